/*
 * Connects the weight-target introduction screen's views to a view model and a config object. A
 * long bit mask, mDirtyFlags, records which inputs have changed. The setters and the LiveData
 * change callback set bits and request a rebind. executeBindings then takes the mask under the
 * object lock, clears it, and runs only the view updates whose bits are set. The view model's
 * firstEnter Boolean drives the Lottie view and the subtitle. Clicks on the save view call the
 * config's next() if a config is set.
 */
package com.tormenix.health.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tormenix.health.R;
import com.tormenix.health.generated.callback.OnClickListener;
import com.tormenix.module.binding_adapter.CommonViewBindingAdapter;

public class FragmentCsWeightTargetSetIntroduceBindingImpl extends FragmentCsWeightTargetSetIntroduceBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // csl_bottom has no binding expression, but it needs slot 4 so that mapBindings can find
        // it by id and the base constructor can receive it.
        sViewsWithIds.put(R.id.csl_bottom, 4);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback122;

    public FragmentCsWeightTargetSetIntroduceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 5 slots because indices 0 to 3 come from tagged views in the layout and index
        // 4 comes from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCsWeightTargetSetIntroduceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only state.firstEnter, registered below
        // under local id 0.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate these views, so no binding marker is
        // left on them.
        this.cslContent.setTag(null);
        this.lottie.setTag(null);
        this.tvSave.setTag(null);
        this.tvSubTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback122 = new OnClickListener(this, 1);
        // Forces a first full pass, so the one-time setup and the firstEnter views are both bound
        // before the first draw.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is plain assignment, not OR, so it replaces any pending bits. 0x8 alone is
                // enough because 0x8 & 0xb is nonzero, so the firstEnter block runs as well as the
                // 0x8 block.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the config-only bit 0x4, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 92 and 15 are the binding ids of state and config. Any other id changes nothing and
        // returns false.
        if (92 == variableId) {
            setState((com.tormenix.health.ui.fragments.weightManager.viewmodel.WeightTargetSetIntroduceViewModel) variable);
        }
        else if (15 == variableId) {
            setConfig((com.tormenix.health.ui.fragments.weightManager.CSWeightTargetSetIntroduceFragment.FragmentConfig) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x2 falls inside mask 0xb. The next pass therefore reads firstEnter from the new state
     * and moves the LiveData observation onto it.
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
     * Bit 0x4 is outside both 0xb and 0x8, so no view is rebound. The config is read only when a
     * click happens.
     */
    public void setConfig(@Nullable com.tormenix.health.ui.fragments.weightManager.CSWeightTargetSetIntroduceFragment.FragmentConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the firstEnter LiveData registered in executeBindings. Any other id is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeStateFirstEnter((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateFirstEnter(androidx.lifecycle.LiveData<java.lang.Boolean> StateFirstEnter, int fieldId) {
        // For a value change, this sets bit 0x1 and returns true so that a rebind follows.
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
        // Copying and clearing under the lock means a change that arrives while views are being
        // updated sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormenix.health.ui.fragments.weightManager.viewmodel.WeightTargetSetIntroduceViewModel state = mState;
        com.tormenix.health.ui.fragments.weightManager.CSWeightTargetSetIntroduceFragment.FragmentConfig config = mConfig;
        androidx.lifecycle.LiveData<java.lang.Boolean> stateFirstEnter = null;
        boolean stateFirstEnterJavaLangBooleanFalse = false;
        java.lang.Boolean stateFirstEnterGetValue = null;

        // 0xb is 0x1 | 0x2 | 0x8: the firstEnter value changed, the state was replaced, or a full
        // refresh was requested.
        if ((dirtyFlags & 0xbL) != 0) {



                if (state != null) {
                    // read state.firstEnter
                    stateFirstEnter = state.getFirstEnter();
                }
                // This runs even when stateFirstEnter is null, so the LiveData of an earlier state
                // stops being observed once the state is cleared.
                updateLiveDataRegistration(0, stateFirstEnter);


                if (stateFirstEnter != null) {
                    // read state.firstEnter.getValue()
                    stateFirstEnterGetValue = stateFirstEnter.getValue();
                }


                // read safeUnbox(state.firstEnter.getValue())
                stateFirstEnterJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(stateFirstEnterGetValue);
        }
        // Only invalidateAll sets 0x8, so status-bar padding and the click listener are applied
        // once per full refresh.
        if ((dirtyFlags & 0x8L) != 0) {

            CommonViewBindingAdapter.setPaddingStatusBarHeight(this.cslContent, true);
            CommonViewBindingAdapter.setSingleClick(this.tvSave, mCallback122);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The Lottie view and the subtitle receive the same boolean, so they change together.
            com.tormenix.health.ui.CustomizeViewBindingAdapter.changeLottieViewAlphaAndProgressWhenFirstEnter(this.lottie, stateFirstEnterJavaLangBooleanFalse);
            com.tormenix.health.ui.CustomizeViewBindingAdapter.changeViewAlphaWhenFirstEnter(this.tvSubTitle, stateFirstEnterJavaLangBooleanFalse);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The config is read at click time, so a later setConfig takes effect without any rebind.
        // When the config is null, the click does nothing.
        com.tormenix.health.ui.fragments.weightManager.CSWeightTargetSetIntroduceFragment.FragmentConfig config = mConfig;
        // config != null
        boolean configJavaLangObjectNull = false;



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
