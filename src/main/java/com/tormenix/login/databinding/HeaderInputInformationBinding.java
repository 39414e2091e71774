/*
 * Wraps the view tree of the header_input_information layout, giving typed access to an avatar
 * image and a sex choice made of a radio group with female and male buttons. Both inflate
 * overloads inflate the layout and end in bind, and a caller holding an already inflated root can
 * call bind directly. bind looks up each child by id and throws if any is absent, so a binding
 * that was returned has all four views.
 */
package com.tormenix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.login.R;

public final class HeaderInputInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivHeaderAvatar;

  @NonNull
  public final RadioButton rbHeaderFemale;

  @NonNull
  public final RadioButton rbHeaderMale;

  @NonNull
  public final RadioGroup rgHeaderSex;

  private HeaderInputInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivHeaderAvatar, @NonNull RadioButton rbHeaderFemale,
      @NonNull RadioButton rbHeaderMale, @NonNull RadioGroup rgHeaderSex) {
    this.rootView = rootView;
    this.ivHeaderAvatar = ivHeaderAvatar;
    this.rbHeaderFemale = rbHeaderFemale;
    this.rbHeaderMale = rbHeaderMale;
    this.rgHeaderSex = rgHeaderSex;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderInputInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderInputInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false and added afterwards, so bind receives the
    // layout's own root rather than the parent. Passing parent still gives the root layout params
    // that suit that parent. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.header_input_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderInputInformationBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the first view that
    // was not found. For example, if the avatar is found but rb_header_female is absent, the
    // exception names rb_header_female and the male button and group are never searched.
    missingId: {
      id = R.id.iv_header_avatar;
      AppCompatImageView ivHeaderAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderAvatar == null) {
        break missingId;
      }

      id = R.id.rb_header_female;
      RadioButton rbHeaderFemale = ViewBindings.findChildViewById(rootView, id);
      if (rbHeaderFemale == null) {
        break missingId;
      }

      id = R.id.rb_header_male;
      RadioButton rbHeaderMale = ViewBindings.findChildViewById(rootView, id);
      if (rbHeaderMale == null) {
        break missingId;
      }

      id = R.id.rg_header_sex;
      RadioGroup rgHeaderSex = ViewBindings.findChildViewById(rootView, id);
      if (rgHeaderSex == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view of another type throws
      // ClassCastException instead of the missing-view error.
      return new HeaderInputInformationBinding((ConstraintLayout) rootView, ivHeaderAvatar,
          rbHeaderFemale, rbHeaderMale, rgHeaderSex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
