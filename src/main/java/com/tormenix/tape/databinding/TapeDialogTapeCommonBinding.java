/*
 * Binds a layout of three text views and a plain View under a LinearLayoutCompat root to typed
 * fields. inflate builds the tree and forwards its root to bind. bind resolves the four children
 * by id and returns an instance only when all are present.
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

public final class TapeDialogTapeCommonBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvContent;

    /**
     * Typed as plain View, so whatever widget the layout places at this id is accepted without a
     * cast.
     */
    @NonNull
    public final View view;

    private TapeDialogTapeCommonBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvContent,
            @NonNull View view) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
        this.view = view;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static TapeDialogTapeCommonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TapeDialogTapeCommonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.tape_dialog_tape_common, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs even when the root is attached, so a missing child is reported after the root
        // has already been added to parent.
        return bind(root);
    }

    @NonNull
    public static TapeDialogTapeCommonBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // R.id.tvCancel is also used by other layouts in this module. The lookup is confined
            // to the children of rootView, so it resolves to this layout's view.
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

            id = R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            return new TapeDialogTapeCommonBinding((LinearLayoutCompat) rootView, tvCancel,
                    tvConfirm, tvContent, view);
        }
        // Reached only through a break, with id naming the first missing child. For example, a
        // tree lacking R.id.view but holding the three text views reports the view id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
