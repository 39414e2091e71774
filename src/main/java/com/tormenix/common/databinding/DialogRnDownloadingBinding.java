/*
 * Declares the data-binding type for the dialog_rn_downloading layout. It exposes the four views
 * that have ids and holds two bindable variables, a DownloadRNViewModel state and a
 * DownloadRNDialog.ClickConfig, whose setters are abstract and implemented by
 * DialogRnDownloadingBindingImpl. The static inflate and bind methods pass the layout id to
 * ViewDataBinding, which resolves the concrete binding. The overloads without a component argument
 * fill in DataBindingUtil.getDefaultComponent().
 */
package com.tormenix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.king.view.arcseekbar.ArcSeekBar;
import com.tormenix.common.R;
import com.tormenix.common.dialog.DownloadRNDialog;
import com.tormenix.common.dialog.DownloadRNViewModel;

public abstract class DialogRnDownloadingBinding extends ViewDataBinding {

    @NonNull
    public final ImageView back;
    @NonNull
    public final LottieAnimationView downloadingLottieView;
    @NonNull
    public final ArcSeekBar progress;
    @NonNull
    public final TextView rnName;
    /**
     * Returned by getState; the subclass setter assigns it, marks it dirty and schedules a rebind.
     */
    @Bindable
    protected DownloadRNViewModel mState;
    /**
     * Returned by getConfig; the subclass reads it when the back view is clicked, not during
     * binding.
     */
    @Bindable
    protected DownloadRNDialog.ClickConfig mConfig;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks; the
     * subclass passes 2.
     */
    protected DialogRnDownloadingBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView back, LottieAnimationView downloadingLottieView, ArcSeekBar progress, TextView rnName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.downloadingLottieView = downloadingLottieView;
        this.progress = progress;
        this.rnName = rnName;
    }

    public abstract void setState(DownloadRNViewModel state);

    public DownloadRNViewModel getState() {
        return mState;
    }

    public abstract void setConfig(DownloadRNDialog.ClickConfig config);

    public DownloadRNDialog.ClickConfig getConfig() {
        return mConfig;
    }

    @NonNull
    public static DialogRnDownloadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogRnDownloadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_rn_downloading, root, attachToRoot, component);
    }

    @NonNull
    public static DialogRnDownloadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogRnDownloadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_rn_downloading, null, false, component);
    }

    /**
     * Binds a view that is already inflated from this layout instead of inflating a new one.
     */
    public static DialogRnDownloadingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogRnDownloadingBinding bind(@NonNull View view, @Nullable Object component) {
        // The static ViewDataBinding.bind returns a general ViewDataBinding, hence the cast to
        // this type.
        return (DialogRnDownloadingBinding) bind(component, view, R.layout.dialog_rn_downloading);
    }
}
