/*
 * Holds one app entry read from JSON with Moshi. Only name must be non-null, and every field after
 * iconUrl defaults to null when its key is absent.
 */
package dev.renlalin.database_lib.apps.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppData(
    @Json(name = "name") val name: String,
    @Json(name = "icon") val iconUrl: String?,
    @Json(name = "voiceReco") val voiceReco: List<String>? = null,
    @Json(name = "action") val action: String? = null,
    @Json(name = "category") val category: String? = null,
    @Json(name = "package") val pkg: String? = null,
    @Json(name = "class") val cls: String? = null,
    @Json(name = "appLink") val appLink: String? = null,
)
