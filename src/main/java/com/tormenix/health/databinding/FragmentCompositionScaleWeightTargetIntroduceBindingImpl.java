/*
 * Binds a view model and a config object to the weight target intro layout. It drives the alpha of
 * eight views from one LiveData Boolean and sends taps on the save view to the config's
 * doContinue. Setters and LiveData changes set bits in mDirtyFlags and schedule a rebind.
 * executeBindings swaps the bits out under the lock and runs only the update blocks whose masks
 * match them. The firstEnter LiveData is watched through observable slot 0 and is registered again
 * whenever state or the full set of bits is dirty. Config affects no view; it is read at click
 * time.
 */
package com.tormenix.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.health.R;

public class FragmentCompositionScaleWeightTargetIntroduceBindingImpl extends FragmentCompositionScaleWeightTargetIntroduceBinding implements com.tormenix.health.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the bottom container is found by id, in the last slot, 10; slots 0 to 9 hold the
        // root and the views that receive values.
        sViewsWithIds.put(R.id.csl_bottom, 10);
    }
    /**
     * Created once in the constructor with source id 1 and passed to the save view on the full
     * pass; taps arrive in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback73;

    public FragmentCompositionScaleWeightTargetIntroduceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the length of the bindings array, slots 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentCompositionScaleWeightTargetIntroduceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved for the LiveData; argument order must match the parent
        // constructor, so for example slot 9 becomes tvSave and slot 3 becomes tvTip.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        // Clears tags on every position-mapped view; the bottom container in slot 10 is skipped
        // because it was looked up by id.
        this.cslContent.setTag(null);
        this.cslTop.setTag(null);
        this.llContent1.setTag(null);
        this.llContent2.setTag(null);
        this.llContent3.setTag(null);
        this.llContent4.setTag(null);
        this.llContent5.setTag(null);
        this.tvLottie1.setTag(null);
        this.tvSave.setTag(null);
        this.tvTip.setTag(null);
        setRootTag(root);
        // listeners
        mCallback73 = new com.tormenix.health.generated.callback.OnClickListener(this, 1);
        // Placed after mCallback73 is assigned, since the first full pass hands that listener to
        // tvSave.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single 0x8 is enough for a full refresh because both masks tested in
                // executeBindings contain 0x8.
                mDirtyFlags = 0x8L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 92 goes to setState and 15 to setConfig; any other id gives false, and a value of the
        // wrong class fails at the cast with ClassCastException.
        if (92 == variableId) {
            setState((com.tormenix.health.ui.fragments.weightManager.viewmodel.WeightTargetIntroduceViewModel) variable);
        }
        else if (15 == variableId) {
            setConfig((com.tormenix.health.ui.fragments.weightManager.CompositionScaleWeightTargetIntroduceFragment.FragmentConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.tormenix.health.ui.fragments.weightManager.viewmodel.WeightTargetIntroduceViewModel State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(92);
        // Schedules a pass in which bit 0x2 makes executeBindings read firstEnter from the new
        // model and move the LiveData registration to it.
        super.requestRebind();
    }
    public void setConfig(@Nullable com.tormenix.health.ui.fragments.weightManager.CompositionScaleWeightTargetIntroduceFragment.FragmentConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // Bit 0x4 matches neither update mask, so this only stores the value for the click
            // callback.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 exists, so any other localFieldId falls through to false.
                return onChangeStateFirstEnter((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateFirstEnter(androidx.lifecycle.LiveData<java.lang.Boolean> StateFirstEnter, int fieldId) {
        // A fieldId of 0 means the LiveData value changed; it sets bit 0x1 and returns true so the
        // base class schedules executeBindings.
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
        synchronized(this) {
            // Taking and zeroing the bits in one locked step lets a change made during the pass
            // start a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // False is the fallback when state or the LiveData is null, and safeUnbox maps a null
        // value to false too.
        java.lang.Boolean stateFirstEnterGet = false;
        com.tormenix.health.ui.fragments.weightManager.viewmodel.WeightTargetIntroduceViewModel state = mState;
        com.tormenix.health.ui.fragments.weightManager.CompositionScaleWeightTargetIntroduceFragment.FragmentConfig config = mConfig;
        androidx.lifecycle.LiveData<java.lang.Boolean> stateFirstEnter = null;

        // Mask 0xb covers the LiveData bit 0x1, the state bit 0x2 and the full refresh bit 0x8.
        // Example: a LiveData change sets 0x1, and 0x1 & 0xb = 1, so the value is read again; bit
        // 0x4 from setConfig gives 0 and skips it.
        if ((dirtyFlags & 0xbL) != 0) {



                if (state != null) {
                    // read state.firstEnter
                    stateFirstEnter = state.getFirstEnter();
                }
                // Re-registers slot 0 on each matching pass, so a new state observes its own
                // LiveData, and a null state unregisters the old one.
                updateLiveDataRegistration(0, stateFirstEnter);


                if (stateFirstEnter != null) {
                    // read state.firstEnter.getValue()
                    stateFirstEnterGet = stateFirstEnter.getValue();
                }
        }
        // Padding and the click listener never change, so they are set only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setPaddingStatusBarHeight(this.cslContent, true);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.tvSave, mCallback73);
        }
        // Same mask as the read above, so every view that changes alpha sees the value just read.
        if ((dirtyFlags & 0xbL) != 0) {

            com.tormenix.health.ui.CustomizeViewBindingAdapter.changeViewAlphaWhenFirstEnter(this.cslTop, androidx.databinding.ViewDataBinding.safeUnbox(stateFirstEnterGet));
            com.tormenix.health.ui.CustomizeViewBindingAdapter.changeViewAlphaWhenFirstEnter(this.llContent1, androidx.databinding.ViewDataBinding.safeUnbox(stateFirstEnterGet));
            com.tormenix.health.ui.CustomizeViewBindingAdapter.changeViewAlphaWhenFirstEnter(this.llContent2, androidx.databinding.ViewDataBinding.safeUnbox(stateFirstEnterGet));
            com.tormenix.health.ui.CustomizeViewBindingAdapter.changeViewAlphaWhenFirstEnter(this.llContent3, androidx.databinding.ViewDataBinding.safeUnbox(stateFirstEnterGet));
            com.tormenix.health.ui.CustomizeViewBindingAdapter.changeViewAlphaWhenFirstEnter(this.llContent4, androidx.databinding.ViewDataBinding.safeUnbox(stateFirstEnterGet));
            com.tormenix.health.ui.CustomizeViewBindingAdapter.changeViewAlphaWhenFirstEnter(this.llContent5, androidx.databinding.ViewDataBinding.safeUnbox(stateFirstEnterGet));
            // The Lottie view goes through a separate adapter method from the other seven views,
            // with the same value.
            com.tormenix.health.ui.CustomizeViewBindingAdapter.changeLottieViewAlphaWhenFirstEnter(this.tvLottie1, androidx.databinding.ViewDataBinding.safeUnbox(stateFirstEnterGet));
            com.tormenix.health.ui.CustomizeViewBindingAdapter.changeViewAlphaWhenFirstEnter(this.tvTip, androidx.databinding.ViewDataBinding.safeUnbox(stateFirstEnterGet));
        }
    }
    /**
     * There is only one callback, so sourceId and the clicked view are not used; nothing happens
     * while config is null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // config != null
        boolean configJavaLangObjectNull = false;
        // config
        com.tormenix.health.ui.fragments.weightManager.CompositionScaleWeightTargetIntroduceFragment.FragmentConfig config = mConfig;


        configJavaLangObjectNull = (config) != (null);
        if (configJavaLangObjectNull) {




            config.doContinue();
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
