/*
 * Gives typed access to an editable field layout: an edit text, an image, a text label and a plain
 * marker view. inflate passes the inflated root to bind. bind looks up the four children by ID in
 * field order and builds the binding only if all are present. Otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package com.tormenix.tape.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.tape.R;

public final class ViewEndEditBinding implements ViewBinding {
    public final AppCompatEditText etView;
    public final AppCompatImageView ivViewEdit;
    private final ConstraintLayout rootView;
    public final AppCompatTextView tvViewEdit;
    /**
     * Declared as plain View, so the layout may use any View subclass for it.
     */
    public final View viewPoint;

    private ViewEndEditBinding(ConstraintLayout rootView, AppCompatEditText etView, AppCompatImageView ivViewEdit, AppCompatTextView tvViewEdit, View viewPoint) {
        this.rootView = rootView;
        this.etView = etView;
        this.ivViewEdit = ivViewEdit;
        this.tvViewEdit = tvViewEdit;
        this.viewPoint = viewPoint;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ViewEndEditBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null since addView is called on it.
     * Otherwise it only supplies layout params.
     */
    public static ViewEndEditBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_end_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id tracks the lookup in progress so the final throw names the first absent child. For
     * example, if et_view and iv_view_edit are found but tv_view_edit is not, the message names
     * tv_view_edit.
     */
    public static ViewEndEditBinding bind(View rootView) {
        int id = R.id.et_view;
        AppCompatEditText etView = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
        if (etView != null) {
            id = R.id.iv_view_edit;
            AppCompatImageView ivViewEdit = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivViewEdit != null) {
                id = R.id.tv_view_edit;
                AppCompatTextView tvViewEdit = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                if (tvViewEdit != null) {
                    id = R.id.view_point;
                    // No cast here, so any view carrying this ID satisfies the lookup.
                    View viewPoint = ViewBindings.findChildViewById(rootView, id);
                    if (viewPoint != null) {
                        // The root must be a ConstraintLayout or this cast throws
                        // ClassCastException.
                        return new ViewEndEditBinding((ConstraintLayout) rootView, etView, ivViewEdit, tvViewEdit, viewPoint);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
