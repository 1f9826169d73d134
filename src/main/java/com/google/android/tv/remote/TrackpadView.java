/*
 * Turns one finger on the view into calls on a TrackpadListener. A release that never left the tap
 * radius sends the D-pad centre key, or onClick if onLongPress already fired. A drag beyond that
 * radius locks onto one axis and sends its direction key at once, then on a repeat timer. onMove
 * picks gestureMode, axisDelta measures progress along it, scheduleRepeat sends a key when no
 * repeat is pending and setTimer queues RepeatHandler message 0, with shorter intervals for longer
 * drags. setListener must run before the first touch.
 */
package com.google.android.tv.remote;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import dev.renlalin.androidtv.R$dimen;
import dev.renlalin.androidtv.R$integer;

public class TrackpadView extends View {

	private static final int GESTURE_NONE = 0;
	private static final int GESTURE_LEFT = 1;
	private static final int GESTURE_RIGHT = 2;
	private static final int GESTURE_UP = 3;
	private static final int GESTURE_DOWN = 4;

	public interface TrackpadListener {
		void onLongPress();
		void onDirectionKey(int keyCode);
		void onClick();
	}

	// Repeats the current gesture while the finger stays beyond the tap radius.
	public class RepeatHandler extends Handler {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				// Sends the current direction, then drops every queued repeat, since each move
				// queues another, and posts a single new one; a repeatDelay of 0 ends the chain.
				case 0: {
					dispatchGesture(gestureMode, false);
					removeMessages(0);
					if (repeatDelay > 0) {
						sendEmptyMessageDelayed(0, repeatDelay);
					}
					break;
				}
				default: {
					break;
				}
			}
		}
	}

	/**
	 * Built with the constructor thread's Looper, so the view must be created on a thread that has
	 * one, such as the UI thread.
	 */
	private final RepeatHandler handler;
	private final Vibrator vibrator;
	private final int tapRadius;
	private final int tapRadiusSquared;
	private final int shortSwipeDistance;
	private final int longSwipeDistance;
	private final int longInterval;
	private final int normalInterval;
	private final int shortInterval;
	private final int longPressTimeout;
	private float downX;
	private float downY;
	private int repeatDelay = 0;
	/**
	 * Id of the tracked finger, -1 when none; a second finger is ignored until reset.
	 */
	private int pointerId = -1;
	/**
	 * Set once onLongPress has fired, so it fires at most once per gesture and the release sends
	 * onClick instead of the centre key.
	 */
	private boolean clicked = false;
	private long downTime;
	private int gestureMode = GESTURE_NONE;
	private TrackpadListener listener;
	/**
	 * Keeps the out-of-bounds buzz to one per exit; cleared when a move lands inside again.
	 */
	private boolean vibrated = false;

	public TrackpadView(Context context, AttributeSet attrs) {
		super(context, attrs);
		vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
		final Resources res = context.getResources();
		tapRadius = res.getDimensionPixelSize(R$dimen.touchpad_tap_radius);
		tapRadiusSquared = tapRadius * tapRadius;
		shortSwipeDistance = res.getDimensionPixelSize(R$dimen.touchpad_short_swipe_distance);
		longSwipeDistance = res.getDimensionPixelSize(R$dimen.touchpad_long_swipe_distance);
		longInterval = res.getInteger(R$integer.touchpad_interval_long_ms) ;
		normalInterval = res.getInteger(R$integer.touchpad_interval_normal_ms);
		shortInterval = res.getInteger(R$integer.touchpad_interval_short_ms);
		longPressTimeout = ViewConfiguration.getLongPressTimeout();

		handler = new RepeatHandler();
	}

	// Distance travelled along the gesture's axis; the origin follows the finger when it moves back.
	private float axisDelta(float x, float y) {
		// E.g. GESTURE_RIGHT with downX 100: x 150 gives 50; x 90 moves downX to 90 and gives 0; x
		// 130 then gives 40, so reversing restarts the count.
		switch (gestureMode) {
			case GESTURE_LEFT: {
				if (downX - x < 0) {
					downX = x;
				}
				return downX - x;
			}
			case GESTURE_RIGHT: {
				if (x - downX < 0) {
					downX = x;
				}
				return x - downX;
			}
			case GESTURE_UP: {
				if (downY - y < 0) {
					downY = y;
				}
				return downY - y;
			}
			case GESTURE_DOWN: {
				if (y - downY < 0) {
					downY = y;
				}
				return y - downY;
			}
			default: {
				// Without an axis the delta is 0, below any positive tap radius, so setTimer
				// cancels any repeat.
				return 0;
			}
		}
	}

	private void onPointerDown(MotionEvent event) {
		if (pointerId != -1) {
			return;
		}

		final int index = event.getActionIndex();
		final float x = event.getX(index);
		final float y = event.getY(index);

		pointerId = event.getPointerId(index);
		// The parents clear the attach-time request at each new gesture, so it is made again here.
		getParent().getParent().requestDisallowInterceptTouchEvent(true);
		downX = x;
		downY = y;
		downTime = getTime();
	}

	private void onPointerMove(MotionEvent event) {
		final int pointerCount = event.getPointerCount();
		for (int i = 0; i < pointerCount; i++) {
			final int pointerId = event.getPointerId(i);
			if (pointerId != this.pointerId) {
				continue;
			}

			final float x = event.getX(i);
			final float y = event.getY(i);

			onMove(x, y);
		}
	}

	private void onPointerUp(MotionEvent event) {
		final int index = event.getActionIndex();
		if (pointerId == event.getPointerId(index)) {
			// A drag ends silently; only a touch that never left the tap radius produces a centre
			// key or click.
			if (gestureMode == GESTURE_NONE) {
				if (!clicked) {
					listener.onDirectionKey(KeyEvent.KEYCODE_DPAD_CENTER);
				} else {
					listener.onClick();
				}
			}

			resetGesture();
		}
	}

	private long getTime() {
		return System.currentTimeMillis();
	}

	private void onMove(float x, float y) {
		if (gestureMode == GESTURE_NONE) {
			final float dx = x - downX;
			final float dy = y - downY;
			// E.g. with a tap radius of 20, down at (100, 100) and a move to (110, 130): 100 + 900
			// > 400 and |dy| > |dx| with dy > 0, so DOWN. The axis is then kept until reset.
			if (dx * dx + dy * dy > tapRadiusSquared) {
				if (Math.abs(dx) >= Math.abs(dy)) {
					if (dx >= 0) {
						gestureMode = GESTURE_RIGHT;
					} else {
						gestureMode = GESTURE_LEFT;
					}
				} else {
					if (dy >= 0) {
						gestureMode = GESTURE_DOWN;
					} else {
						gestureMode = GESTURE_UP;
					}
				}
			}
		}

		// Runs even with no axis, so the long-press check happens on each move inside the tap
		// radius.
		scheduleRepeat(axisDelta(x, y));
	}

	private void scheduleRepeat(float delta) {
		if (!handler.hasMessages(0)) {
			// A long press is only noticed on a move event after the timeout, measured in
			// wall-clock time from the down.
			final boolean performLongPress = (getTime() - downTime) > longPressTimeout;
			dispatchGesture(gestureMode, performLongPress);
		}
		setTimer(delta);
	}

	private void dispatchGesture(int gesture, boolean performLongPress) {
		switch (gesture) {
			case GESTURE_NONE: {
				if (performLongPress && !clicked) {
					listener.onLongPress();
					clicked = true;
				}
				return;
			}
			case GESTURE_LEFT: {
				listener.onDirectionKey(KeyEvent.KEYCODE_DPAD_LEFT);
				return;
			}
			case GESTURE_DOWN: {
				listener.onDirectionKey(KeyEvent.KEYCODE_DPAD_DOWN);
				return;
			}
			case GESTURE_UP: {
				listener.onDirectionKey(KeyEvent.KEYCODE_DPAD_UP);
				return;
			}
			case GESTURE_RIGHT: {
				listener.onDirectionKey(KeyEvent.KEYCODE_DPAD_RIGHT);
				return;
			}
			default: {
				return;
			}
		}
	}

	private void vibrateOnce() {
		if (!vibrated) {
			vibrator.vibrate(100);
			vibrated = true;
		}
	}


	// The farther the swipe, the shorter the repeat interval.
	private void setTimer(float delta) {
		// E.g. a delta between the tap radius and the short swipe distance repeats at
		// longInterval; beyond the long swipe distance it uses shortInterval.
		if (delta < tapRadius) {
			repeatDelay = 0;
			handler.removeMessages(0);
		} else if (delta < shortSwipeDistance) {
			repeatDelay = longInterval;
			handler.sendEmptyMessageDelayed(0, repeatDelay);
		} else if (delta < longSwipeDistance) {
			repeatDelay = normalInterval;
			handler.sendEmptyMessageDelayed(0, repeatDelay);
		} else {
			repeatDelay = shortInterval;
			handler.sendEmptyMessageDelayed(0, repeatDelay);
		}
	}

	/**
	 * Leaves downX, downY and vibrated as they are; the next pointer down sets the first two.
	 */
	public void resetGesture() {
		pointerId = -1;
		gestureMode = GESTURE_NONE;
		repeatDelay = 0;
		handler.removeMessages(0);
		clicked = false;
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		getParent().getParent().requestDisallowInterceptTouchEvent(true);
	}

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		getParent().getParent().requestDisallowInterceptTouchEvent(false);
	}

	@Override
	public boolean onTouchEvent(final MotionEvent event) {
		switch (event.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				onPointerDown(event);
				break;
			case MotionEvent.ACTION_POINTER_DOWN:
				onPointerDown(event);
				break;
			case MotionEvent.ACTION_UP:
				onPointerUp(event);
				break;
			case MotionEvent.ACTION_POINTER_UP:
				onPointerUp(event);
				break;
			case MotionEvent.ACTION_CANCEL:
				resetGesture();
				break;
			case MotionEvent.ACTION_MOVE:
				onPointerMove(event);

				// Bounds use getX() and getY() of pointer index 0, which need not be the tracked
				// finger.
				if ((event.getX() < 0) || (event.getY() < 0) || (event.getX() >= getWidth()) || (event.getY() >= getHeight())) {
					vibrateOnce();
				} else {
					vibrated = false;
				}
				break;
			default:
				break;
		}

		return true;
	}

	public void setListener(TrackpadListener listener) {
		this.listener = listener;
	}
}
