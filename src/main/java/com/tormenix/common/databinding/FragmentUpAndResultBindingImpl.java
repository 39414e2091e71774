/*
 * Binds a firmware-update screen to its view model, config and adapter. Setters, LiveData change
 * callbacks and invalidateAll record work as bits in mDirtyFlags and ask for a rebind.
 * executeBindings then takes the bits and, for each group of views whose mask matches, reads the
 * current values and writes them into the views. The model's LiveData are registered in numbered
 * slots, and onFieldChange turns a change in a slot back into its dirty bit. Two click callbacks
 * route through _internalCallbackOnClick to the config. The included title binding is invalidated,
 * given a lifecycle owner and executed together with this one.
 */
package com.tormenix.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.BR;
import com.tormenix.common.R;

/**
 * Implements the Listener interface so that both click callbacks report back to
 * _internalCallbackOnClick with their source id.
 */
public class FragmentUpAndResultBindingImpl extends FragmentUpAndResultBinding implements com.tormenix.common.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 17 matches the slot count given to mapBindings; the include of
        // page_title_second_level_noback under root slot 0 lands in slot 11, which the constructor
        // casts to PageTitleSecondLevelNobackBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"page_title_second_level_noback"},
            new int[] {11},
            new int[] {R.layout.page_title_second_level_noback});
        // Views that have ids but no bound expressions are found by id and placed in slots 12 to
        // 16; the constructor passes them to super and never clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_fragment_update_tip, 12);
        sViewsWithIds.put(R.id.iv_fragment_update_success, 13);
        sViewsWithIds.put(R.id.tv_fragment_update_success, 14);
        sViewsWithIds.put(R.id.iv_fragment_update_failure, 15);
        sViewsWithIds.put(R.id.tv_fragment_update_failure, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The three Groups in slots 4, 5 and 8 show or hide their member views together;
     * executeBindings drives each one from a different updateState value.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView4;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView5;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView8;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * mCallback4 (source id 1) is attached to needHelp and this one (source id 2) to
     * tvFragmentUpload; both are created once and attached only on a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    /**
     * mapBindings walks the view tree from root and fills a 17-slot array, which the private
     * constructor below unpacks.
     */
    public FragmentUpAndResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * The order of the arguments to super must match the base constructor's parameters; for
     * example slot 1 becomes cpFragmentUpdate and slot 10 becomes tvFragmentUpload.
     */
    private FragmentUpAndResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (com.tormenix.common.ui.customize.CircularProgressBar) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.tormenix.common.databinding.PageTitleSecondLevelNobackBinding) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        // Views found through layout tags have those tags cleared once they are located.
        this.cpFragmentUpdate.setTag(null);
        this.ivFragmentUpdateState.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.Group) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.Group) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (androidx.constraintlayout.widget.Group) bindings[8];
        this.mboundView8.setTag(null);
        this.needHelp.setTag(null);
        this.rvFragmentUpdateFailure.setTag(null);
        // Links the included title binding to this binding as its parent.
        setContainedBinding(this.titleFragment);
        this.tvFailureTitle.setTag(null);
        this.tvFragmentStateMsg.setTag(null);
        this.tvFragmentUpload.setTag(null);
        // Associates root with this instance, so a later lookup of the binding by its root view
        // returns this object.
        setRootTag(root);
        // listeners
        mCallback4 = new com.tormenix.common.generated.callback.OnClickListener(this, 1);
        mCallback5 = new com.tormenix.common.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones initial value of mDirtyFlags with 0x400 and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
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
        boolean variableSet = true;
        if (BR.tftUpModel == variableId) {
            setTftUpModel((com.tormenix.common.ui.fragments.device.tft.TftUpdateViewModel) variable);
        }
        else if (BR.config == variableId) {
            setConfig((com.tormenix.common.ui.fragments.device.tft.UpAndResultFragment.TftOtaConfig) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.tormenix.common.ui.adaper.DeviceNotedAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x80. Every LiveData mask (0x481, 0x482, 0x484, 0x490, 0x4a0, 0x4c0) contains 0x80,
     * so replacing the model re-reads and re-registers all six of its LiveData in the next pass.
     */
    public void setTftUpModel(@Nullable com.tormenix.common.ui.fragments.device.tft.TftUpdateViewModel TftUpModel) {
        this.mTftUpModel = TftUpModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.tftUpModel);
        super.requestRebind();
    }
    /**
     * Sets bit 0x100, which only mask 0x500 contains, so only the help text and the title are
     * refreshed; the click handlers need no refresh because they read mConfig when clicked.
     */
    public void setConfig(@Nullable com.tormenix.common.ui.fragments.device.tft.UpAndResultFragment.TftOtaConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    /**
     * Sets bit 0x200, which only mask 0x600 contains, so the next pass only re-applies the adapter
     * to the failure list.
     */
    public void setAdapter(@Nullable com.tormenix.common.ui.adaper.DeviceNotedAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titleFragment.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTftUpModelUpdateState((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeTftUpModelBtnText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeTftUpModelUpDateProgress((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeTitleFragment((com.tormenix.common.databinding.PageTitleSecondLevelNobackBinding) object, fieldId);
            case 4 :
                return onChangeTftUpModelErrorTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeTftUpModelUpAnimPath((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeTftUpModelUpdateMsg((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTftUpModelUpdateState(androidx.lifecycle.LiveData<java.lang.Integer> TftUpModelUpdateState, int fieldId) {
        // Only a notification with BR._all marks the bit; any other field id returns false, so no
        // rebind follows. The handlers below follow the same pattern with their own bits.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTftUpModelBtnText(androidx.lifecycle.LiveData<java.lang.String> TftUpModelBtnText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTftUpModelUpDateProgress(androidx.lifecycle.LiveData<java.lang.Integer> TftUpModelUpDateProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleFragment(com.tormenix.common.databinding.PageTitleSecondLevelNobackBinding TitleFragment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTftUpModelErrorTitle(androidx.lifecycle.LiveData<java.lang.String> TftUpModelErrorTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTftUpModelUpAnimPath(androidx.lifecycle.MutableLiveData<java.lang.String> TftUpModelUpAnimPath, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTftUpModelUpdateMsg(androidx.lifecycle.LiveData<java.lang.String> TftUpModelUpdateMsg, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so a setter running during the pass cannot change
        // a value between its reads.
        com.tormenix.common.ui.fragments.device.tft.TftUpdateViewModel tftUpModel = mTftUpModel;
        com.tormenix.common.ui.fragments.device.tft.UpAndResultFragment.TftOtaConfig config = mConfig;
        com.tormenix.common.ui.adaper.DeviceNotedAdapter adapter = mAdapter;
        // These defaults remain when a block is skipped. Each write block below tests the same
        // mask as the read block that fills its values, so a skipped default is never written to a
        // view.
        boolean tftUpModelUpdateStateIsZero = false;
        androidx.lifecycle.LiveData<java.lang.Integer> tftUpModelUpdateState = null;
        com.tormenix.common.data.entity.TitleEntity configTitleEntity = null;
        androidx.lifecycle.LiveData<java.lang.String> tftUpModelBtnText = null;
        java.lang.String tftUpModelBtnTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> tftUpModelUpDateProgress = null;
        java.lang.Integer tftUpModelUpDateProgressGetValue = null;
        android.text.Spanned configHelpContent = null;
        boolean tftUpModelUpdateStateIsTwo = false;
        androidx.lifecycle.LiveData<java.lang.String> tftUpModelErrorTitle = null;
        java.lang.String tftUpModelErrorTitleGetValue = null;
        boolean tftUpModelUpdateStateIsOne = false;
        androidx.lifecycle.LiveData<java.lang.String> tftUpModelUpdateMsg = null;
        java.lang.String tftUpModelUpdateMsgGetValue = null;
        boolean tftUpModelUpdateStateNotZero = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> tftUpModelUpAnimPath = null;
        java.lang.String tftUpModelUpAnimPathGetValue = null;

        // 0x481 is 0x400 (full rebind), 0x80 (new model) or 0x1 (updateState changed).
        if ((dirtyFlags & 0x481L) != 0) {

                if (tftUpModel != null) {
                    // read tftUpModel.updateState
                    tftUpModelUpdateState = tftUpModel.getUpdateState();
                }
            // Slot 0 is re-pointed to the current LiveData, or to null when there is no model. A
            // null model or a null value is unboxed to 0, so the state-0 group is shown; a value
            // of 1 sets IsOne and NotZero to true.
            updateLiveDataRegistration(0, tftUpModelUpdateState);


                // read tftUpModel.updateState.getValue()
                java.lang.Integer tftUpModelUpdateStateGetValue = tftUpModelUpdateState != null ? tftUpModelUpdateState.getValue() : null;
                // read ViewDataBinding.safeUnbox(tftUpModel.updateState.getValue())
                int tftUpModelUpdateStateUnboxed = ViewDataBinding.safeUnbox(tftUpModelUpdateStateGetValue);
                // read tftUpModel.updateState.getValue() == 0
                tftUpModelUpdateStateIsZero = (tftUpModelUpdateStateUnboxed) == (0);
                // read !(tftUpModel.updateState.getValue() == 0)
                tftUpModelUpdateStateNotZero = !tftUpModelUpdateStateIsZero;
                // read tftUpModel.updateState.getValue() == 2
                tftUpModelUpdateStateIsTwo = (tftUpModelUpdateStateUnboxed) == (2);
                // read tftUpModel.updateState.getValue() == 1
                tftUpModelUpdateStateIsOne = (tftUpModelUpdateStateUnboxed) == (1);
        }
        // Same pattern for btnText in slot 1: mask 0x482 adds bit 0x2 to the full-rebind and model
        // bits.
        if ((dirtyFlags & 0x482L) != 0) {

                if (tftUpModel != null) {
                    // read tftUpModel.btnText
                    tftUpModelBtnText = tftUpModel.getBtnText();
                }
            updateLiveDataRegistration(1, tftUpModelBtnText);


                // read tftUpModel.btnText.getValue()
                tftUpModelBtnTextGetValue = tftUpModelBtnText != null ? tftUpModelBtnText.getValue() : null;
        }
        if ((dirtyFlags & 0x484L) != 0) {

                if (tftUpModel != null) {
                    // read tftUpModel.upDateProgress
                    tftUpModelUpDateProgress = tftUpModel.getUpDateProgress();
                }
            updateLiveDataRegistration(2, tftUpModelUpDateProgress);


                // read tftUpModel.upDateProgress.getValue()
                tftUpModelUpDateProgressGetValue = tftUpModelUpDateProgress != null ? tftUpModelUpDateProgress.getValue() : null;
        }
        // Config is read directly, with no LiveData registration, so only setConfig or a full
        // invalidation refreshes the help text and the title.
        if ((dirtyFlags & 0x500L) != 0) {

                if (config != null) {
                    // read config.titleEntity
                    configTitleEntity = config.getTitleEntity();
                    // read config.helpContent
                    configHelpContent = config.getHelpContent();
                }
        }
        // Slot 4 holds errorTitle and slot 5 holds upAnimPath, each re-registered when its own
        // bit, the model bit or the full bit is set.
        if ((dirtyFlags & 0x490L) != 0) {

                if (tftUpModel != null) {
                    // read tftUpModel.errorTitle
                    tftUpModelErrorTitle = tftUpModel.getErrorTitle();
                }
            updateLiveDataRegistration(4, tftUpModelErrorTitle);


                // read tftUpModel.errorTitle.getValue()
                tftUpModelErrorTitleGetValue = tftUpModelErrorTitle != null ? tftUpModelErrorTitle.getValue() : null;
        }
        if ((dirtyFlags & 0x4a0L) != 0) {

                if (tftUpModel != null) {
                    // read tftUpModel.upAnimPath
                    tftUpModelUpAnimPath = tftUpModel.getUpAnimPath();
                }
            updateLiveDataRegistration(5, tftUpModelUpAnimPath);


                // read tftUpModel.upAnimPath.getValue()
                tftUpModelUpAnimPathGetValue = tftUpModelUpAnimPath != null ? tftUpModelUpAnimPath.getValue() : null;
        }
        if ((dirtyFlags & 0x4c0L) != 0) {

                if (tftUpModel != null) {
                    // read tftUpModel.updateMsg
                    tftUpModelUpdateMsg = tftUpModel.getUpdateMsg();
                }
            updateLiveDataRegistration(6, tftUpModelUpdateMsg);


                // read tftUpModel.updateMsg.getValue()
                tftUpModelUpdateMsgGetValue = tftUpModelUpdateMsg != null ? tftUpModelUpdateMsg.getValue() : null;
        }
        // With state 0, mboundView4 gets true and everything else here gets false. With state 2,
        // mboundView8, needHelp and tvFragmentUpload get true. With state 3 or above, only
        // tvFragmentUpload gets true.
        if ((dirtyFlags & 0x481L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisible(this.mboundView4, tftUpModelUpdateStateIsZero);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisible(this.mboundView5, tftUpModelUpdateStateIsOne);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisible(this.mboundView8, tftUpModelUpdateStateIsTwo);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisible(this.needHelp, tftUpModelUpdateStateIsTwo);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisible(this.tvFragmentUpload, tftUpModelUpdateStateNotZero);
        }
        // Only the full-rebind bit attaches the click handlers, so they are set on construction
        // and on invalidateAll, not when config or the model changes.
        if ((dirtyFlags & 0x400L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setAllSingleClick(this.needHelp, mCallback4);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setAllSingleClick(this.tvFragmentUpload, mCallback5);
        }
        if ((dirtyFlags & 0x484L) != 0) {

            // The progress value is passed as a nullable Integer; it is null whenever there is no
            // model or the LiveData holds no value.
            com.tormenix.common.ui.binding_adapter.CustomizeViewBindingAdapter.setCircularProgress(this.cpFragmentUpdate, tftUpModelUpDateProgressGetValue);
        }
        if ((dirtyFlags & 0x4a0L) != 0) {

            com.tormenix.module.binding_adapter.CustomViewBindingAdapter.setAnimJsonPath(this.ivFragmentUpdateState, tftUpModelUpAnimPathGetValue);
        }
        if ((dirtyFlags & 0x500L) != 0) {

            // A null config yields null help content and a null title entity, and both are still
            // written to the views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.needHelp, configHelpContent);
            this.titleFragment.setTitle(configTitleEntity);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            // The adapter is applied whenever it or the full bit changes; a null adapter is passed
            // through as is.
            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.rvFragmentUpdateFailure, adapter);
        }
        if ((dirtyFlags & 0x490L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFailureTitle, tftUpModelErrorTitleGetValue);
        }
        if ((dirtyFlags & 0x4c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFragmentStateMsg, tftUpModelUpdateMsgGetValue);
        }
        if ((dirtyFlags & 0x482L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFragmentUpload, tftUpModelBtnTextGetValue);
        }
        // Runs the title binding's pending work after this pass, so the title set above appears in
        // the same frame.
        executeBindingsOn(titleFragment);
    }
    /**
     * Source id 1 calls goHelp and source id 2 calls updateFinish on the config read at click
     * time; with no config the click does nothing, and other ids are ignored.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // config
                com.tormenix.common.ui.fragments.device.tft.UpAndResultFragment.TftOtaConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {


                    config.goHelp();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // config
                com.tormenix.common.ui.fragments.device.tft.UpAndResultFragment.TftOtaConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {


                    config.updateFinish();
                }
                break;
            }
        }
    }
    /**
     * The all-ones initial value is replaced with 0x400 by invalidateAll in the constructor before
     * any pass runs. Bits 0 to 9 follow the mapping below, and bit 10 forces every block to run.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tftUpModel.updateState
        flag 1 (0x2L): tftUpModel.btnText
        flag 2 (0x4L): tftUpModel.upDateProgress
        flag 3 (0x8L): titleFragment
        flag 4 (0x10L): tftUpModel.errorTitle
        flag 5 (0x20L): tftUpModel.upAnimPath
        flag 6 (0x40L): tftUpModel.updateMsg
        flag 7 (0x80L): tftUpModel
        flag 8 (0x100L): config
        flag 9 (0x200L): adapter
        flag 10 (0x400L): null
    flag mapping end*/
}
