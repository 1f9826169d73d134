package gateway.v1

/**
 * Kotlin DSL wrapper around the builder of the `DeveloperConsent` message.
 */
@OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
public class DeveloperConsentDsl private constructor(
  private val builder: gateway.v1.DeveloperConsentOuterClass.DeveloperConsent.Builder
) {
  /**
   * Unlike the other wrappers, this companion lacks the generated-code marker, so any Kotlin code
   * in the module can reach it.
   */
  public companion object {
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _create(builder: gateway.v1.DeveloperConsentOuterClass.DeveloperConsent.Builder): DeveloperConsentDsl = DeveloperConsentDsl(builder)
  }

  /**
   * Builds the consent with all options added so far.
   */
  @kotlin.jvm.JvmSynthetic
  @kotlin.PublishedApi
  internal fun _build(): gateway.v1.DeveloperConsentOuterClass.DeveloperConsent = builder.build()

  /**
   * An uninstantiable, behaviorless type to represent the field in
   * generics.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  public class OptionsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
  /**
   * Consent options of the developer.
   */
   public val options: com.google.protobuf.kotlin.DslList<gateway.v1.DeveloperConsentOuterClass.DeveloperConsentOption, OptionsProxy>
    /**
     * Each read wraps the builder's current options list in a new view; it is not kept.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("getOptions")
    get() = com.google.protobuf.kotlin.DslList(
      builder.getOptionsList()
    )
  /**
   * Adds all given consent options.
   * @param values The options to add.
   */
  @kotlin.jvm.JvmSynthetic
  @JvmName("addAllOptions")
  public fun com.google.protobuf.kotlin.DslList<gateway.v1.DeveloperConsentOuterClass.DeveloperConsentOption, OptionsProxy>.addAll(values: kotlin.collections.Iterable<gateway.v1.DeveloperConsentOuterClass.DeveloperConsentOption>) {
    // Appends every given option in iteration order; an empty iterable adds nothing, and existing
    // options stay.
    builder.addAllOptions(values)
  }

}
