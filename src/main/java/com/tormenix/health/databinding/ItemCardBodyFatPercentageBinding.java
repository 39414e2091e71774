/*
 * Binds the body fat percentage card layout, item_card_body_fat_percentage, exposing its day curve
 * view, background, title, time, icon, value and unit texts as typed final fields. The inflate
 * overloads build the view tree and pass it to bind. Bind checks eight children by id in
 * alphabetical order and throws a NullPointerException naming the first one that is absent. The
 * root ConstraintLayout is reused as clItemContent and returned by getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.common.ui.customize.DayBezierCurvesView;
import com.tormenix.health.R;

/**
 * ItemCardBodyFatPercentageBinding - 体脂率卡片布局的 ViewBinding
 *
 * 对应布局 item_card_body_fat_percentage。
 */
public final class ItemCardBodyFatPercentageBinding implements ViewBinding {

    /**
     * Same object as clItemContent.
     */
    @NonNull private final ConstraintLayout rootView;

    /** 贝塞尔曲线图 */
    @NonNull public final DayBezierCurvesView bezierCurves;
    /** 卡片背景 */
    @NonNull public final View bgItemCard;
    /** 卡片根容器 */
    @NonNull public final ConstraintLayout clItemContent;
    /** 卡片值区域 */
    @NonNull public final ConstraintLayout cslCardValue;
    /** 卡片图标 */
    @NonNull public final AppCompatImageView itemIcon;
    /** 卡片时间 */
    @NonNull public final AppCompatTextView tvItemTime;
    /** 卡片标题 */
    @NonNull public final AppCompatTextView tvItemTitle;
    /** 卡片数值 */
    @NonNull public final AppCompatTextView tvItemValue;
    /** 卡片单位 */
    @NonNull public final AppCompatTextView tvUnit;

    /**
     * Private, so instances come only from bind. Arguments are matched by position, so any new
     * view must be added to this list and to bind's call in the same place.
     */
    private ItemCardBodyFatPercentageBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull DayBezierCurvesView bezierCurves,
            @NonNull View bgItemCard,
            @NonNull ConstraintLayout clItemContent,
            @NonNull ConstraintLayout cslCardValue,
            @NonNull AppCompatImageView itemIcon,
            @NonNull AppCompatTextView tvItemTime,
            @NonNull AppCompatTextView tvItemTitle,
            @NonNull AppCompatTextView tvItemValue,
            @NonNull AppCompatTextView tvUnit) {
        this.rootView = rootView;
        this.bezierCurves = bezierCurves;
        this.bgItemCard = bgItemCard;
        this.clItemContent = clItemContent;
        this.cslCardValue = cslCardValue;
        this.itemIcon = itemIcon;
        this.tvItemTime = tvItemTime;
        this.tvItemTitle = tvItemTitle;
        this.tvItemValue = tvItemValue;
        this.tvUnit = tvUnit;
    }

    /**
     * Implements ViewBinding and returns the root that bind cast to ConstraintLayout.
     */
    @NonNull @Override public ConstraintLayout getRoot() { return rootView; }

    /**
     * 无父容器 inflate
     */
    @NonNull
    public static ItemCardBodyFatPercentageBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, so the caller must add the returned root to a
        // container itself.
        return inflate(inflater, null, false);
    }

    /**
     * 带父容器 inflate
     */
    @NonNull
    public static ItemCardBodyFatPercentageBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies LayoutParams for the root while attach stays false; with a null
        // parent the root's layout_ attributes are dropped.
        View root = inflater.inflate(R.layout.item_card_body_fat_percentage, parent, false);
        // A true flag requires a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * 绑定已 inflate 的 View 树
     */
    @NonNull
    public static ItemCardBodyFatPercentageBinding bind(@NonNull View rootView) {
        // The first lookup here is bezier_curves, the alphabetically first id, so a layout missing
        // several views reports this one first.
        int id = R.id.bezier_curves;
        missingId: {
            // The view is cast to DayBezierCurvesView at assignment, so a different class under
            // this id throws ClassCastException, not the missing-view error.
            DayBezierCurvesView bezierCurves = ViewBindings.findChildViewById(rootView, id);
            if (bezierCurves == null) break missingId;

            id = R.id.bg_item_card;
            View bgItemCard = ViewBindings.findChildViewById(rootView, id);
            if (bgItemCard == null) break missingId;

            // The root is cast rather than looked up; a non-ConstraintLayout root fails here.
            ConstraintLayout clItemContent = (ConstraintLayout) rootView;

            id = R.id.csl_card_value;
            ConstraintLayout cslCardValue = ViewBindings.findChildViewById(rootView, id);
            if (cslCardValue == null) break missingId;

            id = R.id.item_icon;
            AppCompatImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
            if (itemIcon == null) break missingId;

            id = R.id.tv_item_time;
            AppCompatTextView tvItemTime = ViewBindings.findChildViewById(rootView, id);
            if (tvItemTime == null) break missingId;

            id = R.id.tv_item_title;
            AppCompatTextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvItemTitle == null) break missingId;

            id = R.id.tv_item_value;
            AppCompatTextView tvItemValue = ViewBindings.findChildViewById(rootView, id);
            if (tvItemValue == null) break missingId;

            id = R.id.tv_unit;
            AppCompatTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvUnit == null) break missingId;

            // Reached only when every lookup found its view, so no public field is null.
            return new ItemCardBodyFatPercentageBinding(
                    (ConstraintLayout) rootView,
                    bezierCurves,
                    bgItemCard,
                    clItemContent,
                    cslCardValue,
                    itemIcon,
                    tvItemTime,
                    tvItemTitle,
                    tvItemValue,
                    tvUnit);
        }
        // Runs only after a break, with id still naming the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
