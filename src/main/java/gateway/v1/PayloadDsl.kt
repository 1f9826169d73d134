package gateway.v1

/**
 * Kotlin DSL wrapper around the builder of the `Payload` message.
 */
@OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
public class PayloadDsl private constructor(
  private val builder: gateway.v1.UniversalRequestOuterClass.UniversalRequest.Payload.Builder
) {

  @com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode
  public companion object {
    /**
     * Internal factory for inline DSL builders of the payload.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _create(builder: gateway.v1.UniversalRequestOuterClass.UniversalRequest.Payload.Builder): PayloadDsl = PayloadDsl(builder)
  }

  /**
   * Builds the payload from whichever of the request setters below has been called.
   */
  @kotlin.jvm.JvmSynthetic
  @kotlin.PublishedApi
  internal fun _build(): gateway.v1.UniversalRequestOuterClass.UniversalRequest.Payload = builder.build()

  /**
   * Sets the ad data refresh request.
   */
  public fun setAdDataRefreshRequest(value: gateway.v1.AdDataRefreshRequestOuterClass.AdDataRefreshRequest) {
    // Each setter below stores one kind of request on the payload; which of them may coexist is
    // decided by the message builder, not by this wrapper.
    builder.setAdDataRefreshRequest(value)
  }

  /**
   * Sets the ad player config request.
   */
  public fun setAdPlayerConfigRequest(value: gateway.v1.AdPlayerConfigRequestOuterClass.AdPlayerConfigRequest) {
    builder.setAdPlayerConfigRequest(value)
  }

  /**
   * Sets the ad request.
   */
  public fun setAdRequest(value: gateway.v1.AdRequestOuterClass.AdRequest) {
    builder.setAdRequest(value)
  }

  /**
   * Diagnostic event request carried by the payload.
   */
  public var diagnosticEventRequest: gateway.v1.DiagnosticEventRequestOuterClass.DiagnosticEventRequest
    /**
     * The getter reads the builder directly, so it reflects the last value set.
     */
    @JvmName("getDiagnosticEventRequest")
    get() = builder.getDiagnosticEventRequest()
    @JvmName("setDiagnosticEventRequest")
    set(value) {
      builder.setDiagnosticEventRequest(value)
    }

  /**
   * Sets the initialization completed event request.
   */
  public fun setInitializationCompletedEventRequest(value: gateway.v1.InitializationCompletedEventRequestOuterClass.InitializationCompletedEventRequest) {
    builder.setInitializationCompletedEventRequest(value)
  }

  /**
   * Sets the initialization request.
   */
  public fun setInitializationRequest(value: gateway.v1.InitializationRequestOuterClass.InitializationRequest) {
    // Expects a built InitializationRequest, for instance from InitializationRequestDsl.
    builder.setInitializationRequest(value)
  }

  /**
   * Sets the operative event request.
   */
  public fun setOperativeEventRequest(value: gateway.v1.OperativeEventRequestOuterClass.OperativeEventRequest) {
    builder.setOperativeEventRequest(value)
  }

  /**
   * Sets the privacy update request.
   */
  public fun setPrivacyUpdateRequest(value: gateway.v1.PrivacyUpdateRequestOuterClass.PrivacyUpdateRequest) {
    builder.setPrivacyUpdateRequest(value)
  }
}
