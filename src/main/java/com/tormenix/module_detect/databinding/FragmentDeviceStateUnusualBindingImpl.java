/*
 * Concrete binding for the unusual device-state layout: it fills the error code, reason and
 * solution text views from the view model's errorInfo LiveData and sends three clicks to the
 * config object. A bitmask guarded by the instance lock tracks changes, with 0x1 for errorInfo
 * emitting, 0x2 for a replaced state, 0x4 for a replaced config and 0x8 for a full rebind.
 * executeBindings takes and clears the mask, re-registers the LiveData as local field 0, reads its
 * current value and writes the text when any of 0x1, 0x2 or 0x8 is set. Listeners are attached
 * only on a full rebind, and LiveData emissions come back through onFieldChange.
 */
package com.tormenix.module_detect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_detect.BR;
import com.tormenix.module_detect.R;
import com.tormenix.module_detect.generated.callback.OnClickListener;
import com.tormenix.module_detect.ui.viewmodel.DeviceStateUnusualViewModel;

public class FragmentDeviceStateUnusualBindingImpl extends FragmentDeviceStateUnusualBinding implements com.tormenix.module_detect.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-only views take slots 6 to 8 after the six tagged views in slots 0 to 5, giving the 9
        // slots passed to mapBindings.
        sViewsWithIds.put(R.id.view_fragment_back, 6);
        sViewsWithIds.put(R.id.tv_fragment_title, 7);
        sViewsWithIds.put(R.id.tv_fragment_reason_content, 8);
    }
    // views
    @NonNull
    private final com.tormenix.module.view.CommonTitleLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView4;
    // listeners
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback4;

    public FragmentDeviceStateUnusualBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentDeviceStateUnusualBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, is reserved for the errorInfo LiveData that executeBindings
        // registers.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            );
        // Only the views that carry expressions have their tags cleared after mapBindings has
        // located them.
        this.btnFragmentUpload.setTag(null);
        this.mboundView0 = (com.tormenix.module.view.CommonTitleLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatButton) bindings[4];
        this.mboundView4.setTag(null);
        this.tvFragmentCode.setTag(null);
        this.tvFragmentReason.setTag(null);
        this.tvFragmentSolution.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 2);
        mCallback6 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces the whole mask with 0x8, which lies in both the 0xb data
                // test and the listener test, so one pass redoes text and listeners.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false and leave both variables untouched.
        if (BR.state == variableId) {
            setState((com.tormenix.module_detect.ui.viewmodel.DeviceStateUnusualViewModel) variable);
        }
        else if (BR.config == variableId) {
            setConfig((com.tormenix.module_detect.ui.fragment.DeviceStateUnusualFragment.DeviceStateUnusualConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 is inside 0xb, so the next pass re-reads errorInfo from the new state and moves the
     * LiveData registration onto it.
     */
    public void setState(@Nullable DeviceStateUnusualViewModel State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    /**
     * Bit 0x4 lies outside both 0xb and 0x8 (0x4 & 0xb = 0), so a new config changes no view;
     * clicks still use it because they read mConfig when fired.
     */
    public void setConfig(@Nullable com.tormenix.module_detect.ui.fragment.DeviceStateUnusualFragment.DeviceStateUnusualConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the errorInfo LiveData; any other id falls through and returns
            // false.
            case 0 :
                return onChangeStateErrorInfo((androidx.lifecycle.LiveData<com.tormenix.database.api.bean.DetectErrorInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateErrorInfo(androidx.lifecycle.LiveData<com.tormenix.database.api.bean.DetectErrorInfo> StateErrorInfo, int fieldId) {
        // A LiveData change arrives as BR._all; setting 0x1 and returning true makes the base
        // class schedule a rebind that re-reads the value.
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
        synchronized(this) {
            // Copy-then-clear under the lock keeps bits set by a concurrent setter or emission for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stateErrorInfoSolution = null;
        com.tormenix.database.api.bean.DetectErrorInfo stateErrorInfoGetValue = null;
        java.lang.String stateErrorInfoCodeDesc = null;
        androidx.lifecycle.LiveData<com.tormenix.database.api.bean.DetectErrorInfo> stateErrorInfo = null;
        com.tormenix.module_detect.ui.viewmodel.DeviceStateUnusualViewModel state = mState;
        java.lang.String stateErrorInfoReason = null;
        com.tormenix.module_detect.ui.fragment.DeviceStateUnusualFragment.DeviceStateUnusualConfig config = mConfig;

        // 0xb combines 0x1, 0x2 and 0x8: a mask of 0x1 from an emission enters, while 0x4 from
        // setConfig alone does not.
        if ((dirtyFlags & 0xbL) != 0) {


                // With a null state, stateErrorInfo stays null, slot 0 is registered with null,
                // and all three texts are later set to null.
                if (state != null) {
                    // read state.errorInfo
                    stateErrorInfo = state.getErrorInfo();
                }
            // Registering on every data pass makes the observed LiveData follow the current state,
            // so replacing the state stops updates from the old one.
            updateLiveDataRegistration(0, stateErrorInfo);


            // Before the LiveData has a value, getValue returns null and the code, reason and
            // solution strings all stay null.
            if (stateErrorInfo != null) {
                // read state.errorInfo.getValue()
                stateErrorInfoGetValue = stateErrorInfo.getValue();
            }


            if (stateErrorInfoGetValue != null) {
                // read state.errorInfo.getValue().solution
                stateErrorInfoSolution = stateErrorInfoGetValue.getSolution();
                // read state.errorInfo.getValue().codeDesc
                stateErrorInfoCodeDesc = stateErrorInfoGetValue.getCodeDesc();
                // read state.errorInfo.getValue().reason
                stateErrorInfoReason = stateErrorInfoGetValue.getReason();
            }
        }
        // Click listeners and title padding are applied only on a full rebind, never on data
        // changes.
        if ((dirtyFlags & 0x8L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.btnFragmentUpload, mCallback6);
            com.tormenix.module.binding_adapter.CustomViewBindingAdapter.setClickEvent(this.mboundView0, mCallback4);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setPaddingStatusBarHeight(this.mboundView0, true);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.mboundView4, mCallback5);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Guarded by the same mask as the reads above, so a broken null chain clears all three
            // views together rather than leaving stale text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFragmentCode, stateErrorInfoCodeDesc);
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setHtmlStr(this.tvFragmentReason, stateErrorInfoReason);
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setHtmlStr(this.tvFragmentSolution, stateErrorInfoSolution);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Case 2 is the button, 3 the upload view, 1 the title layout; every case reads mConfig at
        // click time and does nothing while it is null.
        switch(sourceId) {
            case 2: {
                com.tormenix.module_detect.ui.fragment.DeviceStateUnusualFragment.DeviceStateUnusualConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {


                    config.againDetect();
                }
                break;
            }
            case 3: {
                com.tormenix.module_detect.ui.fragment.DeviceStateUnusualFragment.DeviceStateUnusualConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {


                    config.uploadError();
                }
                break;
            }
            case 1: {
                com.tormenix.module_detect.ui.fragment.DeviceStateUnusualFragment.DeviceStateUnusualConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {


                    config.backEvent();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.errorInfo
        flag 1 (0x2L): state
        flag 2 (0x4L): config
        flag 3 (0x8L): null
    flag mapping end*/
}
