package start

import android.app.Application
import app.prefs.BoxRemotePrefs
import org.robolectric.RobolectricTestRunner
import standin.atv2.AndroidTvStandIn
import standin.epg.EpgGuideServer
import standin.keystore.AndroidKeyStoreStandIn
import standin.mdns.TvResponder
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The host's part (Robolectric is this app's host here): the device's AndroidKeyStore is
 * installed before the app starts, as a device has it.
 */
class HostRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    init {
        AndroidKeyStoreStandIn.install()
    }
}

/**
 * The other machines the app talks to, started on 127.0.0.1: an Android TV (protocol 2), its mDNS
 * answers, and the TV-guide server with two channels whose programmes run now. The app is pointed
 * at the guide server through its prefs.
 */
class StandIns(app: Application, folder: File) {
    val tv: AndroidTvStandIn = AndroidTvStandIn.start()
    val network = TvResponder().apply {
        add(TvResponder.Tv("Living Room TV", "_androidtvremote2._tcp.local", tv.remotePort()))
        start()
    }
    val guide: EpgGuideServer

    init {
        val now = System.currentTimeMillis()
        val hour = 3_600_000L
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
        BoxRemotePrefs(app).epgUrl = guide.baseUrl
    }

    fun stop() {
        guide.stop()
        network.stop()
        tv.close()
    }
}
