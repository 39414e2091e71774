/*
 * Gives typed access to the views of the measure-history screen layout and to four bindable
 * variables: view model, config, adapter and mode. The static inflate methods inflate that layout,
 * and the bind methods wrap a view that is already inflated. Each uses the default binding
 * component unless one is passed. The concrete subclass looks up the views and passes them to the
 * constructor, which stores them in final fields. The setters are abstract so the subclass can
 * record which variable changed and schedule a rebind, while the getters here just return the
 * stored field.
 */
package com.tormenix.module_eightelectrode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tormenix.common.view.GeneralStateButton;
import com.tormenix.module_base.databinding.CommonEmptyNoDataNoMarginBinding;
import com.tormenix.module_eightelectrode.R;
import com.tormenix.module_eightelectrode.entity.CompositionHistoryMode;
import com.tormenix.module_eightelectrode.ui.activity.AdultUserMeasureHistoryActivity;
import com.tormenix.module_eightelectrode.ui.adapter.AdultUserMeasureHistoryAdapter;
import com.tormenix.module_eightelectrode.ui.viewmodel.AdultUserMeasureHistoryViewModel;

/**
 * Abstract so that the setters and rebinding logic live in the subclass, while callers keep
 * working with this type as returned from inflate and bind.
 */
public abstract class ActivityAdultUserMeasureHistoryEeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout adultUserMeasureHistoryEightDateCl;

  @NonNull
  public final GeneralStateButton adultUserMeasureHistoryEightExportBtn;

  @NonNull
  public final ConstraintLayout adultUserMeasureHistoryEightExportCl;

  @NonNull
  public final CommonEmptyNoDataNoMarginBinding adultUserMeasureHistoryEightNoDataView;

  @NonNull
  public final AppCompatImageView iconCalendar;

  @NonNull
  public final AppCompatImageButton ivIncludeBack;

  @NonNull
  public final RecyclerView measureUserHistoryDataRv;

  @NonNull
  public final ConstraintLayout selectDataComparedTitleBar;

  @NonNull
  public final AppCompatTextView tvIncludeTitle;

  /**
   * The four variables below change only through the abstract setters; reading them through the
   * getters never triggers a rebind.
   */
  @Bindable
  protected AdultUserMeasureHistoryViewModel mState;

  @Bindable
  protected AdultUserMeasureHistoryActivity.MeasureUserHistoryConfig mConfig;

  @Bindable
  protected AdultUserMeasureHistoryAdapter mAdapter;

  @Bindable
  protected CompositionHistoryMode mModeState;

  /**
   * Receives views already located in the inflated hierarchy; _localFieldCount is the number of
   * observable slots the subclass watches, four LiveData values here.
   */
  protected ActivityAdultUserMeasureHistoryEeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout adultUserMeasureHistoryEightDateCl,
      GeneralStateButton adultUserMeasureHistoryEightExportBtn,
      ConstraintLayout adultUserMeasureHistoryEightExportCl,
      CommonEmptyNoDataNoMarginBinding adultUserMeasureHistoryEightNoDataView,
      AppCompatImageView iconCalendar, AppCompatImageButton ivIncludeBack,
      RecyclerView measureUserHistoryDataRv, ConstraintLayout selectDataComparedTitleBar,
      AppCompatTextView tvIncludeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adultUserMeasureHistoryEightDateCl = adultUserMeasureHistoryEightDateCl;
    this.adultUserMeasureHistoryEightExportBtn = adultUserMeasureHistoryEightExportBtn;
    this.adultUserMeasureHistoryEightExportCl = adultUserMeasureHistoryEightExportCl;
    this.adultUserMeasureHistoryEightNoDataView = adultUserMeasureHistoryEightNoDataView;
    this.iconCalendar = iconCalendar;
    this.ivIncludeBack = ivIncludeBack;
    this.measureUserHistoryDataRv = measureUserHistoryDataRv;
    this.selectDataComparedTitleBar = selectDataComparedTitleBar;
    this.tvIncludeTitle = tvIncludeTitle;
  }

  public abstract void setState(@Nullable AdultUserMeasureHistoryViewModel state);

  @Nullable
  public AdultUserMeasureHistoryViewModel getState() {
    return mState;
  }

  public abstract void setConfig(@Nullable AdultUserMeasureHistoryActivity.MeasureUserHistoryConfig config);

  @Nullable
  public AdultUserMeasureHistoryActivity.MeasureUserHistoryConfig getConfig() {
    return mConfig;
  }

  public abstract void setAdapter(@Nullable AdultUserMeasureHistoryAdapter adapter);

  @Nullable
  public AdultUserMeasureHistoryAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setModeState(@Nullable CompositionHistoryMode modeState);

  @Nullable
  public CompositionHistoryMode getModeState() {
    return mModeState;
  }

  /**
   * Inflates into root using the default component; with attachToRoot false, root only supplies
   * layout parameters and the caller still has to add the view.
   */
  @NonNull
  public static ActivityAdultUserMeasureHistoryEeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdultUserMeasureHistoryEeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAdultUserMeasureHistoryEeBinding>inflateInternal(inflater, R.layout.activity_adult_user_measure_history_ee, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root view
   * itself.
   */
  @NonNull
  public static ActivityAdultUserMeasureHistoryEeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdultUserMeasureHistoryEeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAdultUserMeasureHistoryEeBinding>inflateInternal(inflater, R.layout.activity_adult_user_measure_history_ee, null, false, component);
  }

  /**
   * Wraps a view that was already inflated; the cast in the overload below expects that view to
   * come from activity_adult_user_measure_history_ee.
   */
  public static ActivityAdultUserMeasureHistoryEeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAdultUserMeasureHistoryEeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAdultUserMeasureHistoryEeBinding)bind(component, view, R.layout.activity_adult_user_measure_history_ee);
  }
}
