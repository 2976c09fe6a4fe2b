/*
 * Checks each of the four models, with the owner Present and Absent, for building the SDK request,
 * wrapping it back, reading fields as effects and the read-only round trip.
 */
package zio.aws.s3.model

import scala.language.reflectiveCalls
import org.junit.Assert.assertEquals
import org.junit.Test
import zio.aws.core.AwsError
import zio.prelude.data.Optional

class RequestModelsTest {
  private val bucket = primitives.BucketName("example-bucket")
  private val owner = primitives.AccountId("111122223333")

  /** Runs the check on each of the four models, with the owner Present and Absent. */
  private def each(check: (Models.Of[_ <: Models.Request], Optional[primitives.AccountId]) => Unit): Unit =
    for (of <- Models.all; expected <- List(Optional.Present(owner), Optional.Absent)) check(of, expected)

  @Test def buildAwsValueSetsTheOwnerOnlyWhenPresent(): Unit =
    each { (of, expected) =>
      val request = of.make(bucket, expected).buildAwsValue()
      assertEquals(request.toString, "example-bucket", request.bucket())
      // An Absent owner must leave the SDK getter null, so Absent maps through orNull to null and
      // Present to the unwrapped account id string.
      assertEquals(request.toString, expected.toOption.map(primitives.AccountId.unwrap).orNull, request.expectedBucketOwner())
    }

  @Test def wrapReadsTheSdkRequestAndANullOwnerAsAbsent(): Unit =
    each((of, expected) => wrapped(of, expected))

  /**
   * Generic in R so the wildcard in Models.Of is bound once, letting the request made by of.make
   * be passed to of.wrap.
   */
  private def wrapped[R <: Models.Request](of: Models.Of[R], expected: Optional[primitives.AccountId]): Unit = {
    val view = of.wrap(of.make(bucket, expected).buildAwsValue())
    assertEquals(bucket, view.bucket)
    assertEquals(expected, view.expectedBucketOwner)
  }

  @Test def getExpectedBucketOwnerFailsNamingTheFieldWhenAbsent(): Unit =
    each { (of, expected) =>
      val view = of.make(bucket, expected).asReadOnly
      assertEquals(Right(bucket), Models.run(view.getBucket))
      // Present gives Right(owner) and Absent gives a Left naming the expectedBucketOwner field,
      // matching what run returns in each case.
      assertEquals(
        expected.toOption.toRight(AwsError.MissingField("expectedBucketOwner")),
        Models.run(view.getExpectedBucketOwner)
      )
    }

  @Test def asReadOnlyThenAsEditableGivesBackTheModel(): Unit =
    each { (of, expected) =>
      val model = of.make(bucket, expected)
      assertEquals(model, model.asReadOnly.asEditable)
    }
}
