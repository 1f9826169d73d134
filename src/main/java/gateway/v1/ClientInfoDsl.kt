package gateway.v1

/**
 * Kotlin DSL wrapper around the builder of the `ClientInfo` message.
 */
@OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
public class ClientInfoDsl private constructor(
  private val builder: gateway.v1.ClientInfoOuterClass.ClientInfo.Builder
) {

  /**
   * Opting in to the generated-code marker means callers outside generated code must opt in too
   * before they can reach this companion.
   */
  @com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode
  public companion object {
    /**
     * PublishedApi lets public inline builder functions call this internal factory; JvmSynthetic
     * hides it from Java callers.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _create(builder: gateway.v1.ClientInfoOuterClass.ClientInfo.Builder): ClientInfoDsl = ClientInfoDsl(builder)
  }

  /**
   * Finishes the wrapped builder; call once all setters have run, since later setter calls are not
   * reflected in the returned message.
   */
  @kotlin.jvm.JvmSynthetic
  @kotlin.PublishedApi
  internal fun _build(): gateway.v1.ClientInfoOuterClass.ClientInfo = builder.build()

  /**
   * Sets the bundle identifier of the client application.
   */
  public fun setBundleId(value: kotlin.String) {
    builder.setBundleId(value)
  }

  /**
   * Sets the version of the client application.
   */
  public fun setAppVersion(value: kotlin.String) {
    builder.setAppVersion(value)
  }

  /**
   * Mediation provider passed on as context.
   */
  public var mediationProvider: gateway.v1.MediationProvider
    /**
     * The explicit JVM name keeps the Java-visible accessor stable as getMediationProvider.
     */
    @JvmName("getMediationProvider")
    get() = builder.getMediationProvider()
    @JvmName("setMediationProvider")
    set(value) {
      // Writes straight through to the builder, so the property always reads back what the builder
      // holds.
      builder.setMediationProvider(value)
    }

  /**
   * Sets the SDK version.
   */
  public fun setSdkVersion(value: kotlin.String) {
    builder.setSdkVersion(value)
  }

  /**
   * Sets the operating system platform of the client device.
   */
  public fun setPlatform(value: gateway.v1.Platform) {
    builder.setPlatform(value)
  }

  /**
   * Sets the SDK version code.
   */
  public fun setSdkVersionCode(value: kotlin.Int) {
    builder.setSdkVersionCode(value)
  }

  /**
   * Sets the language of the client application.
   */
  public fun setLanguage(value: kotlin.String) {
    builder.setLanguage(value)
  }

  /**
   * Sets whether the client is running in test mode.
   */
  public fun setTestMode(value: kotlin.Boolean) {
    builder.setTestMode(value)
  }
}
