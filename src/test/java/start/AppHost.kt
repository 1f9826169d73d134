package start

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import app.prefs.BoxRemotePrefs
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.atv2.AndroidTvStandIn
import standin.epg.EpgGuideServer
import standin.keystore.AndroidKeyStoreStandIn
import standin.mdns.TvResponder
import java.io.File
import java.time.Duration
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The host's part (Robolectric is this app's host here): the device's AndroidKeyStore is
 * installed before the app starts, as a device has it.
 */
class HostRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    init {
        // This is installed when the runner is made, before any test's application starts.
        AndroidKeyStoreStandIn.install()
    }
}

/** A device starts the manifest's providers with the app; Robolectric does not (the guide waits on the process's lifecycle). */
fun startManifestProviders() {
    Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java)
}

/**
 * Runs the main looper, where the app's results arrive, a frame's time at a time (so the screens lay
 * out) until the condition holds; after 20 s it fails, saying what it waited for and on what [seen].
 */
fun runMainLooperUntil(what: String, seen: () -> Any? = { null }, condition: () -> Boolean) {
    // The limit is 20 s.
    val end = System.currentTimeMillis() + 20_000
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out waiting for $what" + (seen()?.let { " on $it" } ?: "") }
        // 16 ms is about one frame at 60 Hz; the sleep lets other threads post their results.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        Thread.sleep(20)
    }
    // Once the condition holds, this runs what is due now.
    shadowOf(Looper.getMainLooper()).idle()
}

/** The texts of the text views under this view. */
fun textsOf(view: View): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { textsOf(view.getChildAt(it)) }
    else -> emptyList()
}

/**
 * The other machines the app talks to, started on 127.0.0.1: an Android TV (protocol 2), its mDNS
 * answers, and the TV-guide server with two channels whose programmes run now. The app is pointed
 * at the guide server through its prefs.
 */
class StandIns(app: Application, folder: File) {
    val tv: AndroidTvStandIn = AndroidTvStandIn.start()
    /**
     * The TV is started first because its port goes into the announcement.
     */
    val network = TvResponder().apply {
        add(TvResponder.Tv("Living Room TV", "_androidtvremote2._tcp.local", tv.remotePort()))
        start()
    }
    val guide: EpgGuideServer

    init {
        // Each programme starts an hour before now and stops an hour after, so it is halfway
        // through whenever a test reads it.
        val now = System.currentTimeMillis()
        val hour = 3_600_000L
        // Locale.US keeps the digits and format the same whatever the machine's locale.
        val format = SimpleDateFormat("yyyyMMddHHmmss Z", Locale.US)
        fun programme(channel: String, title: String) =
            """{"channel":"$channel","start":"${format.format(Date(now - hour))}","stop":"${format.format(Date(now + hour))}","title":"$title","category":"news"}"""
        val channels = File(folder, "channels.json").apply {
            writeText("""[{"name":"La Une","number":1,"set":"TNT","epgId":"une.fr","googleVoice":["la une"]},""" +
                """{"name":"Sport Max","number":17,"set":"SPORT","epgId":"sport.fr","googleVoice":["sport max"]}]""")
        }
        val epg = File(folder, "epg.json").apply {
            writeText("[" + programme("une.fr", "Morning news") + "," + programme("sport.fr", "Match") + "]")
        }
        guide = EpgGuideServer(channels, epg).apply { start() }
        // The app reads its guide from this server's URL.
        BoxRemotePrefs(app).epgUrl = guide.baseUrl
    }

    fun stop() {
        guide.stop()
        network.stop()
        tv.close()
    }
}
