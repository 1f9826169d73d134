/*
 * Supplies the one navigation action out of the splash screen, which leads to the remote screen.
 */
package dev.renlalin.bboxremote.ui.splash

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import dev.renlalin.bboxremote.R

class SplashDirections {
    companion object {
        fun toMain():NavDirections = ActionOnlyNavDirections(R.id.action_splashFragment_to_remoteFragment)
    }
}
