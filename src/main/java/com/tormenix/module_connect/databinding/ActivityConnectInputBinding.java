/*
 * Binds the activity_connect_input layout: two text-entry fields (one a CustomEditText), a button,
 * two images, a LinearLayout, three text views and two plain View lines. inflate produces the root
 * and passes it to bind. bind does eleven ordered lookups and builds the holder only when all
 * succeed, so the holder's public fields are non-null for as long as it exists. Any lookup that
 * returns null stops the sequence and throws, naming the missing ID.
 */
package com.tormenix.module_connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tormenix.module_connect.R;
import com.tormenix.module_connect.view.CustomEditText;

public final class ActivityConnectInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final CustomEditText etPswd;

  @NonNull
  public final EditText etWiFiName;

  @NonNull
  public final ImageView ivChangeWifi;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final LinearLayout llManual;

  @NonNull
  public final View passwordLine;

  @NonNull
  public final TextView tvDesStart;

  @NonNull
  public final TextView tvErrorTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View wifiLine;

  private ActivityConnectInputBinding(@NonNull LinearLayout rootView, @NonNull Button btn,
      @NonNull CustomEditText etPswd, @NonNull EditText etWiFiName, @NonNull ImageView ivChangeWifi,
      @NonNull ImageView ivTip, @NonNull LinearLayout llManual, @NonNull View passwordLine,
      @NonNull TextView tvDesStart, @NonNull TextView tvErrorTip, @NonNull TextView tvTitle,
      @NonNull View wifiLine) {
    this.rootView = rootView;
    this.btn = btn;
    this.etPswd = etPswd;
    this.etWiFiName = etWiFiName;
    this.ivChangeWifi = ivChangeWifi;
    this.ivTip = ivTip;
    this.llManual = llManual;
    this.passwordLine = passwordLine;
    this.tvDesStart = tvDesStart;
    this.tvErrorTip = tvErrorTip;
    this.tvTitle = tvTitle;
    this.wifiLine = wifiLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConnectInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConnectInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching happens below on request,
    // and parent must not be null in that case.
    View root = inflater.inflate(R.layout.activity_connect_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConnectInputBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress across all eleven steps. If btn through tvErrorTip resolve
    // but tv_title is absent, the break exits with id equal to R.id.tv_title, and wifiLine is
    // never looked up.
    missingId: {
      id = R.id.btn;
      Button btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.etPswd;
      CustomEditText etPswd = rootView.findViewById(id);
      if (etPswd == null) {
        break missingId;
      }

      id = R.id.etWiFiName;
      EditText etWiFiName = rootView.findViewById(id);
      if (etWiFiName == null) {
        break missingId;
      }

      id = R.id.ivChangeWifi;
      ImageView ivChangeWifi = rootView.findViewById(id);
      if (ivChangeWifi == null) {
        break missingId;
      }

      id = R.id.ivTip;
      ImageView ivTip = rootView.findViewById(id);
      if (ivTip == null) {
        break missingId;
      }

      // The ID is ll_manual while the field is llManual; tv_title below follows the same
      // underscore form.
      id = R.id.ll_manual;
      LinearLayout llManual = rootView.findViewById(id);
      if (llManual == null) {
        break missingId;
      }

      id = R.id.passwordLine;
      View passwordLine = rootView.findViewById(id);
      if (passwordLine == null) {
        break missingId;
      }

      id = R.id.tvDesStart;
      TextView tvDesStart = rootView.findViewById(id);
      if (tvDesStart == null) {
        break missingId;
      }

      id = R.id.tvErrorTip;
      TextView tvErrorTip = rootView.findViewById(id);
      if (tvErrorTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wifiLine;
      View wifiLine = rootView.findViewById(id);
      if (wifiLine == null) {
        break missingId;
      }

      // The constructor arguments follow the field order, and rootView is cast last here, after
      // every child was found.
      return new ActivityConnectInputBinding((LinearLayout) rootView, btn, etPswd, etWiFiName,
          ivChangeWifi, ivTip, llManual, passwordLine, tvDesStart, tvErrorTip, tvTitle, wifiLine);
    }
    // The first missing ID is turned into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
