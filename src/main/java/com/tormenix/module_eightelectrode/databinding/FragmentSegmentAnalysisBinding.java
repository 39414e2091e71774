/*
 * Declares the binding type for the segment analysis layout. It exposes four views, one of which
 * is the binding of an included dialog top view, plus a bindable SegmentAnalysisViewModel state
 * that a concrete subclass stores through setState. Its static factories either inflate
 * fragment_segment_analysis or bind an existing root view. Every variant without a component
 * argument delegates to one that takes it, passing DataBindingUtil's default component.
 */
package com.tormenix.module_eightelectrode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_eightelectrode.R;

public abstract class FragmentSegmentAnalysisBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView dialogReminderEditTitleTv;
    /**
     * This is a binding for an included layout rather than a view, and the subclass may pass null
     * when that include is absent from the view tree.
     */
    @NonNull
    public final com.tormenix.common.databinding.IncludeDialogTopViewBinding dialogReminderEditTopView;
    @NonNull
    public final com.tormenix.module_eightelectrode.ui.view.SegmentAnalysisModelLargeView samlView;
    @NonNull
    public final android.view.View viewDot;
    /**
     * getState reads this field back; writing it is left to the subclass.
     */
    @Bindable
    protected com.tormenix.module_eightelectrode.ui.viewmodel.SegmentAnalysisViewModel mState;

    /**
     * The views arrive already located and cast by the subclass constructor.
     */
    protected FragmentSegmentAnalysisBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView dialogReminderEditTitleTv
        , com.tormenix.common.databinding.IncludeDialogTopViewBinding dialogReminderEditTopView
        , com.tormenix.module_eightelectrode.ui.view.SegmentAnalysisModelLargeView samlView
        , android.view.View viewDot
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogReminderEditTitleTv = dialogReminderEditTitleTv;
        this.dialogReminderEditTopView = dialogReminderEditTopView;
        this.samlView = samlView;
        this.viewDot = viewDot;
    }

    //getters for data
    public com.tormenix.module_eightelectrode.ui.viewmodel.SegmentAnalysisViewModel getState() { return mState; }

    //setters for data
    public abstract void setState(@Nullable com.tormenix.module_eightelectrode.ui.viewmodel.SegmentAnalysisViewModel State);
    @NonNull
    public static FragmentSegmentAnalysisBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSegmentAnalysisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // Same as the three-argument form but with an explicit component; parent still supplies
        // layout params when not attached.
        return androidx.databinding.ViewDataBinding.<FragmentSegmentAnalysisBinding>inflateInternal(inflater, R.layout.fragment_segment_analysis, parent, attachToParent, bindingComponent);
    }
    @NonNull
    public static FragmentSegmentAnalysisBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSegmentAnalysisBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the root gets no parent layout params and is not attached.
        return androidx.databinding.ViewDataBinding.<FragmentSegmentAnalysisBinding>inflateInternal(inflater, R.layout.fragment_segment_analysis, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentSegmentAnalysisBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSegmentAnalysisBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes view is the root of fragment_segment_analysis.
        return (FragmentSegmentAnalysisBinding)bind(bindingComponent, view, R.layout.fragment_segment_analysis);
    }
}
