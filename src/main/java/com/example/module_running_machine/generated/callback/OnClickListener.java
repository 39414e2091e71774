/*
 * Adapts a standard click listener to a Listener that receives an integer source ID along with the
 * clicked view, so one handler can serve many views and tell them apart by that ID.
 */
package com.example.module_running_machine.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View arg0) {
        // The ID fixed at construction is passed on unchanged with every click.
        this.mListener._internalCallbackOnClick(this.mSourceId, arg0);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0);
    }
}
