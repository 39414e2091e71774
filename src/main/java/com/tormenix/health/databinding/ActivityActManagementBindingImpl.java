/*
 * Keeps the activity management screen's views in step with three variables (config, state,
 * adapter) and with two LiveData values read from state. Each setter, or a change to either
 * LiveData, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * those bits and refreshes only the views whose masks they match. Four click callbacks, built
 * once, report to _internalCallbackOnClick, which reads config at click time and calls one of its
 * actions. The LiveData observers are registered during executeBindings, so nothing is observed
 * until the first binding pass has run.
 */
package com.tormenix.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.health.BR;
import com.tormenix.health.R;
import com.tormenix.health.generated.callback.OnClickListener;
import com.tormenix.module.binding_adapter.CommonViewBindingAdapter;

public class ActivityActManagementBindingImpl extends ActivityActManagementBinding implements com.tormenix.health.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that need a field but have no binding expression, mapped to their slots in the
        // bindings array: 9 for the calendar pager and 10 for the create section.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewpager_calendar, 9);
        sViewsWithIds.put(R.id.csl_create, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    // listeners
    private final View.OnClickListener mCallback104;
    /**
     * Each listener passes its own id, 1 to 4, back to _internalCallbackOnClick, so one switch
     * handles all clicks.
     */
    private final View.OnClickListener mCallback102;
    private final View.OnClickListener mCallback103;
    private final View.OnClickListener mCallback101;

    public ActivityActManagementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans root into 11 slots, 0 to 10, using the id table above for slots 9 and 10, and
        // hands the resulting array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityActManagementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot numbers decide which view lands in which field. The 2 is the count of watched
        // LiveData fields, which are slots 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (androidx.viewpager2.widget.ViewPager2) bindings[9]
            );
        // Clears the tag on each mapped view so it no longer holds the layout's marker.
        this.cslTitle.setTag(null);
        this.iconCalendar.setTag(null);
        this.imgBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.rcyAct.setTag(null);
        this.tvToday.setTag(null);
        // Stores this binding on the root, so a later bind() of the same view can find it.
        setRootTag(root);
        // listeners
        mCallback104 = new OnClickListener(this, 4);
        mCallback102 = new OnClickListener(this, 2);
        mCallback103 = new OnClickListener(this, 3);
        mCallback101 = new OnClickListener(this, 1);
        // Leaves only the full-refresh bit 0x20 set, so the first pass wires listeners and padding
        // and reads every variable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them; 0x20 alone is enough, because
                // every mask tested in executeBindings includes it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one from a setter whose pass has not run
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false, so the caller can tell that this layout has no such
        // variable; a known id with the wrong value type throws at the cast.
        boolean variableSet = true;
        if (BR.config == variableId) {
            setConfig((com.tormenix.health.act.activitys.ActManagementActivity.ActManagementConfig) variable);
        }
        else if (BR.state == variableId) {
            setState((com.tormenix.health.act.viewmodel.ActManagementViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.tormenix.health.act.adapters.ActManagementAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setConfig(@Nullable com.tormenix.health.act.activitys.ActManagementActivity.ActManagementConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // Bit 0x4 is in no mask in executeBindings, so setting config refreshes no view; the
            // click handlers read mConfig only when a click happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    public void setState(@Nullable com.tormenix.health.act.viewmodel.ActManagementViewModel State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x8 is in both the 0x2a and 0x29 masks, so a new state re-reads both LiveData
            // values and moves both observers to them.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.tormenix.health.act.adapters.ActManagementAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x10 is only in mask 0x30, which re-applies the adapter to the activity list.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for isToday and 1 for
        // selectDayTitle. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeStateIsToday((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeStateSelectDayTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateIsToday(androidx.lifecycle.MutableLiveData<java.lang.Boolean> StateIsToday, int fieldId) {
        // Only a whole-value change (_all) counts. Returning true makes the base class request a
        // rebind, with bit 0x1 now set.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateSelectDayTitle(androidx.lifecycle.MutableLiveData<java.lang.String> StateSelectDayTitle, int fieldId) {
        // Same rule as for isToday, but it marks bit 0x2, so only the day title text is refreshed.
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
        synchronized(this) {
            // Takes and clears the flags under the lock, so a setter that runs during this pass
            // sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.tormenix.health.act.activitys.ActManagementActivity.ActManagementConfig config = mConfig;
        // state.selectDayTitle
        androidx.lifecycle.MutableLiveData<java.lang.String> stateSelectDayTitle = null;
        int stateIsTodayViewVISIBLEViewGONE = 0;
        com.tormenix.health.act.viewmodel.ActManagementViewModel state = mState;
        // state.isToday()
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> stateIsToday = null;
        // adapter
        com.tormenix.health.act.adapters.ActManagementAdapter adapter = mAdapter;
        // state.isToday().getValue()
        boolean stateIsTodayGetValue = false;
        // state.selectDayTitle.getValue()
        java.lang.String stateSelectDayTitleGetValue = null;
        // state.isToday().getValue()
        java.lang.Boolean stateIsTodayValue = null;

        // Mask 0x2a is full refresh 0x20, state 0x8 and selectDayTitle 0x2. For example, after
        // setState only 0x8 is set, and 0x8 & 0x2a is nonzero, so this block runs.
        if ((dirtyFlags & 0x2aL) != 0) {



                if (state != null) {
                    // read state.selectDayTitle
                    stateSelectDayTitle = state.getSelectDayTitle();
                }
                // Moves the slot 1 observer to the current LiveData, or drops it when state or the
                // LiveData is null, so later changes reach onChangeStateSelectDayTitle.
                updateLiveDataRegistration(1, stateSelectDayTitle);


                if (stateSelectDayTitle != null) {
                    // read state.selectDayTitle.getValue()
                    stateSelectDayTitleGetValue = stateSelectDayTitle.getValue();
                }
        }
        // Mask 0x29 is 0x20, 0x8 and isToday 0x1; it leaves out 0x2, so a title-only change skips
        // this block.
        if ((dirtyFlags & 0x29L) != 0) {


                if (state != null) {
                    // read state.isToday()
                    stateIsToday = state.isToday();
                }
                // The slot 0 observer follows state.isToday() the same way slot 1 follows the
                // title above.
                updateLiveDataRegistration(0, stateIsToday);


                // A null state, null LiveData or null value leaves stateIsTodayValue null, and
                // safeUnbox turns that into false, so the Today text shows (VISIBLE). Only true
                // hides it (GONE).
                if (stateIsToday != null) {
                    // read state.isToday().getValue()
                    stateIsTodayValue = stateIsToday.getValue();
                }


                // read state.isToday().getValue()
                stateIsTodayGetValue = androidx.databinding.ViewDataBinding.safeUnbox(stateIsTodayValue);
            if((dirtyFlags & 0x29L) != 0) {
                if(stateIsTodayGetValue) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read state.isToday().getValue() ? View.GONE : View.VISIBLE
                stateIsTodayViewVISIBLEViewGONE = ((stateIsTodayGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {

            // Runs only when bit 0x20 is set, which happens on the first pass or after
            // invalidateAll; no setter sets 0x20, so listeners and padding are not reapplied
            // between those.
            CommonViewBindingAdapter.setPaddingStatusBarHeight(this.cslTitle, true);
            // Listener wiring: 103 on the calendar icon, 102 on the back image, 101 on the create
            // text and 104 on the Today text. The id each listener carries decides which config
            // action runs.
            CommonViewBindingAdapter.setAllSingleClick(this.iconCalendar, mCallback103);
            CommonViewBindingAdapter.setSingleClick(this.imgBack, mCallback102);
            CommonViewBindingAdapter.setPaddingStatusBarHeight(this.mboundView2, true);
            CommonViewBindingAdapter.setAllSingleClick(this.mboundView3, mCallback101);
            this.tvToday.setOnClickListener(mCallback104);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // Writes the title read above; with no state, no LiveData or no value, it writes null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, stateSelectDayTitleGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Mask 0x30 re-applies the adapter on a full refresh or after setAdapter, and passes a
            // null adapter through as well.
            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.rcyAct, adapter);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // Applied under the same 0x29 mask as the block that computed it, so it reflects the
            // isToday value read in this pass.
            this.tvToday.setVisibility(stateIsTodayViewVISIBLEViewGONE);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor. Each case reads
        // mConfig at click time and does nothing when it is null, for example on a tap before
        // setConfig.
        switch(sourceId) {
            case 4: {
                // localize variables for thread safety
                // config != null
                boolean configJavaLangObjectNull = false;
                // config
                com.tormenix.health.act.activitys.ActManagementActivity.ActManagementConfig config = mConfig;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {


                    // Id 4 comes from the Today text view.
                    config.goToday();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // config != null
                boolean configJavaLangObjectNull = false;
                // config
                com.tormenix.health.act.activitys.ActManagementActivity.ActManagementConfig config = mConfig;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {


                    // Id 2 comes from the back image.
                    config.back();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // config != null
                boolean configJavaLangObjectNull = false;
                // config
                com.tormenix.health.act.activitys.ActManagementActivity.ActManagementConfig config = mConfig;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {


                    // Id 3 comes from the calendar icon.
                    config.showCalendar();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // config != null
                boolean configJavaLangObjectNull = false;
                // config
                com.tormenix.health.act.activitys.ActManagementActivity.ActManagementConfig config = mConfig;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {


                    // Id 1 comes from the create text view.
                    config.createAct();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.isToday
        flag 1 (0x2L): state.selectDayTitle
        flag 2 (0x4L): config
        flag 3 (0x8L): state
        flag 4 (0x10L): adapter
        flag 5 (0x20L): null
        flag 6 (0x40L): state.isToday.getValue() ? View.GONE : View.VISIBLE
        flag 7 (0x80L): state.isToday.getValue() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
