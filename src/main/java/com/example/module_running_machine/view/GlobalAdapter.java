/*
 * Supplies Gloading with the status view for a page. It reuses the previous view when that view is
 * a GlobalLoadingStatusView, and otherwise creates a new one tied to the holder's retry task.
 */
package com.example.module_running_machine.view;

import android.view.View;

import com.billy.android.loading.Gloading;

public class GlobalAdapter implements Gloading.Adapter {

    @Override
    public View getView(Gloading.Holder holder, View convertView, int status) {

        GlobalLoadingStatusView view = (convertView != null && convertView instanceof GlobalLoadingStatusView)
                ? (GlobalLoadingStatusView) convertView
                : null;
        if (view == null) {
            view = new GlobalLoadingStatusView(holder.getContext(), holder.getRetryTask());
        }

        view.setStatus(status);

        // The message is hidden when the holder's data equals hide_loading_status_msg; any other
        // data, including null, shows it.
        view.setMsgViewVisibility(!"hide_loading_status_msg".equals(holder.getData()));

        return view;
    }
}
