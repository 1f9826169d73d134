package gateway.v1

/**
 * Kotlin DSL wrapper around the builder of the `Timestamps` message.
 */
@OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
public class TimestampsDsl private constructor(
  private val builder: gateway.v1.TimestampsOuterClass.Timestamps.Builder
) {

  @com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode
  public companion object {
    /**
     * Internal factory kept reachable from inline DSL functions through PublishedApi.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _create(builder: gateway.v1.TimestampsOuterClass.Timestamps.Builder): TimestampsDsl = TimestampsDsl(builder)
  }

  /**
   * Builds the timestamps message from whatever the setters stored so far.
   */
  @kotlin.jvm.JvmSynthetic
  @kotlin.PublishedApi
  internal fun _build(): gateway.v1.TimestampsOuterClass.Timestamps = builder.build()

  /**
   * Sets the time in milliseconds.
   */
  public fun setMillis(value: kotlin.Long) {
    builder.setMillis(value)
  }

  /**
   * Sets the creation timestamp.
   */
  public fun setCreatedAt(value: com.google.protobuf.Timestamp) {
    // Stores the given Timestamp message as the creation time, separate from the millis field.
    builder.setCreatedAt(value)
  }
}
