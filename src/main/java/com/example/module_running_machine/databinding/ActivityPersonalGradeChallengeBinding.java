/*
 * Declares the typed fields of the personal grade challenge screen and the static factories that
 * reach them. The fields are a title, a 1dp line include, a RecyclerView, an included title bar
 * and a text view. All inflate overloads end in inflateInternal with
 * activity_personal_grade_challenge, and both bind overloads wrap an already inflated view; the
 * subclass fills the fields through the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityPersonalGradeChallengeBinding extends ViewDataBinding {
    @NonNull
    public final TextView personalGradeChallengeLeftTitle;
    @NonNull
    public final IncludeLine1dpBinding personalGradeChallengeLine;
    @NonNull
    public final RecyclerView personalGradeChallengeRv;
    @NonNull
    public final IncludeTitleBinding personalGradeChallengeTitleBar;
    @NonNull
    public final TextView personalGradeChallengeTv;
    /**
     * Receives each view already cast; this parameter order is the contract the concrete subclass
     * must follow when passing its slots.
     */
    protected ActivityPersonalGradeChallengeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView personalGradeChallengeLeftTitle
        , IncludeLine1dpBinding personalGradeChallengeLine
        , RecyclerView personalGradeChallengeRv
        , IncludeTitleBinding personalGradeChallengeTitleBar
        , TextView personalGradeChallengeTv
    ) {
        // _localFieldCount is the number of observed fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.personalGradeChallengeLeftTitle = personalGradeChallengeLeftTitle;
        this.personalGradeChallengeLine = personalGradeChallengeLine;
        this.personalGradeChallengeRv = personalGradeChallengeRv;
        this.personalGradeChallengeTitleBar = personalGradeChallengeTitleBar;
        this.personalGradeChallengeTv = personalGradeChallengeTv;
    }

    @NonNull
    public static ActivityPersonalGradeChallengeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPersonalGradeChallengeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot go to the inflater unchanged.
        return ViewDataBinding.<ActivityPersonalGradeChallengeBinding>inflateInternal(inflater, com.example.module_running_machine.R.layout.activity_personal_grade_challenge, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPersonalGradeChallengeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPersonalGradeChallengeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Detached inflation: no parent, and attachToRoot is false.
        return ViewDataBinding.<ActivityPersonalGradeChallengeBinding>inflateInternal(inflater, com.example.module_running_machine.R.layout.activity_personal_grade_challenge, null, false, component);
    }
    public static ActivityPersonalGradeChallengeBinding bind(@NonNull View view) {
        // Binds an existing view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPersonalGradeChallengeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from activity_personal_grade_challenge.
        return (ActivityPersonalGradeChallengeBinding)bind(component, view, com.example.module_running_machine.R.layout.activity_personal_grade_challenge);
    }
}
