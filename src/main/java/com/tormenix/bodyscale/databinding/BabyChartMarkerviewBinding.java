/*
 * Gives typed access to the baby chart marker layout: its root ConstraintLayout and two text
 * views. inflate creates the view without attaching it, adds it to the parent only on request,
 * then hands it to bind. bind checks each required child by id and throws if one is absent. The
 * root doubles as chartLayout, so both fields hold the same object.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.bodyscale.R;

public final class BabyChartMarkerviewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout chartLayout;

    @NonNull
    public final TextView tvLength1;

    @NonNull
    public final TextView tvTime;

    private BabyChartMarkerviewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout chartLayout, @NonNull TextView tvLength1,
            @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.chartLayout = chartLayout;
        this.tvLength1 = tvLength1;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the view is detached and has no container layout parameters.
     */
    @NonNull
    public static BabyChartMarkerviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BabyChartMarkerviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the parent produce layout parameters without
        // adding the view; when attachToParent is true, parent must be non-null for the addView
        // below.
        View root = inflater.inflate(R.layout.baby_chart_markerview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BabyChartMarkerviewBinding bind(@NonNull View rootView) {
        // id always holds the last id tried, so after a break it names the missing view.
        int id;
        missingId: {
            // chartLayout is the root itself, cast rather than looked up; a root that is not a
            // ConstraintLayout throws ClassCastException.
            ConstraintLayout chartLayout = (ConstraintLayout) rootView;

            id = R.id.tvLength1;
            // Looks among the root's child views; null means no view with this id exists under the
            // root.
            TextView tvLength1 = ViewBindings.findChildViewById(rootView, id);
            if (tvLength1 == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            return new BabyChartMarkerviewBinding((ConstraintLayout) rootView, chartLayout,
                    tvLength1, tvTime);
        }
        // The message uses the resource name of the missing id, so a layout without tvTime fails
        // naming that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
