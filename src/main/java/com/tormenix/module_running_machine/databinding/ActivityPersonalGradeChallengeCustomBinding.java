/*
 * Typed access to activity_personal_grade_challenge_custom: two text views, a title bar include
 * and a WheelView, each stored once by the constructor. Callers get an instance from inflate,
 * which inflates the layout through ViewDataBinding.inflateInternal, or from bind, which attaches
 * to a view already inflated from it. Overloads without a component argument delegate to the
 * deprecated ones using DataBindingUtil.getDefaultComponent().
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
 * Binding for activity_personal_grade_challenge_custom (written from the views its users look up).
 */
public abstract class ActivityPersonalGradeChallengeCustomBinding extends ViewDataBinding {

    /**
     * Text view taken from slot 1 by the subclass.
     */
    @NonNull
    public final android.widget.TextView personalGradeChallengeCustomBeginTv;

    /**
     * Text view taken from slot 2. It is id'd like the field above, so it is looked up by id and
     * not by tag.
     */
    @NonNull
    public final android.widget.TextView personalGradeChallengeCustomMileageTv;

    /**
     * Binding object for the included title in slot 3. It is refreshed through this binding after
     * the subclass registers it as a child.
     */
    @NonNull
    public final com.tormenix.module_running_machine.databinding.IncludeTitleBinding personalGradeChallengeCustomTitleBar;

    /**
     * Typed as the project's WheelView and not a plain View, so its own API is reachable without a
     * cast. Filled from slot 4.
     */
    @NonNull
    public final com.tormenix.common.contrarywind.view.WheelView personalGradeChallengeCustomWheelView;

    /**
     * Parameters follow the field order above, which matches slot order 1 to 4; the subclass
     * passes them in that order.
     */
    protected ActivityPersonalGradeChallengeCustomBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView personalGradeChallengeCustomBeginTv, android.widget.TextView personalGradeChallengeCustomMileageTv, com.tormenix.module_running_machine.databinding.IncludeTitleBinding personalGradeChallengeCustomTitleBar, com.tormenix.common.contrarywind.view.WheelView personalGradeChallengeCustomWheelView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.personalGradeChallengeCustomBeginTv = personalGradeChallengeCustomBeginTv;
        this.personalGradeChallengeCustomMileageTv = personalGradeChallengeCustomMileageTv;
        this.personalGradeChallengeCustomTitleBar = personalGradeChallengeCustomTitleBar;
        this.personalGradeChallengeCustomWheelView = personalGradeChallengeCustomWheelView;
    }

    @NonNull
    public static ActivityPersonalGradeChallengeCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPersonalGradeChallengeCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_personal_grade_challenge_custom and returns the binding for
        // its root view. With attachToRoot false, root only supplies layout params.
        return ViewDataBinding.<ActivityPersonalGradeChallengeCustomBinding>inflateInternal(inflater, R.layout.activity_personal_grade_challenge_custom, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPersonalGradeChallengeCustomBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPersonalGradeChallengeCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false leaves the tree unattached, so the root view's layout params
        // from XML are dropped.
        return ViewDataBinding.<ActivityPersonalGradeChallengeCustomBinding>inflateInternal(inflater, R.layout.activity_personal_grade_challenge_custom, null, false, component);
    }

    public static ActivityPersonalGradeChallengeCustomBinding bind(@NonNull View view) {
        // Binds an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPersonalGradeChallengeCustomBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding class. The cast holds only when view came from this
        // layout.
        return (ActivityPersonalGradeChallengeCustomBinding)bind(component, view, R.layout.activity_personal_grade_challenge_custom);
    }
}
