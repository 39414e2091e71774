/*
 * Wraps the footer_third_part_settings layout, a root ConstraintLayout holding one
 * GeneralStateButton. Both inflate overloads end in bind. bind finds the button below the root by
 * id and builds the binding, or throws with the resource name when the button is absent.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.bodyscale.R;
import com.tormenix.common.view.GeneralStateButton;

public final class FooterThirdPartSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GeneralStateButton footerPartDetailSettingsTv;

  private FooterThirdPartSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull GeneralStateButton footerPartDetailSettingsTv) {
    this.rootView = rootView;
    this.footerPartDetailSettingsTv = footerPartDetailSettingsTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterThirdPartSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterThirdPartSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.footer_third_part_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterThirdPartSettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.footer_part_detail_settings_tv;
      // findChildViewById searches the views below the root, not the root itself, so a root view
      // carrying this id would not count.
      GeneralStateButton footerPartDetailSettingsTv = ViewBindings.findChildViewById(rootView, id);
      if (footerPartDetailSettingsTv == null) {
        break missingId;
      }

      return new FooterThirdPartSettingsBinding((ConstraintLayout) rootView,
          footerPartDetailSettingsTv);
    }
    // The message uses the resource name of the missing id, not its raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
