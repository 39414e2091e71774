/*
 * Binds the three child views of the item_data_source layout, a divider, an image and a text, into
 * one object whose getRoot is the layout's ConstraintLayout root. The inflate overloads create the
 * view tree and delegate to bind, which checks each id in turn and throws a NullPointerException
 * naming the first one not found.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tormenix.health.R;

public final class ItemDataSourceBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final View divider8;

    public final ImageView imageView2;

    public final TextView textView5;

    private ItemDataSourceBinding(ConstraintLayout rootView, View divider8, ImageView imageView2,
                                  TextView textView5) {
        this.rootView = rootView;
        this.divider8 = divider8;
        this.imageView2 = imageView2;
        this.textView5 = textView5;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemDataSourceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemDataSourceBinding inflate(LayoutInflater inflater,
                                                ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only lends layout params here; attaching is done separately, and
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_data_source, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemDataSourceBinding bind(View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId:
        {
            id = R.id.divider8;
            // Typed only as View, so any view class may carry this id in the layout.
            View divider8 = rootView.findViewById(id);
            if (divider8 == null) {
                break missingId;
            }

            id = R.id.imageView2;
            ImageView imageView2 = rootView.findViewById(id);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.textView5;
            TextView textView5 = rootView.findViewById(id);
            if (textView5 == null) {
                break missingId;
            }

            // Reached only when all three lookups found a view; the cast requires the layout's top
            // element to be a ConstraintLayout.
            return new ItemDataSourceBinding((ConstraintLayout) rootView, divider8, imageView2,
                    textView5);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
