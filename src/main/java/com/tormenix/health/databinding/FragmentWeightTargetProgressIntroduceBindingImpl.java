/*
 * Binds the progress-introduce views to a state view model and a FragmentConfig. Each setter, and
 * each change to the observed firstEnter LiveData, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the object's lock and updates
 * only the views the bits cover. Bit 0x8 comes from invalidateAll and drives one-time setup:
 * status-bar padding on cslContent and the click handler on tvSave. The mask 0xb, meaning bits
 * 0x1, 0x2 and 0x8, re-reads firstEnter and feeds it to the alpha adapters of cslTop, lottie and
 * tvSubTitle. A click on tvSave calls next() on whichever config is set at that moment.
 */
package com.tormenix.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.health.R;

public class FragmentWeightTargetProgressIntroduceBindingImpl extends FragmentWeightTargetProgressIntroduceBinding implements com.tormenix.health.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 5 to 11 of the bindings array come from this id table. Slots 0 to 4 are not listed;
     * they hold the root and the four views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.csl_progress, 5);
        sViewsWithIds.put(R.id.view_dot, 6);
        sViewsWithIds.put(R.id.tv_progress, 7);
        sViewsWithIds.put(R.id.progress_view, 8);
        sViewsWithIds.put(R.id.tv_start_weight, 9);
        sViewsWithIds.put(R.id.tv_end_weight, 10);
        sViewsWithIds.put(R.id.csl_bottom, 11);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback31;

    /**
     * Asks mapBindings for 12 slots, indices 0 to 11, so the highest index in sViewsWithIds
     * (csl_bottom at 11) fits.
     */
    public FragmentWeightTargetProgressIntroduceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentWeightTargetProgressIntroduceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields: only the firstEnter LiveData, at local id 0. The
        // array entries are reordered to match the parent's parameters; for example cslBottom
        // comes from slot 11 and cslContent, the root, from slot 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (com.tormenix.common.view.WeightTargetProgressGuideAnimatorView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[6]
            );
        // Clears the tags of the five views in slots 0 to 4 after mapping. setRootTag then tags
        // the root with this binding so that bind on the same root can find it.
        this.cslContent.setTag(null);
        this.cslTop.setTag(null);
        this.lottie.setTag(null);
        this.tvSave.setTag(null);
        this.tvSubTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback31 = new com.tormenix.health.generated.callback.OnClickListener(this, 1);
        // Runs last so the first rebind already sees every view and mCallback31 assigned.
        invalidateAll();
    }

    /**
     * Assigns 0x8 rather than OR-ing it in. Any pending 0x1 or 0x2 bit lost this way is still
     * covered, because 0x8 lies inside the 0xb mask; 0x4 triggers no view work anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit is set, including a lone 0x4, which executeBindings clears
        // without touching a view.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Maps variable id 92 to setState and 15 to setConfig, the same ids the setters report to
     * notifyPropertyChanged. Any other id returns false and changes nothing. A value of the wrong
     * type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (92 == variableId) {
            setState((com.tormenix.health.ui.fragments.weightManager.viewmodel.WeightTargetProgressIntroduceViewModel) variable);
        }
        else if (15 == variableId) {
            setConfig((com.tormenix.health.ui.fragments.weightManager.WeightTargetProgressIntroduceFragment.FragmentConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 lies inside the 0xb mask, so the next pass re-reads firstEnter from the new view
     * model and moves the LiveData observation to it.
     */
    public void setState(@Nullable com.tormenix.health.ui.fragments.weightManager.viewmodel.WeightTargetProgressIntroduceViewModel State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is outside both masks (0x4 & 0xb = 0 and 0x4 & 0x8 = 0), so no view changes. The new
     * config matters only at the next tvSave click, which reads mConfig then.
     */
    public void setConfig(@Nullable com.tormenix.health.ui.fragments.weightManager.WeightTargetProgressIntroduceFragment.FragmentConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    /**
     * Local id 0 is the firstEnter LiveData registered in executeBindings. Returning true tells
     * the base class a rebind is needed; any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStateFirstEnter((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and returns true. Other ids are ignored, so no rebind follows
     * from them.
     */
    private boolean onChangeStateFirstEnter(androidx.lifecycle.LiveData<java.lang.Boolean> StateFirstEnter, int fieldId) {
        if (fieldId == 0) {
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
        // Takes and zeroes the flags in one locked step, so a change arriving during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormenix.health.ui.fragments.weightManager.viewmodel.WeightTargetProgressIntroduceViewModel state = mState;
        com.tormenix.health.ui.fragments.weightManager.WeightTargetProgressIntroduceFragment.FragmentConfig config = mConfig;
        androidx.lifecycle.LiveData<java.lang.Boolean> stateFirstEnter = null;
        java.lang.Boolean stateFirstEnterGetValue = null;
        boolean safeUnboxStateFirstEnterGetValue = false;

        // Example: after setState alone, dirtyFlags is 0x2 and 0x2 & 0xb = 0x2, so this block
        // runs. After setConfig alone it is 0x4, and the block is skipped.
        if ((dirtyFlags & 0xbL) != 0) {



                if (state != null) {
                    // read state.firstEnter
                    stateFirstEnter = state.getFirstEnter();
                }
                // Called even when stateFirstEnter is null, so the observation at local id 0
                // always follows the current state rather than an earlier one.
                updateLiveDataRegistration(0, stateFirstEnter);


                // A null state, a null LiveData or a null value all end as false, because
                // safeUnbox turns a null Boolean into false.
                if (stateFirstEnter != null) {
                    // read state.firstEnter.getValue()
                    stateFirstEnterGetValue = stateFirstEnter.getValue();
                }


                // read safeUnbox(state.firstEnter.getValue())
                safeUnboxStateFirstEnterGetValue = androidx.databinding.ViewDataBinding.safeUnbox(stateFirstEnterGetValue);
        }
        // Runs only on passes after invalidateAll, so the padding and the tvSave handler are
        // applied once rather than on every state change.
        if ((dirtyFlags & 0x8L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setPaddingStatusBarHeight(this.cslContent, true);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.tvSave, this.mCallback31);
        }
        // Uses the same 0xb mask as the read above, so the three adapters always receive the value
        // computed in this pass.
        if ((dirtyFlags & 0xbL) != 0) {

            com.tormenix.health.ui.CustomizeViewBindingAdapter.changeViewAlphaWhenFirstEnter(this.cslTop, safeUnboxStateFirstEnterGetValue);
            com.tormenix.health.ui.CustomizeViewBindingAdapter.changeLottieViewAlphaWhenFirstEnter(this.lottie, safeUnboxStateFirstEnterGetValue);
            com.tormenix.health.ui.CustomizeViewBindingAdapter.changeViewAlphaWhenFirstEnter(this.tvSubTitle, safeUnboxStateFirstEnterGetValue);
        }
    }
    // Listener Stub Implementations
    // callback impl #1
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // config != null
        boolean configJavaLangObjectNull = false;
        // config
        com.tormenix.health.ui.fragments.weightManager.WeightTargetProgressIntroduceFragment.FragmentConfig config = mConfig;



        // With no config set, the click does nothing. sourceId is not checked because the only
        // callback is created with id 1.
        configJavaLangObjectNull = (config) != (null);
        if (configJavaLangObjectNull) {
            config.next();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.firstEnter
        flag 1 (0x2L): state
        flag 2 (0x4L): config
        flag 3 (0x8L): null
    flag mapping end*/
}
