/*
 * Shows the favorite channels from the shared view model, using the same layout and adapter setup
 * as the full channel list: clicks select a channel and checkbox presses toggle favorites.
 * onViewCreated observes favoriteChannelResults to switch between the list and the loading view,
 * and keeps the latest remote config.
 */
package dev.renlalin.bboxremote.ui.epg

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DividerItemDecoration

import base.BaseFragment

import app.config.RemoteConfig

import databinding.FragmentChannelsBinding

class FavoritesFragment : BaseFragment() {

    private lateinit var binding: FragmentChannelsBinding

    private var remoteConfig: RemoteConfig? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentChannelsBinding.inflate(inflater)
        binding.viewModel = sharedViewModel
        binding.lifecycleOwner = this
        // The empty view stays hidden here; a null favorites result shows the loading view
        // instead.
        binding.emptyView.visibility = View.GONE

        // Only a pressed checkbox forwards the change, so a checked state set in code without a
        // press does not toggle the favorite.
        binding.channelList.adapter =
            ChannelsEpgAdapter(sharedViewModel,
                clickListener = ChannelsEpgAdapter.ClickListener {
                    sharedViewModel.selectChannel(it)
                },
                favoriteCheckedListener = ChannelsEpgAdapter.FavoriteCheckedListener { checkBox, channel, isChecked ->
                    if (checkBox.isPressed) sharedViewModel.toggleFavorite(channel, isChecked)
                })
        binding.channelList.addItemDecoration(
            DividerItemDecoration(
                binding.channelList.context,
                DividerItemDecoration.VERTICAL
            )
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        sharedViewModel.favoriteChannelResults.observe(viewLifecycleOwner) {
            // Any non-null list, even an empty one, shows the list and hides the loading view.
            if (it != null) {
                (binding.channelList.adapter as ChannelsEpgAdapter).submitList(it)
                binding.channelList.visibility = View.VISIBLE
                binding.loadingView.visibility = View.GONE
            } else {
                binding.channelList.visibility = View.GONE
                binding.loadingView.visibility = View.VISIBLE
            }
        }

        sharedViewModel.remoteConfig.observe(viewLifecycleOwner) {
            remoteConfig = it
        }


    }

    companion object {

    }
}
