package dev.renlalin.bboxremote.ui.settings

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import dev.renlalin.bboxremote.R

class SettingsDirections {
    /**
     * Each returns directions carrying only an action id, with no arguments.
     */
    companion object {
        fun toDashboard():NavDirections = ActionOnlyNavDirections(R.id.action_settings_to_remote)
        fun toRemote():NavDirections = ActionOnlyNavDirections(R.id.action_about_to_settings)
        fun toAbout():NavDirections = ActionOnlyNavDirections(R.id.action_dashboard_to_about)
        fun toHelp():NavDirections = ActionOnlyNavDirections(R.id.action_about_to_dashboard)
    }
}
