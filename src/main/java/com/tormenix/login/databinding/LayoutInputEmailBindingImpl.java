/*
 * Keeps an email input row (a ConstraintLayout root holding a label, an edit text and a validity
 * icon) in step with eleven bindable variables, one of them an observable email string. Each
 * setter stores its value, sets a bit in mDirtyFlags and asks for a rebind. executeBindings later
 * snapshots and clears those bits, then pushes only the affected values into the views through the
 * binding adapters. Typing flows the other way: a text watcher attached on full passes calls
 * inputEmailandroidTextAttrChanged, which copies the edit text's string into the ObservableField.
 * Changes to that field set bit 0x1 through onFieldChange, so the new text comes back in the next
 * pass.
 */
package com.tormenix.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.tormenix.login.BR;
import com.tormenix.module.binding_adapter.CommonViewBindingAdapter;
import com.tormenix.module.binding_adapter.CustomViewBindingAdapter;
import com.tormenix.module.binding_adapter.EditTextBindingAdapter;
import com.tormenix.module_base.R;

/**
 * The view fields and the m-prefixed variable fields live in LayoutInputEmailBinding; they are
 * filled through the super constructor and the setters here.
 */
public class LayoutInputEmailBindingImpl extends LayoutInputEmailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views, so mapBindings receives null for
        // both lookup tables.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener inputEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change once executeBindings has attached the watcher, and reads the
        // edit text's current text as a String.
        @Override
        public void onChange() {
            // Inverse of inputEmail.get()
            //         is inputEmail.set((java.lang.String) callbackArg_0)
            java.lang.String inputEmailGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputEmail);
            // inputEmail
            androidx.databinding.ObservableField<String> inputEmailField = mInputEmail;
            // inputEmail != null
            boolean inputEmailJavaLangObjectNull = false;

            // If setInputEmail was never given a field, or was given null, typed text is dropped
            // instead of throwing.
            inputEmailJavaLangObjectNull = (inputEmailField) != (null);
            if (inputEmailJavaLangObjectNull) {
                inputEmailField.set(((java.lang.String) (inputEmailGet)));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * Maps the four tagged views of the root into an array: index 0 is the root, 1 the label, 2
     * the edit text and 3 the icon, as the private constructor reads them back.
     */
    public LayoutInputEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutInputEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observable slot, slot 0, which setInputEmail
        // registers with updateRegistration.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            );
        // Clears the tags that were used to find these views during mapping.
        this.acivEmailValid.setTag(null);
        this.actvEmailLabel.setTag(null);
        this.inputEmail.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag("inputEmail");
        // Stores this binding on the root view so later bind calls can find it.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the 0x800 full-pass bit alone
        // and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is included in every mask that guards a view update in executeBindings, so
                // a full pass refreshes every view.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; executeBindings zeroes the field when it takes its
            // snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a BR id to its setter; unknown ids return false so a caller can tell that the
        // variable does not belong to this layout. A value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.disableAutoFill == variableId) {
            setDisableAutoFill((java.lang.Boolean) variable);
        }
        else if (BR.noUnicodeForEdittext == variableId) {
            setNoUnicodeForEdittext((java.lang.Boolean) variable);
        }
        else if (BR.bgPaddingHorizontal == variableId) {
            setBgPaddingHorizontal((java.lang.Float) variable);
        }
        else if (BR.inputNormalBg == variableId) {
            setInputNormalBg((android.graphics.drawable.Drawable) variable);
        }
        else if (BR.emailCorrectionState == variableId) {
            setEmailCorrectionState((java.lang.Boolean) variable);
        }
        else if (BR.inputEmail == variableId) {
            setInputEmail((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (BR.emailHasFocus == variableId) {
            setEmailHasFocus((java.lang.Boolean) variable);
        }
        else if (BR.emailFocusListener == variableId) {
            setEmailFocusListener((android.view.View.OnFocusChangeListener) variable);
        }
        else if (BR.setEmailSelectionLast == variableId) {
            setSetEmailSelectionLast((java.lang.Long) variable);
        }
        else if (BR.emailSupportYKB == variableId) {
            setEmailSupportYKB((java.lang.Boolean) variable);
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
     * Every setter keeps the same order: store the value, set its own bit under the lock, notify
     * listeners of this binding, then request a rebind. The bits run 0x2 through 0x400 in the
     * order the setters appear, with 0x1 reserved for inputEmail.
     */
    @Override
    public void setDisableAutoFill(@Nullable java.lang.Boolean DisableAutoFill) {
        this.mDisableAutoFill = DisableAutoFill;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.disableAutoFill);
        super.requestRebind();
    }
    @Override
    public void setNoUnicodeForEdittext(@Nullable java.lang.Boolean NoUnicodeForEdittext) {
        this.mNoUnicodeForEdittext = NoUnicodeForEdittext;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.noUnicodeForEdittext);
        super.requestRebind();
    }
    @Override
    public void setBgPaddingHorizontal(@Nullable java.lang.Float BgPaddingHorizontal) {
        this.mBgPaddingHorizontal = BgPaddingHorizontal;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.bgPaddingHorizontal);
        super.requestRebind();
    }
    @Override
    public void setInputNormalBg(@Nullable android.graphics.drawable.Drawable InputNormalBg) {
        this.mInputNormalBg = InputNormalBg;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.inputNormalBg);
        super.requestRebind();
    }
    @Override
    public void setEmailCorrectionState(@Nullable java.lang.Boolean EmailCorrectionState) {
        this.mEmailCorrectionState = EmailCorrectionState;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.emailCorrectionState);
        super.requestRebind();
    }
    @Override
    public void setInputEmail(@Nullable androidx.databinding.ObservableField<java.lang.String> InputEmail) {
        // Registers the new field in slot 0 before storing it, replacing any earlier registration,
        // so only the current field's changes reach onFieldChange.
        updateRegistration(0, InputEmail);
        this.mInputEmail = InputEmail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.inputEmail);
        super.requestRebind();
    }
    @Override
    public void setEmailHasFocus(@Nullable java.lang.Boolean EmailHasFocus) {
        this.mEmailHasFocus = EmailHasFocus;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.emailHasFocus);
        super.requestRebind();
    }
    @Override
    public void setEmailFocusListener(@Nullable android.view.View.OnFocusChangeListener EmailFocusListener) {
        this.mEmailFocusListener = EmailFocusListener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.emailFocusListener);
        super.requestRebind();
    }
    @Override
    public void setSetEmailSelectionLast(@Nullable java.lang.Long SetEmailSelectionLast) {
        this.mSetEmailSelectionLast = SetEmailSelectionLast;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.setEmailSelectionLast);
        super.requestRebind();
    }
    @Override
    public void setEmailSupportYKB(@Nullable java.lang.Boolean EmailSupportYKB) {
        this.mEmailSupportYKB = EmailSupportYKB;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.emailSupportYKB);
        super.requestRebind();
    }
    @Override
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
        // Slot 0 is the only observable slot; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeInputEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInputEmail(androidx.databinding.ObservableField<java.lang.String> InputEmail, int fieldId) {
        // Only whole-object notifications (BR._all) mark bit 0x1 and report a change; other field
        // ids schedule nothing.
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
        // Copies and clears the flags under the lock, so a setter that runs during this pass sets
        // bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read into a local once, so every view in this pass works from the same
        // snapshot.
        java.lang.Boolean disableAutoFill = mDisableAutoFill;
        java.lang.Boolean noUnicodeForEdittext = mNoUnicodeForEdittext;
        java.lang.Float bgPaddingHorizontal = mBgPaddingHorizontal;
        android.graphics.drawable.Drawable inputNormalBg = mInputNormalBg;
        java.lang.Boolean emailCorrectionState = mEmailCorrectionState;
        java.lang.String inputEmailGet = null;
        androidx.databinding.ObservableField<java.lang.String> inputEmailField = mInputEmail;
        java.lang.Boolean emailHasFocus = mEmailHasFocus;
        android.view.View.OnFocusChangeListener emailFocusListener = mEmailFocusListener;
        java.lang.Long setEmailSelectionLast = mSetEmailSelectionLast;
        java.lang.Boolean emailSupportYKB = mEmailSupportYKB;
        java.lang.Boolean enableLabel = mEnableLabel;
        boolean androidxDatabindingViewDataBindingSafeUnboxDisableAutoFill = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxNoUnicodeForEdittext = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxEmailHasFocus = false;
        android.graphics.drawable.Drawable emailHasFocusInputFocusBgViewInputNormalBg = null;
        android.graphics.drawable.Drawable inputFocusBg = null;
        int importantForAutofill = 0;

        // safeUnbox turns a null Boolean into false. true gives importantForAutofill 2
        // (View.IMPORTANT_FOR_AUTOFILL_NO); false or null gives 0 (IMPORTANT_FOR_AUTOFILL_AUTO).
        if ((dirtyFlags & 0x802L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(disableAutoFill)
                androidxDatabindingViewDataBindingSafeUnboxDisableAutoFill = androidx.databinding.ViewDataBinding.safeUnbox(disableAutoFill);
            if ((dirtyFlags & 0x802L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxDisableAutoFill) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(disableAutoFill) ? 2 : 0
                importantForAutofill = ((androidxDatabindingViewDataBindingSafeUnboxDisableAutoFill) ? (2) : (0));
        }
        // A null noUnicodeForEdittext unboxes to false, and the adapter at the end of the pass
        // receives that false.
        if ((dirtyFlags & 0x804L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(noUnicodeForEdittext)
                androidxDatabindingViewDataBindingSafeUnboxNoUnicodeForEdittext = androidx.databinding.ViewDataBinding.safeUnbox(noUnicodeForEdittext);
            if ((dirtyFlags & 0x804L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxNoUnicodeForEdittext) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
        }
        // Mask 0xe21 covers every consumer of the text: the field itself (0x1),
        // emailCorrectionState (0x20), emailSupportYKB (0x200), enableLabel (0x400) and a full
        // pass. With a null field the text stays null.
        if ((dirtyFlags & 0xe21L) != 0) {

                if (inputEmailField != null) {
                    // read inputEmail.get()
                    inputEmailGet = inputEmailField.get();
                }
        }
        // Both emailHasFocus (0x40) and inputNormalBg (0x10) can change the chosen background.
        // Example: setEmailHasFocus(true) sets 0x40, this block unboxes true and adds 0x2000, and
        // that bit loads the focused drawable below.
        if ((dirtyFlags & 0x850L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(emailHasFocus)
                androidxDatabindingViewDataBindingSafeUnboxEmailHasFocus = androidx.databinding.ViewDataBinding.safeUnbox(emailHasFocus);
            if ((dirtyFlags & 0x850L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxEmailHasFocus) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        // Only the focused branch loads this drawable, so unfocused passes skip the resource
        // lookup and leave inputFocusBg null.
        if ((dirtyFlags & 0x2000L) != 0) {

                // focused background
                inputFocusBg = getRoot().getContext().getDrawable(R.drawable.shape_12_corner_stroke_1_0a79c3_solid_ffffff);
        }
        // A null or false focus value selects inputNormalBg, which may itself be null.
        if ((dirtyFlags & 0x850L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(emailHasFocus) ? inputFocusBg : inputNormalBg
                emailHasFocusInputFocusBgViewInputNormalBg = ((androidxDatabindingViewDataBindingSafeUnboxEmailHasFocus) ? (inputFocusBg) : (inputNormalBg));
        }
        // batch finished
        if ((dirtyFlags & 0x801L) != 0) {

                // A new email text updates the icon visibility, the edit text contents and the
                // font together. TextViewBindingAdapter.setText returns without touching the view
                // when the text is unchanged, which keeps the watcher's write-back from looping.
                CommonViewBindingAdapter.setViewVisibleByString(acivEmailValid, inputEmailGet);
                TextViewBindingAdapter.setText(inputEmail, inputEmailGet);
                EditTextBindingAdapter.setFontMediumByText(inputEmail, inputEmailGet);
        }
        if ((dirtyFlags & 0xa21L) != 0) {

                // The validity icon also reruns when emailSupportYKB or emailCorrectionState
                // changes (mask 0xa21); it receives them as Booleans that may be null.
                com.tormenix.module.binding_adapter.CustomViewBindingAdapter.setEmailValidIconByStr(acivEmailValid, inputEmailGet, emailSupportYKB, emailCorrectionState);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

                // Reruns on a text change or an enableLabel change (mask 0xc01), and passes the
                // edit text's id along with the label view.
                com.tormenix.module.binding_adapter.CustomViewBindingAdapter.setLabelAnimationByString(actvEmailLabel, inputEmailGet, enableLabel, com.tormenix.login.R.id.input_email);
        }
        if ((dirtyFlags & 0x880L) != 0) {

                com.tormenix.module.binding_adapter.EditTextBindingAdapter.setOnFocusChangeListener(inputEmail, emailFocusListener);
        }
        if ((dirtyFlags & 0x802L) != 0) {
            // setImportantForAutofill exists only from API 26, so older devices skip it.
            if(getBuildSdkInt() >= 26) {
                inputEmail.setImportantForAutofill(importantForAutofill);
            }
        }
        if ((dirtyFlags & 0x900L) != 0) {

                // Calling the setter again with an equal Long still sets bit 0x100, so the
                // selection is reapplied.
                com.tormenix.module.binding_adapter.EditTextBindingAdapter.setSelectionLast(inputEmail, setEmailSelectionLast);
        }
        if ((dirtyFlags & 0x804L) != 0) {

                com.tormenix.module.binding_adapter.CustomViewBindingAdapter.setNoSpaceUnicodeForEdittext(inputEmail, true, androidxDatabindingViewDataBindingSafeUnboxNoUnicodeForEdittext);
        }
        // The watcher is attached only on a full pass, that is after construction or
        // invalidateAll, so ordinary setter rebinds do not reinstall it.
        if ((dirtyFlags & 0x800L) != 0) {

                TextViewBindingAdapter.setTextWatcher(inputEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputEmailandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x808L) != 0) {

                CustomViewBindingAdapter.setBgPaddingHorizontal(mboundView0, bgPaddingHorizontal);
        }
        // The root background follows the focus choice made above and is applied under the same
        // mask, 0x850.
        if ((dirtyFlags & 0x850L) != 0) {
            // android:background
            ViewBindingAdapter.setBackground(mboundView0, emailHasFocusInputFocusBgViewInputNormalBg);
        }
    }
}
