/*
 * Turns a View click into one call on Listener, passing the sourceId fixed at construction so that
 * a single Listener can tell several clickable views apart.
 */
package com.tormenix.module_goal.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        mSourceId = sourceId;
        mListener = listener;
    }

    @Override
    public void onClick(android.view.View view) {
        mListener._internalCallbackOnClick(mSourceId , view);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View view);
    }
}
