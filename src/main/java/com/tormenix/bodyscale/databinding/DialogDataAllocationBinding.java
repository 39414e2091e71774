/*
 * Generated data-binding base class for the dialog_data_allocation layout, exposing its checkbox,
 * dividers, guideline, three lists and four text views as final fields. The static inflate and
 * bind methods go through ViewDataBinding with either the default binding component or a given
 * one. The returned object is built by a concrete subclass that looks up each view and passes it
 * to the protected constructor.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tormenix.bodyscale.R;

public abstract class DialogDataAllocationBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView quit;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclewOne;

  @NonNull
  public final RecyclerView recyclewTwo;

  @NonNull
  public final TextView textView52;

  @NonNull
  public final TextView textView53;

  @NonNull
  public final TextView textView54;

  /**
   * Each view is assigned once here from what the subclass found in the inflated hierarchy; the
   * fields never change afterwards, so the views stay tied to this one inflation.
   */
  protected DialogDataAllocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, View divider2, View divider3, Guideline guideline, TextView quit,
      RecyclerView recyclerView, RecyclerView recyclewOne, RecyclerView recyclewTwo,
      TextView textView52, TextView textView53, TextView textView54) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.guideline = guideline;
    this.quit = quit;
    this.recyclerView = recyclerView;
    this.recyclewOne = recyclewOne;
    this.recyclewTwo = recyclewTwo;
    this.textView52 = textView52;
    this.textView53 = textView53;
    this.textView54 = textView54;
  }

  @NonNull
  public static DialogDataAllocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component from DataBindingUtil, which may be null when
    // none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDataAllocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its resource id into the optional parent; with
    // attachToRoot true the root view is added to that parent as well.
    return ViewDataBinding.<DialogDataAllocationBinding>inflateInternal(inflater, R.layout.dialog_data_allocation, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDataAllocationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the view is inflated detached, so the caller must add
    // binding.getRoot() to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDataAllocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means layout params from a parent are not applied and
    // nothing is attached.
    return ViewDataBinding.<DialogDataAllocationBinding>inflateInternal(inflater, R.layout.dialog_data_allocation, null, false, component);
  }

  public static DialogDataAllocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDataAllocationBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the layout id lets ViewDataBinding pick the matching
    // binding, and the cast assumes that binding is this class's implementation.
    return (DialogDataAllocationBinding)bind(component, view, R.layout.dialog_data_allocation);
  }
}
