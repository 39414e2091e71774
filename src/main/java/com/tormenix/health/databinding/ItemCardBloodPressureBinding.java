/*
 * Gives typed access to the blood pressure card in item_card_blood_pressure: its title, time and
 * icon, systolic and diastolic rows that each carry a label, value and unit text, and a
 * SysDiaRangeView. Inflate creates the tree and always ends in bind. Bind looks up fourteen
 * children by id and stops at the first missing one with a NullPointerException naming it.
 * Otherwise it builds the binding through the private constructor. The root ConstraintLayout is
 * returned by getRoot and is also exposed as clItemContent.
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

import com.tormenix.common.ui.customize.SysDiaRangeView;
import com.tormenix.health.R;

/**
 * ItemCardBloodPressureBinding - 血压卡片布局的 ViewBinding
 *
 * 对应布局 item_card_blood_pressure。
 */
public final class ItemCardBloodPressureBinding implements ViewBinding {

    /**
     * Same object as clItemContent, since bind casts the one root view for both.
     */
    @NonNull private final ConstraintLayout rootView;

    /** 卡片根容器 */
    @NonNull public final ConstraintLayout clItemContent;
    /** 卡片背景 */
    @NonNull public final View bgItemCard;
    /** 卡片图标 */
    @NonNull public final AppCompatImageView itemIcon;
    /** 收缩压/舒张压区间图 */
    @NonNull public final SysDiaRangeView sysDiaView;
    /** 卡片标题 */
    @NonNull public final AppCompatTextView tvItemTitle;
    /** 卡片时间 */
    @NonNull public final AppCompatTextView tvItemTime;
    /** 收缩压标签 */
    @NonNull public final AppCompatTextView tvSys;
    /** 收缩压值 */
    @NonNull public final AppCompatTextView tvSysValue;
    /** 收缩压单位 */
    @NonNull public final AppCompatTextView tvUnitSys;
    /** 舒张压标签 */
    @NonNull public final AppCompatTextView tvDia;
    /** 舒张压值 */
    @NonNull public final AppCompatTextView tvDiaValue;
    /** 舒张压单位 */
    @NonNull public final AppCompatTextView tvUnitDia;
    /** 收缩压 ConstraintLayout */
    @NonNull public final ConstraintLayout cslSys;
    /** 舒张压 ConstraintLayout */
    @NonNull public final ConstraintLayout cslDia;
    /** 卡片值区域 */
    @NonNull public final ConstraintLayout cslCardValue;

    /**
     * Private, so a binding exists only once bind has found every view. Parameters follow
     * alphabetical field names, not the field declaration order, and bind passes them by position.
     * Eight of them are AppCompatTextView, so swapping two of those would still compile and mix up
     * the systolic and diastolic texts.
     */
    private ItemCardBloodPressureBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull View bgItemCard,
            @NonNull ConstraintLayout clItemContent,
            @NonNull ConstraintLayout cslCardValue,
            @NonNull ConstraintLayout cslDia,
            @NonNull ConstraintLayout cslSys,
            @NonNull AppCompatImageView itemIcon,
            @NonNull SysDiaRangeView sysDiaView,
            @NonNull AppCompatTextView tvDia,
            @NonNull AppCompatTextView tvDiaValue,
            @NonNull AppCompatTextView tvItemTime,
            @NonNull AppCompatTextView tvItemTitle,
            @NonNull AppCompatTextView tvSys,
            @NonNull AppCompatTextView tvSysValue,
            @NonNull AppCompatTextView tvUnitDia,
            @NonNull AppCompatTextView tvUnitSys) {
        this.rootView = rootView;
        this.bgItemCard = bgItemCard;
        this.clItemContent = clItemContent;
        this.cslCardValue = cslCardValue;
        this.cslDia = cslDia;
        this.cslSys = cslSys;
        this.itemIcon = itemIcon;
        this.sysDiaView = sysDiaView;
        this.tvDia = tvDia;
        this.tvDiaValue = tvDiaValue;
        this.tvItemTime = tvItemTime;
        this.tvItemTitle = tvItemTitle;
        this.tvSys = tvSys;
        this.tvSysValue = tvSysValue;
        this.tvUnitDia = tvUnitDia;
        this.tvUnitSys = tvUnitSys;
    }

    /**
     * Implements ViewBinding and returns the same object as clItemContent.
     */
    @NonNull @Override public ConstraintLayout getRoot() { return rootView; }

    /**
     * 无父容器 inflate
     */
    @NonNull
    public static ItemCardBloodPressureBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the root's layout_ attributes have no parent to build
        // LayoutParams from, and the caller must attach the view.
        return inflate(inflater, null, false);
    }

    /**
     * 带父容器 inflate
     */
    @NonNull
    public static ItemCardBloodPressureBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is given to the inflater only so the root gets LayoutParams matching it;
        // attach stays false here and is handled by the check below.
        View root = inflater.inflate(R.layout.item_card_blood_pressure, parent, false);
        // A true flag needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // The tree is already attached when bind runs, so a missing view throws after the root has
        // joined parent.
        return bind(root);
    }

    /**
     * 绑定已 inflate 的 View 树
     */
    @NonNull
    public static ItemCardBloodPressureBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress, so the code after the labelled block can name
        // whichever view was missing.
        int id = R.id.bg_item_card;
        missingId: {
            // findChildViewById returns null when no descendant has the id. The result is cast to
            // the variable's type at assignment.
            View bgItemCard = ViewBindings.findChildViewById(rootView, id);
            if (bgItemCard == null) break missingId;

            // The root is taken as the content container without a lookup. A root of another class
            // throws ClassCastException here.
            ConstraintLayout clItemContent = (ConstraintLayout) rootView;

            id = R.id.csl_card_value;
            ConstraintLayout cslCardValue = ViewBindings.findChildViewById(rootView, id);
            if (cslCardValue == null) break missingId;

            id = R.id.csl_dia;
            ConstraintLayout cslDia = ViewBindings.findChildViewById(rootView, id);
            if (cslDia == null) break missingId;

            id = R.id.csl_sys;
            ConstraintLayout cslSys = ViewBindings.findChildViewById(rootView, id);
            if (cslSys == null) break missingId;

            id = R.id.item_icon;
            AppCompatImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
            if (itemIcon == null) break missingId;

            // sys_dia_view must be a SysDiaRangeView; a different view class under this id fails
            // the cast instead of returning null.
            id = R.id.sys_dia_view;
            SysDiaRangeView sysDiaView = ViewBindings.findChildViewById(rootView, id);
            if (sysDiaView == null) break missingId;

            // If tv_dia is missing, the break leaves id equal to R.id.tv_dia and the exception
            // message carries that resource name. Later ids such as tv_sys are then never looked
            // up.
            id = R.id.tv_dia;
            AppCompatTextView tvDia = ViewBindings.findChildViewById(rootView, id);
            if (tvDia == null) break missingId;

            id = R.id.tv_dia_value;
            AppCompatTextView tvDiaValue = ViewBindings.findChildViewById(rootView, id);
            if (tvDiaValue == null) break missingId;

            id = R.id.tv_item_time;
            AppCompatTextView tvItemTime = ViewBindings.findChildViewById(rootView, id);
            if (tvItemTime == null) break missingId;

            id = R.id.tv_item_title;
            AppCompatTextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvItemTitle == null) break missingId;

            id = R.id.tv_sys;
            AppCompatTextView tvSys = ViewBindings.findChildViewById(rootView, id);
            if (tvSys == null) break missingId;

            id = R.id.tv_sys_value;
            AppCompatTextView tvSysValue = ViewBindings.findChildViewById(rootView, id);
            if (tvSysValue == null) break missingId;

            id = R.id.tv_unit_dia;
            AppCompatTextView tvUnitDia = ViewBindings.findChildViewById(rootView, id);
            if (tvUnitDia == null) break missingId;

            id = R.id.tv_unit_sys;
            AppCompatTextView tvUnitSys = ViewBindings.findChildViewById(rootView, id);
            if (tvUnitSys == null) break missingId;

            // Reached only with all fourteen lookups non-null. The arguments must stay in the
            // constructor's parameter order.
            return new ItemCardBloodPressureBinding(
                    (ConstraintLayout) rootView,
                    bgItemCard,
                    clItemContent,
                    cslCardValue,
                    cslDia,
                    cslSys,
                    itemIcon,
                    sysDiaView,
                    tvDia,
                    tvDiaValue,
                    tvItemTime,
                    tvItemTitle,
                    tvSys,
                    tvSysValue,
                    tvUnitDia,
                    tvUnitSys);
        }
        // Only reached after a break; the resource name of the failing id goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
