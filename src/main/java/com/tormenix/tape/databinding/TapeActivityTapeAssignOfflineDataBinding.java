/*
 * Abstract data-binding base for the offline-data assignment layout, holding five views as public
 * final fields that the subclass constructor sets once. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id. The overloads without a component use
 * DataBindingUtil's default, and the ones without a parent inflate unattached. bind wraps a view
 * that is already inflated.
 */
package com.tormenix.tape.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tormenix.tape.R;

/**
 * Base binding for the offline-data assignment screen: the list, the back button, select-all,
 * assign and save.
 */
public abstract class TapeActivityTapeAssignOfflineDataBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAssign;

  @NonNull
  public final AppCompatImageView ivIncludeBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final AppCompatTextView tvSelectAll;

  /**
   * The parameter order must match the subclass's casts of its bindings array. Swapping the two
   * AppCompatTextView arguments would still compile but would mix up tvSave and tvSelectAll.
   */
  protected TapeActivityTapeAssignOfflineDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnAssign, AppCompatImageView ivIncludeBack, RecyclerView recyclerView, AppCompatTextView tvSave, AppCompatTextView tvSelectAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAssign = btnAssign;
    this.ivIncludeBack = ivIncludeBack;
    this.recyclerView = recyclerView;
    this.tvSave = tvSave;
    this.tvSelectAll = tvSelectAll;
  }

  @NonNull
  public static TapeActivityTapeAssignOfflineDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies the root's layout params. attachToParent decides whether the
    // root is also added to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TapeActivityTapeAssignOfflineDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<TapeActivityTapeAssignOfflineDataBinding>inflateInternal(inflater, R.layout.tape_activity_tape_assign_offline_data, parent, attachToParent, component);
  }

  @NonNull
  public static TapeActivityTapeAssignOfflineDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller places the root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TapeActivityTapeAssignOfflineDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TapeActivityTapeAssignOfflineDataBinding>inflateInternal(inflater, R.layout.tape_activity_tape_assign_offline_data, null, false, component);
  }

  /**
   * Uses the default component. The result is cast to this type, so the view must come from
   * tape_activity_tape_assign_offline_data.
   */
  public static TapeActivityTapeAssignOfflineDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binding adapters are resolved through the given component instead of the default one.
   */
  @Deprecated
  public static TapeActivityTapeAssignOfflineDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (TapeActivityTapeAssignOfflineDataBinding)bind(component, view, R.layout.tape_activity_tape_assign_offline_data);
  }
}
