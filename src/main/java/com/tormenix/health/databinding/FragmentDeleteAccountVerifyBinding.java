/*
 * Declares the typed view fields for the fragment_delete_account_verify layout and its bindable
 * state and config variables. The fields include two ConstraintLayouts, an EditText, a TextView,
 * an ImageView, an AppCompatTextView and the included page title binding. Static inflate and bind
 * overloads without a component pass DataBindingUtil's default component to the overloads that
 * take one, which inflate or bind this layout. Setting the variables is left to a subclass, and
 * the getters return what was last stored, possibly null.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.databinding.PageTitleSecondLevelBinding;
import com.tormenix.health.R;
import com.tormenix.health.ui.fragments.DeleteAccountVerifyViewModel;
import com.tormenix.health.ui.fragments.user.DeleteAccountVerifyFragment;

public abstract class FragmentDeleteAccountVerifyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cslInputPas;

  @NonNull
  public final ConstraintLayout deleteContent;

  @NonNull
  public final EditText inputPas;

  @NonNull
  public final TextView loginOtherError;

  @NonNull
  public final ImageView lookPass;

  /**
   * Binding object of the included page title layout rather than a plain view.
   */
  @NonNull
  public final PageTitleSecondLevelBinding titleFragment;

  @NonNull
  public final AppCompatTextView tvUserEmail;

  @Bindable
  protected DeleteAccountVerifyViewModel mState;

  @Bindable
  protected DeleteAccountVerifyFragment.DeleteAccountVerifyConfig mConfig;

  /**
   * Stores each view argument into its final field as given; the local field count tells the base
   * class how many observed fields the subclass tracks.
   */
  protected FragmentDeleteAccountVerifyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cslInputPas, ConstraintLayout deleteContent,
      EditText inputPas, TextView loginOtherError, ImageView lookPass,
      PageTitleSecondLevelBinding titleFragment, AppCompatTextView tvUserEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cslInputPas = cslInputPas;
    this.deleteContent = deleteContent;
    this.inputPas = inputPas;
    this.loginOtherError = loginOtherError;
    this.lookPass = lookPass;
    this.titleFragment = titleFragment;
    this.tvUserEmail = tvUserEmail;
  }

  public abstract void setState(@Nullable DeleteAccountVerifyViewModel state);

  @Nullable
  public DeleteAccountVerifyViewModel getState() {
    return mState;
  }

  public abstract void setConfig(@Nullable
      DeleteAccountVerifyFragment.DeleteAccountVerifyConfig config);

  @Nullable
  public DeleteAccountVerifyFragment.DeleteAccountVerifyConfig getConfig() {
    return mConfig;
  }

  @NonNull
  public static FragmentDeleteAccountVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the overload below with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeleteAccountVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_delete_account_verify; with attachToRoot false, root serves only as the
    // parent the layout is inflated against, and the view is not added to it.
    return ViewDataBinding.<FragmentDeleteAccountVerifyBinding>inflateInternal(inflater, R.layout.fragment_delete_account_verify, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeleteAccountVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeleteAccountVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout with no parent, and it is never attached.
    return ViewDataBinding.<FragmentDeleteAccountVerifyBinding>inflateInternal(inflater, R.layout.fragment_delete_account_verify, null, false, component);
  }

  @NonNull
  public static FragmentDeleteAccountVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeleteAccountVerifyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated against this layout id and casts the result to this
    // type.
    return (FragmentDeleteAccountVerifyBinding)bind(component, view, R.layout.fragment_delete_account_verify);
  }
}
