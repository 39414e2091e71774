/*
 * Binds the TFT display screen's views to a view model, a list adapter and a config object,
 * refreshing only what changed. Setters and the one observed LiveData, the model's dataIsChange
 * flag, OR bits into mDirtyFlags. executeBindings copies and clears them, then re-reads and
 * applies only the matching inputs. The flag drives the save text's color and clickability, and
 * the config supplies the list's touch callback. Two numbered click callbacks send taps on the
 * back image and the save text to the config's back and save methods. On a full refresh the root
 * also gets status-bar padding.
 */
package com.tormenix.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.common.BR;

public class FragmentTftDisplayBindingImpl extends FragmentTftDisplayBinding implements com.tormenix.common.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, and only the title row is captured by id, in slot 4, since it has
        // no expressions.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tormenix.common.R.id.llTitle, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView3;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    public FragmentTftDisplayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: 0 root, 1 back image, 2 save text, 3 list, 4 title row.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentTftDisplayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, slot 0, for model.dataIsChange.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new com.tormenix.common.generated.callback.OnClickListener(this, 1);
        mCallback10 = new com.tormenix.common.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Bit 4 (0x10) appears in every mask checked (0x13, 0x18, 0x14, 0x10), so setting it alone
     * makes the next pass apply everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.model == variableId) {
            setModel((com.tormenix.common.ui.fragments.device.tft.TftDisplayViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.tormenix.common.ui.adaper.DisplayAdapter) variable);
        }
        else if (BR.config == variableId) {
            setConfig((com.tormenix.common.ui.fragments.device.tft.TftDisplayFragment.DisplayConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 1 (0x2) is matched by 0x13, so the flag LiveData is fetched again and observed from the
     * new model.
     */
    public void setModel(@Nullable com.tormenix.common.ui.fragments.device.tft.TftDisplayViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    /**
     * Bit 2 (0x4) only matches 0x14, so only the list's adapter is reapplied.
     */
    public void setAdapter(@Nullable com.tormenix.common.ui.adaper.DisplayAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    /**
     * Bit 3 (0x8) matches 0x18, so only the touch callback is re-read and reattached.
     */
    public void setConfig(@Nullable com.tormenix.common.ui.fragments.device.tft.TftDisplayFragment.DisplayConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    /**
     * Only slot 0 is observed; any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelDataIsChange((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks the flag dirty only for BR._all and returns true to schedule a rebind.
     */
    private boolean onChangeModelDataIsChange(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelDataIsChange, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelDataIsChange = null;
        java.lang.Boolean modelDataIsChangeGetValue = null;
        com.tormenix.common.ui.fragments.device.tft.TftDisplayViewModel model = mModel;
        com.tormenix.common.ui.adaper.DisplayAdapter adapter = mAdapter;
        com.tormenix.common.ui.fragments.device.tft.TftDisplayFragment.DisplayConfig config = mConfig;
        com.tormenix.common.receiver.DisplayTouchCallback configDisplayTouchCallback = null;
        boolean modelDataIsChangeGetValueSafeUnbox = false;



        // 0x13: the flag LiveData fired (0x1), model was replaced (0x2) or a full refresh.
        // Re-registering slot 0 drops the old model's LiveData.
        if ((dirtyFlags & 0x13L) != 0) {


                if (model != null) {
                    // read model.dataIsChange
                    modelDataIsChange = model.getDataIsChange();
                }
                updateLiveDataRegistration(0, modelDataIsChange);
            if (modelDataIsChange != null) {
                // read model.dataIsChange.getValue()
                modelDataIsChangeGetValue = modelDataIsChange.getValue();
            }


                // read safeUnbox(model.dataIsChange.getValue())
                modelDataIsChangeGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(modelDataIsChangeGetValue);
        }
        // 0x18: config was replaced or a full refresh; a null config gives a null callback.
        if ((dirtyFlags & 0x18L) != 0) {

                if (config != null) {
                    // read config.displayTouchCallback
                    configDisplayTouchCallback = config.getDisplayTouchCallback();
                }
        }
        // Padding and both click listeners are fixed, so they are applied only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setPaddingStatusBarHeight(this.mboundView0, true);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.mboundView1, (android.view.View.OnClickListener) mCallback9);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.mboundView2, (android.view.View.OnClickListener) mCallback10);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // For example, a fresh model whose flag has no value yet passes false.
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.colorAndClickable(this.mboundView2, modelDataIsChangeGetValueSafeUnbox);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.mboundView3, adapter);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.addTouchCallback(this.mboundView3, configDisplayTouchCallback);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Case 1 comes from the back image and calls back; case 2 comes from the save text and
        // calls save. Each does nothing while config is null, and any other id is ignored.
        switch(sourceId) {
            case 1: {
                // config
                com.tormenix.common.ui.fragments.device.tft.TftDisplayFragment.DisplayConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {


                    config.back();
                }
                break;
            }
            case 2: {
                // config
                com.tormenix.common.ui.fragments.device.tft.TftDisplayFragment.DisplayConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {


                    config.save();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.dataIsChange
        flag 1 (0x2L): model
        flag 2 (0x4L): adapter
        flag 3 (0x8L): config
        flag 4 (0x10L): null
    flag mapping end*/
}
