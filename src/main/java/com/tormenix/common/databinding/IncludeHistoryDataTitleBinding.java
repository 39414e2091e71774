/*
 * Declares the seven typed views and the bindable TitleHistoryDataBean of the
 * include_history_data_title layout, with factory methods that inflate it or bind an existing
 * root. setHistoryTitle is abstract, so moving the bean's back, download and share listeners onto
 * their image views falls to a subclass. includeHistoryDataGroup is a ConstraintLayout Group,
 * which can set the visibility of the views it references all at once.
 */
package com.tormenix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.R;
import com.tormenix.database.api.bean.TitleHistoryDataBean;

public abstract class IncludeHistoryDataTitleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView includeHistoryDataBackIv;

  @NonNull
  public final ConstraintLayout includeHistoryDataCl;

  @NonNull
  public final AppCompatImageView includeHistoryDataDownloadIv;

  @NonNull
  public final Group includeHistoryDataGroup;

  @NonNull
  public final AppCompatImageView includeHistoryDataHeadIv;

  @NonNull
  public final AppCompatTextView includeHistoryDataNameTv;

  @NonNull
  public final AppCompatImageView includeHistoryDataShareIv;

  /**
   * Holds the last bean passed to setHistoryTitle; it stays null until that call.
   */
  @Bindable
  protected TitleHistoryDataBean mHistoryTitle;

  protected IncludeHistoryDataTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView includeHistoryDataBackIv,
      ConstraintLayout includeHistoryDataCl, AppCompatImageView includeHistoryDataDownloadIv,
      Group includeHistoryDataGroup, AppCompatImageView includeHistoryDataHeadIv,
      AppCompatTextView includeHistoryDataNameTv, AppCompatImageView includeHistoryDataShareIv) {
    // The views arrive already resolved, so each final field is assigned once here and never
    // changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.includeHistoryDataBackIv = includeHistoryDataBackIv;
    this.includeHistoryDataCl = includeHistoryDataCl;
    this.includeHistoryDataDownloadIv = includeHistoryDataDownloadIv;
    this.includeHistoryDataGroup = includeHistoryDataGroup;
    this.includeHistoryDataHeadIv = includeHistoryDataHeadIv;
    this.includeHistoryDataNameTv = includeHistoryDataNameTv;
    this.includeHistoryDataShareIv = includeHistoryDataShareIv;
  }

  public abstract void setHistoryTitle(@Nullable TitleHistoryDataBean historyTitle);

  @Nullable
  public TitleHistoryDataBean getHistoryTitle() {
    // Returns the stored bean, or null if none has been set.
    return mHistoryTitle;
  }

  @NonNull
  public static IncludeHistoryDataTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent, which is null when none has been
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeHistoryDataTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed straight through to the inflation; root may be null only when
    // attachToRoot is false.
    return ViewDataBinding.<IncludeHistoryDataTitleBinding>inflateInternal(inflater, R.layout.include_history_data_title, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeHistoryDataTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeHistoryDataTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<IncludeHistoryDataTitleBinding>inflateInternal(inflater, R.layout.include_history_data_title, null, false, component);
  }

  @NonNull
  public static IncludeHistoryDataTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeHistoryDataTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of include_history_data_title for this cast to hold.
    return (IncludeHistoryDataTitleBinding)bind(component, view, R.layout.include_history_data_title);
  }
}
