package apps

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A TV app as AppsDatabase stores it: the fields of dev.renlalin.database_lib.apps.model.AppData,
 * keyed by name.
 */
@Entity(tableName = "apps")
data class AppEntity(
    @PrimaryKey val name: String,
    val iconUrl: String?,
    val voiceReco: List<String>?,
    val action: String?,
    val category: String?,
    val pkg: String?,
    val cls: String?,
    val appLink: String?,
)
