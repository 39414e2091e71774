/*
 * Declares the typed view holder for the third-party channel dialog layout. It holds seven text
 * views fixed at construction and two bindable variables, a state object and a config object,
 * which feed the layout's expressions. Every static inflate and bind method routes into the
 * ViewDataBinding machinery with R.layout.dialog_ask_third_party_channel, so each way of getting
 * an instance goes through the same layout id. Subclasses supply the setters, which must store the
 * variable and schedule a rebind. The getters here only return what was last stored.
 */
package com.tormenix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.R;
import com.tormenix.common.third.AskThirdPartyChannelDialog;
import com.tormenix.common.third.AskThirdPartyChannelViewModel;

public abstract class DialogAskThirdPartyChannelBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView tvDialogCancel;

    @NonNull
    public final AppCompatTextView tvDialogConfirm;

    @NonNull
    public final AppCompatTextView tvDialogFitbit;

    @NonNull
    public final AppCompatTextView tvDialogGoogleFit;

    @NonNull
    public final AppCompatTextView tvDialogNoted;

    @NonNull
    public final AppCompatTextView tvDialogSamsungHealth;

    @NonNull
    public final AppCompatTextView tvDialogTitle;

    /**
     * Last value passed to setState. It is null until set and may be set back to null.
     */
    @Bindable
    protected AskThirdPartyChannelViewModel mState;

    /**
     * Last value passed to setConfig. DialogAskThirdPartyChannelBindingImpl reads it only when a
     * click arrives and ignores clicks while it is null.
     */
    @Bindable
    protected AskThirdPartyChannelDialog.AskThirdPartyChannelConfig mConfig;

    /**
     * The text views arrive already resolved from the inflated hierarchy. _localFieldCount tells
     * the base class how many observable slots to track; DialogAskThirdPartyChannelBindingImpl
     * passes three, one per LiveData.
     */
    protected DialogAskThirdPartyChannelBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView tvDialogCancel, AppCompatTextView tvDialogConfirm, AppCompatTextView tvDialogFitbit,
            AppCompatTextView tvDialogGoogleFit, AppCompatTextView tvDialogNoted,
            AppCompatTextView tvDialogSamsungHealth, AppCompatTextView tvDialogTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDialogCancel = tvDialogCancel;
        this.tvDialogConfirm = tvDialogConfirm;
        this.tvDialogFitbit = tvDialogFitbit;
        this.tvDialogGoogleFit = tvDialogGoogleFit;
        this.tvDialogNoted = tvDialogNoted;
        this.tvDialogSamsungHealth = tvDialogSamsungHealth;
        this.tvDialogTitle = tvDialogTitle;
    }

    public abstract void setState(@Nullable AskThirdPartyChannelViewModel state);

    @Nullable
    public AskThirdPartyChannelViewModel getState() {
        return mState;
    }

    public abstract void setConfig(@Nullable AskThirdPartyChannelDialog.AskThirdPartyChannelConfig config);

    @Nullable
    public AskThirdPartyChannelDialog.AskThirdPartyChannelConfig getConfig() {
        return mConfig;
    }

    @NonNull
    public static DialogAskThirdPartyChannelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component, then delegates to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAskThirdPartyChannelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates dialog_ask_third_party_channel and builds its binding; root and attachToRoot
        // behave as in LayoutInflater.inflate.
        return ViewDataBinding.<DialogAskThirdPartyChannelBinding>inflateInternal(inflater, R.layout.dialog_ask_third_party_channel, root, attachToRoot, component);
    }

    @NonNull
    public static DialogAskThirdPartyChannelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAskThirdPartyChannelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes no parent and no attach, so the root gets no layout params from a container and
        // the caller must add it somewhere.
        return ViewDataBinding.<DialogAskThirdPartyChannelBinding>inflateInternal(inflater, R.layout.dialog_ask_third_party_channel, null, false, component);
    }

    @NonNull
    public static DialogAskThirdPartyChannelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAskThirdPartyChannelBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated. The cast relies on that view coming from this
        // layout, because the lookup is keyed on R.layout.dialog_ask_third_party_channel.
        return (DialogAskThirdPartyChannelBinding)bind(component, view, R.layout.dialog_ask_third_party_channel);
    }
}
