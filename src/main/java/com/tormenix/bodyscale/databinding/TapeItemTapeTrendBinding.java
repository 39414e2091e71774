/*
 * Holds a trend list item's LinearLayout root together with its imgBody image and tvBody text,
 * each found by id once so callers can use the fields directly. inflate always inflates without
 * attaching, adds the view itself only when asked, and then hands the root to bind. bind either
 * returns a complete binding or throws.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.bodyscale.R;

public final class TapeItemTapeTrendBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgBody;

    @NonNull
    public final TextView tvBody;

    private TapeItemTapeTrendBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBody,
            @NonNull TextView tvBody) {
        this.rootView = rootView;
        this.imgBody = imgBody;
        this.tvBody = tvBody;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TapeItemTapeTrendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TapeItemTapeTrendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false keeps root as the inflated view rather than the
        // parent, and bind needs that view. When attachToParent is true, parent must be non-null
        // or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.tape_item_tape_trend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TapeItemTapeTrendBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before each lookup, so after a break it still names the view that was not
            // found.
            id = R.id.imgBody;
            ImageView imgBody = ViewBindings.findChildViewById(rootView, id);
            if (imgBody == null) {
                break missingId;
            }

            id = R.id.tvBody;
            TextView tvBody = ViewBindings.findChildViewById(rootView, id);
            if (tvBody == null) {
                break missingId;
            }

            // rootView must be a LinearLayout, or this cast throws ClassCastException.
            return new TapeItemTapeTrendBinding((LinearLayout) rootView, imgBody, tvBody);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
