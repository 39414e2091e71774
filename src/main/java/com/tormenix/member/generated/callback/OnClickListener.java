/*
 * Forwards each View click to one shared Listener along with the integer sourceId fixed at
 * construction, so a single listener can serve many views and tell them apart by that id.
 */
package com.tormenix.member.generated.callback;

import android.view.View;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener listener;
    final int sourceId;
    public interface Listener {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }

    public OnClickListener(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        this.listener._internalCallbackOnClick(sourceId, callbackArg_0);;
    }
}
