/*
 * Builds navigation actions that leave the settings screen; each function wraps a fixed action id
 * in an ActionOnlyNavDirections, which carries no arguments.
 */
package dev.renlalin.bboxremote.ui.settings

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import dev.renlalin.bboxremote.R

class SettingsDirections {
    companion object {
        /**
         * toDashboard, toRemote, toHelp and actionToBbox all return the same settings-to-remote
         * action, so they lead to the same destination.
         */
        fun toDashboard():NavDirections = ActionOnlyNavDirections(R.id.action_settingsFragment_to_remoteFragment)
        fun toRemote():NavDirections = ActionOnlyNavDirections(R.id.action_settingsFragment_to_remoteFragment)
        fun toPurchase():NavDirections = ActionOnlyNavDirections(R.id.action_settingsFragment_to_purchaseFragment)
        fun toHelp():NavDirections = ActionOnlyNavDirections(R.id.action_settingsFragment_to_remoteFragment)
        fun actionToBbox(): NavDirections = ActionOnlyNavDirections(R.id.action_settingsFragment_to_remoteFragment)
        fun actionToAtvControl(): NavDirections = ActionOnlyNavDirections(R.id.action_settingsFragment_to_touchpadFragment)
        fun actionToPhoneControl(): NavDirections = ActionOnlyNavDirections(R.id.action_settingsFragment_to_voiceRecoFragment)
    }
}
