/*
 * Declares the abstract binding for the activity_custom_create layout. It holds public references
 * to the layout's views and to three included layouts' bindings. It also offers static inflate and
 * bind factories that pass that layout id to ViewDataBinding.inflateInternal or bind and cast the
 * result. A subclass maps the views and hands them to the protected constructor, which only stores
 * them.
 */
package com.tormenix.module_running_machine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tormenix.module_running_machine.R;

public abstract class ActivityCustomCreateBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout customCreateCl1;

    @NonNull
    public final ConstraintLayout customCreateCl2;

    @NonNull
    public final TextView customCreateLeftTitle;

    /**
     * The included layouts are exposed as their own binding objects, not as plain views.
     */
    @NonNull
    public final IncludeLineZero5dpBinding customCreateLine;

    @NonNull
    public final IncludeNotDataBinding customCreateNotData;

    @NonNull
    public final ImageView customCreatePatternAddIv;

    @NonNull
    public final TextView customCreatePatternName;

    @NonNull
    public final TextView customCreatePatternName2;

    @NonNull
    public final EditText customCreatePatternNameEt;

    @NonNull
    public final RecyclerView customCreateRv;

    @NonNull
    public final IncludeTitleBinding customCreateTitleBar;

    /**
     * _localFieldCount is the number of observable slots the concrete subclass tracks; it is
     * passed straight to ViewDataBinding.
     */
    protected ActivityCustomCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout customCreateCl1, ConstraintLayout customCreateCl2,
        TextView customCreateLeftTitle, IncludeLineZero5dpBinding customCreateLine,
        IncludeNotDataBinding customCreateNotData, ImageView customCreatePatternAddIv,
        TextView customCreatePatternName, TextView customCreatePatternName2,
        EditText customCreatePatternNameEt, RecyclerView customCreateRv,
        IncludeTitleBinding customCreateTitleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customCreateCl1 = customCreateCl1;
        this.customCreateCl2 = customCreateCl2;
        this.customCreateLeftTitle = customCreateLeftTitle;
        this.customCreateLine = customCreateLine;
        this.customCreateNotData = customCreateNotData;
        this.customCreatePatternAddIv = customCreatePatternAddIv;
        this.customCreatePatternName = customCreatePatternName;
        this.customCreatePatternName2 = customCreatePatternName2;
        this.customCreatePatternNameEt = customCreatePatternNameEt;
        this.customCreateRv = customCreateRv;
        this.customCreateTitleBar = customCreateTitleBar;
    }

    @NonNull
    public static ActivityCustomCreateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCustomCreateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot work as in LayoutInflater. The cast holds because inflateInternal
        // builds the binding registered for activity_custom_create.
        return (ActivityCustomCreateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_custom_create, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCustomCreateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCustomCreateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes no parent and never attaches, so the caller must add the returned root view
        // itself.
        return (ActivityCustomCreateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_custom_create, null, false, component);
    }

    public static ActivityCustomCreateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCustomCreateBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view of activity_custom_create instead of inflating a new one.
        return (ActivityCustomCreateBinding)bind(component, view, R.layout.activity_custom_create);
    }
}
