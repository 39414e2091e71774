/*
 * Binds a layout with a FrameLayout root, a nested ConstraintLayout and two text views to typed
 * fields. An inflate overload inflates the tree and passes its root to bind. bind finds the
 * children by id and returns an instance only when all are present.
 */
package com.tormenix.tape.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.tape.R;

public final class TapeItemEditCollectBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ConstraintLayout csl;

    /**
     * Same object as rootView: bind takes it by casting the root, not by an id lookup.
     */
    @NonNull
    public final FrameLayout fl;

    @NonNull
    public final TextView tvBodyName1;

    @NonNull
    public final TextView tvLeftRight;

    private TapeItemEditCollectBinding(@NonNull FrameLayout rootView,
            @NonNull ConstraintLayout csl, @NonNull FrameLayout fl, @NonNull TextView tvBodyName1,
            @NonNull TextView tvLeftRight) {
        this.rootView = rootView;
        this.csl = csl;
        this.fl = fl;
        this.tvBodyName1 = tvBodyName1;
        this.tvLeftRight = tvLeftRight;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TapeItemEditCollectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TapeItemEditCollectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against parent for layout params but not attached, so the call returns the
        // layout's root. attachToParent true then relies on a non-null parent for addView.
        View root = inflater.inflate(R.layout.tape_item_edit_collect, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TapeItemEditCollectBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.csl;
            ConstraintLayout csl = ViewBindings.findChildViewById(rootView, id);
            if (csl == null) {
                break missingId;
            }

            // This cast sits between lookups. Once csl is found, a root that is not a FrameLayout
            // throws ClassCastException before tvBodyName1 is checked; if csl is missing, the
            // missing-view error comes first.
            FrameLayout fl = (FrameLayout) rootView;

            id = R.id.tvBodyName1;
            TextView tvBodyName1 = ViewBindings.findChildViewById(rootView, id);
            if (tvBodyName1 == null) {
                break missingId;
            }

            id = R.id.tvLeftRight;
            TextView tvLeftRight = ViewBindings.findChildViewById(rootView, id);
            if (tvLeftRight == null) {
                break missingId;
            }

            return new TapeItemEditCollectBinding((FrameLayout) rootView, csl, fl, tvBodyName1,
                    tvLeftRight);
        }
        // id holds the first unmatched id of csl, tvBodyName1 and tvLeftRight, checked in that
        // order.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
