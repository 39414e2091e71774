/*
 * Declares the body-fat screen binding: public typed fields for the views in activity_fat, plus
 * factories that inflate that layout or bind to an existing view. The views include a
 * pull-to-refresh SmartRefreshLayout, a RecyclerView, two included layouts, and several text and
 * image views. The fields are final and are set once by the protected constructor, so a subclass
 * must supply every view when it is created. Overloads without a component use DataBindingUtil's
 * default component.
 */
package com.tormenix.module_running_machine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tormenix.module_running_machine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityFatBinding extends ViewDataBinding {
  @NonNull
  public final TextView fatBeginMeasureTv;

  @NonNull
  public final ConstraintLayout fatBottomCl;

  @NonNull
  public final TextView fatCurrentFatTv;

  @NonNull
  public final ImageView fatGuideIv;

  /**
   * Binding of the included thin-line layout, exposed as its own binding object rather than as a
   * view.
   */
  @NonNull
  public final IncludeLineZero5dpBinding fatMeasureHintLine;

  @NonNull
  public final TextView fatMeasureHintTv;

  @NonNull
  public final TextView fatMeasureRecordTv;

  @NonNull
  public final TextView fatOmitTv;

  @NonNull
  public final TextView fatPercentTv;

  @NonNull
  public final RecyclerView fatRv;

  @NonNull
  public final SmartRefreshLayout fatSrl;

  /**
   * Binding of the included title layout; its views are reached through this object.
   */
  @NonNull
  public final IncludeTitleBinding fatTitle;

  @NonNull
  public final TextView fatTitleTv;

  @NonNull
  public final ConstraintLayout fatTopCl;

  /**
   * Parameters are ordered alphabetically by field name. A subclass passing mapped views must keep
   * that order, because several share the TextView type and a swap would still compile.
   */
  protected ActivityFatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fatBeginMeasureTv, ConstraintLayout fatBottomCl, TextView fatCurrentFatTv,
      ImageView fatGuideIv, IncludeLineZero5dpBinding fatMeasureHintLine, TextView fatMeasureHintTv,
      TextView fatMeasureRecordTv, TextView fatOmitTv, TextView fatPercentTv, RecyclerView fatRv,
      SmartRefreshLayout fatSrl, IncludeTitleBinding fatTitle, TextView fatTitleTv,
      ConstraintLayout fatTopCl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fatBeginMeasureTv = fatBeginMeasureTv;
    this.fatBottomCl = fatBottomCl;
    this.fatCurrentFatTv = fatCurrentFatTv;
    this.fatGuideIv = fatGuideIv;
    this.fatMeasureHintLine = fatMeasureHintLine;
    this.fatMeasureHintTv = fatMeasureHintTv;
    this.fatMeasureRecordTv = fatMeasureRecordTv;
    this.fatOmitTv = fatOmitTv;
    this.fatPercentTv = fatPercentTv;
    this.fatRv = fatRv;
    this.fatSrl = fatSrl;
    this.fatTitle = fatTitle;
    this.fatTitleTv = fatTitleTv;
    this.fatTopCl = fatTopCl;
  }

  @NonNull
  public static ActivityFatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; the returned binding is
    // cast to this type.
    return ViewDataBinding.<ActivityFatBinding>inflateInternal(inflater, R.layout.activity_fat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout parameters are applied and nothing is attached.
    return ViewDataBinding.<ActivityFatBinding>inflateInternal(inflater, R.layout.activity_fat, null, false, component);
  }

  public static ActivityFatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFatBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated activity_fat view through the base class.
    return (ActivityFatBinding)bind(component, view, R.layout.activity_fat);
  }
}
