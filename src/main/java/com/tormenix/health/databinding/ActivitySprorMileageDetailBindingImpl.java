/*
 * Keeps the sport mileage detail screen in sync with its view model, config and list adapter. The
 * four LiveData values of the view model are observed as local fields 0 to 3. A LiveData change or
 * a setter call sets a bit in mDirtyFlags under the instance lock and requests a rebind.
 * executeBindings then takes and clears the bits, re-reads only the sources that are flagged, and
 * updates the date, distance and unit texts, the visibility of one text and the list adapter. Back
 * and calendar taps reach the config through numbered listeners.
 */
package com.tormenix.health.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.health.R;
import com.tormenix.health.generated.callback.OnClickListener;

public class ActivitySprorMileageDetailBindingImpl extends ActivitySprorMileageDetailBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views with ids but no expressions, assigned to slots 8 to 14 of the bindings array.
        sViewsWithIds.put(R.id.title_head, 8);
        sViewsWithIds.put(R.id.csl_calories, 9);
        sViewsWithIds.put(R.id.view_tag, 10);
        sViewsWithIds.put(R.id.tv_calories, 11);
        sViewsWithIds.put(R.id.csl_percent_view, 12);
        sViewsWithIds.put(R.id.percent_view, 13);
        sViewsWithIds.put(R.id.csl_foodscale_target, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback15;
    /**
     * mCallback14 carries source id 1 for the back icon, mCallback15 carries id 2 for the calendar
     * icon.
     */
    private final android.view.View.OnClickListener mCallback14;

    public ActivitySprorMileageDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a 15-slot array: slots 0 to 7 are views with bindings or listeners, slots 8 to 14
        // are the id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivitySprorMileageDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed fields and matches cases 0 to 3 in onFieldChange. The
        // casts follow the parent's parameter order, for example slot 1 is the back icon and slot
        // 3 the calendar icon.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.tormenix.foodscale.view.NatureScaleCirclePercentView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[10]
            );
        this.iconCalendar.setTag(null);
        this.imgBack.setTag(null);
        // The root and the has-data text have no public field, so they are kept here for the
        // bindings.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.rcyMealCal.setTag(null);
        this.tvDate.setTag(null);
        this.tvTotalCal.setTag(null);
        this.tvUnit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new OnClickListener(this, 2);
        mCallback14 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x80. Every mask in executeBindings includes 0x80 (0xa1, 0xa2,
                // 0xa4, 0xa8, 0xc0), so this one bit makes every step run.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any flag left over from a setter or a LiveData change counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 15, 92 and 4 are the ids the three setters pass to notifyPropertyChanged; any other
        // id returns false.
        if (15 == variableId) {
            setConfig((com.tormenix.health.ui.activitys.SportMileageDetailActivity.SportMileageDetailActivityConfig) variable);
        }
        else if (92 == variableId) {
            setState((com.tormenix.health.view_model.SportMileageDetailViewModel) variable);
        }
        else if (4 == variableId) {
            setAdapter((com.tormenix.health.ui.adapters.PercentDataDetailAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfig(@Nullable com.tormenix.health.ui.activitys.SportMileageDetailActivity.SportMileageDetailActivityConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // Bit 0x10 is in none of the executeBindings masks, so a new config changes no view;
            // the tap handlers read mConfig directly.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable com.tormenix.health.view_model.SportMileageDetailViewModel State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x20 is part of masks 0xa1, 0xa2, 0xa4 and 0xa8, so a new view model makes all
            // four LiveData be read and registered again.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.tormenix.health.ui.adapters.PercentDataDetailAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x40 is only in mask 0xc0, so a new adapter reattaches the list without touching
            // the texts.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings;
        // returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeStateSelectTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeStateMileageUnit((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeStateTotalDistance((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeStateHasData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the LiveData value itself, sets bit 0x1; any other id is
     * reported as no change.
     */
    private boolean onChangeStateSelectTime(androidx.lifecycle.MutableLiveData<java.lang.String> StateSelectTime, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets bit 0x2, which mask 0xa2 turns into a fresh read of the unit text.
     */
    private boolean onChangeStateMileageUnit(androidx.lifecycle.LiveData<java.lang.String> StateMileageUnit, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets bit 0x4, which mask 0xa4 turns into a fresh read of the total distance text.
     */
    private boolean onChangeStateTotalDistance(androidx.lifecycle.MutableLiveData<java.lang.String> StateTotalDistance, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets bit 0x8, which mask 0xa8 turns into a fresh visibility computation.
     */
    private boolean onChangeStateHasData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> StateHasData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so bits set by another thread during
            // this pass wait for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormenix.health.ui.activitys.SportMileageDetailActivity.SportMileageDetailActivityConfig config = mConfig;
        int viewVISIBLEViewGONE = 0;
        java.lang.Boolean stateHasDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> stateSelectTime = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> stateTotalDistance = null;
        androidx.lifecycle.LiveData<java.lang.String> stateMileageUnit = null;
        java.lang.String stateMileageUnitGetValue = null;
        boolean stateHasDataGetValueBoolean = false;
        java.lang.String stateSelectTimeGetValue = null;
        com.tormenix.health.ui.adapters.PercentDataDetailAdapter adapter = mAdapter;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> stateHasData = null;
        java.lang.String stateTotalDistanceGetValue = null;
        // Every source is read once into locals, so the whole pass works with one set of values.
        com.tormenix.health.view_model.SportMileageDetailViewModel state = mState;

        // 0xaf covers the four LiveData bits, the state bit and the setup bit; an adapter-only
        // change (0x40) skips this block.
        if ((dirtyFlags & 0xaf) != 0) {


            // Example: a selectTime change sets 0x1, so only this block and the tvDate update run,
            // while a new state (0x20) or invalidateAll (0x80) runs all four blocks.
            if ((dirtyFlags & 0xa1) != 0) {
                if (state != null) {
                    // read state.selectTime
                    stateSelectTime = state.getSelectTime();
                }
                // Points slot 0 at the current LiveData, or at null when state is null, which
                // replaces any earlier observation so a previous view model's data no longer
                // triggers rebinds.
                updateLiveDataRegistration(0, stateSelectTime);

                if (stateSelectTime != null) {
                    // read state.selectTime.getValue()
                    stateSelectTimeGetValue = stateSelectTime.getValue();
                }
            }
            if ((dirtyFlags & 0xa2) != 0) {
                if (state != null) {
                    // read state.mileageUnit
                    stateMileageUnit = state.getMileageUnit();
                }
                updateLiveDataRegistration(1, stateMileageUnit);

                if (stateMileageUnit != null) {
                    // read state.mileageUnit.getValue()
                    stateMileageUnitGetValue = stateMileageUnit.getValue();
                }
            }
            if ((dirtyFlags & 0xa4) != 0) {
                if (state != null) {
                    // read state.totalDistance
                    stateTotalDistance = state.getTotalDistance();
                }
                updateLiveDataRegistration(2, stateTotalDistance);

                if (stateTotalDistance != null) {
                    // read state.totalDistance.getValue()
                    stateTotalDistanceGetValue = stateTotalDistance.getValue();
                }
            }
            if ((dirtyFlags & 0xa8) != 0) {
                if (state != null) {
                    // read state.hasData
                    stateHasData = state.getHasData();
                }
                updateLiveDataRegistration(3, stateHasData);

                if (stateHasData != null) {
                    // read state.hasData.getValue()
                    stateHasDataGetValue = stateHasData.getValue();
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(state.hasData.getValue())
                    stateHasDataGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(stateHasDataGetValue);
                // safeUnbox turns a null value (no state, no LiveData, or no value yet) into
                // false, so the text is hidden with GONE.
                if((dirtyFlags & 0xa8) != 0) {
                    // Records in the local flag copy which branch of the visibility expression was
                    // taken.
                    if(stateHasDataGetValueBoolean) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(state.hasData.getValue()) ? View.VISIBLE : View.GONE
                    viewVISIBLEViewGONE = ((stateHasDataGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Runs only for 0x80, that is on the first pass and after invalidateAll, because the
        // listeners and padding never change.
        if ((dirtyFlags & 0x80) != 0) {
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.iconCalendar, mCallback15);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.imgBack, mCallback14);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setPaddingStatusBarHeight(this.mboundView0, true);
        }
        // Uses the same mask as the block that computes viewVISIBLEViewGONE, so its default 0,
        // which is View.VISIBLE, is never applied without being computed.
        if ((dirtyFlags & 0xa8) != 0) {
            this.mboundView7.setVisibility(viewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc0) != 0) {
            // Runs for 0x40 or 0x80; adapter is still null if setAdapter has not been called.
            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.rcyMealCal, adapter);
        }
        if ((dirtyFlags & 0xa1) != 0) {
            // When state or its LiveData is missing, the value stays null and is passed to setText
            // as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, stateSelectTimeGetValue);
        }
        if ((dirtyFlags & 0xa4) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalCal, stateTotalDistanceGetValue);
        }
        if ((dirtyFlags & 0xa2) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnit, stateMileageUnitGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids come from the listeners built in the constructor: 1 is the back icon, 2 the
        // calendar icon.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.tormenix.health.ui.activitys.SportMileageDetailActivity.SportMileageDetailActivityConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;

                // A tap while mConfig is null does nothing.
                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {
                    config.back();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.tormenix.health.ui.activitys.SportMileageDetailActivity.SportMileageDetailActivityConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;

                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {
                    config.showCalendar();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.selectTime
        flag 1 (0x2L): state.mileageUnit
        flag 2 (0x4L): state.totalDistance
        flag 3 (0x8L): state.hasData
        flag 4 (0x10L): config
        flag 5 (0x20L): state
        flag 6 (0x40L): adapter
        flag 7 (0x80L): null
        flag 8 (0x100L): state.hasData.getValue() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): state.hasData.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
