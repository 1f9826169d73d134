/*
 * Reads the JVM's default locale and time zone afresh on every access.
 */
package locale

import java.util.Locale
import java.util.TimeZone

class SystemDeviceLocale : DeviceLocale {
    override val language: String get() = Locale.getDefault().language
    override val timeZoneId: String get() = TimeZone.getDefault().id
}
