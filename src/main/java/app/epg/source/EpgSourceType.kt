package app.epg.source

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.prefs.BoxRemotePrefs
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import dev.renlalin.database_lib.epg.model.Channel
import dev.renlalin.database_lib.epg.model.ChannelData
import dev.renlalin.database_lib.epg.model.Epg
import dev.renlalin.database_lib.epg.model.EpgData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Where the TV guide comes from. DEFAULT reads two JSON documents under the base address that
 * BoxRemotePrefs.epgUrl holds: "channels.json" (a list of ChannelData) and "epg.json" (a list of
 * EpgData, start and stop in the XMLTV form "yyyyMMddHHmmss Z"). A fetch that fails posts nothing,
 * so what is stored stays.
 */
enum class EpgSourceType {
    /**
     * The only constant; its prefs and LiveData are shared across the whole process.
     */
    DEFAULT;

    /**
     * The app's prefs, set by EpgProvider: the base address is read from them, and EpgManager
     * stores the channel index in them.
     */
    lateinit var prefs: BoxRemotePrefs

    private val channelsLive = MutableLiveData<List<Channel>>()
    private val epgLive = MutableLiveData<List<Epg>>()

    fun getChannelsLive(): LiveData<List<Channel>> = channelsLive
    fun getEpgLive(): LiveData<List<Epg>> = epgLive

    /**
     * A new index fetches the lists again, so EpgManager stores the index with the new channels.
     */
    fun onCurrentIndexChanged() = refresh()

    /**
     * prefs must be set before this runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    fun refresh() {
        // Read once before the coroutine starts, so both documents come from the same base
        // address.
        val baseUrl = prefs.epgUrl
        // Each call starts its own coroutine, so overlapping refreshes may each post, and the last
        // to finish wins.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val channels = read(baseUrl, "channels.json", ChannelData::class.java).map {
                    Channel(name = it.name, epgId = it.epgId, number = it.number, set = it.set, iconUrl = it.iconUrl, googleVoice = it.googleVoice)
                }
                // SimpleDateFormat is not thread-safe; this one is made per fetch and used by this
                // coroutine only.
                val format = SimpleDateFormat("yyyyMMddHHmmss Z", Locale.US)
                val epg = read(baseUrl, "epg.json", EpgData::class.java).map {
                    // A time that does not parse throws, and the catch below drops the whole
                    // fetch, channels included.
                    Epg(channel = it.channel, start = format.parse(it.start)!!.time, stop = format.parse(it.stop)!!.time, title = it.title, subtitle = it.subtitle, category = it.category)
                }
                // Channels are posted only when epg.json has parsed too.
                channelsLive.postValue(channels)
                epgLive.postValue(epg)
            } catch (e: Exception) {
                // Unreachable server, bad address, bad JSON or bad time.
                Log.w("EpgSourceType", "TV guide not read from '$baseUrl': $e")
            }
        }
    }

    private fun <T> read(baseUrl: String, name: String, type: Class<T>): List<T> {
        // Reads a JSON array of the given type.
        val adapter: JsonAdapter<List<T>> = Moshi.Builder().build().adapter(Types.newParameterizedType(List::class.java, type))
        // Resolution is relative: a base path "/tv/" gives "/tv/epg.json", but "/tv" gives
        // "/epg.json". A JSON null gives an empty list.
        return adapter.fromJson(URL(URL(baseUrl), name).readText()) ?: emptyList()
    }
}
