/*
 * Declares a Room database, schema version 1 with no schema export, with Channel, Epg and Favorite
 * tables reached through EpgDao. EpgTypeConverters handles columns Room cannot store directly.
 */
package dev.renlalin.database_lib.epg.local

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import app.epg.dao.EpgDao
import app.epg.dao.EpgTypeConverters
import dev.renlalin.database_lib.epg.model.Channel
import dev.renlalin.database_lib.epg.model.Epg
import dev.renlalin.database_lib.epg.model.Favorite

@Database(
    entities = [
        Channel::class,
        Epg::class,
        Favorite::class
    ],
    version = 1,
    exportSchema = false
)
@TypeConverters(EpgTypeConverters::class)
abstract class EpgDatabase : RoomDatabase() {
    /**
     * Room generates the implementation, and callers get the DAO from a built database instance.
     */
    abstract fun epgDao(): EpgDao
}
