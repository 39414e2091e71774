/*
 * Exposes the footer input layout's save button and hint text. inflate builds the views, then bind
 * looks up each required child by id and throws if one is missing, so a returned binding holds
 * both views.
 */
package com.tormenix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.login.R;

public final class FooterInputInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnFooterSave;

  @NonNull
  public final AppCompatTextView tvFooterHint;

  private FooterInputInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnFooterSave, @NonNull AppCompatTextView tvFooterHint) {
    this.rootView = rootView;
    this.btnFooterSave = btnFooterSave;
    this.tvFooterHint = tvFooterHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterInputInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterInputInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind receives the inflated root and the view is added to parent
    // afterwards; attachToParent set to true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.footer_input_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterInputInformationBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id holding the lookup that failed, for example R.id.tv_footer_hint when
    // the button exists but the hint does not, so the error names the right view.
    missingId: {
      id = R.id.btn_footer_save;
      AppCompatButton btnFooterSave = ViewBindings.findChildViewById(rootView, id);
      if (btnFooterSave == null) {
        break missingId;
      }

      id = R.id.tv_footer_hint;
      AppCompatTextView tvFooterHint = ViewBindings.findChildViewById(rootView, id);
      if (tvFooterHint == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise the cast throws a ClassCastException.
      return new FooterInputInformationBinding((ConstraintLayout) rootView, btnFooterSave,
          tvFooterHint);
    }
    // getResourceName turns the int id into its resource name, so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
