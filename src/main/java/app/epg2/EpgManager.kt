/*
 * EpgManager keeps a local store in step with a remote EPG source and builds observable lists of
 * channels joined with their programme data. Remote channel and programme updates are observed for
 * the whole process lifetime and written into the local store on the IO dispatcher. The local
 * channel and programme LiveData feed channelEpgLive, and channelEpgLive plus the local favourites
 * feed favoriteEpgLive. Data therefore flows from the remote source to the local store, then to
 * the merged list, then to the favourites list. The index passed to setCurrentIndex is written to
 * the remote prefs only when the next non-empty channel list arrives.
 */
package app.epg2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ProcessLifecycleOwner
import app.epg.dao.EpgLocalDataSource
import dev.renlalin.database_lib.epg.model.Channel
import dev.renlalin.database_lib.epg.model.ChannelEpg
import dev.renlalin.database_lib.epg.model.Epg
import dev.renlalin.database_lib.epg.model.Favorite
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.epg.source.EpgSourceType

class EpgManager(
    private val epgRemoteDataSource: EpgSourceType,
    private val epgLocalDataSource: EpgLocalDataSource,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) {

    private val channelEpgLive = MediatorLiveData<List<ChannelEpg>>()
    private val favoriteEpgLive = MediatorLiveData<List<ChannelEpg>>()

    /**
     * Stays -1 until setCurrentIndex is called.
     */
    private var currentIndex = -1

    init {
        // The observers are bound to ProcessLifecycleOwner, so they stay active for the life of
        // the process. LiveData.observe must run on the main thread, so this class has to be
        // constructed there.
        epgRemoteDataSource.getChannelsLive().observe(ProcessLifecycleOwner.get()) { channels ->
            onChannelsChanged(channels)
        }
        epgRemoteDataSource.getEpgLive().observe(ProcessLifecycleOwner.get()) { epgList ->
            onEpgChanged(epgList)
        }

        channelEpgLive.addSource(epgLocalDataSource.getChannels()) {

            // The emitted value is ignored, and both sources are read again instead. If either one
            // is empty or not yet loaded, computeChannelEpgList returns null and that null is set
            // as the value.
            CoroutineScope(Dispatchers.Main).launch {
                channelEpgLive.setValue(
                    computeChannelEpgList(
                        epgLocalDataSource.getChannels(), epgLocalDataSource.getEpg()
                    )
                )
            }
        }
        channelEpgLive.addSource(epgLocalDataSource.getEpg()) {

            CoroutineScope(Dispatchers.Main).launch {
                channelEpgLive.setValue(
                    computeChannelEpgList(
                        epgLocalDataSource.getChannels(), epgLocalDataSource.getEpg()
                    )
                )
            }
        }
        // Favourites are recomputed after each change to the merged list as well as after each
        // change to the favourites table.
        favoriteEpgLive.addSource(channelEpgLive) {

            CoroutineScope(Dispatchers.Main).launch {
                favoriteEpgLive.setValue(
                    computeFavoriteChannelEpgList(
                        channelEpgLive, epgLocalDataSource.getFavorites()
                    )
                )
            }
        }
        favoriteEpgLive.addSource(epgLocalDataSource.getFavorites()) {

            CoroutineScope(Dispatchers.Main).launch {
                favoriteEpgLive.setValue(
                    computeFavoriteChannelEpgList(
                        channelEpgLive, epgLocalDataSource.getFavorites()
                    )
                )
            }
        }
    }

    private fun onChannelsChanged(channels: List<Channel>) {
        // Empty lists are skipped, so an empty remote emission never clears the stored channels.
        if (channels.isNotEmpty()) {
            CoroutineScope(Dispatchers.IO).launch {
                epgLocalDataSource.replaceChannels(channels.toTypedArray())
                // Inside the coroutine this runs after replaceChannels, so the stored index
                // follows the new channel set.
                epgRemoteDataSource.prefs.channelIndex = currentIndex
            }
        }
    }

    private fun onEpgChanged(epgList: List<Epg>) {
        if (epgList.isNotEmpty()) {
            CoroutineScope(Dispatchers.IO).launch {
                epgLocalDataSource.replaceEpgs(epgList.toTypedArray())
            }
        }
    }

    /**
     * Produces one entry per channel, in channel order. For example, three channels where one has
     * a null epgId give three entries, and that one entry has no epg set.
     */
    private suspend fun computeChannelEpgList(channels: LiveData<List<Channel>>, epg: LiveData<List<Epg>>): List<ChannelEpg>? {
        if (channels.value.isNullOrEmpty() || epg.value.isNullOrEmpty())
            return null

        val list = ArrayList<ChannelEpg>()
        // The per-channel lookups run on ioDispatcher. coroutineScope waits for the launched
        // child, so the list is complete when it is returned.
        withContext(ioDispatcher) {
            coroutineScope {
                launch {
                    channels.value?.run {
                        for (channel in this) {
                            val channelEpg = ChannelEpg(
                                channel.name,
                                channel.number,
                                channel.set,
                                channel.iconUrl,
                                channel.googleVoice
                            )
                            channel.epgId?.let {
                                channelEpg.epg = epgLocalDataSource.getEpgForChannel(it)
                            }
                            list.add(channelEpg)
                        }
                    }
                }
            }
        }

        return list
    }

    private suspend fun computeFavoriteChannelEpgList(
        channelsEpg: LiveData<List<ChannelEpg>>,
        favorites: LiveData<List<Favorite>>
    ): List<ChannelEpg>? {
        // A null favourites value yields null. An empty favourites list yields an empty list,
        // which clears the observed favourites.
        if (channelsEpg.value.isNullOrEmpty() || favorites.value == null)
            return null

        val list = ArrayList<ChannelEpg>()
        favorites.value?.apply {
            if (isNotEmpty()) {
                withContext(ioDispatcher) {
                    coroutineScope {
                        launch {
                            channelsEpg.value?.forEach { channelEpg ->
                                any { it.name == channelEpg.name }.also {
                                    if (it) list.add(channelEpg)
                                }
                            }
                        }
                    }
                }
            }
        }

        return list
    }

    /**
     * Returns only after the delete has finished, because coroutineScope waits for the launched
     * job.
     */
    suspend fun deleteFavorite(name: String) {
        withContext(ioDispatcher) {
            coroutineScope {
                launch {
                    epgLocalDataSource.deleteFavorite(name)
                }
            }
        }
    }

    suspend fun getChannelByName(name: String) = epgLocalDataSource.getChannelByName(name)
    fun getChannelEpgs(): LiveData<List<ChannelEpg>> = channelEpgLive
    suspend fun getChannelCount() = epgLocalDataSource.getChannelsCount()
    suspend fun getEpgCount() = epgLocalDataSource.getEpgCount()
    fun getFavoriteChannelEpgs(): LiveData<List<ChannelEpg>> = favoriteEpgLive
    suspend fun getCurrentEpg() = epgLocalDataSource.getMostRecentEpg()

    /**
     * The remote source is notified right away, but the index is persisted only in
     * onChannelsChanged.
     */
    fun setCurrentIndex(index: Int) {
        this.currentIndex = index
        epgRemoteDataSource.onCurrentIndexChanged()
    }

    /**
     * Any results come back through the observers registered in init.
     */
    fun refresh() {
        epgRemoteDataSource.refresh()
    }

    /**
     * Like deleteFavorite, this suspends until the insert has completed on ioDispatcher.
     */
    suspend fun saveFavorite(favorite: Favorite) {
        withContext(ioDispatcher) {
            coroutineScope {
                launch {
                    epgLocalDataSource.insertFavorite(favorite)
                }
            }
        }
    }
}
