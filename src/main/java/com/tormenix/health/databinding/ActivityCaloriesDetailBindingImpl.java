/*
 * Keeps the calories detail layout in step with a CaloriesViewModel, a CaloriesDetailAdapter and a
 * config object. isToday hides tvToday when true, selectDayTitle fills mboundView6, and
 * hasWeeksData shows or hides rvContent, which also receives the adapter. Clicks on tvToday,
 * imgBack and iconCalendar are passed to the config. Setters and LiveData callbacks OR bits into
 * mDirtyFlags and request a rebind. executeBindings takes and clears the bits under the lock,
 * re-reads only the values whose masks match and writes them to the views, while the ViewPager2 is
 * only mapped, never bound here.
 */
package com.tormenix.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.health.R;

@SuppressWarnings("unchecked")
public class ActivityCaloriesDetailBindingImpl extends ActivityCaloriesDetailBinding implements com.tormenix.health.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only viewpager_calendar lacks a binding expression and takes slot 8; slots 0 to 7 hold the
     * bound views, so mapBindings is asked for 9 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewpager_calendar, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * A container that only receives status-bar padding on a full invalidate.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback33;
    private final android.view.View.OnClickListener mCallback34;
    private final android.view.View.OnClickListener mCallback32;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root and fills the 9-slot array from binding tags and sViewsWithIds, and
     * the private constructor casts each slot.
     */
    public ActivityCaloriesDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityCaloriesDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 local fields are LiveData ids 0 for isToday, 1 for selectDayTitle and 2 for
        // hasWeeksData. cslTitle is slot 4, iconCalendar 7, imgBack 5, rvContent 1 and tvToday 3,
        // and each cast must match the layout's view type.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            );
        // The tags that located these views are cleared once they are mapped, and setRootTag then
        // links root back to this binding.
        this.cslTitle.setTag(null);
        this.iconCalendar.setTag(null);
        this.imgBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.rvContent.setTag(null);
        this.tvToday.setTag(null);
        setRootTag(root);
        // listeners
        mCallback33 = new com.tormenix.health.generated.callback.OnClickListener(this, 2);
        mCallback34 = new com.tormenix.health.generated.callback.OnClickListener(this, 3);
        mCallback32 = new com.tormenix.health.generated.callback.OnClickListener(this, 1);
        // Called last so the first pass finds every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings contains 0x40, so this single bit forces a
                // complete pass, including listeners and padding that are bound under 0x40 alone.
                mDirtyFlags = 0x40L;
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
        // Ids 15, 92 and 4 select setConfig, setState and setAdapter. Other ids return false, and
        // a mismatched type fails the cast.
        boolean variableSet = true;
        if (15 == variableId) {
            setConfig((com.tormenix.health.ui.activitys.CaloriesDetailActivity.CaloriesDetailConfig) variable);
        }
        else if (92 == variableId) {
            setState((com.tormenix.health.ui.activitys.CaloriesViewModel) variable);
        }
        else if (4 == variableId) {
            setAdapter((com.tormenix.health.ui.adapters.CaloriesDetailAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfig(@Nullable com.tormenix.health.ui.activitys.CaloriesDetailActivity.CaloriesDetailConfig Config) {
        // No mask in executeBindings contains 0x8, so replacing the config rebinds nothing; the
        // click handlers pick up the new mConfig at click time.
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable com.tormenix.health.ui.activitys.CaloriesViewModel State) {
        // 0x10 lies in masks 0x51, 0x52 and 0x54, so a new state re-reads and re-registers all
        // three LiveData fields.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.tormenix.health.ui.adapters.CaloriesDetailAdapter Adapter) {
        // 0x20 matches only mask 0x60, so only rvContent's adapter is reapplied, and its
        // visibility is left as it was.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration in executeBindings. Unknown
        // ids return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeStateIsToday((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeStateSelectDayTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeStateHasWeeksData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateIsToday(androidx.lifecycle.MutableLiveData<java.lang.Boolean> StateIsToday, int fieldId) {
        // Only fieldId 0 marks the field dirty, and returning true asks the base class to schedule
        // executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateSelectDayTitle(androidx.lifecycle.MutableLiveData<java.lang.String> StateSelectDayTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateHasWeeksData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> StateHasWeeksData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving mid-pass sets a new bit
            // and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormenix.health.ui.activitys.CaloriesDetailActivity.CaloriesDetailConfig config = mConfig;
        java.lang.String stateSelectDayTitleGetValue = null;
        int stateHasWeeksDataViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> stateIsToday = null;
        java.lang.Boolean stateIsTodayGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> stateSelectDayTitle = null;
        com.tormenix.health.ui.activitys.CaloriesViewModel state = mState;
        java.lang.Boolean stateHasWeeksDataGetValue = null;
        int stateIsTodayViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> stateHasWeeksData = null;
        com.tormenix.health.ui.adapters.CaloriesDetailAdapter adapter = mAdapter;
        boolean safeUnboxStateIsTodayGetValue = false;
        boolean safeUnboxStateHasWeeksDataGetValue = false;


        // 0x57 covers a full invalidate, a new state and the three LiveData bits; config or
        // adapter changes alone skip every state read.
        if ((dirtyFlags & 0x57L) != 0) {



                // Example: an isToday change sets 0x1, which matches 0x51 only, so tvToday's
                // visibility is recomputed while the title and rvContent visibility are left
                // alone.
                if ((dirtyFlags & 0x51L) != 0) {

                        if (state != null) {
                            // read state.isToday
                            stateIsToday = state.isToday();
                        }
                        // Re-registers id 0 on the current LiveData, so after a state swap only
                        // the new object triggers onFieldChange; a null state registers null.
                        updateLiveDataRegistration(0, stateIsToday);


                        // A null state, LiveData or value leaves the Boolean null, and safeUnbox
                        // yields false. Because the choice below is inverted, with true giving
                        // GONE, tvToday is then VISIBLE.
                        if (stateIsToday != null) {
                            // read state.isToday.getValue()
                            stateIsTodayGetValue = stateIsToday.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(state.isToday.getValue())
                        safeUnboxStateIsTodayGetValue = androidx.databinding.ViewDataBinding.safeUnbox(stateIsTodayGetValue);
                    if((dirtyFlags & 0x51L) != 0) {
                        if(safeUnboxStateIsTodayGetValue) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }

                        // read state.isToday.getValue() ? View.GONE : View.VISIBLE
                        stateIsTodayViewGONEViewVISIBLE = ((safeUnboxStateIsTodayGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }

                if ((dirtyFlags & 0x52L) != 0) {

                        if (state != null) {
                            // read state.selectDayTitle
                            stateSelectDayTitle = state.getSelectDayTitle();
                        }
                        updateLiveDataRegistration(1, stateSelectDayTitle);


                        if (stateSelectDayTitle != null) {
                            // read state.selectDayTitle.getValue()
                            stateSelectDayTitleGetValue = stateSelectDayTitle.getValue();
                        }
                }

                // Unlike isToday, here true gives VISIBLE, so a null or false hasWeeksData hides
                // rvContent with GONE.
                if ((dirtyFlags & 0x54L) != 0) {

                        if (state != null) {
                            // read state.hasWeeksData
                            stateHasWeeksData = state.getHasWeeksData();
                        }
                        updateLiveDataRegistration(2, stateHasWeeksData);


                        if (stateHasWeeksData != null) {
                            // read state.hasWeeksData.getValue()
                            stateHasWeeksDataGetValue = stateHasWeeksData.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(state.hasWeeksData.getValue())
                        safeUnboxStateHasWeeksDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(stateHasWeeksDataGetValue);
                    if((dirtyFlags & 0x54L) != 0) {
                        if(safeUnboxStateHasWeeksDataGetValue) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }

                        // read state.hasWeeksData.getValue() ? View.VISIBLE : View.GONE
                        stateHasWeeksDataViewVISIBLEViewGONE = ((safeUnboxStateHasWeeksDataGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // Padding on both containers and all three click listeners depend on no variable, so they
        // are set only on a full invalidate.
        if ((dirtyFlags & 0x40L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setPaddingStatusBarHeight(this.cslTitle, true);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.iconCalendar, mCallback34);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.imgBack, mCallback33);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setPaddingStatusBarHeight(this.mboundView2, true);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.tvToday, mCallback32);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, stateSelectDayTitleGetValue);
        }
        // rvContent is updated by two separate blocks, 0x60 for its adapter and 0x54 for its
        // visibility, so changing one leaves the other untouched.
        if ((dirtyFlags & 0x60L) != 0) {

            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.rvContent, adapter);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            this.rvContent.setVisibility(stateHasWeeksDataViewVISIBLEViewGONE);
        }
        // Uses the same 0x51 mask as the read above, so tvToday never takes a visibility value
        // that was not computed in this pass.
        if ((dirtyFlags & 0x51L) != 0) {

            this.tvToday.setVisibility(stateIsTodayViewGONEViewVISIBLE);
        }
    }
    // callback impls
    private void _internalCallbackOnClick0(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // config
        com.tormenix.health.ui.activitys.CaloriesDetailActivity.CaloriesDetailConfig config = mConfig;
        // config != null
        boolean configJavaLangObjectNull = false;



        // mConfig is read once into a local, so the check and the call see the same object;
        // without a config the tap does nothing.
        configJavaLangObjectNull = (config) != (null);
        if (configJavaLangObjectNull) {


            config.goToday();
        }
    }
    private void _internalCallbackOnClick1(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // config
        com.tormenix.health.ui.activitys.CaloriesDetailActivity.CaloriesDetailConfig config = mConfig;
        // config != null
        boolean configJavaLangObjectNull = false;



        configJavaLangObjectNull = (config) != (null);
        if (configJavaLangObjectNull) {


            config.back();
        }
    }
    private void _internalCallbackOnClick2(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // config
        com.tormenix.health.ui.activitys.CaloriesDetailActivity.CaloriesDetailConfig config = mConfig;
        // config != null
        boolean configJavaLangObjectNull = false;



        configJavaLangObjectNull = (config) != (null);
        if (configJavaLangObjectNull) {


            config.showCalendar();
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Source id n is handled by the method numbered n - 1, so 1 leads to goToday, 2 to back
        // and 3 to showCalendar; other ids do nothing.
        switch(sourceId) {
            case 1: {
                _internalCallbackOnClick0(sourceId, callbackArg_0);
                break;
            }
            case 2: {
                _internalCallbackOnClick1(sourceId, callbackArg_0);
                break;
            }
            case 3: {
                _internalCallbackOnClick2(sourceId, callbackArg_0);
                break;
            }

        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): state.isToday
        flag 1 (0x2L): state.selectDayTitle
        flag 2 (0x4L): state.hasWeeksData
        flag 3 (0x8L): config
        flag 4 (0x10L): state
        flag 5 (0x20L): adapter
        flag 6 (0x40L): null
        flag 7 (0x80L): state.isToday.getValue() false
        flag 8 (0x100L): state.isToday.getValue() true
        flag 9 (0x200L): state.hasWeeksData.getValue() false
        flag 10 (0x400L): state.hasWeeksData.getValue() true
      flag mapping end*/
}
