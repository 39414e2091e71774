/*
 * Binds the calendar dialog layout to a config object and a view model. Views are looked up once
 * into a slot array. Setters and LiveData change callbacks set bits in mDirtyFlags and request a
 * rebind. executeBindings later reads and clears those bits and updates only the views tied to
 * them. Two Boolean LiveData values of the view model drive the visibility of the date legend and
 * of the today button. The four click listeners are attached once and forward through
 * _internalCallbackOnClick to whichever config is set when the click happens.
 */
package com.tormenix.foodscale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.foodscale.BR;
import com.tormenix.foodscale.R;

/**
 * Implements the Listener callback so the four OnClickListener instances built in the constructor
 * can report clicks back here along with their numeric source id.
 */
public class DialogNatureScaleCalenderBindingImpl extends DialogNatureScaleCalenderBinding implements com.tormenix.foodscale.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have an id but no binding expression take slots 7 to 13 of the array built by
        // mapBindings; slots 0 to 6 hold the root and the views that carry bindings, which the
        // private constructor casts by index.
        sViewsWithIds.put(R.id.csl_date_charge, 7);
        sViewsWithIds.put(R.id.tv_date, 8);
        sViewsWithIds.put(R.id.viewpager, 9);
        sViewsWithIds.put(R.id.ll_indentify_normal, 10);
        sViewsWithIds.put(R.id.ll_indentify_exceeded, 11);
        sViewsWithIds.put(R.id.ll_indentify_no_ata, 12);
        sViewsWithIds.put(R.id.view_holder, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback65;
    /**
     * Each listener gets a source id in the constructor: mCallback63 is 1, mCallback64 is 2,
     * mCallback65 is 3 and mCallback66 is 4, and _internalCallbackOnClick switches on that id.
     */
    private final android.view.View.OnClickListener mCallback64;
    private final android.view.View.OnClickListener mCallback66;
    private final android.view.View.OnClickListener mCallback63;

    public DialogNatureScaleCalenderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 14 slots, one for each index from 0 to 13 used by the private constructor, and
        // hands the filled array on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DialogNatureScaleCalenderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of LiveData fields this binding observes: slot 0 for
        // state.hasGoalData and slot 1 for state.todayBtnEnable, matching onFieldChange and the
        // updateLiveDataRegistration calls.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.tormenix.common.view.DragHideConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[13]
            , (androidx.viewpager2.widget.ViewPager2) bindings[9]
            );
        // The bound views were found through their layout tags, which are cleared once mapping is
        // done; setRootTag then marks the root with this binding.
        this.cslDateIndentify.setTag(null);
        this.dialogContent.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvExportData.setTag(null);
        this.tvNext.setTag(null);
        this.tvPervious.setTag(null);
        this.tvToday.setTag(null);
        setRootTag(root);
        // listeners
        mCallback65 = new com.tormenix.foodscale.generated.callback.OnClickListener(this, 3);
        mCallback64 = new com.tormenix.foodscale.generated.callback.OnClickListener(this, 2);
        mCallback66 = new com.tormenix.foodscale.generated.callback.OnClickListener(this, 4);
        mCallback63 = new com.tormenix.foodscale.generated.callback.OnClickListener(this, 1);
        // Runs last, after the listeners exist, because the first executeBindings pass attaches
        // them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The field starts as all ones, but this call in the constructor replaces it with 0x10,
        // the full-refresh bit; every mask executeBindings tests (0x19, 0x1a, 0x10) includes it,
        // so the next pass rewrites all views and listeners.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, whichever change recorded it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare, so the caller can tell the
        // value was not taken; a declared id given the wrong type fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (BR.config == variableId) {
            setConfig((com.tormenix.foodscale.dialog.NatureScaleCalenderDialog.NatureScaleCalenderConfig) variable);
        }
        else if (BR.state == variableId) {
            setState((com.tormenix.foodscale.viewmodel.NatureScaleCalenderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfig(@Nullable com.tormenix.foodscale.dialog.NatureScaleCalenderDialog.NatureScaleCalenderConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // No view expression reads config, because the click handler fetches mConfig when the
            // click happens, so a new config takes effect on the next click without any view
            // update.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable com.tormenix.foodscale.viewmodel.NatureScaleCalenderViewModel State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x8 is part of masks 0x19 and 0x1a, so both LiveData fields are re-read from the
            // new view model and their observers re-registered.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings;
        // returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeStateHasGoalData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeStateTodayBtnEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateHasGoalData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> StateHasGoalData, int fieldId) {
        // Only BR._all marks bit 0x1; any other field id leaves the flags alone and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateTodayBtnEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> StateTodayBtnEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int stateHasGoalDataViewVISIBLEViewGONE = 0;
        int stateTodayBtnEnableViewGONEViewVISIBLE = 0;
        boolean stateHasGoalDataValue = false;
        boolean stateTodayBtnEnableValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> stateHasGoalData = null;
        com.tormenix.foodscale.dialog.NatureScaleCalenderDialog.NatureScaleCalenderConfig config = mConfig;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> stateTodayBtnEnable = null;
        com.tormenix.foodscale.viewmodel.NatureScaleCalenderViewModel state = mState;

        // Takes and clears the flags under the lock, so a change that arrives while views are
        // being updated sets fresh bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x1b joins bits 0x1, 0x2, 0x8 and 0x10, so the LiveData values are read only after a
        // LiveData change, a new view model or a full refresh; a change of config alone (0x4)
        // skips this block.
        if ((dirtyFlags & 0x1bL) != 0) {


                if ((dirtyFlags & 0x19L) != 0) {
                        if (state != null) {
                            // read state.hasGoalData
                            stateHasGoalData = state.getHasGoalData();
                        }
                    // Moves the slot 0 observer onto the current LiveData; when state is null,
                    // null is passed and the old registration is dropped.
                    updateLiveDataRegistration(0, stateHasGoalData);

                        // read androidx.databinding.ViewDataBinding.safeUnbox(state.hasGoalData.getValue())
                        stateHasGoalDataValue = androidx.databinding.ViewDataBinding.safeUnbox(stateHasGoalData != null ? stateHasGoalData.getValue() : null);

                    if((dirtyFlags & 0x19L) != 0) {
                        if(androidx.databinding.ViewDataBinding.safeUnbox(stateHasGoalDataValue)) {
                                // Bits 0x40 and 0x20 are set only on the local copy and record
                                // which branch the value took.
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(state.hasGoalData.getValue()) ? View.VISIBLE : View.GONE
                    stateHasGoalDataViewVISIBLEViewGONE = ((stateHasGoalDataValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // 0x1a joins bits 0x2, 0x8 and 0x10, so the today button is recomputed when its
                // LiveData, the view model or a full refresh changed.
                if ((dirtyFlags & 0x1aL) != 0) {
                        if (state != null) {
                            // read state.todayBtnEnable
                            stateTodayBtnEnable = state.getTodayBtnEnable();
                        }
                    updateLiveDataRegistration(1, stateTodayBtnEnable);

                        // read androidx.databinding.ViewDataBinding.safeUnbox(state.todayBtnEnable.getValue())
                        stateTodayBtnEnableValue = androidx.databinding.ViewDataBinding.safeUnbox(stateTodayBtnEnable != null ? stateTodayBtnEnable.getValue() : null);

                    if((dirtyFlags & 0x1aL) != 0) {
                        if(androidx.databinding.ViewDataBinding.safeUnbox(stateTodayBtnEnableValue)) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(state.todayBtnEnable.getValue()) ? View.GONE : View.VISIBLE
                    stateTodayBtnEnableViewGONEViewVISIBLE = ((stateTodayBtnEnableValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.cslDateIndentify.setVisibility(stateHasGoalDataViewVISIBLEViewGONE);
        }
        // Bit 0x10 comes only from invalidateAll, so status-bar padding and the four click
        // listeners are set on the first pass and after each full refresh, not on data changes.
        if ((dirtyFlags & 0x10L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setPaddingStatusBarHeight(this.dialogContent, true);
            // The export button goes through setSingleClick with mCallback66 (id 4), while the
            // other three buttons use plain setOnClickListener.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.tvExportData, this.mCallback66);
            this.tvNext.setOnClickListener(mCallback64);
            this.tvPervious.setOnClickListener(mCallback63);
            this.tvToday.setOnClickListener(mCallback65);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.tvToday.setVisibility(stateTodayBtnEnableViewGONEViewVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.tormenix.foodscale.dialog.NatureScaleCalenderDialog.NatureScaleCalenderConfig config = mConfig;
        // config != null
        boolean configJavaLangObjectNull = false;



        // Reads mConfig once into a local; when no config is set, the click is dropped and nothing
        // happens.
        configJavaLangObjectNull = (config) != (null);
        if (configJavaLangObjectNull) {




            // Source ids match the constructor: 1 calls previous, 2 next, 3 today and 4
            // exportData; any other id does nothing.
            switch(sourceId) {
                case 3: {
                    // config.today()
                    config.today();
                    break;
                }
                case 2: {
                    // config.next()
                    config.next();
                    break;
                }
                case 4: {
                    // config.exportData()
                    config.exportData();
                    break;
                }
                case 1: {
                    // config.previous()
                    config.previous();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
