/*
 * Connects the new-version-guide layout to its config and view-model variables and routes two
 * button clicks to the config. Setting either variable, or a change in the view model's showClosed
 * or imgs LiveData, sets a bit in mDirtyFlags. executeBindings takes those bits, re-subscribes to
 * each LiveData it reads, and updates the close icon's visibility and the banner's images. Click
 * listeners are attached on a full refresh and forward a source id to _internalCallbackOnClick,
 * which calls useOldVersion or useNewVersion on the current config. Later LiveData changes are
 * observed only once a lifecycle owner is set on the binding.
 */
package com.tormenix.bodyscale.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.BR;
import com.tormenix.bodyscale.R;
import com.tormenix.bodyscale.generated.callback.OnClickListener;

public class ActivityNewVersionGuideBindingImpl extends ActivityNewVersionGuideBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only tvNew is found by id. Slots 0 to 3 are the views this binding reads and updates
        // itself.
        sViewsWithIds.put(R.id.tvNew, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.tormenix.common.view.banner.StaticGoalBannerViewPager mboundView3;
    /**
     * mCallback117 is attached to startNew with source id 2, and mCallback116 to ivClose with
     * source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback117;
    @Nullable
    private final android.view.View.OnClickListener mCallback116;

    public ActivityNewVersionGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityNewVersionGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields: slot 0 is state.showClosed and slot 1 is state.imgs, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (com.tormenix.common.view.GeneralStateButton) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.ivClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.tormenix.common.view.banner.StaticGoalBannerViewPager) bindings[3];
        this.mboundView3.setTag(null);
        this.startNew.setTag(null);
        setRootTag(root);
        // listeners
        mCallback117 = new com.tormenix.bodyscale.generated.callback.OnClickListener(this, 2);
        mCallback116 = new com.tormenix.bodyscale.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit, and every mask in executeBindings includes it, so
                // every view is updated.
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
        // Any id other than config or state returns false without storing anything.
        if (BR.config == variableId) {
            setConfig((com.tormenix.bodyscale.refactor.ui.activity.NewVersionGuideActivity.VersionGuideConfig) variable);
        }
        else if (BR.state == variableId) {
            setState((com.tormenix.bodyscale.refactor.ui.viewModel.NewVersionGuideViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setConfig(@Nullable com.tormenix.bodyscale.refactor.ui.activity.NewVersionGuideActivity.VersionGuideConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // Bit 0x4 is in none of the masks in executeBindings, so a new config alone updates no
            // view. Clicks read mConfig at the moment they happen instead.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    public void setState(@Nullable com.tormenix.bodyscale.refactor.ui.viewModel.NewVersionGuideViewModel State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x8 is in both the 0x19 and 0x1a masks, so a new view model re-reads both of its
            // LiveData fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These field ids match the slot indexes passed to updateLiveDataRegistration in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeStateShowClosed((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeStateImgs((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Integer>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateShowClosed(androidx.lifecycle.LiveData<java.lang.Boolean> StateShowClosed, int fieldId) {
        // A LiveData change arrives with fieldId BR._all. Setting bit 0x1 reschedules only the
        // showClosed branch.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateImgs(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Integer>> StateImgs, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> stateShowClosed = null;
        com.tormenix.bodyscale.refactor.ui.viewModel.NewVersionGuideViewModel state = mState;
        androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Integer>> stateImgs = null;
        com.tormenix.bodyscale.refactor.ui.activity.NewVersionGuideActivity.VersionGuideConfig config = mConfig;
        java.lang.Boolean stateShowClosedGetValue = null;
        java.util.List<java.lang.Integer> stateImgsGetValue = null;

        // 0x1b is the union of the two branch masks below. For example, flags of 0x8 (a new state)
        // enter both branches, while flags of 0x4 (config only) enter neither.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (state != null) {
                        // read state.showClosed
                        stateShowClosed = state.getShowClosed();
                    }
                    // Runs even when stateShowClosed is null, so passing null drops any earlier
                    // subscription in slot 0.
                    updateLiveDataRegistration(0, stateShowClosed);


                    // A null state or a null LiveData leaves the value null, and that null is
                    // passed on to setViewVisible.
                    if (stateShowClosed != null) {
                        // read state.showClosed.getValue()
                        stateShowClosedGetValue = stateShowClosed.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (state != null) {
                        // read state.imgs
                        stateImgs = state.getImgs();
                    }
                    // Slot 1 is re-registered the same way for the image list.
                    updateLiveDataRegistration(1, stateImgs);


                    if (stateImgs != null) {
                        // read state.imgs.getValue()
                        stateImgsGetValue = stateImgs.getValue();
                    }
            }
        }
        // Listeners need to be attached only on the first pass or after invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {

            this.ivClose.setOnClickListener(mCallback116);
            this.startNew.setOnClickListener(mCallback117);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The Boolean may be null when the state or its value is missing; the adapter receives
            // it as it is.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisible(this.ivClose, stateShowClosedGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The banner receives the list of Integer values, or null if the state or its LiveData
            // is missing.
            com.tormenix.common.view.banner.StaticGoalBannerViewPager.setStaticGoalBannerData(this.mboundView3, stateImgsGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is the close icon and source id 2 is the start button, matching the
        // listeners built in the constructor.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.tormenix.bodyscale.refactor.ui.activity.NewVersionGuideActivity.VersionGuideConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;



                // mConfig is read into a local once, so the null check and the call use the same
                // object. A click with no config set does nothing.
                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {



                    // Clicking the close icon chooses the old version.
                    config.useOldVersion();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.tormenix.bodyscale.refactor.ui.activity.NewVersionGuideActivity.VersionGuideConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;



                // The same single read and null check as for the close icon.
                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {



                    // Clicking the start button chooses the new version.
                    config.useNewVersion();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.showClosed
        flag 1 (0x2L): state.imgs
        flag 2 (0x4L): config
        flag 3 (0x8L): state
        flag 4 (0x10L): null
    flag mapping end*/
}
