/*
 * Binds a 24-view color-settings layout, including a second-level page title, to two variables: a
 * config object that supplies callbacks, listeners and the title, and a view model whose LiveData
 * values feed the custom color, effect and time views. Setters and LiveData observers only OR bits
 * into mDirtyFlags under the object lock and then ask for a rebind. executeBindings later takes
 * those bits, clears them, and updates only the views whose bits are set. Bit 0x1000 is set by
 * invalidateAll and is part of every mask, so a full invalidation refreshes every view; it is also
 * the only time the two click listeners are attached. Clicks come back through
 * _internalCallbackOnClick, which forwards them to whatever config is current at click time.
 */
package com.tormenix.bodyscale.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.BR;
import com.tormenix.bodyscale.R;

/**
 * Implements the click Listener so that each OnClickListener built in the constructor can pass its
 * numeric source id back to _internalCallbackOnClick, which picks the action by that id.
 */
public class FragmentMoreColorBindingImpl extends FragmentMoreColorBinding implements com.tormenix.bodyscale.generated.callback.OnClickListener.Listener {

    /**
     * Describes the layouts included at the root view: one page_title_second_level include whose
     * binding fills slot 19 of the bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids of views that have no binding expressions to fixed slots 20 to 23, so
     * mapBindings can place them by id instead of by tag.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        // 24 is the total slot count and must match the 24 passed to mapBindings, or slot indexes
        // would fall outside the array.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, new String[] {"page_title_second_level"}, new int[] {19}, new int[] {com.tormenix.common.R.layout.page_title_second_level});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_fragment_choose, 20);
        sViewsWithIds.put(R.id.cl_fragment_edit, 21);
        sViewsWithIds.put(R.id.tv_fragment_effect, 22);
        sViewsWithIds.put(R.id.tv_fragment_color_default, 23);
    }

    /**
     * Views that take binding expressions but have no id in the layout; the base class has no
     * field for them, so they are kept here under their slot number.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final androidx.appcompat.widget.AppCompatImageView mboundView11;
    private final androidx.appcompat.widget.AppCompatTextView mboundView16;
    private final com.tormenix.bodyscale.ui.view.TimeSeekBar mboundView17;
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;
    private final com.tormenix.bodyscale.ui.view.TimeSeekBar mboundView8;
    /**
     * Built once in the constructor and reused on every full rebind; each reads mConfig only when
     * clicked, so replacing the config needs no new listener.
     */
    private final android.view.View.OnClickListener mCallback59;
    private final android.view.View.OnClickListener mCallback58;
    /**
     * Bits 0x1 to 0x200 follow local field ids 0 to 9, 0x400 marks config, 0x800 marks state and
     * 0x1000 means everything. The field starts as all ones, but the constructor overwrites it
     * through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentMoreColorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 24-slot array from binding tags,
        // the include description and the id table, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentMoreColorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observable local fields, ids 0 to 9 as dispatched in onFieldChange.
        // The casts must follow the base class constructor's parameter order, and each slot's type
        // must match the view in the layout or the cast fails.
        super(bindingComponent, root, 10
            , (com.tormenix.bodyscale.ui.view.ChooseEffectView) bindings[4]
            , (com.tormenix.bodyscale.ui.view.ChooseEffectView) bindings[1]
            , (com.tormenix.common.view.AlphaAnimConstraintLayout) bindings[9]
            , (com.tormenix.common.view.AlphaAnimConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (com.tormenix.bodyscale.ui.view.ChooseSimpleColorView) bindings[3]
            , (com.tormenix.bodyscale.ui.view.ChooseSimpleColorView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (com.tormenix.common.databinding.PageTitleSecondLevelBinding) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Clears the tags the layout used to mark bound views, so the views' tags are free for
        // other use once the slots are resolved.
        this.cevFragmentColorEffect.setTag(null);
        this.cevFragmentEffect.setTag(null);
        this.clEffectGradient.setTag(null);
        this.clEffectMonochrome.setTag(null);
        this.cscvFragment.setTag(null);
        this.cscvFragmentCustom.setTag(null);
        this.ivFragmentColorDefault.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView16 = (androidx.appcompat.widget.AppCompatTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (com.tormenix.bodyscale.ui.view.TimeSeekBar) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.tormenix.bodyscale.ui.view.TimeSeekBar) bindings[8];
        this.mboundView8.setTag(null);
        // Registers the included title binding as contained in this one, so the two bindings stay
        // linked.
        setContainedBinding(this.titleFragment);
        this.tvFragmentColorCustom.setTag(null);
        this.tvFragmentGradientMin.setTag(null);
        this.tvFragmentGradientTime.setTag(null);
        this.tvFragmentMin.setTag(null);
        this.tvFragmentSave.setTag(null);
        this.tvFragmentTime.setTag(null);
        // Links this binding to the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback59 = new com.tormenix.bodyscale.generated.callback.OnClickListener(this, 2);
        // Id 1 (mCallback58, the default-color image) and id 2 (mCallback59, the save text) select
        // the branches in _internalCallbackOnClick.
        mCallback58 = new com.tormenix.bodyscale.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings pass binds every view and attaches
        // the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: any pending bits are replaced by 0x1000, which every
                // mask in executeBindings includes, so nothing is lost.
                mDirtyFlags = 0x1000L;
        }
        // The included title keeps its own dirty flags, so it has to be invalidated separately.
        titleFragment.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleFragment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than config or state, so the caller can tell the variable
        // is not part of this layout. A value of the wrong type throws ClassCastException at the
        // cast.
        boolean variableSet = true;
        if (BR.config == variableId) {
            setConfig((com.tormenix.bodyscale.ui.fragments.MoreColorFragment.MoreColorConfig) variable);
        }
        else if (BR.state == variableId) {
            setState((com.tormenix.bodyscale.ui.fragments.MoreColorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setConfig(@Nullable com.tormenix.bodyscale.ui.fragments.MoreColorFragment.MoreColorConfig Config) {
        // The field is written before the flag is raised, so the rebind that the flag triggers
        // reads the new config.
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Tells property callbacks registered on this binding that config changed, separately from
        // the view rebind requested next.
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    public void setState(@Nullable com.tormenix.bodyscale.ui.fragments.MoreColorViewModel State) {
        // Setting state raises 0x800, which is part of every state mask, so all nine LiveData
        // fields are fetched again and re-registered from the new view model.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleFragment.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStateCustomTip((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeStateMonochromeColorData((androidx.lifecycle.LiveData<java.util.List<java.lang.Integer>>) object, fieldId);
            case 2 :
                return onChangeStateCurrentColorEffect((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeStateGradientColorData((androidx.lifecycle.LiveData<java.util.List<java.lang.Integer>>) object, fieldId);
            case 4 :
                return onChangeStateCurrentEffect((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeStateColorEffect((androidx.lifecycle.LiveData<java.util.List<com.tormenix.bodyscale.ui.view.ChooseEffectView.ChooseEffect>>) object, fieldId);
            case 6 :
                return onChangeTitleFragment((com.tormenix.common.databinding.PageTitleSecondLevelBinding) object, fieldId);
            case 7 :
                return onChangeStateMutationTime((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeStateEffectData((androidx.lifecycle.LiveData<java.util.List<com.tormenix.bodyscale.ui.view.ChooseEffectView.ChooseEffect>>) object, fieldId);
            case 9 :
                return onChangeStateBreatheTime((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateCustomTip(androidx.lifecycle.LiveData<java.lang.String> StateCustomTip, int fieldId) {
        // Only fieldId BR._all marks the field dirty; any other id returns false and changes no
        // bits. Each handler below follows the same rule with its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateMonochromeColorData(androidx.lifecycle.LiveData<java.util.List<java.lang.Integer>> StateMonochromeColorData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateCurrentColorEffect(androidx.lifecycle.LiveData<java.lang.Integer> StateCurrentColorEffect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateGradientColorData(androidx.lifecycle.LiveData<java.util.List<java.lang.Integer>> StateGradientColorData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateCurrentEffect(androidx.lifecycle.LiveData<java.lang.Integer> StateCurrentEffect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateColorEffect(androidx.lifecycle.LiveData<java.util.List<com.tormenix.bodyscale.ui.view.ChooseEffectView.ChooseEffect>> StateColorEffect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleFragment(com.tormenix.common.databinding.PageTitleSecondLevelBinding TitleFragment, int fieldId) {
        // Sets 0x40 for title changes. The title's own bindings run through executeBindingsOn at
        // the end of every pass, whatever that bit is.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateMutationTime(androidx.lifecycle.LiveData<java.lang.Integer> StateMutationTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateEffectData(androidx.lifecycle.LiveData<java.util.List<com.tormenix.bodyscale.ui.view.ChooseEffectView.ChooseEffect>> StateEffectData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateBreatheTime(androidx.lifecycle.LiveData<java.lang.Integer> StateBreatheTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the flags and zeroes them inside one lock, so a change that arrives during the
        // pass sets fresh bits and causes another pass instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both variables once into locals, so one pass sees a single config and a single
        // state even if a setter runs meanwhile.
        com.tormenix.bodyscale.ui.fragments.MoreColorFragment.MoreColorConfig config = mConfig;
        com.tormenix.bodyscale.ui.fragments.MoreColorViewModel state = mState;
        com.tormenix.common.data.entity.TitleEntity configTitleEntity = null;
        com.tormenix.bodyscale.ui.view.ChooseSimpleColorView.ChooseColorCallback configGradientCallback = null;
        com.tormenix.bodyscale.ui.view.ChooseSimpleColorView.ChooseColorCallback configMonochromeCallback = null;
        com.tormenix.bodyscale.ui.view.TimeSeekBar.OnTimeChangeListener configBreathTimeListener = null;
        com.tormenix.bodyscale.ui.view.ChooseEffectView.ChooseEffectCallback configColorCallback = null;
        com.tormenix.bodyscale.ui.view.ChooseEffectView.ChooseEffectCallback configEffectCallback = null;
        com.tormenix.bodyscale.ui.view.TimeSeekBar.OnTimeChangeListener configGradientTimeListener = null;
        androidx.lifecycle.LiveData<java.lang.String> customTip = null;
        java.lang.String customTipValue = null;
        androidx.lifecycle.LiveData<java.util.List<java.lang.Integer>> stateMonochromeColorData = null;
        java.util.List<java.lang.Integer> stateMonochromeColorDataValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> stateCurrentColorEffect = null;
        java.lang.Integer stateCurrentColorEffectValue = null;
        boolean stateCurrentColorEffectValueNot2 = false;
        androidx.lifecycle.LiveData<java.util.List<java.lang.Integer>> stateGradientColorData = null;
        java.util.List<java.lang.Integer> stateGradientColorDataValue = null;
        boolean stateGradientColorDataValueIsNull = false;
        boolean stateGradientColorDataValueNonNull = false;
        androidx.lifecycle.LiveData<java.lang.Integer> stateCurrentEffect = null;
        java.lang.Integer stateCurrentEffectValue = null;
        int stateCurrentEffectValueInt = 0;
        boolean stateCurrentEffectValueNot2 = false;
        boolean stateCurrentEffectValueIs2 = false;
        androidx.lifecycle.LiveData<java.util.List<com.tormenix.bodyscale.ui.view.ChooseEffectView.ChooseEffect>> stateColorEffect = null;
        java.util.List<com.tormenix.bodyscale.ui.view.ChooseEffectView.ChooseEffect> stateColorEffectValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> stateMutationTime = null;
        java.lang.Integer stateMutationTimeValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.tormenix.bodyscale.ui.view.ChooseEffectView.ChooseEffect>> stateEffectData = null;
        java.util.List<com.tormenix.bodyscale.ui.view.ChooseEffectView.ChooseEffect> stateEffectDataValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> stateBreatheTime = null;
        java.lang.Integer stateBreatheTimeValue = null;

        // 0x1400 is the config bit plus full invalidation. With a null config, every callback and
        // the title stay null and are passed to the adapters as null.
        if (((dirtyFlags & 0x1400L) != 0) && (config != null)) {
            // read the callbacks and title from config
            configGradientCallback = config.getGradientCallback();
            configTitleEntity = config.getTitleEntity();
            configMonochromeCallback = config.getMonochromeCallback();
            configBreathTimeListener = config.getBreathTimeListener();
            configColorCallback = config.getColorCallback();
            configEffectCallback = config.getEffectCallback();
            configGradientTimeListener = config.getGradientTimeListener();
        }

        // 0x1bbf covers the nine view-model LiveData bits plus 0x800 and 0x1000. It leaves out
        // 0x40 and 0x400, so a change only to config or the title skips all view-model reads.
        if ((dirtyFlags & 0x1bbfL) != 0) {

            // Each block's mask is its own field bit ORed with 0x800 and 0x1000, so it runs when
            // that LiveData emits, when state is replaced, or on full invalidation.
            if ((dirtyFlags & 0x1801L) != 0) {
                    if (state != null) {
                        // read state.customTip
                        customTip = state.getCustomTip();
                    }
                    // Runs even when state is null, so passing null drops the observer on any
                    // earlier customTip LiveData, and a new LiveData is observed under local id 0.
                    updateLiveDataRegistration(0, customTip);

                if (customTip != null) {
                    // read state.customTip.value
                    customTipValue = customTip.getValue();
                }
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                    if (state != null) {
                        // read state.monochromeColorData
                        stateMonochromeColorData = state.getMonochromeColorData();
                    }
                    updateLiveDataRegistration(1, stateMonochromeColorData);

                if (stateMonochromeColorData != null) {
                    // read state.monochromeColorData.value
                    stateMonochromeColorDataValue = stateMonochromeColorData.getValue();
                }
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                    if (state != null) {
                        // read state.currentColorEffect
                        stateCurrentColorEffect = state.getCurrentColorEffect();
                    }
                    updateLiveDataRegistration(2, stateCurrentColorEffect);

                    if (stateCurrentColorEffect != null) {
                        // read state.currentColorEffect.value
                        stateCurrentColorEffectValue = stateCurrentColorEffect.getValue();
                    }

                    // read state.currentColorEffect.value != 2
                    stateCurrentColorEffectValueNot2 = androidx.databinding.ViewDataBinding.safeUnbox(stateCurrentColorEffectValue) != 2;
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                    if (state != null) {
                        // read state.gradientColorData
                        stateGradientColorData = state.getGradientColorData();
                    }
                    updateLiveDataRegistration(3, stateGradientColorData);

                if (stateGradientColorData != null) {
                    // read state.gradientColorData.value
                    stateGradientColorDataValue = stateGradientColorData.getValue();
                }
                    // read state.gradientColorData.value == null
                    stateGradientColorDataValueIsNull = stateGradientColorDataValue == null;
                    // read state.gradientColorData.value != null
                    stateGradientColorDataValueNonNull = stateGradientColorDataValue != null;
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                    if (state != null) {
                        // read state.currentEffect
                        stateCurrentEffect = state.getCurrentEffect();
                    }
                    updateLiveDataRegistration(4, stateCurrentEffect);

                    if (stateCurrentEffect != null) {
                        // read state.currentEffect.value
                        stateCurrentEffectValue = stateCurrentEffect.getValue();
                    }

                    // read safeUnbox(state.currentEffect.value)
                    stateCurrentEffectValueInt = androidx.databinding.ViewDataBinding.safeUnbox(stateCurrentEffectValue);

                    // read state.currentEffect.value != 2
                    stateCurrentEffectValueNot2 = stateCurrentEffectValueInt != 2;
                    // read state.currentEffect.value == 2
                    stateCurrentEffectValueIs2 = stateCurrentEffectValueInt == 2;
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                    if (state != null) {
                        // read state.colorEffect
                        stateColorEffect = state.getColorEffect();
                    }
                    updateLiveDataRegistration(5, stateColorEffect);

                if (stateColorEffect != null) {
                    // read state.colorEffect.value
                    stateColorEffectValue = stateColorEffect.getValue();
                }
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                    if (state != null) {
                        // read state.mutationTime
                        stateMutationTime = state.getMutationTime();
                    }
                    updateLiveDataRegistration(7, stateMutationTime);

                if (stateMutationTime != null) {
                    // read state.mutationTime.value
                    stateMutationTimeValue = stateMutationTime.getValue();
                }
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                    if (state != null) {
                        // read state.effectData
                        stateEffectData = state.getEffectData();
                    }
                    updateLiveDataRegistration(8, stateEffectData);

                if (stateEffectData != null) {
                    // read state.effectData.value
                    stateEffectDataValue = stateEffectData.getValue();
                }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {
                    if (state != null) {
                        // read state.breatheTime
                        stateBreatheTime = state.getBreatheTime();
                    }
                    updateLiveDataRegistration(9, stateBreatheTime);

                if (stateBreatheTime != null) {
                    // read state.breatheTime.value
                    stateBreatheTimeValue = stateBreatheTime.getValue();
                }
            }
        }

        // Runs on config change or full invalidation and passes each config callback to its view,
        // with nulls when config is null. The gradient time listener goes to mboundView17 and the
        // breath time listener to mboundView8.
        if ((dirtyFlags & 0x1400L) != 0) {
            com.tormenix.bodyscale.ui.CustomBindingAdapter.setChooseEffectCallback(this.cevFragmentColorEffect, configColorCallback);
            com.tormenix.bodyscale.ui.CustomBindingAdapter.setChooseEffectCallback(this.cevFragmentEffect, configEffectCallback);
            com.tormenix.bodyscale.ui.CustomBindingAdapter.setChooseSimpleCallback(this.cscvFragment, configMonochromeCallback);
            com.tormenix.bodyscale.ui.CustomBindingAdapter.setChooseSimpleCallback(this.cscvFragmentCustom, configGradientCallback);
            com.tormenix.bodyscale.ui.CustomBindingAdapter.setTimeChangeListener(this.mboundView17, configGradientTimeListener);
            com.tormenix.bodyscale.ui.CustomBindingAdapter.setTimeChangeListener(this.mboundView8, configBreathTimeListener);
            this.titleFragment.setTitle(configTitleEntity);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            com.tormenix.bodyscale.ui.CustomBindingAdapter.setChooseEffectData(this.cevFragmentColorEffect, stateColorEffectValue);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            com.tormenix.bodyscale.ui.CustomBindingAdapter.setChooseEffectData(this.cevFragmentEffect, stateEffectDataValue);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            // The gradient group gets Is2 and the monochrome group gets Not2, so exactly one of
            // the two receives true in each pass.
            com.tormenix.common.ui.binding_adapter.CustomizeViewBindingAdapter.autoAlphaChange(this.clEffectGradient, stateCurrentEffectValueIs2);
            com.tormenix.common.ui.binding_adapter.CustomizeViewBindingAdapter.autoAlphaChange(this.clEffectMonochrome, stateCurrentEffectValueNot2);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            com.tormenix.bodyscale.ui.CustomBindingAdapter.setChooseSimpleData(this.cscvFragment, stateMonochromeColorDataValue);
        }
        // One gradient list drives seven views. When the value is null, mboundView11 gets true for
        // visibility and the four time-related views get false for gray-enable; a non-null list
        // flips both.
        if ((dirtyFlags & 0x1808L) != 0) {
            com.tormenix.bodyscale.ui.CustomBindingAdapter.setChooseSimpleData(this.cscvFragmentCustom, stateGradientColorDataValue);
            com.tormenix.bodyscale.ui.CustomBindingAdapter.setDefaultColorState(this.ivFragmentColorDefault, stateGradientColorDataValue);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisible(this.mboundView11, stateGradientColorDataValueIsNull);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewGrayEnable(this.mboundView16, stateGradientColorDataValueNonNull);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewGrayEnable(this.mboundView17, stateGradientColorDataValueNonNull);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewGrayEnable(this.tvFragmentGradientMin, stateGradientColorDataValueNonNull);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewGrayEnable(this.tvFragmentGradientTime, stateGradientColorDataValueNonNull);
        }
        // The click listeners are attached only on full invalidation. They are fixed objects that
        // read mConfig when clicked, so config changes need no re-attach.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.ivFragmentColorDefault.setOnClickListener(mCallback58);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.tvFragmentSave, mCallback59);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            // Moves the seek bar that also received the gradient time listener to the current
            // mutationTime value, which may be null when the LiveData or state is missing.
            com.tormenix.bodyscale.ui.CustomBindingAdapter.setTimeProgress(this.mboundView17, stateMutationTimeValue);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            // The same boolean goes to all four views. When currentColorEffect is anything but 2,
            // null included, each view is passed true.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewGone(this.mboundView7, stateCurrentColorEffectValueNot2);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewGone(this.mboundView8, stateCurrentColorEffectValueNot2);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewGone(this.tvFragmentMin, stateCurrentColorEffectValueNot2);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewGone(this.tvFragmentTime, stateCurrentColorEffectValueNot2);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            com.tormenix.bodyscale.ui.CustomBindingAdapter.setTimeProgress(this.mboundView8, stateBreatheTimeValue);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFragmentColorCustom, customTipValue);
        }
        // Runs the included title's pending bindings after this binding's own, on every pass,
        // including when only 0x40 was set.
        executeBindingsOn(titleFragment);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor, 1 for the
        // default-color image and 2 for save. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.tormenix.bodyscale.ui.fragments.MoreColorFragment.MoreColorConfig config = mConfig;
                // A click that arrives before config is set, or after it has been set to null, is
                // ignored.
                if (config != null) {
                    config.useDefaultGradient();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.tormenix.bodyscale.ui.fragments.MoreColorFragment.MoreColorConfig config = mConfig;
                if (config != null) {
                    config.saveColorSelected();
                }
                break;
            }
        }
    }
}
