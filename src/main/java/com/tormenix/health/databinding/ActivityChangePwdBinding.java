/*
 * Holds typed references to the change-password screen's views. inflate loads
 * R.layout.activity_change_pwd detached, adds it to the parent if asked, and hands the root to
 * bind. bind looks up each required child by id in a fixed order. It builds the binding only when
 * all six are found, and otherwise fails with the resource name of the first missing id. The root
 * must be a LinearLayout, because bind casts it.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.tormenix.health.R;

/**
 * View binding for the change-password screen: the title bar, the old and new password fields
 * with their show/hide eyes, and the confirm button.
 */
public final class ActivityChangePwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etNewPsd;

  @NonNull
  public final EditText etOldPsd;

  @NonNull
  public final ImageView imgNewEye;

  @NonNull
  public final ImageView imgOldEye;

  @NonNull
  public final TitleBar tb;

  private ActivityChangePwdBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull EditText etNewPsd, @NonNull EditText etOldPsd, @NonNull ImageView imgNewEye,
      @NonNull ImageView imgOldEye, @NonNull TitleBar tb) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etNewPsd = etNewPsd;
    this.etOldPsd = etOldPsd;
    this.imgNewEye = imgNewEye;
    this.imgOldEye = imgOldEye;
    this.tb = tb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, nothing is attached and the XML root's layout params are not turned into
    // parent-specific ones.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Always inflates with attach false and adds the view afterwards, so bind receives the
    // layout's own root rather than the parent. If attachToRoot is true, parent must not be null
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_change_pwd, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePwdBinding bind(@NonNull View rootView) {
    // Holds the id currently being searched, so the failure path after the labeled block can name
    // it.
    int id;
    // Each null lookup breaks out of this block. The block's end is reached only that way, because
    // the success path returns inside it.
    missingId: {
      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.etNewPsd;
      EditText etNewPsd = ViewBindings.findChildViewById(rootView, id);
      if (etNewPsd == null) {
        break missingId;
      }

      id = R.id.etOldPsd;
      EditText etOldPsd = ViewBindings.findChildViewById(rootView, id);
      if (etOldPsd == null) {
        break missingId;
      }

      id = R.id.imgNewEye;
      ImageView imgNewEye = ViewBindings.findChildViewById(rootView, id);
      if (imgNewEye == null) {
        break missingId;
      }

      id = R.id.imgOldEye;
      ImageView imgOldEye = ViewBindings.findChildViewById(rootView, id);
      if (imgOldEye == null) {
        break missingId;
      }

      id = R.id.tb;
      TitleBar tb = ViewBindings.findChildViewById(rootView, id);
      if (tb == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayout.
      return new ActivityChangePwdBinding((LinearLayout) rootView, btnConfirm, etNewPsd,
          etOldPsd, imgNewEye, imgOldEye, tb);
    }
    // Example: if etOldPsd is absent, id still holds R.id.etOldPsd here, and the message ends with
    // its full resource name in package:id/etOldPsd form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
