/*
 * Declares the nine view fields and the two bindable variables (a view model and a config) for the
 * positive-review introduction layout, plus static factories that inflate or bind it. The
 * constructor only stores the views it is given. setState and setConfig are abstract and left to a
 * subclass, and the getters return whatever those setters stored. Overloads without a component
 * pass DataBindingUtil's default component to the versions that call ViewDataBinding with this
 * layout id.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.view.ShadowConstraintLayout;
import com.tormenix.health.R;
import com.tormenix.health.ui.fragments.login.PositiveReviewIntroductionFragment;
import com.tormenix.health.view_model.login.PositiveReviewIntroductionViewModel;

public abstract class FragmentPositiveReviewIntroductionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cslContent;

  @NonNull
  public final ConstraintLayout cslScroll;

  @NonNull
  public final ShadowConstraintLayout img1;

  @NonNull
  public final ShadowConstraintLayout img2;

  @NonNull
  public final ShadowConstraintLayout img3;

  @NonNull
  public final ShadowConstraintLayout img4;

  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final TextView tvTip;

  /**
   * Assigned only by subclass setters, so getState and getConfig return null until the matching
   * setter has run.
   */
  @Bindable
  protected PositiveReviewIntroductionViewModel mState;

  @Bindable
  protected PositiveReviewIntroductionFragment.PositiveReviewIntroductionConfig mConfig;

  /**
   * _localFieldCount goes to the base class, which sizes its observed-object slots from it. Each
   * view is stored exactly as passed, with no checks.
   */
  protected FragmentPositiveReviewIntroductionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cslContent, ConstraintLayout cslScroll,
      ShadowConstraintLayout img1, ShadowConstraintLayout img2, ShadowConstraintLayout img3,
      ShadowConstraintLayout img4, HorizontalScrollView scrollView, AppCompatTextView tvSave,
      TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cslContent = cslContent;
    this.cslScroll = cslScroll;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.scrollView = scrollView;
    this.tvSave = tvSave;
    this.tvTip = tvTip;
  }

  public abstract void setState(@Nullable PositiveReviewIntroductionViewModel state);

  @Nullable
  public PositiveReviewIntroductionViewModel getState() {
    return mState;
  }

  public abstract void setConfig(@Nullable PositiveReviewIntroductionFragment.PositiveReviewIntroductionConfig config);

  @Nullable
  public PositiveReviewIntroductionFragment.PositiveReviewIntroductionConfig getConfig() {
    return mConfig;
  }

  /**
   * attachToRoot decides whether the inflated root is added to root; either way the layout id is
   * fixed to fragment_positive_review_introduction.
   */
  @NonNull
  public static FragmentPositiveReviewIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPositiveReviewIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component parameter is typed Object and passed unchanged to inflateInternal.
    return ViewDataBinding.<FragmentPositiveReviewIntroductionBinding>inflateInternal(inflater, R.layout.fragment_positive_review_introduction, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * parent itself.
   */
  @NonNull
  public static FragmentPositiveReviewIntroductionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPositiveReviewIntroductionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPositiveReviewIntroductionBinding>inflateInternal(inflater, R.layout.fragment_positive_review_introduction, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_positive_review_introduction, since the base
   * result is cast to this type.
   */
  public static FragmentPositiveReviewIntroductionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPositiveReviewIntroductionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if the base bind returns a binding of another type for
    // this view.
    return (FragmentPositiveReviewIntroductionBinding)bind(component, view, R.layout.fragment_positive_review_introduction);
  }
}
