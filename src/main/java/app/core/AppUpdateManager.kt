/*
 * Asks Google Play whether a newer version of the app exists and, when the conditions hold, starts
 * the Play update flow over the given activity. The flexible check starts a flexible flow only
 * when an update is available and flexible updates are allowed. The immediate check starts an
 * immediate flow only when a developer-triggered update is already in progress, which resumes an
 * update begun earlier. Both checks use request code 0, so the activity's result handler cannot
 * tell the two flows apart.
 */
package app.core

import android.app.Activity
import android.content.IntentSender

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability

class AppUpdateManager(private val activity: Activity) {

    private val appUpdateManager = AppUpdateManagerFactory.create(activity)

    fun checkForFlexibleUpdate() {
        // A complete listener runs on both success and failure, so the result is read only after
        // isSuccessful is checked.
        appUpdateManager.appUpdateInfo.addOnCompleteListener { checkInfo ->
            if (checkInfo.isSuccessful) {
                val appUpdateInfo = checkInfo.result
                // Both conditions must hold, so an available update that Play allows only as
                // immediate starts nothing here.
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                    appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
                ) {
                    try {
                        appUpdateManager.startUpdateFlowForResult(
                            appUpdateInfo,
                            AppUpdateType.FLEXIBLE,
                            activity,
                            0
                        )
                    } catch (e: IntentSender.SendIntentException) {
                    }
                }
            }
        }
    }

    fun checkForImmediateUpdate() {
        // A success listener is not called when the info request fails, so no failure check is
        // needed before using the info.
        appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo: AppUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                try {
                    // Same request code as the flexible check.
                    appUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo,
                        AppUpdateType.IMMEDIATE,
                        activity,
                        0
                    )
                } catch (e: IntentSender.SendIntentException) {
                }
            }
        }
    }

    companion object
}
