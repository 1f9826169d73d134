package gateway.v1

/**
 * Kotlin DSL wrapper around the builder of the `SharedData` message.
 */
@OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
public class SharedDataDsl private constructor(
  private val builder: gateway.v1.UniversalRequestOuterClass.UniversalRequest.SharedData.Builder
) {

  /**
   * Generated-code opt-in guard on the factory companion.
   */
  @com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode
  public companion object {
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _create(builder: gateway.v1.UniversalRequestOuterClass.UniversalRequest.SharedData.Builder): SharedDataDsl = SharedDataDsl(builder)
  }

  /**
   * Builds shared data from the fields set so far.
   */
  @kotlin.jvm.JvmSynthetic
  @kotlin.PublishedApi
  internal fun _build(): gateway.v1.UniversalRequestOuterClass.UniversalRequest.SharedData = builder.build()

  /**
   * Sets the timestamp when the data was created.
   */
  public fun setCreatedAt(value: com.google.protobuf.Timestamp) {
    builder.setCreatedAt(value)
  }

  /**
   * Sets the developer controlled consent.
   */
  public fun setDeveloperConsent(value: gateway.v1.DeveloperConsentOuterClass.DeveloperConsent) {
    // Expects a built DeveloperConsent, for instance from DeveloperConsentDsl.
    builder.setDeveloperConsent(value)
  }

  /**
   * Sets the personally identifiable information.
   */
  public fun setPii(value: gateway.v1.PiiOuterClass.Pii) {
    builder.setPii(value)
  }

  /**
   * Sets the timestamp when the data was last modified.
   */
  public fun setLastModified(value: com.google.protobuf.Timestamp) {
    // Both timestamps are separate fields; setting one leaves the other as it was.
    builder.setLastModified(value)
  }

  /**
   * Sets the signature.
   */
  public fun setSignature(value: com.google.protobuf.ByteString) {
    builder.setSignature(value)
  }

  /**
   * Sets the various timestamps.
   */
  public fun setTimestamps(value: gateway.v1.TimestampsOuterClass.Timestamps) {
    // Expects a built Timestamps message, for instance from TimestampsDsl.
    builder.setTimestamps(value)
  }
}
