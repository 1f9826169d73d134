package gateway.v1

/**
 * Kotlin DSL wrapper around the builder of the `NativeConfiguration` message.
 */
@OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
public class NativeConfigurationDsl private constructor(
  private val builder: gateway.v1.NativeConfigurationOuterClass.NativeConfiguration.Builder
) {

  @com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode
  public companion object {
    /**
     * Internal factory for inline DSL builders of the native configuration.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _create(builder: gateway.v1.NativeConfigurationOuterClass.NativeConfiguration.Builder): NativeConfigurationDsl = NativeConfigurationDsl(builder)
  }

  /**
   * Builds the configuration from the policies set so far.
   */
  @kotlin.jvm.JvmSynthetic
  @kotlin.PublishedApi
  internal fun _build(): gateway.v1.NativeConfigurationOuterClass.NativeConfiguration = builder.build()

  /**
   * Sets the policy for configuration requests.
   */
  public fun setConfigRequestPolicy(value: gateway.v1.NativeConfigurationOuterClass.RequestPolicy) {
    // All four policy setters take the same RequestPolicy type, so one built policy can be given
    // to several of them.
    builder.setConfigRequestPolicy(value)
  }

  /**
   * Sets the configuration of diagnostic events.
   */
  public fun setDiagnosticEventsConfiguration(value: gateway.v1.NativeConfigurationOuterClass.DiagnosticEventsConfiguration) {
    // The diagnostic events setting has its own message type, unlike the request policies.
    builder.setDiagnosticEventsConfiguration(value)
  }

  /**
   * Sets the policy for ad requests.
   */
  public fun setAdRequestPolicy(value: gateway.v1.NativeConfigurationOuterClass.RequestPolicy) {
    builder.setAdRequestPolicy(value)
  }

  /**
   * Sets the policy for mediation requests.
   */
  public fun setMediationRequestPolicy(value: gateway.v1.NativeConfigurationOuterClass.RequestPolicy) {
    builder.setMediationRequestPolicy(value)
  }

  /**
   * Sets the policy for error requests.
   */
  public fun setErrorRequestPolicy(value: gateway.v1.NativeConfigurationOuterClass.RequestPolicy) {
    builder.setErrorRequestPolicy(value)
  }
}
