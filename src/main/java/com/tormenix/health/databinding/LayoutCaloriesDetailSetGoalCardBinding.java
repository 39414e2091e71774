/*
 * Declares the abstract data-binding type for the set-goal card: it keeps final references to an
 * edit image and three text views, plus one bindable click listener whose setter is left to a
 * subclass. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the layout_calories_detail_set_goal_card id.
 * DataBindingUtil.getDefaultComponent() is used when no component is given.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.health.R;

public abstract class LayoutCaloriesDetailSetGoalCardBinding extends ViewDataBinding {

    /**
     * Returned by getEditListener; null until assigned.
     */
    @Bindable
    protected View.OnClickListener mEditListener;

    public final AppCompatImageView editIv;

    public final AppCompatTextView setGoalTv;

    public final AppCompatTextView title;

    public final AppCompatTextView title1;

    /**
     * The view references are fixed here and never reassigned; subclasses must pass them in this
     * order.
     */
    protected LayoutCaloriesDetailSetGoalCardBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatImageView editIv, AppCompatTextView setGoalTv,
            AppCompatTextView title, AppCompatTextView title1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editIv = editIv;
        this.setGoalTv = setGoalTv;
        this.title = title;
        this.title1 = title1;
    }

    public View.OnClickListener getEditListener() {
        return mEditListener;
    }

    public abstract void setEditListener(View.OnClickListener editListener);

    public static LayoutCaloriesDetailSetGoalCardBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates layout_calories_detail_set_goal_card into root, attaching it only when attachToRoot
     * is true, and returns the binding created for that layout.
     */
    @Deprecated
    public static LayoutCaloriesDetailSetGoalCardBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding
                .<LayoutCaloriesDetailSetGoalCardBinding>inflateInternal(inflater, R.layout.layout_calories_detail_set_goal_card, root, attachToRoot, component);
    }

    public static LayoutCaloriesDetailSetGoalCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent is used, so the returned root is unattached and the caller must add it to a view
     * hierarchy.
     */
    @Deprecated
    public static LayoutCaloriesDetailSetGoalCardBinding inflate(LayoutInflater inflater,
            Object component) {
        return ViewDataBinding
                .<LayoutCaloriesDetailSetGoalCardBinding>inflateInternal(inflater, R.layout.layout_calories_detail_set_goal_card, null, false, component);
    }

    public static LayoutCaloriesDetailSetGoalCardBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of a layout_calories_detail_set_goal_card inflation for the cast
     * to hold.
     */
    @Deprecated
    public static LayoutCaloriesDetailSetGoalCardBinding bind(View view, Object component) {
        return (LayoutCaloriesDetailSetGoalCardBinding) bind(component, view, R.layout.layout_calories_detail_set_goal_card);
    }
}
