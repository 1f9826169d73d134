/*
 * Room row in table epg; an id of 0 lets Room generate the key, and start and stop are compared
 * with epoch milliseconds.
 */
package dev.renlalin.database_lib.epg.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "epg")
data class Epg(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val channel: String = "Error",
    val start: Long = -1,
    val stop: Long = -1,
    val title: String = "Error",
    val subtitle: String? = null,
    val category: String? = null
)
