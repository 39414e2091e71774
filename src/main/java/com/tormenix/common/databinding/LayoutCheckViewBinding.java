/*
 * Holds the check layout's root, a plain view used as the check area, and the select image.
 * inflate inflates detached, adds the view to the parent only when asked, and then calls bind.
 * bind finds the two children by id, check view first and image second, and builds the holder. If
 * either is absent, it throws a NullPointerException naming the first id it failed to find. bind
 * requires the root to be a ConstraintLayout.
 */
package com.tormenix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.common.R;

public final class LayoutCheckViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final View checkView;
    @NonNull
    public final AppCompatImageView itemBodyCompositionCompareSelectIv;

    private LayoutCheckViewBinding(@NonNull ConstraintLayout rootView, @NonNull View checkView,
            @NonNull AppCompatImageView itemBodyCompositionCompareSelectIv) {
        this.rootView = rootView;
        this.checkView = checkView;
        this.itemBodyCompositionCompareSelectIv = itemBodyCompositionCompareSelectIv;
    }
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCheckViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCheckViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Inflates detached so that bind gets the layout's own root. The parent still provides the
        // layout params.
        View root_ = inflater.inflate(R.layout.layout_check_view, root, false);
        if (attachToRoot) {
            // Requires root to be non-null whenever attachToRoot is true.
            root.addView(root_);
        }
        return bind(root_);
    }

    @NonNull
    public static LayoutCheckViewBinding bind(@NonNull View view) {
        // id holds the view id that was being looked up when a lookup failed
        int id;
        // Leaving the block by break means a lookup failed. On success, the constructor call
        // returns from inside the block.
        missingId: {
            id = R.id.check_view;
            // No cast is applied here, so any view type carrying check_view is accepted.
            View checkView = ViewBindings.findChildViewById(view, id);
            if (checkView == null) {
                break missingId;
            }
            id = R.id.item_body_composition_compare_select_iv;
            AppCompatImageView itemBodyCompositionCompareSelectIv = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (itemBodyCompositionCompareSelectIv == null) {
                break missingId;
            }
            // The root is cast to ConstraintLayout, so binding a view of another type throws
            // ClassCastException.
            return new LayoutCheckViewBinding((ConstraintLayout) view, checkView, itemBodyCompositionCompareSelectIv);
        }
        String missingId_ = view.getResources().getResourceName(id);
        // If the check view is found but the image is not, id still holds
        // item_body_composition_compare_select_iv, and the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId_));
    }
}
