/*
 * Base binding for the activity_user_migrate layout. It exposes eight views located by the
 * subclass: three PickerScrollView pickers (main, second and unit), the next_to_third text view,
 * an image and three text labels. It also holds two bindable variables, a UserCarrierViewModel
 * state and a MigrateUserActivity.Config. Subclasses implement the setters, and the getters return
 * the last stored values or null. The inflate and bind overloads mirror the other screens and all
 * resolve to activity_user_migrate.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityUserMigrateBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView imageView8;
    /**
     * The three pickers share the PickerScrollView type; the subclass's slot table puts main at 5,
     * second at 6 and unit at 7.
     */
    @NonNull
    public final com.tormenix.common.view.PickerScrollView main;
    /**
     * Text view with id next_to_third, taken from slot 8.
     */
    @NonNull
    public final android.widget.TextView nextToThird;
    @NonNull
    public final com.tormenix.common.view.PickerScrollView second;
    /**
     * The labels textView45, textView46 and textView56 come from slots 2, 3 and 4.
     */
    @NonNull
    public final android.widget.TextView textView45;
    @NonNull
    public final android.widget.TextView textView46;
    @NonNull
    public final android.widget.TextView textView56;
    @NonNull
    public final com.tormenix.common.view.PickerScrollView unit;
     // variables
    @Bindable
    protected com.tormenix.common.viewmodel.UserCarrierViewModel mState;
    /**
     * Both variables are protected, so the subclass setters assign them directly.
     */
    @Bindable
    protected com.tormenix.health.ui.activitys.migrate.MigrateUserActivity.Config mConfig;
    // setters
    public abstract void setState(@Nullable com.tormenix.common.viewmodel.UserCarrierViewModel State);
    public abstract void setConfig(@Nullable com.tormenix.health.ui.activitys.migrate.MigrateUserActivity.Config Config);

    /**
     * Parameters follow field-name order, not slot order, so the subclass passes slots 1, 5, 8, 6,
     * 2, 3, 4 and 7 in that sequence.
     */
    protected ActivityUserMigrateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView8, com.tormenix.common.view.PickerScrollView main, android.widget.TextView nextToThird, com.tormenix.common.view.PickerScrollView second, android.widget.TextView textView45, android.widget.TextView textView46, android.widget.TextView textView56, com.tormenix.common.view.PickerScrollView unit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView8 = imageView8;
        this.main = main;
        this.nextToThird = nextToThird;
        this.second = second;
        this.textView45 = textView45;
        this.textView46 = textView46;
        this.textView56 = textView56;
        this.unit = unit;
    }

    // getters
    @Nullable
    public com.tormenix.common.viewmodel.UserCarrierViewModel getState() {
        return mState;
    }
    /**
     * Returns null until setConfig has stored a value.
     */
    @Nullable
    public com.tormenix.health.ui.activitys.migrate.MigrateUserActivity.Config getConfig() {
        return mConfig;
    }

    public static ActivityUserMigrateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUserMigrateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root supplies only layout parameters, and the view is not added
        // to it.
        return ViewDataBinding.<ActivityUserMigrateBinding>inflateInternal(inflater, com.tormenix.health.R.layout.activity_user_migrate, root, attachToRoot, component);
    }

    public static ActivityUserMigrateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUserMigrateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, leaving placement of the root to the caller.
        return ViewDataBinding.<ActivityUserMigrateBinding>inflateInternal(inflater, com.tormenix.health.R.layout.activity_user_migrate, null, false, component);
    }

    public static ActivityUserMigrateBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUserMigrateBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view's layout is activity_user_migrate, the id passed to bind.
        return (ActivityUserMigrateBinding)bind(component, view, com.tormenix.health.R.layout.activity_user_migrate);
    }
}
