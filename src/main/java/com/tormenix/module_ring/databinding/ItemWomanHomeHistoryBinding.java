/*
 * Abstract data-binding holder for one history item layout: it exposes the five views of that
 * layout as public final fields and offers static factories that either inflate the layout or
 * attach to a view that is already inflated. Each factory without a component argument fetches the
 * default binding component from DataBindingUtil and delegates to its deprecated twin, which calls
 * into ViewDataBinding with R.layout.item_woman_home_history. A concrete subclass fills the view
 * fields through the protected constructor.
 */
package com.tormenix.module_ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_ring.R;

/**
 * Base binding for item_woman_home_history: one cycle of the history card with its day strip.
 */
public abstract class ItemWomanHomeHistoryBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView womanHomeHistoryDateTv;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView womanHomeHistoryDaysTv;

  @NonNull
  public final android.view.View womanHomeHistoryLine;

  /**
   * Only the reference is exposed here; nothing in this class sets its adapter or layout manager.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView womanHomeHistoryRv;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView womanHomeHistoryTitleTv;

  /**
   * Takes views that were already found in the inflated tree; _localFieldCount is the number of
   * observables the subclass watches and goes straight to ViewDataBinding.
   */
  protected ItemWomanHomeHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView womanHomeHistoryDateTv,
      androidx.appcompat.widget.AppCompatTextView womanHomeHistoryDaysTv,
      android.view.View womanHomeHistoryLine,
      androidx.recyclerview.widget.RecyclerView womanHomeHistoryRv,
      androidx.appcompat.widget.AppCompatTextView womanHomeHistoryTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.womanHomeHistoryDateTv = womanHomeHistoryDateTv;
    this.womanHomeHistoryDaysTv = womanHomeHistoryDaysTv;
    this.womanHomeHistoryLine = womanHomeHistoryLine;
    this.womanHomeHistoryRv = womanHomeHistoryRv;
    this.womanHomeHistoryTitleTv = womanHomeHistoryTitleTv;
  }

  @NonNull
  public static ItemWomanHomeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so any component set on DataBindingUtil applies to bindings made
    // this way.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemWomanHomeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params and may be null.
    return ViewDataBinding.<ItemWomanHomeHistoryBinding>inflateInternal(inflater, R.layout.item_woman_home_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWomanHomeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemWomanHomeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the tree is detached and has no
    // parent layout params.
    return ViewDataBinding.<ItemWomanHomeHistoryBinding>inflateInternal(inflater, R.layout.item_woman_home_history, null, false, component);
  }

  public static ItemWomanHomeHistoryBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ItemWomanHomeHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class that is built, so the cast holds only when view is
    // the root of item_woman_home_history.
    return (ItemWomanHomeHistoryBinding)bind(component, view, R.layout.item_woman_home_history);
  }
}
