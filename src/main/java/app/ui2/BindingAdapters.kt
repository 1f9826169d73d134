/*
 * Data-binding adapters that fill channel list views from a ChannelEpg. Each adapter reads the
 * channel's currentEpg programme and shows its category, start time, stop time, title or elapsed
 * progress. When no programme is current, each adapter falls back instead. Fields that depend on a
 * programme become INVISIBLE rather than GONE, so the row keeps its layout. Times go through one
 * shared HH:mm formatter in the device locale, and the favourite checkbox is ticked by matching
 * channel names.
 */
package app.ui2

import android.net.Uri
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import dev.renlalin.boxremote.R
import dev.renlalin.database_lib.epg.model.ChannelEpg
import ic.TextFormatter
import java.text.SimpleDateFormat
import java.util.Locale

object BindingAdapters {
    private val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())

    @JvmStatic
    @BindingAdapter("imageUrl")
    fun loadImage(imgView: AppCompatImageView, url: String?) {
        // A null URL and an empty URL both take the else branch and show the server icon without
        // loading anything.
        if (url?.isNotEmpty() == true) {
            val iconUri = Uri.parse(url).buildUpon().build()
            // Glide shows the loading animation in the view until the image arrives.
            Glide.with(imgView.context)
                .load(iconUri)
                .placeholder(R.drawable.loading_animation)
                .into(imgView)
        } else {
            imgView.setImageResource(R.drawable.ic_server)
        }
    }

    @JvmStatic
    @BindingAdapter("channelEpgCategory")
    fun bindCategory(textView: AppCompatTextView, channelEpg: ChannelEpg) {
        channelEpg.currentEpg?.let {
            textView.visibility = View.VISIBLE
            // A programme with no category sets the text to null, so the view is visible but
            // empty.
            textView.text = it.category?.let { category -> TextFormatter.format(category) }
        } ?: run {
            textView.visibility = View.INVISIBLE
        }
    }

    @JvmStatic
    @BindingAdapter("channelEpgStopTime")
    fun bindStopTime(textView: AppCompatTextView, channelEpg: ChannelEpg) {
        channelEpg.currentEpg?.let {
            textView.visibility = View.VISIBLE
            // stop is a millisecond count that the formatter reads as a date and prints as hours
            // and minutes in the device's time zone.
            textView.text = timeFormat.format(it.stop)
        } ?: run {
            textView.visibility = View.INVISIBLE
        }
    }

    @JvmStatic
    @BindingAdapter("channelEpgStartTime")
    fun bindStartTime(textView: AppCompatTextView, channelEpg: ChannelEpg) {
        channelEpg.currentEpg?.let {
            textView.visibility = View.VISIBLE
            textView.text = timeFormat.format(it.start)
        } ?: run {
            textView.visibility = View.INVISIBLE
        }
    }

    @JvmStatic
    @BindingAdapter("channelEpgTitle")
    fun bindTitle(textView: AppCompatTextView, channelEpg: ChannelEpg) {
        channelEpg.currentEpg?.let {
            // With no current programme, the title falls back to the channel name instead of
            // hiding, so every row still has a label.
            textView.text = it.title
        } ?: let {
            textView.text = channelEpg.name
        }
    }

    @JvmStatic
    @BindingAdapter("channelEpgStopProgress")
    fun bindStopProgress(progressBar: ProgressBar, channelEpg: ChannelEpg) {
        channelEpg.currentEpg?.let {
            progressBar.visibility = View.VISIBLE
            // Example: start 1000, stop 5000, now 3000 gives 2000 * 100 / 4000 = 50. Before start
            // the value is negative, and after stop it exceeds 100. A zero duration counts as
            // one millisecond.
            val duration = it.stop - it.start
            val currentProgress = System.currentTimeMillis() - it.start
            progressBar.progress = (currentProgress * 100 / duration.coerceAtLeast(1)).toInt()
        } ?: let {
            progressBar.visibility = View.INVISIBLE
        }
    }

    @JvmStatic
    @BindingAdapter("bind:currentChannel", "bind:favorites")
    fun bindFavorite(checkbox: AppCompatCheckBox, currentChannel: ChannelEpg, favorites: List<ChannelEpg>?) {
        if (favorites != null) {
            // Matching compares names only, so any favourite that shares the current channel's
            // name ticks the box. A null list unticks it.
            checkbox.isChecked = favorites.any { channelEpg -> channelEpg.name == currentChannel.name }
        } else checkbox.isChecked = false
    }

}
