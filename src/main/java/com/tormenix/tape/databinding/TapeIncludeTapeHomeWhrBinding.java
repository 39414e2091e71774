/*
 * Binds views that this layout adds directly into a caller's ViewGroup, so the binding's root is
 * that ViewGroup rather than a view of the layout's own. inflate adds the layout's content to
 * parent, then binds parent by searching its children for seven ids in order. bind can also be
 * called on a parent that already holds this content.
 */
package com.tormenix.tape.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.tape.R;

public final class TapeIncludeTapeHomeWhrBinding implements ViewBinding {
    /**
     * Plain View with no cast, so bind accepts any root type.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView textView265;

    @NonNull
    public final TextView tvLeft;

    @NonNull
    public final TextView tvRight;

    @NonNull
    public final View viewHigh;

    @NonNull
    public final View viewLow;

    @NonNull
    public final View viewStandard;

    private TapeIncludeTapeHomeWhrBinding(@NonNull View rootView, @NonNull ImageView image,
            @NonNull TextView textView265, @NonNull TextView tvLeft, @NonNull TextView tvRight,
            @NonNull View viewHigh, @NonNull View viewLow, @NonNull View viewStandard) {
        this.rootView = rootView;
        this.image = image;
        this.textView265 = textView265;
        this.tvLeft = tvLeft;
        this.tvRight = tvRight;
        this.viewHigh = viewHigh;
        this.viewLow = viewLow;
        this.viewStandard = viewStandard;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static TapeIncludeTapeHomeWhrBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The check is explicit despite @NonNull, since the annotation is not enforced at run
        // time. Without a parent there would be nothing to bind.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches to parent because parent is non-null. Its result is
        // ignored because bind is given parent directly.
        inflater.inflate(R.layout.tape_include_tape_home_whr, parent);
        return bind(parent);
    }

    @NonNull
    public static TapeIncludeTapeHomeWhrBinding bind(@NonNull View rootView) {
        // If rootView is not a ViewGroup, findChildViewById has no children to search and returns
        // null, so the error names image, the first id tried.
        int id;
        missingId: {
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.textView265;
            TextView textView265 = ViewBindings.findChildViewById(rootView, id);
            if (textView265 == null) {
                break missingId;
            }

            id = R.id.tvLeft;
            TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvLeft == null) {
                break missingId;
            }

            id = R.id.tvRight;
            TextView tvRight = ViewBindings.findChildViewById(rootView, id);
            if (tvRight == null) {
                break missingId;
            }

            id = R.id.view_high;
            View viewHigh = ViewBindings.findChildViewById(rootView, id);
            if (viewHigh == null) {
                break missingId;
            }

            id = R.id.view_low;
            View viewLow = ViewBindings.findChildViewById(rootView, id);
            if (viewLow == null) {
                break missingId;
            }

            id = R.id.view_standard;
            View viewStandard = ViewBindings.findChildViewById(rootView, id);
            if (viewStandard == null) {
                break missingId;
            }

            // rootView is passed unchanged, so getRoot returns whatever view bind received, which
            // is the parent when reached from inflate.
            return new TapeIncludeTapeHomeWhrBinding(rootView, image, textView265, tvLeft, tvRight,
                    viewHigh, viewLow, viewStandard);
        }
        // Reached only through a break. id then holds the first of the seven ids that had no
        // matching view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
