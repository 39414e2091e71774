/*
 * Declares the personal grade screen's binding: text views, a scroll view and a list, two included
 * bindings for a divider line and the title bar, and two ViewStubProxy fields for views that are
 * inflated later. As in the share binding, the static methods inflate or bind the
 * activity_personal_grade layout, and the short overloads supply the default component.
 */
package com.tormenix.module_running_machine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.tormenix.module_running_machine.R;

public abstract class ActivityPersonalGradeBinding extends ViewDataBinding {
  @NonNull
  public final TextView personalGradeChallengeTv;

  @NonNull
  public final TextView personalGradeLeftTitle;

  @NonNull
  public final IncludeLineZero5dpBinding personalGradeLine;

  /**
   * A ViewStubProxy wraps a ViewStub, so the network error view exists only after the stub is
   * inflated; check for that before using its view or binding.
   */
  @NonNull
  public final ViewStubProxy personalGradeNetworkError;

  /**
   * The no-grade view is inflated later in the same way.
   */
  @NonNull
  public final ViewStubProxy personalGradeNotGrade;

  @NonNull
  public final NestedScrollView personalGradeNsv;

  @NonNull
  public final RecyclerView personalGradeRv;

  @NonNull
  public final IncludeTitleBinding personalGradeTitleBar;

  /**
   * Each argument is stored in its field as given; nothing here checks for null.
   */
  protected ActivityPersonalGradeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView personalGradeChallengeTv, TextView personalGradeLeftTitle,
      IncludeLineZero5dpBinding personalGradeLine, ViewStubProxy personalGradeNetworkError,
      ViewStubProxy personalGradeNotGrade, NestedScrollView personalGradeNsv,
      RecyclerView personalGradeRv, IncludeTitleBinding personalGradeTitleBar) {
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
  public static ActivityPersonalGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonalGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root or root is used only for its
    // layout parameters.
    return ViewDataBinding.<ActivityPersonalGradeBinding>inflateInternal(inflater, R.layout.activity_personal_grade, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonalGradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonalGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<ActivityPersonalGradeBinding>inflateInternal(inflater, R.layout.activity_personal_grade, null, false, component);
  }

  public static ActivityPersonalGradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonalGradeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view, which must be the root of activity_personal_grade; the generic
    // result is cast to this type.
    return (ActivityPersonalGradeBinding)bind(component, view, R.layout.activity_personal_grade);
  }
}
