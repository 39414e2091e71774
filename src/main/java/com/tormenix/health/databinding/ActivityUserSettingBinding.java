/*
 * Declares the data-binding contract for the activity_user_setting layout: seven public final view
 * fields and one bindable String, mTime, whose setter is left abstract for the generated subclass.
 * The static inflate overloads either attach to a given parent or return a detached tree, and the
 * bind overloads wrap an existing view. The overloads without a component pass DataBindingUtil's
 * default to the deprecated forms that take one, which call into ViewDataBinding with the layout
 * id.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.health.R;

public abstract class ActivityUserSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  /**
   * btnLogout is typed as a TextView here, so only TextView methods are available on it without a
   * cast.
   */
  @NonNull
  public final TextView btnLogout;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout cslChangePsd;

  @NonNull
  public final ConstraintLayout cslLogout;

  @NonNull
  public final LinearLayout llPsdAccount;

  @NonNull
  public final TextView myInfoTv;

  /**
   * Returned by getTime; the subclass's setTime decides how it is written.
   */
  @Bindable
  protected String mTime;

  /**
   * Stores the views handed over by the subclass, in this parameter order, after ViewDataBinding
   * records the component and root.
   */
  protected ActivityUserSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, TextView btnLogout, ConstraintLayout constraintLayout,
      ConstraintLayout cslChangePsd, ConstraintLayout cslLogout, LinearLayout llPsdAccount,
      TextView myInfoTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.btnLogout = btnLogout;
    this.constraintLayout = constraintLayout;
    this.cslChangePsd = cslChangePsd;
    this.cslLogout = cslLogout;
    this.llPsdAccount = llPsdAccount;
    this.myInfoTv = myInfoTv;
  }

  public abstract void setTime(@Nullable String time);

  @Nullable
  public String getTime() {
    return mTime;
  }

  @NonNull
  public static ActivityUserSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated tree to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityUserSettingBinding>inflateInternal(inflater, R.layout.activity_user_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, leaving placement to the caller.
    return ViewDataBinding.<ActivityUserSettingBinding>inflateInternal(inflater, R.layout.activity_user_setting, null, false, component);
  }

  public static ActivityUserSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding returned for an existing view tree to this type.
    return (ActivityUserSettingBinding)bind(component, view, R.layout.activity_user_setting);
  }
}
