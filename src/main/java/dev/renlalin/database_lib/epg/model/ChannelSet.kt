/*
 * Enumerates the channel categories; ChannelDataJsonAdapter reads and writes a channel's set
 * through Moshi's adapter for this enum.
 */
package dev.renlalin.database_lib.epg.model

enum class ChannelSet {
    TNT,
    MINI_GENERALIST,
    PREMIUM,
    CINEMA,
    ENTERTAINMENT,
    YOUTH,
    DISCOVERY_ART_OF_LIVING,
    YOUNG_ADULTS,
    MUSIC_LIVE_PERFORMANCE,
    SPORT,
    GAMES_SERVICES_TELESHOPPING,
    SOCIETY_CULTURE,
    FRENCH_INFORMATION,
    INTERNATIONAL_INFORMATION,
    CHARM_ADULT,
    FRANCE_3_REGIONS,
    LOCAL,
    INTERNATIONAL
}
