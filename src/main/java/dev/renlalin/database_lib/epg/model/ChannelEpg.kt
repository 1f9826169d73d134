/*
 * Pairs a channel's fields with its programme list and derives the programme airing now.
 */
package dev.renlalin.database_lib.epg.model

data class ChannelEpg(
    val name: String,
    val number: Int,
    val set: ChannelSet,
    val iconUrl: String?,
    val googleVoice: List<String>?,
    var epg: List<Epg>? = null
) {
    /**
     * First programme with start ≤ now ≤ stop, both ends inclusive; null when epg is null or
     * nothing matches.
     */
    val currentEpg: Epg? get() = epg?.filter { it.start <= System.currentTimeMillis() && it .stop >= System.currentTimeMillis() }?.takeIf { it.isNotEmpty() }?.get(0)
    fun getFavorite(): Favorite = Favorite(name = this.name)
}
