/*
 * Declares the Room queries over the epg, channels and favorite tables. Three LiveData reads
 * re-emit whenever their table changes, while suspend methods handle lookups, counts and writes.
 * The two default methods at the end run a delete and an insert in one transaction to swap a whole
 * table's contents.
 */
package app.epg.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import dev.renlalin.database_lib.epg.model.Channel
import dev.renlalin.database_lib.epg.model.Epg
import dev.renlalin.database_lib.epg.model.Favorite

@Dao
interface EpgDao {
    @Query("SELECT * FROM epg")
    fun getAllEpgLive(): LiveData<List<Epg>>

    @Query("DELETE FROM epg")
    suspend fun deleteAllEpg()

    /**
     * REPLACE overwrites any stored row whose primary key matches an incoming one, so sending a
     * listing again updates it instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertEpgs(vararg epg: Epg)

    @Query("SELECT * FROM epg WHERE channel = :channelName")
    suspend fun getEpgByChannel(channelName: String): List<Epg>

    @Query("SELECT COUNT(*) FROM epg")
    suspend fun getEpgCount(): Int

    /**
     * Returns null when the table is empty; otherwise it returns the row with the latest start
     * value.
     */
    @Query("SELECT * FROM epg ORDER BY start DESC LIMIT 1")
    suspend fun getMostRecentEpg(): Epg?

    @Query("SELECT * FROM channels ORDER BY number")
    fun getAllChannelsLive(): LiveData<List<Channel>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertChannels(vararg channels: Channel)

    @Query("DELETE FROM channels")
    suspend fun deleteAllChannels()

    /**
     * With no wildcard in the argument, SQLite LIKE works as an equality test that ignores ASCII
     * case.
     */
    @Query("SELECT * FROM channels WHERE name LIKE :name")
    suspend fun getChannelByName(name: String): Channel?

    @Query("SELECT * FROM channels WHERE googleVoice LIKE :pattern")
    suspend fun getChannelByGoogleVoice(pattern: String): Channel?

    @Query("SELECT COUNT(*) FROM channels")
    suspend fun getChannelsCount(): Int

    @Query("SELECT * FROM favorite")
    fun getAllFavoritesLive(): LiveData<List<Favorite>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFavorite(favorite: Favorite)

    @Query("DELETE FROM favorite WHERE name = :channelName")
    suspend fun deleteFavoriteByName(channelName: String)

    /**
     * Both statements commit together, so if the insert throws, the delete is rolled back and the
     * old channels stay.
     */
    @Transaction
    suspend fun replaceChannels(vararg channels: Channel) {
        deleteAllChannels()
        insertChannels(*channels)
    }

    @Transaction
    suspend fun replaceEpgs(vararg epg: Epg) {
        deleteAllEpg()
        insertEpgs(*epg)
    }
}
