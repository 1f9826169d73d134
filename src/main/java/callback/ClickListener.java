package callback;

import android.view.View;

/**
 * The click listener a binding class sets on its views. Each one carries the source id it was
 * made with and hands the click back to the binding, whose one onClick switches on that id.
 */
public final class ClickListener implements View.OnClickListener {
    final ClickCallback mListener;
    final int mSourceId;

    public ClickListener(ClickCallback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        // The source id is fixed when the listener is made, so one callback can tell many views
        // apart by it.
        mListener.onClick(mSourceId, callbackArg_0);
    }

    public interface ClickCallback {
        void onClick(int sourceId, View callbackArg_0);
    }
}
