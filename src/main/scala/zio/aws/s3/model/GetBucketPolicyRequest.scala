/*
 * Models a request for a bucket's policy and converts it both ways with the AWS SDK request type.
 * buildAwsValue unwraps the typed primitives into the SDK builder, and wrap exposes an SDK
 * instance through the ReadOnly view, whose asEditable rebuilds the case class. asReadOnly chains
 * the two, so its result reads from a freshly built SDK object.
 */
package zio.aws.s3.model

import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional
import zio.ZIO
import zio.aws.core.AwsError

/** Request to retrieve the policy of a bucket
  *
  * @param bucket
  *   The bucket name for which to get the bucket policy.
  * @param expectedBucketOwner
  *   The account ID of the expected bucket owner.
  */
final case class GetBucketPolicyRequest(
  bucket: primitives.BucketName,
  expectedBucketOwner: Optional[primitives.AccountId] = Optional.Absent
) {
  /**
   * The bucket is always set; the owner, when present, is unwrapped and handed to optionallyWith
   * together with the builder's expectedBucketOwner setter.
   */
  def buildAwsValue(): software.amazon.awssdk.services.s3.model.GetBucketPolicyRequest = {
    import GetBucketPolicyRequest.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.s3.model.GetBucketPolicyRequest
      .builder()
      .bucket(primitives.BucketName.unwrap(bucket))
      .optionallyWith(expectedBucketOwner.map(value => primitives.AccountId.unwrap(value)))(
        _.expectedBucketOwner
      )
      .build()
  }

  def asReadOnly: GetBucketPolicyRequest.ReadOnly = GetBucketPolicyRequest.wrap(buildAwsValue())
}
object GetBucketPolicyRequest {
  /**
   * Being lazy, the helper is created on first use by buildAwsValue.
   */
  private lazy val zioAwsBuilderHelper: BuilderHelper[software.amazon.awssdk.services.s3.model.GetBucketPolicyRequest] =
    BuilderHelper.apply

  trait ReadOnly {
    def asEditable: GetBucketPolicyRequest = GetBucketPolicyRequest(
      bucket = bucket,
      expectedBucketOwner = expectedBucketOwner
    )
    def bucket: primitives.BucketName
    def expectedBucketOwner: Optional[primitives.AccountId]

    def getBucket: ZIO[Any, Nothing, primitives.BucketName] =
      ZIO.succeed(bucket)
    /**
     * Unlike getBucket, whose error type is Nothing, this can fail with AwsError because the owner
     * may be absent.
     */
    def getExpectedBucketOwner: ZIO[Any, AwsError, primitives.AccountId] =
      AwsError.unwrapOptionField("expectedBucketOwner", expectedBucketOwner)
  }
  private final class Wrapper(impl: software.amazon.awssdk.services.s3.model.GetBucketPolicyRequest) extends ReadOnly {
    override val bucket: primitives.BucketName = primitives.BucketName.unsafeWrap(impl.bucket())
    /**
     * Computed once when the wrapper is built; a null from the SDK getter becomes Optional.Absent.
     */
    override val expectedBucketOwner: Optional[primitives.AccountId] =
      optionalFromNullable(impl.expectedBucketOwner()).map(value => primitives.AccountId.unsafeWrap(value))
  }
  def wrap(impl: software.amazon.awssdk.services.s3.model.GetBucketPolicyRequest): ReadOnly = new Wrapper(impl)
}
