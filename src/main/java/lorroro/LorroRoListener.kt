/*
 * Turns touch events on a view into click and repeating hold callbacks, after first letting the
 * view handle each event. A press starts the stopwatch and schedules holdRunnable, which then
 * reposts itself every pollingRate. A quick release reports a click, while other actions or moving
 * outside the view's bounds cancel pending ticks.
 */
package lorroro

import android.annotation.SuppressLint
import android.graphics.Rect
import android.os.Handler
import android.view.MotionEvent
import android.view.View

/**
 * A listener that can be applied to any view but will work best with e.g. [Button].
 *
 * Usage:
 * ```
 * button.setOnTouchListener(LorroRoListener(object : OnHoldListener {
 *      override fun onClick(view: View) {
 *          // Do something when the view was clicked.
 *      }
 *
 *      override fun onHoldTick(view: View?, duration: Long) {
 *          // Do something when the view has been held for a duration.
 *      }
 * }, LorroRoConfig(pollingRate = 50L)))
 * ```
 */
class LorroRoListener(
    private val onLorroRoCallback: OnHoldListener,
    private val config: LorroRoConfig = LorroRoConfig()
) : View.OnTouchListener {
    private var touchedView: View? = null
    private var activePointerId = MotionEvent.INVALID_POINTER_ID

    private val stopwatch by lazy(::Stopwatch)
    private var handler = Handler()
    /**
     * Lazy so the runnable can refer to itself when reposting. Each tick reports time since the
     * press, so the first duration is about startDelay.
     */
    private val holdRunnable: Runnable by lazy {
        Runnable {
            onLorroRoCallback.onHoldTick(touchedView, stopwatch.elapsed())
            handler.postDelayed(holdRunnable, config.pollingRate)
        }
    }

    private fun cancelHold() {
        activePointerId = MotionEvent.INVALID_POINTER_ID
        handler.removeCallbacks(holdRunnable)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        touchedView = view

        // Runs the view's own touch handling first, so pressed state and click listeners still
        // work; its result is what this method returns.
        val originalTouchReturnValue = view.onTouchEvent(motionEvent)

        val downDurationMillis = motionEvent.eventTime - motionEvent.downTime
        // Checked before the pointer filter: a down at 1000 and an up at 1150 gives 150, which is
        // a click, while a 250 ms release falls to the else branch and only cancels.
        if (motionEvent.action == MotionEvent.ACTION_UP && downDurationMillis < 200L) {
            onLorroRoCallback.onClick(view)
            cancelHold()
            return originalTouchReturnValue
        }

        if (activePointerId != MotionEvent.INVALID_POINTER_ID &&
            activePointerId != motionEvent.getPointerId(motionEvent.actionIndex)
        ) {
            return originalTouchReturnValue
        }

        when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> {
                activePointerId = motionEvent.getPointerId(motionEvent.actionIndex)
                stopwatch.apply {
                    // reset must come before start, because start throws if the stopwatch is still
                    // running from an earlier press.
                    reset()
                    start()
                }
                handler.postDelayed(holdRunnable, config.startDelay)
            }
            MotionEvent.ACTION_MOVE -> {
                // Screen coordinates, to match rawX and rawY; excludePadding shrinks each side by
                // its padding.
                val rect = Rect().also(view::getGlobalVisibleRect)
                if (config.excludePadding) {
                    rect.apply {
                        top += view.paddingTop
                        bottom -= view.paddingBottom
                        left += view.paddingLeft
                        right -= view.paddingRight
                    }
                }
                if (!rect.contains(motionEvent.rawX.toInt(), motionEvent.rawY.toInt())) {
                    cancelHold()
                }
            }
            else -> cancelHold()
        }

        return originalTouchReturnValue
    }
}
