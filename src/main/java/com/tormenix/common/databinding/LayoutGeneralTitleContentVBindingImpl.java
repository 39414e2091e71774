/*
 * Binds the vertical variant of the general dialog, which has cancel, confirm and an extra other
 * action. Each setter records the new data or config, flags it in mDirtyFlags and requests a
 * rebind. executeBindings copies and clears the flags and reads every GeneralDialogData field
 * once. From the GeneralDialogType it works out two booleans that feed setViewGone for the title,
 * the other button and its line. Click listeners are attached on the constructor's full
 * invalidation. They dispatch by id to confirmEvent, cancelEvent or otherEvent on the config read
 * at click time.
 */
package com.tormenix.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.common.BR;
import com.tormenix.common.R;

public class LayoutGeneralTitleContentVBindingImpl extends LayoutGeneralTitleContentVBinding implements com.tormenix.common.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The two lines that have ids but no expressions land at slots 7 and 8 of the bindings
        // array.
        sViewsWithIds.put(R.id.general_v_line, 7);
        sViewsWithIds.put(R.id.general_v_fun_confirm_line, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;

    public LayoutGeneralTitleContentVBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 root, 1 title, 2 content, 3 other button, 4 other line, 5 confirm, 6
        // cancel, and 7 and 8 the plain lines.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutGeneralTitleContentVBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[7]
            );
        this.generalContentVCancelTv.setTag(null);
        this.generalContentVConfirmTv.setTag(null);
        this.generalContentVOtherTv.setTag(null);
        this.generalContentVTv.setTag(null);
        this.generalTitleVTv.setTag(null);
        // The other line has its tag cleared like the text views because its visibility is bound,
        // unlike the two lines found only by id.
        this.generalVFunOtherLine.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback35 = new com.tormenix.common.generated.callback.OnClickListener(this, 2);
        mCallback36 = new com.tormenix.common.generated.callback.OnClickListener(this, 3);
        mCallback34 = new com.tormenix.common.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4. The data blocks test 0x5, so this one bit re-runs every text,
                // colour and visibility binding plus the click wiring.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including 0x2 from setConfig, which no binding block
        // reads.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown variable id returns false and changes nothing; a value of the wrong type
        // fails the cast.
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
            // Bit 0x1 re-runs the whole data block; there is no per-field tracking.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.generalData);
        super.requestRebind();
    }
    @Override
    public void setConfig(@Nullable com.tormenix.common.refactor.dialog.GeneralDialog.GeneralConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // Config is only read at click time, so this flag leads to a rebind that changes no
            // view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a setter racing with this pass
            // schedules its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormenix.common.refactor.bean.GeneralDialogData generalData = mGeneralData;
        com.tormenix.common.refactor.dialog.GeneralDialog.GeneralConfig config = mConfig;
        // When generalData is null, every value keeps these defaults and the type stays null, so
        // all three type comparisons are false.
        int generalDataConfirmColor = 0;
        int generalDataCancelColor = 0;
        java.lang.String generalDataOther = null;
        com.tormenix.common.refactor.bean.GeneralDialogType generalDataGeneralType = null;
        int generalDataContentColor = 0;
        java.lang.String generalDataConfirm = null;
        java.lang.String generalDataContent = null;
        java.lang.String generalDataCancel = null;
        java.lang.String generalDataTitle = null;
        float generalDataContextSize = 0f;
        int generalDataOtherColor = 0;
        boolean generalDataGeneralTypeContentConfirmV = false;
        boolean generalDataGeneralTypeTitleContentConfirmV = false;
        boolean generalDataGeneralTypeContentConfirmOtherV = false;
        boolean generalDataGeneralTypeContentConfirmVBooleanTrueGeneralDataGeneralTypeContentConfirmOtherV = false;
        boolean generalDataGeneralTypeContentConfirmVBooleanTrueGeneralDataGeneralTypeTitleContentConfirmV = false;

        if ((dirtyFlags & 0x5L) != 0) {

            // read generalData
            if (generalData != null) {
                generalDataConfirmColor = generalData.getConfirmColor();
                generalDataCancelColor = generalData.getCancelColor();
                generalDataOther = generalData.getOther();
                generalDataGeneralType = generalData.getGeneralType();
                generalDataContentColor = generalData.getContentColor();
                generalDataConfirm = generalData.getConfirm();
                generalDataContent = generalData.getContent();
                generalDataCancel = generalData.getCancel();
                generalDataTitle = generalData.getTitle();
                generalDataContextSize = generalData.getContextSize();
                generalDataOtherColor = generalData.getOtherColor();
            }

                // read generalData.generalType == ContentConfirmV
                generalDataGeneralTypeContentConfirmV = (generalDataGeneralType) == (com.tormenix.common.refactor.bean.GeneralDialogType.ContentConfirmV);
            if((dirtyFlags & 0x5L) != 0) {
                // Bits 0x8 and 0x20 request the two remaining type comparisons. Bits 0x10 and 0x40
                // mark the branch where both results are already true, and no block tests them; so
                // for ContentConfirmV the two comparisons keep their false defaults.
                if(generalDataGeneralTypeContentConfirmV) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // the other type checks are only read when the type is not ContentConfirmV
        if ((dirtyFlags & 0x20L) != 0) {

                // read generalData.generalType == TitleContentConfirmV
                generalDataGeneralTypeTitleContentConfirmV = (generalDataGeneralType) == (com.tormenix.common.refactor.bean.GeneralDialogType.TitleContentConfirmV);
        }
        if ((dirtyFlags & 0x8L) != 0) {

                // read generalData.generalType == ContentConfirmOtherV
                generalDataGeneralTypeContentConfirmOtherV = (generalDataGeneralType) == (com.tormenix.common.refactor.bean.GeneralDialogType.ContentConfirmOtherV);
        }

        // Both results are true for ContentConfirmV; otherwise each takes its own comparison. For
        // ContentConfirmOtherV, the first is true and the second false. For TitleContentConfirmV,
        // it is the reverse. For a null data, both are false.
        if ((dirtyFlags & 0x5L) != 0) {

                // read generalData.generalType == ContentConfirmV ? true : generalData.generalType == ContentConfirmOtherV
                generalDataGeneralTypeContentConfirmVBooleanTrueGeneralDataGeneralTypeContentConfirmOtherV = ((generalDataGeneralTypeContentConfirmV) ? (true) : (generalDataGeneralTypeContentConfirmOtherV));
                // read generalData.generalType == ContentConfirmV ? true : generalData.generalType == TitleContentConfirmV
                generalDataGeneralTypeContentConfirmVBooleanTrueGeneralDataGeneralTypeTitleContentConfirmV = ((generalDataGeneralTypeContentConfirmV) ? (true) : (generalDataGeneralTypeTitleContentConfirmV));
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Wiring runs only on a 0x4 pass, so later setGeneralData calls leave the listeners in
            // place.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.generalContentVCancelTv, this.mCallback36);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.generalContentVConfirmTv, this.mCallback35);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.generalContentVOtherTv, this.mCallback34);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Button colours go through setTextColorByState, while the content view uses plain
            // setTextColor.
            com.tormenix.module.binding_adapter.SpecificationViewBindingAdapter.setTextColorByState(this.generalContentVCancelTv, generalDataCancelColor);
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.generalContentVCancelTv, generalDataCancel);
            com.tormenix.module.binding_adapter.SpecificationViewBindingAdapter.setTextColorByState(this.generalContentVConfirmTv, generalDataConfirmColor);
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.generalContentVConfirmTv, generalDataConfirm);
            com.tormenix.module.binding_adapter.SpecificationViewBindingAdapter.setTextColorByState(this.generalContentVOtherTv, generalDataOtherColor);
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.generalContentVOtherTv, generalDataOther);
            // The other button and its line share one flag, true for ContentConfirmV or
            // TitleContentConfirmV, so both always get the same value.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewGone(this.generalContentVOtherTv, generalDataGeneralTypeContentConfirmVBooleanTrueGeneralDataGeneralTypeTitleContentConfirmV);
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextColor(this.generalContentVTv, generalDataContentColor);
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.generalContentVTv, generalDataContent);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setTextSizeBySp(this.generalContentVTv, generalDataContextSize);
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.generalTitleVTv, generalDataTitle);
            // The title's flag is true for ContentConfirmV or ContentConfirmOtherV.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewGone(this.generalTitleVTv, generalDataGeneralTypeContentConfirmVBooleanTrueGeneralDataGeneralTypeContentConfirmOtherV);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewGone(this.generalVFunOtherLine, generalDataGeneralTypeContentConfirmVBooleanTrueGeneralDataGeneralTypeTitleContentConfirmV);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids match those given in the constructor; any other id does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // config
                com.tormenix.common.refactor.dialog.GeneralDialog.GeneralConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;

                configJavaLangObjectNull = (config) != (null);
                // A click with no config set is dropped rather than throwing.
                if (configJavaLangObjectNull) {

                    config.confirmEvent();
                }
                break;
            }
            case 3: {
                _internalCallbackOnClick1(sourceId, callbackArg_0);
                break;
            }
            case 1: {
                _internalCallbackOnClick2(sourceId, callbackArg_0);
                break;
            }
        }
    }
    /**
     * Cancel path for id 3, reading mConfig at click time like the confirm case.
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
    /**
     * Other path for id 1, which reaches config.otherEvent; the horizontal binding never calls
     * this.
     */
    private void _internalCallbackOnClick2(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.tormenix.common.refactor.dialog.GeneralDialog.GeneralConfig config = mConfig;
        // config != null
        boolean configJavaLangObjectNull = false;

        configJavaLangObjectNull = (config) != (null);
        if (configJavaLangObjectNull) {

            config.otherEvent();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): generalData
        flag 1 (0x2L): config
        flag 2 (0x4L): null
        flag 3 (0x8L): generalData.generalType == ContentConfirmV ? true : generalData.generalType == ContentConfirmOtherV
        flag 4 (0x10L): generalData.generalType == ContentConfirmV ? true : generalData.generalType == ContentConfirmOtherV
        flag 5 (0x20L): generalData.generalType == ContentConfirmV ? true : generalData.generalType == TitleContentConfirmV
        flag 6 (0x40L): generalData.generalType == ContentConfirmV ? true : generalData.generalType == TitleContentConfirmV
    flag mapping end*/
}
