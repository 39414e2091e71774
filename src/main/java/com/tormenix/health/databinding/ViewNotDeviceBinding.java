/*
 * Binds the view_not_device layout, holding its ConstraintLayout root and one required ImageView.
 * inflate builds the tree and optionally attaches it, then bind finds the image by ID. A layout
 * without that image fails at once with the missing resource name instead of leaving a null field.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.health.R;

public final class ViewNotDeviceBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView ivViewNotData;

    private ViewNotDeviceBinding(ConstraintLayout rootView, ImageView ivViewNotData) {
        this.rootView = rootView;
        this.ivViewNotData = ivViewNotData;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ViewNotDeviceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewNotDeviceBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_not_device, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewNotDeviceBinding bind(View rootView) {
        // getResourceName turns this id into its package:type/entry form, which the error message
        // carries if the lookup fails.
        int id = R.id.iv_view_not_data;
        ImageView ivViewNotData = ViewBindings.findChildViewById(rootView, id);
        if (ivViewNotData == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root is cast only after the child is found, so a missing image is reported before a
        // wrong root type.
        return new ViewNotDeviceBinding((ConstraintLayout) rootView, ivViewNotData);
    }
}
