// A stand-in for the TV-guide server that the app's EpgSourceType reads (no address of the real one
// is in the app, and no outside server is reached here). It serves, on 127.0.0.1 only, the two
// JSON documents the app asks for under its base address: /channels.json (a list of ChannelData)
// and /epg.json (a list of EpgData), each the content of the file it is given, read anew on each
// request. Set BoxRemotePrefs.epgUrl to baseUrl to point the app at it.
package standin.epg

import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress

class EpgGuideServer(private val channelsFile: File, private val epgFile: File, port: Int = 0) {
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}/"

    init {
        serve("/channels.json", channelsFile)
        serve("/epg.json", epgFile)
    }

    private fun serve(path: String, file: File) {
        server.createContext(path) { exchange ->
            val body = file.readBytes()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
    }

    fun start() = server.start()

    fun stop() = server.stop(0)

    companion object {
        /** Arguments: the channels file, the programmes file, and optionally the port (default 8089). */
        @JvmStatic
        fun main(args: Array<String>) {
            require(args.size >= 2) { "usage: EpgGuideServer <channels.json> <epg.json> [port]" }
            val server = EpgGuideServer(File(args[0]), File(args[1]), args.getOrNull(2)?.toInt() ?: 8089)
            server.start()
            println("TV-guide stand-in serving ${server.baseUrl}channels.json and ${server.baseUrl}epg.json")
        }
    }
}
