/*
 * Declares the abstract binding for the fragment_unit_setting layout, which gives typed access to
 * its views and to two bindable variables, config and state. unitSetTitleBar holds a nested
 * PageTitleSecondLevelBinding rather than a view. Views arrive through the protected constructor
 * and are kept in final fields. The static inflate and bind methods create an instance by passing
 * this layout's id to ViewDataBinding, and the overloads without a component use the default one.
 */
package com.tormenix.module_eightelectrode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.databinding.PageTitleSecondLevelBinding;
import com.tormenix.module_eightelectrode.R;
import com.tormenix.module_eightelectrode.ui.fragment.UnitSettingFragment;
import com.tormenix.module_eightelectrode.ui.viewmodel.UnitSettingViewModel;

/**
 *
 * 该类由 fragment_unit_setting.xml 布局文件自动生成。
 *
 */
public abstract class FragmentUnitSettingBinding extends ViewDataBinding {

    /* UI 组件部分 */
    public final ConstraintLayout clWeight;
    public final RadioButton radioButtonCm;
    public final RadioButton radioButtonInch;
    public final RadioButton radioButtonKg;
    public final RadioButton radioButtonLb;
    public final RadioButton radioButtonSt;
    public final RadioButton radioButtonStLb;
    /**
     * radioGroup and rgHeight are separate groups, so one button can be checked in each of them at
     * a time.
     */
    public final RadioGroup radioGroup;
    public final RadioGroup rgHeight;
    public final TextView tvHeight;
    public final TextView tvWeight;
    /**
     * This is a binding object, so the title bar's views are reached through its own fields, not
     * through findViewById on this root.
     */
    public final PageTitleSecondLevelBinding unitSetTitleBar;

    /* 数据绑定设置 */
    @Bindable
    protected UnitSettingFragment.UnitConfig mConfig;

    public UnitSettingFragment.UnitConfig getConfig() {
        return mConfig;
    }
    /**
     * A subclass applies the new value; this class only stores what the subclass sets.
     */
    public abstract void setConfig(@Nullable UnitSettingFragment.UnitConfig config);

    @Bindable
    protected UnitSettingViewModel mState;

    public UnitSettingViewModel getState() {
        return mState;
    }
    /**
     * Passing null is allowed by the annotation.
     */
    public abstract void setState(@Nullable UnitSettingViewModel state);


    /**
     * All twelve members are assigned once here, in parameter order, after the base class has
     * stored the root and reserved the observable slots.
     */
    protected FragmentUnitSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clWeight
        , RadioButton radioButtonCm
        , RadioButton radioButtonInch
        , RadioButton radioButtonKg
        , RadioButton radioButtonLb
        , RadioButton radioButtonSt
        , RadioButton radioButtonStLb
        , RadioGroup radioGroup
        , RadioGroup rgHeight
        , TextView tvHeight
        , TextView tvWeight
        , PageTitleSecondLevelBinding unitSetTitleBar

    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.clWeight = clWeight;
        this.radioButtonCm = radioButtonCm;
        this.radioButtonInch = radioButtonInch;
        this.radioButtonKg = radioButtonKg;
        this.radioButtonLb = radioButtonLb;
        this.radioButtonSt = radioButtonSt;
        this.radioButtonStLb = radioButtonStLb;
        this.radioGroup = radioGroup;
        this.rgHeight = rgHeight;
        this.tvHeight = tvHeight;
        this.tvWeight = tvWeight;
        this.unitSetTitleBar = unitSetTitleBar;

    }

    @NonNull
    public static FragmentUnitSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentUnitSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false returns a detached root that the caller must
        // attach itself.
        return (FragmentUnitSettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_unit_setting, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentUnitSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentUnitSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only because the id passed is fragment_unit_setting, whose binding is
        // this type.
        return (FragmentUnitSettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_unit_setting, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentUnitSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentUnitSettingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from fragment_unit_setting; a view from another layout yields a
        // different binding class, and this cast then fails.
        return (FragmentUnitSettingBinding) bind(bindingComponent, view, R.layout.fragment_unit_setting);
    }
}
