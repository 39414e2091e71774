/*
 * Binds the pop_input_wifi_password layout, with a ConstraintLayout root, to nine child views: a
 * button, two text inputs, an image, text views, a plain View and two LinearLayouts. The password
 * field is the module's CustomEditText. Inflating goes through bind, which checks each id in
 * declaration order and builds the instance only if all are present. The instance holds only final
 * references, so callers read and change the views through these fields.
 */
package com.tormenix.module_connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.tormenix.module_connect.R;
import com.tormenix.module_connect.view.CustomEditText;

public final class PopInputWifiPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final CustomEditText etPassword;

  @NonNull
  public final EditText etWifi;

  @NonNull
  public final ImageView ivChange;

  /**
   * Typed as TextView, so the layout element under this id must be a TextView or a subclass, and
   * callers get only TextView methods through it.
   */
  @NonNull
  public final TextView ivClose;

  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout llPassword;

  @NonNull
  public final LinearLayout llWifi;

  @NonNull
  public final TextView tvStatus;

  private PopInputWifiPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnNext, @NonNull CustomEditText etPassword,
      @NonNull EditText etWifi, @NonNull ImageView ivChange, @NonNull TextView ivClose,
      @NonNull View lineView, @NonNull LinearLayout llPassword, @NonNull LinearLayout llWifi,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etPassword = etPassword;
    this.etWifi = etWifi;
    this.ivChange = ivChange;
    this.ivClose = ivClose;
    this.lineView = lineView;
    this.llPassword = llPassword;
    this.llWifi = llWifi;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopInputWifiPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopInputWifiPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is created unattached so that bind works on its root; attaching, if requested,
    // happens next.
    View root = inflater.inflate(R.layout.pop_input_wifi_password, parent, false);
    if (attachToParent) {
      // This needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopInputWifiPasswordBinding bind(@NonNull View rootView) {
    // A failed lookup leaves id at the missing view and breaks out to the error below.
    int id;
    // Lookups run in the order below, and the first absent view ends the search. For example, if
    // both etWifi and tvStatus are absent, the error names etWifi, because tvStatus is never
    // checked.
    missingId: {
      id = R.id.btnNext;
      MaterialButton btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.etPassword;
      // If the view under this id exists but is not a CustomEditText, the generic findViewById
      // call throws ClassCastException rather than reaching the missing-view error.
      CustomEditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etWifi;
      EditText etWifi = rootView.findViewById(id);
      if (etWifi == null) {
        break missingId;
      }

      id = R.id.ivChange;
      ImageView ivChange = rootView.findViewById(id);
      if (ivChange == null) {
        break missingId;
      }

      id = R.id.ivClose;
      TextView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.lineView;
      // Declared as plain View, so any view type under this id satisfies the lookup.
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.llPassword;
      LinearLayout llPassword = rootView.findViewById(id);
      if (llPassword == null) {
        break missingId;
      }

      id = R.id.llWifi;
      LinearLayout llWifi = rootView.findViewById(id);
      if (llWifi == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // This cast requires the root to be a ConstraintLayout; a different root type throws
      // ClassCastException after all nine lookups succeed.
      return new PopInputWifiPasswordBinding((ConstraintLayout) rootView, btnNext, etPassword,
          etWifi, ivChange, ivClose, lineView, llPassword, llWifi, tvStatus);
    }
    // The message uses the resource name of the id that failed, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
