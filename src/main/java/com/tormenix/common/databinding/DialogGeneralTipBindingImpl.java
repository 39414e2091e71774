/*
 * Binds the general tip dialog layout to a view model and a config object. The view model's
 * generalTipData LiveData supplies the title, the content, the button texts, the confirm colour,
 * the content text size, the horizontal flag and whether only one action is shown. The config
 * receives cancel and confirm clicks. Setters and LiveData callbacks set bits in a shared dirty
 * mask under the object's lock and request a rebind, and executeBindings later takes and clears
 * that mask and pushes the values into the views through binding adapters. Clicks pass through
 * four numbered listeners into _internalCallbackOnClick, which reads the config only at click
 * time.
 */
package com.tormenix.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.common.BR;
import com.tormenix.common.R;
import com.tormenix.common.generated.callback.OnClickListener;

/**
 * Also serves as the callback target of the four numbered click listeners created in the
 * constructor.
 */
public class DialogGeneralTipBindingImpl extends DialogGeneralTipBinding implements OnClickListener.Listener {

    /**
     * This layout has no included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding slots for views that are found by id rather than by a binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The line_dialog view goes into slot 10 of the 11-slot bindings array. It is the only
        // view found this way, and its tag is not cleared in the constructor.
        sViewsWithIds.put(R.id.line_dialog, 10);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Row container whose visibility follows the horizontal flag of the tip data.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Views 4 and 9 both show the cancel text and both trigger cancelEvent. Views 6 and 7 likewise
     * share the confirm text, the confirm colour and confirmEvent.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    /**
     * Plain views 5 and 8 are passed singleAction() through setViewGone.
     */
    @NonNull
    private final android.view.View mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;
    @NonNull
    private final android.view.View mboundView8;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    /**
     * Listener ids run from 1 to 4 and do not follow the field names: 44 is id 1 for view 4, 45 is
     * id 2 for view 6, 46 is id 3 for view 7 and 47 is id 4 for view 9.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;

    /**
     * mapBindings walks the inflated tree and fills an 11-slot array. It uses binding tags for
     * most views and sViewsWithIds for the line_dialog view in slot 10.
     */
    public DialogGeneralTipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Each index is cast to the view type expected at that slot, so the slot numbers must match
     * the layout or the cast throws ClassCastException.
     */
    private DialogGeneralTipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable field slots, matching the single LiveData slot 0 used
        // for generalTipData.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each bound view's tag is cleared once the view has been picked up, so the binding
        // markers do not stay on the views.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvDialogContent.setTag(null);
        this.tvDialogTitle.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback47 = new OnClickListener(this, 4);
        mCallback45 = new OnClickListener(this, 2);
        mCallback46 = new OnClickListener(this, 3);
        mCallback44 = new OnClickListener(this, 1);
        // Leaves the mask at 0x8, so the first executeBindings fills every view and also wires the
        // click listeners, which happens only when bit 0x8 is set.
        invalidateAll();
    }

    /**
     * Replaces the mask rather than ORing into it. 0x8 alone already passes both the 0xb value
     * mask and the 0x8 listener mask, so any smaller pending bits are covered.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Returns true for any set bit, including the config bit 0x4, even though executeBindings
     * updates no view for that bit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by BR id and returns false for ids this layout does not declare, so the caller
     * can tell the variable was not applied. A value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.state == variableId) {
            setState((com.tormenix.common.dialog.GeneralTipViewModel) variable);
        }
        else if (BR.config == variableId) {
            setConfig((com.tormenix.common.dialog.GeneralTipDialog.GeneralTipConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model, sets bit 0x2 and requests a rebind. The generalTipData inside it is
     * re-read and re-registered in executeBindings, so a new state also switches which LiveData is
     * observed.
     */
    public void setState(@Nullable com.tormenix.common.dialog.GeneralTipViewModel State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    /**
     * Bit 0x4 lies outside both masks tested in executeBindings (0x4 & 0xb = 0 and 0x4 & 0x8 = 0),
     * so a new config changes no view. It takes effect only because click handling reads mConfig
     * at click time.
     */
    public void setConfig(@Nullable com.tormenix.common.dialog.GeneralTipDialog.GeneralTipConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    /**
     * Slot 0 is the only observed field. Any other slot returns false, so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStateGeneralTipData((androidx.lifecycle.LiveData<com.tormenix.common.dialog.GeneralTipData>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all) of the LiveData marks bit 0x1. Returning true lets the
     * base class schedule executeBindings.
     */
    private boolean onChangeStateGeneralTipData(androidx.lifecycle.LiveData<com.tormenix.common.dialog.GeneralTipData> StateGeneralTipData, int fieldId) {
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
        // Reads and clears the mask in one locked step. A change that arrives while views are
        // being updated sets fresh bits and is bound on the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mState and mConfig once into locals. The defaults below (null texts, false flags,
        // colour 0, size 0f) are applied unchanged when the state, its LiveData or its value is
        // null.
        com.tormenix.common.dialog.GeneralTipViewModel state = mState;
        java.lang.String stateGeneralTipDataContent = null;
        boolean stateGeneralTipDataSingleAction = false;
        java.lang.String stateGeneralTipDataCancel = null;
        java.lang.String stateGeneralTipDataConfirm = null;
        androidx.lifecycle.LiveData<com.tormenix.common.dialog.GeneralTipData> stateGeneralTipData = null;
        boolean stateGeneralTipDataHorizontal = false;
        int stateGeneralTipDataConfirmColor = 0;
        float stateGeneralTipDataContentSize = 0f;
        com.tormenix.common.dialog.GeneralTipDialog.GeneralTipConfig config = mConfig;
        java.lang.String stateGeneralTipDataTitle = null;
        com.tormenix.common.dialog.GeneralTipData stateGeneralTipDataValue = null;

        // 0xb covers bits 0x1, 0x2 and 0x8: a LiveData update, a new state or a full invalidation.
        // For example, an emission sets 0x1, and 0x1 & 0xb = 1, so all tip fields are re-read.
        if ((dirtyFlags & 0xbL) != 0) {



                if (state != null) {
                    // read state.generalTipData
                    stateGeneralTipData = state.getGeneralTipData();
                }
                // Runs even when stateGeneralTipData is null, so switching to a null state drops
                // the observer on the old LiveData in slot 0.
                updateLiveDataRegistration(0, stateGeneralTipData);


                if (stateGeneralTipData != null) {
                    // read state.generalTipData.getValue()
                    stateGeneralTipDataValue = stateGeneralTipData.getValue();
                }


                if (stateGeneralTipDataValue != null) {
                    // read state.generalTipData.getValue().content
                    stateGeneralTipDataContent = stateGeneralTipDataValue.getContent();
                    // read state.generalTipData.getValue().singleAction()
                    stateGeneralTipDataSingleAction = stateGeneralTipDataValue.singleAction();
                    // read state.generalTipData.getValue().cancel
                    stateGeneralTipDataCancel = stateGeneralTipDataValue.getCancel();
                    // read state.generalTipData.getValue().confirm
                    stateGeneralTipDataConfirm = stateGeneralTipDataValue.getConfirm();
                    // read state.generalTipData.getValue().title
                    stateGeneralTipDataTitle = stateGeneralTipDataValue.getTitle();
                    // read state.generalTipData.getValue().horizontal
                    stateGeneralTipDataHorizontal = stateGeneralTipDataValue.getHorizontal();
                    // read state.generalTipData.getValue().confirmColor()
                    stateGeneralTipDataConfirmColor = stateGeneralTipDataValue.confirmColor();
                    // read state.generalTipData.getValue().contentSize
                    stateGeneralTipDataContentSize = stateGeneralTipDataValue.getContentSize();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Every view gets a value on each pass through this branch, whichever bit triggered
            // it, so a null tip value resets every text and flag to the defaults above.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisible(this.mboundView3, stateGeneralTipDataHorizontal);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisibleByString(this.mboundView4, stateGeneralTipDataCancel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stateGeneralTipDataCancel);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewGone(this.mboundView5, stateGeneralTipDataSingleAction);
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextColorByInt(this.mboundView6, stateGeneralTipDataConfirmColor);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisibleByString(this.mboundView6, stateGeneralTipDataConfirm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, stateGeneralTipDataConfirm);
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextColorByInt(this.mboundView7, stateGeneralTipDataConfirmColor);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisibleByString(this.mboundView7, stateGeneralTipDataConfirm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, stateGeneralTipDataConfirm);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewGone(this.mboundView8, stateGeneralTipDataSingleAction);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisibleByString(this.mboundView9, stateGeneralTipDataCancel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, stateGeneralTipDataCancel);
            // The content size is passed as a plain float; with a null tip value it is 0f.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setTextSizeBySp(this.tvDialogContent, stateGeneralTipDataContentSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDialogContent, stateGeneralTipDataContent);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisibleByString(this.tvDialogTitle, stateGeneralTipDataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDialogTitle, stateGeneralTipDataTitle);
        }
        // Click wiring depends only on bit 0x8, so it runs after invalidateAll and never after a
        // data change. The listener fields are final, so each wiring reuses the same instances.
        if ((dirtyFlags & 0x8L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.mboundView4, mCallback44);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.mboundView6, mCallback45);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.mboundView7, mCallback46);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.mboundView9, mCallback47);
        }
    }
    /**
     * Routes a click by listener id: ids 1 and 4 call cancelEvent, and ids 2 and 3 call
     * confirmEvent. With no config set, the click does nothing, and the clicked view argument is
     * not used.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // config
                com.tormenix.common.dialog.GeneralTipDialog.GeneralTipConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;


                // Testing the local copy rather than mConfig keeps the null check and the call on
                // the same object if setConfig runs in between.
                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {



                    config.cancelEvent();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // config
                com.tormenix.common.dialog.GeneralTipDialog.GeneralTipConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;


                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {



                    config.confirmEvent();
                }
                break;
            }
            // Id 3 belongs to view 7, the second confirm view, and fires the same confirmEvent as
            // id 2.
            case 3: {
                // localize variables for thread safety
                // config
                com.tormenix.common.dialog.GeneralTipDialog.GeneralTipConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;


                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {



                    config.confirmEvent();
                }
                break;
            }
            // Id 4 belongs to view 9, the second cancel view, and matches id 1.
            case 4: {
                // localize variables for thread safety
                // config
                com.tormenix.common.dialog.GeneralTipDialog.GeneralTipConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;


                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {



                    config.cancelEvent();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.generalTipData
        flag 1 (0x2L): state
        flag 2 (0x4L): config
        flag 3 (0x8L): null
    flag mapping end*/
}
