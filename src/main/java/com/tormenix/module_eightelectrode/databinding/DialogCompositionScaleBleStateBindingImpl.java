/*
 * Keeps the views of the dialog_composition_scale_ble_state layout in step with a state view
 * model, a config and a failure-list adapter. The state's connectFailedBean and connectStatus
 * LiveData are observed as local fields 0 and 1. Their emissions and each setter OR a bit into
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock,
 * reads each value once and updates only the views whose mask overlaps the bits: the failure
 * title, reason and icon, the visibility of two panels and the list adapter. On a full rebind it
 * also does one-time click, gif, padding and underline setup. A click on cslRouteFeedBack calls
 * the config's routeFeedBack().
 */
package com.tormenix.module_eightelectrode.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.tormenix.common.adapter.ConnectFailedAdapter;
import com.tormenix.common.bind_adaper.TextViewBindingAdapter;
import com.tormenix.module.binding_adapter.CommonViewBindingAdapter;
import com.tormenix.module.binding_adapter.ImageViewBindingAdapter;
import com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter;
import com.tormenix.module.view.CustomerSpreadView;
import com.tormenix.module_ble.entiy.ConnectFailedBean;
import com.tormenix.module_eightelectrode.BR;
import com.tormenix.module_eightelectrode.R;
import com.tormenix.module_eightelectrode.generated.callback.OnClickListener;
import com.tormenix.module_eightelectrode.ui.dialogfragment.CompositionScaleBleStateDialog;
import com.tormenix.module_eightelectrode.ui.viewmodel.CompositionScaleBleStateViewModel;

/**
 * Acts as the listener for its single OnClickListener, which is built with id 1.
 */
public class DialogCompositionScaleBleStateBindingImpl extends DialogCompositionScaleBleStateBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no expressions take slots 11 to 15 of the 16-slot bindings
        // array. Slots 0 to 10 hold the eleven views whose tags are cleared in the constructor.
        sViewsWithIds.put(R.id.csv_scan, 11);
        sViewsWithIds.put(R.id.view_drag, 12);
        sViewsWithIds.put(R.id.tv_connecting, 13);
        sViewsWithIds.put(R.id.view_dot, 14);
        sViewsWithIds.put(R.id.img_feedBack, 15);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;
    /**
     * Underlined on a full rebind; this binding gives it no text.
     */
    @NonNull
    private final TextView mboundView10;
    /**
     * Visible while connectStatus is true, gone otherwise.
     */
    @NonNull
    private final ConstraintLayout mboundView2;
    /**
     * Visible while connectStatus is false or has no value, gone when it is true.
     */
    @NonNull
    private final ConstraintLayout mboundView4;
    // listeners
    private final View.OnClickListener mCallback44;
    /**
     * Bits: 0x1 connectFailedBean LiveData, 0x2 connectStatus LiveData, 0x4 config, 0x8 state,
     * 0x10 adapter, 0x20 full rebind.
     */
    private long mDirtyFlags = -1L;

    public DialogCompositionScaleBleStateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DialogCompositionScaleBleStateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: connectFailedBean as field 0 and connectStatus as field 1.
        super(bindingComponent, root, 2
            , (ConstraintLayout) bindings[9]
            , (CustomerSpreadView) bindings[11]
            , (ImageView) bindings[5]
            , (ImageView) bindings[15]
            , (ImageView) bindings[3]
            , (AppCompatTextView) bindings[6]
            , (RecyclerView) bindings[8]
            , (AppCompatTextView) bindings[13]
            , (TextView) bindings[7]
            , (ImageView) bindings[14]
            , (View) bindings[12]
            );
        // Clears the tags that mapBindings used to locate each bound view, now that the views are
        // held in fields.
        this.cslRouteFeedBack.setTag(null);
        this.imgDesc.setTag(null);
        this.imgTip.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.tvConnectFailed.setTag(null);
        this.tvConnectFailedDes.setTag(null);
        this.tvUnableSearch.setTag(null);
        setRootTag(root);
        // listeners
        mCallback44 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 on its own overlaps every mask in executeBindings (0x20, 0x29, 0x2a and
                // 0x30), so the first pass sets every view.
                mDirtyFlags = 0x20L;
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
        // Dispatches by BR id to the typed setter and returns false for ids this layout does not
        // use. A value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.config == variableId) {
            setConfig((CompositionScaleBleStateDialog.ScaleBleStateConfig) variable);
        }
        else if (BR.state == variableId) {
            setState((CompositionScaleBleStateViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((ConnectFailedAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfig(@Nullable CompositionScaleBleStateDialog.ScaleBleStateConfig Config) {
        // Bit 0x4 is in none of executeBindings' masks, so a new config leads to a pass that
        // changes no view. The click handler reads mConfig at click time.
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable CompositionScaleBleStateViewModel State) {
        // Bit 0x8 is in both 0x29 and 0x2a, so both LiveData are read again and re-registered from
        // the new view model.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable ConnectFailedAdapter Adapter) {
        // Bit 0x10 reaches only the 0x30 block.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field ids match those passed to updateLiveDataRegistration in executeBindings. An
        // unknown id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeStateConnectFailedBean((MutableLiveData<ConnectFailedBean>) object, fieldId);
            case 1 :
                return onChangeStateConnectStatus((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateConnectFailedBean(MutableLiveData<ConnectFailedBean> State1, int fieldId) {
        // Only BR._all, the id a LiveData emission reports, marks the failure block (0x1) dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateConnectStatus(MutableLiveData<Boolean> State1, int fieldId) {
        // Same rule as above, applied to the connectStatus bit 0x2.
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
        // Taking and clearing the flags in one locked step means a change flagged during this pass
        // is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int connectStatusBooleanTrueViewGONEViewVISIBLE = 0;
        boolean connectStatusBooleanFalse = false;
        int connectStatusBooleanFalseViewGONEViewVISIBLE = 0;
        MutableLiveData<ConnectFailedBean> stateConnectFailedBean = null;
        CompositionScaleBleStateViewModel state = mState;
        String stateConnectFailedBeanGetValueReason = null;
        ConnectFailedAdapter adapter = mAdapter;
        MutableLiveData<Boolean> stateConnectStatus = null;
        boolean connectStatusBooleanValue = false;
        // 0 is the resource id imgDesc receives when no bean is present.
        int icon = 0;
        ConnectFailedBean stateConnectFailedBeanGetValue = null;
        Boolean stateConnectStatusGetValue = null;
        String stateConnectFailedBeanGetValueTitle = null;
        int scaleConnectGif = 0;

        // The gif resource is needed only on a full rebind, the one time imgTip is set.
        if ((dirtyFlags & 0x20L) != 0) {
                // read drawable/scale_connect
                scaleConnectGif = R.drawable.scale_connect;
        }
        // Runs for a bean emission (0x1), a new state (0x8) or a full rebind (0x20).
        if ((dirtyFlags & 0x29L) != 0) {
                if (state != null) {
                    // read state.connectFailedBean
                    stateConnectFailedBean = state.getConnectFailedBean();
                }
                // Passing null when the state or its LiveData is null drops the observer on any
                // previous field 0.
                updateLiveDataRegistration(0, stateConnectFailedBean);

                if (stateConnectFailedBean != null) {
                    // read state.connectFailedBean.getValue()
                    stateConnectFailedBeanGetValue = stateConnectFailedBean.getValue();
                }
                // With no bean, title and reason stay null and icon stays 0, and those values are
                // still pushed to the views below.
                if (stateConnectFailedBeanGetValue != null) {
                    // read state.connectFailedBean.getValue().getReason()
                    stateConnectFailedBeanGetValueReason = stateConnectFailedBeanGetValue.getReason();
                    // read state.connectFailedBean.getValue().getIcon()
                    icon = stateConnectFailedBeanGetValue.getIcon();
                    // read state.connectFailedBean.getValue().getTitle()
                    stateConnectFailedBeanGetValueTitle = stateConnectFailedBeanGetValue.getTitle();
                }
        }
        // Runs for a status emission (0x2), a new state (0x8) or a full rebind (0x20).
        if ((dirtyFlags & 0x2aL) != 0) {

                if (state != null) {
                    // read state.connectStatus
                    stateConnectStatus = state.getConnectStatus();
                }
                updateLiveDataRegistration(1, stateConnectStatus);

                // Example: true gives mboundView2 VISIBLE and mboundView4 GONE. False, or null
                // (safeUnbox turns null into false), gives mboundView2 GONE and mboundView4
                // VISIBLE.
                if (stateConnectStatus != null) {
                    // read state.connectStatus.getValue()
                    stateConnectStatusGetValue = stateConnectStatus.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(state.connectStatus.getValue())
                connectStatusBooleanValue = ViewDataBinding.safeUnbox(stateConnectStatusGetValue);
                if((dirtyFlags & 0x2aL) != 0) {
                    if(connectStatusBooleanValue) {
                            dirtyFlags |= 0x280L;
                    }
                    else {
                            dirtyFlags |= 0x140L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(state.connectStatus.getValue()) ? View.GONE : View.VISIBLE
                connectStatusBooleanTrueViewGONEViewVISIBLE = ((connectStatusBooleanValue) ? (View.GONE) : (View.VISIBLE));
                // read !androidx.databinding.ViewDataBinding.safeUnbox(state.connectStatus.getValue())
                connectStatusBooleanFalse = !connectStatusBooleanValue;
                // read !androidx.databinding.ViewDataBinding.safeUnbox(state.connectStatus.getValue()) ? View.GONE : View.VISIBLE
                connectStatusBooleanFalseViewGONEViewVISIBLE = ((connectStatusBooleanFalse) ? (View.GONE) : (View.VISIBLE));
        }
        // Runs only on a full rebind, because none of these calls depends on a variable.
        if ((dirtyFlags & 0x20L) != 0) {
            CommonViewBindingAdapter.setSingleClick(this.cslRouteFeedBack, mCallback44);
            ImageViewBindingAdapter.setGifUrl(this.imgTip, Integer.valueOf(scaleConnectGif));
            CommonViewBindingAdapter.setPaddingStatusBarHeightBottom(this.mboundView1, true);
            TextViewBindingAdapter.setUnderline(this.mboundView10, true);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            ImageViewBindingAdapter.setImgSrc(this.imgDesc, icon);
            // The fully qualified androidx TextViewBindingAdapter is needed because the imported
            // class of that name is the one used for setUnderline.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConnectFailed, stateConnectFailedBeanGetValueTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnableSearch, stateConnectFailedBeanGetValueReason);
        }
        // The two panels always take opposite visibilities, so exactly one of them shows for any
        // connectStatus.
        if ((dirtyFlags & 0x2aL) != 0) {
            this.mboundView2.setVisibility(connectStatusBooleanFalseViewGONEViewVISIBLE);
            this.mboundView4.setVisibility(connectStatusBooleanTrueViewGONEViewVISIBLE);
        }
        // Runs for an adapter change (0x10) or a full rebind; a null adapter is passed through
        // unchanged.
        if ((dirtyFlags & 0x30L) != 0) {
            RecyclerViewBindingAdapter.setQuickAdapter(this.tvConnectFailedDes, adapter);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        CompositionScaleBleStateDialog.ScaleBleStateConfig config = mConfig;
        // sourceId is not checked because there is only one listener. If no config has been set,
        // the click does nothing.
        if (config != null) {
            config.routeFeedBack();
        }
    }
}
