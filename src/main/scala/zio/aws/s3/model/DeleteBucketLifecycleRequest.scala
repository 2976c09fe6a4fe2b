/*
 * Maps an S3 delete-bucket-lifecycle request between a Scala case class with typed fields and the
 * AWS SDK request. The SDK object sits in the middle: buildAwsValue produces it from the case
 * class. wrap reads it back through a ReadOnly view whose vals are computed once at construction.
 * asEditable copies that view into a new case class.
 */
package zio.aws.s3.model

import zio.prelude.data.Optional
import zio.aws.core.{AwsError, BuilderHelper}
import zio.ZIO
object DeleteBucketLifecycleRequest {
  /**
   * Created lazily; its BuilderOps import adds optionallyWith to the SDK builder used in
   * buildAwsValue.
   */
  lazy private val zioAwsBuilderHelper
    : BuilderHelper[
      software.amazon.awssdk.services.s3.model.DeleteBucketLifecycleRequest
    ] = BuilderHelper.apply

  trait ReadOnly {
    def asEditable: DeleteBucketLifecycleRequest =
      DeleteBucketLifecycleRequest(
        bucket = bucket,
        expectedBucketOwner = expectedBucketOwner
      )

    def bucket: primitives.BucketName
    def expectedBucketOwner: Optional[primitives.AccountId]

    def getBucket: ZIO[Any, Nothing, primitives.BucketName] =
      ZIO.succeed(bucket)

    def getExpectedBucketOwner: ZIO[Any, AwsError, primitives.AccountId] =
      // Succeeds with the owner only when present; an Absent owner becomes an AwsError tied to the
      // field name.
      AwsError.unwrapOptionField("expectedBucketOwner", expectedBucketOwner)
  }

  final private class Wrapper(
    impl: software.amazon.awssdk.services.s3.model.DeleteBucketLifecycleRequest
  ) extends DeleteBucketLifecycleRequest.ReadOnly {
    override val bucket: primitives.BucketName =
      primitives.BucketName(impl.bucket())

    override val expectedBucketOwner: Optional[primitives.AccountId] =
      // optionalFromNullable turns a null owner from the SDK getter into Absent.
      zio.aws.core.internal
        .optionalFromNullable(impl.expectedBucketOwner())
        .map(value => primitives.AccountId(value))
  }

  def wrap(
    impl: software.amazon.awssdk.services.s3.model.DeleteBucketLifecycleRequest
  ): DeleteBucketLifecycleRequest.ReadOnly = new Wrapper(impl)
}

/// @param bucket The bucket name of the lifecycle to delete.
final case class DeleteBucketLifecycleRequest(
  bucket: primitives.BucketName,
  expectedBucketOwner: Optional[primitives.AccountId] = Optional.Absent
) {
  def buildAwsValue()
    : software.amazon.awssdk.services.s3.model.DeleteBucketLifecycleRequest = {
    import DeleteBucketLifecycleRequest.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.s3.model.DeleteBucketLifecycleRequest
      .builder()
      .bucket(primitives.BucketName.unwrap(bucket))
      .optionallyWith(
        expectedBucketOwner.map(value => primitives.AccountId.unwrap(value))
      )(_.expectedBucketOwner)
      .build()
  }

  def asReadOnly: DeleteBucketLifecycleRequest.ReadOnly =
    // Goes through a freshly built SDK request, so the view holds this case class's values after
    // one unwrap and one rewrap.
    DeleteBucketLifecycleRequest.wrap(buildAwsValue())
}
