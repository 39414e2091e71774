/*
 * Binds the dialog_food_scale_ble_state layout to three variables: a config whose routeFeedBack is
 * called when the feedback row is clicked, a FoodScaleBleStateViewModel whose two LiveData fields
 * drive the failure texts, the icon and the visibility of two panels, and an adapter set on the
 * failure-description RecyclerView. Setters and LiveData changes only set bits in mDirtyFlags and
 * ask for a rebind. executeBindings later takes and clears those bits under the lock and updates
 * only the views whose bits are set. The click handler reads mConfig when the click happens, so a
 * new config changes no view.
 */
package com.tormenix.foodscale.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.foodscale.BR;
import com.tormenix.foodscale.R;

public class DialogFoodScaleBleStateBindingImpl extends DialogFoodScaleBleStateBinding implements com.tormenix.foodscale.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included bindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that have an id but no expression are found by id and stored in slots 11 to 15.
        // Slots 0 to 10 hold views with binding expressions.
        sViewsWithIds.put(R.id.csv_scan, 11);
        sViewsWithIds.put(R.id.view_drag, 12);
        sViewsWithIds.put(R.id.tv_connecting, 13);
        sViewsWithIds.put(R.id.view_dot, 14);
        sViewsWithIds.put(R.id.img_feedBack, 15);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    /**
     * The only click listener here. It is attached to cslRouteFeedBack in the full-rebind block.
     */
    private final android.view.View.OnClickListener mCallback8;

    public DialogFoodScaleBleStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 16-slot array. Every index cast
        // below must be below 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DialogFoodScaleBleStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the local field count because two LiveData objects, connectFailedBean and
        // connectStatus, are observed as fields 0 and 1. A view type that differs from these casts
        // throws ClassCastException.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.tormenix.module.view.CustomerSpreadView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (android.view.View) bindings[12]
            );
        // Clears the tags that mapBindings used to find these views, then setRootTag records this
        // binding on the root view.
        this.cslRouteFeedBack.setTag(null);
        this.imgDesc.setTag(null);
        this.imgTip.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.tvConnectFailed.setTag(null);
        this.tvConnectFailedDes.setTag(null);
        this.tvUnableSearch.setTag(null);
        setRootTag(root);
        // Source id 1 is the value _internalCallbackOnClick receives. The listener exists before
        // invalidateAll schedules the first rebind that attaches it.
        mCallback8 = new com.tormenix.foodscale.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x20, which is part of every mask tested in
                // executeBindings (0x2b, 0x29, 0x2a, 0x20, 0x30). The next pass therefore
                // refreshes every view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, for example 0x20 right after construction, until
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for variable ids this layout does not use. A value of the wrong type fails
        // the cast.
        if (BR.config == variableId) {
            setConfig((com.tormenix.foodscale.dialog.FoodScaleBleStateDialog.ScaleBleStateConfig) variable);
        }
        else if (BR.state == variableId) {
            setState((com.tormenix.foodscale.viewmodel.FoodScaleBleStateViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.tormenix.common.adapter.ConnectFailedAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x4, which no mask in executeBindings includes, so a new config updates no view. It is
     * used only through mConfig when the feedback row is clicked.
     */
    public void setConfig(@Nullable com.tormenix.foodscale.dialog.FoodScaleBleStateDialog.ScaleBleStateConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    /**
     * Sets 0x8, which is in masks 0x29 and 0x2a. Example: with dirtyFlags 0x8, both LiveData are
     * re-read and re-registered from the new view model, and the text and visibility blocks run.
     * The 0x20 and 0x30 blocks are skipped.
     */
    public void setState(@Nullable com.tormenix.foodscale.viewmodel.FoodScaleBleStateViewModel State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    /**
     * Sets 0x10, which only mask 0x30 includes, so just the RecyclerView adapter is re-applied.
     */
    public void setAdapter(@Nullable com.tormenix.common.adapter.ConnectFailedAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration: 0 for connectFailedBean
        // and 1 for connectStatus. Any other id returns false, and no rebind is asked.
        switch (localFieldId) {
            case 0 :
                return onChangeStateConnectFailedBean((androidx.lifecycle.MutableLiveData<com.tormenix.module_ble.entiy.ConnectFailedBean>) object, fieldId);
            case 1 :
                return onChangeStateConnectStatus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateConnectFailedBean(androidx.lifecycle.MutableLiveData<com.tormenix.module_ble.entiy.ConnectFailedBean> StateConnectFailedBean, int fieldId) {
        // A LiveData change arrives with BR._all and marks 0x1. Returning true makes the base
        // class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateConnectStatus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> StateConnectStatus, int fieldId) {
        // Same as above for connectStatus, which marks 0x2 so the visibility block runs on the
        // next pass.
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
        // Copying and zeroing under the lock keeps any bits that setters set during the view
        // updates below for the next pass, instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model, a LiveData or its value
        // is null: null texts, icon 0 and false for the status.
        java.lang.String stateConnectFailedBeanReason = null;
        java.lang.Boolean stateConnectStatusGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxStateConnectStatusViewVISIBLEViewGONE = 0;
        int stateConnectFailedBeanIcon = 0;
        int stateConnectStatusViewGONEViewVISIBLE = 0;
        com.tormenix.module_ble.entiy.ConnectFailedBean stateConnectFailedBeanGetValue = null;
        com.tormenix.common.adapter.ConnectFailedAdapter adapter = mAdapter;
        java.lang.String stateConnectFailedBeanTitle = null;
        com.tormenix.foodscale.viewmodel.FoodScaleBleStateViewModel state = mState;
        androidx.lifecycle.MutableLiveData<com.tormenix.module_ble.entiy.ConnectFailedBean> stateConnectFailedBean = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> stateConnectStatus = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxStateConnectStatus = false;

        // 0x2b covers the two LiveData bits, the state bit and the rebind-all bit. The block is
        // skipped when only config or adapter changed.
        if ((dirtyFlags & 0x2bL) != 0) {
            if ((dirtyFlags & 0x29L) != 0) {
                if (state != null) {
                    // read state.connectFailedBean
                    stateConnectFailedBean = state.getConnectFailedBean();
                }
                // Registers even a null reference. This drops the observer on the previous
                // LiveData and, when the value is non-null, observes the new one as field 0, so
                // later value changes return through onFieldChange.
                updateLiveDataRegistration(0, stateConnectFailedBean);

                if (stateConnectFailedBean != null) {
                    // read state.connectFailedBean.getValue()
                    stateConnectFailedBeanGetValue = stateConnectFailedBean.getValue();
                }

                // Reason, icon and title are read only when a bean is present. Otherwise they keep
                // their null or 0 defaults.
                if (stateConnectFailedBeanGetValue != null) {
                    // read state.connectFailedBean.getValue().reason
                    stateConnectFailedBeanReason = stateConnectFailedBeanGetValue.getReason();
                    // read state.connectFailedBean.getValue().icon
                    stateConnectFailedBeanIcon = stateConnectFailedBeanGetValue.getIcon();
                    // read state.connectFailedBean.getValue().title
                    stateConnectFailedBeanTitle = stateConnectFailedBeanGetValue.getTitle();
                }
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                if (state != null) {
                    // read state.connectStatus
                    stateConnectStatus = state.getConnectStatus();
                }
                // Registers connectStatus as local field 1, replacing any earlier observation, in
                // the same way as field 0 above.
                updateLiveDataRegistration(1, stateConnectStatus);

                if (stateConnectStatus != null) {
                    // read state.connectStatus.getValue()
                    stateConnectStatusGetValue = stateConnectStatus.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(state.connectStatus.getValue())
                androidxDatabindingViewDataBindingSafeUnboxStateConnectStatus = androidx.databinding.ViewDataBinding.safeUnbox(stateConnectStatusGetValue);
                if((dirtyFlags & 0x2aL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxStateConnectStatus) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }

                // safeUnbox turns a null Boolean into false. So an unset status shows mboundView4
                // and hides mboundView2, and true swaps them. The two panels always get opposite
                // visibility.
                androidxDatabindingViewDataBindingSafeUnboxStateConnectStatusViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxStateConnectStatus ? android.view.View.VISIBLE : android.view.View.GONE;
                stateConnectStatusViewGONEViewVISIBLE = androidxDatabindingViewDataBindingSafeUnboxStateConnectStatus ? android.view.View.GONE : android.view.View.VISIBLE;
            }
        }

        // Only invalidateAll sets 0x20, so the click handler, the gif, the bottom padding and the
        // underline are applied once per full invalidate, not on every state change.
        if ((dirtyFlags & 0x20L) != 0) {
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.cslRouteFeedBack, mCallback8);
            com.tormenix.module.binding_adapter.ImageViewBindingAdapter.setGifUrl(this.imgTip, java.lang.Integer.valueOf(R.drawable.food_scale_connect));
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setPaddingStatusBarHeightBottom(this.mboundView1, true);
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setUnderline(this.mboundView10, true);
        }
        // Runs for bits 0x1, 0x8 or 0x20, meaning a new failure bean, a new view model or a full
        // rebind.
        if ((dirtyFlags & 0x29L) != 0) {
            com.tormenix.module.binding_adapter.ImageViewBindingAdapter.setImgSrc(this.imgDesc, stateConnectFailedBeanIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConnectFailed, stateConnectFailedBeanTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnableSearch, stateConnectFailedBeanReason);
        }
        // Runs for bits 0x2, 0x8 or 0x20. The two visibilities were computed together above.
        if ((dirtyFlags & 0x2aL) != 0) {
            this.mboundView2.setVisibility(androidxDatabindingViewDataBindingSafeUnboxStateConnectStatusViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(stateConnectStatusViewGONEViewVISIBLE);
        }
        // Runs for bits 0x10 or 0x20. A null adapter is passed through as is.
        if ((dirtyFlags & 0x30L) != 0) {
            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.tvConnectFailedDes, adapter);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked because mCallback8 is the only callback. mConfig is read at
        // click time, and a click before setConfig, or after setting it to null, does nothing.
        com.tormenix.foodscale.dialog.FoodScaleBleStateDialog.ScaleBleStateConfig config = mConfig;
        boolean configJavaLangObjectNull = false;

        configJavaLangObjectNull = (config) != (null);
        if (configJavaLangObjectNull) {
            config.routeFeedBack();
        }
    }
    /* flag mapping
        0x1L: state.connectFailedBean
        0x2L: state.connectStatus
        0x4L: config
        0x8L: state
        0x10L: adapter
        0x20L: rebind everything
    */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
