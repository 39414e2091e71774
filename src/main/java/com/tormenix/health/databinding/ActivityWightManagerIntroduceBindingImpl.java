/*
 * Concrete binding that keeps the weight manager introduction screen in step with its view model.
 * It observes two LiveData values, title bar visibility and a float progress, and pushes them into
 * clIncludeTitle's visibility and a WeightManagerProgressView. Dirty bits are the shared state:
 * 0x1 titleBarShow emitted, 0x2 progress emitted, 0x4 state replaced, 0x8 config replaced and 0x10
 * full invalidation. Setters and LiveData callbacks OR bits in and request a rebind;
 * executeBindings then takes the bits and updates only the views they cover. Two click callbacks,
 * ids 1 and 2, send taps on tvSkip and ivIncludeBack to the config's skip and back.
 */
package com.tormenix.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.health.R;

public class ActivityWightManagerIntroduceBindingImpl extends ActivityWightManagerIntroduceBinding implements com.tormenix.health.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the fragment host lacks a binding expression, so it gets slot 5 by id; the other
        // slots are found by tag.
        sViewsWithIds.put(R.id.fragment_weight_manager, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.tormenix.health.ui.views.WeightManagerProgressView mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;
    @Nullable
    private final android.view.View.OnClickListener mCallback42;

    public ActivityWightManagerIntroduceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 root, 1 clIncludeTitle, 2 tvSkip, 3 progress view, 4 ivIncludeBack, 5
        // fragment host.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityWightManagerIntroduceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 holds the titleBarShow LiveData and slot 1 the
        // weightManagerProgress LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.fragment.app.FragmentContainerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.clIncludeTitle.setTag(null);
        this.ivIncludeBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.tormenix.health.ui.views.WeightManagerProgressView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvSkip.setTag(null);
        setRootTag(root);
        // Id 1 selects skip and id 2 selects back in _internalCallbackOnClick.
        mCallback41 = new com.tormenix.health.generated.callback.OnClickListener(this, 1);
        mCallback42 = new com.tormenix.health.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces the all-ones starting value with only the full-invalidation
                // bit, which lies inside every mask executeBindings checks.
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
        // Ids 92 and 15 route to setState and setConfig; unknown ids return false.
        boolean variableSet = true;
        if (92 == variableId) {
            setState((com.tormenix.health.ui.activitys.WeightManagerIntroduceViewModel) variable);
        }
        else if (15 == variableId) {
            setConfig((com.tormenix.health.ui.activitys.WeightManagerIntroduceActivity.ActivityConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.tormenix.health.ui.activitys.WeightManagerIntroduceViewModel State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x4 is in both masks 0x15 and 0x16, so a new state makes both LiveData be read
            // and their observer registrations swapped.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    @Override
    public void setConfig(@Nullable com.tormenix.health.ui.activitys.WeightManagerIntroduceActivity.ActivityConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // Bit 0x8 is in none of the masks executeBindings tests, so a config change updates no
            // view; clicks read mConfig when they fire.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for titleBarShow, 1 for
        // progress.
        switch (localFieldId) {
            case 0 :
                return onChangeStateTitleBarShow((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeStateWeightManagerProgress((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateTitleBarShow(androidx.lifecycle.LiveData<java.lang.Boolean> StateTitleBarShow, int fieldId) {
        // fieldId 0 means the LiveData value itself changed; other ids are ignored and return
        // false, so no rebind follows.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeStateWeightManagerProgress(androidx.lifecycle.LiveData<java.lang.Float> StateWeightManagerProgress, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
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
        androidx.lifecycle.LiveData<java.lang.Boolean> stateTitleBarShowAndroidxLifecycleLiveDataJavaLangBoolean = null;
        java.lang.Boolean stateTitleBarShowJavaLangBooleanG = null;
        androidx.lifecycle.LiveData<java.lang.Float> stateWeightManagerProgressAndroidxLifecycleLiveDataJavaLangFloat = null;
        boolean stateTitleBarShow = false;
        int stateTitleBarShowViewVISIBLEViewGONE = 0;
        float stateWeightManagerProgressJavaLangFloatUnboxed = 0f;
        com.tormenix.health.ui.activitys.WeightManagerIntroduceViewModel state = mState;
        java.lang.Float stateWeightManagerProgressJavaLangFloat = null;
        com.tormenix.health.ui.activitys.WeightManagerIntroduceActivity.ActivityConfig config = mConfig;

        // 0x17 is 0x1 | 0x2 | 0x4 | 0x10, every bit that affects a view; a config-only change
        // (0x8) skips the whole block.
        if ((dirtyFlags & 0x17L) != 0) {
            // 0x15 is 0x1 | 0x4 | 0x10: titleBarShow emitted, state replaced, or full
            // invalidation.
            if ((dirtyFlags & 0x15L) != 0) {

                if (state != null) {
                    // read state.titleBarShow
                    stateTitleBarShowAndroidxLifecycleLiveDataJavaLangBoolean = state.getTitleBarShow();
                }
                // Registering slot 0 again swaps which LiveData is observed; passing null when
                // state is null drops the old observer.
                updateLiveDataRegistration(0, stateTitleBarShowAndroidxLifecycleLiveDataJavaLangBoolean);


                // With no state, no LiveData or a null value, the Boolean stays null and safeUnbox
                // gives false, so the title bar is set to GONE.
                if (stateTitleBarShowAndroidxLifecycleLiveDataJavaLangBoolean != null) {
                    // read state.titleBarShow.getValue()
                    stateTitleBarShowJavaLangBooleanG = stateTitleBarShowAndroidxLifecycleLiveDataJavaLangBoolean.getValue();
                }


                // read safeUnbox(state.titleBarShow.getValue())
                stateTitleBarShow = androidx.databinding.ViewDataBinding.safeUnbox(stateTitleBarShowJavaLangBooleanG);
            if((dirtyFlags & 0x15L) != 0) {
                if(stateTitleBarShow) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read safeUnbox(state.titleBarShow.getValue()) ? View.VISIBLE : View.GONE
                stateTitleBarShowViewVISIBLEViewGONE = ((stateTitleBarShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x16 is 0x2 | 0x4 | 0x10; a progress emission alone (0x2) skips the title bar work
            // above.
            if((dirtyFlags & 0x16L) != 0) {

                if (state != null) {
                    // read state.weightManagerProgress
                    stateWeightManagerProgressAndroidxLifecycleLiveDataJavaLangFloat = state.getWeightManagerProgress();
                }
                // Slot 1 is swapped the same way, so switching view models stops updates from the
                // old progress LiveData.
                updateLiveDataRegistration(1, stateWeightManagerProgressAndroidxLifecycleLiveDataJavaLangFloat);


                // A missing or null progress unboxes to 0f, which is what the progress view then
                // receives.
                if (stateWeightManagerProgressAndroidxLifecycleLiveDataJavaLangFloat != null) {
                    // read state.weightManagerProgress.getValue()
                    stateWeightManagerProgressJavaLangFloat = stateWeightManagerProgressAndroidxLifecycleLiveDataJavaLangFloat.getValue();
                }


                    // read safeUnbox(state.weightManagerProgress.getValue())
                    stateWeightManagerProgressJavaLangFloatUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(stateWeightManagerProgressJavaLangFloat);
            }
        }

        // Padding and both click listeners do not depend on state, so they are set only on a full
        // invalidation.
        if ((dirtyFlags & 0x10L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setPaddingStatusBarHeight(this.clIncludeTitle, true);
            this.ivIncludeBack.setOnClickListener(mCallback42);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.tvSkip, mCallback41);
        }
        // Applies the visibility computed above under the same mask; e.g. dirtyFlags 0x2 leaves it
        // untouched.
        if ((dirtyFlags & 0x15L) != 0) {

            this.clIncludeTitle.setVisibility(stateTitleBarShowViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // Receives the unboxed progress, 0f when nothing is available.
            com.tormenix.health.ui.CustomizeViewBindingAdapter.changeWeightManagerProgress(this.mboundView3, stateWeightManagerProgressJavaLangFloatUnboxed);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor: 1 for tvSkip, 2 for
        // ivIncludeBack.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.tormenix.health.ui.activitys.WeightManagerIntroduceActivity.ActivityConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;



                // With no config set, a tap on skip is ignored.
                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {


                    config.skip();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.tormenix.health.ui.activitys.WeightManagerIntroduceActivity.ActivityConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;



                // With no config set, a tap on back is ignored.
                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {


                    config.back();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
