/*
 * Declares the rank list layout's views as public final fields and holds one bindable
 * RankListViewModel. Static inflate and bind factories delegate to ViewDataBinding, which builds
 * the concrete subclass for R.layout.activity_rank_list. Callers inflate or bind first, then pass
 * a view model through setViewModel and read it back with getViewModel.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.tormenix.module_running_machine.R;
import com.tormenix.module_running_machine.ui.home.rank.viewmodel.RankListViewModel;

public abstract class ActivityRankListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rankListCountryCl;

  @NonNull
  public final TextView rankListStop;

  @NonNull
  public final ImageView rankListTitleBackIv;

  @NonNull
  public final ConstraintLayout rankListTitleCl;

  @NonNull
  public final TabLayout rankListTl;

  @NonNull
  public final TextView rankListTv;

  @NonNull
  public final ViewPager2 rankListVp2;

  /**
   * Holds the view model given to setViewModel; it stays null until one is set.
   */
  @Bindable
  protected RankListViewModel mViewModel;

  /**
   * Receives views the subclass has already located and cast; _localFieldCount tells the base
   * class how many observables it tracks.
   */
  protected ActivityRankListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rankListCountryCl, TextView rankListStop, ImageView rankListTitleBackIv,
      ConstraintLayout rankListTitleCl, TabLayout rankListTl, TextView rankListTv,
      ViewPager2 rankListVp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rankListCountryCl = rankListCountryCl;
    this.rankListStop = rankListStop;
    this.rankListTitleBackIv = rankListTitleBackIv;
    this.rankListTitleCl = rankListTitleCl;
    this.rankListTl = rankListTl;
    this.rankListTv = rankListTv;
    this.rankListVp2 = rankListVp2;
  }

  /**
   * Implemented by the subclass, which decides whether setting the model triggers a rebind.
   */
  public abstract void setViewModel(@Nullable RankListViewModel viewModel);

  @Nullable
  public RankListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot true the inflated view is added to
   * root.
   */
  @NonNull
  public static ActivityRankListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates activity_rank_list through inflateInternal, using the given component for binding
   * adapters.
   */
  @NonNull
  @Deprecated
  public static ActivityRankListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRankListBinding>inflateInternal(inflater, R.layout.activity_rank_list, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root is not attached anywhere.
   */
  @NonNull
  public static ActivityRankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means no parent layout params are applied to the
    // inflated root.
    return ViewDataBinding.<ActivityRankListBinding>inflateInternal(inflater, R.layout.activity_rank_list, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_rank_list, using the default component.
   */
  public static ActivityRankListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRankListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to create for view; the result is cast to
    // this type.
    return (ActivityRankListBinding)bind(component, view, R.layout.activity_rank_list);
  }
}
