/*
 * Reads a bucket name and an optional owner from the arguments, then for every entry of Models.all
 * prints the built SDK request, the fields read as effects from the request wrapped back, and
 * whether the read-only round trip restores the model.
 */
package zio.aws.s3.model

import scala.language.reflectiveCalls
import zio.prelude.data.Optional

/** Builds each of the four request models from a bucket name and an optional owner account id. */
object Example {
  def main(args: Array[String]): Unit = {
    // With no arguments, args(0) throws before anything is printed.
    val bucket = primitives.BucketName(args(0))
    val owner: Optional[primitives.AccountId] =
      if (args.length > 1) Optional.Present(primitives.AccountId(args(1))) else Optional.Absent
    Models.all.foreach(show(_, bucket, owner))
  }

  private def show[R <: Models.Request](
    of: Models.Of[R],
    bucket: primitives.BucketName,
    owner: Optional[primitives.AccountId]
  ): Unit = {
    val model = of.make(bucket, owner)
    val request = model.buildAwsValue()
    val view = of.wrap(request)
    println(request)
    println(s"  getBucket: ${Models.run(view.getBucket)}")
    println(s"  getExpectedBucketOwner: ${Models.run(view.getExpectedBucketOwner)}")
    println(s"  asReadOnly.asEditable equals the model: ${model.asReadOnly.asEditable == model}")
  }
}
