/*
 * Shows ChannelEpg entries in a RecyclerView and lets the companion DiffCallback decide which rows
 * changed. Each bind sends row clicks and favorite checkbox changes to lambdas wrapped at
 * construction, then hands the channel to a ChannelViewHolder that shares the one SharedViewModel.
 */
package dev.renlalin.bboxremote.ui.epg

import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.SharedViewModel
import dev.renlalin.bboxremote.R
import dev.renlalin.database_lib.epg.model.ChannelEpg

class ChannelsEpgAdapter(
    private val viewModel: SharedViewModel,
    private val clickListener: ClickListener,
    private val favoriteCheckedListener: FavoriteCheckedListener,
) : ListAdapter<Any, RecyclerView.ViewHolder>(DiffCallback) {

    companion object DiffCallback : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            // Two items count as the same only if they are the very same instance, so a new list
            // of fresh but equal objects is diffed as removals and insertions.
            return oldItem === newItem
        }

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            // If either item is not a ChannelEpg, its contents never count as unchanged, so it is
            // always rebound.
            return if ((oldItem is ChannelEpg) && (newItem is ChannelEpg)) {
                oldItem.name == newItem.name && oldItem.number == newItem.number && oldItem.epg == newItem.epg
            } else false
        }
    }

    class ClickListener(private val clickListener: (channel: ChannelEpg) -> Unit) {
        fun onClick(channel: ChannelEpg) = clickListener(channel)
    }

    class FavoriteCheckedListener(
        private val favoriteCheckedChangeListener: (
            compoundButton: CompoundButton,
            channel: ChannelEpg,
            isChecked: Boolean
        ) -> Unit,
    ) {
        fun onCheckedChanged(compoundButton: CompoundButton, channel: ChannelEpg, isChecked: Boolean) =
            favoriteCheckedChangeListener(compoundButton, channel, isChecked)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The list is typed Any, but every item must be a ChannelEpg or this cast throws
        // ClassCastException.
        val data = getItem(position) as ChannelEpg
        (holder as ChannelViewHolder).apply {
            itemView.setOnClickListener {
                clickListener.onClick(data)
            }
            // The listener is replaced on every bind, so a recycled row never reports a change for
            // the channel it showed before.
            itemView.findViewById<AppCompatCheckBox>(R.id.favoriteCheckBox)
                .setOnCheckedChangeListener { compoundButton, isChecked ->
                    favoriteCheckedListener.onCheckedChanged(compoundButton, data, isChecked)
                }
            bind(data)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ChannelViewHolder.create(parent, viewModel)
}
