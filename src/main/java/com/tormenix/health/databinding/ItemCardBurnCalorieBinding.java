/*
 * Binds item_card_burn_calorie, a card with a background, title, time, icon, a value and unit
 * pair, an inner value container, a RecyclerView, and a plain View with id strategyCarrierView.
 * Both inflate overloads end in bind. Bind checks nine children by id and fails with a
 * NullPointerException naming the first missing one. The root ConstraintLayout is exposed as
 * cslCardValue, while the csl_card_real_value child is the separate container cslCardRealValue.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.health.R;

/**
 * ItemCardBurnCalorieBinding - 燃脂卡片布局的 ViewBinding
 *
 * 对应布局 item_card_burn_calorie。
 */
public final class ItemCardBurnCalorieBinding implements ViewBinding {

    /**
     * The same object as cslCardValue, because bind casts the one root for both.
     */
    @NonNull private final ConstraintLayout rootView;

    /** 卡片背景 */
    @NonNull public final View bgItemCard;
    /** 实际数值区域容器 */
    @NonNull public final ConstraintLayout cslCardRealValue;
    /** 卡片值区域（即根容器） */
    @NonNull public final ConstraintLayout cslCardValue;
    /** 卡片图标 */
    @NonNull public final AppCompatImageView itemIcon;
    /** 列表 RecyclerView */
    @NonNull public final RecyclerView recyclerView;
    /** 策略载体视图 */
    @NonNull public final View strategyCarrierView;
    /** 卡片时间 */
    @NonNull public final AppCompatTextView tvItemTime;
    /** 卡片标题 */
    @NonNull public final AppCompatTextView tvItemTitle;
    /** 卡片数值 */
    @NonNull public final AppCompatTextView tvItemValue;
    /** 卡片单位 */
    @NonNull public final AppCompatTextView tvUnit;

    /**
     * Private, so every instance comes from bind. Parameters are in alphabetical field order and
     * bind passes them by position; the two ConstraintLayout parameters, cslCardRealValue and
     * cslCardValue, must not be swapped.
     */
    private ItemCardBurnCalorieBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull View bgItemCard,
            @NonNull ConstraintLayout cslCardRealValue,
            @NonNull ConstraintLayout cslCardValue,
            @NonNull AppCompatImageView itemIcon,
            @NonNull RecyclerView recyclerView,
            @NonNull View strategyCarrierView,
            @NonNull AppCompatTextView tvItemTime,
            @NonNull AppCompatTextView tvItemTitle,
            @NonNull AppCompatTextView tvItemValue,
            @NonNull AppCompatTextView tvUnit) {
        this.rootView = rootView;
        this.bgItemCard = bgItemCard;
        this.cslCardRealValue = cslCardRealValue;
        this.cslCardValue = cslCardValue;
        this.itemIcon = itemIcon;
        this.recyclerView = recyclerView;
        this.strategyCarrierView = strategyCarrierView;
        this.tvItemTime = tvItemTime;
        this.tvItemTitle = tvItemTitle;
        this.tvItemValue = tvItemValue;
        this.tvUnit = tvUnit;
    }

    /**
     * Implements ViewBinding and returns the same ConstraintLayout as cslCardValue.
     */
    @NonNull @Override public ConstraintLayout getRoot() { return rootView; }

    /**
     * 无父容器 inflate
     */
    @NonNull
    public static ItemCardBurnCalorieBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the caller decides where the returned root goes.
        return inflate(inflater, null, false);
    }

    /**
     * 带父容器 inflate
     */
    @NonNull
    public static ItemCardBurnCalorieBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only shapes the root's LayoutParams here; attaching is left to the flag
        // below.
        View root = inflater.inflate(R.layout.item_card_burn_calorie, parent, false);
        // parent must be non-null when this is true, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * 绑定已 inflate 的 View 树
     */
    @NonNull
    public static ItemCardBurnCalorieBinding bind(@NonNull View rootView) {
        // id always holds the id just looked up, so after a break it names the missing view for
        // the message below.
        int id = R.id.bg_item_card;
        missingId: {
            View bgItemCard = ViewBindings.findChildViewById(rootView, id);
            if (bgItemCard == null) break missingId;

            // Looked up as a child, unlike cslCardValue below, which is the root itself. A missing
            // csl_card_real_value is reported even though the root exists.
            id = R.id.csl_card_real_value;
            ConstraintLayout cslCardRealValue = ViewBindings.findChildViewById(rootView, id);
            if (cslCardRealValue == null) break missingId;

            // The root is cast instead of looked up; a root that is not a ConstraintLayout throws
            // ClassCastException here.
            ConstraintLayout cslCardValue = (ConstraintLayout) rootView;

            id = R.id.item_icon;
            AppCompatImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
            if (itemIcon == null) break missingId;

            // These two ids are written in camelCase, so the R.id names must match the layout
            // exactly as spelled. The RecyclerView is only found here and is given no adapter or
            // layout manager in this class.
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) break missingId;

            // Typed as plain View, so any view class under this id passes; only its absence fails
            // bind.
            id = R.id.strategyCarrierView;
            View strategyCarrierView = ViewBindings.findChildViewById(rootView, id);
            if (strategyCarrierView == null) break missingId;

            id = R.id.tv_item_time;
            AppCompatTextView tvItemTime = ViewBindings.findChildViewById(rootView, id);
            if (tvItemTime == null) break missingId;

            id = R.id.tv_item_title;
            AppCompatTextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvItemTitle == null) break missingId;

            id = R.id.tv_item_value;
            AppCompatTextView tvItemValue = ViewBindings.findChildViewById(rootView, id);
            if (tvItemValue == null) break missingId;

            // tv_unit is the last lookup. A layout missing only this view still runs the eight
            // lookups before it.
            id = R.id.tv_unit;
            AppCompatTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvUnit == null) break missingId;

            // Reached only with all nine lookups non-null, and with the arguments in the
            // constructor's parameter order.
            return new ItemCardBurnCalorieBinding(
                    (ConstraintLayout) rootView,
                    bgItemCard,
                    cslCardRealValue,
                    cslCardValue,
                    itemIcon,
                    recyclerView,
                    strategyCarrierView,
                    tvItemTime,
                    tvItemTitle,
                    tvItemValue,
                    tvUnit);
        }
        // Only reached after a break; getResourceName gives the full name of the missing id.
        String missingId = rootView.getResources().getResourceName(id);
        // The missing view is reported at bind time, so a returned binding never holds a null
        // field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
