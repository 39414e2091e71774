/*
 * Holds typed references to the views of the chart marker layout, so callers reach them without
 * repeated id lookups. An inflate overload builds the tree and hands its root to bind, or a caller
 * binds a tree it already has. bind resolves each child by id in a fixed order and either returns
 * an instance with every field set or throws, never a partial one.
 */
package com.tormenix.tape.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.tape.R;

public final class TapeChartMarkerviewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Refers to the same object as rootView, because bind casts the root instead of searching for
     * it.
     */
    @NonNull
    public final ConstraintLayout chartLayout;

    @NonNull
    public final ConstraintLayout cslMarker;

    @NonNull
    public final TextView tvLength1;

    @NonNull
    public final TextView tvTime;

    private TapeChartMarkerviewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout chartLayout, @NonNull ConstraintLayout cslMarker,
            @NonNull TextView tvLength1, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.chartLayout = chartLayout;
        this.cslMarker = cslMarker;
        this.tvLength1 = tvLength1;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TapeChartMarkerviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TapeChartMarkerviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the parent set the root's layout params while the
        // call returns the root itself, not the parent. Attaching is then done by hand, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.tape_chart_markerview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TapeChartMarkerviewBinding bind(@NonNull View rootView) {
        // This cast runs before any lookup, so a root of another type fails with
        // ClassCastException instead of the missing-view error.
        ConstraintLayout chartLayout = (ConstraintLayout) rootView;

        int id;
        missingId: {
            id = R.id.csl_marker;
            ConstraintLayout cslMarker = ViewBindings.findChildViewById(rootView, id);
            if (cslMarker == null) {
                break missingId;
            }

            id = R.id.tvLength1;
            TextView tvLength1 = ViewBindings.findChildViewById(rootView, id);
            if (tvLength1 == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            return new TapeChartMarkerviewBinding((ConstraintLayout) rootView, chartLayout,
                    cslMarker, tvLength1, tvTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
