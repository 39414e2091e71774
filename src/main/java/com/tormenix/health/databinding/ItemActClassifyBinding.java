/*
 * Binds the classify row layout item_act_classify: its ConstraintLayout root plus a nested
 * ConstraintLayout, an arrow image, a name text view and a selection view. inflate inflates the
 * layout and passes the root to bind, which looks up the four children in order and builds the
 * binding through the private constructor. A missing child stops bind with a NullPointerException
 * carrying that child's resource name.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.health.R;

public final class ItemActClassifyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A child distinct from rootView: bind finds it by csl_food_classify among the root's
     * children, so it is not the root even though both are ConstraintLayouts.
     */
    @NonNull
    public final ConstraintLayout cslFoodClassify;

    @NonNull
    public final ImageView imgArrow;

    @NonNull
    public final TextView tvClassifyName;

    /**
     * Held as a plain View, so bind accepts any view type carrying view_select.
     */
    @NonNull
    public final View viewSelect;

    private ItemActClassifyBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout cslFoodClassify, @NonNull ImageView imgArrow,
            @NonNull TextView tvClassifyName, @NonNull View viewSelect) {
        this.rootView = rootView;
        this.cslFoodClassify = cslFoodClassify;
        this.imgArrow = imgArrow;
        this.tvClassifyName = tvClassifyName;
        this.viewSelect = viewSelect;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemActClassifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemActClassifyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true with a null parent throws from addView; inflating with false first
        // keeps the returned view the layout root.
        View root = inflater.inflate(R.layout.item_act_classify, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemActClassifyBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.csl_food_classify;
            ConstraintLayout cslFoodClassify = ViewBindings.findChildViewById(rootView, id);
            if (cslFoodClassify == null) {
                break missingId;
            }

            id = R.id.img_arrow;
            ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
            if (imgArrow == null) {
                break missingId;
            }

            id = R.id.tv_classify_name;
            TextView tvClassifyName = ViewBindings.findChildViewById(rootView, id);
            if (tvClassifyName == null) {
                break missingId;
            }

            id = R.id.view_select;
            View viewSelect = ViewBindings.findChildViewById(rootView, id);
            if (viewSelect == null) {
                break missingId;
            }

            return new ItemActClassifyBinding((ConstraintLayout) rootView, cslFoodClassify,
                    imgArrow, tvClassifyName, viewSelect);
        }
        // id names the first lookup that returned null; for example, it is img_arrow when the
        // layout has the nested layout but no arrow.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
