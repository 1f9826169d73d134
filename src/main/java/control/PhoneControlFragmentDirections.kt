/*
 * Supplies argument-free navigation directions for leaving the voice screen; each call wraps one
 * action id of the navigation graph in an ActionOnlyNavDirections.
 */
package control

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import dev.renlalin.bboxremote.R

/** The actions that leave the phone control screen (voice). */
class PhoneControlFragmentDirections {
    companion object {
        fun actionToBbox(): NavDirections = ActionOnlyNavDirections(R.id.action_voiceRecoFragment_to_remoteFragment)
        fun actionToSettings(): NavDirections = ActionOnlyNavDirections(R.id.action_voiceRecoFragment_to_settingsFragment)
        /**
         * Its action targets the epg fragment.
         */
        fun actionToOptions(): NavDirections = ActionOnlyNavDirections(R.id.action_voiceRecoFragment_to_epgFragment)
    }
}
