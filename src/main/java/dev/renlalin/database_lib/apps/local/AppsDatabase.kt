/*
 * Declares a Room database, schema version 1 with no schema export, whose tables come from
 * AppEntity and Favorite, with column conversions from EpgTypeConverters.
 */
package dev.renlalin.database_lib.apps.local

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import apps.AppEntity
import dev.renlalin.database_lib.epg.model.Favorite
import app.epg.dao.EpgTypeConverters

@Database(
    entities = [
        AppEntity::class,
        Favorite::class
    ],
    version = 1,
    exportSchema = false
)
@TypeConverters(EpgTypeConverters::class)
abstract class AppsDatabase : RoomDatabase()
