/*
 * Wraps the activity_qr_code_connect layout in a holder exposing a button, two images, an inner
 * LinearLayout and two text views. inflate builds the tree and delegates to bind, which fetches
 * six views by id in a fixed order. bind returns the holder only when all six are found, so every
 * public field is non-null.
 */
package com.tormenix.module_connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tormenix.module_connect.R;

public final class ActivityQrCodeConnectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final LinearLayout llQr;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTip;

  private ActivityQrCodeConnectBinding(@NonNull LinearLayout rootView, @NonNull Button btn,
      @NonNull ImageView ivQrCode, @NonNull ImageView ivTip, @NonNull LinearLayout llQr,
      @NonNull TextView tvDes, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btn = btn;
    this.ivQrCode = ivQrCode;
    this.ivTip = ivTip;
    this.llQr = llQr;
    this.tvDes = tvDes;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrCodeConnectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to resolve the root's layout_ attributes against,
    // so the caller must supply layout params when adding the root elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrCodeConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root stays detached here and is added by hand below, so the same bind step runs whether
    // or not it is attached.
    View root = inflater.inflate(R.layout.activity_qr_code_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrCodeConnectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookup order decides which id is reported: if both ivTip and tvDes are missing, the
    // block is left at ivTip and tvDes is never looked up.
    missingId: {
      id = R.id.btn;
      Button btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.ivQrCode;
      ImageView ivQrCode = rootView.findViewById(id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.ivTip;
      ImageView ivTip = rootView.findViewById(id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.llQr;
      LinearLayout llQr = rootView.findViewById(id);
      if (llQr == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      return new ActivityQrCodeConnectBinding((LinearLayout) rootView, btn, ivQrCode, ivTip, llQr,
          tvDes, tvTip);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the missing view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
