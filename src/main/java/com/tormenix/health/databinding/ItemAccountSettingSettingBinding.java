/*
 * Binds the settings-menu row layout item_account_setting_setting, giving callers typed access to
 * its root, icons, text views, divider and point view. inflate inflates the layout unattached,
 * optionally adds it to the parent, and passes the root to bind; bind may also be called on an
 * existing root. bind casts the root and resolves seven children by id in declaration order. It
 * then either builds the binding through the private constructor or throws a NullPointerException
 * naming the first id it could not find.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.health.R;
import com.tormenix.module.view.CustomRoundedCornerConstraintLayout;

/**
 * 设置菜单
 */
public final class ItemAccountSettingSettingBinding implements ViewBinding {
    @NonNull
    private final CustomRoundedCornerConstraintLayout rootView;

    /**
     * Same object as rootView: bind fills it from the cast root, not from a child lookup, so a
     * change made through one is seen through the other.
     */
    @NonNull
    public final CustomRoundedCornerConstraintLayout clItemContent;

    /**
     * Held as a plain View, so bind accepts any view type under item_content.
     */
    @NonNull
    public final View itemContent;

    @NonNull
    public final AppCompatImageView ivItemEnter;

    @NonNull
    public final AppCompatImageView ivItemType;

    @NonNull
    public final View lineItemTop;

    @NonNull
    public final AppCompatTextView tvItemDes;

    @NonNull
    public final AppCompatTextView tvItemInfo;

    /**
     * Typed fields such as ivItemEnter make bind throw ClassCastException if the view with that id
     * is of another type, while View fields like this one accept any view.
     */
    @NonNull
    public final View viewItemPoint;

    private ItemAccountSettingSettingBinding(@NonNull CustomRoundedCornerConstraintLayout rootView,
                                             @NonNull CustomRoundedCornerConstraintLayout clItemContent, @NonNull View itemContent,
                                             @NonNull AppCompatImageView ivItemEnter, @NonNull AppCompatImageView ivItemType,
                                             @NonNull View lineItemTop, @NonNull AppCompatTextView tvItemDes,
                                             @NonNull AppCompatTextView tvItemInfo, @NonNull View viewItemPoint) {
        this.rootView = rootView;
        this.clItemContent = clItemContent;
        this.itemContent = itemContent;
        this.ivItemEnter = ivItemEnter;
        this.ivItemType = ivItemType;
        this.lineItemTop = lineItemTop;
        this.tvItemDes = tvItemDes;
        this.tvItemInfo = tvItemInfo;
        this.viewItemPoint = viewItemPoint;
    }

    @NonNull
    @Override
    public CustomRoundedCornerConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAccountSettingSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAccountSettingSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                           boolean attachToParent) {
        // Inflating with attach set to false and adding by hand keeps the return value the layout
        // root. With attachToParent true and a null parent, addView throws.
        View root = inflater.inflate(R.layout.item_account_setting_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAccountSettingSettingBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // A miss at any lookup breaks out with id holding that lookup's id, so only the first
        // absent view is reported and the rest are not searched.
        missingId:
        {
            // The cast runs before any lookup, so a root of the wrong type fails with
            // ClassCastException even when every child exists.
            final CustomRoundedCornerConstraintLayout clItemContent =
                    (CustomRoundedCornerConstraintLayout) rootView;

            id = R.id.item_content;
            View itemContent = ViewBindings.findChildViewById(rootView, id);
            if (itemContent == null) {
                break missingId;
            }

            id = R.id.iv_item_enter;
            AppCompatImageView ivItemEnter = ViewBindings.findChildViewById(rootView, id);
            if (ivItemEnter == null) {
                break missingId;
            }

            id = R.id.iv_item_type;
            AppCompatImageView ivItemType = ViewBindings.findChildViewById(rootView, id);
            if (ivItemType == null) {
                break missingId;
            }

            id = R.id.line_item_top;
            View lineItemTop = ViewBindings.findChildViewById(rootView, id);
            if (lineItemTop == null) {
                break missingId;
            }

            id = R.id.tv_item_des;
            AppCompatTextView tvItemDes = ViewBindings.findChildViewById(rootView, id);
            if (tvItemDes == null) {
                break missingId;
            }

            id = R.id.tv_item_info;
            AppCompatTextView tvItemInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvItemInfo == null) {
                break missingId;
            }

            id = R.id.view_item_point;
            View viewItemPoint = ViewBindings.findChildViewById(rootView, id);
            if (viewItemPoint == null) {
                break missingId;
            }

            return new ItemAccountSettingSettingBinding((CustomRoundedCornerConstraintLayout) rootView,
                    clItemContent, itemContent, ivItemEnter, ivItemType, lineItemTop, tvItemDes, tvItemInfo,
                    viewItemPoint);
        }
        // getResourceName gives the id in package:id/name form; for example, a layout without
        // tv_item_des produces a message ending in id/tv_item_des.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
