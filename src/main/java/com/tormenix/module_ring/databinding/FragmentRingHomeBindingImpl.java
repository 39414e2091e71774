/*
 * Binds the ring home screen's views to a RingHomeViewModel state, a RingDataCarrierViewModel, a
 * RingMainAdapter and a RingHomeConfig. Each setter stores its variable, sets its bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears the bits under the
 * object lock, and refreshes only the views whose masks overlap those bits. Two LiveData values,
 * the view alpha and the user-selected time, are observed as local fields 0 and 1 and mark their
 * own bits through onFieldChange. Clicks on the back, settings and date views pass through
 * OnClickListener objects into _internalCallbackOnClick, which forwards them to the current
 * config.
 */
package com.tormenix.module_ring.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_ring.BR;
import com.tormenix.module_ring.R;

public class FragmentRingHomeBindingImpl extends FragmentRingHomeBinding implements com.tormenix.module_ring.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions get fixed slots in the bindings array:
        // view_bg at 8 and smart_refresh at 9. The other slots are filled from the layout's
        // binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_bg, 8);
        sViewsWithIds.put(R.id.smart_refresh, 9);
    }
    // views
    private final ConstraintLayout mboundView0;
    private final AppCompatImageView mboundView6;
    // listeners
    private final View.OnClickListener mCallback56;
    private final View.OnClickListener mCallback54;
    private final View.OnClickListener mCallback55;

    public FragmentRingHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 10 slots, indices 0 to 9, so the highest fixed slot is 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentRingHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of locally observed fields, matching the two ids handled in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.view.View) bindings[1]
            , (com.tormenix.common.ui.customize.ShowDateTextView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
            , (android.view.View) bindings[8]
            );
        // The tags are cleared only here, after mapBindings has already read them to fill the
        // array.
        this.homeNavBar.setTag(null);
        this.ivBack.setTag(null);
        this.ivSetting.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.rcyContent.setTag(null);
        this.scaleHomeNavView.setTag(null);
        this.scaleHomeNicknameTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback56 = new com.tormenix.module_ring.generated.callback.OnClickListener(this, 3);
        mCallback54 = new com.tormenix.module_ring.generated.callback.OnClickListener(this, 1);
        mCallback55 = new com.tormenix.module_ring.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the all-ones starting value with 0x40, which is flag 6. Every mask
                // in executeBindings includes 0x40, so this single bit refreshes every bound view.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one from a LiveData change that has not
            // been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id leaves every variable unchanged and returns false, which tells the caller
        // this layout has no such variable.
        boolean variableSet = true;
        if (BR.state == variableId) {
            setState((com.tormenix.module_ring.viewmodel.RingHomeViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.tormenix.module_ring.adapter.RingMainAdapter) variable);
        }
        else if (BR.avm == variableId) {
            setAvm((com.tormenix.module_ring.viewmodel.RingDataCarrierViewModel) variable);
        }
        else if (BR.config == variableId) {
            setConfig((com.tormenix.module_ring.fragment.RingHomeFragment.RingHomeConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.tormenix.module_ring.viewmodel.RingHomeViewModel State) {
        this.mState = State;
        synchronized(this) {
            // 0x4 is flag 2. Through the 0x46 mask it makes executeBindings read state.viewAlpha
            // again and re-register its observer.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.tormenix.module_ring.adapter.RingMainAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x8 is flag 3, which the 0x48 mask picks up to reassign the RecyclerView adapter.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    public void setAvm(@Nullable com.tormenix.module_ring.viewmodel.RingDataCarrierViewModel Avm) {
        this.mAvm = Avm;
        synchronized(this) {
            // 0x10 is flag 4. The 0x51 mask then reads avm.userSelectedTime again and refreshes
            // the date text.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.avm);
        super.requestRebind();
    }
    public void setConfig(@Nullable com.tormenix.module_ring.fragment.RingHomeFragment.RingHomeConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // 0x20 is flag 5, and no mask in executeBindings contains it. Config is read only at
            // click time, in _internalCallbackOnClick.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids are the ones passed to updateLiveDataRegistration: 0 for the selected time and
        // 1 for the view alpha. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeAvmUserSelectedTime((androidx.lifecycle.LiveData<java.lang.Long>) object, fieldId);
            case 1 :
                return onChangeStateViewAlpha((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAvmUserSelectedTime(androidx.lifecycle.LiveData<java.lang.Long> AvmUserSelectedTime, int fieldId) {
        // Only a whole-object change marks flag 0. Returning true tells the base class that a
        // rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateViewAlpha(androidx.lifecycle.LiveData<java.lang.Float> StateViewAlpha, int fieldId) {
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
            // Copying and clearing the flags under the lock means a change that arrives while the
            // views are updating sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormenix.module_ring.viewmodel.RingHomeViewModel state = mState;
        androidx.lifecycle.LiveData<java.lang.Float> stateViewAlpha = null;
        float stateViewAlphaGetValue = 0.0f;
        androidx.lifecycle.LiveData<java.lang.Long> avmUserSelectedTime = null;
        com.tormenix.module_ring.adapter.RingMainAdapter adapter = mAdapter;
        com.tormenix.module_ring.viewmodel.RingDataCarrierViewModel avm = mAvm;
        java.lang.Long avmUserSelectedTimeGetValue = null;
        com.tormenix.module_ring.fragment.RingHomeFragment.RingHomeConfig config = mConfig;

        // 0x46 covers flags 1, 2 and 6: a new alpha value, a new state object or a full refresh.
        if ((dirtyFlags & 0x46L) != 0) {
            if (state != null) {
                // read state.viewAlpha
                stateViewAlpha = state.getViewAlpha();
            }
            // This runs even when state is null, so the old observer is dropped. LiveData updates
            // arrive only after a lifecycle owner has been set on the binding.
            updateLiveDataRegistration(1, stateViewAlpha);
            // safeUnbox turns a null LiveData or a null value into 0.0f, so setViewAlpha receives
            // 0.0f until a value is posted.
            stateViewAlphaGetValue = ViewDataBinding.safeUnbox(stateViewAlpha != null ? stateViewAlpha.getValue() : null);
        }
        // 0x51 covers flags 0, 4 and 6: a new selected time, a new avm object or a full refresh.
        if ((dirtyFlags & 0x51L) != 0) {
            if (avm != null) {
                // read avm.userSelectedTime
                avmUserSelectedTime = avm.getUserSelectedTime();
            }
            updateLiveDataRegistration(0, avmUserSelectedTime);
            if (avmUserSelectedTime != null) {
                // If avm or its LiveData is null, the value stays null and is passed to the date
                // text view as null.
                avmUserSelectedTimeGetValue = avmUserSelectedTime.getValue();
            }
        }

        // Status-bar spacing and the click listeners depend on no variable, so they are set only
        // on a full refresh.
        if ((dirtyFlags & 0x40L) != 0) {
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setMarginStatusBarHeight(this.homeNavBar, true);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.ivBack, mCallback54);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.ivSetting, mCallback55);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.mboundView6, mCallback56);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.addStatusBarHeight(this.scaleHomeNavView, true);
        }
        // 0x48 covers flags 3 and 6. A null adapter is passed through as null.
        if ((dirtyFlags & 0x48L) != 0) {
            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.rcyContent, adapter);
        }
        if ((dirtyFlags & 0x46L) != 0) {
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewAlpha(this.scaleHomeNavView, stateViewAlphaGetValue);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setNewShowDateTimestamp(this.scaleHomeNicknameTv, avmUserSelectedTimeGetValue);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mConfig is copied to a local once, so the null check and the call use the same object. A
        // click made while config is null does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // config
                com.tormenix.module_ring.fragment.RingHomeFragment.RingHomeConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {


                    // Source id 1 comes from mCallback54, which is bound to ivBack.
                    config.back();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // config
                com.tormenix.module_ring.fragment.RingHomeFragment.RingHomeConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {


                    // Source id 2 comes from mCallback55, which is bound to ivSetting.
                    config.routeToSettings();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // config
                com.tormenix.module_ring.fragment.RingHomeFragment.RingHomeConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {


                    // Source id 3 comes from mCallback56, which is bound to the image view in slot
                    // 6.
                    config.selectDate();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): avm.userSelectedTime
        flag 1 (0x2L): state.viewAlpha
        flag 2 (0x4L): state
        flag 3 (0x8L): adapter
        flag 4 (0x10L): avm
        flag 5 (0x20L): config
        flag 6 (0x40L): null
    flag mapping end*/
}
