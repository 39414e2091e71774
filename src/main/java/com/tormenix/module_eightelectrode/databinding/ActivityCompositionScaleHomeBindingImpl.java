/*
 * Keeps the home screen's views in step with the view model and routes taps to the config object.
 * Writing either variable, or a change in one of the two observed LiveData values, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes a snapshot of the bits, reads
 * only the values those bits cover, and calls the binding adapters for the affected views. Bit
 * 0x10 stands for bindings that depend on no variable (click handlers and status-bar adapters) and
 * is set only by invalidateAll. Taps go through listener objects that carry a source id back into
 * _internalCallbackOnClick.
 */
package com.tormenix.module_eightelectrode.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.module_eightelectrode.BR;
import com.tormenix.module_eightelectrode.R;

public class ActivityCompositionScaleHomeBindingImpl extends ActivityCompositionScaleHomeBinding implements com.tormenix.module_eightelectrode.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no binding tag to slots in the bindings array. Tagged views
     * fill slots 0 to 9, and these two take 10 and 11, which is why the array size is 12.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scale_home_frame, 10);
        sViewsWithIds.put(R.id.scale_home_pull_iv, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Unnamed views that still need binding: slot 4 carries the switch-user click and slot 9 the
     * trend click, so they are held privately.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView9;

    /**
     * mapBindings walks the view tree once and fills a 12-slot array, indexed either by layout tag
     * or by the id table above.
     */
    public ActivityCompositionScaleHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityCompositionScaleHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of LiveData slots observed: 0 for selectUserInfo and 1 for
        // viewAlpha. Each cast assumes its array slot matches the layout, e.g. slot 3 is the back
        // button and slot 7 the tips text.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the lookup tag that mapBindings used to find each view. setRootTag then stores
        // this binding on the root, so a later bind on the same view returns it.
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.scaleHomeBackIv.setTag(null);
        this.scaleHomeHeadPortrait.setTag(null);
        this.scaleHomeNavBar.setTag(null);
        this.scaleHomeNavView.setTag(null);
        this.scaleHomeNicknameTv.setTag(null);
        this.scaleHomeSettingIv.setTag(null);
        this.scaleHomeTipsTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback35 = new com.tormenix.module_eightelectrode.generated.callback.OnClickListener(this, 5);
        mCallback33 = new com.tormenix.module_eightelectrode.generated.callback.OnClickListener(this, 3);
        mCallback34 = new com.tormenix.module_eightelectrode.generated.callback.OnClickListener(this, 4);
        mCallback32 = new com.tormenix.module_eightelectrode.generated.callback.OnClickListener(this, 2);
        mCallback31 = new com.tormenix.module_eightelectrode.generated.callback.OnClickListener(this, 1);
        // Runs after the field initializer has set every bit, and narrows the pending work to the
        // one-time bit 0x10. The state and config bits are added later by the setters.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are dropped. Setting 0x10 alone
                // still rebinds everything, because every mask tested in executeBindings (0x1b,
                // 0x19, 0x1a, 0x10) includes it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is still queued. The lock is the same one the setters
            // take, so a bit set from another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches generic setVariable calls keyed by BR ids. Returns false for an id this
        // layout does not declare, so the caller can tell the variable was ignored.
        boolean variableSet = true;
        if (BR.config == variableId) {
            setConfig((com.tormenix.module_eightelectrode.ui.activity.CompositionScaleHomeActivity.MeasureConfig) variable);
        }
        else if (BR.state == variableId) {
            setState((com.tormenix.module_eightelectrode.ui.viewmodel.EightElectrodeHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setConfig(@Nullable com.tormenix.module_eightelectrode.ui.activity.CompositionScaleHomeActivity.MeasureConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // No mask in executeBindings includes 0x4, so this bit changes no view; the config is
            // read at tap time instead.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    public void setState(@Nullable com.tormenix.module_eightelectrode.ui.viewmodel.EightElectrodeHomeViewModel State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x8 falls in both 0x19 and 0x1a, so a new view model makes the next pass re-read
            // and re-register both LiveData fields. For example, 0x8 & 0x19 = 0x8 and 0x8 & 0x1a =
            // 0x8.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class calls this when a LiveData in a given slot changes. The slot numbers are
        // the same ones passed to updateLiveDataRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeStateSelectUserInfo((androidx.lifecycle.LiveData<com.tormenix.database.daoEntity.User>) object, fieldId);
            case 1 :
                return onChangeStateViewAlpha((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateSelectUserInfo(androidx.lifecycle.LiveData<com.tormenix.database.daoEntity.User> StateSelectUserInfo, int fieldId) {
        // LiveData changes arrive as BR._all, which sets bit 0x1. Returning true tells the base
        // class to schedule a rebind; other field ids are ignored and return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateViewAlpha(androidx.lifecycle.LiveData<java.lang.Float> StateViewAlpha, int fieldId) {
        // A change here sets only 0x2, so the next pass updates the nav view alpha without
        // touching user info or the click handlers.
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
        // Taking and clearing the bits under the lock means a change that lands while views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int stateSelectUserInfoGender = 0;
        java.lang.Float stateViewAlphaGetValue = null;
        androidx.lifecycle.LiveData<com.tormenix.database.daoEntity.User> stateSelectUserInfo = null;
        com.tormenix.module_eightelectrode.ui.activity.CompositionScaleHomeActivity.MeasureConfig Config = mConfig;
        java.lang.String stateSelectUserInfoAvatar = null;
        com.tormenix.database.daoEntity.User stateSelectUserInfoGetValue = null;
        com.tormenix.module_eightelectrode.ui.viewmodel.EightElectrodeHomeViewModel State = mState;
        java.lang.String stateSelectUserInfoAccountName = null;
        androidx.lifecycle.LiveData<java.lang.Float> stateViewAlpha = null;
        // These initial values are what the adapters receive when the view model, its LiveData or
        // the current value is null: gender 0, no name or avatar, not a measure user, alpha 0.0f.
        float floatAndroidDatabindingViewDataBindingSafeUnboxStateViewAlphaGetValue = 0.0f;
        boolean stateSelectUserInfoIsMeasureUser = false;

        // 0x1b is the union of the two branches below (0x19 | 0x1a). When neither applies, no
        // view-model reads happen at all.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (State != null) {
                        // read State.selectUserInfo
                        stateSelectUserInfo = State.getSelectUserInfo();
                    }
                    // Called even when the view model or its getter gives null, so the slot drops
                    // whatever LiveData it observed before. LiveData observation only delivers
                    // updates once a lifecycle owner has been set on the binding.
                    updateLiveDataRegistration(0, stateSelectUserInfo);


                    if (stateSelectUserInfo != null) {
                        // read State.selectUserInfo.getValue()
                        stateSelectUserInfoGetValue = stateSelectUserInfo.getValue();
                    }


                    // A null current user skips all four reads, so the header, nickname and tips
                    // adapters get the defaults declared above.
                    if (stateSelectUserInfoGetValue != null) {
                        // read State.selectUserInfo.getValue().gender
                        stateSelectUserInfoGender = stateSelectUserInfoGetValue.gender;
                        // read State.selectUserInfo.getValue().accountName
                        stateSelectUserInfoAccountName = stateSelectUserInfoGetValue.accountName;
                        // read State.selectUserInfo.getValue().isMeasureUser()
                        stateSelectUserInfoIsMeasureUser = stateSelectUserInfoGetValue.isMeasureUser();
                        // read State.selectUserInfo.getValue().avatar
                        stateSelectUserInfoAvatar = stateSelectUserInfoGetValue.avatar;
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (State != null) {
                        // read State.viewAlpha
                        stateViewAlpha = State.getViewAlpha();
                    }
                    // Registers slot 1 the same way as slot 0, so the alpha LiveData stays watched
                    // when the view model is swapped.
                    updateLiveDataRegistration(1, stateViewAlpha);


                    if (stateViewAlpha != null) {
                        // read State.viewAlpha.getValue()
                        stateViewAlphaGetValue = stateViewAlpha.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(State.viewAlpha.getValue())
                    floatAndroidDatabindingViewDataBindingSafeUnboxStateViewAlphaGetValue = androidx.databinding.ViewDataBinding.safeUnbox(stateViewAlphaGetValue);
            }
        }
        // Runs only after invalidateAll. It wires the five tap targets to their listeners and
        // applies the status-bar height adapters to the nav bar and nav view.
        if ((dirtyFlags & 0x10L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.mboundView4, this.mCallback33);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.mboundView9, this.mCallback35);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.scaleHomeBackIv, this.mCallback32);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setMarginStatusBarHeight(this.scaleHomeNavBar, true);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.scaleHomeNavBar, this.mCallback31);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.addStatusBarHeight(this.scaleHomeNavView, true);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.scaleHomeSettingIv, this.mCallback34);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Avatar and gender go to the image adapter together, so both refresh whenever user
            // info or the view model changes. A null user passes null and 0.
            com.tormenix.module.binding_adapter.ImageViewBindingAdapter.setHeaderUrl(this.scaleHomeHeadPortrait, stateSelectUserInfoAvatar, stateSelectUserInfoGender);
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.scaleHomeNicknameTv, stateSelectUserInfoAccountName);
            // The trailing 0 is a fixed argument and does not vary with the view model.
            com.tormenix.module.binding_adapter.UserInfoBindingAdapter.setUserTips(this.scaleHomeTipsTv, stateSelectUserInfoIsMeasureUser, 0);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Example: posting 0.5f to viewAlpha sets bit 0x2. Since 0x2 & 0x1b and 0x2 & 0x1a are
            // nonzero but 0x2 & 0x19 is 0, only this call runs, with 0.5f.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewAlpha(this.scaleHomeNavView, floatAndroidDatabindingViewDataBindingSafeUnboxStateViewAlphaGetValue);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids map to views through the listeners built in the constructor: 1 is the nav
        // bar, 2 the back button, 3 the slot-4 layout, 4 the settings button and 5 the slot-9
        // image.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // Config
                com.tormenix.module_eightelectrode.ui.activity.CompositionScaleHomeActivity.MeasureConfig Config = mConfig;
                // Config != null
                boolean configJavaLangObjectNull = false;



                // Because the field is read when the tap happens, a config set after the first
                // binding pass still receives taps without a rebind. With no config set, the tap
                // does nothing.
                configJavaLangObjectNull = (Config) != (null);
                if (configJavaLangObjectNull) {


                    Config.parentNullListener();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // Config
                com.tormenix.module_eightelectrode.ui.activity.CompositionScaleHomeActivity.MeasureConfig Config = mConfig;
                // Config != null
                boolean configJavaLangObjectNull = false;



                configJavaLangObjectNull = (Config) != (null);
                if (configJavaLangObjectNull) {


                    // Same pattern as case 1; only the config method called differs per source id.
                    Config.back();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // Config
                com.tormenix.module_eightelectrode.ui.activity.CompositionScaleHomeActivity.MeasureConfig Config = mConfig;
                // Config != null
                boolean configJavaLangObjectNull = false;



                configJavaLangObjectNull = (Config) != (null);
                if (configJavaLangObjectNull) {


                    Config.switchUser();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // Config
                com.tormenix.module_eightelectrode.ui.activity.CompositionScaleHomeActivity.MeasureConfig Config = mConfig;
                // Config != null
                boolean configJavaLangObjectNull = false;



                configJavaLangObjectNull = (Config) != (null);
                if (configJavaLangObjectNull) {


                    Config.goToSetting();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // Config
                com.tormenix.module_eightelectrode.ui.activity.CompositionScaleHomeActivity.MeasureConfig Config = mConfig;
                // Config != null
                boolean configJavaLangObjectNull = false;



                configJavaLangObjectNull = (Config) != (null);
                if (configJavaLangObjectNull) {


                    Config.goToTrend();
                }
                break;
            }
        }
    }
    // Listeners
    private final android.view.View.OnClickListener mCallback35;
    private final android.view.View.OnClickListener mCallback33;
    private final android.view.View.OnClickListener mCallback34;
    private final android.view.View.OnClickListener mCallback32;
    private final android.view.View.OnClickListener mCallback31;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.selectUserInfo
        flag 1 (0x2L): state.viewAlpha
        flag 2 (0x4L): config
        flag 3 (0x8L): state
        flag 4 (0x10L): null
    flag mapping end*/
}
