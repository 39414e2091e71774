/*
 * Abstract binding for the dialog_tip_common_style_ee layout. It exposes two text views and the
 * binding of an included top view, and holds a CommonTipViewModel as its state variable, which a
 * subclass stores through setState. Every inflate and bind overload resolves to that same layout
 * id, and the overloads without a component pass DataBindingUtil's default component.
 */
package com.tormenix.module_eightelectrode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.databinding.IncludeDialogTopViewBinding;
import com.tormenix.module_eightelectrode.R;
import com.tormenix.module_eightelectrode.ui.viewmodel.CommonTipViewModel;

public abstract class DialogTipCommonStyleEeBinding extends ViewDataBinding {

	@NonNull
	public final AppCompatTextView dialogTipCommonContentTv;

	@NonNull
	public final AppCompatTextView dialogTipCommonTitleTv;

	/**
	 * Binding of the included top view; it is Nullable, so callers must check it before use.
	 */
	@Nullable
	public final IncludeDialogTopViewBinding dialogTipCommonView;

	/**
	 * Written by the subclass's setState and returned by getState.
	 */
	@Bindable
	protected CommonTipViewModel mState;

    /**
     * _localFieldCount is the number of observed fields and is passed straight to ViewDataBinding.
     */
    protected DialogTipCommonStyleEeBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatTextView dialogTipCommonContentTv,
        AppCompatTextView dialogTipCommonTitleTv,
        IncludeDialogTopViewBinding dialogTipCommonView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogTipCommonContentTv = dialogTipCommonContentTv;
        this.dialogTipCommonTitleTv = dialogTipCommonTitleTv;
        this.dialogTipCommonView = dialogTipCommonView;
    }

    
    /**
     * Subclasses store the view model in mState, which getState returns.
     */
    public abstract void setState(@Nullable CommonTipViewModel State);


        @Nullable
        public CommonTipViewModel getState() {
            return mState;
        }   

    @NonNull
    public static DialogTipCommonStyleEeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
            // Delegates to the deprecated overload with the default binding component.
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogTipCommonStyleEeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<DialogTipCommonStyleEeBinding>inflateInternal(inflater, R.layout.dialog_tip_common_style_ee, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogTipCommonStyleEeBinding inflate(@NonNull LayoutInflater inflater) {
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogTipCommonStyleEeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Uses no parent and does not attach, so the caller must add the returned root view
        // itself.
        return ViewDataBinding.<DialogTipCommonStyleEeBinding>inflateInternal(inflater, R.layout.dialog_tip_common_style_ee, null, false, bindingComponent);
    }


    public static DialogTipCommonStyleEeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogTipCommonStyleEeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view should be the root of a dialog_tip_common_style_ee layout, since the result is
        // cast to this binding type.
        return (DialogTipCommonStyleEeBinding)bind(bindingComponent, view, R.layout.dialog_tip_common_style_ee);
    }
}
