/*
 * Gives typed handles to the views of the activity_download_manage layout. These are the clear and
 * "other" rows, the video-cache row with its arrow image, a left title, a thin-line include and a
 * title-bar include. Callers get an instance from a static inflate method, which inflates that
 * layout, or from bind, which wraps a view already inflated from it. Every path goes through
 * ViewDataBinding, which builds the concrete subclass that fills the final fields once in the
 * constructor.
 */
package com.example.module_running_machine.databinding;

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

import com.example.module_running_machine.R;

public abstract class ActivityDownloadManageBinding extends ViewDataBinding {
  @NonNull
  public final TextView downloadManageClearTv;

  @NonNull
  public final ConstraintLayout downloadManageOtherCl1;

  @NonNull
  public final TextView downloadManageOtherTv;

  @NonNull
  public final ConstraintLayout downloadManageVideoCacheCl;

  @NonNull
  public final ImageView downloadManageVideoCacheNext;

  @NonNull
  public final TextView downloadManageVideoCacheTv;

  @NonNull
  public final TextView downloadManagerLeftTitle;

  /**
   * Held as the included layout's own binding rather than a plain View, so the views inside the
   * line include are reached through this object.
   */
  @NonNull
  public final IncludeLine1dpBinding downloadManagerLine;

  /**
   * The title bar is also an included layout's binding; it is the part whose changes the concrete
   * subclass watches.
   */
  @NonNull
  public final IncludeTitleBinding downloadManagerTitleBar;

  /**
   * The views arrive already located and cast, and each is stored unchanged. _localFieldCount
   * tells the base class how many observed fields the subclass tracks.
   */
  protected ActivityDownloadManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView downloadManageClearTv, ConstraintLayout downloadManageOtherCl1,
      TextView downloadManageOtherTv, ConstraintLayout downloadManageVideoCacheCl,
      ImageView downloadManageVideoCacheNext, TextView downloadManageVideoCacheTv,
      TextView downloadManagerLeftTitle, IncludeLine1dpBinding downloadManagerLine,
      IncludeTitleBinding downloadManagerTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadManageClearTv = downloadManageClearTv;
    this.downloadManageOtherCl1 = downloadManageOtherCl1;
    this.downloadManageOtherTv = downloadManageOtherTv;
    this.downloadManageVideoCacheCl = downloadManageVideoCacheCl;
    this.downloadManageVideoCacheNext = downloadManageVideoCacheNext;
    this.downloadManageVideoCacheTv = downloadManageVideoCacheTv;
    this.downloadManagerLeftTitle = downloadManagerLeftTitle;
    this.downloadManagerLine = downloadManagerLine;
    this.downloadManagerTitleBar = downloadManagerTitleBar;
  }

  @NonNull
  public static ActivityDownloadManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent supplies the component installed through DataBindingUtil, which is null
    // when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDownloadManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_download_manage and returns its binding. With attachToRoot
    // true the tree is added to root; with false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityDownloadManageBinding>inflateInternal(inflater, R.layout.activity_download_manage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDownloadManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDownloadManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the inflated tree stays detached and gets no layout parameters
    // from a parent.
    return ViewDataBinding.<ActivityDownloadManageBinding>inflateInternal(inflater, R.layout.activity_download_manage, null, false, component);
  }

  public static ActivityDownloadManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDownloadManageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_download_manage, since the
    // layout id picks the binding class.
    return (ActivityDownloadManageBinding)bind(component, view, R.layout.activity_download_manage);
  }
}
