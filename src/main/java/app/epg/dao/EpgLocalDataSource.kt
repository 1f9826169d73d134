/*
 * Wraps EpgDao for the rest of the app. The three LiveData streams are fetched once, when the
 * object is built, and every observer shares them. Writes go to the DAO unchanged, while reads and
 * counts run inside Dispatchers.IO. Channel lookup chains two queries, trying the name first and
 * the voice pattern second.
 */
package app.epg.dao

import androidx.lifecycle.LiveData

import dev.renlalin.database_lib.epg.model.Channel
import dev.renlalin.database_lib.epg.model.Epg
import dev.renlalin.database_lib.epg.model.Favorite

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EpgLocalDataSource(private val epgDao: EpgDao) {

    val channels: LiveData<List<Channel>> = epgDao.getAllChannelsLive()
    val epg: LiveData<List<Epg>> = epgDao.getAllEpgLive()
    val favorites: LiveData<List<Favorite>> = epgDao.getAllFavoritesLive()

    // EpgManager reads the three lists through these names.
    @JvmName("channelsLive") fun getChannels() = channels
    /**
     * These annotations are required because the properties already compile to getChannels, getEpg
     * and getFavorites; without new JVM names these functions would clash with those getters.
     */
    @JvmName("epgLive") fun getEpg() = epg
    @JvmName("favoritesLive") fun getFavorites() = favorites

    /**
     * Each list is replaced in one transaction, so observers never see the table empty in between.
     */
    suspend fun replaceChannels(channels: Array<Channel>) {
        // The spread operator passes the array's elements as the DAO's vararg, so an empty array
        // simply clears the table.
        epgDao.replaceChannels(*channels)
    }

    suspend fun replaceEpgs(epg: Array<Epg>) {
        epgDao.replaceEpgs(*epg)
    }

    suspend fun insertEpgs(epg: Array<Epg>) {
        epgDao.insertEpgs(*epg)
    }

    suspend fun clearEpg() {
        epgDao.deleteAllEpg()
    }

    suspend fun deleteChannels() {
        epgDao.deleteAllChannels()
    }

    suspend fun insertChannels(channels: Array<Channel>) {
        epgDao.insertChannels(*channels)
    }

    suspend fun getEpgForChannel(name: String): List<Epg> {
        return withContext(Dispatchers.IO) {
            epgDao.getEpgByChannel(name)
        }
    }

    suspend fun getMostRecentEpg(): Epg? {
        return withContext(Dispatchers.IO) {
            epgDao.getMostRecentEpg()
        }
    }

    // Falls back to a partial match on the voice name when no channel name matches
    suspend fun getChannelByName(channelName: String): Channel? {
        return withContext(Dispatchers.IO) {
            // For "News", the first query matches only a name equal to News, ignoring case; if
            // none matches, "%News%" matches any voice text that contains it. A % or _ inside
            // channelName also acts as a wildcard.
            epgDao.getChannelByName(channelName) ?: epgDao.getChannelByGoogleVoice("%$channelName%")
        }
    }

    suspend fun getEpgCount(): Int {
        return withContext(Dispatchers.IO) {
            epgDao.getEpgCount()
        }
    }

    suspend fun getChannelsCount(): Int {
        return withContext(Dispatchers.IO) {
            epgDao.getChannelsCount()
        }
    }

    suspend fun insertFavorite(favorite: Favorite) {
        epgDao.insertFavorite(favorite)
    }

    suspend fun deleteFavorite(channelName: String) {
        epgDao.deleteFavoriteByName(channelName)
    }
}
