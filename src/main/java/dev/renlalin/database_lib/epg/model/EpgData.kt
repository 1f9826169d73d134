/*
 * Moshi generates an adapter for this programme record; times stay strings, key sub-title maps to
 * subtitle, and subtitle and category may be absent.
 */
package dev.renlalin.database_lib.epg.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EpgData (
    @Json(name = "channel") val channel: String,
    @Json(name = "start") val start: String,
    @Json(name = "stop") val stop: String,
    @Json(name = "title") val title: String,
    @Json(name = "sub-title") val subtitle: String? = null,
    @Json(name = "category") val category: String? = null
)
