/*
 * Binds the page_card_device_list layout, whose root is itself a RecyclerView, so the binding's
 * root is the list and there are no child views to look up. inflate creates the view and
 * optionally attaches it, then bind checks for null and casts it.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tormenix.health.R;

public final class PageCardDeviceListBinding implements ViewBinding {
    private final RecyclerView rootView;

    private PageCardDeviceListBinding(RecyclerView rootView) {
        this.rootView = rootView;
    }

    @Override
    public RecyclerView getRoot() {
        return rootView;
    }

    public static PageCardDeviceListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PageCardDeviceListBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.page_card_device_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PageCardDeviceListBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast requires the layout root to be a RecyclerView.
        return new PageCardDeviceListBinding((RecyclerView) rootView);
    }
}
