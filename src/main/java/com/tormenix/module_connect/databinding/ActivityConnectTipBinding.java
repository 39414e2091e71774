/*
 * Binds the activity_connect_tip layout, exposing a MaterialButton, a CheckBox, an image, a nested
 * LinearLayout and three text views. inflate turns the layout into views and passes the root to
 * bind. bind resolves seven children in a fixed order and calls the private constructor only after
 * all are found. Otherwise it throws a NullPointerException naming the first missing ID. The
 * fields are final and set once, so the holder stays tied to the view tree it was bound from.
 */
package com.tormenix.module_connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.tormenix.module_connect.R;

public final class ActivityConnectTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btn;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView helpDetail;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final LinearLayout llHelp;

  @NonNull
  public final TextView tvConfirmText;

  @NonNull
  public final TextView tvTip;

  private ActivityConnectTipBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btn,
      @NonNull CheckBox checkbox, @NonNull TextView helpDetail, @NonNull ImageView ivTip,
      @NonNull LinearLayout llHelp, @NonNull TextView tvConfirmText, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btn = btn;
    this.checkbox = checkbox;
    this.helpDetail = helpDetail;
    this.ivTip = ivTip;
    this.llHelp = llHelp;
    this.tvConfirmText = tvConfirmText;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConnectTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConnectTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params here; attaching happens below on request,
    // and a null parent then is not allowed.
    View root = inflater.inflate(R.layout.activity_connect_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConnectTipBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in field order. If btn through llHelp resolve but tvConfirmText is absent,
    // the break leaves id at R.id.tvConfirmText, and tvTip is never looked up.
    missingId: {
      id = R.id.btn;
      MaterialButton btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      // The ID is help_detail while the field is helpDetail, so renaming the ID means updating
      // this reference.
      id = R.id.help_detail;
      TextView helpDetail = rootView.findViewById(id);
      if (helpDetail == null) {
        break missingId;
      }

      id = R.id.ivTip;
      ImageView ivTip = rootView.findViewById(id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.llHelp;
      LinearLayout llHelp = rootView.findViewById(id);
      if (llHelp == null) {
        break missingId;
      }

      id = R.id.tvConfirmText;
      TextView tvConfirmText = rootView.findViewById(id);
      if (tvConfirmText == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      return new ActivityConnectTipBinding((LinearLayout) rootView, btn, checkbox, helpDetail,
          ivTip, llHelp, tvConfirmText, tvTip);
    }
    // Reached only through a break, so the message names exactly one missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
