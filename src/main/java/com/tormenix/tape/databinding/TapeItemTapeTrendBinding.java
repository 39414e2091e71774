/*
 * Gives typed access to the trend item layout: its image, its body text and the LinearLayout that
 * holds them. inflate passes the inflated root to bind. bind looks up the image and then the text
 * by ID, and throws a NullPointerException naming the first one absent.
 */
package com.tormenix.tape.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.tape.R;

public final class TapeItemTapeTrendBinding implements ViewBinding {
    public final ImageView imgBody;
    public final LinearLayout llContent;
    public final TextView tvBody;
    private final LinearLayout rootView;

    private TapeItemTapeTrendBinding(LinearLayout rootView, ImageView imgBody, LinearLayout llContent, TextView tvBody) {
        this.rootView = rootView;
        this.imgBody = imgBody;
        this.llContent = llContent;
        this.tvBody = tvBody;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static TapeItemTapeTrendBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only supplies layout params unless attachToParent is true, in which case it must be
     * non-null for addView.
     */
    public static TapeItemTapeTrendBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.tape_item_tape_trend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TapeItemTapeTrendBinding bind(View rootView) {
        int id = R.id.imgBody;
        ImageView imgBody = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imgBody != null) {
            // llContent is not looked up by ID. It is the root itself, so llContent and getRoot
            // return the same LinearLayout.
            LinearLayout llContent = (LinearLayout) rootView;
            id = R.id.tvBody;
            // Reached only after the image lookup succeeded, so a throw from here on names
            // R.id.tvBody.
            TextView tvBody = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvBody != null) {
                return new TapeItemTapeTrendBinding((LinearLayout) rootView, imgBody, llContent, tvBody);
            }
        }
        // getResourceName turns the last assigned id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
