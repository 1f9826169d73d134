/*
 * Holds one inflated channel row. The factory builds each holder, and bind pushes the channel and
 * the shared view model into the layout's binding variables.
 */
package dev.renlalin.bboxremote.ui.epg

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.SharedViewModel
import databinding.EpgChannelItemBinding
import dev.renlalin.database_lib.epg.model.ChannelEpg

class ChannelViewHolder(
    private var binding: EpgChannelItemBinding,
    private val viewModel: SharedViewModel,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(channel: ChannelEpg) {
        // bind data to the layout
        binding.channel = channel
        binding.viewModel = viewModel
        // Applies the bindings now instead of on the next frame, so a recycled row never briefly
        // shows the previous channel.
        binding.executePendingBindings()
    }

    companion object ViewHolderFactory {
        /**
         * Inflates with the parent only for layout params, because RecyclerView attaches the row
         * itself.
         */
        fun create(
            parent: ViewGroup,
            viewModel: SharedViewModel,
        ): ChannelViewHolder {
            // create view...
            val binding = EpgChannelItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            // ...and pass it to the holder
            return ChannelViewHolder(binding, viewModel)
        }
    }

}
