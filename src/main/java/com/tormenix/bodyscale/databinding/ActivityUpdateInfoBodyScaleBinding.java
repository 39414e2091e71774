/*
 * Data binding base for the profile-edit layout, exposing twenty-one child views and one bindable
 * String, mTime. setTime is abstract and left to the generated subclass, while getTime returns the
 * stored field, so it is null until something sets it. The static inflate and bind methods give
 * R.layout.activity_update_info_body_scale to ViewDataBinding, which builds the concrete subclass.
 * The overloads without a component use DataBindingUtil's default one.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.tormenix.bodyscale.R;

public abstract class ActivityUpdateInfoBodyScaleBinding extends ViewDataBinding {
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
  public final EditText name;

  @NonNull
  public final MaterialButton save;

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

  @Bindable
  protected String mTime;

  /**
   * The subclass supplies views in this parameter order. A reordering that does not match the
   * assignments would put a view in the wrong field, and because many parameters share a type,
   * such as the ten TextViews, the compiler would not catch it.
   */
  protected ActivityUpdateInfoBodyScaleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, TextView birthdayChoseTv,
      ConstraintLayout constraintLayout, MaterialButton femaleBtn, TextView heightChoseTv,
      ImageView imageView, ImageView imageView10, MaterialButton maleBtn, TextView myInfoTv,
      EditText name, MaterialButton save, ConstraintLayout sportMode, TextView textView11,
      TextView textView13, TextView textView14, TextView textView15, TextView textView17,
      TextView textView18, TextView textView57, TextView textView58, ShapeableImageView userAvatar) {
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

  /**
   * Abstract here; any store into mTime and any view update happen in the generated subclass.
   */
  public abstract void setTime(@Nullable String Time);

  /**
   * Returns mTime directly, with no lookup, and is null until a value has been set.
   */
  @Nullable
  public String getTime() {
    return mTime;
  }

  @NonNull
  public static ActivityUpdateInfoBodyScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads accept an explicit binding component; callers can use the ones that
   * take the default component instead.
   */
  @NonNull
  @Deprecated
  public static ActivityUpdateInfoBodyScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUpdateInfoBodyScaleBinding>inflateInternal(inflater, R.layout.activity_update_info_body_scale, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpdateInfoBodyScaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateInfoBodyScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no parent layout params.
    return ViewDataBinding.<ActivityUpdateInfoBodyScaleBinding>inflateInternal(inflater, R.layout.activity_update_info_body_scale, null, false, component);
  }

  public static ActivityUpdateInfoBodyScaleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdateInfoBodyScaleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout ID so that ViewDataBinding can pair the view with this layout's binding;
    // the cast narrows the result to this type.
    return (ActivityUpdateInfoBodyScaleBinding)bind(component, view, R.layout.activity_update_info_body_scale);
  }
}
