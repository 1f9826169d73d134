/*
 * Shows a trackpad screen and turns its gestures into key events sent through the shared view
 * model's remote control. The binding is built in onCreateView, which attaches the listener. A
 * long press sends a centre-key down, a click sends a centre-key up, and a direction sends a full
 * press.
 */
package dev.renlalin.bboxremote.ui.touchpad

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import base.BaseFragment
import com.google.android.tv.remote.TrackpadView
import databinding.TouchpadLayoutBinding

class TouchpadFragment: BaseFragment() {

    private lateinit var binding: TouchpadLayoutBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TouchpadLayoutBinding.inflate(inflater).apply {
            viewModel = mainViewModel()
            lifecycleOwner = this@TouchpadFragment
        }
        binding.trackpad.setListener(trackpadListener)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Drops any gesture still in progress whenever the fragment leaves the foreground.
        binding.trackpad.resetGesture()
    }

    /**
     * Built when the fragment is constructed, so it already exists when onCreateView hands it to
     * the trackpad.
     */
    private val trackpadListener = object : TrackpadView.TrackpadListener {
        override fun onLongPress() {
            // A long press sends only the down event.
            mainViewModel().remoteControl().sendKeyEvent(KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.ACTION_DOWN)
        }

        override fun onDirectionKey(direction: Int) {
            // The direction value is sent as the key code, as a down then an up, making one
            // full key press.
            mainViewModel().remoteControl().sendKeyEvent(direction, KeyEvent.ACTION_DOWN)
            mainViewModel().remoteControl().sendKeyEvent(direction, KeyEvent.ACTION_UP)
        }

        override fun onClick() {
            mainViewModel().remoteControl().sendKeyEvent(KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.ACTION_UP)
        }
    }
}
