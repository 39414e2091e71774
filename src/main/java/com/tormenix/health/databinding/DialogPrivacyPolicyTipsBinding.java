/*
 * Gives typed access to the nine child views of the dialog_privacy_policy_tips layout, whose root
 * is a ConstraintLayout. Inflating goes through bind, which finds each child by id in declaration
 * order and passes all of them to the private constructor. Nothing is bound until every lookup
 * succeeds. A missing child makes bind throw a NullPointerException carrying that view's resource
 * name, and the first missing id in that order is the one reported.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.health.R;

public final class DialogPrivacyPolicyTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogPolicyCancelTv;

  @NonNull
  public final TextView dialogPolicyConfirmTv;

  @NonNull
  public final AppCompatTextView dialogPolicyContent;

  @NonNull
  public final AppCompatTextView dialogPolicyContent1;

  @NonNull
  public final AppCompatTextView dialogPolicyContent2;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup; the same holds
   * for dialogPolicyLine2.
   */
  @NonNull
  public final View dialogPolicyLine;

  @NonNull
  public final View dialogPolicyLine2;

  @NonNull
  public final TextView dialogPolicyReminderTv;

  @NonNull
  public final AppCompatImageView dialogPolicyWarnIv;

  /**
   * Private, so instances come only from bind, which passes views that were all found in the tree.
   */
  private DialogPrivacyPolicyTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogPolicyCancelTv, @NonNull TextView dialogPolicyConfirmTv,
      @NonNull AppCompatTextView dialogPolicyContent,
      @NonNull AppCompatTextView dialogPolicyContent1,
      @NonNull AppCompatTextView dialogPolicyContent2, @NonNull View dialogPolicyLine,
      @NonNull View dialogPolicyLine2, @NonNull TextView dialogPolicyReminderTv,
      @NonNull AppCompatImageView dialogPolicyWarnIv) {
    this.rootView = rootView;
    this.dialogPolicyCancelTv = dialogPolicyCancelTv;
    this.dialogPolicyConfirmTv = dialogPolicyConfirmTv;
    this.dialogPolicyContent = dialogPolicyContent;
    this.dialogPolicyContent1 = dialogPolicyContent1;
    this.dialogPolicyContent2 = dialogPolicyContent2;
    this.dialogPolicyLine = dialogPolicyLine;
    this.dialogPolicyLine2 = dialogPolicyLine2;
    this.dialogPolicyReminderTv = dialogPolicyReminderTv;
    this.dialogPolicyWarnIv = dialogPolicyWarnIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyPolicyTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and has no layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyPolicyTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching happens on the next
    // line, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_privacy_policy_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyPolicyTipsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    // Each step stores the id before looking it up. A null result breaks out of the block with
    // that id still set and skips the later lookups.
    missingId: {
      id = R.id.dialog_policy_cancel_tv;
      TextView dialogPolicyCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogPolicyCancelTv == null) {
        break missingId;
      }

      id = R.id.dialog_policy_confirm_tv;
      TextView dialogPolicyConfirmTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogPolicyConfirmTv == null) {
        break missingId;
      }

      id = R.id.dialog_policy_content;
      // findChildViewById returns the type the variable expects, so a view of another class under
      // this id fails the assignment cast with ClassCastException rather than coming back as null.
      AppCompatTextView dialogPolicyContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogPolicyContent == null) {
        break missingId;
      }

      id = R.id.dialog_policy_content1;
      AppCompatTextView dialogPolicyContent1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogPolicyContent1 == null) {
        break missingId;
      }

      id = R.id.dialog_policy_content2;
      AppCompatTextView dialogPolicyContent2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogPolicyContent2 == null) {
        break missingId;
      }

      id = R.id.dialog_policy_line;
      View dialogPolicyLine = ViewBindings.findChildViewById(rootView, id);
      if (dialogPolicyLine == null) {
        break missingId;
      }

      id = R.id.dialog_policy_line2;
      View dialogPolicyLine2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogPolicyLine2 == null) {
        break missingId;
      }

      id = R.id.dialog_policy_reminder_tv;
      TextView dialogPolicyReminderTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogPolicyReminderTv == null) {
        break missingId;
      }

      id = R.id.dialog_policy_warn_iv;
      AppCompatImageView dialogPolicyWarnIv = ViewBindings.findChildViewById(rootView, id);
      if (dialogPolicyWarnIv == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root itself must be a ConstraintLayout
      // or this cast throws ClassCastException.
      return new DialogPrivacyPolicyTipsBinding((ConstraintLayout) rootView, dialogPolicyCancelTv,
          dialogPolicyConfirmTv, dialogPolicyContent, dialogPolicyContent1, dialogPolicyContent2,
          dialogPolicyLine, dialogPolicyLine2, dialogPolicyReminderTv, dialogPolicyWarnIv);
    }
    // getResourceName turns the failed numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
