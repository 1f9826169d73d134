package dev.renlalin.boxremote.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The remote pad's root container (layout fragment_remote, portrait and landscape): the binding
 * classes take it as their root view.
 */
public class PadViewConstraintLayout extends ConstraintLayout {

    /**
     * The three constructors let the view be built in code from a context alone, or inflated from
     * XML with or without a default style attribute.
     */
    public PadViewConstraintLayout(Context context) {
        super(context);
    }

    public PadViewConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PadViewConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
