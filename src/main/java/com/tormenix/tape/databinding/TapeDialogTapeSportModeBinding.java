/*
 * Binds a layout of eight text views and two plain Views under a LinearLayoutCompat root to typed
 * fields. Instances come from bind, called either directly on an existing tree or by an inflate
 * overload after inflating one. bind resolves ten child ids in a fixed order and stops with an
 * exception at the first absent one, so no field of a returned instance is null.
 */
package com.tormenix.tape.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.tape.R;

public final class TapeDialogTapeSportModeBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * divider and view are typed as plain View, so any widget at those ids is accepted without a
     * type check.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvSportMode2;

    @NonNull
    public final TextView tvSportMode3;

    @NonNull
    public final TextView tvSportMode4;

    @NonNull
    public final TextView tvSportModeAge;

    @NonNull
    public final TextView tvSportModeTitle;

    @NonNull
    public final TextView tvSportModeTitleSuitable;

    @NonNull
    public final View view;

    /**
     * Private: only bind calls it, after all ten lookups succeeded.
     */
    private TapeDialogTapeSportModeBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull View divider, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
            @NonNull TextView tvSportMode2, @NonNull TextView tvSportMode3,
            @NonNull TextView tvSportMode4, @NonNull TextView tvSportModeAge,
            @NonNull TextView tvSportModeTitle, @NonNull TextView tvSportModeTitleSuitable,
            @NonNull View view) {
        this.rootView = rootView;
        this.divider = divider;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvSportMode2 = tvSportMode2;
        this.tvSportMode3 = tvSportMode3;
        this.tvSportMode4 = tvSportMode4;
        this.tvSportModeAge = tvSportModeAge;
        this.tvSportModeTitle = tvSportModeTitle;
        this.tvSportModeTitleSuitable = tvSportModeTitleSuitable;
        this.view = view;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static TapeDialogTapeSportModeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from one and is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TapeDialogTapeSportModeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets it supply layout params while the call still
        // returns the inflated root. Attaching is left to addView below, which needs parent to be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.tape_dialog_tape_sport_mode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attaching, so a missing child throws even though the root is already
        // inside parent.
        return bind(root);
    }

    @NonNull
    public static TapeDialogTapeSportModeBinding bind(@NonNull View rootView) {
        int id;
        // Each id assignment precedes its lookup, so the break leaves id on the failing view. If
        // tv_sport_mode3 and view were both missing, the message would name tv_sport_mode3, the
        // earlier of the two.
        missingId: {
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.tvCancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvConfirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            // Resource names use underscores while field names are camel case, so the field
            // tvSportMode2 maps to R.id.tv_sport_mode2.
            id = R.id.tv_sport_mode2;
            TextView tvSportMode2 = ViewBindings.findChildViewById(rootView, id);
            if (tvSportMode2 == null) {
                break missingId;
            }

            id = R.id.tv_sport_mode3;
            TextView tvSportMode3 = ViewBindings.findChildViewById(rootView, id);
            if (tvSportMode3 == null) {
                break missingId;
            }

            id = R.id.tv_sport_mode4;
            TextView tvSportMode4 = ViewBindings.findChildViewById(rootView, id);
            if (tvSportMode4 == null) {
                break missingId;
            }

            id = R.id.tv_sport_mode_age;
            TextView tvSportModeAge = ViewBindings.findChildViewById(rootView, id);
            if (tvSportModeAge == null) {
                break missingId;
            }

            id = R.id.tv_sport_mode_title;
            TextView tvSportModeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSportModeTitle == null) {
                break missingId;
            }

            id = R.id.tv_sport_mode_title_suitable;
            TextView tvSportModeTitleSuitable = ViewBindings.findChildViewById(rootView, id);
            if (tvSportModeTitleSuitable == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // The root cast happens last, so a root that is not a LinearLayoutCompat shows up as
            // ClassCastException only when all ten children exist.
            return new TapeDialogTapeSportModeBinding((LinearLayoutCompat) rootView, divider,
                    tvCancel, tvConfirm, tvSportMode2, tvSportMode3, tvSportMode4, tvSportModeAge,
                    tvSportModeTitle, tvSportModeTitleSuitable, view);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
