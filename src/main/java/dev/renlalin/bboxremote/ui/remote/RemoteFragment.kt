/*
 * Inflates the remote pad layout, binds it to the view model inherited from BaseFragment, and
 * attaches touch listeners to the volume, channel and direction buttons before returning the root
 * view.
 */
package dev.renlalin.bboxremote.ui.remote

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import base.BaseFragment

import databinding.PadLayoutBinding

class RemoteFragment : BaseFragment() {

    private lateinit var bindingRemote: PadLayoutBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        bindingRemote = PadLayoutBinding.inflate(inflater)
        // Binding the view model and a lifecycle owner lets expressions in the layout read the
        // model and refresh when its observable data changes.
        bindingRemote.viewModel = viewModel
        bindingRemote.lifecycleOwner = this


        // Each button gets its own listener instance
        bindingRemote.btnVolUp.setOnTouchListener(standardIntervalListener())
        bindingRemote.btnVolDown.setOnTouchListener(standardIntervalListener())
        bindingRemote.btnChannelUp.setOnTouchListener(standardIntervalListener())
        bindingRemote.btnChannelDown.setOnTouchListener(standardIntervalListener())

        // The four arrow keys use fastIntervalListener, while the volume and channel keys above
        // use standardIntervalListener.
        bindingRemote.btnUp.setOnTouchListener(fastIntervalListener())
        bindingRemote.btnLeft.setOnTouchListener(fastIntervalListener())
        bindingRemote.btnRight.setOnTouchListener(fastIntervalListener())
        bindingRemote.btnDown.setOnTouchListener(fastIntervalListener())

        return bindingRemote.root
    }
}
