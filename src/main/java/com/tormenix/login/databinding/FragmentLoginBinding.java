/*
 * Holds typed, final references to the views of the fragment_login layout, plus three bindable
 * variables: a login view model, a login config and a main view model. Callers get an instance
 * through inflate or bind, then push data in through setState, setConfig and setAvm, which a
 * concrete subclass must implement. The getters only hand back whatever was last stored in the
 * protected fields. cslInputEmail, cslInputPas and titleFragment are nested bindings for included
 * layouts rather than plain views.
 */
package com.tormenix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.tormenix.common.databinding.PageTitleFirstLevelBinding;
import com.tormenix.login.LoginFragment;
import com.tormenix.login.R;
import com.tormenix.login.viewmodel.LoginMainViewModel;
import com.tormenix.login.viewmodel.LoginViewModel;
import com.tormenix.module.view.StateButton;

public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView acivGoogleIcon;

  @NonNull
  public final AppCompatTextView actvGoogle;

  @NonNull
  public final AppCompatTextView actvTormenix;

  @NonNull
  public final AppCompatImageView actvTormenixIcon;

  @NonNull
  public final CheckBox cbRemeber;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout cslGoogle;

  /**
   * A binding of an included layout, not a view; its own views and variables are reached through
   * this object.
   */
  @NonNull
  public final LayoutInputEmailBinding cslInputEmail;

  @NonNull
  public final LayoutInputPasswordBinding cslInputPas;

  @NonNull
  public final ConstraintLayout cslTormenix;

  @NonNull
  public final ConstraintLayout cslRoundStyle;

  @NonNull
  public final ConstraintLayout cslThirdLogin;

  @NonNull
  public final TextView forgetPass;

  @NonNull
  public final StateButton gologinBtn;

  @NonNull
  public final Group group;

  @NonNull
  public final View lineLeft;

  @NonNull
  public final View lineRight;

  @NonNull
  public final ShapeableImageView sivRoundGoogle;

  @NonNull
  public final ShapeableImageView sivRoundTormenix;

  @NonNull
  public final TextView textView134;

  /**
   * Also a nested binding, for the first-level page title layout included in this screen.
   */
  @NonNull
  public final PageTitleFirstLevelBinding titleFragment;

  @NonNull
  public final TextView tvOr;

  /**
   * The bindable variables are protected so that only the subclass setters write them; the getters
   * below return the field itself.
   */
  @Bindable
  protected LoginViewModel mState;

  @Bindable
  protected LoginFragment.LoginConfig mConfig;

  @Bindable
  protected LoginMainViewModel mAvm;

  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView acivGoogleIcon, AppCompatTextView actvGoogle,
      AppCompatTextView actvTormenix, AppCompatImageView actvTormenixIcon, CheckBox cbRemeber,
      ConstraintLayout container, ConstraintLayout cslGoogle,
      LayoutInputEmailBinding cslInputEmail, LayoutInputPasswordBinding cslInputPas,
      ConstraintLayout cslTormenix, ConstraintLayout cslRoundStyle, ConstraintLayout cslThirdLogin,
      TextView forgetPass, StateButton gologinBtn, Group group, View lineLeft, View lineRight,
      ShapeableImageView sivRoundGoogle, ShapeableImageView sivRoundTormenix, TextView textView134,
      PageTitleFirstLevelBinding titleFragment, TextView tvOr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acivGoogleIcon = acivGoogleIcon;
    this.actvGoogle = actvGoogle;
    this.actvTormenix = actvTormenix;
    this.actvTormenixIcon = actvTormenixIcon;
    this.cbRemeber = cbRemeber;
    this.container = container;
    this.cslGoogle = cslGoogle;
    this.cslInputEmail = cslInputEmail;
    this.cslInputPas = cslInputPas;
    this.cslTormenix = cslTormenix;
    this.cslRoundStyle = cslRoundStyle;
    this.cslThirdLogin = cslThirdLogin;
    this.forgetPass = forgetPass;
    this.gologinBtn = gologinBtn;
    this.group = group;
    this.lineLeft = lineLeft;
    this.lineRight = lineRight;
    this.sivRoundGoogle = sivRoundGoogle;
    this.sivRoundTormenix = sivRoundTormenix;
    this.textView134 = textView134;
    this.titleFragment = titleFragment;
    this.tvOr = tvOr;
  }

  /**
   * Each setter is abstract, so the concrete binding decides how storing a value updates the
   * views; null is accepted.
   */
  public abstract void setState(@Nullable LoginViewModel state);

  public abstract void setConfig(@Nullable LoginFragment.LoginConfig config);

  public abstract void setAvm(@Nullable LoginMainViewModel avm);

  /**
   * Returns the last value stored in mState, or null if none was set yet.
   */
  @Nullable
  public LoginViewModel getState() {
    return mState;
  }

  @Nullable
  public LoginFragment.LoginConfig getConfig() {
    return mConfig;
  }

  @Nullable
  public LoginMainViewModel getAvm() {
    return mAvm;
  }

  /**
   * Uses the default DataBindingComponent from DataBindingUtil. With attachToRoot false, root only
   * supplies layout parameters and the caller adds the view itself.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_login and returns the binding built for it, typed
    // as this class.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new root view gets no layout parameters from a container and
   * is not attached anywhere.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  /**
   * Binds to a view already inflated from fragment_login instead of inflating a new one, using the
   * default component as inflate does.
   */
  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for view against layout fragment_login, then narrows it to this
    // type.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
