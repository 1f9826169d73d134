package gateway.v1

/**
 * Kotlin DSL wrapper around the builder of the `InitializationRequest` message.
 */
@OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
public class InitializationRequestDsl private constructor(
  private val builder: gateway.v1.InitializationRequestOuterClass.InitializationRequest.Builder
) {

  @com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode
  public companion object {
    /**
     * Factory visible to inline builder code only; the private constructor stops direct
     * construction.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _create(builder: gateway.v1.InitializationRequestOuterClass.InitializationRequest.Builder): InitializationRequestDsl = InitializationRequestDsl(builder)
  }

  @kotlin.jvm.JvmSynthetic
  @kotlin.PublishedApi
  internal fun _build(): gateway.v1.InitializationRequestOuterClass.InitializationRequest = builder.build()

  /**
   * Sets the adapter version.
   */
  public fun setAdapterVersion(value: kotlin.String) {
    builder.setAdapterVersion(value)
  }

  /**
   * Sets the compressed data.
   */
  public fun setCompressedData(value: com.google.protobuf.ByteString) {
    // Takes a ByteString, which is immutable, so later changes by the caller cannot alter the
    // stored bytes.
    builder.setCompressedData(value)
  }

  /**
   * Sets the signature.
   */
  public fun setSignature(value: com.google.protobuf.ByteString) {
    builder.setSignature(value)
  }

  /**
   * Sets the information about the client application.
   */
  public fun setClientInfo(value: gateway.v1.ClientInfoOuterClass.ClientInfo) {
    // Takes an already built ClientInfo, so build it first with ClientInfoDsl.
    builder.setClientInfo(value)
  }

  /**
   * Sets the information about the device.
   */
  public fun setDeviceInfo(value: gateway.v1.InitializationRequestOuterClass.InitializationDeviceInfo) {
    // Takes an already built InitializationDeviceInfo, so build it first with DeviceInfoDsl.
    builder.setDeviceInfo(value)
  }

  /**
   * Sets the configuration URL.
   */
  public fun setConfigUrl(value: kotlin.String) {
    builder.setConfigUrl(value)
  }

  /**
   * Sets whether the client is running in test mode.
   */
  public fun setTestMode(value: kotlin.Boolean) {
    builder.setTestMode(value)
  }

  /**
   * Sets the session token.
   */
  public fun setSessionToken(value: kotlin.String) {
    builder.setSessionToken(value)
  }

  /**
   * Sets the request payload.
   */
  public fun setPayload(value: com.google.protobuf.ByteString) {
    builder.setPayload(value)
  }

  /**
   * Sets the extra data.
   */
  public fun setExtraData(value: com.google.protobuf.ByteString) {
    builder.setExtraData(value)
  }
}
