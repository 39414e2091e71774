/*
 * Declares the abstract data-binding holder for the include_title title bar: a centre TextView, a
 * left ImageView and TextView, and a right TextView plus two right ImageViews. Its static inflate
 * and bind overloads all pass R.layout.include_title to ViewDataBinding's helpers. They use
 * DataBindingUtil's default component unless one is given. IncludeTitleBindingImpl extends it,
 * fills these fields from slots found by mapBindings, and runs the layout's binding adapter.
 */
package com.tormenix.module_running_machine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_running_machine.R;

public abstract class IncludeTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView includeTitleCenterTv;

  @NonNull
  public final ImageView includeTitleLeftIv;

  @NonNull
  public final TextView includeTitleLeftTv;

  @NonNull
  public final ImageView includeTitleRightIv;

  @NonNull
  public final ImageView includeTitleRightIv2;

  @NonNull
  public final TextView includeTitleRightTv;

  /**
   * Fields are assigned in parameter order, so a subclass must pass the views in this order, not
   * in the order of their slots.
   */
  protected IncludeTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView includeTitleCenterTv, ImageView includeTitleLeftIv, TextView includeTitleLeftTv,
      ImageView includeTitleRightIv, ImageView includeTitleRightIv2, TextView includeTitleRightTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitleCenterTv = includeTitleCenterTv;
    this.includeTitleLeftIv = includeTitleLeftIv;
    this.includeTitleLeftTv = includeTitleLeftTv;
    this.includeTitleRightIv = includeTitleRightIv;
    this.includeTitleRightIv2 = includeTitleRightIv2;
    this.includeTitleRightTv = includeTitleRightTv;
  }

  @NonNull
  public static IncludeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; a null root with attachToRoot false yields a detached view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeTitleBinding>inflateInternal(inflater, R.layout.include_title, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root gets no layout parameters from a container.
    return ViewDataBinding.<IncludeTitleBinding>inflateInternal(inflater, R.layout.include_title, null, false, component);
  }

  @NonNull
  public static IncludeTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding the helper returns for this layout id to this type.
    return (IncludeTitleBinding)bind(component, view, R.layout.include_title);
  }
}
