/*
 * Supplies argument-free navigation directions for leaving the touchpad screen; each call wraps
 * one action id of the navigation graph in an ActionOnlyNavDirections.
 */
package control

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import dev.renlalin.bboxremote.R

/** The actions that leave the Android TV control screen (the touchpad). */
class AtvControlFragmentDirections {
    companion object {
        fun actionToBbox(): NavDirections = ActionOnlyNavDirections(R.id.action_touchpadFragment_to_remoteFragment)
        fun actionToSettings(): NavDirections = ActionOnlyNavDirections(R.id.action_touchpadFragment_to_settingsFragment)
        /**
         * Its action leads to the gamepad fragment.
         */
        fun actionToOptions(): NavDirections = ActionOnlyNavDirections(R.id.action_touchpadFragment_to_gamepadFragment)
    }
}
