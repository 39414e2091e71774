/*
 * Holds typed references to the ten id-bearing views of the fragment_forgetpass layout: two icons,
 * two text inputs, a button, three text views and two plain views. It has no bindable variables.
 * Callers get an instance either by inflating the layout through the static inflate overloads or
 * by wrapping an already inflated view with bind. The concrete subclass maps the views and passes
 * them into the constructor in parameter order.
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

public abstract class FragmentForgetpassBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText code;

  @NonNull
  public final ImageView emailDelete;

  @NonNull
  public final TextView getCode;

  @NonNull
  public final EditText inputEmail;

  @NonNull
  public final Button next;

  @NonNull
  public final TextView textView66;

  @NonNull
  public final TextView title;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  /**
   * Fields are final and assigned once here; each argument must be the view with the matching id,
   * since the subclass supplies them by array index.
   */
  protected FragmentForgetpassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, EditText code, ImageView emailDelete, TextView getCode, EditText inputEmail,
      Button next, TextView textView66, TextView title, View view6, View view7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.code = code;
    this.emailDelete = emailDelete;
    this.getCode = getCode;
    this.inputEmail = inputEmail;
    this.next = next;
    this.textView66 = textView66;
    this.title = title;
    this.view6 = view6;
    this.view7 = view7;
  }

  @NonNull
  public static FragmentForgetpassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component; with attachToRoot true the inflated
    // layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForgetpassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentForgetpassBinding>inflateInternal(inflater, R.layout.fragment_forgetpass, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentForgetpassBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: no parent, no attach, default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForgetpassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentForgetpassBinding>inflateInternal(inflater, R.layout.fragment_forgetpass, null, false, component);
  }

  public static FragmentForgetpassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForgetpassBinding bind(@NonNull View view, @Nullable Object component) {
    // The unchecked cast requires that the view was inflated from fragment_forgetpass.
    return (FragmentForgetpassBinding)bind(component, view, R.layout.fragment_forgetpass);
  }
}
