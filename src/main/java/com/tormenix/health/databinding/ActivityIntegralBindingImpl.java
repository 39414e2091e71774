/*
 * Binds the integral activity layout. The constructor fills a 26-slot view array, wraps the five
 * included layouts as IncludeIntegralSignInBinding, and hands the views to the abstract base. A
 * config object, set through setConfig or setVariable, supplies the two click actions. Two
 * OnClickListener instances route clicks by source id into _internalCallbackOnClick, which reads
 * the config at click time. mDirtyFlags is guarded by synchronizing on this; executeBindings
 * attaches those listeners and the status-bar padding only when the invalidateAll bit is set.
 */
package com.tormenix.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.health.R;
import com.tormenix.health.generated.callback.OnClickListener;
import com.tormenix.module_running_machine.databinding.IncludeIntegralSignInBinding;

/**
 * Implements OnClickListener.Listener so both listeners made in the constructor call back into
 * this binding, each with its own source id.
 */
public class ActivityIntegralBindingImpl extends ActivityIntegralBinding implements OnClickListener.Listener {

    /**
     * No included layouts are registered in this table, so mapBindings gets null here. The five
     * included rows are found through their ids in sViewsWithIds and are bound by hand in the
     * constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 to 3 are not listed here;
        // those views carry tags, which the constructor clears after capturing them.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 8 hold the root views of the five included layouts, which the constructor
        // wraps with IncludeIntegralSignInBinding.bind.
        sViewsWithIds.put(R.id.integral_day1_include, 4);
        sViewsWithIds.put(R.id.integral_day2_include, 5);
        sViewsWithIds.put(R.id.integral_day3_include, 6);
        sViewsWithIds.put(R.id.integral_day4_include, 7);
        sViewsWithIds.put(R.id.integral_day5_include, 8);
        sViewsWithIds.put(R.id.integral_all_tv, 9);
        sViewsWithIds.put(R.id.integral_available_tv, 10);
        sViewsWithIds.put(R.id.integral_redeemed_tv, 11);
        sViewsWithIds.put(R.id.integral_redeemed_value_tv, 12);
        sViewsWithIds.put(R.id.integral_total_tv, 13);
        sViewsWithIds.put(R.id.integral_total_value_tv, 14);
        sViewsWithIds.put(R.id.integral_daily_tv, 15);
        sViewsWithIds.put(R.id.integral_daily_tip_tv, 16);
        sViewsWithIds.put(R.id.integral_attend_btn, 17);
        // Slots 18 to 23 are plain views rather than included layouts, so they are cast and passed
        // straight through.
        sViewsWithIds.put(R.id.integral_day6_back, 18);
        sViewsWithIds.put(R.id.integral_day6_gift_iv, 19);
        sViewsWithIds.put(R.id.integral_day6_gift_day_value_tv, 20);
        sViewsWithIds.put(R.id.integral_day7_back, 21);
        sViewsWithIds.put(R.id.integral_day7_gift_iv, 22);
        sViewsWithIds.put(R.id.integral_day7_gift_day_value_tv, 23);
        sViewsWithIds.put(R.id.integral_quests_tv, 24);
        sViewsWithIds.put(R.id.integral_quests_tip_tv, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Image view in slot 1; its single-click listener leads to config.back().
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback124;
    /**
     * The two listeners carry ids 1 and 2, and both forward to _internalCallbackOnClick, which
     * chooses the action by that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback123;

    public ActivityIntegralBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The highest slot in sViewsWithIds is 25, so 26 slots cover indices 0 to 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityIntegralBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange, which always returns false.
        // Included-layout slots are bound only when present, so a missing include reaches the base
        // as null.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , bindings[4] != null ? IncludeIntegralSignInBinding.bind((View) bindings[4]) : null
            , bindings[5] != null ? IncludeIntegralSignInBinding.bind((View) bindings[5]) : null
            , bindings[6] != null ? IncludeIntegralSignInBinding.bind((View) bindings[6]) : null
            , bindings[7] != null ? IncludeIntegralSignInBinding.bind((View) bindings[7]) : null
            , bindings[8] != null ? IncludeIntegralSignInBinding.bind((View) bindings[8]) : null
            , (android.view.View) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (android.view.View) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            );
        // Slots 3, 2, 0 and 1 are the views not listed in sViewsWithIds; their tags are reset to
        // null once they are captured.
        this.integralDailyCl.setTag(null);
        this.integralTopCl.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback124 = new OnClickListener(this, 2);
        // These ids must match the cases in _internalCallbackOnClick: 1 calls back() and 2 calls
        // startIntegralDetails().
        mCallback123 = new OnClickListener(this, 1);
        // Runs after both listeners are assigned, so the first executeBindings attaches non-null
        // callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, the one executeBindings checks. Assigning rather than OR-ing
                // drops a pending config bit, which executeBindings ignores anyway.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the config bit that executeBindings never
            // acts on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ids it does not own return false so the caller can tell the variable was not taken. 15 goes
     * to setConfig and 92 to setState. A value of the wrong type throws ClassCastException at the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setConfig((com.tormenix.health.ui.integral.activity.IntegralActivity.IntegralConfig) variable);
        }
        else if (92 == variableId) {
            setState((com.tormenix.health.ui.integral.viewmodel.IntegralViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setConfig(@Nullable com.tormenix.health.ui.integral.activity.IntegralActivity.IntegralConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // Bit 0x1 plus a rebind changes no view, because executeBindings ignores that bit. The
            // click handler reads mConfig on each click, so a new config is used from the next
            // click on.
            mDirtyFlags |= 0x1L;
        }
        // Fires a change for id 15, the same id setVariable maps to config.
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    /**
     * Stores the view model only; no dirty bit is set and no rebind is requested, and
     * executeBindings reads no state.
     */
    public void setState(@Nullable com.tormenix.health.ui.integral.viewmodel.IntegralViewModel State) {
        this.mState = State;
    }
    /**
     * Shared entry point for both listeners. sourceId is the id given to OnClickListener in the
     * constructor. With a null config every click does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the field once so that a concurrent setConfig cannot swap the object between the
        // null check and the call.
        com.tormenix.health.ui.integral.activity.IntegralActivity.IntegralConfig mConfig = this.mConfig;
        // localize variables for thread safety
        // mConfig != null
        boolean mConfigJavaLangObjectNull = false;

        mConfigJavaLangObjectNull = (mConfig) != (null);
        if (mConfigJavaLangObjectNull) {

            // Example: a click on integralTopCl carries id 2 and calls startIntegralDetails(), and
            // a click on mboundView1 carries id 1 and calls back(). Any other id falls through
            // with no action.
            switch(sourceId) {
                case 2: {
                    // mConfig
                    com.tormenix.health.ui.integral.activity.IntegralActivity.IntegralConfig mConfig_1 = mConfig;
                    // mConfig != null

                    boolean mConfig1JavaLangObjectNull = false;

                    mConfig1JavaLangObjectNull = (mConfig_1) != (null);
                    if (mConfig1JavaLangObjectNull) {

                        mConfig_1.startIntegralDetails();
                    }
                    break;
                }
                case 1: {
                    // mConfig
                    com.tormenix.health.ui.integral.activity.IntegralActivity.IntegralConfig mConfig_2 = mConfig;
                    // mConfig != null

                    boolean mConfig2JavaLangObjectNull = false;

                    mConfig2JavaLangObjectNull = (mConfig_2) != (null);
                    if (mConfig2JavaLangObjectNull) {

                        mConfig_2.back();
                    }
                    break;
                }
            }
        }
    }
    /**
     * No observable fields are tracked, so a field change never leads to a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the bits under the lock, so a setConfig made while views are updated
        // leaves a fresh bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormenix.health.ui.integral.activity.IntegralActivity.IntegralConfig mConfig = this.mConfig;
        // A config-only pass (dirtyFlags 0x1) skips this block; only the 0x4 bit from
        // invalidateAll attaches anything.
        if ((dirtyFlags & 0x4L) != 0) {

            // integralTopCl gets callback 2 and mboundView1 gets callback 1, both through
            // setSingleClick. The root gets setPaddingStatusBarHeight with true.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.integralTopCl, mCallback124);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setPaddingStatusBarHeight(this.mboundView0, true);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.mboundView1, mCallback123);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): config
        flag 1 (0x2L): state
        flag 2 (0x4L): null
    flag mapping end*/
}
