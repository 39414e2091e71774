/*
 * Typed access to the activity_personal_grade_challenge layout: a list, a title bar include and a
 * text view, all set once by the constructor and never reassigned. The static inflate and bind
 * overloads resolve that layout id through ViewDataBinding. The overloads without a component
 * argument delegate to the deprecated ones using DataBindingUtil.getDefaultComponent().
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
 * Binding for activity_personal_grade_challenge (written from the views its users look up).
 */
public abstract class ActivityPersonalGradeChallengeBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView personalGradeChallengeRv;

    /**
     * A binding, not a view, for the included title layout. Its refreshes run through this binding
     * once the subclass registers it as a child.
     */
    @NonNull
    public final com.tormenix.module_running_machine.databinding.IncludeTitleBinding personalGradeChallengeTitleBar;

    /**
     * Text view taken from slot 3. It follows the include in slot order, though it is declared
     * last here.
     */
    @NonNull
    public final android.widget.TextView personalGradeChallengeTv;

    /**
     * Parameters arrive in the order above, which is alphabetical by name and not slot order (list
     * 1, title 2, text 3); the subclass passes them in this order.
     */
    protected ActivityPersonalGradeChallengeBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView personalGradeChallengeRv, com.tormenix.module_running_machine.databinding.IncludeTitleBinding personalGradeChallengeTitleBar, android.widget.TextView personalGradeChallengeTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.personalGradeChallengeRv = personalGradeChallengeRv;
        this.personalGradeChallengeTitleBar = personalGradeChallengeTitleBar;
        this.personalGradeChallengeTv = personalGradeChallengeTv;
    }

    @NonNull
    public static ActivityPersonalGradeChallengeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPersonalGradeChallengeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_personal_grade_challenge under root and
        // returns the binding for its root view.
        return ViewDataBinding.<ActivityPersonalGradeChallengeBinding>inflateInternal(inflater, R.layout.activity_personal_grade_challenge, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPersonalGradeChallengeBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPersonalGradeChallengeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false yields a tree not yet in any hierarchy, so the caller must add
        // binding.getRoot() somewhere itself.
        return ViewDataBinding.<ActivityPersonalGradeChallengeBinding>inflateInternal(inflater, R.layout.activity_personal_grade_challenge, null, false, component);
    }

    public static ActivityPersonalGradeChallengeBinding bind(@NonNull View view) {
        // Binds an existing view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPersonalGradeChallengeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only when view is this layout's root, because the layout id decides
        // which binding class is built.
        return (ActivityPersonalGradeChallengeBinding)bind(component, view, R.layout.activity_personal_grade_challenge);
    }
}
