/*
 * Declares the typed binding for the layout activity_feed_back: it exposes nine views that have
 * ids plus the binding of the page title layout as final fields, holds a view model, a screen
 * config and a feedback adapter as bindable variables, and provides factories that inflate the
 * layout or bind an existing view. The setters are abstract, so a subclass decides how a new value
 * reaches the views; the getters only return the stored fields.
 */
package com.tormenix.modulefeedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tormenix.common.databinding.PageTitleSecondLevelBinding;
import com.tormenix.modulefeedback.R;
import com.tormenix.modulefeedback.activity.FeedBackActivity;
import com.tormenix.modulefeedback.adapter.FeedBackAdapter;
import com.tormenix.modulefeedback.viewmodel.FeedBackViewModel;

public abstract class ActivityFeedBackBinding extends ViewDataBinding {
  /**
   * The view fields are final and set only in the constructor; titleActivity is a binding object,
   * not a view.
   */
  @NonNull
  public final ConstraintLayout cslLabel;

  @NonNull
  public final AppCompatEditText etActivityContent;

  @NonNull
  public final AppCompatImageView ivActivityLabelEnter;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final PageTitleSecondLevelBinding titleActivity;

  @NonNull
  public final AppCompatTextView tvActivityLabel;

  @NonNull
  public final AppCompatTextView tvActivityLabelTitleContent;

  @NonNull
  public final AppCompatTextView tvActivityPhoto;

  @NonNull
  public final TextView tvContentTitle;

  @NonNull
  public final AppCompatTextView tvImgNum;

  @Bindable
  protected FeedBackViewModel mState;

  @Bindable
  protected FeedBackActivity.FeedBackConfig mConfig;

  @Bindable
  protected FeedBackAdapter mAdapter;

  /**
   * Takes the views in the same order as the fields are declared; _localFieldCount is the number
   * of observed fields the base class tracks.
   */
  protected ActivityFeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cslLabel, AppCompatEditText etActivityContent,
      AppCompatImageView ivActivityLabelEnter, RecyclerView recycleView,
      PageTitleSecondLevelBinding titleActivity, AppCompatTextView tvActivityLabel,
      AppCompatTextView tvActivityLabelTitleContent, AppCompatTextView tvActivityPhoto,
      TextView tvContentTitle, AppCompatTextView tvImgNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cslLabel = cslLabel;
    this.etActivityContent = etActivityContent;
    this.ivActivityLabelEnter = ivActivityLabelEnter;
    this.recycleView = recycleView;
    this.titleActivity = titleActivity;
    this.tvActivityLabel = tvActivityLabel;
    this.tvActivityLabelTitleContent = tvActivityLabelTitleContent;
    this.tvActivityPhoto = tvActivityPhoto;
    this.tvContentTitle = tvContentTitle;
    this.tvImgNum = tvImgNum;
  }

  /**
   * Left abstract; whether and how assigning a new value marks views for a rebind is up to the
   * subclass.
   */
  public abstract void setState(@Nullable FeedBackViewModel state);

  @Nullable
  public FeedBackViewModel getState() {
    return mState;
  }

  public abstract void setConfig(@Nullable FeedBackActivity.FeedBackConfig config);

  @Nullable
  public FeedBackActivity.FeedBackConfig getConfig() {
    return mConfig;
  }

  public abstract void setAdapter(@Nullable FeedBackAdapter adapter);

  @Nullable
  public FeedBackAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default binding component from DataBindingUtil, then defers to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_feed_back under root; with attachToRoot false, root only supplies layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_feed_back, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and has no parent-derived layout
    // parameters.
    return ViewDataBinding.<ActivityFeedBackBinding>inflateInternal(inflater, R.layout.activity_feed_back, null, false, component);
  }

  public static ActivityFeedBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedBackBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_feed_back instead of inflating a new one,
    // casting the result to this type.
    return (ActivityFeedBackBinding)bind(component, view, R.layout.activity_feed_back);
  }
}
