package zio.aws.core

import zio.ZIO
import zio.prelude.data.Optional

/** The error of the effects that read a request's fields. */
sealed trait AwsError

object AwsError {
  /** A field that was read as an effect holds no value. */
  final case class MissingField(field: String) extends AwsError

  def unwrapOptionField[A](field: String, value: Optional[A]): ZIO[Any, AwsError, A] =
    value match {
      case Optional.Present(present) => ZIO.succeed(present)
      case Optional.Absent           => ZIO.fail(MissingField(field))
    }
}
