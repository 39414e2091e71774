/*
 * Declares the typed view fields and the two bindable variables for the adult-user footer layout,
 * plus static factories that inflate that layout or bind an existing view of it. A subclass
 * supplies setConfig and setState. Every inflate and bind overload ends in a ViewDataBinding
 * helper with R.layout.item_footer_adult_user, and the result is cast to this type. The overloads
 * without a component argument use DataBindingUtil's default component.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.R;
import com.tormenix.bodyscale.bia.BodyCompositionView;
import com.tormenix.bodyscale.refactor.ui.fragment.AdultUserHomeFragment;
import com.tormenix.bodyscale.refactor.ui.viewModel.AdultUserHomeViewModel;

public abstract class ItemFooterAdultUserBinding extends ViewDataBinding {
  @NonNull
  public final BodyCompositionView adultUserBodyCompositionView;

  @NonNull
  public final ConstraintLayout adultUserDataComparisonExpandCl;

  @NonNull
  public final AppCompatImageView adultUserDataComparisonExpandIv;

  @NonNull
  public final AppCompatTextView adultUserDataComparisonExpandTv;

  @NonNull
  public final AppCompatTextView adultUserSortTipTv;

  @NonNull
  public final AppCompatTextView adultUserTipsTv;

  @NonNull
  public final AppCompatTextView tvViewReport;

  /**
   * Set only through setConfig in a subclass; getConfig returns it as stored.
   */
  @Bindable
  protected AdultUserHomeFragment.AdultUserHomeFooterConfig mConfig;

  /**
   * View model whose LiveData fields feed the footer views; set through setState.
   */
  @Bindable
  protected AdultUserHomeViewModel mState;

  /**
   * Receives views the subclass has already located in the inflated hierarchy; _localFieldCount is
   * the number of observable slots the subclass tracks.
   */
  protected ItemFooterAdultUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BodyCompositionView adultUserBodyCompositionView,
      ConstraintLayout adultUserDataComparisonExpandCl,
      AppCompatImageView adultUserDataComparisonExpandIv,
      AppCompatTextView adultUserDataComparisonExpandTv,
      AppCompatTextView adultUserSortTipTv, AppCompatTextView adultUserTipsTv,
      AppCompatTextView tvViewReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adultUserBodyCompositionView = adultUserBodyCompositionView;
    this.adultUserDataComparisonExpandCl = adultUserDataComparisonExpandCl;
    this.adultUserDataComparisonExpandIv = adultUserDataComparisonExpandIv;
    this.adultUserDataComparisonExpandTv = adultUserDataComparisonExpandTv;
    this.adultUserSortTipTv = adultUserSortTipTv;
    this.adultUserTipsTv = adultUserTipsTv;
    this.tvViewReport = tvViewReport;
  }

  /**
   * The shown implementation stores the value, marks it dirty and requests a rebind.
   */
  public abstract void setConfig(@Nullable AdultUserHomeFragment.AdultUserHomeFooterConfig config);

  @Nullable
  public AdultUserHomeFragment.AdultUserHomeFooterConfig getConfig() {
    return mConfig;
  }

  public abstract void setState(@Nullable AdultUserHomeViewModel state);

  @Nullable
  public AdultUserHomeViewModel getState() {
    return mState;
  }

  /**
   * attachToRoot follows the usual LayoutInflater rule: when true, the new view is added to root.
   */
  @NonNull
  public static ItemFooterAdultUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFooterAdultUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFooterAdultUserBinding>inflateInternal(inflater, R.layout.item_footer_adult_user, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no parent layout params are applied and the view is returned
   * unattached.
   */
  @NonNull
  public static ItemFooterAdultUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFooterAdultUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFooterAdultUserBinding>inflateInternal(inflater, R.layout.item_footer_adult_user, null, false, component);
  }

  /**
   * Binds an already inflated view instead of inflating a new one; the view must come from
   * item_footer_adult_user.
   */
  public static ItemFooterAdultUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFooterAdultUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFooterAdultUserBinding)bind(component, view, R.layout.item_footer_adult_user);
  }
}
