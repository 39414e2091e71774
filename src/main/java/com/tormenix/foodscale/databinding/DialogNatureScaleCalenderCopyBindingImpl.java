/*
 * Binds the copy-mode calendar dialog to a config, a view model and a meal list adapter. Setters
 * and LiveData callbacks set bits in mDirtyFlags and request a rebind. executeBindings reads and
 * clears these bits, then updates only the affected views: the today button's visibility, the
 * export button's text and the meal list's adapter. The four click listeners are attached on a
 * full refresh and forward to the config held at click time, with the export button calling
 * saveCopyFood.
 */
package com.tormenix.foodscale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.foodscale.BR;
import com.tormenix.foodscale.R;
import com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter;

public class DialogNatureScaleCalenderCopyBindingImpl extends DialogNatureScaleCalenderCopyBinding implements com.tormenix.foodscale.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 6 to 10 are views found by id; slots 0 to 5 are the root and the bound views, with
        // 1 previous, 2 next, 3 today, 4 meal list and 5 export.
        sViewsWithIds.put(R.id.view_holder, 6);
        sViewsWithIds.put(R.id.csl_date_charge, 7);
        sViewsWithIds.put(R.id.tv_date, 8);
        sViewsWithIds.put(R.id.viewpager, 9);
        sViewsWithIds.put(R.id.csl_meal, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback12;
    /**
     * Source ids: mCallback10 is 1, mCallback11 is 2, mCallback12 is 3 and mCallback13 is 4,
     * matching the switch in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback11;

    public DialogNatureScaleCalenderCopyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots cover indexes 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogNatureScaleCalenderCopyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two LiveData slots: 0 for state.todayBtnEnable and 1 for state.selectDayTitle, in the
        // reverse order of meaning from the other dialog binding.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rcyMeal.setTag(null);
        this.tvExportData.setTag(null);
        this.tvNext.setTag(null);
        this.tvPervious.setTag(null);
        this.tvToday.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new com.tormenix.foodscale.generated.callback.OnClickListener(this, 3);
        mCallback10 = new com.tormenix.foodscale.generated.callback.OnClickListener(this, 1);
        mCallback13 = new com.tormenix.foodscale.generated.callback.OnClickListener(this, 4);
        mCallback11 = new com.tormenix.foodscale.generated.callback.OnClickListener(this, 2);
        // Called last, once the listeners exist, so the first pass can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here 0x20 is the full-refresh bit, since 0x10 belongs to the adapter; masks
                // 0x29, 0x2a, 0x30 and 0x20 all contain it, so every view is rewritten. It also
                // replaces the all-ones starting value of the field.
                mDirtyFlags = 0x20L;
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
        boolean variableSet = true;
        // Returns false for any id other than config, state and adapter.
        if (BR.config == variableId) {
            setConfig((com.tormenix.foodscale.dialog.NatureScaleCalenderCopyDialog.NatureScaleCalenderConfig) variable);
        }
        else if (BR.state == variableId) {
            setState((com.tormenix.foodscale.viewmodel.NatureScaleCalenderCopyViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.tormenix.foodscale.adapter.CopyFoodMealAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfig(@Nullable com.tormenix.foodscale.dialog.NatureScaleCalenderCopyDialog.NatureScaleCalenderConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // Bit 0x4 appears in no mask in executeBindings: clicks read mConfig directly, so a
            // new config needs no view update.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable com.tormenix.foodscale.viewmodel.NatureScaleCalenderCopyViewModel State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x8 is in masks 0x29 and 0x2a, so both LiveData fields are re-read from the new
            // view model and re-registered.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.tormenix.foodscale.adapter.CopyFoodMealAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x10 together with full refresh 0x20 forms mask 0x30, which re-applies the
            // adapter to the meal list.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStateTodayBtnEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeStateSelectDayTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateTodayBtnEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> StateTodayBtnEnable, int fieldId) {
        // Only BR._all marks bit 0x1; other field ids return false with the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateSelectDayTitle(androidx.lifecycle.MutableLiveData<java.lang.String> StateSelectDayTitle, int fieldId) {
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
        int stateTodayBtnEnableViewINVISIBLEViewVISIBLE = 0;
        boolean stateTodayBtnEnableValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> stateTodayBtnEnable = null;
        java.lang.String stateSelectDayTitleValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> stateSelectDayTitle = null;
        com.tormenix.foodscale.dialog.NatureScaleCalenderCopyDialog.NatureScaleCalenderConfig config = mConfig;
        com.tormenix.foodscale.viewmodel.NatureScaleCalenderCopyViewModel state = mState;
        com.tormenix.foodscale.adapter.CopyFoodMealAdapter adapter = mAdapter;

        // Takes and clears the flags under the lock, so changes arriving during this pass set
        // fresh bits for a later one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // 0x29 is bits 0x1, 0x8 and 0x20: the today flag's LiveData changed, the view model
        // changed or a full refresh was requested.
        if ((dirtyFlags & 0x29L) != 0) {
                if (state != null) {
                    // read state.todayBtnEnable
                    stateTodayBtnEnable = state.getTodayBtnEnable();
                }
            // Moves the slot 0 observer onto the current LiveData, or drops it when state is null.
            updateLiveDataRegistration(0, stateTodayBtnEnable);

                // read androidx.databinding.ViewDataBinding.safeUnbox(state.todayBtnEnable.getValue())
                stateTodayBtnEnableValue = androidx.databinding.ViewDataBinding.safeUnbox(stateTodayBtnEnable != null ? stateTodayBtnEnable.getValue() : null);

            if((dirtyFlags & 0x29L) != 0) {
                if(androidx.databinding.ViewDataBinding.safeUnbox(stateTodayBtnEnableValue)) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(state.todayBtnEnable.getValue()) ? View.INVISIBLE : View.VISIBLE
            stateTodayBtnEnableViewINVISIBLEViewVISIBLE = ((stateTodayBtnEnableValue) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // 0x2a is bits 0x2, 0x8 and 0x20, for the selected-day title.
        if ((dirtyFlags & 0x2aL) != 0) {

                if (state != null) {
                    // read state.selectDayTitle
                    stateSelectDayTitle = state.getSelectDayTitle();
                }
            updateLiveDataRegistration(1, stateSelectDayTitle);


                // With no state or no LiveData the title stays null, and setText receives null.
                if (stateSelectDayTitle != null) {
                    // read state.selectDayTitle.getValue()
                    stateSelectDayTitleValue = stateSelectDayTitle.getValue();
                }
        }
        // 0x30 is bits 0x10 and 0x20; a null adapter is handed to setQuickAdapter unchanged.
        if ((dirtyFlags & 0x30L) != 0) {

            RecyclerViewBindingAdapter.setQuickAdapter(this.rcyMeal, adapter);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The status-bar padding goes on the root view through the bottom variant.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setPaddingStatusBarHeightBottom(this.mboundView0, true);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.tvExportData, this.mCallback13);
            this.tvNext.setOnClickListener(mCallback11);
            this.tvPervious.setOnClickListener(mCallback10);
            this.tvToday.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // The selected-day title becomes the export button's text, on the same view whose
            // click mCallback13 sends to saveCopyFood.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExportData, stateSelectDayTitleValue);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.tvToday.setVisibility(stateTodayBtnEnableViewINVISIBLEViewVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.tormenix.foodscale.dialog.NatureScaleCalenderCopyDialog.NatureScaleCalenderConfig config = mConfig;
        // config != null
        boolean configJavaLangObjectNull = false;



        // Reads mConfig once into a local; with no config set, the click does nothing.
        configJavaLangObjectNull = (config) != (null);
        if (configJavaLangObjectNull) {




            // Ids match the constructor: 1 calls previous, 2 next, 3 today and 4 saveCopyFood;
            // other ids are ignored.
            switch(sourceId) {
                case 3: {
                    // config.today()
                    config.today();
                    break;
                }
                case 1: {
                    // config.previous()
                    config.previous();
                    break;
                }
                case 4: {
                    // config.saveCopyFood()
                    config.saveCopyFood();
                    break;
                }
                case 2: {
                    // config.next()
                    config.next();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
