/*
 * Binds the views of the password-check view group to typed fields so callers don't need
 * findViewById. inflate places the layout into a required parent and passes that parent to bind.
 * bind looks up seven child views by id and builds the binding only when it finds all of them. If
 * any is absent, bind throws a NullPointerException naming that resource, so a returned instance
 * always holds non-null final views set once in the private constructor.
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

public final class ViewGroupCheckPassWordBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatEditText etVgPwd;

  @NonNull
  public final AppCompatImageView ivVpChange;

  @NonNull
  public final AppCompatImageView lineVpMsg;

  @NonNull
  public final StateButton sbVpSubmit;

  @NonNull
  public final AppCompatTextView tvVgEmail;

  @NonNull
  public final AppCompatTextView tvVgMsg;

  @NonNull
  public final AppCompatTextView tvVpMsg;

  private ViewGroupCheckPassWordBinding(@NonNull View rootView, @NonNull AppCompatEditText etVgPwd,
      @NonNull AppCompatImageView ivVpChange, @NonNull AppCompatImageView lineVpMsg,
      @NonNull StateButton sbVpSubmit, @NonNull AppCompatTextView tvVgEmail,
      @NonNull AppCompatTextView tvVgMsg, @NonNull AppCompatTextView tvVpMsg) {
    this.rootView = rootView;
    this.etVgPwd = etVgPwd;
    this.ivVpChange = ivVpChange;
    this.lineVpMsg = lineVpMsg;
    this.sbVpSubmit = sbVpSubmit;
    this.tvVgEmail = tvVgEmail;
    this.tvVgMsg = tvVgMsg;
    this.tvVpMsg = tvVpMsg;
  }

  @Override
  @NonNull
  public View getRoot() {
    // After inflate this is the parent group passed in rather than a separate inflated view,
    // because bind is handed that parent.
    return rootView;
  }

  @NonNull
  public static ViewGroupCheckPassWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // A parent is required because the layout is inflated straight into it, so a null parent fails
    // here with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, which lets bind find them beneath
    // parent.
    inflater.inflate(R.layout.view_group_check_pass_word, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewGroupCheckPassWordBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error
    int id;
    // Each lookup sets id before searching and breaks out of this labeled block at the first null,
    // which skips the constructor. For example, if the password field is found but the change icon
    // is not, id still holds R.id.iv_vp_change when control leaves, and that is the name reported.
    missingId: {
      id = R.id.et_vg_pwd;
      AppCompatEditText etVgPwd = ViewBindings.findChildViewById(rootView, id);
      if (etVgPwd == null) {
        break missingId;
      }

      id = R.id.iv_vp_change;
      AppCompatImageView ivVpChange = ViewBindings.findChildViewById(rootView, id);
      if (ivVpChange == null) {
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

      id = R.id.tv_vg_email;
      AppCompatTextView tvVgEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvVgEmail == null) {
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

      return new ViewGroupCheckPassWordBinding(rootView, etVgPwd, ivVpChange, lineVpMsg, sbVpSubmit,
          tvVgEmail, tvVgMsg, tvVpMsg);
    }
    // This is reached only through a break, and the numeric id is turned into its resource name so
    // the exception message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
