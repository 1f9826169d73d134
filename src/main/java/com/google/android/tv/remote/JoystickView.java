/*
 * Image view whose outline is a circle with a diameter from a dimension resource, so its elevation
 * shadow is round.
 */
package com.google.android.tv.remote;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Outline;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.appcompat.widget.AppCompatImageView;

import dev.renlalin.androidtv.R$dimen;

public class JoystickView extends AppCompatImageView {

	private int diameter;

	public JoystickView(Context context, AttributeSet attrs) {
		super(context, attrs);
		readDiameter();
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	private void applyOutline() {
		setOutlineProvider(new ViewOutlineProvider() {
			@Override
			public void getOutline(View view, Outline outline) {
				// Anchored at the top-left and sized by the resource, not by the view's measured
				// size.
				outline.setOval(0, 0, diameter, diameter);
			}
		});
	}

	/**
	 * Public so the diameter and outline can be refreshed after construction.
	 */
	public void readDiameter() {
		diameter = getContext().getResources().getDimensionPixelSize(R$dimen.gp_joystick_diameter);
		applyOutline();
	}
}
