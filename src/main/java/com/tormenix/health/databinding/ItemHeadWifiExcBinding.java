/*
 * Binds the item_head_wifi_exc layout, whose LinearLayout root has no child views referenced here.
 * Inflation optionally attaches the root to a parent and then passes it to bind, which rejects
 * null and casts it.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.tormenix.health.R;

public final class ItemHeadWifiExcBinding implements ViewBinding {
    private final LinearLayout rootView;

    private ItemHeadWifiExcBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemHeadWifiExcBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemHeadWifiExcBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_head_wifi_exc, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemHeadWifiExcBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast is unchecked, so a root that is not a LinearLayout throws ClassCastException
        // here.
        return new ItemHeadWifiExcBinding((LinearLayout) rootView);
    }
}
