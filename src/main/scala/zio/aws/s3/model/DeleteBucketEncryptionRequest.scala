/*
 * Converts an S3 delete-bucket-encryption request between an immutable Scala case class and the
 * AWS SDK request object. buildAwsValue unwraps the typed bucket name and account id into an SDK
 * request. wrap lifts an SDK request into a ReadOnly view that rewraps those fields. asEditable
 * and asReadOnly move between the two forms.
 */
package zio.aws.s3.model

import zio.prelude.data.Optional
import zio.aws.core.{AwsError, BuilderHelper}
import zio.ZIO
object DeleteBucketEncryptionRequest {
  /**
   * Built lazily once per object and imported in buildAwsValue for its optionallyWith builder
   * extension.
   */
  lazy private val zioAwsBuilderHelper
    : BuilderHelper[
      software.amazon.awssdk.services.s3.model.DeleteBucketEncryptionRequest
    ] = BuilderHelper.apply

  trait ReadOnly {
    def asEditable: DeleteBucketEncryptionRequest =
      DeleteBucketEncryptionRequest(
        bucket = bucket,
        expectedBucketOwner = expectedBucketOwner
      )

    def bucket: primitives.BucketName
    def expectedBucketOwner: Optional[primitives.AccountId]

    def getBucket: ZIO[Any, Nothing, primitives.BucketName] =
      ZIO.succeed(bucket)

    def getExpectedBucketOwner: ZIO[Any, AwsError, primitives.AccountId] =
      // Unlike getBucket, this can fail: an Absent owner surfaces on the AwsError channel under
      // the field name expectedBucketOwner.
      AwsError.unwrapOptionField("expectedBucketOwner", expectedBucketOwner)
  }

  final private class Wrapper(
    impl: software.amazon.awssdk.services.s3.model.DeleteBucketEncryptionRequest
  ) extends DeleteBucketEncryptionRequest.ReadOnly {
    override val bucket: primitives.BucketName =
      primitives.BucketName(impl.bucket())

    override val expectedBucketOwner: Optional[primitives.AccountId] =
      // A null owner read from the SDK object becomes Optional.Absent instead of a wrapped null.
      zio.aws.core.internal
        .optionalFromNullable(impl.expectedBucketOwner())
        .map(value => primitives.AccountId(value))
  }

  def wrap(
    impl: software.amazon.awssdk.services.s3.model.DeleteBucketEncryptionRequest
  ): DeleteBucketEncryptionRequest.ReadOnly = new Wrapper(impl)
}

/// @param bucket The name of the bucket containing the server-side encryption configuration to delete.
final case class DeleteBucketEncryptionRequest(
  bucket: primitives.BucketName,
  expectedBucketOwner: Optional[primitives.AccountId] = Optional.Absent
) {
  def buildAwsValue()
    : software.amazon.awssdk.services.s3.model.DeleteBucketEncryptionRequest = {
    import DeleteBucketEncryptionRequest.zioAwsBuilderHelper.BuilderOps
    // The owner setter runs only when expectedBucketOwner is present, so an Absent value leaves
    // the SDK field unset.
    software.amazon.awssdk.services.s3.model.DeleteBucketEncryptionRequest
      .builder()
      .bucket(primitives.BucketName.unwrap(bucket))
      .optionallyWith(
        expectedBucketOwner.map(value => primitives.AccountId.unwrap(value))
      )(_.expectedBucketOwner)
      .build()
  }

  def asReadOnly: DeleteBucketEncryptionRequest.ReadOnly =
    DeleteBucketEncryptionRequest.wrap(buildAwsValue())
}
