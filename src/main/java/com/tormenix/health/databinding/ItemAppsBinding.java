/*
 * Binds the item_apps layout to a holder for its root and four children: two image views and two
 * text views. Both inflate overloads route through bind, which checks each required child in a
 * fixed order and either builds the holder or reports the first absent ID. The fields are final
 * and public, so callers read the views straight from the holder without further lookups.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.health.R;

public final class ItemAppsBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final AppCompatImageView ivItemApp;

    public final AppCompatImageView ivItemArrow;

    public final AppCompatTextView tvItemConnectNow;

    public final AppCompatTextView tvItemName;

    private ItemAppsBinding(ConstraintLayout rootView, AppCompatImageView ivItemApp,
            AppCompatImageView ivItemArrow, AppCompatTextView tvItemConnectNow,
            AppCompatTextView tvItemName) {
        this.rootView = rootView;
        this.ivItemApp = ivItemApp;
        this.ivItemArrow = ivItemArrow;
        this.tvItemConnectNow = tvItemConnectNow;
        this.tvItemName = tvItemName;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemAppsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemAppsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent with attach false gives the root the parent's layout params without
        // adding it. Adding it is left to attachToParent.
        View root = inflater.inflate(R.layout.item_apps, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemAppsBinding bind(View rootView) {
        int id;
        // Order only matters for the error. If iv_item_app and iv_item_arrow are both missing,
        // only iv_item_app is reported, because the first break ends the search.
        missingId: {
            id = R.id.iv_item_app;
            AppCompatImageView ivItemApp = ViewBindings.findChildViewById(rootView, id);
            if (ivItemApp == null) {
                break missingId;
            }

            id = R.id.iv_item_arrow;
            AppCompatImageView ivItemArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivItemArrow == null) {
                break missingId;
            }

            id = R.id.tv_item_connect_now;
            AppCompatTextView tvItemConnectNow = ViewBindings.findChildViewById(rootView, id);
            if (tvItemConnectNow == null) {
                break missingId;
            }

            id = R.id.tv_item_name;
            AppCompatTextView tvItemName = ViewBindings.findChildViewById(rootView, id);
            if (tvItemName == null) {
                break missingId;
            }

            return new ItemAppsBinding((ConstraintLayout) rootView, ivItemApp, ivItemArrow, tvItemConnectNow, tvItemName);
        }
        // id holds the last ID tried, which is the one that failed, so its resource name
        // identifies the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
