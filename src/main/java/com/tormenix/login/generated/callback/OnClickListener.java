/*
 * Adapts View clicks to one shared Listener interface, tagging each call with the sourceId fixed
 * at construction. One Listener can then handle clicks from many views and branch on that number.
 */
package com.tormenix.login.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final com.tormenix.login.generated.callback.OnClickListener.Listener mListener;
    final int mSourceId ;
    public OnClickListener(com.tormenix.login.generated.callback.OnClickListener.Listener listener, int sourceId)  {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View callbackArg_0) {
        // Forwards the clicked view together with mSourceId.
        this.mListener._internalCallbackOnClick(this.mSourceId , callbackArg_0);
    }
    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
