/*
 * Fills in the confirm dialog binding. The constructor finds the layout's five views, then marks
 * everything dirty so that the first pass binds all of them. setGeneralData and setConfig store
 * the value, set a bit in mDirtyFlags and request a rebind. executeBindings later takes and clears
 * the bits under the lock and pushes the data's texts, colours, size and title visibility into the
 * views through binding adapters. The confirm text view gets its click listener once, and a click
 * reaches _internalCallbackOnClick, which calls confirmEvent on the config it finds at that
 * moment.
 */
package com.tormenix.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.common.BR;
import com.tormenix.common.R;
import com.tormenix.common.refactor.bean.GeneralDialogType;

public class LayoutGeneralTitleContentConfirmBindingImpl extends LayoutGeneralTitleContentConfirmBinding implements com.tormenix.common.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an ID but no binding expression are listed here with their slot in the
        // bindings array. general_line goes to slot 4, while the root, title, content and confirm
        // text take slots 0 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.general_line, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The confirm text view; it has no public field, so only this class sets its text, colour and
     * click listener.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback3;

    public LayoutGeneralTitleContentConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutGeneralTitleContentConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means no observable objects are watched. Slot 2 holds the content text,
        // slot 4 the line and slot 1 the title.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.generalContentTv.setTag(null);
        this.generalTitleTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        // Ties this binding to the root view so the library can find it from that view later.
        setRootTag(root);
        // listeners
        mCallback3 = new com.tormenix.common.generated.callback.OnClickListener(this, 1);
        // Comes after mCallback3 is created, because the full pass it requests installs that
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because the full-rebind bit 0x4 already covers the data
                // bit: executeBindings tests the views against 0x5.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any ID other than generalData or config; a value of the wrong type
        // makes the cast throw ClassCastException.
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
            // Bit 0x1 is the generalData flag. The lock keeps this write from interleaving with
            // executeBindings reading and clearing the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.generalData);
        // Schedules executeBindings instead of running it, so several setter calls made before the
        // next pass are applied together.
        super.requestRebind();
    }
    @Override
    public void setConfig(@Nullable com.tormenix.common.refactor.dialog.GeneralDialog.GeneralConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // Bit 0x2 marks config. No view reads config, so this bit on its own changes nothing
            // on screen.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @NonNull Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setter that runs during this
            // pass sets a fresh bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormenix.common.refactor.bean.GeneralDialogData generalData = mGeneralData;
        com.tormenix.common.refactor.dialog.GeneralDialog.GeneralConfig config = mConfig;
        boolean titleVisible = false;
        int generalDialogDataConfirmColor = 0;
        java.lang.String generalDialogDataConfirm = null;
        java.lang.String generalDialogDataContent = null;
        int generalDialogDataContentColor = 0;
        java.lang.String generalDialogDataTitle = null;
        float generalDialogDataContextSize = 0;
        com.tormenix.common.refactor.bean.GeneralDialogType generalDialogDataGeneralType = null;

        // 0x5 is generalData (0x1) or full rebind (0x4). After only setConfig the flags are 0x2,
        // and 0x2 & 0x5 is 0, so no values are read.
        if ((dirtyFlags & 0x5L) != 0) {



                // With null data the defaults above remain: colours and size are 0, the texts and
                // type are null, and so titleVisible is false. titleVisible is true only when the
                // type is TitleContentConfirm.
                if (generalData != null) {
                    // read generalData.confirmColor
                    generalDialogDataConfirmColor = generalData.getConfirmColor();
                    // read generalData.confirm
                    generalDialogDataConfirm = generalData.getConfirm();
                    // read generalData.content
                    generalDialogDataContent = generalData.getContent();
                    // read generalData.title
                    generalDialogDataTitle = generalData.getTitle();
                    // read generalData.contextSize
                    generalDialogDataContextSize = generalData.getContextSize();
                    // read generalData.generalType
                    generalDialogDataGeneralType = generalData.getGeneralType();
                    // read generalData.contentColor
                    generalDialogDataContentColor = generalData.getContentColor();
                }


                // read generalData.generalType == GeneralDialogType.TitleContentConfirm
                titleVisible = generalDialogDataGeneralType == GeneralDialogType.TitleContentConfirm;
        }
        // Uses the same mask as above, so the views are written only when their values were just
        // read.
        if ((dirtyFlags & 0x5L) != 0) {

            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextColor(this.generalContentTv, generalDialogDataContentColor);
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.generalContentTv, generalDialogDataContent);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setTextSizeBySp(this.generalContentTv, generalDialogDataContextSize);
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.generalTitleTv, generalDialogDataTitle);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisible(this.generalTitleTv, titleVisible);
            com.tormenix.module.binding_adapter.SpecificationViewBindingAdapter.setTextColorByState(this.mboundView3, generalDialogDataConfirmColor);
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.mboundView3, generalDialogDataConfirm);
        }
        // The listener is set only on a full rebind. Because the click handler reads mConfig at
        // click time, a later setConfig takes effect without a rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.mboundView3, (android.view.View.OnClickListener)mCallback3);
        }
    }
    /**
     * sourceId is ignored; mCallback3, created with ID 1, is the only callback this class creates.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.tormenix.common.refactor.dialog.GeneralDialog.GeneralConfig config = mConfig;
        boolean configJavaLangObjectNull = false;



        configJavaLangObjectNull = (config) != (null);
        // A click before any config is set, or after setConfig(null), does nothing.
        if (configJavaLangObjectNull) {




            config.confirmEvent();
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x4 before
     * any pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): generalData
        flag 1 (0x2L): config
        flag 2 (0x4L): full rebind
    flag mapping end*/
}
