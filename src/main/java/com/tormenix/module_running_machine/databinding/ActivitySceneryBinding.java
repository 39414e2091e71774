/*
 * Declares the typed view holder for the scenery layout: a title TextView, a RecyclerView, the
 * included title bar and two ViewStubProxy fields for content inflated on demand. Static factories
 * follow one pattern: the versions without a component pass DataBindingUtil's default one, and the
 * deprecated versions call inflateInternal or bind with R.layout.activity_scenery. Every field is
 * final and filled once by the concrete subclass.
 */
package com.tormenix.module_running_machine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.tormenix.module_running_machine.R;

public abstract class ActivitySceneryBinding extends ViewDataBinding {
  /**
   * TextView looked up by the id scenery_left_title.
   */
  @NonNull
  public final TextView sceneryLeftTitle;

  /**
   * Proxy for a ViewStub; its binding stays null until the stub is inflated, which is why the
   * subclass checks it before executing.
   */
  @NonNull
  public final ViewStubProxy sceneryNetworkError;

  /**
   * Same on-demand behaviour as sceneryNetworkError, for the stub with id scenery_not_data.
   */
  @NonNull
  public final ViewStubProxy sceneryNotData;

  /**
   * RecyclerView looked up by id; adapter and layout manager are not set here.
   */
  @NonNull
  public final RecyclerView sceneryRv;

  @NonNull
  public final IncludeTitleBinding sceneryTitleBar;

  /**
   * The two stub proxies share a type, so their order must match the subclass, which passes the
   * network error stub before the no-data stub.
   */
  protected ActivitySceneryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView sceneryLeftTitle, ViewStubProxy sceneryNetworkError, ViewStubProxy sceneryNotData,
      RecyclerView sceneryRv, IncludeTitleBinding sceneryTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sceneryLeftTitle = sceneryLeftTitle;
    this.sceneryNetworkError = sceneryNetworkError;
    this.sceneryNotData = sceneryNotData;
    this.sceneryRv = sceneryRv;
    this.sceneryTitleBar = sceneryTitleBar;
  }

  @NonNull
  public static ActivitySceneryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySceneryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the views to root; false only uses root for layout params.
    return ViewDataBinding.<ActivitySceneryBinding>inflateInternal(inflater, R.layout.activity_scenery, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySceneryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySceneryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the root without layout params until it is attached.
    return ViewDataBinding.<ActivitySceneryBinding>inflateInternal(inflater, R.layout.activity_scenery, null, false, component);
  }

  public static ActivitySceneryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySceneryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of this layout.
    return (ActivitySceneryBinding)bind(component, view, R.layout.activity_scenery);
  }
}
