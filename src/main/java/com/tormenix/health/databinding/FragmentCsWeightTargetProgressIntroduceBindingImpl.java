/*
 * Implements the weight-target progress introduction binding, using the bit mask mDirtyFlags to
 * record which updates are due. setState and setConfig store their variable, set a flag and
 * request a rebind. The view model's firstEnter LiveData is watched through slot 0.
 * executeBindings sends the unboxed firstEnter value to three adapters, for cslTop, lottie and
 * tvSubTitle. After invalidateAll it also applies status-bar padding and the tvSave click handler.
 * A tap then calls next on the config, if one is set.
 */
package com.tormenix.health.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tormenix.health.R;
import com.tormenix.health.generated.callback.OnClickListener;

public class FragmentCsWeightTargetProgressIntroduceBindingImpl extends FragmentCsWeightTargetProgressIntroduceBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only csl_bottom is found by id, at slot 5. Slots 0 to 4 are the views that take bound
     * expressions.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.csl_bottom, 5);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback111;

    public FragmentCsWeightTargetProgressIntroduceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, covering slots 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCsWeightTargetProgressIntroduceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the firstEnter LiveData. Slot order is: 0 content root, 1
        // cslTop, 2 lottie, 3 tvSubTitle, 4 tvSave, 5 bottom bar.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Once the views are in hand, the tags used to locate them during mapping are cleared.
        this.cslContent.setTag(null);
        this.cslTop.setTag(null);
        this.lottie.setTag(null);
        this.tvSave.setTag(null);
        this.tvSubTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback111 = new OnClickListener(this, 1);
        // Starts with flag 0x8, so the first pass applies the padding, the click handler and the
        // firstEnter updates.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces any pending flags. Because 0x8 lies inside 0xb, every view update
                // still reruns.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set flag counts as pending, including 0x4 from setConfig, even though that flag
            // changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 92 and 15 are the ids also passed to notifyPropertyChanged. Any other id returns false.
        if (92 == variableId) {
            setState((com.tormenix.health.ui.fragments.weightManager.viewmodel.WeightTargetProgressIntroduceViewModel) variable);
        }
        else if (15 == variableId) {
            setConfig((com.tormenix.health.ui.fragments.weightManager.CSWeightTargetProgressIntroduceFragment.FragmentConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.tormenix.health.ui.fragments.weightManager.viewmodel.WeightTargetProgressIntroduceViewModel State) {
        this.mState = State;
        // 0x2 lies inside the 0xb mask, so the next pass reads firstEnter from the new view model
        // and registers slot 0 again.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    public void setConfig(@Nullable com.tormenix.health.ui.fragments.weightManager.CSWeightTargetProgressIntroduceFragment.FragmentConfig Config) {
        this.mConfig = Config;
        // 0x4 lies outside both masks, so no view changes. The config is read only when tvSave is
        // tapped.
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
        // Only fieldId 0 sets flag 0x1; any other fieldId reports no change.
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
        // The flags are copied and cleared under the lock. Changes made during this pass set new
        // flags and lead to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean stateFirstEnterGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> stateFirstEnter = null;
        com.tormenix.health.ui.fragments.weightManager.viewmodel.WeightTargetProgressIntroduceViewModel state = mState;
        com.tormenix.health.ui.fragments.weightManager.CSWeightTargetProgressIntroduceFragment.FragmentConfig config = mConfig;

        // 0xb is 0x1 | 0x2 | 0x8: a firstEnter change, a new view model, or a full invalidate. For
        // example, setConfig alone gives 0x4 & 0xb = 0, so this block is skipped.
        if ((dirtyFlags & 0xbL) != 0) {



            if (state != null) {
                // read state.firstEnter
                stateFirstEnter = state.getFirstEnter();
            }
            // This runs even when stateFirstEnter is null, so switching to a null view model stops
            // watching the old LiveData.
            updateLiveDataRegistration(0, stateFirstEnter);


            // safeUnbox turns a null Boolean into false. A missing view model, or a LiveData with
            // no value, therefore passes false.
            if (stateFirstEnter != null) {
                // read state.firstEnter.getValue()
                stateFirstEnterGetValue = ViewDataBinding.safeUnbox(stateFirstEnter.getValue());
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only after invalidateAll. The padding and the click handler depend on no
            // variable.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setPaddingStatusBarHeight(this.cslContent, true);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.tvSave, mCallback111);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The same firstEnter value goes to all three adapter calls, so cslTop, lottie and
            // tvSubTitle always get the same input.
            com.tormenix.health.ui.CustomizeViewBindingAdapter.changeViewAlphaWhenFirstEnter(this.cslTop, stateFirstEnterGetValue);
            com.tormenix.health.ui.CustomizeViewBindingAdapter.changeLottieViewAlphaWhenFirstEnter(this.lottie, stateFirstEnterGetValue);
            com.tormenix.health.ui.CustomizeViewBindingAdapter.changeViewAlphaWhenFirstEnter(this.tvSubTitle, stateFirstEnterGetValue);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // config
        com.tormenix.health.ui.fragments.weightManager.CSWeightTargetProgressIntroduceFragment.FragmentConfig config = mConfig;
        // config != null
        boolean config_JavaLangObjectNull = false;
        // config
        com.tormenix.health.ui.fragments.weightManager.CSWeightTargetProgressIntroduceFragment.FragmentConfig config1 = mConfig;



        config_JavaLangObjectNull = (config) != (null);
        // With no config set, a tap on tvSave does nothing. sourceId is not checked because this
        // binding creates only one listener.
        if (config_JavaLangObjectNull) {


            config1.next();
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
