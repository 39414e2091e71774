/*
 * Holds typed references to the views of the activity_woman_health_home layout and three bindable
 * values: a view model, a config from WomanHealthHomeActivity and a history adapter. The views
 * include the calendar, the period, symptoms and FAQ rows, and the history section inside a scroll
 * view. Setters for the three values are abstract, so a subclass decides how a new value reaches
 * the views. The getters only return the stored field, which stays null until that subclass
 * assigns it. Static inflate and bind methods build or attach the layout; the overloads without a
 * component argument fill in DataBindingUtil's default component.
 */
package com.tormenix.module_ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_ring.R;
import com.tormenix.module_ring.activity.WomanHealthHomeActivity;
import com.tormenix.module_ring.adapter.womanHealth.WomanHealthHomeHistoryAdapter;
import com.tormenix.module_ring.view.womanHealth.WomanHealthCalendarView;
import com.tormenix.module_ring.viewmodel.womanHealth.WomanHealthHomeViewModel;

public abstract class ActivityWomanHealthHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView calendarTitle;

  @NonNull
  public final AppCompatImageView scaleHomeBackIv;

  @NonNull
  public final AppCompatImageView scaleHomeSettingIv;

  /**
   * A custom calendar view from this module, typed as itself so callers can use its own methods
   * without a cast.
   */
  @NonNull
  public final WomanHealthCalendarView womanHealthHomeCalendar;

  @NonNull
  public final AppCompatImageView womanHealthHomeFaqIv;

  @NonNull
  public final AppCompatTextView womanHealthHomeFaqTv;

  /**
   * Plain View rows, typed only as View, so only View methods are reachable on them.
   */
  @NonNull
  public final View womanHealthHomeFaqView;

  @NonNull
  public final ConstraintLayout womanHealthHomeHistoryCl;

  @NonNull
  public final AppCompatImageView womanHealthHomeHistoryIv;

  @NonNull
  public final NestedScrollView womanHealthHomeNsv;

  @NonNull
  public final AppCompatImageView womanHealthHomePeriodArrowIv;

  @NonNull
  public final AppCompatImageView womanHealthHomePeriodIv;

  @NonNull
  public final AppCompatTextView womanHealthHomePeriodTv;

  @NonNull
  public final View womanHealthHomePeriodView;

  @NonNull
  public final AppCompatImageView womanHealthHomeSymptomsArrowIv;

  @NonNull
  public final AppCompatImageView womanHealthHomeSymptomsIv;

  @NonNull
  public final AppCompatTextView womanHealthHomeSymptomsTv;

  @NonNull
  public final View womanHealthHomeSymptomsView;

  @NonNull
  public final AppCompatTextView womanHealthHomeTitleTv;

  @NonNull
  public final ConstraintLayout womanHealthHomeTopCl;

  @Bindable
  protected WomanHealthHomeViewModel mState;

  @Bindable
  protected WomanHealthHomeActivity.WomanHealthHomeConfig mConfig;

  /**
   * The adapter is a bindable value like the others, so it is handed to the binding instead of
   * being attached here.
   */
  @Bindable
  protected WomanHealthHomeHistoryAdapter mAdapter;

  /**
   * Each view arrives as a separate argument and goes into a final field, so the subclass must
   * pass them in this exact order; _localFieldCount tells the parent class how many observable
   * fields to track.
   */
  protected ActivityWomanHealthHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView calendarTitle, AppCompatImageView scaleHomeBackIv,
      AppCompatImageView scaleHomeSettingIv, WomanHealthCalendarView womanHealthHomeCalendar,
      AppCompatImageView womanHealthHomeFaqIv, AppCompatTextView womanHealthHomeFaqTv,
      View womanHealthHomeFaqView, ConstraintLayout womanHealthHomeHistoryCl,
      AppCompatImageView womanHealthHomeHistoryIv, NestedScrollView womanHealthHomeNsv,
      AppCompatImageView womanHealthHomePeriodArrowIv, AppCompatImageView womanHealthHomePeriodIv,
      AppCompatTextView womanHealthHomePeriodTv, View womanHealthHomePeriodView,
      AppCompatImageView womanHealthHomeSymptomsArrowIv,
      AppCompatImageView womanHealthHomeSymptomsIv, AppCompatTextView womanHealthHomeSymptomsTv,
      View womanHealthHomeSymptomsView, AppCompatTextView womanHealthHomeTitleTv,
      ConstraintLayout womanHealthHomeTopCl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarTitle = calendarTitle;
    this.scaleHomeBackIv = scaleHomeBackIv;
    this.scaleHomeSettingIv = scaleHomeSettingIv;
    this.womanHealthHomeCalendar = womanHealthHomeCalendar;
    this.womanHealthHomeFaqIv = womanHealthHomeFaqIv;
    this.womanHealthHomeFaqTv = womanHealthHomeFaqTv;
    this.womanHealthHomeFaqView = womanHealthHomeFaqView;
    this.womanHealthHomeHistoryCl = womanHealthHomeHistoryCl;
    this.womanHealthHomeHistoryIv = womanHealthHomeHistoryIv;
    this.womanHealthHomeNsv = womanHealthHomeNsv;
    this.womanHealthHomePeriodArrowIv = womanHealthHomePeriodArrowIv;
    this.womanHealthHomePeriodIv = womanHealthHomePeriodIv;
    this.womanHealthHomePeriodTv = womanHealthHomePeriodTv;
    this.womanHealthHomePeriodView = womanHealthHomePeriodView;
    this.womanHealthHomeSymptomsArrowIv = womanHealthHomeSymptomsArrowIv;
    this.womanHealthHomeSymptomsIv = womanHealthHomeSymptomsIv;
    this.womanHealthHomeSymptomsTv = womanHealthHomeSymptomsTv;
    this.womanHealthHomeSymptomsView = womanHealthHomeSymptomsView;
    this.womanHealthHomeTitleTv = womanHealthHomeTitleTv;
    this.womanHealthHomeTopCl = womanHealthHomeTopCl;
  }

  /**
   * Left abstract; the subclass stores the model and decides which bindings to refresh. Null is
   * allowed by the annotation.
   */
  public abstract void setState(@Nullable WomanHealthHomeViewModel state);

  /**
   * Returns mState as it stands, which is null until a subclass assigns it.
   */
  @Nullable
  public WomanHealthHomeViewModel getState() {
    return mState;
  }

  /**
   * Abstract like setState; a null config is permitted.
   */
  public abstract void setConfig(@Nullable WomanHealthHomeActivity.WomanHealthHomeConfig config);

  @Nullable
  public WomanHealthHomeActivity.WomanHealthHomeConfig getConfig() {
    return mConfig;
  }

  /**
   * Abstract; the subclass owns how the adapter reaches the views, and null is accepted.
   */
  public abstract void setAdapter(@Nullable WomanHealthHomeHistoryAdapter adapter);

  @Nullable
  public WomanHealthHomeHistoryAdapter getAdapter() {
    // Returns whatever mAdapter holds, null until a subclass stores one.
    return mAdapter;
  }

  @NonNull
  public static ActivityWomanHealthHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWomanHealthHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false inflates the layout detached, so no parent layout params are
    // applied and the caller must attach it.
    return ViewDataBinding.<ActivityWomanHealthHomeBinding>inflateInternal(inflater, R.layout.activity_woman_health_home, null, false, component);
  }

  @NonNull
  public static ActivityWomanHealthHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller chooses the parent and whether the new view joins it at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWomanHealthHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<ActivityWomanHealthHomeBinding>inflateInternal(inflater, R.layout.activity_woman_health_home, root, attachToRoot, component);
  }

  public static ActivityWomanHealthHomeBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWomanHealthHomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must belong to activity_woman_health_home, since the binding is looked up by that
    // layout id before the cast.
    return (ActivityWomanHealthHomeBinding)bind(component, view, R.layout.activity_woman_health_home);
  }
}
