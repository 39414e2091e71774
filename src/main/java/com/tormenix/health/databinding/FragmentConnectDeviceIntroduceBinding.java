/*
 * Declares the binding for the connect-device introduction layout. It holds typed handles to the
 * layout's views and two bound variables: a view model used as state, and a fragment config.
 * Callers get an instance from inflate or bind, then call setState and setConfig. Those setters
 * are abstract here; the subclass implements them and turns each change into a view refresh. The
 * getters return the last value given, or null before any has been set.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.tormenix.health.R;
import com.tormenix.health.ui.fragments.weightManager.ConnectDeviceIntroduceFragment;
import com.tormenix.health.ui.fragments.weightManager.viewmodel.ConnectDeviceIntroduceViewModel;

public abstract class FragmentConnectDeviceIntroduceBinding extends ViewDataBinding {

    /**
     * Bound view model that the subclass reads when it refreshes the welcome text; setState stores
     * it here.
     */
    @Bindable
    protected ConnectDeviceIntroduceViewModel mState;

    /**
     * Fragment config that receives the click actions. setConfig stores it here, and it may be
     * null.
     */
    @Bindable
    protected ConnectDeviceIntroduceFragment.FragmentConfig mConfig;

    /**
     * View handles set once by the constructor from the inflated layout. They are final, so they
     * stay fixed for the life of the binding.
     */
    public final ConstraintLayout cslBottom;
    public final ConstraintLayout cslContent;
    public final View guideView;
    public final LottieAnimationView lottieView;
    public final AppCompatTextView tvSave;
    public final TextView tvWelcome;
    public final TextView tvWelcomeSubTitle;

    /**
     * _localFieldCount is the number of observable slots the subclass watches. It is passed
     * straight to ViewDataBinding together with the component and root.
     */
    protected FragmentConnectDeviceIntroduceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout cslBottom, ConstraintLayout cslContent, View guideView,
            LottieAnimationView lottieView, AppCompatTextView tvSave, TextView tvWelcome,
            TextView tvWelcomeSubTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cslBottom = cslBottom;
        this.cslContent = cslContent;
        this.guideView = guideView;
        this.lottieView = lottieView;
        this.tvSave = tvSave;
        this.tvWelcome = tvWelcome;
        this.tvWelcomeSubTitle = tvWelcomeSubTitle;
    }

    public abstract void setState(@Nullable ConnectDeviceIntroduceViewModel state);

    @Nullable
    public ConnectDeviceIntroduceViewModel getState() {
        return mState;
    }

    public abstract void setConfig(@Nullable ConnectDeviceIntroduceFragment.FragmentConfig config);

    @Nullable
    public ConnectDeviceIntroduceFragment.FragmentConfig getConfig() {
        return mConfig;
    }

    /**
     * Uses the app-wide default component. attachToRoot decides whether the new view tree is added
     * to root.
     */
    @NonNull
    public static FragmentConnectDeviceIntroduceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentConnectDeviceIntroduceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id ties this binding to fragment_connect_device_introduce, and the type
        // argument fixes the returned type.
        return ViewDataBinding.<FragmentConnectDeviceIntroduceBinding>inflateInternal(inflater, R.layout.fragment_connect_device_introduce, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, for callers that add the root view themselves.
     */
    @NonNull
    public static FragmentConnectDeviceIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentConnectDeviceIntroduceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentConnectDeviceIntroduceBinding>inflateInternal(inflater, R.layout.fragment_connect_device_introduce, null, false, component);
    }

    /**
     * Wraps a view that is already inflated instead of inflating a new one.
     */
    public static FragmentConnectDeviceIntroduceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentConnectDeviceIntroduceBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_connect_device_introduce.
        return (FragmentConnectDeviceIntroduceBinding)bind(component, view, R.layout.fragment_connect_device_introduce);
    }
}
