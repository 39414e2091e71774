/*
 * Declares the binding type for the dialog_weight_target_complete layout. It gives public handles
 * to the layout's container, close icon, content text, image and title text, plus two bindable
 * variables: a view model state and a dialog config. The concrete subclass implements setState and
 * setConfig and controls how they update the views. The static inflate overloads build the layout
 * through ViewDataBinding, and the bind overloads attach a binding to a view that is already
 * inflated. Overloads without a component use the default DataBindingComponent.
 */
package com.tormenix.module_eightelectrode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_eightelectrode.R;
import com.tormenix.module_eightelectrode.ui.dialogfragment.WeightTargetCompletedDialog;
import com.tormenix.module_eightelectrode.ui.viewmodel.WeightTargetCompletedViewModel;

public abstract class DialogWeightTargetCompleteBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout targetCompletedCl;
    @NonNull
    public final AppCompatImageView targetCompletedCloseIv;
    @NonNull
    public final AppCompatTextView targetCompletedContentTv;
    @NonNull
    public final AppCompatImageView targetCompletedIv;
    @NonNull
    public final AppCompatTextView targetCompletedTitleTv;
    /**
     * Exposed by getState; assigned only in the subclass.
     */
    @Bindable
    protected WeightTargetCompletedViewModel mState;
    /**
     * Exposed by getConfig; the subclass reads it for the content text and the close action.
     */
    @Bindable
    protected WeightTargetCompletedDialog.WeightTargetCompletedConfig mConfig;

    /**
     * Each view reference is stored once here and stays final for the life of the binding.
     */
    protected DialogWeightTargetCompleteBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout targetCompletedCl,
            AppCompatImageView targetCompletedCloseIv,
            AppCompatTextView targetCompletedContentTv,
            AppCompatImageView targetCompletedIv,
            AppCompatTextView targetCompletedTitleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.targetCompletedCl = targetCompletedCl;
        this.targetCompletedCloseIv = targetCompletedCloseIv;
        this.targetCompletedContentTv = targetCompletedContentTv;
        this.targetCompletedIv = targetCompletedIv;
        this.targetCompletedTitleTv = targetCompletedTitleTv;
    }

    public abstract void setState(@Nullable WeightTargetCompletedViewModel state);

    @Nullable
    public WeightTargetCompletedViewModel getState() {
        return mState;
    }

    public abstract void setConfig(@Nullable WeightTargetCompletedDialog.WeightTargetCompletedConfig config);

    @Nullable
    public WeightTargetCompletedDialog.WeightTargetCompletedConfig getConfig() {
        return mConfig;
    }

    @NonNull
    public static DialogWeightTargetCompleteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // As with LayoutInflater, attachToRoot decides whether the layout is added to root or root
        // only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogWeightTargetCompleteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogWeightTargetCompleteBinding>inflateInternal(inflater, R.layout.dialog_weight_target_complete, root, attachToRoot, component);
    }

    @NonNull
    public static DialogWeightTargetCompleteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogWeightTargetCompleteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflated with no parent and not attached, so the caller must add the root view itself.
        return ViewDataBinding.<DialogWeightTargetCompleteBinding>inflateInternal(inflater, R.layout.dialog_weight_target_complete, null, false, component);
    }

    @NonNull
    public static DialogWeightTargetCompleteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogWeightTargetCompleteBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The base lookup returns the generated binding for this layout id, and the cast narrows
        // it to this type.
        return (DialogWeightTargetCompleteBinding)bind(component, view, R.layout.dialog_weight_target_complete);
    }
}
