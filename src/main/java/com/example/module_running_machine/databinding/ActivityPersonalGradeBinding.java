/*
 * Declares the typed fields of the personal grade screen and the static factories that inflate or
 * bind its layout. Besides plain views it holds two included bindings and two ViewStubProxy
 * fields, whose layouts exist only after their stubs are inflated. The concrete subclass supplies
 * every field through the protected constructor, and every inflate and bind overload names
 * activity_personal_grade.
 */
package com.example.module_running_machine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

public abstract class ActivityPersonalGradeBinding extends ViewDataBinding {
    @NonNull
    public final TextView personalGradeChallengeTv;
    @NonNull
    public final TextView personalGradeLeftTitle;
    @NonNull
    public final IncludeLine1dpBinding personalGradeLine;
    /**
     * Wraps a ViewStub; its inflated view and binding exist only after the stub is inflated, so
     * callers check before use.
     */
    @NonNull
    public final ViewStubProxy personalGradeNetworkError;
    /**
     * The same lazy stub wrapper as personalGradeNetworkError, for a second stub.
     */
    @NonNull
    public final ViewStubProxy personalGradeNotGrade;
    @NonNull
    public final androidx.core.widget.NestedScrollView personalGradeNsv;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView personalGradeRv;
    @NonNull
    public final IncludeTitleBinding personalGradeTitleBar;
    protected ActivityPersonalGradeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView personalGradeChallengeTv
        , TextView personalGradeLeftTitle
        , IncludeLine1dpBinding personalGradeLine
        , ViewStubProxy personalGradeNetworkError
        , ViewStubProxy personalGradeNotGrade
        , androidx.core.widget.NestedScrollView personalGradeNsv
        , androidx.recyclerview.widget.RecyclerView personalGradeRv
        , IncludeTitleBinding personalGradeTitleBar
    ) {
        // Fields are assigned after the base constructor, which receives only the component, root
        // and observed field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.personalGradeChallengeTv = personalGradeChallengeTv;
        this.personalGradeLeftTitle = personalGradeLeftTitle;
        this.personalGradeLine = personalGradeLine;
        this.personalGradeNetworkError = personalGradeNetworkError;
        this.personalGradeNotGrade = personalGradeNotGrade;
        this.personalGradeNsv = personalGradeNsv;
        this.personalGradeRv = personalGradeRv;
        this.personalGradeTitleBar = personalGradeTitleBar;
    }

    @NonNull
    public static ActivityPersonalGradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPersonalGradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes root and attachToRoot through to the inflater with the activity_personal_grade
        // layout id.
        return ViewDataBinding.<ActivityPersonalGradeBinding>inflateInternal(inflater, com.example.module_running_machine.R.layout.activity_personal_grade, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPersonalGradeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPersonalGradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent to supply layout params.
        return ViewDataBinding.<ActivityPersonalGradeBinding>inflateInternal(inflater, com.example.module_running_machine.R.layout.activity_personal_grade, null, false, component);
    }
    public static ActivityPersonalGradeBinding bind(@NonNull View view) {
        // Binds an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPersonalGradeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view coming from activity_personal_grade.
        return (ActivityPersonalGradeBinding)bind(component, view, com.example.module_running_machine.R.layout.activity_personal_grade);
    }
}
