/*
 * Keeps the fourth health guide screen's views in step with two bound variables: a
 * WomanHealthGuideViewModel and a HealthGuideFourConfig. It also sends clicks on the back icon and
 * the bottom button to the config. Setters and the observed cycle-days LiveData each OR a bit into
 * mDirtyFlags under the instance lock and request a rebind. executeBindings later takes and clears
 * those bits and reapplies only the adapters whose inputs are marked. Click callbacks read the
 * config when the click happens, not at bind time.
 */
package com.tormenix.module_ring.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.module_ring.BR;
import com.tormenix.module_ring.generated.callback.OnClickListener;

public class FragmentHealthGuideFourBindingImpl extends FragmentHealthGuideFourBinding implements com.tormenix.module_ring.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null: the layout includes no other layouts, and no view is found by id
     * alone, so every slot in the bindings array comes from a tagged view.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The root (slot 0) and the bottom button (slot 4) have no field in the parent class, so they
     * are held here to clear their tags and to attach the click listener.
     */
    @NonNull
    private final com.tormenix.common.view.GeneralStateButton mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback5;
    /**
     * mCallback5 carries id 1 and goes on the back icon; mCallback6 carries id 2 and goes on the
     * button. _internalCallbackOnClick switches on these ids.
     */
    private final android.view.View.OnClickListener mCallback6;

    public FragmentHealthGuideFourBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are mapped, indices 0 to 4, matching the casts of bindings[0] through
        // bindings[4] in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentHealthGuideFourBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed slot, index 0, used for the cycle-days
        // LiveData in onFieldChange and executeBindings.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.tormenix.module_ring.view.womanHealth.DaysTimePicker) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Once the views are found their tags are cleared, and setRootTag links the root view back
        // to this binding.
        this.healthGuideFourBackIv.setTag(null);
        this.healthGuideFourDaysPicker.setTag(null);
        this.healthGuideFourTitleTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.tormenix.common.view.GeneralStateButton) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 1);
        mCallback6 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x8 is inside both masks 0xb and 0xc and the 0x8
                // test, so every block of executeBindings runs. This also replaces the all-ones
                // starting value of the field.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for an id this layout does not declare, so the caller can tell it was
        // ignored. A wrong object type for a known id fails the cast.
        if (BR.activityState == variableId) {
            setActivityState((com.tormenix.module_ring.viewmodel.womanHealth.WomanHealthGuideViewModel) variable);
        }
        else if (BR.config == variableId) {
            setConfig((com.tormenix.module_ring.fragment.womanHealthGuide.HealthGuideFourFragment.HealthGuideFourConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivityState(@Nullable com.tormenix.module_ring.viewmodel.womanHealth.WomanHealthGuideViewModel ActivityState) {
        // The field is stored before bit 0x2 is set, so the pass this schedules reads the new view
        // model. For example 0x2 & 0xb = 0x2, so cycleDaysData is read again and the LiveData
        // registration moves to the new one.
        this.mActivityState = ActivityState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activityState);
        super.requestRebind();
    }
    public void setConfig(@Nullable com.tormenix.module_ring.fragment.womanHealthGuide.HealthGuideFourFragment.HealthGuideFourConfig Config) {
        // Bit 0x4 lies only in mask 0xc, so a new config refreshes just the picker listener; the
        // click handlers read mConfig themselves.
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other id returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeActivityStateCycleDaysData((androidx.lifecycle.LiveData<com.tormenix.module_ring.bean.DaysTimeData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityStateCycleDaysData(androidx.lifecycle.LiveData<com.tormenix.module_ring.bean.DaysTimeData> ActivityStateCycleDaysData, int fieldId) {
        // Only a whole-value change (BR._all) sets bit 0x1. Returning true makes the base class
        // schedule a rebind, which then passes mask 0xb and pushes the new value into the picker.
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
        // Flags are copied and zeroed under the lock, so a change that arrives during the pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormenix.module_ring.viewmodel.womanHealth.WomanHealthGuideViewModel activityState = mActivityState;
        androidx.lifecycle.LiveData<com.tormenix.module_ring.bean.DaysTimeData> activityStateCycleDaysData = null;
        com.tormenix.module_ring.fragment.womanHealthGuide.HealthGuideFourFragment.HealthGuideFourConfig config = mConfig;
        com.tormenix.module_ring.bean.DaysTimeData testCycleDaysData = null;
        com.tormenix.module_ring.view.womanHealth.DaysTimePicker.OnDaysTimePickerListener configListener = null;

        // Mask 0xb = 0x1 | 0x2 | 0x8: the LiveData fired, the view model was replaced, or
        // everything was invalidated.
        if ((dirtyFlags & 0xbL) != 0) {



                if (activityState != null) {
                    // read activityState.cycleDaysData
                    activityStateCycleDaysData = activityState.getCycleDaysData();
                }
                // Called even when the LiveData is null, so slot 0 follows the current view model.
                // With a null view model the previous LiveData stops being observed.
                updateLiveDataRegistration(0, activityStateCycleDaysData);


                // testCycleDaysData stays null if the view model, its LiveData or its value is
                // missing, and that null is still passed to setDaysTimePickerTime.
                if (activityStateCycleDaysData != null) {
                    // read activityState.cycleDaysData.value
                    testCycleDaysData = activityStateCycleDaysData.getValue();
                }
        }
        // Mask 0xc = 0x4 | 0x8: the config changed or all was invalidated. A null config gives a
        // null listener.
        if ((dirtyFlags & 0xcL) != 0) {



                if (config != null) {
                    // read config.listener
                    configListener = config.getListener();
                }
        }
        // These adapters use no bound variable, so they run only on full invalidation, which the
        // constructor triggers once.
        if ((dirtyFlags & 0x8L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setMarginStatusBarHeight(this.healthGuideFourBackIv, true);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.healthGuideFourBackIv, mCallback5);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setTextAutoSize(this.healthGuideFourTitleTv, 30, 12, 1);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.mboundView4, mCallback6);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            com.tormenix.module_ring.bindadapter.CustomBindingAdapter.setDaysTimePickerTime(this.healthGuideFourDaysPicker, testCycleDaysData);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.tormenix.module_ring.bindadapter.CustomBindingAdapter.setOnDaysTimePickerListener(this.healthGuideFourDaysPicker, configListener);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // config != null
        boolean configJavaLangObjectNull = false;
        // config
        com.tormenix.module_ring.fragment.womanHealthGuide.HealthGuideFourFragment.HealthGuideFourConfig config = mConfig;


        // sourceId is the id given to each OnClickListener in the constructor: 2 is the button
        // (next), 1 is the back icon (back). With no config set, either click does nothing.
        switch(sourceId) {
            case 2: {

                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {




                    config.next();
                }
                break;
            }
            case 1: {

                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {




                    config.back();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activityState.cycleDaysData
        flag 1 (0x2L): activityState
        flag 2 (0x4L): config
        flag 3 (0x8L): null
    flag mapping end*/
}
