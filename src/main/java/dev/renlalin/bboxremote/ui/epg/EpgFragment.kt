/*
 * Shows every channel from the shared view model in a list with dividers between rows. A row click
 * selects its channel, and a checkbox toggles the channel as a favorite. onCreateView builds the
 * binding and adapter; onViewCreated then observes channelResults to switch between the list and
 * the empty view, and keeps the latest remote config.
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

class EpgFragment : BaseFragment() {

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
        // The loading view stays hidden here; results only toggle the list and the empty view.
        binding.loadingView.visibility = View.GONE

        // Favorite changes reach the view model only while the checkbox is pressed, so checked
        // states set in code without a press are ignored.
        binding.channelList.adapter =
            ChannelsEpgAdapter(
                sharedViewModel,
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

        sharedViewModel.channelResults.observe(viewLifecycleOwner) {
            // A null result means there is nothing to show, so the empty view replaces the list.
            if (it != null) {
                (binding.channelList.adapter as ChannelsEpgAdapter).submitList(it)
                binding.channelList.visibility = View.VISIBLE
                binding.emptyView.visibility = View.GONE
            } else {

                binding.channelList.visibility = View.GONE
                binding.emptyView.visibility = View.VISIBLE
            }
        }

        sharedViewModel.remoteConfig.observe(viewLifecycleOwner) {
            remoteConfig = it
        }

    }




    companion object {

    }
}
