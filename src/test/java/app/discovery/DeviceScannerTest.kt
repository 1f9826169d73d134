/*
 * Checks device discovery two ways. DeviceScanner is run against a TvResponder holding named TVs,
 * and NsdDiscoverer is driven directly through Robolectric's shadow NsdManager. Both record each
 * found or lost device as one "name host:port path" string in shared lists, which the tests read
 * after running the main looper until a count is reached. The NSD tests call the discovery and
 * resolve listeners by hand, so the test decides when each resolve finishes.
 */
package app.discovery

import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import android.os.Handler
import android.os.Looper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNsdManager
import org.robolectric.shadows.ShadowSystemClock
import standin.mdns.TvResponder
import java.net.InetAddress
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // RemoteApplication is not in the build yet (#9)
class DeviceScannerTest {
    /**
     * The TVs added here are what the scanner finds; tvs is started before the scanner and stopped
     * after it.
     */
    private val tvs = TvResponder()
    private val scanner = DeviceScanner(org.robolectric.RuntimeEnvironment.getApplication())
    /**
     * Thread-safe lists, because the test thread reads them while callbacks append to them.
     */
    private val found = CopyOnWriteArrayList<String>()
    private val lost = CopyOnWriteArrayList<String>()
    /**
     * Only found and lost reports are recorded; the changed, finished and error callbacks are
     * ignored.
     */
    private val listener = object : DeviceScanner.Listener() {
        override fun onDeviceFound(deviceInfo: DeviceInfo) { found.add(describe(deviceInfo)) }
        override fun onDeviceChanged(old: DeviceInfo?, info: DeviceInfo?) {}
        override fun onScanFinished() {}
        override fun onDeviceLost(deviceInfo: DeviceInfo) { lost.add(describe(deviceInfo)) }
        override fun onScanError(errorCode: Int) {}
    }

    private fun describe(d: DeviceInfo) = "${d.name} ${d.uri.host}:${d.uri.port} ${d.uri.path}"

    /**
     * Writes into the same found and lost lists as the scanner listener, so the NSD tests make the
     * same kind of assertions.
     */
    private val nsdListener = object : Discoverer.Listener() {
        override fun onStarted() {}
        override fun onStartFailed(errorCode: Int) {}
        override fun onStopped() {}
        override fun onFound(info: DeviceInfo) { found.add(describe(info)) }
        override fun onLost(info: DeviceInfo) { lost.add(describe(info)) }
    }

    /**
     * Every TV built here has the same host and port, so only the service name tells them apart.
     */
    private fun nsdTv(name: String) = NsdServiceInfo().apply {
        serviceName = name; serviceType = "_androidtvremote2._tcp"; host = InetAddress.getByName("127.0.0.1"); port = 6466
    }

    /** Starts an NsdDiscoverer on the shadow NsdManager: its discovery listener and the shadow, which the test answers for. */
    private fun startNsd(): Pair<NsdManager.DiscoveryListener, ShadowNsdManager> {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        val nsd = shadowOf(app.getSystemService(NsdManager::class.java))
        NsdDiscoverer(app, "_androidtvremote2._tcp").start(nsdListener, null)
        // Exactly one discovery listener must be registered for the type; single() throws
        // otherwise.
        return nsd.getDiscoveryListeners("_androidtvremote2._tcp")!!.single() to nsd
    }

    private fun start() {
        tvs.start()
        scanner.start(listener, Handler(Looper.getMainLooper()))
    }

    /** Runs the main looper (where the scanner reports) until the condition holds, for up to 20 s. */
    private fun runUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    @After fun stop() {
        scanner.stop()
        tvs.stop()
    }

    @Test fun reportsEachTvWithItsNameAddressPortAndServiceType() {
        tvs.add(TvResponder.Tv("Living Room", "_androidtvremote2._tcp.local", 6465))
        tvs.add(TvResponder.Tv("Bedroom", "_androidtvremote._tcp.local", 6468))
        start()
        runUntil { found.size >= 2 }
        Thread.sleep(1500) // the next query's answers must not report them again
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(
            setOf("Living Room 127.0.0.1:6466 /_androidtvremote2", "Bedroom 127.0.0.1:6468 /_androidtvremote"),
            found.toSet())
        // The set comparison alone would pass with duplicates; the size check proves each TV was
        // reported only once.
        assertEquals(2, found.size)
    }

    @Test fun aTvThatGoesAwayIsLostAndFoundAgainWhenItComesBack() {
        val tv = TvResponder.Tv("Living Room", "_androidtvremote2._tcp.local", 6466)
        tvs.add(tv)
        start()
        runUntil { found.size == 1 }
        tvs.remove(tv.name)
        // The TV no longer answers and the clock jumps a minute, after which the scanner should
        // report it lost.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(1))
        runUntil { lost.size == 1 }
        assertEquals(listOf("Living Room 127.0.0.1:6466 /_androidtvremote2"), lost)

        tvs.add(tv)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the discovery restarts
        // found keeps the first report, so a second sighting makes it two.
        runUntil { found.size == 2 }
        assertEquals(2, found.size)
    }

    @Test fun aScannerStartedAgainFindsTheTvAgain() {
        tvs.add(TvResponder.Tv("Living Room", "_androidtvremote2._tcp.local", 6466))
        start()
        runUntil { found.size == 1 }
        // Restarting with the same listener adds to found rather than resetting it, so one more
        // entry is expected.
        scanner.stop()
        scanner.start(listener, Handler(Looper.getMainLooper()))
        runUntil { found.size == 2 }
        assertEquals(2, found.size)
    }

    /** NsdManager fails a resolve while another is active, so the second TV's waits for the first's result. */
    @Test fun nsdResolvesTheTvsFoundOneAtATime() {
        val (discovery, nsd) = startNsd()
        val tvs = listOf(nsdTv("Living Room"), nsdTv("Bedroom"))
        // Both TVs are found back to back, before any resolve has finished.
        tvs.forEach(discovery::onServiceFound)
        runUntil { nsd.getResolveListeners(tvs[0]) != null }
        Thread.sleep(200)
        // 200 ms after the first resolve starts, the second TV still has no resolve listener.
        assertEquals(null, nsd.getResolveListeners(tvs[1]))
        // Resolving in list order means the second resolve can only start after the first has
        // completed, and the expected found list depends on that order.
        for (tv in tvs) {
            runUntil { nsd.getResolveListeners(tv) != null }
            nsd.getResolveListeners(tv)!!.single().onServiceResolved(tv)
        }
        assertEquals(listOf("Living Room 127.0.0.1:6466 /_androidtvremote2._tcp", "Bedroom 127.0.0.1:6466 /_androidtvremote2._tcp"), found)
    }

    /** A TV that goes away can no longer be resolved; it is reported lost as it was found. */
    @Test fun nsdReportsATvThatGoesAwayAsLost() {
        val (discovery, nsd) = startNsd()
        val tv = nsdTv("Living Room")
        discovery.onServiceFound(tv)
        runUntil { nsd.getResolveListeners(tv) != null }
        nsd.getResolveListeners(tv)!!.single().onServiceResolved(tv)
        // The lost info carries only name and type, no host or port. Since lost must equal found,
        // the discoverer reports the device as it was stored when found.
        discovery.onServiceLost(NsdServiceInfo().apply { serviceName = tv.serviceName; serviceType = tv.serviceType })
        runUntil { lost.size == 1 }
        assertEquals(found, lost)
    }
}
