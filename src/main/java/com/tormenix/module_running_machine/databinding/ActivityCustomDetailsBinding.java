/*
 * Declares the abstract binding for the activity_custom_details layout. It holds public references
 * to its views, to an included line binding and to an included title bar binding. Static inflate
 * and bind factories pass that layout id to ViewDataBinding.inflateInternal or bind and cast the
 * result. The protected constructor only stores the references that a concrete subclass maps from
 * the inflated layout.
 */
package com.tormenix.module_running_machine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tormenix.module_running_machine.R;

public abstract class ActivityCustomDetailsBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout customDetailsBottomCl;

    @NonNull
    public final TextView customDetailsCalTv;

    @NonNull
    public final ImageView customDetailsDifficultyIv;

    @NonNull
    public final TextView customDetailsLeftTitle;

    /**
     * The line and title includes are exposed as binding objects, so their own views are reached
     * through them.
     */
    @NonNull
    public final IncludeLineZero5dpBinding customDetailsLine;

    @NonNull
    public final TextView customDetailsMileageTv;

    @NonNull
    public final TextView customDetailsMinuteTv;

    @NonNull
    public final TextView customDetailsNameTv;

    @NonNull
    public final RecyclerView customDetailsRv;

    @NonNull
    public final TextView customDetailsStartMovementTv;

    @NonNull
    public final IncludeTitleBinding customDetailsTitleBar;

    @NonNull
    public final ConstraintLayout customDetailsTopCl;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots the subclass tracks; the
     * other arguments are stored as given.
     */
    protected ActivityCustomDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout customDetailsBottomCl, TextView customDetailsCalTv,
        ImageView customDetailsDifficultyIv, TextView customDetailsLeftTitle,
        IncludeLineZero5dpBinding customDetailsLine, TextView customDetailsMileageTv,
        TextView customDetailsMinuteTv, TextView customDetailsNameTv,
        RecyclerView customDetailsRv, TextView customDetailsStartMovementTv,
        IncludeTitleBinding customDetailsTitleBar, ConstraintLayout customDetailsTopCl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customDetailsBottomCl = customDetailsBottomCl;
        this.customDetailsCalTv = customDetailsCalTv;
        this.customDetailsDifficultyIv = customDetailsDifficultyIv;
        this.customDetailsLeftTitle = customDetailsLeftTitle;
        this.customDetailsLine = customDetailsLine;
        this.customDetailsMileageTv = customDetailsMileageTv;
        this.customDetailsMinuteTv = customDetailsMinuteTv;
        this.customDetailsNameTv = customDetailsNameTv;
        this.customDetailsRv = customDetailsRv;
        this.customDetailsStartMovementTv = customDetailsStartMovementTv;
        this.customDetailsTitleBar = customDetailsTitleBar;
        this.customDetailsTopCl = customDetailsTopCl;
    }

    @NonNull
    public static ActivityCustomDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil when the caller supplies none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCustomDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because inflateInternal builds the binding registered for
        // activity_custom_details; root and attachToRoot behave as in LayoutInflater.
        return (ActivityCustomDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_custom_details, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCustomDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCustomDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller places the root view.
        return (ActivityCustomDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_custom_details, null, false, component);
    }

    public static ActivityCustomDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCustomDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view of activity_custom_details rather than inflating a new one.
        return (ActivityCustomDetailsBinding)bind(component, view, R.layout.activity_custom_details);
    }
}
