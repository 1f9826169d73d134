/*
 * Checks EpgManager against an EpgGuideServer serving a channel file and a guide file written to a
 * temporary folder. A refresh loads them into Room, and the tests then read the LiveData guide,
 * favourites, counts and name lookups. The tests record every LiveData value and drive the main
 * looper until the expected value arrives or about six seconds pass. The first test uses the app's
 * repository; the others use an in-memory Room database.
 */
package app.epg2

import android.app.Application
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.LiveData
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.room.Room
import app.epg.EpgProvider
import app.epg.dao.EpgLocalDataSource
import app.epg.source.EpgSourceType
import app.prefs.BoxRemotePrefs
import dev.renlalin.database_lib.epg.local.EpgDatabase
import dev.renlalin.database_lib.epg.model.ChannelEpg
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.epg.EpgGuideServer
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EpgManagerTest {
    /**
     * Files in the folder are deleted after each test.
     */
    @get:Rule val folder = TemporaryFolder()

    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var epgFile: java.io.File
    private lateinit var server: EpgGuideServer

    /**
     * Fixed when the instance is created, so every programme time is relative to one moment.
     */
    private val now = System.currentTimeMillis()
    private val hour = 3_600_000L
    /**
     * Fourteen date-time digits, a space and a numeric zone offset, in the US locale.
     */
    private fun time(ms: Long) = SimpleDateFormat("yyyyMMddHHmmss Z", Locale.US).format(Date(ms))
    private fun programme(channel: String, from: Long, to: Long, title: String) =
        """{"channel":"$channel","start":"${time(from)}","stop":"${time(to)}","title":"$title","category":"news"}"""
    /**
     * Four programmes over two channels: une.fr has one past, one current and one next, and
     * sport.fr has one current. This gives 4 guide entries and 2 channels, and only the current
     * une.fr title changes between calls.
     */
    private fun epgJson(uneNow: String) = "[" + listOf(
        programme("une.fr", now - 2 * hour, now - hour, "Old news"),
        programme("une.fr", now - hour, now + hour, uneNow),
        programme("une.fr", now + hour, now + 2 * hour, "Film"),
        programme("sport.fr", now - hour, now + hour, "Match"),
    ).joinToString(",") + "]"

    @Before fun setUp() {
        val channels = folder.newFile("channels.json")
        // Sport Max comes first in the file, yet the guide is expected to list La Une first.
        channels.writeText(
            """[{"name":"Sport Max","number":17,"set":"SPORT","epgId":"sport.fr","googleVoice":["sport max"]},
               {"name":"La Une","number":1,"set":"TNT","epgId":"une.fr","googleVoice":["la une","premiere chaine"]}]"""
        )
        epgFile = folder.newFile("epg.json")
        epgFile.writeText(epgJson("Morning show"))
        server = EpgGuideServer(channels, epgFile).also { it.start() }
        // The manager fetches from the URL stored in these prefs, so it must point at the server
        // before any refresh.
        BoxRemotePrefs(app).epgUrl = server.baseUrl
        // The app's activities start the process lifecycle; here no activity runs.
        (ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry).currentState = Lifecycle.State.STARTED
    }

    @After fun tearDown() = server.stop()

    /**
     * Up to 300 rounds of idle plus 20 ms, so roughly six seconds, then the test fails.
     */
    private fun waitFor(condition: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        fail("timed out")
    }

    /**
     * Every emission is kept, null ones included, so tests can check what was published along the
     * way.
     */
    private fun <T> record(live: LiveData<T>) = mutableListOf<T?>().also { values -> live.observeForever { values.add(it) } }

    private fun inMemoryManager(): EpgManager {
        // The prefs go on a shared enum constant, so this setting stays in place after the test.
        EpgSourceType.DEFAULT.prefs = BoxRemotePrefs(app)
        // An in-memory database, so nothing stored carries over to another test.
        val db = Room.inMemoryDatabaseBuilder(app, EpgDatabase::class.java).build()
        return EpgManager(EpgSourceType.DEFAULT, EpgLocalDataSource(db.epgDao()))
    }

    /**
     * Observing before refresh ensures no emission is missed; the wait ends once both channels are
     * listed in order.
     */
    private fun refreshed(manager: EpgManager): MutableList<List<ChannelEpg>?> {
        val guides = record(manager.getChannelEpgs())
        manager.refresh()
        waitFor { guides.lastOrNull()?.map { it.name } == listOf("La Une", "Sport Max") }
        return guides
    }

    @Test fun refreshFillsRoomAndTheGuideShowsEachChannelWithItsCurrentProgramme() {
        val manager = EpgProvider.getRepository(app)
        val guides = refreshed(manager)
        // Only the programmes spanning now count as current: "Morning show" on une.fr and "Match"
        // on sport.fr.
        assertEquals(listOf("Morning show", "Match"), guides.last()!!.map { it.currentEpg?.title })
        assertEquals(2, runBlocking { manager.getChannelCount() })
        assertEquals(4, runBlocking { manager.getEpgCount() })

        // A new guide replaces the stored one, and the list is never empty meanwhile.
        val filled = guides.size - 1
        epgFile.writeText(epgJson("Late show"))
        manager.refresh()
        waitFor { guides.last()?.firstOrNull()?.currentEpg?.title == "Late show" }
        assertTrue(guides.drop(filled).all { !it.isNullOrEmpty() })
        // Still 4 and not 8, so the new guide replaced the stored entries rather than adding to
        // them.
        assertEquals(4, runBlocking { manager.getEpgCount() })
    }

    @Test fun aSavedFavouriteIsListedAndARemovedOneIsNot() {
        val manager = inMemoryManager()
        val guide = refreshed(manager).last()!!
        val favourites = record(manager.getFavoriteChannelEpgs())
        // guide[1] is Sport Max, given the La Une, Sport Max order checked in refreshed.
        runBlocking { manager.saveFavorite(guide[1].getFavorite()) }
        waitFor { favourites.lastOrNull()?.map { it.name } == listOf("Sport Max") }
        runBlocking { manager.deleteFavorite("Sport Max") }
        // After deletion the favourites list is expected to be empty, not null.
        waitFor { favourites.lastOrNull() == emptyList<ChannelEpg>() }
    }

    @Test fun aChannelIsFoundByItsNameOrASpokenName() {
        val manager = inMemoryManager()
        refreshed(manager)
        // "premiere chaine" is one of La Une's googleVoice names. "arte" matches no name and no
        // spoken name, so the lookup gives null.
        assertEquals("La Une", runBlocking { manager.getChannelByName("premiere chaine") }?.name)
        assertEquals("Sport Max", runBlocking { manager.getChannelByName("Sport Max") }?.name)
        assertEquals(null, runBlocking { manager.getChannelByName("arte") })
    }

    @Test fun anUnreachableServerLeavesWhatIsStored() {
        val manager = inMemoryManager()
        val guides = refreshed(manager)
        server.stop()
        manager.refresh()
        // There is no result to wait for, so the looper simply runs for about half a second before
        // the checks.
        repeat(25) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertEquals(listOf("Morning show", "Match"), guides.last()!!.map { it.currentEpg?.title })
        assertEquals(2, runBlocking { manager.getChannelCount() })
        assertEquals(4, runBlocking { manager.getEpgCount() })
    }
}
