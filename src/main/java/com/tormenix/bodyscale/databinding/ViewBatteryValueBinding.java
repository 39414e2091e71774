/*
 * Holds the battery value view: a ConstraintLayout root containing an ivViewType image and a
 * tvViewValue text, each found by id once so callers use the fields directly. inflate builds the
 * view unattached, adds it to a parent only when asked, and then passes it to bind. bind returns a
 * binding only when both children are found.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.bodyscale.R;

public final class ViewBatteryValueBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivViewType;

    @NonNull
    public final AppCompatTextView tvViewValue;

    private ViewBatteryValueBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivViewType, @NonNull AppCompatTextView tvViewValue) {
        this.rootView = rootView;
        this.ivViewType = ivViewType;
        this.tvViewValue = tvViewValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewBatteryValueBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attachment; the caller places the returned
        // root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewBatteryValueBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_battery_value, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewBatteryValueBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in order, and a failed one breaks out with id still naming that child. For
        // example, if tv_view_value is absent, the exception names tv_view_value.
        missingId: {
            id = R.id.iv_view_type;
            AppCompatImageView ivViewType = ViewBindings.findChildViewById(rootView, id);
            if (ivViewType == null) {
                break missingId;
            }

            id = R.id.tv_view_value;
            AppCompatTextView tvViewValue = ViewBindings.findChildViewById(rootView, id);
            if (tvViewValue == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new ViewBatteryValueBinding((ConstraintLayout) rootView, ivViewType, tvViewValue);
        }
        // Only the first missing child is reported, even when both are absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
