/*
 * Binds a view model and a config object to a weight manager intro layout. It fades four views by
 * a LiveData Boolean and forwards taps on the save view to the config. setState, setConfig and
 * LiveData changes each set a bit in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the lock and updates only the views the set bits affect. The
 * LiveData is observed through local slot 0 and is registered again on each pass that touches
 * state. The config is never bound to a view; it is read only when the click callback fires.
 */
package com.tormenix.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.health.R;

public class FragmentCompositionScaleWeightManagerIntroduceBindingImpl extends FragmentCompositionScaleWeightManagerIntroduceBinding implements com.tormenix.health.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two views that carry ids but no expressions go to fixed slots 6 and 7 of the
        // bindings array; slots 0 to 5 hold the root and the views that get values below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.csl_bottom, 6);
        sViewsWithIds.put(R.id.csl_tip, 7);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback100;

    public FragmentCompositionScaleWeightManagerIntroduceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the length of the bindings array, covering slots 0 to 7, the highest of which is
        // the id-mapped slot 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentCompositionScaleWeightManagerIntroduceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, used for the firstEnter LiveData; each cast assumes
        // the slot holds that view type in the layout.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Only the views mapped by position have their tags cleared here; slots 6 and 7 were found
        // by id and are left alone.
        this.cslContent.setTag(null);
        this.cslTop.setTag(null);
        this.tvLottie1.setTag(null);
        this.tvSave.setTag(null);
        this.tvSubTitle.setTag(null);
        this.tvTip.setTag(null);
        setRootTag(root);
        // listeners
        mCallback100 = new com.tormenix.health.generated.callback.OnClickListener(this, 1);
        // Must run after the listener exists, because the first full pass hands mCallback100 to
        // the save view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x8 alone is enough because both update masks in
                // executeBindings (0x8 and 0xb) include it, so every view gets set.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or LiveData change until the next executeBindings clears the
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 92 goes to setState and 15 to setConfig; a value of the wrong type throws
        // ClassCastException at the cast, and any other id returns false and changes nothing.
        if (92 == variableId) {
            setState((com.tormenix.health.ui.fragments.weightManager.viewmodel.CompositionScaleWeightManagerIntroduceViewModel) variable);
        }
        else if (15 == variableId) {
            setConfig((com.tormenix.health.ui.fragments.weightManager.CompositionScaleWeightManagerIntroduceFragment.FragmentConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.tormenix.health.ui.fragments.weightManager.viewmodel.CompositionScaleWeightManagerIntroduceViewModel State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of the binding object itself hear about the new state before the view update
        // runs.
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    public void setConfig(@Nullable com.tormenix.health.ui.fragments.weightManager.CompositionScaleWeightManagerIntroduceFragment.FragmentConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // Bit 0x4 is in neither update mask, so a config change alone updates no view; the
            // click callback reads mConfig directly when it fires.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field, so changes reported for any other slot are
                // ignored.
                return onChangeStateFirstEnter((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateFirstEnter(androidx.lifecycle.LiveData<java.lang.Boolean> StateFirstEnter, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true to ask for a rebind; other property ids
        // reported for the LiveData are ignored.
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
            // Copying and clearing under the lock means changes that arrive during this pass set
            // fresh bits and schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Starts as false so the views get the false case when state or its LiveData is null;
        // safeUnbox also turns a null LiveData value into false.
        java.lang.Boolean stateFirstEnterGet = false;
        com.tormenix.health.ui.fragments.weightManager.viewmodel.CompositionScaleWeightManagerIntroduceViewModel state = mState;
        com.tormenix.health.ui.fragments.weightManager.CompositionScaleWeightManagerIntroduceFragment.FragmentConfig config = mConfig;
        androidx.lifecycle.LiveData<java.lang.Boolean> stateFirstEnter = null;

        // 0xb is 0x1 | 0x2 | 0x8. Example: setState sets 0x2, and 0x2 & 0xb = 2, so firstEnter is
        // read again; setConfig alone gives 0x4 & 0xb = 0 and skips this block.
        if ((dirtyFlags & 0xbL) != 0) {



                if (state != null) {
                    // read state.firstEnter
                    stateFirstEnter = state.getFirstEnter();
                }
                // Replaces any earlier registration in slot 0 with the current LiveData; with a
                // null state it passes null, so a view model that was swapped out no longer
                // triggers rebinds.
                updateLiveDataRegistration(0, stateFirstEnter);


                if (stateFirstEnter != null) {
                    // read state.firstEnter.getValue()
                    stateFirstEnterGet = stateFirstEnter.getValue();
                }
        }
        // Runs only after invalidateAll, since neither call depends on a variable.
        if ((dirtyFlags & 0x8L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setPaddingStatusBarHeight(this.cslContent, true);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.tvSave, mCallback100);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // All four views get the same unboxed value, so they always fade together.
            com.tormenix.health.ui.CustomizeViewBindingAdapter.changeViewAlphaWhenFirstEnter(this.cslTop, androidx.databinding.ViewDataBinding.safeUnbox(stateFirstEnterGet));
            com.tormenix.health.ui.CustomizeViewBindingAdapter.changeLottieViewAlphaWhenFirstEnter(this.tvLottie1, androidx.databinding.ViewDataBinding.safeUnbox(stateFirstEnterGet));
            com.tormenix.health.ui.CustomizeViewBindingAdapter.changeViewAlphaWhenFirstEnter(this.tvSubTitle, androidx.databinding.ViewDataBinding.safeUnbox(stateFirstEnterGet));
            com.tormenix.health.ui.CustomizeViewBindingAdapter.changeViewAlphaWhenFirstEnter(this.tvTip, androidx.databinding.ViewDataBinding.safeUnbox(stateFirstEnterGet));
        }
    }
    /**
     * sourceId and the view are not used because this binding creates only one callback; a tap
     * while config is null does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // config != null
        boolean configJavaLangObjectNull = false;
        // config
        com.tormenix.health.ui.fragments.weightManager.CompositionScaleWeightManagerIntroduceFragment.FragmentConfig config = mConfig;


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
