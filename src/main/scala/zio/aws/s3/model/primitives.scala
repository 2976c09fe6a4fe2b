package zio.aws.s3.model

import zio.prelude.Subtype

package object primitives {
  object BucketName extends Subtype[String] {
    /** Wraps a value as it is, with no check. */
    def unsafeWrap(value: String): Type = wrap(value)
  }
  type BucketName = BucketName.Type

  object AccountId extends Subtype[String] {
    /** Wraps a value as it is, with no check. */
    def unsafeWrap(value: String): Type = wrap(value)
  }
  type AccountId = AccountId.Type
}
