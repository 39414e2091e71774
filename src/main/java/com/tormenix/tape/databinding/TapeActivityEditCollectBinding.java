/*
 * Declares the typed view fields and the static entry points for a data-bound screen layout with a
 * back button, a save button, a status image, a list and a title. The class is abstract. The
 * fields are filled by a subclass constructor, and every inflate and bind overload funnels into
 * the ViewDataBinding helpers with this layout's resource id, which produce the concrete instance.
 */
package com.tormenix.tape.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tormenix.tape.R;

public abstract class TapeActivityEditCollectBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton back;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final RecyclerView rv1;

  @NonNull
  public final AppCompatTextView title;

  protected TapeActivityEditCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton back, Button btnSave, ImageView imgStatus, RecyclerView rv1,
      AppCompatTextView title) {
    // _localFieldCount tells the superclass how many observable fields the subclass tracks for
    // change listening.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.btnSave = btnSave;
    this.imgStatus = imgStatus;
    this.rv1 = rv1;
    this.title = title;
  }

  @NonNull
  public static TapeActivityEditCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the app-wide default DataBindingComponent, which may be null when none has been set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TapeActivityEditCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding created for it.
    return ViewDataBinding.<TapeActivityEditCollectBinding>inflateInternal(inflater, R.layout.tape_activity_edit_collect, parent, attachToParent, component);
  }

  @NonNull
  public static TapeActivityEditCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with the default component, so inflation without a
    // parent always goes through one path.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TapeActivityEditCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToParent false, so the returned root is detached and has no
    // parent-derived layout params.
    return ViewDataBinding.<TapeActivityEditCollectBinding>inflateInternal(inflater, R.layout.tape_activity_edit_collect, null, false, component);
  }

  public static TapeActivityEditCollectBinding bind(@NonNull View view) {
    // Uses the default component, matching the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TapeActivityEditCollectBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on an existing view. The cast assumes the view was
    // inflated from this layout; a view from another layout yields a different binding type.
    return (TapeActivityEditCollectBinding)bind(component, view, R.layout.tape_activity_edit_collect);
  }
}
