/*
 * Wraps the empty history layout, whose root ConstraintLayout holds the image view img_empty_view.
 * inflate builds the view detached, adds it to the parent only if asked, then calls bind. bind
 * requires that image view and throws a NullPointerException naming the id when it is absent.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.bodyscale.R;

public final class EmptyViewHistoryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgEmptyView;

    private EmptyViewHistoryBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imgEmptyView) {
        this.rootView = rootView;
        this.imgEmptyView = imgEmptyView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is passed, so the view stays unattached and has no container layout parameters.
     */
    @NonNull
    public static EmptyViewHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmptyViewHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout parameters here; attachToParent true requires a non-null
        // parent for addView.
        View root = inflater.inflate(R.layout.empty_view_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmptyViewHistoryBinding bind(@NonNull View rootView) {
        // Holds the id being resolved, so the error path can name it.
        int id;
        missingId: {
            id = R.id.img_empty_view;
            // Looks for the image among the root's children; null means the layout has no such
            // view.
            ImageView imgEmptyView = ViewBindings.findChildViewById(rootView, id);
            if (imgEmptyView == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout; any other root type throws ClassCastException.
            return new EmptyViewHistoryBinding((ConstraintLayout) rootView, imgEmptyView);
        }
        // Reports the missing view by its resource name, so the message names img_empty_view's
        // full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
