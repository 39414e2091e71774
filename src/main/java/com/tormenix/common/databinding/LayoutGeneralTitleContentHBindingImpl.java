/*
 * Binds a horizontal dialog layout to a GeneralDialogData and a GeneralDialog.GeneralConfig. Each
 * setter stores its value, sets a bit in mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears those bits and pushes text, colours, content text size and title visibility
 * from the data into four text views. Click listeners are attached on the full invalidation done
 * in the constructor. They route through _internalCallbackOnClick, which reads mConfig at click
 * time and calls its cancel or confirm event.
 */
package com.tormenix.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.common.BR;
import com.tormenix.common.R;

public class LayoutGeneralTitleContentHBindingImpl extends LayoutGeneralTitleContentHBinding implements com.tormenix.common.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound expressions are still collected by mapBindings; the two
        // divider lines land at slots 5 and 6 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.general_h_line, 5);
        sViewsWithIds.put(R.id.general_v_line, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;

    public LayoutGeneralTitleContentHBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root ConstraintLayout, 1 the title, 2 the content, 3 cancel, 4
        // confirm, and 5 and 6 the two lines.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutGeneralTitleContentHBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[6]
            );
        // Only the views that carry bound values, plus the root, have their tags cleared here; the
        // two lines are not.
        this.generalContentHTv.setTag(null);
        this.generalHCancelTv.setTag(null);
        this.generalHConfirmTv.setTag(null);
        this.generalTitleHTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.tormenix.common.generated.callback.OnClickListener(this, 1);
        mCallback28 = new com.tormenix.common.generated.callback.OnClickListener(this, 2);
        // Leaves only 0x4 set, so the first executeBindings fills every text field and attaches
        // both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x4 rather than OR-ing it in. Every data block in executeBindings tests 0x5 and
        // the click block tests 0x4, so this one bit re-runs all of them.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters use; any set bit counts as pending,
        // including 0x2 from setConfig.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than generalData or config, so the caller knows the value
        // was not taken; a value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.generalData == variableId) {
            setGeneralData((com.tormenix.common.refactor.bean.GeneralDialogData) variable);
        }
        else if (BR.config == variableId) {
            setConfig((com.tormenix.common.refactor.dialog.GeneralDialog.GeneralConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGeneralData(@Nullable com.tormenix.common.refactor.bean.GeneralDialogData GeneralData) {
        this.mGeneralData = GeneralData;
        synchronized(this) {
            // Bit 0x1 makes the next pass rewrite all text, colours, size and title visibility,
            // even if only one field of the data differs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.generalData);
        super.requestRebind();
    }
    @Override
    public void setConfig(@Nullable com.tormenix.common.refactor.dialog.GeneralDialog.GeneralConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // No block in executeBindings tests 0x2, because config is only read when a button is
            // clicked; replacing it changes no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    /**
     * No observable fields are registered. Edits made inside a GeneralDialogData after it was set
     * stay off screen until setGeneralData or invalidateAll runs again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock, so a setter that runs during this pass sets
        // fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies give the whole pass one consistent pair of values, even if a setter
        // replaces a field meanwhile.
        com.tormenix.common.refactor.bean.GeneralDialogData generalData = mGeneralData;
        com.tormenix.common.refactor.dialog.GeneralDialog.GeneralConfig config = mConfig;
        // These defaults are what the views get when generalData is null: colour 0, null text,
        // size 0f and a null type, which makes the title flag false.
        int generalDataConfirmColor = 0;
        java.lang.String generalDataConfirm = null;
        java.lang.String generalDataContent = null;
        int generalDataCancelColor = 0;
        java.lang.String generalDataCancel = null;
        java.lang.String generalDataTitle = null;
        float generalDataContextSize = 0f;
        com.tormenix.common.refactor.bean.GeneralDialogType generalDataGeneralType = null;
        int generalDataContentColor = 0;
        boolean generalDataGeneralTypeTitleContentConfirmH = false;

        if ((dirtyFlags & 0x5L) != 0) {

                // read generalData
                if (generalData != null) {
                    generalDataConfirmColor = generalData.getConfirmColor();
                    generalDataConfirm = generalData.getConfirm();
                    generalDataContent = generalData.getContent();
                    generalDataCancelColor = generalData.getCancelColor();
                    generalDataCancel = generalData.getCancel();
                    generalDataTitle = generalData.getTitle();
                    generalDataContextSize = generalData.getContextSize();
                    generalDataGeneralType = generalData.getGeneralType();
                    generalDataContentColor = generalData.getContentColor();
                }

                // read generalData.generalType == TitleContentConfirmH
                generalDataGeneralTypeTitleContentConfirmH = (generalDataGeneralType) == (com.tormenix.common.refactor.bean.GeneralDialogType.TitleContentConfirmH);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextColor(this.generalContentHTv, generalDataContentColor);
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.generalContentHTv, generalDataContent);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setTextSizeBySp(this.generalContentHTv, generalDataContextSize);
            // The cancel and confirm colours go through setTextColorByState, while the content
            // view above uses plain setTextColor.
            com.tormenix.module.binding_adapter.SpecificationViewBindingAdapter.setTextColorByState(this.generalHCancelTv, generalDataCancelColor);
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.generalHCancelTv, generalDataCancel);
            com.tormenix.module.binding_adapter.SpecificationViewBindingAdapter.setTextColorByState(this.generalHConfirmTv, generalDataConfirmColor);
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.generalHConfirmTv, generalDataConfirm);
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.generalTitleHTv, generalDataTitle);
            // The title is passed true only for TitleContentConfirmH. A null data, or a data with
            // any other type, passes false.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisible(this.generalTitleHTv, generalDataGeneralTypeTitleContentConfirmH);
        }
        // Only the full invalidation sets 0x4, so the listeners are attached once and then stay;
        // the callback objects never change.
        if ((dirtyFlags & 0x4L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.generalHCancelTv, this.mCallback27);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.generalHConfirmTv, this.mCallback28);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each callback in the constructor; an id other than 1 or 2
        // does nothing.
        switch(sourceId) {
            case 1: {
                _internalCallbackOnClick1(sourceId, callbackArg_0);
                break;
            }
            case 2: {
                // localize variables for thread safety
                // config
                com.tormenix.common.refactor.dialog.GeneralDialog.GeneralConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;

                configJavaLangObjectNull = (config) != (null);
                // A click made while no config is set is ignored rather than failing.
                if (configJavaLangObjectNull) {

                    config.confirmEvent();
                }
                break;
            }
        }
    }
    /**
     * Cancel path for id 1. It reads mConfig at click time, so the config set when the button is
     * pressed is the one called.
     */
    private void _internalCallbackOnClick1(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.tormenix.common.refactor.dialog.GeneralDialog.GeneralConfig config = mConfig;
        // config != null
        boolean configJavaLangObjectNull = false;

        configJavaLangObjectNull = (config) != (null);
        if (configJavaLangObjectNull) {

            config.cancelEvent();
        }

    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): generalData
        flag 1 (0x2L): config
        flag 2 (0x4L): null
    flag mapping end*/
}
