/*
 * Holds typed references to the menu dialog's root ConstraintLayout, its divider and two text
 * views, all found once by id when the binding is created. inflate expands the layout and hands
 * the root to bind. bind looks up each view in turn and throws on the first one that is missing.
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

public final class DialogMenuBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView textView49;

    @NonNull
    public final TextView textView50;

    private DialogMenuBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull View divider,
            @NonNull TextView textView49,
            @NonNull TextView textView50) {
        this.rootView = rootView;
        this.divider = divider;
        this.textView49 = textView49;
        this.textView50 = textView50;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached and adds the root by hand afterwards, so attachToParent only
        // decides whether addView runs; attaching needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMenuBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching. When a break leaves the block, id therefore
        // names the first view that was not found, and the remaining lookups are skipped.
        missingId: {
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.textView49;
            TextView textView49 = ViewBindings.findChildViewById(rootView, id);
            if (textView49 == null) {
                break missingId;
            }

            id = R.id.textView50;
            TextView textView50 = ViewBindings.findChildViewById(rootView, id);
            if (textView50 == null) {
                break missingId;
            }

            // The root must itself be a ConstraintLayout or this cast throws.
            return new DialogMenuBinding((ConstraintLayout) rootView, divider, textView49, textView50);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Example: a layout without textView50 passes the first two lookups and ends here, with
        // that view's resource name in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
