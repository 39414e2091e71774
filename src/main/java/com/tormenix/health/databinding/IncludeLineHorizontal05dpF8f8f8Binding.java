/*
 * Binds the include_line_horizontal_05dp_f8f8f8 layout, whose root is kept as a plain View with no
 * cast and no child lookups. inflate creates the view, optionally adds it to the parent, and hands
 * it to bind.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tormenix.health.R;

public final class IncludeLineHorizontal05dpF8f8f8Binding implements ViewBinding {
    private final View rootView;

    private IncludeLineHorizontal05dpF8f8f8Binding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static IncludeLineHorizontal05dpF8f8f8Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static IncludeLineHorizontal05dpF8f8f8Binding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.include_line_horizontal_05dp_f8f8f8, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Only a null root is rejected here. Any View type is accepted, since the field and getRoot
     * use View.
     */
    public static IncludeLineHorizontal05dpF8f8f8Binding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new IncludeLineHorizontal05dpF8f8f8Binding(rootView);
    }
}
