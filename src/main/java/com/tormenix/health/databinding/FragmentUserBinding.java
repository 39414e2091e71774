/*
 * Holds direct references to the views of the fragment_user layout, whose root is a LinearLayout,
 * so callers reach them as fields instead of looking each one up. Both inflate methods end in
 * bind. bind looks up every required child by id in a fixed order and builds the object only once
 * all of them are present. The first absent view ends the search and raises an exception naming
 * that id. Every field is set once in the private constructor and never changes.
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
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.tormenix.health.R;

public final class FragmentUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView30;

  @NonNull
  public final ShapeableImageView imgHead;

  @NonNull
  public final ImageView imgMessage;

  @NonNull
  public final LinearLayout llAbout;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llHotline;

  /**
   * Unlike the other container fields this one is a ConstraintLayout, so code that touches it must
   * use that type.
   */
  @NonNull
  public final ConstraintLayout llInfo;

  @NonNull
  public final LinearLayout llLanguage;

  @NonNull
  public final LinearLayout llLaws;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final LinearLayout llapps;

  @NonNull
  public final TextView textView59;

  @NonNull
  public final TextView tvMail;

  @NonNull
  public final TextView tvName;

  /**
   * Private so that instances come only from bind, after every view has been checked for null.
   */
  private FragmentUserBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView30,
      @NonNull ShapeableImageView imgHead, @NonNull ImageView imgMessage,
      @NonNull LinearLayout llAbout, @NonNull LinearLayout llFeedback,
      @NonNull LinearLayout llHotline, @NonNull ConstraintLayout llInfo,
      @NonNull LinearLayout llLanguage, @NonNull LinearLayout llLaws,
      @NonNull LinearLayout llSetting, @NonNull LinearLayout llapps, @NonNull TextView textView59,
      @NonNull TextView tvMail, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imageView30 = imageView30;
    this.imgHead = imgHead;
    this.imgMessage = imgMessage;
    this.llAbout = llAbout;
    this.llFeedback = llFeedback;
    this.llHotline = llHotline;
    this.llInfo = llInfo;
    this.llLanguage = llLanguage;
    this.llLaws = llLaws;
    this.llSetting = llSetting;
    this.llapps = llapps;
    this.textView59 = textView59;
    this.tvMail = tvMail;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until someone
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it. Attaching is left
    // false here and done by addView below.
    View root = inflater.inflate(R.layout.fragment_user, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here with a NullPointerException, so that
      // combination needs a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step sets id before the lookup, so after a break id names the view that was not found.
    // For example, if imgHead is absent the block exits with id equal to R.id.imgHead, and
    // imgMessage onward are never searched.
    missingId: {
      id = R.id.imageView30;
      ImageView imageView30 = rootView.findViewById(id);
      if (imageView30 == null) {
        break missingId;
      }

      id = R.id.imgHead;
      ShapeableImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.imgMessage;
      ImageView imgMessage = rootView.findViewById(id);
      if (imgMessage == null) {
        break missingId;
      }

      id = R.id.llAbout;
      LinearLayout llAbout = rootView.findViewById(id);
      if (llAbout == null) {
        break missingId;
      }

      id = R.id.llFeedback;
      LinearLayout llFeedback = rootView.findViewById(id);
      if (llFeedback == null) {
        break missingId;
      }

      id = R.id.llHotline;
      LinearLayout llHotline = rootView.findViewById(id);
      if (llHotline == null) {
        break missingId;
      }

      id = R.id.llInfo;
      ConstraintLayout llInfo = rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.llLanguage;
      LinearLayout llLanguage = rootView.findViewById(id);
      if (llLanguage == null) {
        break missingId;
      }

      id = R.id.llLaws;
      LinearLayout llLaws = rootView.findViewById(id);
      if (llLaws == null) {
        break missingId;
      }

      id = R.id.llSetting;
      LinearLayout llSetting = rootView.findViewById(id);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.llapps;
      LinearLayout llapps = rootView.findViewById(id);
      if (llapps == null) {
        break missingId;
      }

      id = R.id.textView59;
      TextView textView59 = rootView.findViewById(id);
      if (textView59 == null) {
        break missingId;
      }

      id = R.id.tvMail;
      TextView tvMail = rootView.findViewById(id);
      if (tvMail == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentUserBinding((LinearLayout) rootView, imageView30, imgHead, imgMessage,
          llAbout, llFeedback, llHotline, llInfo, llLanguage, llLaws, llSetting, llapps, textView59,
          tvMail, tvName);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
