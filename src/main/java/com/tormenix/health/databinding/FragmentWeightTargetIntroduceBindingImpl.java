/*
 * Connects the weight target introduce layout to its view model and config: it resolves the
 * inflated views into the typed fields, observes the view model's firstEnter LiveData, and sends
 * clicks on the save view to the config. Each change sets a bit in mDirtyFlags (0x1 firstEnter,
 * 0x2 state, 0x4 config, 0x8 full refresh), and executeBindings consumes the bits in a single pass
 * under a lock shared with the setters. The unboxed firstEnter value is passed to one alpha
 * adapter for eight views: the weight card, five content rows, the guide card and the tip.
 * Status-bar padding and the click listener are bound only on a full refresh, and the click
 * handler reads mConfig at the moment of each click.
 */
package com.tormenix.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.health.R;

public class FragmentWeightTargetIntroduceBindingImpl extends FragmentWeightTargetIntroduceBinding implements com.tormenix.health.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts exist for this layout, so mapBindings gets null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds only views without binding expressions, at slots 10 to 14; the ten views with
     * expressions fill slots 0 to 9 through their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, R.id.img_body_scale goes to slot 10, and bindings[10] is cast to
        // imgBodyScale in the private constructor.
        sViewsWithIds.put(R.id.img_body_scale, 10);
        sViewsWithIds.put(R.id.tv_weight, 11);
        sViewsWithIds.put(R.id.img_down, 12);
        sViewsWithIds.put(R.id.guide_view, 13);
        sViewsWithIds.put(R.id.csl_bottom, 14);
    }
    // listeners
    private final com.tormenix.health.generated.callback.OnClickListener mCallback121;

    /**
     * The 15 passed to mapBindings is the array size, covering slots 0 through 14.
     */
    public FragmentWeightTargetIntroduceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Casts the slots in base-constructor order: cslContent is the root at slot 0, sclGuideView
     * slot 1, cslWeight 2, tvTip 3, the content rows 4 to 8 and tvSave 9. The 1 is the count of
     * observed fields.
     */
    private FragmentWeightTargetIntroduceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.tormenix.common.view.WeightTargetGuideAnimatorView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (com.tormenix.common.view.ShadowConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            );
        // Removes the binding tags from the ten views found by tag, now that their references are
        // held.
        this.cslContent.setTag(null);
        this.cslWeight.setTag(null);
        this.llContent1.setTag(null);
        this.llContent2.setTag(null);
        this.llContent3.setTag(null);
        this.llContent4.setTag(null);
        this.llContent5.setTag(null);
        this.sclGuideView.setTag(null);
        this.tvSave.setTag(null);
        this.tvTip.setTag(null);
        // Ties this binding to the root view, so a later lookup on that view returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback121 = new com.tormenix.health.generated.callback.OnClickListener(this, 1);
        // The all-ones field initializer is overwritten here with 0x8, and the first pass is
        // requested; that pass attaches mCallback121, created just above with source id 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work whenever any bit remains, even one set only by setConfig that no
        // binding step reads.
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
        // Id 92 is routed to setState and 15 to setConfig; an unknown id returns false, and a
        // value of the wrong type throws ClassCastException.
        if (92 == variableId) {
            setState((com.tormenix.health.ui.fragments.weightManager.viewmodel.WeightTargetIntroduceViewModel) variable);
        }
        else if (15 == variableId) {
            setConfig((com.tormenix.health.ui.fragments.weightManager.WeightTargetIntroduceFragment.FragmentConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.tormenix.health.ui.fragments.weightManager.viewmodel.WeightTargetIntroduceViewModel State) {
        // Bit 0x2 is set under the lock that executeBindings also takes, so the pass either reads
        // this state or leaves the bit for the next pass.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    public void setConfig(@Nullable com.tormenix.health.ui.fragments.weightManager.WeightTargetIntroduceFragment.FragmentConfig Config) {
        // Bit 0x4 is outside both masks tested in executeBindings; a new config matters only to
        // the click handler.
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStateFirstEnter((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateFirstEnter(androidx.lifecycle.LiveData<java.lang.Boolean> StateFirstEnter, int fieldId) {
        // Handles fieldId 0 only; setting bit 0x1 and returning true lets the base class schedule
        // a rebind for the new value.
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
        // The flags are copied and zeroed atomically, so bits set during the rest of this pass
        // survive for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> stateFirstEnter = null;
        com.tormenix.health.ui.fragments.weightManager.viewmodel.WeightTargetIntroduceViewModel state = mState;
        java.lang.Boolean stateFirstEnterValue = null;
        // Defaults to false, which is what the adapters receive whenever there is no state, no
        // LiveData or no value.
        boolean androidxDatabindingViewDataBindingSafeUnboxStateFirstEnter = false;
        com.tormenix.health.ui.fragments.weightManager.WeightTargetIntroduceFragment.FragmentConfig config = mConfig;

        // Runs for firstEnter (0x1), state (0x2) or full refresh (0x8). Example: an observed
        // change leaves dirtyFlags at 0x1, 0x1 & 0xb = 0x1, so the value is re-read; a config
        // change gives 0x4 & 0xb = 0 and the block is skipped.
        if ((dirtyFlags & 0xbL) != 0) {


                if (state != null) {
                    // read state.firstEnter
                    stateFirstEnter = state.getFirstEnter();
                }
                // Called even with null, so replacing the state with null, or with one that has no
                // LiveData, drops the observer on the previous LiveData.
                updateLiveDataRegistration(0, stateFirstEnter);


                // A LiveData that was never set returns null here, and safeUnbox turns that into
                // false.
                if (stateFirstEnter != null) {
                    // read state.firstEnter.getValue()
                    stateFirstEnterValue = stateFirstEnter.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(state.firstEnter.getValue())
                androidxDatabindingViewDataBindingSafeUnboxStateFirstEnter = androidx.databinding.ViewDataBinding.safeUnbox(stateFirstEnterValue);
        }
        // Reached only through invalidateAll, so the padding and the click listener are bound once
        // per full refresh.
        if ((dirtyFlags & 0x8L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setPaddingStatusBarHeight(this.cslContent, true);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.tvSave, mCallback121);
        }
        // Uses the same mask as the block that computed the value, so the adapters never run with
        // the default false while a real value was skipped.
        if ((dirtyFlags & 0xbL) != 0) {

            // All eight views share the general alpha adapter; this layout has no Lottie view.
            com.tormenix.health.ui.CustomizeViewBindingAdapter.changeViewAlphaWhenFirstEnter(this.cslWeight, androidxDatabindingViewDataBindingSafeUnboxStateFirstEnter);
            com.tormenix.health.ui.CustomizeViewBindingAdapter.changeViewAlphaWhenFirstEnter(this.llContent1, androidxDatabindingViewDataBindingSafeUnboxStateFirstEnter);
            com.tormenix.health.ui.CustomizeViewBindingAdapter.changeViewAlphaWhenFirstEnter(this.llContent2, androidxDatabindingViewDataBindingSafeUnboxStateFirstEnter);
            com.tormenix.health.ui.CustomizeViewBindingAdapter.changeViewAlphaWhenFirstEnter(this.llContent3, androidxDatabindingViewDataBindingSafeUnboxStateFirstEnter);
            com.tormenix.health.ui.CustomizeViewBindingAdapter.changeViewAlphaWhenFirstEnter(this.llContent4, androidxDatabindingViewDataBindingSafeUnboxStateFirstEnter);
            com.tormenix.health.ui.CustomizeViewBindingAdapter.changeViewAlphaWhenFirstEnter(this.llContent5, androidxDatabindingViewDataBindingSafeUnboxStateFirstEnter);
            com.tormenix.health.ui.CustomizeViewBindingAdapter.changeViewAlphaWhenFirstEnter(this.sclGuideView, androidxDatabindingViewDataBindingSafeUnboxStateFirstEnter);
            com.tormenix.health.ui.CustomizeViewBindingAdapter.changeViewAlphaWhenFirstEnter(this.tvTip, androidxDatabindingViewDataBindingSafeUnboxStateFirstEnter);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId goes unchecked, since mCallback121, with id 1, is the only callback routed
        // here.
        com.tormenix.health.ui.fragments.weightManager.WeightTargetIntroduceFragment.FragmentConfig config = mConfig;
        // config != null
        boolean configJavaLangObjectNull = false;



        // While the config is null the click is dropped; doContinue runs only on the config set
        // most recently.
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
