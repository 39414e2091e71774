/*
 * Looks up the views of the add-baby-member layout and hands them out as fixed fields; nothing is
 * observed or rebound afterwards. inflate inflates the layout and passes the new root to bind.
 * bind finds each required child by id in a fixed order and throws on the first one that is
 * absent, so a returned binding has every field non-null.
 */
package com.tormenix.member.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.member.R;

import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Holds the views of activity_add_baby_member: title bar, avatar, gender buttons, name and birthday fields and the save button.
 */
public final class ActivityAddBabyMemberBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbBoy;

  @NonNull
  public final RadioButton rbGirl;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvBirthDay;

  @NonNull
  public final TextView btnSave;

  private ActivityAddBabyMemberBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack, @NonNull TextView tvTitle, @NonNull ImageView imgDelete, @NonNull ImageView imgAdd, @NonNull RadioGroup radioGroup, @NonNull RadioButton rbBoy, @NonNull RadioButton rbGirl, @NonNull TextView tvName, @NonNull TextView tvBirthDay, @NonNull TextView btnSave) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.tvTitle = tvTitle;
    this.imgDelete = imgDelete;
    this.imgAdd = imgAdd;
    this.radioGroup = radioGroup;
    this.rbBoy = rbBoy;
    this.rbGirl = rbGirl;
    this.tvName = tvName;
    this.tvBirthDay = tvBirthDay;
    this.btnSave = btnSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddBabyMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddBabyMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflated unattached, so root is the layout's own root view. When attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_add_baby_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddBabyMemberBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break out with id still naming the missing view.
    // Reaching the return means all ten children were found.
    missingId: {
      id = R.id.img_back;
      // Searches below rootView for the id. If, for example, tv_name were absent, the block would
      // exit with id equal to R.id.tv_name.
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.img_delete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.img_add;
      ImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rb_boy;
      RadioButton rbBoy = ViewBindings.findChildViewById(rootView, id);
      if (rbBoy == null) {
        break missingId;
      }

      id = R.id.rb_girl;
      RadioButton rbGirl = ViewBindings.findChildViewById(rootView, id);
      if (rbGirl == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_birth_day;
      TextView tvBirthDay = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthDay == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout and throws ClassCastException
      // otherwise.
      return new ActivityAddBabyMemberBinding((LinearLayout) rootView, imgBack, tvTitle, imgDelete, imgAdd, radioGroup, rbBoy, rbGirl, tvName, tvBirthDay, btnSave);
    }
    // Turns the first missing id, in lookup order, into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
