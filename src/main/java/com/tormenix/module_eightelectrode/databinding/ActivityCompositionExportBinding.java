/*
 * Declares the binding contract for the composition export layout. It exposes the layout's views
 * as final fields and holds two bindable variables, a view model and a config object. Static
 * factories inflate or bind the layout through androidx ViewDataBinding. Callers get an instance
 * from inflate or bind, then call setState and setConfig, and the implementing class decides how
 * those values reach the views. The included title bar is exposed as its own nested binding, not
 * as a plain view.
 */
package com.tormenix.module_eightelectrode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.databinding.PageTitleSecondLevelBinding;
import com.tormenix.common.view.GeneralStateButton;
import com.tormenix.module_eightelectrode.R;
import com.tormenix.module_eightelectrode.ui.activity.CompositionExportActivity;
import com.tormenix.module_eightelectrode.ui.viewmodel.CompositionExportViewModel;

public abstract class ActivityCompositionExportBinding extends ViewDataBinding {

    /**
     * The implementing binding routes clicks on this button to config.exportData.
     */
    public final GeneralStateButton btnConfirm;

    public final AppCompatImageView exportEndTimeArrowIv;

    public final AppCompatTextView exportEndTimeTitleTv;

    public final View exportEndTimeView;

    public final AppCompatImageView exportFileIv;

    public final View exportFileView;

    public final View exportLine;

    public final AppCompatImageView exportStartTimeArrowIv;

    public final AppCompatTextView exportStartTimeTitleTv;

    public final View exportStartTimeView;

    /**
     * Nested binding for the included title layout. Its title comes from the config's title
     * entity, so it is refreshed when config changes or on a full refresh.
     */
    public final PageTitleSecondLevelBinding exportTitleBar;

    /**
     * These fields are written only through the abstract setters, so the subclass can mark them
     * dirty and schedule a rebind. Writing a field directly would change what the getter returns
     * without refreshing any view.
     */
    @Bindable
    protected CompositionExportViewModel mState;
    @Bindable
    protected CompositionExportActivity.CompositionExportConfig mConfig;

    /**
     * Receives views the subclass has already found and only stores them. _localFieldCount tells
     * the base class how many observed objects it must track; the implementing class passes 3.
     */
    protected ActivityCompositionExportBinding(Object _bindingComponent, View _root, int _localFieldCount
        , GeneralStateButton btnConfirm, AppCompatImageView exportEndTimeArrowIv,
        AppCompatTextView exportEndTimeTitleTv, View exportEndTimeView,
        AppCompatImageView exportFileIv, View exportFileView, View exportLine,
        AppCompatImageView exportStartTimeArrowIv, AppCompatTextView exportStartTimeTitleTv,
        View exportStartTimeView, PageTitleSecondLevelBinding exportTitleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.exportEndTimeArrowIv = exportEndTimeArrowIv;
        this.exportEndTimeTitleTv = exportEndTimeTitleTv;
        this.exportEndTimeView = exportEndTimeView;
        this.exportFileIv = exportFileIv;
        this.exportFileView = exportFileView;
        this.exportLine = exportLine;
        this.exportStartTimeArrowIv = exportStartTimeArrowIv;
        this.exportStartTimeTitleTv = exportStartTimeTitleTv;
        this.exportStartTimeView = exportStartTimeView;
        this.exportTitleBar = exportTitleBar;
    }

    /**
     * Implementations record the view model and request a rebind. With a null state, the time text
     * views receive null text on the next bind.
     */
    public abstract void setState(@Nullable CompositionExportViewModel state);

    @Nullable
    public CompositionExportViewModel getState() {
        return mState;
    }

    public abstract void setConfig(
        @Nullable CompositionExportActivity.CompositionExportConfig config);

    @Nullable
    public CompositionExportActivity.CompositionExportConfig getConfig() {
        return mConfig;
    }

    @NonNull
    public static ActivityCompositionExportBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the process-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCompositionExportBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the export layout and returns the binding the library maps to
        // it. attachToRoot follows LayoutInflater rules.
        return ViewDataBinding.<ActivityCompositionExportBinding>inflateInternal(inflater, R.layout.activity_composition_export, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCompositionExportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCompositionExportBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, the inflated root is not attached and gets no parent layout params.
        return ViewDataBinding.<ActivityCompositionExportBinding>inflateInternal(inflater, R.layout.activity_composition_export, null, false, component);
    }

    public static ActivityCompositionExportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCompositionExportBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from the export layout, because the binding is looked up by that
        // layout id.
        return (ActivityCompositionExportBinding)bind(component, view, R.layout.activity_composition_export);
    }
}
