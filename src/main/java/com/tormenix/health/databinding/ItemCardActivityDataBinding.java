/*
 * Holds typed references to the views of the item_card_activity_data layout: the activity card's
 * title, time and achievement icon, its step, distance and calorie rows, and the three-part
 * progress view. Both inflate overloads create the view tree and pass it to bind. Bind finds each
 * required child by id and throws as soon as one is absent. Only when every lookup succeeds does
 * it call the private constructor. The root must be a ConstraintLayout, and the same object is
 * also exposed as clItemContent. Instances hold nothing beyond these final references.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.common.ui.customize.ThreeProgressView;
import com.tormenix.health.R;

/**
 * ItemCardActivityDataBinding - 活动数据卡片布局的 ViewBinding
 *
 * 对应布局 item_card_activity_data。
 */
public final class ItemCardActivityDataBinding implements ViewBinding {

    /**
     * Root of the bound tree, returned by getRoot. Bind stores this same object in clItemContent,
     * so the two fields always point to one view.
     */
    @NonNull private final ConstraintLayout rootView;

    /** 卡片根容器 */
    @NonNull public final ConstraintLayout clItemContent;
    /** 卡片背景 */
    @NonNull public final View bgItemCard;
    /** 卡片图标 */
    @NonNull public final AppCompatImageView itemIcon;
    /** 卡片标题 */
    @NonNull public final AppCompatTextView tvItemTitle;
    /** 卡片时间 */
    @NonNull public final AppCompatTextView tvItemTime;
    /** 达标图标 */
    @NonNull public final AppCompatImageView imgAchieve;
    /** 步数行 */
    @NonNull public final ConstraintLayout cslSteps;
    /** 步数图标 */
    @NonNull public final ImageView imgStepIcon;
    /** 步数标题 */
    @NonNull public final TextView tvStepTitle;
    /** 步数值 */
    @NonNull public final TextView tvStepValue;
    /** 距离行 */
    @NonNull public final ConstraintLayout cslDistance;
    /** 距离图标 */
    @NonNull public final ImageView imgDistanceIcon;
    /** 距离标题 */
    @NonNull public final TextView tvDistanceTitle;
    /** 距离值 */
    @NonNull public final TextView tvDistanceValue;
    /** 卡路里行 */
    @NonNull public final ConstraintLayout cslCalories;
    /** 卡路里图标 */
    @NonNull public final ImageView imgCaloriesIcon;
    /** 卡路里标题 */
    @NonNull public final TextView tvCaloriesTitle;
    /** 卡路里值 */
    @NonNull public final TextView tvCaloriesValue;
    /** 三段进度条 */
    @NonNull public final ThreeProgressView threeProgress;

    /**
     * Private, so every instance comes from bind after all lookups have succeeded. Parameters
     * follow the alphabetical order of the field names, not the order in which the fields are
     * declared. Bind passes its arguments by position, so adding or reordering a view means
     * changing both lists the same way. Swapping two views of the same type by mistake would still
     * compile.
     */
    private ItemCardActivityDataBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull View bgItemCard,
            @NonNull ConstraintLayout clItemContent,
            @NonNull ConstraintLayout cslCalories,
            @NonNull ConstraintLayout cslDistance,
            @NonNull ConstraintLayout cslSteps,
            @NonNull AppCompatImageView imgAchieve,
            @NonNull ImageView imgCaloriesIcon,
            @NonNull ImageView imgDistanceIcon,
            @NonNull ImageView imgStepIcon,
            @NonNull AppCompatImageView itemIcon,
            @NonNull ThreeProgressView threeProgress,
            @NonNull TextView tvCaloriesTitle,
            @NonNull TextView tvCaloriesValue,
            @NonNull TextView tvDistanceTitle,
            @NonNull TextView tvDistanceValue,
            @NonNull AppCompatTextView tvItemTime,
            @NonNull AppCompatTextView tvItemTitle,
            @NonNull TextView tvStepTitle,
            @NonNull TextView tvStepValue) {
        // Each reference is stored once into a final field, so a binding never switches to another
        // view tree.
        this.rootView = rootView;
        this.bgItemCard = bgItemCard;
        this.clItemContent = clItemContent;
        this.cslCalories = cslCalories;
        this.cslDistance = cslDistance;
        this.cslSteps = cslSteps;
        this.imgAchieve = imgAchieve;
        this.imgCaloriesIcon = imgCaloriesIcon;
        this.imgDistanceIcon = imgDistanceIcon;
        this.imgStepIcon = imgStepIcon;
        this.itemIcon = itemIcon;
        this.threeProgress = threeProgress;
        this.tvCaloriesTitle = tvCaloriesTitle;
        this.tvCaloriesValue = tvCaloriesValue;
        this.tvDistanceTitle = tvDistanceTitle;
        this.tvDistanceValue = tvDistanceValue;
        this.tvItemTime = tvItemTime;
        this.tvItemTitle = tvItemTitle;
        this.tvStepTitle = tvStepTitle;
        this.tvStepValue = tvStepValue;
    }

    /**
     * Implements ViewBinding and returns the same object as clItemContent.
     */
    @NonNull @Override public ConstraintLayout getRoot() { return rootView; }

    /**
     * 无父容器 inflate
     */
    @NonNull
    public static ItemCardActivityDataBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is left detached and the caller must attach
        // it.
        return inflate(inflater, null, false);
    }

    /**
     * 带父容器 inflate
     */
    @NonNull
    public static ItemCardActivityDataBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is handed to the inflater with attach set to false. The root's layout_
        // attributes then become LayoutParams suited to that parent, while the root itself stays
        // detached until the check below. With a null parent those root attributes are dropped.
        View root = inflater.inflate(R.layout.item_card_activity_data, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so a failed lookup throws with the root already added to
        // parent.
        return bind(root);
    }

    /**
     * 绑定已 inflate 的 View 树
     */
    @NonNull
    public static ItemCardActivityDataBinding bind(@NonNull View rootView) {
        // id always holds the id of the most recent lookup. When a lookup returns null, the code
        // breaks out of the labelled block with id still naming that view, and the lines after the
        // block turn it into the error message.
        int id = R.id.bg_item_card;
        missingId: {
            // findChildViewById searches the descendants of rootView and returns null when nothing
            // matches. The result is cast to the type of the receiving variable, so a view of
            // another class under this id fails with a ClassCastException rather than null.
            View bgItemCard = ViewBindings.findChildViewById(rootView, id);
            if (bgItemCard == null) break missingId;

            // No lookup is needed, because the root itself is the content container. A root that
            // is not a ConstraintLayout throws ClassCastException here, before any further view is
            // checked.
            ConstraintLayout clItemContent = (ConstraintLayout) rootView;

            // Lookups run in alphabetical order of id name, so the first absent view in that order
            // is the one reported. For example, if csl_calories is present but csl_distance is
            // missing, id is R.id.csl_distance when the break happens and the message names that
            // resource.
            id = R.id.csl_calories;
            ConstraintLayout cslCalories = ViewBindings.findChildViewById(rootView, id);
            if (cslCalories == null) break missingId;

            id = R.id.csl_distance;
            ConstraintLayout cslDistance = ViewBindings.findChildViewById(rootView, id);
            if (cslDistance == null) break missingId;

            id = R.id.csl_steps;
            ConstraintLayout cslSteps = ViewBindings.findChildViewById(rootView, id);
            if (cslSteps == null) break missingId;

            id = R.id.img_achieve;
            AppCompatImageView imgAchieve = ViewBindings.findChildViewById(rootView, id);
            if (imgAchieve == null) break missingId;

            id = R.id.img_calories_icon;
            ImageView imgCaloriesIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgCaloriesIcon == null) break missingId;

            id = R.id.img_distance_icon;
            ImageView imgDistanceIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgDistanceIcon == null) break missingId;

            id = R.id.img_step_icon;
            ImageView imgStepIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgStepIcon == null) break missingId;

            id = R.id.item_icon;
            AppCompatImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
            if (itemIcon == null) break missingId;

            // three_progress must be a ThreeProgressView from the common UI module; a plain View
            // under this id would fail the cast at assignment.
            id = R.id.three_progress;
            ThreeProgressView threeProgress = ViewBindings.findChildViewById(rootView, id);
            if (threeProgress == null) break missingId;

            id = R.id.tv_calories_title;
            TextView tvCaloriesTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCaloriesTitle == null) break missingId;

            id = R.id.tv_calories_value;
            TextView tvCaloriesValue = ViewBindings.findChildViewById(rootView, id);
            if (tvCaloriesValue == null) break missingId;

            id = R.id.tv_distance_title;
            TextView tvDistanceTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDistanceTitle == null) break missingId;

            id = R.id.tv_distance_value;
            TextView tvDistanceValue = ViewBindings.findChildViewById(rootView, id);
            if (tvDistanceValue == null) break missingId;

            id = R.id.tv_item_time;
            AppCompatTextView tvItemTime = ViewBindings.findChildViewById(rootView, id);
            if (tvItemTime == null) break missingId;

            id = R.id.tv_item_title;
            AppCompatTextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvItemTitle == null) break missingId;

            id = R.id.tv_step_title;
            TextView tvStepTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvStepTitle == null) break missingId;

            id = R.id.tv_step_value;
            TextView tvStepValue = ViewBindings.findChildViewById(rootView, id);
            if (tvStepValue == null) break missingId;

            // Reached only when all eighteen lookups returned non-null, so every public field of
            // the result is non-null. The argument order must follow the constructor's
            // alphabetical parameter list.
            return new ItemCardActivityDataBinding(
                    (ConstraintLayout) rootView,
                    bgItemCard,
                    clItemContent,
                    cslCalories,
                    cslDistance,
                    cslSteps,
                    imgAchieve,
                    imgCaloriesIcon,
                    imgDistanceIcon,
                    imgStepIcon,
                    itemIcon,
                    threeProgress,
                    tvCaloriesTitle,
                    tvCaloriesValue,
                    tvDistanceTitle,
                    tvDistanceValue,
                    tvItemTime,
                    tvItemTitle,
                    tvStepTitle,
                    tvStepValue);
        }
        // Runs only after a break. getResourceName turns the failing id into its full
        // package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces at bind time with its id in the message, instead of as a null
        // field used later.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
