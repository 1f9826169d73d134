/*
 * Wraps a UniversalResponse builder so its error can be set through a Dsl object. _create wraps a
 * builder, setError writes into it, and _build returns the finished message.
 */
package gateway.v1

/**
 * Kotlin DSL wrapper around the builder of the `UniversalResponse` message.
 */
@OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
public class UniversalResponseDsl private constructor(
  private val builder: gateway.v1.UniversalResponseOuterClass.UniversalResponse.Builder
) {

  @com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode
  public companion object {
    /**
     * The constructor is private, so this is the only way to get a UniversalResponseDsl around a
     * builder.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _create(builder: gateway.v1.UniversalResponseOuterClass.UniversalResponse.Builder): UniversalResponseDsl = UniversalResponseDsl(builder)
  }

  @kotlin.jvm.JvmSynthetic
  @kotlin.PublishedApi
  internal fun _build(): gateway.v1.UniversalResponseOuterClass.UniversalResponse = builder.build()

  /**
   * Sets the error of the response.
   */
  public fun setError(value: gateway.v1.ErrorOuterClass.Error) {
    // Replaces any error already set on the builder.
    builder.setError(value)
  }
}
