/*
 * Turns the activity_search_new_dev layout into a typed holder for its ConstraintLayout root and
 * one required TextView. Both inflate overloads build the view tree and then hand it to bind,
 * which looks the child up by id and either returns the holder or throws naming the missing id.
 */
package com.tormenix.dev_manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tormenix.dev_manager.R;

public final class ActivitySearchNewDevBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView textView227;

    /**
     * Private, so instances only come from bind, which has already checked that the view it passes
     * in is non-null.
     */
    private ActivitySearchNewDevBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView textView227) {
        this.rootView = rootView;
        this.textView227 = textView227;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySearchNewDevBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent there is nothing to attach to, so attachToParent is fixed at false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchNewDevBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told false, so parent only supplies layout params; when
        // attachToParent is true the view is added by hand below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_search_new_dev, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySearchNewDevBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.textView227;
            TextView textView227 = rootView.findViewById(id);
            if (textView227 == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
            // ClassCastException here.
            return new ActivitySearchNewDevBinding((ConstraintLayout) rootView, textView227);
        }
        // Reached only through the break, so id still holds the resource id whose lookup returned
        // null, and its full resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
