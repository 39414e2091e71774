/*
 * Binds the activity_update_target views to an UpdateTargetViewModel ("state") and an
 * UpdateTargetConfig ("config"). Setting either variable, or a change in one of the model's six
 * LiveData fields, ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes
 * the flags and clears them under the lock, reads only the sources whose bits are set,
 * re-registers the LiveData observers and pushes the values into the views through binding
 * adapters. A click on the bottom button comes back through _internalCallbackOnClick, which calls
 * config.save(). The included title bar binding is invalidated, given the lifecycle owner and
 * executed together with this binding.
 */
package com.tormenix.bodyscale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.bodyscale.BR;

/**
 * Implements the click Listener so that one shared callback object can call back into this
 * binding, identified by its id.
 */
public class ActivityUpdateTargetBindingImpl extends ActivityUpdateTargetBinding implements com.tormenix.bodyscale.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 16 slots: indices 0–7 are tagged views, 8 is the included title bar and 9–15
        // come from the id table below; mapBindings fills an Object[16] from these tables.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        // Records that the root (slot 0) contains the page_title_second_level include, which goes
        // into slot 8.
        sIncludes.setIncludes(0,
            new String[] {"page_title_second_level"},
            new int[] {8},
            new int[] {com.tormenix.common.R.layout.page_title_second_level});
        // Maps view ids to slots for views that carry no binding expressions; these views are
        // found by id rather than by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tormenix.bodyscale.R.id.update_target_tips_tv, 9);
        sViewsWithIds.put(com.tormenix.bodyscale.R.id.update_target_weight_dots_view, 10);
        sViewsWithIds.put(com.tormenix.bodyscale.R.id.update_target_weight_gl, 11);
        sViewsWithIds.put(com.tormenix.bodyscale.R.id.update_target_weight_title_tv, 12);
        sViewsWithIds.put(com.tormenix.bodyscale.R.id.update_target_body_fat_dots_view, 13);
        sViewsWithIds.put(com.tormenix.bodyscale.R.id.update_target_body_fat_gl, 14);
        sViewsWithIds.put(com.tormenix.bodyscale.R.id.update_target_body_fat_title_tv, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The bottom button in slot 7 is not exposed on the parent class; it is kept here only so the
     * click callback can be attached to it.
     */
    @NonNull
    private final com.tormenix.common.view.ScrollBottomStateButton mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback83;

    /**
     * Walks the root once through mapBindings to fill the slot array, then hands that array to the
     * private constructor.
     */
    public ActivityUpdateTargetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * The local field count of 7 covers the six LiveData sources and the title bar, which are ids
     * 0–6 in onFieldChange. The slot order decides which cast goes to which parent field; for
     * example, slot 4 is the body-fat ConstraintLayout and slot 1 is the weight one.
     */
    private ActivityUpdateTargetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (com.tormenix.common.view.scrollView.ScaleScrollView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (com.tormenix.common.databinding.PageTitleSecondLevelBinding) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (com.tormenix.common.view.scrollView.ScaleScrollView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag was only needed for mapBindings to find this view; clearing it leaves the view's
        // tag free.
        this.mboundView0.setTag(null);
        this.mboundView7 = (com.tormenix.common.view.ScrollBottomStateButton) bindings[7];
        this.mboundView7.setTag(null);
        this.updateTargetBodyFatCl.setTag(null);
        this.updateTargetBodyFatScrollView.setTag(null);
        this.updateTargetBodyFatValueTv.setTag(null);
        // Registers the included binding as a child so that its pending changes and lifecycle
        // follow this binding.
        setContainedBinding(this.updateTargetTitleBar);
        this.updateTargetWeightCl.setTag(null);
        this.updateTargetWeightScrollView.setTag(null);
        this.updateTargetWeightValueTv.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback83 = new com.tormenix.bodyscale.generated.callback.OnClickListener(this, 1);
        // Runs last, after every field and the callback exist, so the first binding pass sets a
        // value on every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all flags with flag 9 (0x200) rather than ORing it in. Every mask in
                // executeBindings (0x280, 0x33f and each 0x30x) contains 0x200, so this one bit
                // runs every block, and 0x200 alone gates the button's click adapter.
                mDirtyFlags = 0x200L;
        }
        // The title bar keeps its own flags, so it has to be invalidated separately.
        updateTargetTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's flags first, then the child's; a pending change in either
            // means a rebind is due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (updateTargetTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the BR id and returns false for any id this layout does not declare; a
        // variable of the wrong type throws ClassCastException at the cast.
        if (BR.config == variableId) {
            setConfig((com.tormenix.bodyscale.refactor.ui.activity.UpdateTargetActivity.UpdateTargetConfig) variable);
        }
        else if (BR.state == variableId) {
            setState((com.tormenix.bodyscale.refactor.ui.viewModel.UpdateTargetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setConfig(@Nullable com.tormenix.bodyscale.refactor.ui.activity.UpdateTargetActivity.UpdateTargetConfig Config) {
        // The field is written before the flag is set, so the next executeBindings reads the new
        // config; flag 0x80 is tested only inside mask 0x280.
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    public void setState(@Nullable com.tormenix.bodyscale.refactor.ui.viewModel.UpdateTargetViewModel State) {
        this.mState = State;
        synchronized(this) {
            // 0x100 is contained in each per-LiveData mask from 0x301 to 0x320, so a new model
            // re-reads and re-registers all six LiveData fields but leaves the config bindings
            // alone.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The LiveData observers registered here follow this owner; the title bar needs the same
        // owner for its own observers.
        updateTargetTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration (0–5), or 6 for the title
        // bar; returning true asks the base class for a rebind, and an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeStateWeightConfig((androidx.lifecycle.LiveData<com.tormenix.common.view.scrollView.ScrollConfig>) object, fieldId);
            case 1 :
                return onChangeStateFatConfig((androidx.lifecycle.LiveData<com.tormenix.common.view.scrollView.ScrollConfig>) object, fieldId);
            case 2 :
                return onChangeStateTargetWeightValue((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeStateWeightShowStatus((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeStateTargetBodyFatValue((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeStateBodyFatShowStatus((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeUpdateTargetTitleBar((com.tormenix.common.databinding.PageTitleSecondLevelBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateWeightConfig(androidx.lifecycle.LiveData<com.tormenix.common.view.scrollView.ScrollConfig> StateWeightConfig, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0; any other fieldId returns false and
        // triggers nothing. The other handlers below follow the same pattern, each with its own
        // bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateFatConfig(androidx.lifecycle.LiveData<com.tormenix.common.view.scrollView.ScrollConfig> StateFatConfig, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateTargetWeightValue(androidx.lifecycle.LiveData<java.lang.String> StateTargetWeightValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateWeightShowStatus(androidx.lifecycle.LiveData<java.lang.Boolean> StateWeightShowStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateTargetBodyFatValue(androidx.lifecycle.LiveData<java.lang.String> StateTargetBodyFatValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateBodyFatShowStatus(androidx.lifecycle.LiveData<java.lang.Boolean> StateBodyFatShowStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUpdateTargetTitleBar(com.tormenix.common.databinding.PageTitleSecondLevelBinding UpdateTargetTitleBar, int fieldId) {
        // Sets flag 6 and returns true so that the base class schedules a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and zeroing them under the lock means a change that arrives during
            // this pass sets fresh bits and causes another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields into locals so that a setter running during this pass cannot change
        // values halfway through it.
        com.tormenix.bodyscale.refactor.ui.activity.UpdateTargetActivity.UpdateTargetConfig config = mConfig;
        com.tormenix.bodyscale.refactor.ui.viewModel.UpdateTargetViewModel state = mState;
        java.lang.Boolean stateBodyFatShowStatusGetValue = null;
        androidx.lifecycle.LiveData<com.tormenix.common.view.scrollView.ScrollConfig> stateFatConfig = null;
        com.tormenix.common.view.scrollView.ScrollConfig stateWeightConfigGetValue = null;
        com.tormenix.common.view.scrollView.ScaleScrollView.OnScrollListener configWeightScrollListener = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> stateBodyFatShowStatus = null;
        com.tormenix.common.data.entity.TitleEntity configTitleEntity = null;
        java.lang.String stateTargetWeightValueGetValue = null;
        androidx.lifecycle.LiveData<com.tormenix.common.view.scrollView.ScrollConfig> stateWeightConfig = null;
        com.tormenix.common.view.scrollView.ScaleScrollView.OnScrollListener configFatScrollListener = null;
        com.tormenix.common.view.scrollView.ScrollConfig stateFatConfigGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> stateTargetBodyFatValue = null;
        java.lang.String stateTargetBodyFatValueGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> stateWeightShowStatus = null;
        java.lang.Boolean stateWeightShowStatusGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> stateTargetWeightValue = null;

        // 0x280 covers config (0x80) and full invalidation (0x200). With a null config all three
        // values stay null, and the adapters below receive null.
        if ((dirtyFlags & 0x280L) != 0) {
                if (config != null) {
                    // read config.weightScrollListener
                    configWeightScrollListener = config.getWeightScrollListener();
                    // read config.titleEntity
                    configTitleEntity = config.getTitleEntity();
                    // read config.fatScrollListener
                    configFatScrollListener = config.getFatScrollListener();
                }
        }
        // 0x33f groups every state-related bit, so a pass that only touched config skips this
        // whole section.
        if ((dirtyFlags & 0x33fL) != 0) {


            // For example, after setState the flags hold 0x100; 0x100 & 0x301 is non-zero, so
            // weightConfig is fetched again from the new model.
            if ((dirtyFlags & 0x301L) != 0) {
                    if (state != null) {
                        // read State.weightConfig
                        stateWeightConfig = state.getWeightConfig();
                    }
                    // Moves slot 0's observer to the current LiveData, or drops it when that is
                    // null, so a later change on it arrives at onFieldChange case 0.
                    updateLiveDataRegistration(0, stateWeightConfig);


                    // The value stays null if either the model or the LiveData is null, or if no
                    // value has been set yet.
                    if (stateWeightConfig != null) {
                        // read State.weightConfig.getValue()
                        stateWeightConfigGetValue = stateWeightConfig.getValue();
                    }
            }
            // Same pattern for fatConfig in slot 1; the slots 0–5 used here must match the cases
            // in onFieldChange.
            if ((dirtyFlags & 0x302L) != 0) {
                    if (state != null) {
                        // read State.fatConfig
                        stateFatConfig = state.getFatConfig();
                    }
                    updateLiveDataRegistration(1, stateFatConfig);


                    if (stateFatConfig != null) {
                        // read State.fatConfig.getValue()
                        stateFatConfigGetValue = stateFatConfig.getValue();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                    if (state != null) {
                        // read State.targetWeightValue
                        stateTargetWeightValue = state.getTargetWeightValue();
                    }
                    updateLiveDataRegistration(2, stateTargetWeightValue);


                    if (stateTargetWeightValue != null) {
                        // read State.targetWeightValue.getValue()
                        stateTargetWeightValueGetValue = stateTargetWeightValue.getValue();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                    if (state != null) {
                        // read State.weightShowStatus
                        stateWeightShowStatus = state.getWeightShowStatus();
                    }
                    updateLiveDataRegistration(3, stateWeightShowStatus);


                    if (stateWeightShowStatus != null) {
                        // read State.weightShowStatus.getValue()
                        stateWeightShowStatusGetValue = stateWeightShowStatus.getValue();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                    if (state != null) {
                        // read State.targetBodyFatValue
                        stateTargetBodyFatValue = state.getTargetBodyFatValue();
                    }
                    updateLiveDataRegistration(4, stateTargetBodyFatValue);


                    if (stateTargetBodyFatValue != null) {
                        // read State.targetBodyFatValue.getValue()
                        stateTargetBodyFatValueGetValue = stateTargetBodyFatValue.getValue();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                    if (state != null) {
                        // read State.bodyFatShowStatus
                        stateBodyFatShowStatus = state.getBodyFatShowStatus();
                    }
                    updateLiveDataRegistration(5, stateBodyFatShowStatus);


                    if (stateBodyFatShowStatus != null) {
                        // read State.bodyFatShowStatus.getValue()
                        stateBodyFatShowStatusGetValue = stateBodyFatShowStatus.getValue();
                    }
            }
        }

        // Runs only on full invalidation; the callback object never changes, so the listener is
        // attached once for each invalidateAll.
        if ((dirtyFlags & 0x200L) != 0) {

            // The adapter receives mCallback83, which calls _internalCallbackOnClick with id 1.
            com.tormenix.common.bind_adaper.CustomViewBindingAdapter.setScrollBottomBtnClick(this.mboundView7, mCallback83);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // The Boolean is null when the model or the LiveData is missing; the visibility for
            // null is decided inside setViewVisible.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisible(this.updateTargetBodyFatCl, stateBodyFatShowStatusGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            com.tormenix.common.bind_adaper.CustomViewBindingAdapter.setScrollConfig(this.updateTargetBodyFatScrollView, stateFatConfigGetValue);
        }
        // All three config values share mask 0x280, so they are applied together.
        if ((dirtyFlags & 0x280L) != 0) {

            com.tormenix.common.bind_adaper.CustomViewBindingAdapter.setScrollListener(this.updateTargetBodyFatScrollView, configFatScrollListener);
            // Sets the title as a variable of the included binding; executeBindingsOn at the end
            // of this method applies it.
            this.updateTargetTitleBar.setTitle(configTitleEntity);
            com.tormenix.common.bind_adaper.CustomViewBindingAdapter.setScrollListener(this.updateTargetWeightScrollView, configWeightScrollListener);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.updateTargetBodyFatValueTv, stateTargetBodyFatValueGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisible(this.updateTargetWeightCl, stateWeightShowStatusGetValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            com.tormenix.common.bind_adaper.CustomViewBindingAdapter.setScrollConfig(this.updateTargetWeightScrollView, stateWeightConfigGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.updateTargetWeightValueTv, stateTargetWeightValueGetValue);
        }
        // Runs the child's pending bindings after this binding's, so the title set above appears
        // in the same pass.
        executeBindingsOn(updateTargetTitleBar);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // config != null
        boolean configJavaLangObjectNull = false;
        // config
        com.tormenix.bodyscale.refactor.ui.activity.UpdateTargetActivity.UpdateTargetConfig config = mConfig;



        // sourceId is not checked because only one callback (id 1) exists. mConfig is read when
        // the click happens, so a config set after binding is used, and with no config the click
        // does nothing.
        configJavaLangObjectNull = (config) != (null);
        if (configJavaLangObjectNull) {



            config.save();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.weightConfig
        flag 1 (0x2L): state.fatConfig
        flag 2 (0x4L): state.targetWeightValue
        flag 3 (0x8L): state.weightShowStatus
        flag 4 (0x10L): state.targetBodyFatValue
        flag 5 (0x20L): state.bodyFatShowStatus
        flag 6 (0x40L): updateTargetTitleBar
        flag 7 (0x80L): config
        flag 8 (0x100L): state
        flag 9 (0x200L): null
    flag mapping end*/
}
