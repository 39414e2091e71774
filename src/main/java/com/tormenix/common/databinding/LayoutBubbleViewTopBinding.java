/*
 * Holds the bubble top layout's root and its three required children: the inner container, the
 * close icon and the content text. inflate always inflates detached, optionally adds the result to
 * the parent itself, and then hands the layout's root to bind. bind looks up each child by id in a
 * fixed order and returns a holder only when all three are found. The first missing child ends the
 * lookup with a NullPointerException naming its resource. The root passed to bind must itself be a
 * ConstraintLayout.
 */
package com.tormenix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.common.R;

public final class LayoutBubbleViewTopBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout constraint;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final TextView tvContent;

    private LayoutBubbleViewTopBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout constraint,
            @NonNull ImageView ivClose, @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.constraint = constraint;
        this.ivClose = ivClose;
        this.tvContent = tvContent;
    }
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBubbleViewTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBubbleViewTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Inflating with attachToRoot false makes inflate return the layout's own root rather than
        // the parent, which bind needs. root still supplies the layout params.
        View root_ = inflater.inflate(R.layout.layout_bubble_view_top, root, false);
        if (attachToRoot) {
            // When attachToRoot is true, root must be non-null, or addView throws a
            // NullPointerException.
            root.addView(root_);
        }
        return bind(root_);
    }

    @NonNull
    public static LayoutBubbleViewTopBinding bind(@NonNull View view) {
        // id holds the view id that was being looked up when a lookup failed
        int id;
        // Each failed lookup breaks out of this block with id still holding the id that failed. A
        // successful run returns from inside the block and never reaches the throw.
        missingId: {
            id = R.id.constraint;
            ConstraintLayout constraint = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (constraint == null) {
                break missingId;
            }
            id = R.id.iv_close;
            ImageView ivClose = (ImageView) ViewBindings.findChildViewById(view, id);
            if (ivClose == null) {
                break missingId;
            }
            id = R.id.tv_content;
            TextView tvContent = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvContent == null) {
                break missingId;
            }
            // Casts the root itself. A view of another type fails with ClassCastException instead
            // of the missing-id error.
            return new LayoutBubbleViewTopBinding((ConstraintLayout) view, constraint, ivClose, tvContent);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        // For example, a missing close icon is reported by its iv_close entry.
        String missingId_ = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId_));
    }
}
