/*
 * Declares the abstract data-binding type for the keep-weight goal card: it keeps final references
 * to the card's views and three bindable variables, and leaves the variable setters to
 * LayoutCaloriesDetailKeepWeightGoalCardBindingImpl. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * layout_calories_detail_keep_weight_goal_card id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). Views are fixed at construction; only the variables
 * change afterwards, and each setter in the subclass decides whether the views are refreshed.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.refactor.ui.adapter.goal.GoalManagerPageCommonData;
import com.tormenix.common.view.HorizontalProgressBarStyleData;
import com.tormenix.health.R;

public abstract class LayoutCaloriesDetailKeepWeightGoalCardBinding extends ViewDataBinding {

    /**
     * Source of every text shown by the card and of the goal progress value. When bindings run
     * with this null, the bound texts become null and all three weight labels are hidden.
     */
    @Bindable
    protected GoalManagerPageCommonData mData;

    @Bindable
    protected HorizontalProgressBarStyleData mGoalProgressColors;

    /**
     * Attached as the single-click handler of the container view at binding index 2 whenever a
     * bindings pass runs after this was set or after a full invalidation.
     */
    @Bindable
    protected View.OnClickListener mEditListener;

    /**
     * The view fields are assigned once in the constructor from the array built by mapBindings. Of
     * these, only lowerTv, titleTv and upperTv receive text during binding; the rest are plain
     * references.
     */
    public final View blueBarV;

    public final View dotV;

    public final AppCompatTextView editTv;

    public final ConstraintLayout keepDaysCl;

    public final LinearLayout keepDaysLl;

    public final AppCompatTextView keepDaysValueTv;

    public final LinearLayout leftValueUnitLl;

    public final View lightBlueBarLV;

    public final View lightBlueBarRV;

    public final ConstraintLayout lowerCl;

    public final AppCompatTextView lowerTv;

    public final AppCompatTextView lowerValueTv;

    public final LinearLayout middleValueUnitLl;

    public final LinearLayout rightValueUnitLl;

    public final AppCompatTextView title;

    public final AppCompatTextView titleTv;

    public final ConstraintLayout upperCl;

    public final AppCompatTextView upperTv;

    public final AppCompatTextView upperValueTv;

    public final View whiteDotLV;

    public final View whiteDotRV;

    /**
     * Arguments must arrive in this exact order, since the subclass passes array entries
     * positionally. The Impl subclass passes 0 for _localFieldCount, as the layout tracks no
     * observable fields.
     */
    protected LayoutCaloriesDetailKeepWeightGoalCardBinding(Object _bindingComponent, View _root,
            int _localFieldCount, View blueBarV, View dotV, AppCompatTextView editTv,
            ConstraintLayout keepDaysCl, LinearLayout keepDaysLl,
            AppCompatTextView keepDaysValueTv, LinearLayout leftValueUnitLl, View lightBlueBarLV,
            View lightBlueBarRV, ConstraintLayout lowerCl, AppCompatTextView lowerTv,
            AppCompatTextView lowerValueTv, LinearLayout middleValueUnitLl,
            LinearLayout rightValueUnitLl, AppCompatTextView title, AppCompatTextView titleTv,
            ConstraintLayout upperCl, AppCompatTextView upperTv, AppCompatTextView upperValueTv,
            View whiteDotLV, View whiteDotRV) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blueBarV = blueBarV;
        this.dotV = dotV;
        this.editTv = editTv;
        this.keepDaysCl = keepDaysCl;
        this.keepDaysLl = keepDaysLl;
        this.keepDaysValueTv = keepDaysValueTv;
        this.leftValueUnitLl = leftValueUnitLl;
        this.lightBlueBarLV = lightBlueBarLV;
        this.lightBlueBarRV = lightBlueBarRV;
        this.lowerCl = lowerCl;
        this.lowerTv = lowerTv;
        this.lowerValueTv = lowerValueTv;
        this.middleValueUnitLl = middleValueUnitLl;
        this.rightValueUnitLl = rightValueUnitLl;
        this.title = title;
        this.titleTv = titleTv;
        this.upperCl = upperCl;
        this.upperTv = upperTv;
        this.upperValueTv = upperValueTv;
        this.whiteDotLV = whiteDotLV;
        this.whiteDotRV = whiteDotRV;
    }

    /**
     * Returns the last value given to setData, or null before any call.
     */
    public GoalManagerPageCommonData getData() {
        return mData;
    }

    public abstract void setData(GoalManagerPageCommonData data);

    public HorizontalProgressBarStyleData getGoalProgressColors() {
        return mGoalProgressColors;
    }

    public abstract void setGoalProgressColors(HorizontalProgressBarStyleData goalProgressColors);

    public View.OnClickListener getEditListener() {
        return mEditListener;
    }

    public abstract void setEditListener(View.OnClickListener editListener);

    public static LayoutCaloriesDetailKeepWeightGoalCardBinding inflate(
            LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * inflateInternal inflates layout_calories_detail_keep_weight_goal_card into root, attaching
     * it when attachToRoot is true, and returns the binding created for that layout.
     */
    @Deprecated
    public static LayoutCaloriesDetailKeepWeightGoalCardBinding inflate(
            LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object component) {
        return ViewDataBinding
                .<LayoutCaloriesDetailKeepWeightGoalCardBinding>inflateInternal(inflater, R.layout.layout_calories_detail_keep_weight_goal_card, root, attachToRoot, component);
    }

    public static LayoutCaloriesDetailKeepWeightGoalCardBinding inflate(
            LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching. The layout_ attributes on the card's root
     * element are therefore not turned into layout params by the inflater, and the caller must add
     * the root to a parent itself.
     */
    @Deprecated
    public static LayoutCaloriesDetailKeepWeightGoalCardBinding inflate(
            LayoutInflater inflater, Object component) {
        return ViewDataBinding
                .<LayoutCaloriesDetailKeepWeightGoalCardBinding>inflateInternal(inflater, R.layout.layout_calories_detail_keep_weight_goal_card, null, false, component);
    }

    public static LayoutCaloriesDetailKeepWeightGoalCardBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of a layout_calories_detail_keep_weight_goal_card inflation. The
     * cast assumes ViewDataBinding.bind returns this binding type for that layout id.
     */
    @Deprecated
    public static LayoutCaloriesDetailKeepWeightGoalCardBinding bind(View view,
            Object component) {
        return (LayoutCaloriesDetailKeepWeightGoalCardBinding) bind(component, view, R.layout.layout_calories_detail_keep_weight_goal_card);
    }
}
