/*
 * Wraps the root ConstraintLayout of the fragment_tft_update layout; no child views are
 * referenced, so binding needs only the root. Both inflate paths end in bind, which rejects a null
 * root and casts it.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tormenix.health.R;

public final class FragmentTftUpdateBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    private FragmentTftUpdateBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentTftUpdateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentTftUpdateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach false lets the parent's layout params shape the root
        // without adding it. Adding is left to attachToParent, and a true flag needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.fragment_tft_update, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentTftUpdateBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new FragmentTftUpdateBinding((ConstraintLayout) rootView);
    }
}
