/*
 * Carries the bucket name and optional expected owner account ID for fetching a bucket's tags,
 * converting to the AWS SDK request through buildAwsValue and back through wrap. The ReadOnly view
 * reads from an SDK instance, and its asEditable rebuilds this case class from the view's
 * accessors.
 */
package zio.aws.s3.model

import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional
import zio.ZIO
import zio.aws.core.AwsError

final case class GetBucketTaggingRequest(
  bucket: primitives.BucketName,
  expectedBucketOwner: Optional[primitives.AccountId] = Optional.Absent
) {
  /**
   * The bucket is unwrapped and always set; optionallyWith receives the unwrapped owner, if any,
   * and the builder's expectedBucketOwner setter.
   */
  def buildAwsValue(): software.amazon.awssdk.services.s3.model.GetBucketTaggingRequest = {
    import GetBucketTaggingRequest.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.s3.model.GetBucketTaggingRequest
      .builder()
      .bucket(primitives.BucketName.unwrap(bucket))
      .optionallyWith(expectedBucketOwner.map(value => primitives.AccountId.unwrap(value)))(
        _.expectedBucketOwner
      )
      .build()
  }

  def asReadOnly: GetBucketTaggingRequest.ReadOnly = GetBucketTaggingRequest.wrap(buildAwsValue())
}
object GetBucketTaggingRequest {
  private lazy val zioAwsBuilderHelper: BuilderHelper[software.amazon.awssdk.services.s3.model.GetBucketTaggingRequest] =
    BuilderHelper.apply

  trait ReadOnly {
    /**
     * Copies field by field from the accessors; for a Wrapper these are values already converted
     * at construction.
     */
    def asEditable: GetBucketTaggingRequest = GetBucketTaggingRequest(
      bucket = bucket,
      expectedBucketOwner = expectedBucketOwner
    )
    def bucket: primitives.BucketName
    def expectedBucketOwner: Optional[primitives.AccountId]

    /**
     * Cannot fail, since its error type is Nothing.
     */
    def getBucket: ZIO[Any, Nothing, primitives.BucketName] =
      ZIO.succeed(bucket)
    def getExpectedBucketOwner: ZIO[Any, AwsError, primitives.AccountId] =
      AwsError.unwrapOptionField("expectedBucketOwner", expectedBucketOwner)
  }
  private final class Wrapper(impl: software.amazon.awssdk.services.s3.model.GetBucketTaggingRequest) extends ReadOnly {
    override val bucket: primitives.BucketName = primitives.BucketName.unsafeWrap(impl.bucket())
    override val expectedBucketOwner: Optional[primitives.AccountId] =
      // A null from the SDK getter becomes Optional.Absent here rather than at access time.
      optionalFromNullable(impl.expectedBucketOwner()).map(value => primitives.AccountId.unsafeWrap(value))
  }
  /**
   * This is the only way to get a Wrapper, since that class is private; the SDK getters are read
   * as the wrapper is constructed.
   */
  def wrap(impl: software.amazon.awssdk.services.s3.model.GetBucketTaggingRequest): ReadOnly = new Wrapper(impl)
}
