/*
 * Holds typed references to the views of the fragment_pair layout and three bindable variables: a
 * PairViewModel state, a BindViewModel named avm, and a pair config. Instances come from inflate
 * or bind, which pass the layout resource to ViewDataBinding so that the concrete subclass is
 * created. The subclass implements the abstract setters, and the getters return whatever was last
 * stored in the protected fields.
 */
package com.tormenix.dev_manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.dev_manager.R;
import com.tormenix.dev_manager.bind.BindViewModel;
import com.tormenix.dev_manager.bind.PairFragment;
import com.tormenix.dev_manager.bind.PairViewModel;
import com.tormenix.module.view.CustomerSpreadView;

public abstract class FragmentPairBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cslTitle;

  /**
   * Image view that the subclass fills from the first guidance URL of the avm's device config.
   */
  @NonNull
  public final ImageView fragmentPairGifImageView;

  @NonNull
  public final TextView fragmentPairGuideExplainTitle;

  @NonNull
  public final ImageView ivDevBindBack;

  @NonNull
  public final CustomerSpreadView spread;

  @NonNull
  public final AppCompatTextView tvDevBindTitle;

  @Bindable
  protected PairViewModel mState;

  /**
   * Protected so the subclass setter assigns it; getAvm returns it unchanged, or null if never
   * set.
   */
  @Bindable
  protected BindViewModel mAvm;

  @Bindable
  protected PairFragment.PairConfig mConfig;

  /**
   * The view arguments are the subclass's mapped views and are kept unchanged in final fields;
   * _localFieldCount sizes the observer slots in ViewDataBinding.
   */
  protected FragmentPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cslTitle, ImageView fragmentPairGifImageView,
      TextView fragmentPairGuideExplainTitle, ImageView ivDevBindBack, CustomerSpreadView spread,
      AppCompatTextView tvDevBindTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cslTitle = cslTitle;
    this.fragmentPairGifImageView = fragmentPairGifImageView;
    this.fragmentPairGuideExplainTitle = fragmentPairGuideExplainTitle;
    this.ivDevBindBack = ivDevBindBack;
    this.spread = spread;
    this.tvDevBindTitle = tvDevBindTitle;
  }

  public abstract void setState(@Nullable PairViewModel state);

  @Nullable
  public PairViewModel getState() {
    return mState;
  }

  public abstract void setAvm(@Nullable BindViewModel avm);

  @Nullable
  public BindViewModel getAvm() {
    return mAvm;
  }

  public abstract void setConfig(@Nullable PairFragment.PairConfig config);

  @Nullable
  public PairFragment.PairConfig getConfig() {
    return mConfig;
  }

  @NonNull
  public static FragmentPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the DataBindingComponent registered as default in DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_pair into root and returns the binding tied to it.
    return ViewDataBinding.<FragmentPairBinding>inflateInternal(inflater, R.layout.fragment_pair, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the view unattached.
    return ViewDataBinding.<FragmentPairBinding>inflateInternal(inflater, R.layout.fragment_pair, null, false, component);
  }

  public static FragmentPairBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPairBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view that was inflated from fragment_pair, because the result is cast to this
    // type.
    return (FragmentPairBinding)bind(component, view, R.layout.fragment_pair);
  }
}
