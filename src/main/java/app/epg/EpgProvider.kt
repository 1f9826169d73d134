/*
 * Lazily builds one shared EpgManager backed by a Room database, creating the database, then a
 * local data source over its DAO, then the manager. getRepository is the entry point and creates
 * these under the object's lock, so later calls get the cached manager.
 */
package app.epg

import android.content.Context
import androidx.room.Room
import app.epg.dao.EpgLocalDataSource
import app.epg2.EpgManager
import app.epg.source.EpgSourceType
import app.prefs.BoxRemotePrefs
import dev.renlalin.database_lib.epg.local.EpgDatabase

object EpgProvider {
    private var database: EpgDatabase? = null

    @Volatile
    private var repository: EpgManager? = null

    private fun createDatabase(context: Context): EpgDatabase =
        Room.databaseBuilder(
            context.applicationContext,
            EpgDatabase::class.java,
            "epg.db"
        )
            .build()
            .also { database = it }

    private fun createDataSource(context: Context): EpgLocalDataSource {
        // Reuses the stored database if one exists; createDatabase stores a new one in the field
        // itself.
        val database = database ?: createDatabase(context)
        // The remote source reads its base address from the app's prefs.
        EpgSourceType.DEFAULT.prefs = BoxRemotePrefs(context.applicationContext)
        return EpgLocalDataSource(database.epgDao())
    }

    private fun createRepository(context: Context): EpgManager =
        EpgManager(EpgSourceType.DEFAULT, createDataSource(context))
            .also { repository = it }

    fun getRepository(context: Context): EpgManager =
        synchronized(this) {
            // Once repository is set, it is returned as is, and the context passed to later calls
            // is ignored.
            repository ?: createRepository(context)
        }
}
