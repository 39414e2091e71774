/*
 * Declares the binding for a password input row, with four view references (validity icon, label,
 * edit text and an image) and eleven bindable variables whose setters a subclass must implement.
 * Each getter returns its stored field directly. The static inflate and bind factories produce an
 * instance for R.layout.layout_input_password, using DataBindingUtil.getDefaultComponent() unless
 * a component is passed to the deprecated overloads.
 */
package com.tormenix.login.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.tormenix.login.R;

/**
 * The view fields are final and set once in the constructor; the variable fields are protected so
 * subclass setters can assign them.
 */
public abstract class LayoutInputPasswordBinding extends ViewDataBinding {

    public final AppCompatImageView acivPassValid;

    public final AppCompatTextView actvPassLabel;

    public final AppCompatEditText inputPas;

    public final ImageView lookPass;

    @Bindable
    protected Boolean mPasswordHasFocus;

    @Bindable
    protected Drawable mInputNormalBg;

    /**
     * An ObservableField rather than a plain String, so changes to the field's contents can be
     * observed as well as replacement of the whole field through setInputPwd.
     */
    @Bindable
    protected ObservableField<String> mInputPwd;

    @Bindable
    protected View.OnFocusChangeListener mPwdFocusListener;

    @Bindable
    protected View.OnClickListener mChangePwdShowTypeClickLis;

    @Bindable
    protected Boolean mPasswordChangeType;

    @Bindable
    protected Boolean mEnableLabel;

    @Bindable
    protected Float mBgPaddingHorizontal;

    @Bindable
    protected String mEtHintText;

    @Bindable
    protected Boolean mDisableAutoFill;

    @Bindable
    protected Boolean mNoUnicodeForEdittext;

    /**
     * _localFieldCount is the number of observable slots the subclass will use; the four views
     * come from the layout's mapped bindings.
     */
    protected LayoutInputPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView acivPassValid, AppCompatTextView actvPassLabel, AppCompatEditText inputPas, ImageView lookPass) {
        super(_bindingComponent, _root, _localFieldCount);
        this.acivPassValid = acivPassValid;
        this.actvPassLabel = actvPassLabel;
        this.inputPas = inputPas;
        this.lookPass = lookPass;
    }

    /**
     * Each setter is abstract so the subclass can mark its dirty state and schedule a rebind; the
     * paired getter returns the last stored value, null unless one was assigned.
     */
    public abstract void setPasswordHasFocus(Boolean passwordHasFocus);

    public Boolean getPasswordHasFocus() {
        return mPasswordHasFocus;
    }

    public abstract void setInputNormalBg(Drawable inputNormalBg);

    public Drawable getInputNormalBg() {
        return mInputNormalBg;
    }

    public abstract void setInputPwd(ObservableField<String> inputPwd);

    public ObservableField<String> getInputPwd() {
        return mInputPwd;
    }

    public abstract void setPwdFocusListener(View.OnFocusChangeListener pwdFocusListener);

    public View.OnFocusChangeListener getPwdFocusListener() {
        return mPwdFocusListener;
    }

    public abstract void setChangePwdShowTypeClickLis(View.OnClickListener changePwdShowTypeClickLis);

    public View.OnClickListener getChangePwdShowTypeClickLis() {
        return mChangePwdShowTypeClickLis;
    }

    public abstract void setPasswordChangeType(Boolean passwordChangeType);

    public Boolean getPasswordChangeType() {
        return mPasswordChangeType;
    }

    public abstract void setEnableLabel(Boolean enableLabel);

    public Boolean getEnableLabel() {
        return mEnableLabel;
    }

    public abstract void setBgPaddingHorizontal(Float bgPaddingHorizontal);

    public Float getBgPaddingHorizontal() {
        return mBgPaddingHorizontal;
    }

    public abstract void setEtHintText(String etHintText);

    public String getEtHintText() {
        return mEtHintText;
    }

    public abstract void setDisableAutoFill(Boolean disableAutoFill);

    public Boolean getDisableAutoFill() {
        return mDisableAutoFill;
    }

    public abstract void setNoUnicodeForEdittext(Boolean noUnicodeForEdittext);

    public Boolean getNoUnicodeForEdittext() {
        return mNoUnicodeForEdittext;
    }

    public static LayoutInputPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated layout is added to root or root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
    @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
    */
    @Deprecated
    public static LayoutInputPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.layout_input_password through DataBindingUtil and
        // returns its binding.
        return ViewDataBinding.<LayoutInputPasswordBinding>inflateInternal(inflater, R.layout.layout_input_password, root, attachToRoot, component);
    }

    public static LayoutInputPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
    @deprecated use {@link #inflate(LayoutInflater)}
    */
    @Deprecated
    public static LayoutInputPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the root view itself.
        return ViewDataBinding.<LayoutInputPasswordBinding>inflateInternal(inflater, R.layout.layout_input_password, null, false, component);
    }

    /**
     * Binds a view already inflated from this layout instead of inflating a new one.
     */
    public static LayoutInputPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
    @deprecated use {@link #bind(View)}
    */
    @Deprecated
    public static LayoutInputPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the view to come from R.layout.layout_input_password.
        return (LayoutInputPasswordBinding)bind(component, view, R.layout.layout_input_password);
    }
}
