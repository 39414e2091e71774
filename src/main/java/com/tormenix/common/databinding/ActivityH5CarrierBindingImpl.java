/*
 * Drives the H5 carrier screen from two inputs. setState and setConfig store the model or the
 * config, set a dirty bit and request a rebind. LiveData changes in the model arrive through
 * onFieldChange, which sets one bit per LiveData. executeBindings snapshots and clears the bits,
 * re-reads only the inputs whose bits are set, re-registers the observed LiveData, and pushes the
 * values into the title bar, error view and web view through binding adapters. Back-icon clicks
 * return through _internalCallbackOnClick, which forwards them to config.backEvent(). Every mask
 * used below is a union of the bits in the flag mapping at the end.
 */
package com.tormenix.common.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.BR;
import com.tormenix.common.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ActivityH5CarrierBindingImpl extends ActivityH5CarrierBinding implements com.tormenix.common.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the progress bar is looked up by id, in slot 5. Slots 0 to 4 hold the root, web
        // view, title bar, back icon and error view, and are not listed here.
        sViewsWithIds.put(R.id.pb_activity, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The error view receives the showWeb visibility, the state's error state and the config's
     * error callback.
     */
    @NonNull
    private final com.tormenix.common.ui.customize.ErrorStateView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback19;

    public ActivityH5CarrierBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indices 0 to 5, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityH5CarrierBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 reserves local field slots 0, 1 and 2 for the errorState, loadUrl and showWeb LiveData
        // registered in executeBindings.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[5]
            , (com.tormenix.common.view.RhWebView) bindings[1]
            );
        this.clActivityTitle.setTag(null);
        this.ivMergeBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.tormenix.common.ui.customize.ErrorStateView) bindings[4];
        this.mboundView4.setTag(null);
        this.wvActivityCarrier.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new com.tormenix.common.generated.callback.OnClickListener(this, 1);
        // Called after mCallback19 is created (source id 1), so the first pass can attach that
        // listener to the back icon.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit and appears in every mask executeBindings tests, so
                // the next pass re-reads config, state and all three LiveData.
                mDirtyFlags = 0x20L;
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
        // Matches the id against the two variables this binding handles; any other id returns
        // false and changes nothing.
        if (BR.state == variableId) {
            setState((com.tormenix.common.viewmodel.H5CarrierViewModel) variable);
        }
        else if (BR.config == variableId) {
            setConfig((com.tormenix.common.ui.activity.H5CarrierActivity.H5CarrierConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.tormenix.common.viewmodel.H5CarrierViewModel State) {
        this.mState = State;
        synchronized(this) {
            // 0x8 is in masks 0x2c, 0x29 and 0x2a but not in 0x30. A new model therefore
            // re-registers and re-reads all three LiveData, while the config-driven adapters are
            // left untouched.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    public void setConfig(@Nullable com.tormenix.common.ui.activity.H5CarrierActivity.H5CarrierConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // 0x10 appears only in mask 0x30, so a new config reapplies the error callback and the
            // web initializer and nothing else.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration: 0 for errorState, 1
        // for loadUrl, 2 for showWeb.
        switch (localFieldId) {
            case 0 :
                return onChangeStateErrorState((androidx.lifecycle.LiveData<com.tormenix.common.ui.customize.ErrorStateView.ErrorState>) object, fieldId);
            case 1 :
                return onChangeStateLoadUrl((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeStateShowWeb((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateErrorState(androidx.lifecycle.LiveData<com.tormenix.common.ui.customize.ErrorStateView.ErrorState> StateErrorState, int fieldId) {
        // The bit is set only when fieldId equals BR._all; any other field id is reported as not
        // handled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateLoadUrl(androidx.lifecycle.LiveData<java.lang.String> StateLoadUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateShowWeb(androidx.lifecycle.LiveData<java.lang.Boolean> StateShowWeb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean stateShowWeb = null;
        com.tormenix.common.ui.customize.ErrorStateView.ErrorState stateErrorState = null;
        com.tormenix.common.ui.customize.ErrorStateView.ErrorStateCallback configErrorStateCallback = null;
        java.lang.String stateLoadUrl = null;
        androidx.lifecycle.LiveData<com.tormenix.common.ui.customize.ErrorStateView.ErrorState> stateErrorState1 = null;
        androidx.lifecycle.LiveData<java.lang.String> stateLoadUrl1 = null;
        // config and state are each read once into locals, so the whole pass works on one snapshot
        // even if a setter runs during it.
        com.tormenix.common.ui.activity.H5CarrierActivity.H5CarrierConfig config = mConfig;
        Function1<WebView, Unit> configInitWeb = null;
        com.tormenix.common.viewmodel.H5CarrierViewModel state = mState;
        androidx.lifecycle.LiveData<java.lang.Boolean> stateShowWeb1 = null;

        // Example: after setConfig alone the flags are 0x10, and 0x10 & 0x30 is nonzero, so both
        // getters run. After setState alone the flags are 0x8, so this read and the matching apply
        // step are both skipped.
        if ((dirtyFlags & 0x30L) != 0) {



                // With a null config the callback and initializer stay null, and those nulls are
                // still passed to the adapters below.
                if (config != null) {
                    // read config.errorStateCallback
                    configErrorStateCallback = config.getErrorStateCallback();
                    // read config.initWeb
                    configInitWeb = config.getInitWeb();
                }
        }
        // 0x2f combines the full-rebind bit, the state bit and the three LiveData bits, so this
        // block covers every read from state.
        if ((dirtyFlags & 0x2fL) != 0) {


            // 0x2c = 0x20 | 0x8 | 0x4, so this branch runs on a showWeb change, a new state or a
            // full rebind.
            if ((dirtyFlags & 0x2cL) != 0) {

                        if (state != null) {
                            // read state.showWeb
                            stateShowWeb1 = state.getShowWeb();
                        }
                        // Puts the current showWeb LiveData into slot 2 in place of any earlier
                        // one, so its later changes come back through onChangeStateShowWeb.
                        updateLiveDataRegistration(2, stateShowWeb1);


                        // stateShowWeb stays null when state, its LiveData or the LiveData's value
                        // is null, and that null goes to the visibility adapters as is.
                        if (stateShowWeb1 != null) {
                            // read state.showWeb.getValue()
                            stateShowWeb = stateShowWeb1.getValue();
                        }
            }
            // 0x29 = 0x20 | 0x8 | 0x1, so this branch runs on an errorState change, a new state or
            // a full rebind.
            if ((dirtyFlags & 0x29L) != 0) {

                        if (state != null) {
                            // read state.errorState
                            stateErrorState1 = state.getErrorState();
                        }
                        updateLiveDataRegistration(0, stateErrorState1);


                        if (stateErrorState1 != null) {
                            // read state.errorState.getValue()
                            stateErrorState = stateErrorState1.getValue();
                        }
            }
            // 0x2a = 0x20 | 0x8 | 0x2, so this branch runs on a loadUrl change, a new state or a
            // full rebind.
            if ((dirtyFlags & 0x2aL) != 0) {

                        if (state != null) {
                            // read state.loadUrl
                            stateLoadUrl1 = state.getLoadUrl();
                        }
                        updateLiveDataRegistration(1, stateLoadUrl1);


                        if (stateLoadUrl1 != null) {
                            // read state.loadUrl.getValue()
                            stateLoadUrl = stateLoadUrl1.getValue();
                        }
            }
        }
        // The status-bar margin and the back-click listener depend on no variable, so they are
        // applied only on a full rebind.
        if ((dirtyFlags & 0x20L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setMarginStatusBarHeight(this.clActivityTitle, true);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.ivMergeBack, mCallback19);
        }
        // A single showWeb value drives three views: the title bar and error view through
        // setViewGone, and the web view through setViewShow.
        if ((dirtyFlags & 0x2cL) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewGone(this.clActivityTitle, stateShowWeb);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewGone(this.mboundView4, stateShowWeb);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewShow(this.wvActivityCarrier, stateShowWeb);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            com.tormenix.common.ui.binding_adapter.CustomizeViewBindingAdapter.setErrorCallback(this.mboundView4, configErrorStateCallback);
            // This block comes before the loadUrl block, so in a pass where both run, the
            // initializer is applied before setWebUrl.
            com.tormenix.module.binding_adapter.WebViewBindingAdapter.initWeb(this.wvActivityCarrier, configInitWeb);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            com.tormenix.common.ui.binding_adapter.CustomizeViewBindingAdapter.setErrorState(this.mboundView4, stateErrorState);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // Runs after a loadUrl change, a new state or a full rebind; a null URL is passed
            // through unchanged.
            com.tormenix.module.binding_adapter.WebViewBindingAdapter.setWebUrl(this.wvActivityCarrier, stateLoadUrl);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.tormenix.common.ui.activity.H5CarrierActivity.H5CarrierConfig config = mConfig;
        // config != null
        boolean configJavaLangObjectNull = false;



        // Reached only through mCallback19, the sole callback, so sourceId is not checked; when no
        // config is set the click does nothing.
        configJavaLangObjectNull = (config) != (null);
        if (configJavaLangObjectNull) {

            config.backEvent();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): state.errorState
        flag 1 (0x2L): state.loadUrl
        flag 2 (0x4L): state.showWeb
        flag 3 (0x8L): state
        flag 4 (0x10L): config
        flag 5 (0x20L): null
    flag mapping end*/
}
