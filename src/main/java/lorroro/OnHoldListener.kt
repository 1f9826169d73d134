package lorroro

import android.view.View

/**
 * Callback to be received whenever a [View] is either held or clicked with [LorroRoListener].
 */
interface OnHoldListener {
    /**
     * Called when the [View] is held for at least the time specified in [LorroRoConfig.startDelay].
     * Thereafter, at every interval specified in [LorroRoConfig.pollingRate].
     * [duration] is the time in milliseconds since the hold started.
     */
    fun onHoldTick(view: View?, duration: Long)

    /**
     * Called when the [View] is released less than 200ms after it was pressed.
     * This callback is a convenience for [View.OnTouchListener.onTouch].
     */
    fun onClick(view: View)
}
