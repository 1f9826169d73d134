/*
 * Supplies the navigation directions for leaving the remote pad screen: each call returns an
 * argument-free ActionOnlyNavDirections wrapping one action id of the navigation graph, ready to
 * pass to a NavController.
 */
package bbox

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import dev.renlalin.bboxremote.R

/** The actions that leave the remote screen (the box's remote pad). */
class BboxFragmentDirections {
    /**
     * Names and targets differ: actionToInputs uses the action to the epg fragment, and
     * actionToProvider the one to the favorites fragment.
     */
    companion object {
        fun actionToPhoneControl(): NavDirections = ActionOnlyNavDirections(R.id.action_remoteFragment_to_voiceRecoFragment)
        fun actionToAtvControl(): NavDirections = ActionOnlyNavDirections(R.id.action_remoteFragment_to_touchpadFragment)
        fun actionToSettings(): NavDirections = ActionOnlyNavDirections(R.id.action_remoteFragment_to_settingsFragment)
        fun actionToPurchase(): NavDirections = ActionOnlyNavDirections(R.id.action_remoteFragment_to_purchaseFragment)
        fun actionToInputs(): NavDirections = ActionOnlyNavDirections(R.id.action_remoteFragment_to_epgFragment)
        fun actionToProvider(): NavDirections = ActionOnlyNavDirections(R.id.action_remoteFragment_to_favoritesFragment)
    }
}
