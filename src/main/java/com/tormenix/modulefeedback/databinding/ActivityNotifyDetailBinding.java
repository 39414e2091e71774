/*
 * Declares the abstract data-binding base for the notify-detail layout, holding its back image,
 * reply list and reply text as public final fields that the subclass constructor sets once. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout id. The shorter
 * overloads fill in the default component and, when no parent is given, a null parent with no
 * attaching. The bind overloads wrap a view tree that is already inflated instead of creating one.
 */
package com.tormenix.modulefeedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.tormenix.modulefeedback.R;

/**
 * Binding for R.layout.activity_notify_detail: back button, reply button and the reply thread list,
 * all non-null once bound.
 */
public abstract class ActivityNotifyDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvReply;

  /**
   * Called by the generated subclass once mapBindings has found the three views. _localFieldCount
   * tells the base class how many observable fields to track.
   */
  protected ActivityNotifyDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageBack, RecyclerView rv, TextView tvReply) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBack = imageBack;
    this.rv = rv;
    this.tvReply = tvReply;
  }

  @NonNull
  public static ActivityNotifyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is left unattached, and the caller must add it to a window
    // or view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotifyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNotifyDetailBinding>inflateInternal(inflater, R.layout.activity_notify_detail, null, false, component);
  }

  @NonNull
  public static ActivityNotifyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given, it supplies the layout params for the inflated view. attachToRoot
    // decides whether the view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotifyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNotifyDetailBinding>inflateInternal(inflater, R.layout.activity_notify_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotifyDetailBinding bind(@NonNull View view) {
    // Uses the component set through DataBindingUtil, which is null unless one was registered.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotifyDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of activity_notify_detail.
    return (ActivityNotifyDetailBinding)bind(component, view, R.layout.activity_notify_detail);
  }
}
