/*
 * Declares the data-binding contract for the activity_update_info layout: the public final fields
 * expose its views, and mTime holds one bindable String. Concrete binding work is left to a
 * generated subclass through the abstract setTime. The static inflate and bind overloads route
 * through ViewDataBinding, which creates the implementation for the layout id. The overloads
 * without a component fill in DataBindingUtil's default component and defer to the deprecated
 * overloads that take one explicitly.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.tormenix.health.R;

/**
 * Abstract because setTime and the binding steps live in the generated implementation; code that
 * uses the layout works through this type.
 */
public abstract class ActivityUpdateInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView birthdayChoseTv;

  @NonNull
  public final Button btnLogout;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout cslChangePsd;

  @NonNull
  public final ConstraintLayout cslLogout;

  @NonNull
  public final TextView heightChoseTv;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llPsdAccount;

  @NonNull
  public final TextView myInfoTv;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout rlGender;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final ConstraintLayout sportMode;

  /**
   * textView14 is typed as a plain View, as is viewDivider, so only View methods are available on
   * it without a cast.
   */
  @NonNull
  public final View textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView57;

  @NonNull
  public final TextView tvAvator;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvSportMode;

  @NonNull
  public final TextView tvWeightTitle;

  @NonNull
  public final ShapeableImageView userAvatar;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final TextView weightChoseTv;

  @Bindable
  protected String mTime;

  /**
   * Receives the views already resolved by the subclass, in exactly this parameter order, and
   * passes the component, root and local field count up to ViewDataBinding.
   */
  protected ActivityUpdateInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView birthdayChoseTv, Button btnLogout, ConstraintLayout constraintLayout,
      ConstraintLayout cslChangePsd, ConstraintLayout cslLogout, TextView heightChoseTv,
      ImageView imageView10, ImageView imgBack, LinearLayout llPsdAccount, TextView myInfoTv,
      TextView name, RelativeLayout rlGender, RelativeLayout rlName, ConstraintLayout sportMode,
      View textView14, TextView textView15, TextView textView17, TextView textView18,
      TextView textView57, TextView tvAvator, TextView tvGender, TextView tvName, TextView tvSave,
      TextView tvSex, TextView tvSportMode, TextView tvWeightTitle, ShapeableImageView userAvatar,
      View viewDivider, TextView weightChoseTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.birthdayChoseTv = birthdayChoseTv;
    this.btnLogout = btnLogout;
    this.constraintLayout = constraintLayout;
    this.cslChangePsd = cslChangePsd;
    this.cslLogout = cslLogout;
    this.heightChoseTv = heightChoseTv;
    this.imageView10 = imageView10;
    this.imgBack = imgBack;
    this.llPsdAccount = llPsdAccount;
    this.myInfoTv = myInfoTv;
    this.name = name;
    this.rlGender = rlGender;
    this.rlName = rlName;
    this.sportMode = sportMode;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView57 = textView57;
    this.tvAvator = tvAvator;
    this.tvGender = tvGender;
    this.tvName = tvName;
    this.tvSave = tvSave;
    this.tvSex = tvSex;
    this.tvSportMode = tvSportMode;
    this.tvWeightTitle = tvWeightTitle;
    this.userAvatar = userAvatar;
    this.viewDivider = viewDivider;
    this.weightChoseTv = weightChoseTv;
  }

  /**
   * Implementations decide whether storing a new time also schedules a rebind.
   */
  public abstract void setTime(@Nullable String time);

  @Nullable
  public String getTime() {
    // Returns whatever setTime last stored, or null until it is called.
    return mTime;
  }

  @NonNull
  public static ActivityUpdateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, attaching to
    // root only when attachToRoot is true.
    return ViewDataBinding.<ActivityUpdateInfoBinding>inflateInternal(inflater, R.layout.activity_update_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpdateInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, but with no parent and no attachment, so the caller must place
    // the root view itself.
    return ViewDataBinding.<ActivityUpdateInfoBinding>inflateInternal(inflater, R.layout.activity_update_info, null, false, component);
  }

  public static ActivityUpdateInfoBinding bind(@NonNull View view) {
    // Wraps a view tree that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdateInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding returned by ViewDataBinding.bind; the layout id tells
    // the runtime which implementation to build.
    return (ActivityUpdateInfoBinding)bind(component, view, R.layout.activity_update_info);
  }
}
