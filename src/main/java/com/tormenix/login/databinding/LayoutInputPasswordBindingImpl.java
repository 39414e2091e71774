/*
 * Binds a password input layout made of a ConstraintLayout root, a label, an edit text, a validity
 * icon and a show/hide toggle to eleven variables. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings later snapshots and clears those bits and
 * updates only the views whose masks match. The password text flows both ways: inputPwd is
 * observed as local field 0, so its changes trigger rebinds, and a text watcher writes typed text
 * back into it. Bit 0x800 is the full-refresh bit set by invalidateAll, and every mask includes
 * it, so a full refresh runs every block.
 */
package com.tormenix.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tormenix.login.BR;
import com.tormenix.module_base.R;

/**
 * Concrete binding that holds the bound variables, the dirty bits and the root view, and writes
 * them to the views inherited from LayoutInputPasswordBinding.
 */
public class LayoutInputPasswordBindingImpl extends LayoutInputPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Inverse binding for the edit text: it reads the current text as a String and stores it in
     * whichever inputPwd is bound at that moment. It is attached only in the full-refresh block of
     * executeBindings, so typing has no effect before the first binding.
     */
    private InverseBindingListener inputPasandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of inputPwd.get()
            //         is inputPwd.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(inputPas);
            // localize variables for thread safety
            ObservableField<String> inputPwd = mInputPwd;
            // With no inputPwd bound, typed text is not stored anywhere. A successful set marks
            // bit 0x1 through onChangeInputPwd and causes a rebind, which writes the same text
            // back to the edit text.
            if (inputPwd != null) {
                inputPwd.set(callbackArg_0);
            }
        }
    };

    static {
        // No included layouts and no id-only views, so mapBindings fills the array only with views
        // that carry binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutInputPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 5 covers slot 0 for the root and slots 1–4 for the label, edit text,
        // toggle and validity icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutInputPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, which is only inputPwd. The array slots
        // map to the constructor's view arguments in order: slot 4 is the icon, 1 the label, 2 the
        // edit text and 3 the toggle.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.acivPassValid.setTag(null);
        this.actvPassLabel.setTag(null);
        this.inputPas.setTag(null);
        this.lookPass.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Unlike the child views, the root gets the tag "inputPassword" instead of null.
        this.mboundView0.setTag("inputPassword");
        setRootTag(root);
        // Schedules the first binding with only the full-refresh bit set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This plain assignment replaces any pending bits, but nothing is lost because
                // 0x800 appears in every mask in executeBindings.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included bindings, so pending work depends only on the dirty bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare. A value of the wrong type fails at
        // the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.passwordChangeType == variableId) {
            setPasswordChangeType((java.lang.Boolean) variable);
        }
        else if (BR.disableAutoFill == variableId) {
            setDisableAutoFill((java.lang.Boolean) variable);
        }
        else if (BR.pwdFocusListener == variableId) {
            setPwdFocusListener((android.view.View.OnFocusChangeListener) variable);
        }
        else if (BR.noUnicodeForEdittext == variableId) {
            setNoUnicodeForEdittext((java.lang.Boolean) variable);
        }
        else if (BR.etHintText == variableId) {
            setEtHintText((java.lang.String) variable);
        }
        else if (BR.bgPaddingHorizontal == variableId) {
            setBgPaddingHorizontal((java.lang.Float) variable);
        }
        else if (BR.passwordHasFocus == variableId) {
            setPasswordHasFocus((java.lang.Boolean) variable);
        }
        else if (BR.inputNormalBg == variableId) {
            setInputNormalBg((android.graphics.drawable.Drawable) variable);
        }
        else if (BR.inputPwd == variableId) {
            // Unchecked cast: the element type of the ObservableField is not verified here.
            setInputPwd((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (BR.changePwdShowTypeClickLis == variableId) {
            setChangePwdShowTypeClickLis((android.view.View.OnClickListener) variable);
        }
        else if (BR.enableLabel == variableId) {
            setEnableLabel((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * All setters follow one pattern: store the value, OR in that variable's bit, notify observers
     * of this binding, and request a rebind. For example, setting this one adds 0x2, which later
     * matches only the 0x802 block.
     */
    public void setPasswordChangeType(@Nullable java.lang.Boolean PasswordChangeType) {
        this.mPasswordChangeType = PasswordChangeType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.passwordChangeType);
        super.requestRebind();
    }
    public void setDisableAutoFill(@Nullable java.lang.Boolean DisableAutoFill) {
        this.mDisableAutoFill = DisableAutoFill;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.disableAutoFill);
        super.requestRebind();
    }
    public void setPwdFocusListener(@Nullable android.view.View.OnFocusChangeListener PwdFocusListener) {
        this.mPwdFocusListener = PwdFocusListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.pwdFocusListener);
        super.requestRebind();
    }
    public void setNoUnicodeForEdittext(@Nullable java.lang.Boolean NoUnicodeForEdittext) {
        this.mNoUnicodeForEdittext = NoUnicodeForEdittext;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.noUnicodeForEdittext);
        super.requestRebind();
    }
    public void setEtHintText(@Nullable java.lang.String EtHintText) {
        this.mEtHintText = EtHintText;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.etHintText);
        super.requestRebind();
    }
    public void setBgPaddingHorizontal(@Nullable java.lang.Float BgPaddingHorizontal) {
        this.mBgPaddingHorizontal = BgPaddingHorizontal;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.bgPaddingHorizontal);
        super.requestRebind();
    }
    public void setPasswordHasFocus(@Nullable java.lang.Boolean PasswordHasFocus) {
        this.mPasswordHasFocus = PasswordHasFocus;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.passwordHasFocus);
        super.requestRebind();
    }
    public void setInputNormalBg(@Nullable android.graphics.drawable.Drawable InputNormalBg) {
        this.mInputNormalBg = InputNormalBg;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.inputNormalBg);
        super.requestRebind();
    }
    public void setInputPwd(@Nullable androidx.databinding.ObservableField<java.lang.String> InputPwd) {
        // The registration is swapped before the value is stored. This stops the previous field
        // from marking this binding and starts observing the new one; passing null just drops the
        // old observer. Slot 0 matches case 0 in onFieldChange.
        updateRegistration(0, InputPwd);
        this.mInputPwd = InputPwd;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.inputPwd);
        super.requestRebind();
    }
    public void setChangePwdShowTypeClickLis(@Nullable android.view.View.OnClickListener ChangePwdShowTypeClickLis) {
        this.mChangePwdShowTypeClickLis = ChangePwdShowTypeClickLis;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.changePwdShowTypeClickLis);
        super.requestRebind();
    }
    public void setEnableLabel(@Nullable java.lang.Boolean EnableLabel) {
        this.mEnableLabel = EnableLabel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.enableLabel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists. Any other id returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeInputPwd((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInputPwd(androidx.databinding.ObservableField<java.lang.String> InputPwd, int fieldId) {
        // Only whole-value changes count. ObservableField.set reports BR._all, which marks bit
        // 0x1; returning true tells the runtime to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared under the same lock the setters use. A setter running
        // during this pass therefore leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean passwordChangeType = mPasswordChangeType;
        java.lang.Boolean disableAutoFill = mDisableAutoFill;
        android.view.View.OnFocusChangeListener pwdFocusListener = mPwdFocusListener;
        java.lang.Boolean noUnicodeForEdittext = mNoUnicodeForEdittext;
        java.lang.String etHintText = mEtHintText;
        java.lang.Float bgPaddingHorizontal = mBgPaddingHorizontal;
        java.lang.Boolean passwordHasFocus = mPasswordHasFocus;
        android.graphics.drawable.Drawable inputNormalBg = mInputNormalBg;
        android.graphics.drawable.Drawable maybeInputHasFocusBg = null;
        int autoFillAsInt = 0;
        boolean passwordHasFocusValue = false;
        boolean etHintTextJavaLangObjectNull = false;
        boolean disableAutoFillValue = false;
        boolean noUnicodeForEdittextValue = false;
        androidx.databinding.ObservableField<java.lang.String> inputPwd = mInputPwd;
        android.view.View.OnClickListener changePwdShowTypeClickLis = mChangePwdShowTypeClickLis;
        java.lang.Boolean enableLabel = mEnableLabel;
        java.lang.String maybeEtHintTextEtHintText = null;
        java.lang.String inputPwdGet = null;

        // 0x804 is the disableAutoFill bit plus full refresh. true maps to
        // IMPORTANT_FOR_AUTOFILL_NO, while false or null (unboxed as false) maps to
        // IMPORTANT_FOR_AUTOFILL_AUTO.
        if ((dirtyFlags & 0x804L) != 0) {
            // read disableAutoFill ? IMPORTANT_FOR_AUTOFILL_NO : IMPORTANT_FOR_AUTOFILL_AUTO
            disableAutoFillValue = ViewDataBinding.safeUnbox(disableAutoFill);
            autoFillAsInt = disableAutoFillValue ? android.view.View.IMPORTANT_FOR_AUTOFILL_NO : android.view.View.IMPORTANT_FOR_AUTOFILL_AUTO;
        }
        if ((dirtyFlags & 0x810L) != 0) {
            // A null value unboxes to false.
            noUnicodeForEdittextValue = ViewDataBinding.safeUnbox(noUnicodeForEdittext);
        }
        // When etHintText is null, the key_password string is used instead. An empty string is not
        // null, so it is used as is and leaves both label and hint empty.
        if ((dirtyFlags & 0x820L) != 0) {
            // read (etHintText) == (null) ? (root.getContext().getString(R.string.key_password)) : (etHintText)
            etHintTextJavaLangObjectNull = (etHintText) == (null);
            if (etHintTextJavaLangObjectNull) {
                maybeEtHintTextEtHintText = getRoot().getContext().getString(R.string.key_password);
            }
            else {
                maybeEtHintTextEtHintText = etHintText;
            }
        }
        // 0x980 covers both passwordHasFocus (0x80) and inputNormalBg (0x100), because either can
        // change the chosen background. true selects the focused drawable; false or null selects
        // inputNormalBg, which may itself be null.
        if ((dirtyFlags & 0x980L) != 0) {
            // read passwordHasFocus ? root.getContext().getDrawable(R.drawable.shape_12_corner_stroke_1_0a79c3_solid_ffffff) : inputNormalBg
            passwordHasFocusValue = ViewDataBinding.safeUnbox(passwordHasFocus);
            if (passwordHasFocusValue) {
                maybeInputHasFocusBg = getRoot().getContext().getDrawable(R.drawable.shape_12_corner_stroke_1_0a79c3_solid_ffffff);
            }
            else {
                maybeInputHasFocusBg = inputNormalBg;
            }
        }
        // 0xc01 also reads the text when only enableLabel (0x400) changes, because the label
        // animation below needs it. If inputPwd is null, inputPwdGet stays null.
        if ((dirtyFlags & 0xc01L) != 0) {
            if (inputPwd != null) {
                // read inputPwd.get()
                inputPwdGet = inputPwd.get();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x801L) != 0) {
            // These calls get the current text, or null when no field is bound, to update icon
            // visibility, icon state, edit-text font, edit-text text and toggle visibility.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisibleByString(this.acivPassValid, inputPwdGet);
            com.tormenix.module.binding_adapter.CustomViewBindingAdapter.setPasswordValidIconByStr(this.acivPassValid, inputPwdGet);
            com.tormenix.module.binding_adapter.EditTextBindingAdapter.setFontMediumByText(this.inputPas, inputPwdGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputPas, inputPwdGet);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisibleByString(this.lookPass, inputPwdGet);
        }
        if ((dirtyFlags & 0x820L) != 0) {
            // The same resolved string serves as the label text and the edit text's hint, so the
            // two always match.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actvPassLabel, maybeEtHintTextEtHintText);
            this.inputPas.setHint(maybeEtHintTextEtHintText);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            // Receives the text, the raw enableLabel Boolean (possibly null) and the edit text's
            // id.
            com.tormenix.module.binding_adapter.CustomViewBindingAdapter.setLabelAnimationByString(this.actvPassLabel, inputPwdGet, enableLabel, com.tormenix.login.R.id.input_pas);
        }
        if ((dirtyFlags & 0x802L) != 0) {
            // The raw passwordChangeType Boolean, possibly null, sets both the edit text's input
            // type and the toggle's icon.
            com.tormenix.module.binding_adapter.EditTextBindingAdapter.changePassWordType(this.inputPas, passwordChangeType);
            com.tormenix.module.binding_adapter.CustomViewBindingAdapter.setSrcByPasswordType(this.lookPass, passwordChangeType);
        }
        if ((dirtyFlags & 0x808L) != 0) {
            com.tormenix.module.binding_adapter.EditTextBindingAdapter.setOnFocusChangeListener(this.inputPas, pwdFocusListener);
        }
        if ((dirtyFlags & 0x800L) != 0) {
            // This block runs only on a full refresh. Paste blocking and the inverse text watcher
            // are installed once and never replaced by variable changes.
            com.tormenix.module.binding_adapter.CustomViewBindingAdapter.setDisablePasteEdit(this.inputPas, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputPas, null, null, null, inputPasandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x804L) != 0) {
            // Autofill importance exists from API level 26; on older builds the disableAutoFill
            // value is computed but not applied.
            if(getBuildSdkInt() >= 26) {
                this.inputPas.setImportantForAutofill(autoFillAsInt);
            }
        }
        if ((dirtyFlags & 0x810L) != 0) {
            // The constant true and the unboxed flag are passed together. A null
            // noUnicodeForEdittext therefore arrives as false.
            com.tormenix.module.binding_adapter.CustomViewBindingAdapter.setNoSpaceUnicodeForEdittext(this.inputPas, true, noUnicodeForEdittextValue);
        }
        if ((dirtyFlags & 0xa00L) != 0) {
            // 0xa00 is the click-listener bit plus full refresh. A null listener is passed
            // straight through to setSingleClick.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.lookPass, changePwdShowTypeClickLis);
        }
        if ((dirtyFlags & 0x840L) != 0) {
            // Passes the raw Float, possibly null, to adjust the root's horizontal padding.
            com.tormenix.module.binding_adapter.CustomViewBindingAdapter.setBgPaddingHorizontal(this.mboundView0, bgPaddingHorizontal);
        }
        if ((dirtyFlags & 0x980L) != 0) {
            // Applies the background chosen above. With focus false and no inputNormalBg, this is
            // null.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, maybeInputHasFocusBg);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inputPwd
        flag 1 (0x2L): passwordChangeType
        flag 2 (0x4L): disableAutoFill
        flag 3 (0x8L): pwdFocusListener
        flag 4 (0x10L): noUnicodeForEdittext
        flag 5 (0x20L): etHintText
        flag 6 (0x40L): bgPaddingHorizontal
        flag 7 (0x80L): passwordHasFocus
        flag 8 (0x100L): inputNormalBg
        flag 9 (0x200L): changePwdShowTypeClickLis
        flag 10 (0x400L): enableLabel
        flag 11 (0x800L): null
    flag mapping end*/
}
