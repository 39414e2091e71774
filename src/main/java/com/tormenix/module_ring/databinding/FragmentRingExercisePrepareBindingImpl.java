/*
 * Connects the exercise-prepare screen's views to two bound variables, a config object and a state
 * view model, and to four LiveData values that the state exposes. The setters and the LiveData
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits, reads only the values whose bits are set, re-registers the LiveData observers
 * and pushes the results into the views through binding adapters. The included title bar binding
 * is invalidated, checked for pending work, given the lifecycle owner and executed together with
 * this one. A tap on the start button reaches config.start() through mCallback9.
 */
package com.tormenix.module_ring.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.module_ring.BR;
import com.tormenix.module_ring.R;

public class FragmentRingExercisePrepareBindingImpl extends FragmentRingExercisePrepareBinding implements com.tormenix.module_ring.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The count of 8 matches the eight-slot bindings array. Slot 0, the root layout, includes
        // include_right_icon_title, and that include's binding object is placed in slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"include_right_icon_title"},
            new int[] {5},
            new int[] {com.tormenix.common.R.layout.include_right_icon_title});
        // These two views have ids but no expressions, so they only need fixed slots (6 and 7) in
        // which to be handed to the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ring_exercise_prepare_name_tv, 6);
        sViewsWithIds.put(R.id.ring_exercise_prepare_tip_tv, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout ringExercisePrepareRoot;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView batteryTv;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    public FragmentRingExercisePrepareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an 8-element array, with each view
        // or include binding at the index the superclass constructor expects below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentRingExercisePrepareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields: ids 0 to 4 in onFieldChange, which are the
        // four LiveData values plus the title bar binding. The order of the casts must match the
        // superclass constructor's parameters.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.tormenix.module_ring.view.RingExerciseTypeGalleryView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.tormenix.common.view.GeneralStateButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.tormenix.common.databinding.IncludeRightIconTitleBinding) bindings[5]
            );
        this.ringExercisePrepareRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.ringExercisePrepareRoot.setTag(null);
        this.batteryTv = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.batteryTv.setTag(null);
        this.ringExercisePrepareBatteryIv.setTag(null);
        this.ringExercisePrepareGalleryView.setTag(null);
        this.ringExercisePrepareStartBtn.setTag(null);
        // Registers the included title bar as contained in this binding, so that its rebinds are
        // tied to this one.
        setContainedBinding(this.ringExerciseTitleBar);
        setRootTag(root);
        // listeners
        mCallback9 = new com.tormenix.module_ring.generated.callback.OnClickListener(this, 1);
        // Sets flag 0x80 so that the first executeBindings runs every branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is assigned rather than OR-ed. That is enough because every mask tested in
                // executeBindings (0xa0, 0xdb, 0xc1, 0xc2, 0xc8, 0xd0, 0x80) contains 0x80, so
                // this one bit forces a complete rebind.
                mDirtyFlags = 0x80L;
        }
        ringExerciseTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if any local flag is set or if the included title bar still has
            // work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (ringExerciseTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR ids pick the setter, and the cast throws ClassCastException if the object has the
        // wrong type. An unknown id returns false so that the caller knows the variable does not
        // belong to this binding.
        if (BR.config == variableId) {
            setConfig((com.tormenix.module_ring.fragment.exercise.RingExercisePrepareFragment.RingExercisePrepareConfig) variable);
        }
        else if (BR.state == variableId) {
            setState((com.tormenix.module_ring.viewmodel.exercise.RingExercisePrepareViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setConfig(@Nullable com.tormenix.module_ring.fragment.exercise.RingExercisePrepareFragment.RingExercisePrepareConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // 0x20 is the config flag. Only the 0xa0 branches read config, so a new config does
            // not touch the state-driven views.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    public void setState(@Nullable com.tormenix.module_ring.viewmodel.exercise.RingExercisePrepareViewModel State) {
        this.mState = State;
        synchronized(this) {
            // 0x40 appears in all four state masks (0xc1, 0xc2, 0xc8, 0xd0). Replacing the state
            // therefore re-reads every LiveData and moves each observer to the new instances.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the include observe its own LiveData with the same lifecycle.
        ringExerciseTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateLiveDataRegistration, or 2 for the title bar.
        // A true result tells the base class that this change has dirtied the binding.
        switch (localFieldId) {
            case 0 :
                return onChangeStateVpDataList((androidx.lifecycle.LiveData<java.util.List<com.tormenix.module_ring.view.RingExerciseTypeBean>>) object, fieldId);
            case 1 :
                return onChangeStateShowBatteryPair((androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Integer,java.lang.String>>) object, fieldId);
            case 2 :
                return onChangeRingExerciseTitleBar((com.tormenix.common.databinding.IncludeRightIconTitleBinding) object, fieldId);
            case 3 :
                return onChangeStateStartTv((androidx.lifecycle.LiveData<android.text.SpannableString>) object, fieldId);
            case 4 :
                return onChangeStateShowBattery((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateVpDataList(androidx.lifecycle.LiveData<java.util.List<com.tormenix.module_ring.view.RingExerciseTypeBean>> StateVpDataList, int fieldId) {
        // A LiveData change arrives as BR._all, and this sets bit 0x1, which is 1 shifted left by
        // this field's id of 0. Any other fieldId is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateShowBatteryPair(androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Integer,java.lang.String>> StateShowBatteryPair, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRingExerciseTitleBar(com.tormenix.common.databinding.IncludeRightIconTitleBinding RingExerciseTitleBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateStartTv(androidx.lifecycle.LiveData<android.text.SpannableString> StateStartTv, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateShowBattery(androidx.lifecycle.LiveData<java.lang.Boolean> StateShowBattery, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x10 belongs to field id 4. Each handler above follows the same pattern
                    // with its own bit.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so a change that arrives while the
        // views are updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local starts as null. A value is read and used only under the same mask, so a null
        // reaches an adapter only when its source, or the state or config, really is null.
        java.lang.String stateBatteryPairSecond = null;
        com.tormenix.module_ring.fragment.exercise.RingExercisePrepareFragment.RingExercisePrepareConfig config = mConfig;
        androidx.lifecycle.LiveData<java.util.List<com.tormenix.module_ring.view.RingExerciseTypeBean>> stateVpDataList = null;
        java.util.List<com.tormenix.module_ring.view.RingExerciseTypeBean> stateVpDataListValue = null;
        androidx.lifecycle.LiveData<android.text.SpannableString> stateStartTv = null;
        android.text.SpannableString stateStartTvValue = null;
        com.tormenix.module_ring.viewmodel.exercise.RingExercisePrepareViewModel state = mState;
        androidx.lifecycle.LiveData<java.lang.Boolean> stateShowBattery = null;
        java.lang.Boolean stateShowBatteryValue = null;
        androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Integer,java.lang.String>> stateShowBatteryPair = null;
        kotlin.Pair<java.lang.Integer,java.lang.String> stateShowBatteryPairValue = null;
        java.lang.Integer stateBatteryPairFirst = null;
        com.tormenix.module_ring.enums.RingExerciseType stateExercisePrepareRebuildPage = null;
        com.tormenix.module.entity.TitleRightIconBean configTitleEntity = null;
        com.tormenix.module_ring.view.RingExerciseGalleryListener configRingExerciseGalleryListener = null;
        android.view.View.OnClickListener configMoreExerciseTypeListener = null;

        // 0xa0 is config (0x20) or a full rebind (0x80).
        if ((dirtyFlags & 0xa0L) != 0) {

                if (config != null) {
                    // read config.titleEntity
                    configTitleEntity = config.getTitleEntity();
                    // read config.ringExerciseGalleryListener
                    configRingExerciseGalleryListener = config.getRingExerciseGalleryListener();
                    // read config.moreExerciseTypeListener
                    configMoreExerciseTypeListener = config.getMoreExerciseTypeListener();
                }
        }
        // 0xdb is the union of the four state masks, 0x1|0x2|0x8|0x10|0x40|0x80. For example, if
        // only the title bar bit 0x4 is set, then 0x4 & 0xdb is 0 and no state value is read.
        if ((dirtyFlags & 0xdbL) != 0) {

            if (((dirtyFlags & 0xc1L) != 0)) {
                    if (state != null) {
                        // read state.vpDataList
                        stateVpDataList = state.getVpDataList();
                        // read state.exercisePrepareRebuildPage
                        stateExercisePrepareRebuildPage = state.getExercisePrepareRebuildPage();
                    }
                    // This switches the observer on field 0 to the current LiveData. Passing null,
                    // when the state is null, removes the observer.
                    updateLiveDataRegistration(0, stateVpDataList);
                    if (stateVpDataList != null) {
                        // read state.vpDataList.getValue()
                        stateVpDataListValue = stateVpDataList.getValue();
                    }
            }
            if (((dirtyFlags & 0xc2L) != 0)) {
                    if (state != null) {
                        // read state.showBatteryPair
                        stateShowBatteryPair = state.getShowBatteryPair();
                    }
                    updateLiveDataRegistration(1, stateShowBatteryPair);
                    if (stateShowBatteryPair != null) {
                        // read state.showBatteryPair.getValue()
                        stateShowBatteryPairValue = stateShowBatteryPair.getValue();
                    }
                // A null Pair leaves both first and second null, and those nulls are then passed
                // to the battery icon and text adapters.
                if(stateShowBatteryPairValue != null) {
                    // read state.showBatteryPair.getValue().getSecond()
                    stateBatteryPairSecond = stateShowBatteryPairValue.getSecond();
                    // read state.showBatteryPair.getValue().getFirst()
                    stateBatteryPairFirst = stateShowBatteryPairValue.getFirst();
                }
            }
            if (((dirtyFlags & 0xc8L) != 0)) {
                    if (state != null) {
                        // read state.startTv
                        stateStartTv = state.getStartTv();
                    }
                    // Field id 3 is used here because id 2 belongs to the title bar.
                    updateLiveDataRegistration(3, stateStartTv);
                    if (stateStartTv != null) {
                        // read state.startTv.getValue()
                        stateStartTvValue = stateStartTv.getValue();
                    }
            }
            if (((dirtyFlags & 0xd0L) != 0)) {
                    if (state != null) {
                        // read state.showBattery
                        stateShowBattery = state.getShowBattery();
                    }
                    updateLiveDataRegistration(4, stateShowBattery);
                    if (stateShowBattery != null) {
                        // read state.showBattery.getValue()
                        stateShowBatteryValue = stateShowBattery.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // The same Boolean, which may be null, controls whether both the battery text and its
            // icon are shown.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewShow(this.batteryTv, stateShowBatteryValue);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewShow(this.ringExercisePrepareBatteryIv, stateShowBatteryValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The Pair's second value becomes the battery text, and its first value becomes the
            // icon's background argument.
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.batteryTv, stateBatteryPairSecond);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewBackground(this.ringExercisePrepareBatteryIv, stateBatteryPairFirst);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            com.tormenix.module_ring.bindadapter.CustomBindingAdapter.setExerciseTypeGalleryListener(this.ringExercisePrepareGalleryView, configRingExerciseGalleryListener);
            com.tormenix.module_ring.bindadapter.CustomBindingAdapter.setMoreExerciseTypeListener(this.ringExercisePrepareGalleryView, configMoreExerciseTypeListener);
            // The title bean is only stored on the include here. It is applied when
            // executeBindingsOn runs at the end.
            this.ringExerciseTitleBar.setTitleBean(configTitleEntity);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The list and the rebuild page are passed together, so a change in the list always
            // resends the page it pairs with.
            com.tormenix.module_ring.bindadapter.CustomBindingAdapter.setExerciseTypeGalleryData(this.ringExercisePrepareGalleryView, stateVpDataListValue, stateExercisePrepareRebuildPage);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextSpan(this.ringExercisePrepareStartBtn, stateStartTvValue);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // mCallback9 is final, so the listener is attached only on a full rebind.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.ringExercisePrepareStartBtn, mCallback9);
        }
        // The included title bar's pending bindings run after this binding's own, on every pass.
        executeBindingsOn(ringExerciseTitleBar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mConfig is read once into a local, and a null config makes the tap do nothing.
        com.tormenix.module_ring.fragment.exercise.RingExercisePrepareFragment.RingExercisePrepareConfig config = mConfig;
        boolean configJavaLangObjectNull = false;



        configJavaLangObjectNull = (config) != (null);
        if (configJavaLangObjectNull) {

            config.start();

        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.vpDataList
        flag 1 (0x2L): state.showBatteryPair
        flag 2 (0x4L): ringExerciseTitleBar
        flag 3 (0x8L): state.startTv
        flag 4 (0x10L): state.showBattery
        flag 5 (0x20L): config
        flag 6 (0x40L): state
        flag 7 (0x80L): null
    flag mapping end*/
}
