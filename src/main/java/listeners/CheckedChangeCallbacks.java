package listeners;

import android.widget.CompoundButton;

/**
 * The checked-change listener a binding class sets on its compound buttons. It hands the change
 * back to the binding with the callback number it was made with.
 */
public final class CheckedChangeCallbacks implements CompoundButton.OnCheckedChangeListener {
    final CheckedChangeHandler mListener;
    /**
     * Fixed at construction, so each button needs its own instance with its own id.
     */
    final int mSourceId;

    public CheckedChangeCallbacks(CheckedChangeHandler listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onCheckedChanged(CompoundButton callbackArg_0, boolean callbackArg_1) {
        // The source id tells one shared handler which button of the binding changed.
        mListener.onCheckedChanged(mSourceId, callbackArg_0, callbackArg_1);
    }

    public interface CheckedChangeHandler {
        void onCheckedChanged(int sourceId, CompoundButton callbackArg_0, boolean callbackArg_1);
    }
}
