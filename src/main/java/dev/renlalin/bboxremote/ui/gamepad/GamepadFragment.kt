package dev.renlalin.bboxremote.ui.gamepad

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import base.BaseFragment
import com.google.android.tv.remote.GamepadView
import databinding.RemoteControlBinding

/**
 * Forwards gamepad key presses and releases to the remote control as separate events, with the
 * key action telling them apart.
 */
class GamepadFragment : BaseFragment() {

    // listen gamepad KeyCode events
    private val listener = GamepadView.KeyCodeListener { action, keyCode ->
        viewModel().remoteControl().sendKeyEvent(keyCode, action)
    }

    /**
     * Reassigned each time the view is created. Using it before onCreateView throws.
     */
    private lateinit var bindind: RemoteControlBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // inflate template using the binding class
        bindind = RemoteControlBinding.inflate(inflater)

        // set viewModel and lifecycleOwner for DataBinding framework
        bindind.viewModel = viewModel()
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        bindind.lifecycleOwner = this

        // set event listener and attach the joystick view
        bindind.gamepadView.apply {
            // The same listener instance is kept for the fragment's whole life.
            setListener(this@GamepadFragment.listener)
            setKnob(bindind.joystickView)
        }

        return bindind.root
    }

}
