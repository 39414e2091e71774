/*
 * Binds a layout holding three PickerScrollView widgets, three text views and a nested
 * ConstraintLayout to typed fields. Instances come only from bind, either called directly or
 * reached after one of the inflate overloads. bind checks seven child ids in order and stops at
 * the first absent one.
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

import com.tormenix.common.view.PickerScrollView;
import com.tormenix.tape.R;

public final class TapeDialogBottomHeightBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout constraintLayout4;

    @NonNull
    public final PickerScrollView main;

    @NonNull
    public final TextView ok;

    @NonNull
    public final PickerScrollView second;

    @NonNull
    public final TextView showHeight;

    @NonNull
    public final TextView showHeight2;

    @NonNull
    public final PickerScrollView unit;

    /**
     * Private, so every instance comes through bind, which has already checked that none of the
     * seven children is null.
     */
    private TapeDialogBottomHeightBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constraintLayout4, @NonNull PickerScrollView main,
            @NonNull TextView ok, @NonNull PickerScrollView second, @NonNull TextView showHeight,
            @NonNull TextView showHeight2, @NonNull PickerScrollView unit) {
        this.rootView = rootView;
        this.constraintLayout4 = constraintLayout4;
        this.main = main;
        this.ok = ok;
        this.second = second;
        this.showHeight = showHeight;
        this.showHeight2 = showHeight2;
        this.unit = unit;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TapeDialogBottomHeightBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a parent and is left unattached for
        // the caller to add wherever it needs.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TapeDialogBottomHeightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is fixed at false so the call returns the inflated root, not the parent. addView
        // below does the attaching and needs parent to be non-null.
        View root = inflater.inflate(R.layout.tape_dialog_bottom_height, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TapeDialogBottomHeightBinding bind(@NonNull View rootView) {
        int id;
        // Each assignment to id comes before its lookup, so a break leaves id on the first view
        // not found. If show_height2 and unit were both absent, the error would name show_height2.
        missingId: {
            id = R.id.constraintLayout4;
            ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout4 == null) {
                break missingId;
            }

            id = R.id.main;
            PickerScrollView main = ViewBindings.findChildViewById(rootView, id);
            if (main == null) {
                break missingId;
            }

            id = R.id.ok;
            TextView ok = ViewBindings.findChildViewById(rootView, id);
            if (ok == null) {
                break missingId;
            }

            id = R.id.second;
            PickerScrollView second = ViewBindings.findChildViewById(rootView, id);
            if (second == null) {
                break missingId;
            }

            id = R.id.show_height;
            TextView showHeight = ViewBindings.findChildViewById(rootView, id);
            if (showHeight == null) {
                break missingId;
            }

            id = R.id.show_height2;
            TextView showHeight2 = ViewBindings.findChildViewById(rootView, id);
            if (showHeight2 == null) {
                break missingId;
            }

            id = R.id.unit;
            PickerScrollView unit = ViewBindings.findChildViewById(rootView, id);
            if (unit == null) {
                break missingId;
            }

            // The root is cast only here, after all seven children were found, so a root that is
            // not a ConstraintLayout surfaces as ClassCastException only when the tree is
            // otherwise complete.
            return new TapeDialogBottomHeightBinding((ConstraintLayout) rootView, constraintLayout4,
                    main, ok, second, showHeight, showHeight2, unit);
        }
        // getResourceName turns the numeric id into its readable resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
