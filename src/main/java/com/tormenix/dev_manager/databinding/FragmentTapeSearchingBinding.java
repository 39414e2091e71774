/*
 * Turns the fragment_tape_searching layout into a typed holder for its ConstraintLayout root, two
 * ImageViews and two TextViews. Both inflate overloads end in bind. bind looks up each required
 * child by id in a fixed order and builds the holder only when all four are found; otherwise it
 * throws, naming the first id that is absent.
 */
package com.tormenix.dev_manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tormenix.dev_manager.R;

public final class FragmentTapeSearchingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView textView2;

    /**
     * Private, so instances only come from bind, after all four lookups have succeeded.
     */
    private FragmentTapeSearchingBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull TextView textView,
            @NonNull TextView textView2) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.imageView2 = imageView2;
        this.textView = textView;
        this.textView2 = textView2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTapeSearchingBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent there is nothing to attach to, so attachToParent is fixed at false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTapeSearchingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told false, so parent only supplies layout params; attaching is
        // done by hand below and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_tape_searching, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTapeSearchingBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Each step stores its id before searching, so a break leaves id naming the view that was
        // not found. For example, if both images exist but textView is absent, the exception names
        // R.id.textView and textView2 is never looked up.
        missingId: {
            id = R.id.imageView;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.imageView2;
            ImageView imageView2 = rootView.findViewById(id);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView textView2 = rootView.findViewById(id);
            if (textView2 == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
            // ClassCastException.
            return new FragmentTapeSearchingBinding((ConstraintLayout) rootView, imageView,
                    imageView2, textView, textView2);
        }
        // Reached only through a break, with id set to the first lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
