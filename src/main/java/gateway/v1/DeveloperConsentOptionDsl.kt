package gateway.v1

/**
 * Kotlin DSL wrapper around the builder of the `DeveloperConsentOption` message.
 */
@OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
public class DeveloperConsentOptionDsl private constructor(
  private val builder: gateway.v1.DeveloperConsentOuterClass.DeveloperConsentOption.Builder
) {
  /**
   * This companion also lacks the generated-code marker that most other wrappers carry.
   */
  public companion object {
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _create(builder: gateway.v1.DeveloperConsentOuterClass.DeveloperConsentOption.Builder): DeveloperConsentOptionDsl = DeveloperConsentOptionDsl(builder)
  }

  /**
   * Builds one consent option; add it to a consent through addAll on its options list.
   */
  @kotlin.jvm.JvmSynthetic
  @kotlin.PublishedApi
  internal fun _build(): gateway.v1.DeveloperConsentOuterClass.DeveloperConsentOption = builder.build()

  /**
   * Sets the name of the option.
   */
  public fun setName(value: kotlin.String) {
    builder.setName(value)
  }

  /**
   * Type of the option.
   */
  public var type: gateway.v1.ProbeTask
    @JvmName("getType")
    get() = builder.getType()
    /**
     * Explicit JVM names give Java callers getType and setType.
     */
    @JvmName("setType")
    set(value) {
      builder.setType(value)
    }

  /**
   * Sets the status of the developer consent.
   */
  public fun setStatus(value: gateway.v1.Status) {
    builder.setStatus(value)
  }
}
