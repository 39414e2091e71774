/*
 * Gives typed access to the view_remarks layout, whose root doubles as the clContent field. bind
 * treats the root itself as clContent, then looks up the nested container, two images and two text
 * views by id in that order. It stops at the first one not found with a NullPointerException that
 * names it. The inflate overloads only create the tree and hand its root to bind, so every path
 * yields either a fully populated binding or an exception.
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

public final class ViewRemarksBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    /**
     * Same object as rootView; the root element is this view, so no lookup is made for it.
     */
    public final ConstraintLayout clContent;

    public final ConstraintLayout constraintLayout4;

    public final ImageView imageView20;

    public final ImageView imageView26;

    public final TextView remarkDetail;

    public final TextView textView155;

    private ViewRemarksBinding(ConstraintLayout rootView, ConstraintLayout clContent,
                               ConstraintLayout constraintLayout4, ImageView imageView20,
                               ImageView imageView26, TextView remarkDetail, TextView textView155) {
        this.rootView = rootView;
        this.clContent = clContent;
        this.constraintLayout4 = constraintLayout4;
        this.imageView20 = imageView20;
        this.imageView26 = imageView26;
        this.remarkDetail = remarkDetail;
        this.textView155 = textView155;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ViewRemarksBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewRemarksBinding inflate(LayoutInflater inflater,
                                             ViewGroup parent, boolean attachToParent) {
        // Created without attaching, so the parent, if any, only supplies layout params; parent
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.view_remarks, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewRemarksBinding bind(View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId:
        {
            // The root is the clContent view, so this needs no lookup, but it throws
            // ClassCastException if the layout's root is changed to another type.
            ConstraintLayout clContent = (ConstraintLayout) rootView;

            id = R.id.constraintLayout4;
            ConstraintLayout constraintLayout4 = rootView.findViewById(id);
            if (constraintLayout4 == null) {
                break missingId;
            }

            id = R.id.imageView20;
            ImageView imageView20 = rootView.findViewById(id);
            if (imageView20 == null) {
                break missingId;
            }

            id = R.id.imageView26;
            ImageView imageView26 = rootView.findViewById(id);
            if (imageView26 == null) {
                break missingId;
            }

            id = R.id.remark_detail;
            TextView remarkDetail = rootView.findViewById(id);
            if (remarkDetail == null) {
                break missingId;
            }

            id = R.id.textView155;
            TextView textView155 = rootView.findViewById(id);
            if (textView155 == null) {
                break missingId;
            }

            // The root is passed twice, once as the private root and once as clContent.
            return new ViewRemarksBinding((ConstraintLayout) rootView, clContent, constraintLayout4,
                    imageView20, imageView26, remarkDetail, textView155);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
