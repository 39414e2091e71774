/*
 * Binds a waist-to-hip-ratio content layout whose views are inflated straight into a
 * caller-supplied parent, not into a root of its own. inflate requires that parent, adds the
 * layout's contents to it, and then binds the parent itself, so the parent becomes the binding's
 * root. bind resolves twelve child views in a fixed order: a container, an image, a linear layout,
 * six text views and three plain views. It throws on the first one absent, naming its ID. The
 * caller owns the parent view; the binding only keeps references into it.
 */
package com.tormenix.tape.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.tape.R;

public final class ViewWhrContentBinding implements ViewBinding {
    public final ConstraintLayout clsWHR;
    public final ImageView image;
    public final LinearLayout llWHR;
    /**
     * Typed as View because it is whatever parent inflate was given, or whatever view bind was
     * called with.
     */
    private final View rootView;
    public final TextView textView265;
    public final TextView tvLeft;
    public final TextView tvRight;
    public final TextView tvWHR;
    public final TextView tvWHRTitle;
    public final TextView tvWhrTip;
    /**
     * viewHigh, viewLow and viewStandard are plain Views, so any view type carrying those IDs is
     * accepted.
     */
    public final View viewHigh;
    public final View viewLow;
    public final View viewStandard;

    private ViewWhrContentBinding(View rootView, ConstraintLayout clsWHR, ImageView image, LinearLayout llWHR, TextView textView265, TextView tvLeft, TextView tvRight, TextView tvWHR, TextView tvWHRTitle, TextView tvWhrTip, View viewHigh, View viewLow, View viewStandard) {
        this.rootView = rootView;
        this.clsWHR = clsWHR;
        this.image = image;
        this.llWHR = llWHR;
        this.textView265 = textView265;
        this.tvLeft = tvLeft;
        this.tvRight = tvRight;
        this.tvWHR = tvWHR;
        this.tvWHRTitle = tvWHRTitle;
        this.tvWhrTip = tvWhrTip;
        this.viewHigh = viewHigh;
        this.viewLow = viewLow;
        this.viewStandard = viewStandard;
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootView;
    }

    /**
     * There is no attach flag. The two-argument inflate with a non-null parent always adds the
     * layout's views to that parent.
     */
    public static ViewWhrContentBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // A parent is required because the views are placed inside it and it then serves as the
        // binding root.
        if (parent != null) {
            inflater.inflate(R.layout.view_whr_content, parent);
            // Binds the parent rather than the value returned by inflate, so the lookups search
            // the parent's children, which now include the inflated views.
            return bind(parent);
        }
        // The message is just the parameter name "parent".
        throw new NullPointerException("parent");
    }

    /**
     * rootView is not cast, so it can be any view whose children carry all twelve IDs.
     */
    public static ViewWhrContentBinding bind(View rootView) {
        // The order is clsWHR, image, llWHR, textView265, tvLeft, tvRight, tvWHR, tvWHRTitle,
        // tvWhrTip, view_high, view_low, view_standard. id is updated before each lookup so the
        // exception reports exactly the first one that returns null.
        int id = R.id.clsWHR;
        ConstraintLayout clsWHR = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (clsWHR != null) {
            id = R.id.image;
            ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (image != null) {
                id = R.id.llWHR;
                LinearLayout llWHR = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (llWHR != null) {
                    id = R.id.textView265;
                    TextView textView265 = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (textView265 != null) {
                        id = R.id.tvLeft;
                        TextView tvLeft = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (tvLeft != null) {
                            id = R.id.tvRight;
                            TextView tvRight = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (tvRight != null) {
                                id = R.id.tvWHR;
                                TextView tvWHR = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (tvWHR != null) {
                                    id = R.id.tvWHRTitle;
                                    TextView tvWHRTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (tvWHRTitle != null) {
                                        id = R.id.tvWhrTip;
                                        TextView tvWhrTip = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (tvWhrTip != null) {
                                            id = R.id.view_high;
                                            View viewHigh = ViewBindings.findChildViewById(rootView, id);
                                            if (viewHigh != null) {
                                                id = R.id.view_low;
                                                View viewLow = ViewBindings.findChildViewById(rootView, id);
                                                if (viewLow != null) {
                                                    id = R.id.view_standard;
                                                    View viewStandard = ViewBindings.findChildViewById(rootView, id);
                                                    if (viewStandard != null) {
                                                        // Reached only when all twelve lookups return
                                                        // non-null. rootView is stored unchanged as the
                                                        // root.
                                                        return new ViewWhrContentBinding(rootView, clsWHR, image, llWHR, textView265, tvLeft, tvRight, tvWHR, tvWHRTitle, tvWhrTip, viewHigh, viewLow, viewStandard);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Names the last assigned id. For example, if every view up to tvWhrTip is found but
        // view_high is missing, the message carries the resource name of R.id.view_high.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
