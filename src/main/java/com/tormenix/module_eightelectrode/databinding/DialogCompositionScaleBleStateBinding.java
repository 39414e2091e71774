/*
 * Declares the view fields, bindable variables and factory methods for the
 * dialog_composition_scale_ble_state layout, and leaves the variable setters to a subclass.
 * Callers get an instance from inflate or bind and then supply data through setState, setConfig
 * and setAdapter. The getters return whatever was last set, or null.
 */
package com.tormenix.module_eightelectrode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tormenix.common.adapter.ConnectFailedAdapter;
import com.tormenix.module.view.CustomerSpreadView;
import com.tormenix.module_eightelectrode.R;
import com.tormenix.module_eightelectrode.ui.dialogfragment.CompositionScaleBleStateDialog;
import com.tormenix.module_eightelectrode.ui.viewmodel.CompositionScaleBleStateViewModel;

/**
 * Each view is a final field assigned once in the constructor. The three protected variables are
 * written by the subclass setters.
 */
public abstract class DialogCompositionScaleBleStateBinding extends ViewDataBinding {
    /**
     * A click on this view calls the config's routeFeedBack() through the subclass's click
     * listener.
     */
    @NonNull
    public final ConstraintLayout cslRouteFeedBack;
    @NonNull
    public final CustomerSpreadView csvScan;
    /**
     * Shows the icon from the current connect-failed bean. The subclass passes 0 when there is no
     * bean.
     */
    @NonNull
    public final ImageView imgDesc;
    @NonNull
    public final ImageView imgFeedBack;
    @NonNull
    public final ImageView imgTip;
    /**
     * Shows the connect-failed bean's title, or null when no bean is present.
     */
    @NonNull
    public final AppCompatTextView tvConnectFailed;
    /**
     * A RecyclerView that receives mAdapter in the subclass.
     */
    @NonNull
    public final RecyclerView tvConnectFailedDes;
    @NonNull
    public final AppCompatTextView tvConnecting;
    /**
     * Shows the connect-failed bean's reason, or null when no bean is present.
     */
    @NonNull
    public final TextView tvUnableSearch;
    @NonNull
    public final ImageView viewDot;
    @NonNull
    public final View viewDrag;
    /**
     * Once set, its connectFailedBean and connectStatus LiveData are observed by the subclass.
     */
    @Bindable
    protected CompositionScaleBleStateViewModel mState;
    /**
     * Read when cslRouteFeedBack is clicked. Setting it does not update any view.
     */
    @Bindable
    protected CompositionScaleBleStateDialog.ScaleBleStateConfig mConfig;
    @Bindable
    protected ConnectFailedAdapter mAdapter;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the Impl passes 2
     * for its two LiveData.
     */
    protected DialogCompositionScaleBleStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout cslRouteFeedBack, CustomerSpreadView csvScan, ImageView imgDesc,
            ImageView imgFeedBack, ImageView imgTip, AppCompatTextView tvConnectFailed,
            RecyclerView tvConnectFailedDes, AppCompatTextView tvConnecting, TextView tvUnableSearch,
            ImageView viewDot, View viewDrag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cslRouteFeedBack = cslRouteFeedBack;
        this.csvScan = csvScan;
        this.imgDesc = imgDesc;
        this.imgFeedBack = imgFeedBack;
        this.imgTip = imgTip;
        this.tvConnectFailed = tvConnectFailed;
        this.tvConnectFailedDes = tvConnectFailedDes;
        this.tvConnecting = tvConnecting;
        this.tvUnableSearch = tvUnableSearch;
        this.viewDot = viewDot;
        this.viewDrag = viewDrag;
    }

    @Nullable
    public CompositionScaleBleStateViewModel getState() {
        return mState;
    }

    @Nullable
    public CompositionScaleBleStateDialog.ScaleBleStateConfig getConfig() {
        return mConfig;
    }

    @Nullable
    public ConnectFailedAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setState(@Nullable CompositionScaleBleStateViewModel State);

    public abstract void setConfig(@Nullable CompositionScaleBleStateDialog.ScaleBleStateConfig Config);

    public abstract void setAdapter(@Nullable ConnectFailedAdapter Adapter);

    @NonNull
    public static DialogCompositionScaleBleStateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent held by DataBindingUtil. Following LayoutInflater,
        // the view is added to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCompositionScaleBleStateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Deprecated overload that takes an explicit component.
        return ViewDataBinding.<DialogCompositionScaleBleStateBinding>inflateInternal(inflater, R.layout.dialog_composition_scale_ble_state, root, attachToRoot, component);
    }

    @NonNull
    public static DialogCompositionScaleBleStateBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root view gets no layout params
        // from a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCompositionScaleBleStateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DialogCompositionScaleBleStateBinding>inflateInternal(inflater, R.layout.dialog_composition_scale_ble_state, null, false, component);
    }

    public static DialogCompositionScaleBleStateBinding bind(@NonNull View view) {
        // Binds an already-inflated root view of dialog_composition_scale_ble_state, using the
        // default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogCompositionScaleBleStateBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding created for this layout id is this type.
        return (DialogCompositionScaleBleStateBinding)bind(component, view, R.layout.dialog_composition_scale_ble_state);
    }
}
