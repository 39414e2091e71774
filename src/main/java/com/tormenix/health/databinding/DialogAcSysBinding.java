/*
 * View binding for the dialog_ac_sys layout. bind looks up eight child ids in a fixed order and
 * stops at the first one that is absent, throwing a NullPointerException that names it. When all
 * are found, it builds a holder whose fields are final and set once. The root serves both as
 * rootView and as loginHint, so the two are the same ConstraintLayout. Both inflate overloads
 * inflate unattached and attach by hand only when asked.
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

public final class DialogAcSysBinding implements ViewBinding {
  /**
   * Returned by getRoot and also passed in as loginHint.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView acSysCloseIv;

  @NonNull
  public final AppCompatTextView acSysContentTv;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View acSysHintLine;

  @NonNull
  public final AppCompatImageView acSysIv;

  @NonNull
  public final TextView acSysLookTv;

  @NonNull
  public final AppCompatTextView acSysTitleTv;

  @NonNull
  public final ConstraintLayout acSysTopCl;

  /**
   * The same instance as rootView; it is taken from the root, not looked up.
   */
  @NonNull
  public final ConstraintLayout loginHint;

  @NonNull
  public final View loginHintCloseView;

  /**
   * Private, so instances come only from bind, after every required view has been found.
   */
  private DialogAcSysBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView acSysCloseIv, @NonNull AppCompatTextView acSysContentTv,
      @NonNull View acSysHintLine, @NonNull AppCompatImageView acSysIv,
      @NonNull TextView acSysLookTv, @NonNull AppCompatTextView acSysTitleTv,
      @NonNull ConstraintLayout acSysTopCl, @NonNull ConstraintLayout loginHint,
      @NonNull View loginHintCloseView) {
    this.rootView = rootView;
    this.acSysCloseIv = acSysCloseIv;
    this.acSysContentTv = acSysContentTv;
    this.acSysHintLine = acSysHintLine;
    this.acSysIv = acSysIv;
    this.acSysLookTv = acSysLookTv;
    this.acSysTitleTv = acSysTitleTv;
    this.acSysTopCl = acSysTopCl;
    this.loginHint = loginHint;
    this.loginHintCloseView = loginHintCloseView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAcSysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAcSysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the dialog's root; attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.dialog_ac_sys, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAcSysBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom; the first missing view ends the block with its id kept for the
    // error message.
    missingId: {
      id = R.id.ac_sys_close_iv;
      AppCompatImageView acSysCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (acSysCloseIv == null) {
        break missingId;
      }

      id = R.id.ac_sys_content_tv;
      AppCompatTextView acSysContentTv = ViewBindings.findChildViewById(rootView, id);
      if (acSysContentTv == null) {
        break missingId;
      }

      id = R.id.ac_sys_hint_line;
      View acSysHintLine = ViewBindings.findChildViewById(rootView, id);
      if (acSysHintLine == null) {
        break missingId;
      }

      id = R.id.ac_sys_iv;
      AppCompatImageView acSysIv = ViewBindings.findChildViewById(rootView, id);
      if (acSysIv == null) {
        break missingId;
      }

      id = R.id.ac_sys_look_tv;
      TextView acSysLookTv = ViewBindings.findChildViewById(rootView, id);
      if (acSysLookTv == null) {
        break missingId;
      }

      id = R.id.ac_sys_title_tv;
      AppCompatTextView acSysTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (acSysTitleTv == null) {
        break missingId;
      }

      id = R.id.ac_sys_top_cl;
      ConstraintLayout acSysTopCl = ViewBindings.findChildViewById(rootView, id);
      if (acSysTopCl == null) {
        break missingId;
      }

      // No lookup or null check: the root passed in is used directly, and the cast throws if it is
      // not a ConstraintLayout.
      ConstraintLayout loginHint = (ConstraintLayout) rootView;

      id = R.id.login_hint_close_view;
      View loginHintCloseView = ViewBindings.findChildViewById(rootView, id);
      if (loginHintCloseView == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded.
      return new DialogAcSysBinding((ConstraintLayout) rootView, acSysCloseIv, acSysContentTv,
          acSysHintLine, acSysIv, acSysLookTv, acSysTitleTv, acSysTopCl, loginHint,
          loginHintCloseView);
    }
    // id holds the first id not found; e.g. if ac_sys_iv is absent, the message names it and the
    // later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
