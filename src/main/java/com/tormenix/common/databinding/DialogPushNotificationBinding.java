/*
 * Gives typed access to the views of the dialog_push_notification layout: a ConstraintLayout root
 * holding title, content and button text views and a line view. inflate creates the layout,
 * attaches it to a parent when asked, and passes the root to bind. bind looks up every child by id
 * and constructs the binding only when all four are present. Otherwise it throws with the missing
 * view's resource name, so a dropped or renamed id surfaces as soon as the dialog is inflated.
 */
package com.tormenix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.common.R;

public final class DialogPushNotificationBinding implements ViewBinding {
  /**
   * bind casts the incoming view to ConstraintLayout, so the layout root must stay that type or
   * binding fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView pushNotificationBtn;

  @NonNull
  public final AppCompatTextView pushNotificationContentTv;

  @NonNull
  public final View pushNotificationLine;

  @NonNull
  public final AppCompatTextView pushNotificationTitleTv;

  private DialogPushNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView pushNotificationBtn,
      @NonNull AppCompatTextView pushNotificationContentTv, @NonNull View pushNotificationLine,
      @NonNull AppCompatTextView pushNotificationTitleTv) {
    this.rootView = rootView;
    this.pushNotificationBtn = pushNotificationBtn;
    this.pushNotificationContentTv = pushNotificationContentTv;
    this.pushNotificationLine = pushNotificationLine;
    this.pushNotificationTitleTv = pushNotificationTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPushNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPushNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach false, so bind sees the layout root and not the
    // parent. A given parent still supplies the layout params.
    View root = inflater.inflate(R.layout.dialog_push_notification, parent, false);
    // A true attachToParent together with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPushNotificationBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, which is the missing one when the block breaks early.
    int id;
    // Any failed lookup leaves this labeled block and falls through to the single throw below it.
    missingId: {
      id = R.id.push_notification_btn;
      AppCompatTextView pushNotificationBtn = ViewBindings.findChildViewById(rootView, id);
      if (pushNotificationBtn == null) {
        break missingId;
      }

      id = R.id.push_notification_content_tv;
      AppCompatTextView pushNotificationContentTv = ViewBindings.findChildViewById(rootView, id);
      if (pushNotificationContentTv == null) {
        break missingId;
      }

      id = R.id.push_notification_line;
      View pushNotificationLine = ViewBindings.findChildViewById(rootView, id);
      if (pushNotificationLine == null) {
        break missingId;
      }

      id = R.id.push_notification_title_tv;
      AppCompatTextView pushNotificationTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (pushNotificationTitleTv == null) {
        break missingId;
      }

      // This is reached only when all four lookups succeeded.
      return new DialogPushNotificationBinding((ConstraintLayout) rootView, pushNotificationBtn,
          pushNotificationContentTv, pushNotificationLine, pushNotificationTitleTv);
    }
    // The numeric id becomes a resource name of the form package:id/name, so the message names the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
