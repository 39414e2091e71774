/*
 * Binds the line layout by inflating it straight into a required parent, so that parent becomes
 * the binding's root.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tormenix.health.R;

public final class LineBinding implements ViewBinding {
    private final View rootView;

    private LineBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static LineBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.line, parent);
        // The parent is bound, not a newly inflated view, because the two-argument inflate
        // attaches the layout to parent. getRoot then returns that parent.
        return bind(parent);
    }

    public static LineBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new LineBinding(rootView);
    }
}
