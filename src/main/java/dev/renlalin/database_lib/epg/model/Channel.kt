/*
 * A Room row in table "channels". id 0 lets Room assign the key on insert, and set and googleVoice
 * rely on the database's type converters.
 */
package dev.renlalin.database_lib.epg.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "channels")
data class Channel(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val name: String,
    val epgId: String?,
    val number: Int,
    val set: ChannelSet,
    val iconUrl: String?,
    val googleVoice: List<String>?,
)
