package tls

import android.app.Application
import android.content.Context
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.atv2.AndroidTvStandIn
import standin.keystore.AndroidKeyStoreStandIn
import zallazo.protobuf.atvremote.ImeBatchEdit
import zallazo.protobuf.atvremote.RemoteMessage
import zallazo.protobuf.atvremote.pairing.PoloPairingMessage
import java.net.InetAddress
import java.net.ServerSocket
import java.util.concurrent.CountDownLatch
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

/** Pairing and the remote channel of protocol 2 against the stand-in TV, driven as AtvInputConnection drives them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AtvRemote2Test {
    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var tv: AndroidTvStandIn
    private val clients = mutableListOf<ProtocolClient<*>>()

    @Before
    fun setUp() {
        AndroidKeyStoreStandIn.install()
        TlsManager.initialize(context)
        tv = AndroidTvStandIn.start()
    }

    @After
    fun tearDown() {
        clients.forEach { it.stop() }
        tv.close()
    }

    /** Answers the TV as AtvInputConnection.RemoteListener does. */
    inner class Remote : RemoteClient.Listener() {
        lateinit var client: RemoteClient
        val pairingNeeded = CountDownLatch(1)
        val active = CountDownLatch(1)
        val closed = LinkedBlockingQueue<String>()
        val nullMessages = AtomicInteger()

        /**
         * The remote reports ready without pairing; the tests take it as the sign that pairing is
         * needed, and the close that follows carries the TLS alert.
         */
        override fun onReady() = pairingNeeded.countDown()
        override fun onClosed(client: ProtocolClient<*>, message: String?) {
            // LinkedBlockingQueue refuses null, so a close with no message is recorded as an empty
            // string.
            closed.add(message ?: "")
        }
        override fun onConnected() {}
        override fun onError(error: String) {}
        override fun onMessage(message: RemoteMessage?) {
            if (message == null) {
                // Counted so that a test can check that no null message is delivered after a
                // close.
                nullMessages.incrementAndGet()
                return
            }
            // Each request is answered in kind; the first ping request, answered below, is the
            // sign that the channel is active.
            when (message.requestCase) {
                RemoteMessage.MessageTypeEnum.CONFIGURE -> client.sendConfigure()
                RemoteMessage.MessageTypeEnum.SET_ACTIVE -> client.sendActive(RemoteClient.FEATURES)
                RemoteMessage.MessageTypeEnum.PING_REQUEST -> {
                    client.sendPingResponse(message.pingRequest)
                    active.countDown()
                }
                else -> {}
            }
        }
    }

    /** Walks the Polo steps as AtvInputConnection.PairingListener does. */
    inner class Pairing : PairingClient.PairingBase() {
        lateinit var client: PairingClient
        val codeShown = CountDownLatch(1)
        val secretAck = CountDownLatch(1)
        val badSecret = CountDownLatch(1)

        override fun onConnected() = client.sendPairingRequest()
        override fun onClosed(client: ProtocolClient<*>, message: String?) {}
        override fun onError(error: String) {}
        override fun onMessage(message: PoloPairingMessage?) {
            // Messages of another protocol version are ignored.
            if (message == null || message.protocolVersion != 2) return
            // Checked before the STATUS_OK filter below, which would drop it.
            if (message.status == PoloPairingMessage.PairingMessageStatusEnum.STATUS_BAD_SECRET) badSecret.countDown()
            if (message.status != PoloPairingMessage.PairingMessageStatusEnum.STATUS_OK) return
            // Request ack, then the TV's options, then the configuration ack, after which the TV
            // shows its code; the secret ack ends the pairing.
            when (message.requestCase) {
                PoloPairingMessage.PairingMessageTypeEnum.PAIRING_REQUEST_ACK -> client.sendOptions()
                // The configuration is sent only if the TV's options pass checkOptions; otherwise
                // pairing stalls and the await times out.
                PoloPairingMessage.PairingMessageTypeEnum.OPTIONS -> if (client.checkOptions(message.options)) client.sendConfiguration()
                PoloPairingMessage.PairingMessageTypeEnum.CONFIGURATION_ACK -> codeShown.countDown()
                PoloPairingMessage.PairingMessageTypeEnum.SECRET_ACK -> secretAck.countDown()
                else -> {}
            }
        }
    }

    private fun openRemote() = Remote().also {
        it.client = RemoteClient("127.0.0.1", tv.remotePort(), it, context)
        clients += it.client
        it.client.start()
    }

    private fun startPairing() = Pairing().also {
        it.client = PairingClient("127.0.0.1", tv.remotePort() + 1, it, context)
        clients += it.client
        it.client.start()
    }

    private fun await(latch: CountDownLatch) = assertTrue(latch.await(20, TimeUnit.SECONDS))

    private fun pair() {
        val pairing = startPairing()
        await(pairing.codeShown)
        // checkSecret must accept the TV's code before sendSecret is called.
        assertTrue(pairing.client.checkSecret(tv.code()))
        pairing.client.sendSecret()
        await(pairing.secretAck)
        pairing.client.stop()
    }

    private fun openPairedRemote(): Remote {
        pair()
        return openRemote().also { await(it.active) }
    }

    @Test
    fun pairingWithTheRightCodeSucceedsAndTheCertificateIsKept() {
        val unpaired = openRemote()
        await(unpaired.pairingNeeded)
        // The app's check for its "certificate" message
        assertTrue(unpaired.closed.poll(20, TimeUnit.SECONDS)!!.contains("SSLV3_ALERT_CERTIFICATE_UNKNOWN"))

        pair()
        // A new start of the app keeps its certificate, and the TV knows it
        TlsManager.initialize(context)
        val remote = openRemote()
        await(remote.active)
        assertTrue(remote.closed.isEmpty())
    }

    @Test
    fun aWrongCodeIsRefused() {
        val pairing = startPairing()
        await(pairing.codeShown)
        val code = tv.code()
        // The code is hex: the first two characters hold the check byte, the other four the nonce;
        // for "A31F2C" the check is 0xA3 = 163 and the nonce "1F2C".
        val check = code.substring(0, 2).toInt(16)
        // A wrong check digit is refused before anything is sent
        assertFalse(pairing.client.checkSecret("%02X".format((check + 1) and 0xff) + code.substring(2)))

        // A code whose check digit holds for another nonce is refused by the TV
        val nonce = (0..0xffff).map { byteArrayOf((it shr 8).toByte(), it.toByte()) }
            .first { !"%02X%02X".format(it[0], it[1]).equals(code.substring(2)) && (pairing.client.computeAlpha(it)[0].toInt() and 0xff) == check }
        assertTrue(pairing.client.checkSecret("%02X%02X%02X".format(check, nonce[0], nonce[1])))
        pairing.client.sendSecret()
        await(pairing.badSecret)

        val remote = openRemote()
        // The refused secret left the client unpaired, so the remote still needs pairing.
        await(remote.pairingNeeded)
    }

    @Test
    fun afterPairingAKeyPressAndATextEditReachTheTv() {
        val remote = openPairedRemote()
        remote.client.sendKeyEvent(19, 0)
        remote.client.sendKeyEvent(19, 1)
        // Built as AtvInputConnection.onTextChanged builds it: "c" typed after "ab"
        val insert = ImeBatchEdit.Insert.newBuilder().build()
        insert.start = 3
        insert.end = 3
        insert.text = "c"
        val editInfo = ImeBatchEdit.EditInfo.newBuilder().build()
        editInfo.insert = insert
        val edit = ImeBatchEdit.newBuilder().build()
        edit.edit = editInfo
        remote.client.sendImeBatchEdit(edit)

        // Waits up to 20 s for the edit; the keys were sent before it, so they are expected by
        // then.
        val deadline = System.currentTimeMillis() + 20_000
        while (tv.textEdits().isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertEquals(listOf(19 to 0, 19 to 1), tv.keyPresses().map { it.keyCode to it.direction })
        val typed = tv.textEdits().single().edit.insert
        assertEquals("c", typed.text)
        assertEquals(3, typed.start)
    }

    @Test
    fun aTvThatClosesTheChannelIsReportedAsClosed() {
        val remote = openPairedRemote()
        tv.closeRemoteChannels()
        assertNotNull(remote.closed.poll(20, TimeUnit.SECONDS))
        assertEquals(0, remote.nullMessages.get())
        val rx = "Atv2-Rx-127.0.0.1:" + tv.remotePort()
        Thread.sleep(200)
        assertTrue(Thread.getAllStackTraces().keys.none { it.name == rx && it.isAlive })
    }

    @Test
    fun stopReturnsWhileTheHandshakeWaitsForASilentHost() {
        ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { host ->
            val remote = Remote().also { it.client = RemoteClient("127.0.0.1", host.localPort, it, context) }
            remote.client.start()
            // The host takes the connection and does not answer the handshake yet
            host.accept().use {
                // Stop runs on its own thread so that a hang shows as a thread still alive after 5
                // s rather than a stuck test.
                val stop = Thread { remote.client.stop() }.apply { start() }
                stop.join(5000)
                assertFalse(stop.isAlive)
            }
        }
    }
}
