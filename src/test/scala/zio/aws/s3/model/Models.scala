/*
 * Gathers the four request models behind structural types, so one piece of code can build each
 * model, turn it into its SDK request, wrap that request back and read it, with run executing the
 * resulting effects synchronously.
 */
package zio.aws.s3.model

import scala.language.reflectiveCalls
import software.amazon.awssdk.services.s3.{model => sdk}
import zio.{Runtime, Unsafe, ZIO}
import zio.aws.core.AwsError
import zio.prelude.data.Optional

/** The four request models, seen through the members they share, for the example and the tests. */
object Models {
  /**
   * Members of these structural types are called by reflection at runtime, which is why each file
   * imports reflectiveCalls.
   */
  type Request = { def bucket(): String; def expectedBucketOwner(): String }
  type View = {
    def bucket: primitives.BucketName
    def expectedBucketOwner: Optional[primitives.AccountId]
    def getBucket: ZIO[Any, Nothing, primitives.BucketName]
    def getExpectedBucketOwner: ZIO[Any, AwsError, primitives.AccountId]
  }
  type Model[R] = { def buildAwsValue(): R; def asReadOnly: View { def asEditable: Any } }

  /** A model's constructor, and the wrap of its SDK request R. */
  final case class Of[R <: Request](
    make: (primitives.BucketName, Optional[primitives.AccountId]) => Model[R],
    wrap: R => View
  )

  val all: List[Of[_ <: Request]] = List[Of[_ <: Request]](
    Of[sdk.DeleteBucketEncryptionRequest](DeleteBucketEncryptionRequest(_, _), DeleteBucketEncryptionRequest.wrap),
    Of[sdk.DeleteBucketLifecycleRequest](DeleteBucketLifecycleRequest(_, _), DeleteBucketLifecycleRequest.wrap),
    Of[sdk.GetBucketPolicyRequest](GetBucketPolicyRequest(_, _), GetBucketPolicyRequest.wrap),
    Of[sdk.GetBucketTaggingRequest](GetBucketTaggingRequest(_, _), GetBucketTaggingRequest.wrap)
  )

  /**
   * Folds failure into the result: a failed effect such as ZIO.fail(MissingField("x")) gives
   * Left(MissingField("x")), while a defect or interruption is thrown instead.
   */
  def run[E, A](effect: ZIO[Any, E, A]): Either[E, A] =
    Unsafe.unsafe(implicit unsafe => Runtime.default.unsafe.run(effect.either).getOrThrowFiberFailure())
}
