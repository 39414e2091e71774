/*
 * Binds a layout with two image views, a RecyclerView and three text views under a LinearLayout
 * root to typed fields. An inflate overload builds the tree and passes its root to bind. bind
 * checks six ids in order and returns an instance only when every one is found; otherwise it
 * throws, naming the first missing id.
 */
package com.tormenix.tape.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.tape.R;

public final class TapeDialogTapeCompleteGoalsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvConfirm;

    /**
     * Holds an ImageView. bind assigns the lookup result to an ImageView local, so a view of
     * another type at this id fails with ClassCastException.
     */
    @NonNull
    public final ImageView tvContent;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private: bind is the only caller, and it passes the cast root plus six children that all
     * passed their null checks.
     */
    private TapeDialogTapeCompleteGoalsBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imgClose, @NonNull RecyclerView recyclerView,
            @NonNull TextView tvConfirm, @NonNull ImageView tvContent, @NonNull TextView tvTip,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.imgClose = imgClose;
        this.recyclerView = recyclerView;
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
        this.tvTip = tvTip;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TapeDialogTapeCompleteGoalsBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root keeps no parent layout params and stays detached until the
        // caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TapeDialogTapeCompleteGoalsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so the inflater returns the layout's root rather than parent. With
        // attachToParent true, addView below does the attaching and expects a non-null parent.
        View root = inflater.inflate(R.layout.tape_dialog_tape_complete_goals, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TapeDialogTapeCompleteGoalsBinding bind(@NonNull View rootView) {
        int id;
        // Six lookups run in a fixed order. If imgClose and tvTitle were both absent, the break
        // after imgClose ends the block and the error names imgClose only.
        missingId: {
            id = R.id.imgClose;
            ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tvConfirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tvContent;
            ImageView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvTip;
            TextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new TapeDialogTapeCompleteGoalsBinding((LinearLayout) rootView, imgClose,
                    recyclerView, tvConfirm, tvContent, tvTip, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
