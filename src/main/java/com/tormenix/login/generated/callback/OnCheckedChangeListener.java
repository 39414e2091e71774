/*
 * Adapts CompoundButton check-state changes to one shared Listener interface. Each instance stamps
 * its calls with the sourceId fixed at construction, so a single Listener can serve many buttons
 * and tell them apart by that number.
 */
package com.tormenix.login.generated.callback;

public final class OnCheckedChangeListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    final com.tormenix.login.generated.callback.OnCheckedChangeListener.Listener mListener;
    /**
     * Fixed for the life of this adapter and passed unchanged on every callback.
     */
    final int mSourceId ;
    public OnCheckedChangeListener(com.tormenix.login.generated.callback.OnCheckedChangeListener.Listener listener, int sourceId)  {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public void onCheckedChanged(android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // Forwards the button and its new checked state, prefixed with this adapter's sourceId.
        this.mListener._internalCallbackOnCheckedChanged(this.mSourceId , callbackArg_0, callbackArg_1);
    }
    public interface Listener {
        void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1);
    }
}
