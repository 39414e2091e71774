/*
 * Holds typed references to the views of the nutritional-analysis screen layout and declares its
 * three bindable variables: a view model, a screen config and a micro-element adapter. Here the
 * header's back button, container and title text are plain view fields of this layout, not the
 * binding of an included layout. The static inflate and bind factories tie an instance to the
 * activity_nutritional_analysis layout. The getters only return the stored fields, while the
 * abstract setters leave it to the concrete subclass to push values into the views.
 */
package com.tormenix.foodscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.foodscale.R;
import com.tormenix.foodscale.activity.NutritionalAnalysisActivity;
import com.tormenix.foodscale.adapter.MicroElementAdapter;
import com.tormenix.foodscale.viewmodel.NutritionalAnalysisViewModel;

public abstract class ActivityNutritionalAnalysisBinding extends ViewDataBinding {
  /**
   * Image button in the header, exposed so screen code can reach it directly, for example to
   * attach a click listener.
   */
  @NonNull
  public final AppCompatImageButton ivIncludeBack;

  @NonNull
  public final ConstraintLayout titleHead;

  /**
   * Text view that shows the header title.
   */
  @NonNull
  public final AppCompatTextView tvIncludeTitle;

  @Bindable
  protected NutritionalAnalysisViewModel mState;

  @Bindable
  protected NutritionalAnalysisActivity.NutritionalAnalysisConfig mConfig;

  /**
   * The adapter is held only as a variable; none of the view fields here is a RecyclerView, so
   * where it is installed depends on the layout's bound views.
   */
  @Bindable
  protected MicroElementAdapter mAdapter;

  /**
   * Receives the three header views already located in the inflated tree; _localFieldCount sizes
   * ViewDataBinding's table of observed fields.
   */
  protected ActivityNutritionalAnalysisBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageButton ivIncludeBack, ConstraintLayout titleHead,
      AppCompatTextView tvIncludeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIncludeBack = ivIncludeBack;
    this.titleHead = titleHead;
    this.tvIncludeTitle = tvIncludeTitle;
  }

  public abstract void setState(@Nullable NutritionalAnalysisViewModel state);

  @Nullable
  public NutritionalAnalysisViewModel getState() {
    return mState;
  }

  /**
   * Abstract, so the subclass decides whether storing the config triggers a rebind.
   */
  public abstract void setConfig(@Nullable NutritionalAnalysisActivity.NutritionalAnalysisConfig config);

  @Nullable
  public NutritionalAnalysisActivity.NutritionalAnalysisConfig getConfig() {
    return mConfig;
  }

  public abstract void setAdapter(@Nullable MicroElementAdapter adapter);

  @Nullable
  public MicroElementAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ActivityNutritionalAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; the overload below accepts an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNutritionalAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root; a null root attaches nothing and
    // supplies no parent layout params.
    return ViewDataBinding.<ActivityNutritionalAnalysisBinding>inflateInternal(inflater, R.layout.activity_nutritional_analysis, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNutritionalAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNutritionalAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller is responsible for attaching the returned root view.
    return ViewDataBinding.<ActivityNutritionalAnalysisBinding>inflateInternal(inflater, R.layout.activity_nutritional_analysis, null, false, component);
  }

  public static ActivityNutritionalAnalysisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNutritionalAnalysisBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a tree inflated from activity_nutritional_analysis; the result
    // is cast to this type.
    return (ActivityNutritionalAnalysisBinding)bind(component, view, R.layout.activity_nutritional_analysis);
  }
}
