/*
 * Declares the typed view holder for the activity_procedure_pattern_details layout. It exposes the
 * screen's text, image, container and RecyclerView references, plus two included sub-layouts held
 * as their own bindings. It declares no bindable variables, so it only gives typed access to views
 * and nothing is bound through expressions. Instances come from the static inflate and bind
 * factories, which pass this layout resource to the ViewDataBinding helpers.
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

public abstract class ActivityProcedurePatternDetailsBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout procedurePatternDetailsBottomCl;

  @NonNull
  public final TextView procedurePatternDetailsCalTv;

  @NonNull
  public final ImageView procedurePatternDetailsDifficultyIv;

  @NonNull
  public final TextView procedurePatternDetailsLeftTitle;

  /**
   * An included layout, so it is held as its own binding; its views are reached through that
   * binding's fields, not directly from here.
   */
  @NonNull
  public final IncludeLineZero5dpBinding procedurePatternDetailsLine;

  @NonNull
  public final TextView procedurePatternDetailsMileageTv;

  @NonNull
  public final TextView procedurePatternDetailsMinuteTv;

  @NonNull
  public final TextView procedurePatternDetailsNameTv;

  @NonNull
  public final TextView procedurePatternDetailsProcedureNameTv;

  @NonNull
  public final RecyclerView procedurePatternDetailsRv;

  @NonNull
  public final TextView procedurePatternDetailsStartMovementTv;

  /**
   * Also an included layout held as a binding; use its fields to reach the title bar's views.
   */
  @NonNull
  public final IncludeTitleBinding procedurePatternDetailsTitleBar;

  @NonNull
  public final ConstraintLayout procedurePatternDetailsTopCl;

  /**
   * Only stores the arguments after the base class is set up. Callers must pass the views in
   * declared order, since several share the TextView type.
   */
  protected ActivityProcedurePatternDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout procedurePatternDetailsBottomCl,
      TextView procedurePatternDetailsCalTv, ImageView procedurePatternDetailsDifficultyIv,
      TextView procedurePatternDetailsLeftTitle, IncludeLineZero5dpBinding procedurePatternDetailsLine,
      TextView procedurePatternDetailsMileageTv, TextView procedurePatternDetailsMinuteTv,
      TextView procedurePatternDetailsNameTv, TextView procedurePatternDetailsProcedureNameTv,
      RecyclerView procedurePatternDetailsRv, TextView procedurePatternDetailsStartMovementTv,
      IncludeTitleBinding procedurePatternDetailsTitleBar,
      ConstraintLayout procedurePatternDetailsTopCl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.procedurePatternDetailsBottomCl = procedurePatternDetailsBottomCl;
    this.procedurePatternDetailsCalTv = procedurePatternDetailsCalTv;
    this.procedurePatternDetailsDifficultyIv = procedurePatternDetailsDifficultyIv;
    this.procedurePatternDetailsLeftTitle = procedurePatternDetailsLeftTitle;
    this.procedurePatternDetailsLine = procedurePatternDetailsLine;
    this.procedurePatternDetailsMileageTv = procedurePatternDetailsMileageTv;
    this.procedurePatternDetailsMinuteTv = procedurePatternDetailsMinuteTv;
    this.procedurePatternDetailsNameTv = procedurePatternDetailsNameTv;
    this.procedurePatternDetailsProcedureNameTv = procedurePatternDetailsProcedureNameTv;
    this.procedurePatternDetailsRv = procedurePatternDetailsRv;
    this.procedurePatternDetailsStartMovementTv = procedurePatternDetailsStartMovementTv;
    this.procedurePatternDetailsTitleBar = procedurePatternDetailsTitleBar;
    this.procedurePatternDetailsTopCl = procedurePatternDetailsTopCl;
  }

  /**
   * Inflates with no parent using the default component; the caller must attach getRoot() itself.
   */
  @NonNull
  public static ActivityProcedurePatternDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProcedurePatternDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false mean no parent layout params are applied to the inflated
    // root.
    return ViewDataBinding.<ActivityProcedurePatternDetailsBinding>inflateInternal(inflater, R.layout.activity_procedure_pattern_details, null, false, component);
  }

  @NonNull
  public static ActivityProcedurePatternDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProcedurePatternDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProcedurePatternDetailsBinding>inflateInternal(inflater, R.layout.activity_procedure_pattern_details, root, attachToRoot, component);
  }

  /**
   * Wraps an already inflated view, which must be the root of an
   * activity_procedure_pattern_details layout.
   */
  @NonNull
  public static ActivityProcedurePatternDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProcedurePatternDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base bind returning the binding class registered for this layout
    // resource.
    return (ActivityProcedurePatternDetailsBinding)bind(component, view, R.layout.activity_procedure_pattern_details);
  }
}
