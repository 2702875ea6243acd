package callback;

import android.view.View;

/**
 * Click listener of a binding (the data-binding compiler generates one per app): forwards a click
 * to the binding with the source id of the view it was set on.
 */
public final class ClickHandler implements View.OnClickListener {
    final ClickListener mListener;
    final int mSourceId;

    public ClickHandler(ClickListener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        mListener.onClick(mSourceId, view);
    }

    public interface ClickListener {
        void onClick(int sourceId, View view);
    }
}
