/*
 * Wraps a UniversalRequest builder so callers can fill its payload and shared data through one Dsl
 * object. The order of use is _create to wrap a builder, then the payload property and
 * setSharedData to write into it, then _build to produce the message.
 */
package gateway.v1

object UniversalRequestDsl {
  /**
   * Kotlin DSL wrapper around the builder of the `UniversalRequest` message.
   */
  @OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  public class Dsl private constructor(
    private val builder: gateway.v1.UniversalRequestOuterClass.UniversalRequest.Builder
  ) {

    @com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode
    public companion object {
      /**
       * The constructor is private, so this is the only way to get a Dsl; writes go to the builder
       * passed in here.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: gateway.v1.UniversalRequestOuterClass.UniversalRequest.Builder): Dsl = Dsl(builder)
    }

    /**
     * Builds from the builder's current state, so later writes change only messages built
     * afterward.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): gateway.v1.UniversalRequestOuterClass.UniversalRequest = builder.build()

    /**
     * Payload of the request.
     */
    public var payload: gateway.v1.UniversalRequestOuterClass.UniversalRequest.Payload
      /**
       * Reads the payload back from the builder, so it returns the value last set.
       */
      @JvmName("getPayload")
      get() = builder.getPayload()
      @JvmName("setPayload")
      set(value) {
        builder.setPayload(value)
      }

    /**
     * Sets the data shared by all requests.
     */
    public fun setSharedData(value: gateway.v1.UniversalRequestOuterClass.UniversalRequest.SharedData) {
      builder.setSharedData(value)
    }
  }
}
