/*
 * Binds the footer_sync_data layout to typed view references. inflate creates the view tree, and
 * bind looks up the included action row and the text view by id. If a lookup fails, bind throws
 * with the missing id's resource name. The row gets its own ItemUserActionSingleBinding, so
 * callers reach its children through clItemSyncData.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tormenix.health.R;

public final class FooterSyncDataBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ItemUserActionSingleBinding clItemSyncData;

    public final AppCompatTextView tvItemSyncData;

    private FooterSyncDataBinding(ConstraintLayout rootView,
            ItemUserActionSingleBinding clItemSyncData, AppCompatTextView tvItemSyncData) {
        this.rootView = rootView;
        this.clItemSyncData = clItemSyncData;
        this.tvItemSyncData = tvItemSyncData;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is attached nowhere and its XML layout parameters have
     * no parent to resolve against.
     */
    public static FooterSyncDataBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FooterSyncDataBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Always inflates unattached and adds the root afterwards. With attachToParent true,
        // parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.footer_sync_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FooterSyncDataBinding bind(View rootView) {
        // Leaving the block means the view with the current id was not found.
        int id;
        missingId: {
            id = R.id.cl_item_sync_data;
            View clItemSyncData = rootView.findViewById(id);
            if (clItemSyncData != null) {
                // The included row is wrapped before the second lookup, so a broken row layout
                // fails here before the text view is checked.
                ItemUserActionSingleBinding binding_clItemSyncData = ItemUserActionSingleBinding.bind(clItemSyncData);
                id = R.id.tv_item_sync_data;
                AppCompatTextView tvItemSyncData = rootView.findViewById(id);
                if (tvItemSyncData != null) {
                    // The root must be a ConstraintLayout; any other root type throws
                    // ClassCastException at this cast.
                    return new FooterSyncDataBinding((ConstraintLayout) rootView, binding_clItemSyncData,
                            tvItemSyncData);
                }
                break missingId;
            }
        }
        // id still holds the lookup that failed, e.g. tv_item_sync_data when only the text view is
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
