/*
 * Binds the item_body_fat_setting layout to typed references for its arrow image and item name
 * text. inflate builds the tree and passes its root to bind, which either returns a binding with
 * both views found or throws.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tormenix.bodyscale.R;

public final class ItemBodyFatSettingBinding implements ViewBinding {
    public final ImageView imageArrow;
    private final ConstraintLayout rootView;
    public final TextView tvItemName;

    private ItemBodyFatSettingBinding(ConstraintLayout rootView, ImageView imageArrow, TextView tvItemName) {
        this.rootView = rootView;
        this.imageArrow = imageArrow;
        this.tvItemName = tvItemName;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemBodyFatSettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemBodyFatSettingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so that the layout root, not the parent, reaches bind.
        View root = inflater.inflate(R.layout.item_body_fat_setting, parent, false);
        if (attachToParent) {
            // The parent must not be null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemBodyFatSettingBinding bind(View rootView) {
        int id = R.id.image_arrow;
        ImageView imageArrow = (ImageView) rootView.findViewById(id);
        if (imageArrow != null) {
            id = R.id.tv_item_name;
            TextView tvItemName = (TextView) rootView.findViewById(id);
            if (tvItemName != null) {
                // Both lookups succeeded; the root must be a ConstraintLayout or the cast throws.
                return new ItemBodyFatSettingBinding((ConstraintLayout) rootView, imageArrow, tvItemName);
            }
        }
        // id holds the first lookup that returned null: R.id.image_arrow if the arrow is missing,
        // otherwise R.id.tv_item_name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
