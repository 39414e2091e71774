/*
 * Binds the email-code check views that view_group_check_email_code adds into a caller-supplied
 * parent. inflate attaches the layout's views to parent and binds the parent, which getRoot later
 * returns, so no separate root view exists. bind resolves seven required views in order: the
 * CodeEditText cet_vg and six AppCompatTextViews for the email, error, message, not-received,
 * resend and send-email texts. The first id not found stops the lookup and is reported in a
 * NullPointerException, so a binding is never left partly filled.
 */
package com.tormenix.module_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.module.view.CodeEditText;
import com.tormenix.module_base.R;

public final class ViewGroupCheckEmailCodeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CodeEditText cetVg;

  @NonNull
  public final AppCompatTextView tvVgEmail;

  @NonNull
  public final AppCompatTextView tvVgError;

  @NonNull
  public final AppCompatTextView tvVgMsg;

  @NonNull
  public final AppCompatTextView tvVgNotReceiveCode;

  @NonNull
  public final AppCompatTextView tvVgResend;

  @NonNull
  public final AppCompatTextView tvVgSendEmail;

  private ViewGroupCheckEmailCodeBinding(@NonNull View rootView, @NonNull CodeEditText cetVg,
      @NonNull AppCompatTextView tvVgEmail, @NonNull AppCompatTextView tvVgError,
      @NonNull AppCompatTextView tvVgMsg, @NonNull AppCompatTextView tvVgNotReceiveCode,
      @NonNull AppCompatTextView tvVgResend, @NonNull AppCompatTextView tvVgSendEmail) {
    this.rootView = rootView;
    this.cetVg = cetVg;
    this.tvVgEmail = tvVgEmail;
    this.tvVgError = tvVgError;
    this.tvVgMsg = tvVgMsg;
    this.tvVgNotReceiveCode = tvVgNotReceiveCode;
    this.tvVgResend = tvVgResend;
    this.tvVgSendEmail = tvVgSendEmail;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGroupCheckEmailCodeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This explicit null check enforces the @NonNull contract at run time, before the inflater
    // could receive a null container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a parent and no attach flag adds the views to parent. Every lookup in bind
    // then runs against parent's whole subtree, which may also hold views the caller added
    // earlier.
    inflater.inflate(R.layout.view_group_check_email_code, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewGroupCheckEmailCodeBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.cet_vg;
      // cet_vg must resolve to a CodeEditText or a subclass of it, otherwise this assignment
      // throws ClassCastException.
      CodeEditText cetVg = ViewBindings.findChildViewById(rootView, id);
      if (cetVg == null) {
        break missingId;
      }

      id = R.id.tv_vg_email;
      AppCompatTextView tvVgEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvVgEmail == null) {
        break missingId;
      }

      id = R.id.tv_vg_error;
      AppCompatTextView tvVgError = ViewBindings.findChildViewById(rootView, id);
      if (tvVgError == null) {
        break missingId;
      }

      id = R.id.tv_vg_msg;
      AppCompatTextView tvVgMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvVgMsg == null) {
        break missingId;
      }

      id = R.id.tv_vg_not_receive_code;
      AppCompatTextView tvVgNotReceiveCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVgNotReceiveCode == null) {
        break missingId;
      }

      id = R.id.tv_vg_resend;
      AppCompatTextView tvVgResend = ViewBindings.findChildViewById(rootView, id);
      if (tvVgResend == null) {
        break missingId;
      }

      // Example: if tv_vg_resend is present but tv_vg_send_email is missing, all six earlier
      // lookups succeed and the message names tv_vg_send_email.
      id = R.id.tv_vg_send_email;
      AppCompatTextView tvVgSendEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvVgSendEmail == null) {
        break missingId;
      }

      // rootView is kept uncast, so any View containing all seven ids can be bound, including the
      // parent passed to inflate.
      return new ViewGroupCheckEmailCodeBinding(rootView, cetVg, tvVgEmail, tvVgError, tvVgMsg,
          tvVgNotReceiveCode, tvVgResend, tvVgSendEmail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
