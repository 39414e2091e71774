/*
 * Gives typed access to the chart marker layout: its root ConstraintLayout and the two text views
 * textView220 and textView221. inflate builds the view detached, attaches it only when asked, then
 * calls bind. bind resolves each child by id, throwing on the first missing one. chartLayout and
 * rootView are the same view, because the root is cast into both.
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

public final class ChartMarkerviewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout chartLayout;

    @NonNull
    public final TextView textView220;

    @NonNull
    public final TextView textView221;

    private ChartMarkerviewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout chartLayout, @NonNull TextView textView220,
            @NonNull TextView textView221) {
        this.rootView = rootView;
        this.chartLayout = chartLayout;
        this.textView220 = textView220;
        this.textView221 = textView221;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, leaving the view detached and without container layout
     * parameters.
     */
    @NonNull
    public static ChartMarkerviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChartMarkerviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to create layout parameters here; when attachToParent is true,
        // the parent is added to below and must not be null.
        View root = inflater.inflate(R.layout.chart_markerview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChartMarkerviewBinding bind(@NonNull View rootView) {
        // Tracks the id currently being resolved, so after a break it identifies the view that was
        // not found.
        int id;
        missingId: {
            // The root serves as chartLayout, so a root of any other type fails with
            // ClassCastException before any lookup.
            ConstraintLayout chartLayout = (ConstraintLayout) rootView;

            id = R.id.textView220;
            // Searches below the root; a null result means the layout lacks this id.
            TextView textView220 = ViewBindings.findChildViewById(rootView, id);
            if (textView220 == null) {
                break missingId;
            }

            // Checked only after textView220 is found; the lookups stop at the first missing view.
            id = R.id.textView221;
            TextView textView221 = ViewBindings.findChildViewById(rootView, id);
            if (textView221 == null) {
                break missingId;
            }

            return new ChartMarkerviewBinding((ConstraintLayout) rootView, chartLayout, textView220,
                    textView221);
        }
        // Turns the missing id into its resource name for the exception message, e.g. the name of
        // textView221 if only that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
