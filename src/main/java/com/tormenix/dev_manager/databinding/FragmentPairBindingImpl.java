/*
 * Implements the pair-screen binding, which shows a guide text from a LiveData in the state, a GIF
 * chosen from the avm's device config, and a back button. The setters mark dirty bits, notify, and
 * schedule executeBindings. That method reads only the branches whose bits are set, and it
 * re-registers an observer on the explain-string LiveData, so a new value in that LiveData sets
 * its own bit and triggers another pass. A full invalidation adds the status-bar padding and the
 * back click listener. The click is forwarded to the config current at click time.
 */
package com.tormenix.dev_manager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.dev_manager.BR;
import com.tormenix.dev_manager.R;

public class FragmentPairBindingImpl extends FragmentPairBinding implements com.tormenix.dev_manager.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with an id but no expression, placed at slots 5 and 6 of the bindings array.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_dev_bind_title, 5);
        sViewsWithIds.put(R.id.spread, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The one click listener, source id 1, for the back image.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentPairBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots (indices 0 to 6): the root and six child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentPairBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves observer slot 0 for state.explainStr.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (com.tormenix.module.view.CustomerSpreadView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.cslTitle.setTag(null);
        this.fragmentPairGifImageView.setTag(null);
        this.fragmentPairGuideExplainTitle.setTag(null);
        this.ivDevBindBack.setTag(null);
        // Slot 0 is the root layout, tracked privately because it has no public field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.tormenix.dev_manager.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is set, but both masks below include it (0x13 and 0x14), so every
                // branch runs.
                mDirtyFlags = 0x10L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.state == variableId) {
            setState((com.tormenix.dev_manager.bind.PairViewModel) variable);
        }
        else if (BR.avm == variableId) {
            setAvm((com.tormenix.dev_manager.bind.BindViewModel) variable);
        }
        else if (BR.config == variableId) {
            setConfig((com.tormenix.dev_manager.bind.PairFragment.PairConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.tormenix.dev_manager.bind.PairViewModel State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.state);
        // Schedules the pass that reads state.explainStr and re-registers its observer.
        super.requestRebind();
    }

    @Override
    public void setAvm(@Nullable com.tormenix.dev_manager.bind.BindViewModel Avm) {
        this.mAvm = Avm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.avm);
        super.requestRebind();
    }

    @Override
    public void setConfig(@Nullable com.tormenix.dev_manager.bind.PairFragment.PairConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // No branch in executeBindings tests 0x8; the config matters only when the back click
            // reads mConfig.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the explainStr LiveData registered in executeBindings; no other slot exists.
        switch (localFieldId) {
            case 0 :
                return onChangeStateExplainStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateExplainStr(androidx.lifecycle.MutableLiveData<java.lang.String> StateExplainStr, int fieldId) {
        // A LiveData reports its value changes with BR._all; setting 0x1 and returning true makes
        // the base class schedule a rebind.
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
        // Snapshot and clear under the lock, so bits set by setters or LiveData during the pass
        // wait for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormenix.dev_manager.bind.PairViewModel state = mState;
        com.tormenix.dev_manager.bind.BindViewModel avm = mAvm;
        java.lang.String stateExplainStrGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> stateExplainStr = null;
        com.tormenix.dev_manager.bind.PairFragment.PairConfig config = mConfig;
        java.util.List<java.lang.String> avmBindDeviceConfigDeviceConfigGuidanceUrl = null;
        java.lang.String avmBindDeviceConfigDeviceConfigGuidanceUrl0 = null;
        com.tormenix.dev_manager.entity.BindDeviceConfig avmBindDeviceConfig = null;
        com.tormenix.database.api.bean.DeviceConfig avmBindDeviceConfigDeviceConfig = null;

        // 0x13 combines explainStr, state and full rebind; 0x14 combines avm and full rebind. For
        // example, when the LiveData emits, the flags become 0x1, so only the guide text is reset
        // and the GIF is not reloaded.
        long dirtyFlagsAnd0x13L = dirtyFlags & 0x13L;
        long dirtyFlagsAnd0x14L = dirtyFlags & 0x14L;

        if ((dirtyFlagsAnd0x13L) != 0) {


                if (state != null) {
                    // read state.explainStr
                    stateExplainStr = state.getExplainStr();
                }
                // Moves slot 0's observer to the current LiveData, or drops it when the state or
                // its LiveData is null. Updates arrive only once a lifecycle owner is set on the
                // binding.
                updateLiveDataRegistration(0, stateExplainStr);


                if (stateExplainStr != null) {
                    // read state.explainStr.getValue()
                    stateExplainStrGetValue = stateExplainStr.getValue();
                }
        }
        if ((dirtyFlagsAnd0x14L) != 0) {



                if (avm != null) {
                    // read avm.bindDeviceConfig
                    avmBindDeviceConfig = avm.getBindDeviceConfig();
                }


                if (avmBindDeviceConfig != null) {
                    // read avm.bindDeviceConfig.deviceConfig
                    avmBindDeviceConfigDeviceConfig = avmBindDeviceConfig.getDeviceConfig();
                }


                if (avmBindDeviceConfigDeviceConfig != null) {
                    // read avm.bindDeviceConfig.deviceConfig.guidanceUrl
                    avmBindDeviceConfigDeviceConfigGuidanceUrl = avmBindDeviceConfigDeviceConfig.getGuidanceUrl();
                }


                // getFromList returns null for an empty list, so the GIF view then gets a null URL
                // instead of throwing.
                if (avmBindDeviceConfigDeviceConfigGuidanceUrl != null) {
                    // read avm.bindDeviceConfig.deviceConfig.guidanceUrl.get(0)
                    avmBindDeviceConfigDeviceConfigGuidanceUrl0 = getFromList(avmBindDeviceConfigDeviceConfigGuidanceUrl, 0);
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Applied only on a full rebind, together with the back listener below.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setPaddingStatusBarHeight(this.cslTitle, true);
            this.ivDevBindBack.setOnClickListener(mCallback4);
        }
        if ((dirtyFlagsAnd0x14L) != 0) {

            com.tormenix.module.binding_adapter.ImageViewBindingAdapter.setGifUrl(this.fragmentPairGifImageView, avmBindDeviceConfigDeviceConfigGuidanceUrl0);
        }
        if ((dirtyFlagsAnd0x13L) != 0) {

            // A null state, LiveData or value sets the text from null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentPairGuideExplainTitle, stateExplainStrGetValue);
        }
    }

    /**
     * Only one listener exists, so sourceId is not checked. The config is read at click time, and
     * routeBack is skipped when it is null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.tormenix.dev_manager.bind.PairFragment.PairConfig config = mConfig;
        // config != null
        boolean configJavaLangObjectNull = false;



        configJavaLangObjectNull = (config) != (null);
        if (configJavaLangObjectNull) {




            config.routeBack();
        }
    }
}
