package dev.renlalin.database_lib.epg.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A favourite channel, kept by channel name: saving the same name again replaces the row.
 */
@Entity(tableName = "favorite")
data class Favorite(
    @PrimaryKey val name: String,
)
