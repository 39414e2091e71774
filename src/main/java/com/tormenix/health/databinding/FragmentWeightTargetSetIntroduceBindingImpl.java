/*
 * Binds the set-introduce views to a state view model and a FragmentConfig through a dirty-bit
 * scheme. Setters and the observed firstEnter LiveData set bits in mDirtyFlags and request a
 * rebind; executeBindings takes and clears those bits under the lock, then applies only the
 * affected updates. Bit 0x8, set by invalidateAll, installs status-bar padding and the tvSave
 * click handler. The mask 0xb re-reads firstEnter and sends the value to the adapters of lottie,
 * lottie1, sclLottie and tvSubTitle. A tvSave click calls next() on the config set at that moment.
 */
package com.tormenix.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.health.R;

public class FragmentWeightTargetSetIntroduceBindingImpl extends FragmentWeightTargetSetIntroduceBinding implements com.tormenix.health.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only csl_bottom is found by id, at slot 6. Slots 0 to 5 hold the root and the five views
        // whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.csl_bottom, 6);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback23;

    public FragmentWeightTargetSetIntroduceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indices 0 to 6, so csl_bottom at index 6 fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentWeightTargetSetIntroduceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the firstEnter LiveData at local id 0. The array entries are matched
        // to the parent's parameters; for example cslBottom is slot 6, the root cslContent is slot
        // 0, and tvSave is slot 5.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (com.tormenix.common.view.ShadowConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags on the six views in slots 0 to 5 after mapping. setRootTag then tags the
        // root with this binding so a later bind can find it.
        this.cslContent.setTag(null);
        this.lottie.setTag(null);
        this.lottie1.setTag(null);
        this.sclLottie.setTag(null);
        this.tvSave.setTag(null);
        this.tvSubTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new com.tormenix.health.generated.callback.OnClickListener(this, 1);
        // Called after every view and mCallback23 is assigned, so the first pass can use them all.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x8 rather than OR-ing. Any dropped 0x1 or 0x2 bit is still covered
     * because 0x8 is inside the 0xb mask, and a dropped 0x4 had no view effect.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True whenever any bit is set, even a lone 0x4 that leads to no view update.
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
     * Id 92 goes to setState and 15 to setConfig, matching the ids the setters pass to
     * notifyPropertyChanged. Other ids return false. A value of the wrong type throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (92 == variableId) {
            setState((com.tormenix.health.ui.fragments.weightManager.viewmodel.WeightTargetSetIntroduceViewModel) variable);
        }
        else if (15 == variableId) {
            setConfig((com.tormenix.health.ui.fragments.weightManager.WeightTargetSetIntroduceFragment.FragmentConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 is inside 0xb, so the next pass reads firstEnter from this view model and
     * re-registers the observation to its LiveData.
     */
    public void setState(@Nullable com.tormenix.health.ui.fragments.weightManager.viewmodel.WeightTargetSetIntroduceViewModel State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    /**
     * Bit 0x4 matches neither 0xb nor 0x8, so no view is touched. The config is used only when
     * tvSave is next clicked.
     */
    public void setConfig(@Nullable com.tormenix.health.ui.fragments.weightManager.WeightTargetSetIntroduceFragment.FragmentConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    /**
     * Local id 0 is the firstEnter LiveData; returning true asks for a rebind, and any other id
     * returns false.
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
     * Only fieldId 0 marks bit 0x1; other ids return false and cause no rebind.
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
        // Reads and zeroes the flags together under the lock, so changes made during this pass are
        // kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormenix.health.ui.fragments.weightManager.viewmodel.WeightTargetSetIntroduceViewModel state = mState;
        com.tormenix.health.ui.fragments.weightManager.WeightTargetSetIntroduceFragment.FragmentConfig config = mConfig;
        androidx.lifecycle.LiveData<java.lang.Boolean> stateFirstEnter = null;
        java.lang.Boolean stateFirstEnterGetValue = null;
        boolean safeUnboxStateFirstEnterGetValue = false;

        // Example: a pass after invalidateAll has dirtyFlags 0x8, and 0x8 & 0xb = 0x8, so
        // firstEnter is read on the very first pass.
        if ((dirtyFlags & 0xbL) != 0) {



                if (state != null) {
                    // read state.firstEnter
                    stateFirstEnter = state.getFirstEnter();
                }
                // Called with null as well, so the observation at local id 0 always tracks the
                // current state's LiveData.
                updateLiveDataRegistration(0, stateFirstEnter);


                // Any null along the chain leaves false, since safeUnbox maps a null Boolean to
                // false.
                if (stateFirstEnter != null) {
                    // read state.firstEnter.getValue()
                    stateFirstEnterGetValue = stateFirstEnter.getValue();
                }


                // read safeUnbox(state.firstEnter.getValue())
                safeUnboxStateFirstEnterGetValue = androidx.databinding.ViewDataBinding.safeUnbox(stateFirstEnterGetValue);
        }
        // Entered only after invalidateAll, so padding and the click handler are set once rather
        // than on each state change.
        if ((dirtyFlags & 0x8L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setPaddingStatusBarHeight(this.cslContent, true);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.tvSave, this.mCallback23);
        }
        // Same 0xb mask as the read above. The lottie view goes through the adapter named for
        // alpha and progress, while the other three use alpha-only adapters.
        if ((dirtyFlags & 0xbL) != 0) {

            com.tormenix.health.ui.CustomizeViewBindingAdapter.changeLottieViewAlphaAndProgressWhenFirstEnter(this.lottie, safeUnboxStateFirstEnterGetValue);
            com.tormenix.health.ui.CustomizeViewBindingAdapter.changeLottieViewAlphaWhenFirstEnter(this.lottie1, safeUnboxStateFirstEnterGetValue);
            com.tormenix.health.ui.CustomizeViewBindingAdapter.changeViewAlphaWhenFirstEnter(this.sclLottie, safeUnboxStateFirstEnterGetValue);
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
        com.tormenix.health.ui.fragments.weightManager.WeightTargetSetIntroduceFragment.FragmentConfig config = mConfig;



        // With no config the click is ignored. sourceId is not checked, as mCallback23 is the only
        // callback and uses id 1.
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
