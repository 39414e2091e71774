/*
 * Binds the Wi-Fi list screen's views to a TftWifiListViewModel, two list adapters and a
 * TftWifiConfig, and nests the binding of an included two-icon title bar. Each setter stores its
 * value, sets one bit in mDirtyFlags under the object lock and requests a rebind. executeBindings
 * then takes and clears those bits and refreshes only the views whose inputs changed. The model's
 * isFirstShow LiveData is observed as local field 1, so its value changes also set a bit and
 * decide whether the scroll area is hidden. A click on wifiManually reaches
 * _internalCallbackOnClick, which calls manualPair on the current config.
 */
package com.tormenix.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentWifiListBindingImpl extends FragmentWifiListBinding implements com.tormenix.health.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include inside the root view, slot 0, is placed in binding slot 5, which the
        // constructor casts to PageTitleTwoIconBinding and passes up as titleHead.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"page_title_two_icon"},
            new int[] {5},
            new int[] {com.tormenix.common.R.layout.page_title_two_icon});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback80;

    public FragmentWifiListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and returns 6 slots that the private constructor casts
        // by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentWifiListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: 0 for titleHead and 1 for model.isFirstShow,
        // the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.tormenix.common.databinding.PageTitleTwoIconBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.core.widget.NestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.rcyNoteWifi.setTag(null);
        setContainedBinding(this.titleHead);
        this.wifiList.setTag(null);
        this.wifiManually.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding can find it from
        // that view.
        setRootTag(root);
        // listeners
        mCallback80 = new com.tormenix.health.generated.callback.OnClickListener(this, 1);
        // The field initializer has already set every bit of mDirtyFlags; invalidateAll narrows it
        // to 0x40, which still makes the first pass refresh every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 alone forces a full refresh because every mask tested in
                // executeBindings (0x46, 0x60, 0x50, 0x48, 0x40) contains it.
                mDirtyFlags = 0x40L;
        }
        titleHead.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (65 == variableId) {
            setModel((com.tormenix.health.ui.devicemanager.wifi.tft.TftWifiListViewModel) variable);
        }
        else if (108 == variableId) {
            setWifiAdapter((com.tormenix.health.ui.devicemanager.adapter.TFTWifiAdapter) variable);
        }
        else if (4 == variableId) {
            setAdapter((com.tormenix.health.ui.devicemanager.adapter.TFTWifiNoteAdapter) variable);
        }
        else if (15 == variableId) {
            setConfig((com.tormenix.health.ui.devicemanager.wifi.tft.WifiListFragment.TftWifiConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 makes the next pass re-read isFirstShow from the new model and move the LiveData
     * registration to it.
     */
    public void setModel(@Nullable com.tormenix.health.ui.devicemanager.wifi.tft.TftWifiListViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    public void setWifiAdapter(@Nullable com.tormenix.health.ui.devicemanager.adapter.TFTWifiAdapter WifiAdapter) {
        this.mWifiAdapter = WifiAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.tormenix.health.ui.devicemanager.adapter.TFTWifiNoteAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setConfig(@Nullable com.tormenix.health.ui.devicemanager.wifi.tft.WifiListFragment.TftWifiConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
        /**
         * Forwarding the owner keeps LiveData in the title bar observed over the same lifecycle as
         * this binding's own.
         */
        public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
            super.setLifecycleOwner(lifecycleOwner);
        titleHead.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleHead((com.tormenix.common.databinding.PageTitleTwoIconBinding) object, fieldId);
            case 1 :
                return onChangeModelIsFirstShow((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleHead(com.tormenix.common.databinding.PageTitleTwoIconBinding TitleHead, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsFirstShow(androidx.lifecycle.LiveData<java.lang.Boolean> ModelIsFirstShow, int fieldId) {
        if (fieldId == 0) {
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
        com.tormenix.health.ui.devicemanager.wifi.tft.TftWifiListViewModel model = mModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelIsFirstShow = null;
        com.tormenix.health.ui.devicemanager.adapter.TFTWifiAdapter wifiAdapter = mWifiAdapter;
        com.tormenix.health.ui.devicemanager.adapter.TFTWifiNoteAdapter adapter = mAdapter;
        java.lang.Boolean modelIsFirstShowGetValue = null;
        com.tormenix.health.ui.devicemanager.wifi.tft.WifiListFragment.TftWifiConfig config = mConfig;
        com.tormenix.common.data.entity.TitleIconEntity configTitleIconEntity = null;

        // 0x46 is invalidate-all, model or isFirstShow; for example, after setModel alone (0x4)
        // this block runs but the config block (0x60) does not.
        if ((dirtyFlags & 0x46L) != 0) {



                if (model != null) {
                    // read model.isFirstShow
                    modelIsFirstShow = model.isFirstShow();
                }
                // Registering even when modelIsFirstShow is null drops any observer left on a
                // previous model's LiveData.
                updateLiveDataRegistration(1, modelIsFirstShow);


                if (modelIsFirstShow != null) {
                    // read model.isFirstShow.getValue()
                    modelIsFirstShowGetValue = modelIsFirstShow.getValue();
                }
        }
        if ((dirtyFlags & 0x60L) != 0) {



                if (config != null) {
                    // read config.titleIconEntity
                    configTitleIconEntity = config.getTitleIconEntity();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x46L) != 0) {

            // modelIsFirstShowGetValue is null when there is no model or the LiveData holds no
            // value yet, and that null is passed on.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewGone(this.mboundView1, modelIsFirstShowGetValue);
        }
        // 0x50 is the note-adapter bit or invalidate-all; a null adapter is passed on as is.
        if ((dirtyFlags & 0x50L) != 0) {

            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.rcyNoteWifi, adapter);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.titleHead.setTitle(configTitleIconEntity);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.wifiList, wifiAdapter);
        }
        // mCallback80 is final, so it is attached only on a full invalidate.
        if ((dirtyFlags & 0x40L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.wifiManually, mCallback80);
        }
        // Runs the title binding's pending bindings in the same pass as this one.
        executeBindingsOn(titleHead);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // config.manualPair()
        com.tormenix.health.ui.devicemanager.wifi.tft.WifiListFragment.TftWifiConfig config = mConfig;
        // config != null
        boolean configJavaLangObjectNull = false;



        // A null config at click time makes the click do nothing.
        configJavaLangObjectNull = (config) != (null);
        if (configJavaLangObjectNull) {


            config.manualPair();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleHead
        flag 1 (0x2L): model.isFirstShow
        flag 2 (0x4L): model
        flag 3 (0x8L): wifiAdapter
        flag 4 (0x10L): adapter
        flag 5 (0x20L): config
        flag 6 (0x40L): null
    flag mapping end*/
}
