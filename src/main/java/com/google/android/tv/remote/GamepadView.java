/*
 * Turns a single touch that starts on the knob into D-pad key events for a KeyCodeListener and
 * moves the knob after the finger. The pointer handlers take the offset from the view centre and
 * map it to direction bits with directionOf. updateDirections then sends a down or up only for
 * bits that changed. After every event the knob is placed at the touch point, or back at the
 * centre. setKnob must run before the first touch and setListener before the first direction
 * change.
 */
package com.google.android.tv.remote;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import dev.renlalin.androidtv.R$dimen;

import java.util.HashMap;
import java.util.Map;

/**
 * Joystick that turns drags of its knob into D-pad key codes.
 */
public class GamepadView extends FrameLayout {

	/**
	 * Bit flags, so a diagonal is two bits OR-ed together, e.g. RIGHT | DOWN = 9.
	 */
	private static final int DIRECTION_NONE = 0;
	private static final int DIRECTION_UP = 1;
	private static final int DIRECTION_DOWN = 2;
	private static final int DIRECTION_LEFT = 4;
	private static final int DIRECTION_RIGHT = 8;

	/**
	 * A diagonal has no entry of its own and is sent as two separate keys; HashMap iteration fixes
	 * no order between them.
	 */
	private static final Map<Integer, int[]> DPAD_KEY_MAP = new HashMap<Integer, int[]>() {{
		put(DIRECTION_UP, new int[]{KeyEvent.KEYCODE_DPAD_UP});
		put(DIRECTION_DOWN, new int[]{KeyEvent.KEYCODE_DPAD_DOWN});
		put(DIRECTION_LEFT, new int[]{KeyEvent.KEYCODE_DPAD_LEFT});
		put(DIRECTION_RIGHT, new int[]{KeyEvent.KEYCODE_DPAD_RIGHT});
	}};

	/**
	 * Listen for keycode updates.
	 */
	public interface KeyCodeListener {
		void onKeyCodes(int action, int keyCode);
	}

	private KeyCodeListener listener;

	private int lastButtonState = 0;
	private float touchX = 0f;
	private float touchY = 0f;
	/**
	 * Id of the pointer driving the knob, or -1 when none; other fingers are ignored while one is
	 * tracked.
	 */
	private int activePointerId = -1;
	private View knob;
	private int deadZoneSquared;
	private int elevation;
	private int activatedElevation;

	public GamepadView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	// Maps an offset from the centre to a set of direction bits; none inside the dead zone.
	private int directionOf(int x, int y) {
		// Compared squared to avoid a square root; offsets shorter than the dead-zone radius read
		// in setKnob send nothing.
		if (squaredLength(x, y) < deadZoneSquared) {
			return DIRECTION_NONE;
		}

		// Degrees with screen y pointing down, so 90 is straight down, shifted back by 5 and
		// wrapped into 0..359. E.g. dx=10, dy=10 gives 45 + 355 = 400 % 360 = 40, which is RIGHT |
		// DOWN; dx=0, dy=-10 gives -90 + 355 = 265, which is UP.
		final int angle = ((int) (Math.atan2(y, x) * 360 / (2 * Math.PI)) + 360 - 5) % 360;

		if (angle <= 27) return DIRECTION_RIGHT;
		if (angle <= 63) return DIRECTION_RIGHT | DIRECTION_DOWN;
		if (angle <= 117) return DIRECTION_DOWN;
		if (angle <= 153) return DIRECTION_DOWN | DIRECTION_LEFT;
		if (angle <= 207) return DIRECTION_LEFT;
		if (angle <= 243) return DIRECTION_LEFT | DIRECTION_UP;
		if (angle <= 297) return DIRECTION_UP;
		if (angle <= 333) return DIRECTION_UP | DIRECTION_RIGHT;
		return DIRECTION_RIGHT;
	}

	private void onPointerDown(MotionEvent event) {
		final int index = event.getActionIndex();
		final float x = event.getX(index);
		final float y = event.getY(index);
		final float dx = x - getWidth() / 2;
		final float dy = y - getHeight() / 2;
		final float radius = knob.getWidth() / 2;
		// A drag only starts on the knob: the touch must lie within half the knob's width of the
		// view centre.
		final boolean insideKnob = dx * dx + dy * dy <= radius * radius;
		if (!insideKnob || activePointerId != -1) {
			return;
		}

		activePointerId = event.getPointerId(index);
		touchX = x;
		touchY = y;
		// The parent clears the attach-time request at each new gesture, so it is made again here.
		getParent().requestDisallowInterceptTouchEvent(true);
		updateDirections(directionOf((int) dx, (int) dy));
	}

	private void onPointerMove(MotionEvent event) {
		final int pointerCount = event.getPointerCount();
		for (int i = 0; i < pointerCount; i++) {
			final int pointerId = event.getPointerId(i);
			if (pointerId != activePointerId) {
				continue;
			}

			// Coordinates are truncated to whole pixels here, unlike on pointer down.
			final int x = (int) event.getX(i);
			final int y = (int) event.getY(i);
			touchX = x;
			touchY = y;
			final int dx = x - getWidth() / 2;
			final int dy = y - getHeight() / 2;
			updateDirections(directionOf(dx, dy));
		}
	}

	private void onPointerUp(MotionEvent event) {
		final int index = event.getActionIndex();
		// Only lifting the tracked finger releases the held directions.
		if (activePointerId == event.getPointerId(index)) {
			updateDirections(DIRECTION_NONE);
			activePointerId = -1;
		}
	}

	private static float squaredLength(float x, float y) {
		return x * x + y * y;
	}

	private void sendKeyCodes(int action, int keyCode) {
		// Without a listener a direction change throws instead of being dropped.
		if (listener == null) {
			throw new NullPointerException("Cannot send keycodes before assigning a listener.");
		}

		listener.onKeyCodes(action, keyCode);
	}

	// Sends key down/up for every direction whose state changed since the last call.
	private void updateDirections(int directions) {
		// E.g. lastButtonState RIGHT | DOWN and new DOWN: RIGHT sends ACTION_UP, DOWN is unchanged
		// and sends nothing.
		for (Map.Entry<Integer, int[]> entry : DPAD_KEY_MAP.entrySet()) {
			final int button = entry.getKey();
			final boolean currentlyDown = (directions & button) != 0;
			final boolean down = (button & lastButtonState) != 0;
			final int action = currentlyDown ? KeyEvent.ACTION_DOWN : KeyEvent.ACTION_UP;
			if (currentlyDown != down) {
				for (int keyCode : entry.getValue()) {
					sendKeyCodes(action, keyCode);
				}
			}
		}

		lastButtonState = directions;
	}

	private void updateKnobPosition(boolean active, float x, float y, int state) {
		if (!active) {
			x = getWidth() / 2;
			y = getHeight() / 2;
		}

		if (state != 0) {
			setKnobElevation(activatedElevation);
		} else {
			setKnobElevation(elevation);
		}

		final float dx = x - getWidth() / 2;
		final float dy = y - getHeight() / 2;
		final float radius = getWidth() / 2;
		// The limit is half the view's width, so the knob's centre stops at the view edge. E.g.
		// width 100 and a touch 60 px left of centre puts the knob centre at x 0.
		final boolean outSideKnob = dx * dx + dy * dy >= radius * radius;
		if (outSideKnob) {
			// Clamp the knob to the edge of the view along the touch angle.
			final float angle = (float) (((float) (Math.atan2(dy, dx) * 360 / (2 * Math.PI)) + 360.0f) % 360.0f / 360.0f * (2 * Math.PI));
			knob.setX((float) (getWidth() / 2 + radius * Math.cos(angle)) - knob.getWidth() / 2);
			knob.setY((float) (getHeight() / 2 + radius * Math.sin(angle)) - knob.getHeight() / 2);
		} else {
			knob.setX(x - knob.getWidth() / 2);
			knob.setY(y - knob.getHeight() / 2);
		}
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	private void setKnobElevation(float z) {
		knob.setElevation(z);
	}

	public void setKnob(View knob) {
		this.knob = knob;
		final Resources res = getContext().getResources();
		// The knob is stored first because setKnobElevation below uses it.
		activatedElevation = res.getDimensionPixelSize(R$dimen.joystick_button_elevation_activated);
		elevation = res.getDimensionPixelSize(R$dimen.joystick_button_elevation);
		final int deadZone = res.getDimensionPixelSize(R$dimen.gp_deadzone_radius);
		deadZoneSquared = deadZone * deadZone;

		setKnobElevation(elevation);
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Asks the parent not to intercept touches so drags reach this view; undone on detach.
		getParent().requestDisallowInterceptTouchEvent(true);
	}

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		getParent().requestDisallowInterceptTouchEvent(false);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				onPointerDown(event);
				break;
			case MotionEvent.ACTION_POINTER_DOWN:
				onPointerDown(event);
				break;
			case MotionEvent.ACTION_MOVE:
				onPointerMove(event);
				break;
			case MotionEvent.ACTION_UP:
				onPointerUp(event);
				break;
			case MotionEvent.ACTION_POINTER_UP:
				onPointerUp(event);
				break;
			case MotionEvent.ACTION_CANCEL:
				// The gesture ends without an up: every held direction still gets its ACTION_UP.
				updateDirections(DIRECTION_NONE);
				activePointerId = -1;
				break;
			default:
				break;
		}

		if (activePointerId != -1) {
			updateKnobPosition(true, touchX, touchY, lastButtonState);
		} else {
			updateKnobPosition(false, 0, 0, lastButtonState);
		}

		// Returning true keeps this view receiving the rest of the gesture.
		return true;
	}

	public void setListener(KeyCodeListener listener) {
		this.listener = listener;
	}
}
