/*
 * Provides the typed binding for the height-selection layout. It exposes nine views as final
 * fields: a ruler container, a HeightScrollView, a Lottie animation view, a recycler list, an
 * included second-level title binding and several text views. It also holds four bindable
 * variables: a height view model, a fragment config, a unit tag adapter and a
 * UserCarrierViewModel. Callers create it through the static inflate or bind methods, all tied to
 * one layout resource, and supply data through abstract setters that a concrete subclass
 * implements. The getters return the last stored value, or null before any set.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.tormenix.common.databinding.PageTitleSecondLevelBinding;
import com.tormenix.common.view.scrollView.HeightScrollView;
import com.tormenix.common.viewmodel.UserCarrierViewModel;
import com.tormenix.health.R;
import com.tormenix.health.ui.adapters.login.UserUnitTagAdapter;
import com.tormenix.health.ui.fragments.login.UserHeightSelectFragment;
import com.tormenix.health.view_model.login.UserHeightSelectViewModel;

public abstract class FragmentUserHeightSelectBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cslRuler;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final RecyclerView rcyHeight;

  /**
   * This is a nested binding for the included title layout, not a view. Its own views are reached
   * through it.
   */
  @NonNull
  public final PageTitleSecondLevelBinding titleFragment;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvWeight;

  /**
   * Typed as the custom scroll view so callers can use the HeightScrollView API without casting.
   */
  @NonNull
  public final HeightScrollView viewRuler;

  @Bindable
  protected UserHeightSelectViewModel mState;

  @Bindable
  protected UserHeightSelectFragment.UserHeightSelectConfig mConfig;

  @Bindable
  protected UserUnitTagAdapter mAdapter;

  /**
   * The fourth bindable variable comes from the common module and is held next to the height view
   * model. Like the others, it is null until setAvm runs.
   */
  @Bindable
  protected UserCarrierViewModel mAvm;

  /**
   * The parameter order is fixed. A subclass must pass the views in exactly this sequence, because
   * each one is stored by position into its matching field.
   */
  protected FragmentUserHeightSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cslRuler, LottieAnimationView lottie,
      RecyclerView rcyHeight, PageTitleSecondLevelBinding titleFragment, AppCompatTextView tvSave,
      TextView tvTip, TextView tvUnit, TextView tvWeight, HeightScrollView viewRuler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cslRuler = cslRuler;
    this.lottie = lottie;
    this.rcyHeight = rcyHeight;
    this.titleFragment = titleFragment;
    this.tvSave = tvSave;
    this.tvTip = tvTip;
    this.tvUnit = tvUnit;
    this.tvWeight = tvWeight;
    this.viewRuler = viewRuler;
  }

  public abstract void setState(@Nullable UserHeightSelectViewModel state);

  @Nullable
  public UserHeightSelectViewModel getState() {
    return mState;
  }

  public abstract void setConfig(@Nullable UserHeightSelectFragment.UserHeightSelectConfig config);

  @Nullable
  public UserHeightSelectFragment.UserHeightSelectConfig getConfig() {
    return mConfig;
  }

  public abstract void setAdapter(@Nullable UserUnitTagAdapter adapter);

  @Nullable
  public UserUnitTagAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setAvm(@Nullable UserCarrierViewModel avm);

  @Nullable
  public UserCarrierViewModel getAvm() {
    return mAvm;
  }

  @NonNull
  public static FragmentUserHeightSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so this overload behaves like the deprecated one
    // that takes the component as an Object.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentUserHeightSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource fixes the inflated hierarchy. When attachToRoot is true, the new view is
    // also added to root.
    return ViewDataBinding.<FragmentUserHeightSelectBinding>inflateInternal(inflater, R.layout.fragment_user_height_select, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserHeightSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentUserHeightSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller has to place the root view.
    return ViewDataBinding.<FragmentUserHeightSelectBinding>inflateInternal(inflater, R.layout.fragment_user_height_select, null, false, component);
  }

  public static FragmentUserHeightSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentUserHeightSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view. The cast holds only if the view came from the
    // height-selection layout.
    return (FragmentUserHeightSelectBinding)bind(component, view, R.layout.fragment_user_height_select);
  }
}
