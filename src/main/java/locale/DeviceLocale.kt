/*
 * Exposes the device's language code and time zone ID as strings.
 */
package locale

interface DeviceLocale {
    val language: String
    val timeZoneId: String
}
