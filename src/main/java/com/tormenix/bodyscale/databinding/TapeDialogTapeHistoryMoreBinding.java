/*
 * Wraps the more-options layout for the tape history dialog: a root LinearLayout with two
 * FrameLayouts, flSelectAll and flSelectCurrent. inflate creates the view detached, adds it to the
 * parent only on request, then calls bind. bind looks up both frames in order and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.bodyscale.R;

public final class TapeDialogTapeHistoryMoreBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flSelectAll;

    @NonNull
    public final FrameLayout flSelectCurrent;

    private TapeDialogTapeHistoryMoreBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout flSelectAll, @NonNull FrameLayout flSelectCurrent) {
        this.rootView = rootView;
        this.flSelectAll = flSelectAll;
        this.flSelectCurrent = flSelectCurrent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the view is detached and has no container layout parameters.
     */
    @NonNull
    public static TapeDialogTapeHistoryMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TapeDialogTapeHistoryMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used for layout parameters only; if attachToParent is true, parent must be
        // non-null for the addView below.
        View root = inflater.inflate(R.layout.tape_dialog_tape_history_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TapeDialogTapeHistoryMoreBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so after a break it names the view that was
        // missing.
        int id;
        missingId: {
            id = R.id.flSelectAll;
            // Searches the root's children; null means flSelectAll is not in the layout.
            FrameLayout flSelectAll = ViewBindings.findChildViewById(rootView, id);
            if (flSelectAll == null) {
                break missingId;
            }

            // Reached only if flSelectAll was found; when both frames are missing, the error names
            // flSelectAll.
            id = R.id.flSelectCurrent;
            FrameLayout flSelectCurrent = ViewBindings.findChildViewById(rootView, id);
            if (flSelectCurrent == null) {
                break missingId;
            }

            // The root is cast to LinearLayout; a root of any other type throws
            // ClassCastException.
            return new TapeDialogTapeHistoryMoreBinding((LinearLayout) rootView, flSelectAll,
                    flSelectCurrent);
        }
        // The resource name of the missing id becomes part of the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
