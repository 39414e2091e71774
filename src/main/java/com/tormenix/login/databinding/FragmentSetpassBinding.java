/*
 * Declares the view fields of the set-password layout and the static entry points that inflate or
 * bind it. A subclass sets the fields once through the constructor, supplying the views it looked
 * up.
 */
package com.tormenix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.login.R;

public abstract class FragmentSetpassBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final Button confirm;

  @NonNull
  public final EditText inputPas;

  @NonNull
  public final ImageView lookPass;

  @NonNull
  public final TextView textView86;

  @NonNull
  public final TextView title;

  @NonNull
  public final View view9;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; all seven views must
   * already be resolved from the inflated tree.
   */
  protected FragmentSetpassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, Button confirm, EditText inputPas, ImageView lookPass, TextView textView86,
      TextView title, View view9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.confirm = confirm;
    this.inputPas = inputPas;
    this.lookPass = lookPass;
    this.textView86 = textView86;
    this.title = title;
    this.view9 = view9;
  }

  @NonNull
  public static FragmentSetpassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent; the deprecated overloads let a caller
    // pass its own component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSetpassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSetpassBinding>inflateInternal(inflater, R.layout.fragment_setpass, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSetpassBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSetpassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSetpassBinding>inflateInternal(inflater, R.layout.fragment_setpass, null, false, component);
  }

  @NonNull
  public static FragmentSetpassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSetpassBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from R.layout.fragment_setpass; the cast
    // assumes the view came from that layout.
    return (FragmentSetpassBinding)bind(component, view, R.layout.fragment_setpass);
  }
}
