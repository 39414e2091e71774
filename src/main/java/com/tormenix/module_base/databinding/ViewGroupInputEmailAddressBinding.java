/*
 * Binds the six child views of the email-entry view group to typed fields. inflate puts the layout
 * into a required parent and passes that parent to bind. bind finds each view by id in a fixed
 * order and returns a binding only when every one is present. Otherwise it throws a
 * NullPointerException naming the first missing resource, and all fields are final and assigned
 * once by the private constructor.
 */
package com.tormenix.module_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.module.view.StateButton;
import com.tormenix.module_base.R;

public final class ViewGroupInputEmailAddressBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatEditText etVgEmail;

  @NonNull
  public final AppCompatImageView ivVpDelete;

  @NonNull
  public final AppCompatImageView lineVpMsg;

  @NonNull
  public final StateButton sbVpSubmit;

  @NonNull
  public final AppCompatTextView tvVgMsg;

  @NonNull
  public final AppCompatTextView tvVpMsg;

  private ViewGroupInputEmailAddressBinding(@NonNull View rootView,
      @NonNull AppCompatEditText etVgEmail, @NonNull AppCompatImageView ivVpDelete,
      @NonNull AppCompatImageView lineVpMsg, @NonNull StateButton sbVpSubmit,
      @NonNull AppCompatTextView tvVgMsg, @NonNull AppCompatTextView tvVpMsg) {
    this.rootView = rootView;
    this.etVgEmail = etVgEmail;
    this.ivVpDelete = ivVpDelete;
    this.lineVpMsg = lineVpMsg;
    this.sbVpSubmit = sbVpSubmit;
    this.tvVgMsg = tvVgMsg;
    this.tvVpMsg = tvVpMsg;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the view given to bind, which after inflate is the caller's parent now holding the
    // layout's views.
    return rootView;
  }

  @NonNull
  public static ViewGroupInputEmailAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // A null parent is rejected up front, since the layout is inflated into it and bind searches
    // it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing parent as the root attaches the inflated views to it, so the later lookups search
    // parent itself.
    inflater.inflate(R.layout.view_group_input_email_address, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewGroupInputEmailAddressBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error
    int id;
    // Lookups run in a fixed order and the first null breaks out of this block. For example, with
    // et_vg_email and iv_vp_delete found but line_vp_msg absent, id equals R.id.line_vp_msg at the
    // break and the remaining three views are never searched.
    missingId: {
      id = R.id.et_vg_email;
      AppCompatEditText etVgEmail = ViewBindings.findChildViewById(rootView, id);
      if (etVgEmail == null) {
        break missingId;
      }

      id = R.id.iv_vp_delete;
      AppCompatImageView ivVpDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivVpDelete == null) {
        break missingId;
      }

      id = R.id.line_vp_msg;
      AppCompatImageView lineVpMsg = ViewBindings.findChildViewById(rootView, id);
      if (lineVpMsg == null) {
        break missingId;
      }

      id = R.id.sb_vp_submit;
      StateButton sbVpSubmit = ViewBindings.findChildViewById(rootView, id);
      if (sbVpSubmit == null) {
        break missingId;
      }

      id = R.id.tv_vg_msg;
      AppCompatTextView tvVgMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvVgMsg == null) {
        break missingId;
      }

      id = R.id.tv_vp_msg;
      AppCompatTextView tvVpMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvVpMsg == null) {
        break missingId;
      }

      return new ViewGroupInputEmailAddressBinding(rootView, etVgEmail, ivVpDelete, lineVpMsg,
          sbVpSubmit, tvVgMsg, tvVpMsg);
    }
    // Only a break reaches this point, and the failing id is turned into its resource name for the
    // error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
