/*
 * Declares the data-binding contract for the activity_update_sub_member layout: public final
 * fields give typed access to its views, including two MaterialButton fields and a
 * ShapeableImageView, and mTime holds one bindable String. The abstract setTime leaves storage and
 * rebind behaviour to the generated subclass. Each inflate and bind overload that lacks a
 * component fills in DataBindingUtil's default. It then forwards to the deprecated overload that
 * takes a component, which hands the layout id to ViewDataBinding.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.tormenix.health.R;

/**
 * Abstract so that the generated implementation can supply setTime and the binding steps; code
 * that uses the layout works through this type.
 */
public abstract class ActivityUpdateSubMemberBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView birthdayChoseTv;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final MaterialButton femaleBtn;

  @NonNull
  public final TextView heightChoseTv;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final MaterialButton maleBtn;

  @NonNull
  public final TextView myInfoTv;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView save;

  @NonNull
  public final ConstraintLayout sportMode;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView57;

  @NonNull
  public final TextView textView58;

  @NonNull
  public final ShapeableImageView userAvatar;

  /**
   * Exposed through getTime; only this class and its subclasses write it.
   */
  @Bindable
  protected String mTime;

  /**
   * The parameter order must match the order in which the subclass casts slots from its bindings
   * array, or views land in the wrong fields.
   */
  protected ActivityUpdateSubMemberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, TextView birthdayChoseTv,
      ConstraintLayout constraintLayout, MaterialButton femaleBtn, TextView heightChoseTv,
      ImageView imageView, ImageView imageView10, MaterialButton maleBtn, TextView myInfoTv,
      TextView name, TextView save, ConstraintLayout sportMode, TextView textView11,
      TextView textView13, TextView textView14, TextView textView15, TextView textView17,
      TextView textView18, TextView textView57, TextView textView58,
      ShapeableImageView userAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.birthdayChoseTv = birthdayChoseTv;
    this.constraintLayout = constraintLayout;
    this.femaleBtn = femaleBtn;
    this.heightChoseTv = heightChoseTv;
    this.imageView = imageView;
    this.imageView10 = imageView10;
    this.maleBtn = maleBtn;
    this.myInfoTv = myInfoTv;
    this.name = name;
    this.save = save;
    this.sportMode = sportMode;
    this.textView11 = textView11;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView57 = textView57;
    this.textView58 = textView58;
    this.userAvatar = userAvatar;
  }

  public abstract void setTime(@Nullable String time);

  @Nullable
  public String getTime() {
    // Null until setTime has stored a value.
    return mTime;
  }

  @NonNull
  public static ActivityUpdateSubMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateSubMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_update_sub_member under root and attaches only when attachToRoot is true;
    // the returned object is the implementation the data-binding runtime creates for this layout.
    return ViewDataBinding.<ActivityUpdateSubMemberBinding>inflateInternal(inflater, R.layout.activity_update_sub_member, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpdateSubMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateSubMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root view itself.
    return ViewDataBinding.<ActivityUpdateSubMemberBinding>inflateInternal(inflater, R.layout.activity_update_sub_member, null, false, component);
  }

  public static ActivityUpdateSubMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdateSubMemberBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view tree that already exists; the layout id tells the data-binding runtime which
    // implementation to build, and the result is narrowed to this type.
    return (ActivityUpdateSubMemberBinding)bind(component, view, R.layout.activity_update_sub_member);
  }
}
