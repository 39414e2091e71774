/*
 * Exposes nine id-bearing views of fragment_movement_report_short as public final fields: a
 * ConstraintLayout, seven TextViews and one ImageView. Static inflate overloads lead to
 * ViewDataBinding.inflateInternal with R.layout.fragment_movement_report_short, and bind overloads
 * lead to ViewDataBinding.bind with that id. The concrete binding for this layout supplies the
 * views through the protected constructor.
 */
package com.tormenix.module_running_machine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_running_machine.R;

/**
 * Binding for fragment_movement_report_short (written from the views its users look up).
 */
public abstract class FragmentMovementReportShortBinding extends ViewDataBinding {

    /**
     * The only container exposed by this binding; the other fields are leaf text and image views.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout movementReportShareShortAllCl;

    @NonNull
    public final android.widget.TextView movementReportShareShortConsumeTv;

    @NonNull
    public final android.widget.TextView movementReportShareShortHint1;

    @NonNull
    public final android.widget.TextView movementReportShareShortMileageTv;

    @NonNull
    public final android.widget.TextView movementReportShareShortMileageUnitTv;

    @NonNull
    public final android.widget.TextView movementReportShareShortMyDuration;

    /**
     * The only ImageView here; callers load the picture into it directly.
     */
    @NonNull
    public final android.widget.ImageView movementReportShareShortMyIcon;

    @NonNull
    public final android.widget.TextView movementReportShareShortMyNickname;

    @NonNull
    public final android.widget.TextView movementReportShareShortTimeTv;

    /**
     * Stores the nine views in field-name order. Seven of them are TextViews, so a misplaced
     * argument compiles and quietly binds text to the wrong view.
     */
    protected FragmentMovementReportShortBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout movementReportShareShortAllCl, android.widget.TextView movementReportShareShortConsumeTv, android.widget.TextView movementReportShareShortHint1, android.widget.TextView movementReportShareShortMileageTv, android.widget.TextView movementReportShareShortMileageUnitTv, android.widget.TextView movementReportShareShortMyDuration, android.widget.ImageView movementReportShareShortMyIcon, android.widget.TextView movementReportShareShortMyNickname, android.widget.TextView movementReportShareShortTimeTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.movementReportShareShortAllCl = movementReportShareShortAllCl;
        this.movementReportShareShortConsumeTv = movementReportShareShortConsumeTv;
        this.movementReportShareShortHint1 = movementReportShareShortHint1;
        this.movementReportShareShortMileageTv = movementReportShareShortMileageTv;
        this.movementReportShareShortMileageUnitTv = movementReportShareShortMileageUnitTv;
        this.movementReportShareShortMyDuration = movementReportShareShortMyDuration;
        this.movementReportShareShortMyIcon = movementReportShareShortMyIcon;
        this.movementReportShareShortMyNickname = movementReportShareShortMyNickname;
        this.movementReportShareShortTimeTv = movementReportShareShortTimeTv;
    }

    /**
     * Uses the default binding component. When attachToRoot is false, root only provides layout
     * params.
     */
    @NonNull
    public static FragmentMovementReportShortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Kept for callers supplying their own component. The three-argument form calls this with the
     * default one.
     */
    @NonNull
    @Deprecated
    public static FragmentMovementReportShortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here with the fragment_movement_report_short layout id.
        return ViewDataBinding.<FragmentMovementReportShortBinding>inflateInternal(inflater, R.layout.fragment_movement_report_short, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent; the caller attaches the returned root.
     */
    @NonNull
    public static FragmentMovementReportShortBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Equivalent to the one-argument form but with an explicit component.
     */
    @NonNull
    @Deprecated
    public static FragmentMovementReportShortBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false give a detached root view.
        return ViewDataBinding.<FragmentMovementReportShortBinding>inflateInternal(inflater, R.layout.fragment_movement_report_short, null, false, component);
    }

    /**
     * The view must be a root inflated from fragment_movement_report_short.
     */
    public static FragmentMovementReportShortBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id selects the binding type, and the result is cast to this class.
     */
    @Deprecated
    public static FragmentMovementReportShortBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMovementReportShortBinding)bind(component, view, R.layout.fragment_movement_report_short);
    }
}
