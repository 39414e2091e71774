/*
 * Holds the views of a body shape panel. These are a ConstraintLayout named coordinate, a
 * RecyclerView rvShapeType, the tvBMI and tvBodyFat labels, a tvShapeExplain text, and three X and
 * three Y labels for high, low and standard. inflate creates the layout unattached, adds it to the
 * parent only when asked, and passes the root to bind. bind resolves the eleven children by id in
 * declaration order and builds the binding only when all are found, so no public field is ever
 * null after construction. Otherwise it throws, naming the first missing id.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.bodyscale.R;

public final class ViewBodyShapeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout coordinate;

    @NonNull
    public final RecyclerView rvShapeType;

    @NonNull
    public final AppCompatTextView tvBMI;

    @NonNull
    public final AppCompatTextView tvBodyFat;

    @NonNull
    public final TextView tvShapeExplain;

    @NonNull
    public final TextView tvXHigh;

    @NonNull
    public final TextView tvXLow;

    @NonNull
    public final TextView tvXStandard;

    @NonNull
    public final TextView tvYHigh;

    @NonNull
    public final TextView tvYLow;

    @NonNull
    public final TextView tvYStandard;

    /**
     * Only bind calls this private constructor, after every lookup has returned a non-null view.
     */
    private ViewBodyShapeBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout coordinate, @NonNull RecyclerView rvShapeType,
            @NonNull AppCompatTextView tvBMI, @NonNull AppCompatTextView tvBodyFat,
            @NonNull TextView tvShapeExplain, @NonNull TextView tvXHigh, @NonNull TextView tvXLow,
            @NonNull TextView tvXStandard, @NonNull TextView tvYHigh, @NonNull TextView tvYLow,
            @NonNull TextView tvYStandard) {
        this.rootView = rootView;
        this.coordinate = coordinate;
        this.rvShapeType = rvShapeType;
        this.tvBMI = tvBMI;
        this.tvBodyFat = tvBodyFat;
        this.tvShapeExplain = tvShapeExplain;
        this.tvXHigh = tvXHigh;
        this.tvXLow = tvXLow;
        this.tvXStandard = tvXStandard;
        this.tvYHigh = tvYHigh;
        this.tvYLow = tvYLow;
        this.tvYStandard = tvYStandard;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewBodyShapeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewBodyShapeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets it supply layout params without changing
        // which view is returned; parent is null when called from the one-argument inflate.
        View root = inflater.inflate(R.layout.view_body_shape, parent, false);
        // When attachToParent is true with a null parent, addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewBodyShapeBinding bind(@NonNull View rootView) {
        int id;
        // Checks run from top to bottom. For example, if tvXLow is missing, coordinate through
        // tvXHigh have already been found, id holds R.id.tvXLow at the break, and tvXStandard
        // onward are never looked up.
        missingId: {
            id = R.id.coordinate;
            ConstraintLayout coordinate = ViewBindings.findChildViewById(rootView, id);
            if (coordinate == null) {
                break missingId;
            }

            id = R.id.rvShapeType;
            // The RecyclerView is only located here; this class sets no adapter or layout manager
            // on it.
            RecyclerView rvShapeType = ViewBindings.findChildViewById(rootView, id);
            if (rvShapeType == null) {
                break missingId;
            }

            id = R.id.tvBMI;
            AppCompatTextView tvBMI = ViewBindings.findChildViewById(rootView, id);
            if (tvBMI == null) {
                break missingId;
            }

            id = R.id.tvBodyFat;
            AppCompatTextView tvBodyFat = ViewBindings.findChildViewById(rootView, id);
            if (tvBodyFat == null) {
                break missingId;
            }

            id = R.id.tvShapeExplain;
            TextView tvShapeExplain = ViewBindings.findChildViewById(rootView, id);
            if (tvShapeExplain == null) {
                break missingId;
            }

            id = R.id.tvXHigh;
            TextView tvXHigh = ViewBindings.findChildViewById(rootView, id);
            if (tvXHigh == null) {
                break missingId;
            }

            id = R.id.tvXLow;
            TextView tvXLow = ViewBindings.findChildViewById(rootView, id);
            if (tvXLow == null) {
                break missingId;
            }

            id = R.id.tvXStandard;
            TextView tvXStandard = ViewBindings.findChildViewById(rootView, id);
            if (tvXStandard == null) {
                break missingId;
            }

            id = R.id.tvYHigh;
            TextView tvYHigh = ViewBindings.findChildViewById(rootView, id);
            if (tvYHigh == null) {
                break missingId;
            }

            id = R.id.tvYLow;
            TextView tvYLow = ViewBindings.findChildViewById(rootView, id);
            if (tvYLow == null) {
                break missingId;
            }

            id = R.id.tvYStandard;
            TextView tvYStandard = ViewBindings.findChildViewById(rootView, id);
            if (tvYStandard == null) {
                break missingId;
            }

            // All eleven views are non-null at this point; the cast throws ClassCastException if
            // the layout's top view is not a ConstraintLayout.
            return new ViewBodyShapeBinding((ConstraintLayout) rootView, coordinate, rvShapeType,
                    tvBMI, tvBodyFat, tvShapeExplain, tvXHigh, tvXLow, tvXStandard, tvYHigh, tvYLow,
                    tvYStandard);
        }
        // Reports the first absent view by its resource name. A layout missing several of these
        // views still names only the earliest one in lookup order.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
