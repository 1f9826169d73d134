package gateway.v1

/**
 * Kotlin DSL wrapper around the builder of the `InitializationDeviceInfo` message.
 */
@OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
public class DeviceInfoDsl private constructor(
  private val builder: gateway.v1.InitializationRequestOuterClass.InitializationDeviceInfo.Builder
) {

  /**
   * Same generated-code opt-in guard as the other wrappers, so only opted-in code can create this
   * wrapper.
   */
  @com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode
  public companion object {
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _create(builder: gateway.v1.InitializationRequestOuterClass.InitializationDeviceInfo.Builder): DeviceInfoDsl = DeviceInfoDsl(builder)
  }

  /**
   * Returns the built device info; the wrapper holds no state apart from the builder it was
   * created with.
   */
  @kotlin.jvm.JvmSynthetic
  @kotlin.PublishedApi
  internal fun _build(): gateway.v1.InitializationRequestOuterClass.InitializationDeviceInfo = builder.build()

  /**
   * Sets the device model identifier.
   */
  public fun setDeviceModel(value: kotlin.String) {
    // Each setter writes straight through to the builder; a second call replaces the earlier
    // value.
    builder.setDeviceModel(value)
  }

  /**
   * Sets the operating system version of the device.
   */
  public fun setOsVersion(value: kotlin.String) {
    builder.setOsVersion(value)
  }

  /**
   * Sets the device manufacturer identifier.
   */
  public fun setManufacturer(value: kotlin.String) {
    builder.setManufacturer(value)
  }

  /**
   * Sets the type of device.
   */
  public fun setDeviceType(value: kotlin.String) {
    builder.setDeviceType(value)
  }
}
