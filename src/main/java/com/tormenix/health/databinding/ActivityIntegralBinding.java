/*
 * Declares typed handles for the views in the activity_integral layout, the bindable state view
 * model and config, and static factories that inflate or bind that layout. A subclass built from
 * mapped views passes them in through the protected constructor in a fixed order and supplies
 * setState and setConfig. Day entries 1 to 5 are held as included sign-in bindings. Days 6 and 7
 * are held as plain views instead, each with a background view, a value text and an image.
 */
package com.tormenix.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.tormenix.health.R;

public abstract class ActivityIntegralBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView integralAllTv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton integralAttendBtn;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView integralAvailableTv;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout integralDailyCl;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView integralDailyTipTv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView integralDailyTv;
    /**
     * Each of the five day includes is a full child binding of type IncludeIntegralSignInBinding.
     * Its inner views are reached through that binding, not through fields of this class.
     */
    @NonNull
    public final com.tormenix.module_running_machine.databinding.IncludeIntegralSignInBinding integralDay1Include;
    @NonNull
    public final com.tormenix.module_running_machine.databinding.IncludeIntegralSignInBinding integralDay2Include;
    @NonNull
    public final com.tormenix.module_running_machine.databinding.IncludeIntegralSignInBinding integralDay3Include;
    @NonNull
    public final com.tormenix.module_running_machine.databinding.IncludeIntegralSignInBinding integralDay4Include;
    @NonNull
    public final com.tormenix.module_running_machine.databinding.IncludeIntegralSignInBinding integralDay5Include;
    /**
     * Days 6 and 7 have no include, so their background view, value text and gift image are kept
     * as direct fields.
     */
    @NonNull
    public final android.view.View integralDay6Back;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView integralDay6GiftDayValueTv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView integralDay6GiftIv;
    @NonNull
    public final android.view.View integralDay7Back;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView integralDay7GiftDayValueTv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView integralDay7GiftIv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView integralQuestsTipTv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView integralQuestsTv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView integralRedeemedTv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView integralRedeemedValueTv;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout integralTopCl;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView integralTotalTv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView integralTotalValueTv;

    /**
     * Marked bindable so property change notifications can refer to it by its binding id. The
     * value is read back through getState.
     */
    @Bindable
    protected com.tormenix.health.ui.integral.viewmodel.IntegralViewModel mState;
    /**
     * Read back through getConfig and assigned by the subclass's setConfig.
     */
    @Bindable
    protected com.tormenix.health.ui.integral.activity.IntegralActivity.IntegralConfig mConfig;

    /**
     * The parameters must come in this exact order, because the subclass casts its mapped slots to
     * match. Swapping two views of the same type would still compile but would bind the wrong
     * view.
     */
    protected ActivityIntegralBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView integralAllTv
        , androidx.appcompat.widget.AppCompatButton integralAttendBtn
        , androidx.appcompat.widget.AppCompatTextView integralAvailableTv
        , androidx.constraintlayout.widget.ConstraintLayout integralDailyCl
        , androidx.appcompat.widget.AppCompatTextView integralDailyTipTv
        , androidx.appcompat.widget.AppCompatTextView integralDailyTv
        , com.tormenix.module_running_machine.databinding.IncludeIntegralSignInBinding integralDay1Include
        , com.tormenix.module_running_machine.databinding.IncludeIntegralSignInBinding integralDay2Include
        , com.tormenix.module_running_machine.databinding.IncludeIntegralSignInBinding integralDay3Include
        , com.tormenix.module_running_machine.databinding.IncludeIntegralSignInBinding integralDay4Include
        , com.tormenix.module_running_machine.databinding.IncludeIntegralSignInBinding integralDay5Include
        , android.view.View integralDay6Back
        , androidx.appcompat.widget.AppCompatTextView integralDay6GiftDayValueTv
        , androidx.appcompat.widget.AppCompatImageView integralDay6GiftIv
        , android.view.View integralDay7Back
        , androidx.appcompat.widget.AppCompatTextView integralDay7GiftDayValueTv
        , androidx.appcompat.widget.AppCompatImageView integralDay7GiftIv
        , androidx.appcompat.widget.AppCompatTextView integralQuestsTipTv
        , androidx.appcompat.widget.AppCompatTextView integralQuestsTv
        , androidx.appcompat.widget.AppCompatTextView integralRedeemedTv
        , androidx.appcompat.widget.AppCompatTextView integralRedeemedValueTv
        , androidx.constraintlayout.widget.ConstraintLayout integralTopCl
        , androidx.appcompat.widget.AppCompatTextView integralTotalTv
        , androidx.appcompat.widget.AppCompatTextView integralTotalValueTv
        ) {
        // The super call stores the root and the number of observable local fields before the view
        // handles are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.integralAllTv = integralAllTv;
        this.integralAttendBtn = integralAttendBtn;
        this.integralAvailableTv = integralAvailableTv;
        this.integralDailyCl = integralDailyCl;
        this.integralDailyTipTv = integralDailyTipTv;
        this.integralDailyTv = integralDailyTv;
        this.integralDay1Include = integralDay1Include;
        this.integralDay2Include = integralDay2Include;
        this.integralDay3Include = integralDay3Include;
        this.integralDay4Include = integralDay4Include;
        this.integralDay5Include = integralDay5Include;
        this.integralDay6Back = integralDay6Back;
        this.integralDay6GiftDayValueTv = integralDay6GiftDayValueTv;
        this.integralDay6GiftIv = integralDay6GiftIv;
        this.integralDay7Back = integralDay7Back;
        this.integralDay7GiftDayValueTv = integralDay7GiftDayValueTv;
        this.integralDay7GiftIv = integralDay7GiftIv;
        this.integralQuestsTipTv = integralQuestsTipTv;
        this.integralQuestsTv = integralQuestsTv;
        this.integralRedeemedTv = integralRedeemedTv;
        this.integralRedeemedValueTv = integralRedeemedValueTv;
        this.integralTopCl = integralTopCl;
        this.integralTotalTv = integralTotalTv;
        this.integralTotalValueTv = integralTotalValueTv;
    }

    /**
     * Returns whatever mState currently holds, which may be null.
     */
    @Nullable
    public com.tormenix.health.ui.integral.viewmodel.IntegralViewModel getState() {
        return mState;
    }

    /**
     * Returns whatever mConfig currently holds, which may be null.
     */
    @Nullable
    public com.tormenix.health.ui.integral.activity.IntegralActivity.IntegralConfig getConfig() {
        return mConfig;
    }

    /**
     * Implemented by a subclass. This class only holds the field and its getter.
     */
    public abstract void setState(@Nullable com.tormenix.health.ui.integral.viewmodel.IntegralViewModel State);

    public abstract void setConfig(@Nullable com.tormenix.health.ui.integral.activity.IntegralActivity.IntegralConfig Config);

    /**
     * Convenience form that passes the default component on to the deprecated overload below.
     */
    @NonNull
    public static ActivityIntegralBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityIntegralBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_integral and returns its binding as this type. When
        // attachToRoot is false, the caller adds the view to root.
        return androidx.databinding.ViewDataBinding.<ActivityIntegralBinding>inflateInternal(inflater, R.layout.activity_integral, root, attachToRoot, component);
    }
    /**
     * With no parent, the view is inflated detached and must be added by the caller.
     */
    @NonNull
    public static ActivityIntegralBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityIntegralBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false for attachment, which is what makes the inflated view
        // come back detached.
        return androidx.databinding.ViewDataBinding.<ActivityIntegralBinding>inflateInternal(inflater, R.layout.activity_integral, null, false, component);
    }
    /**
     * The view passed in must be the root of activity_integral.
     */
    public static ActivityIntegralBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityIntegralBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Casts the base bind result for activity_integral to this type.
        return (ActivityIntegralBinding)bind(component, view, R.layout.activity_integral);
    }
}
