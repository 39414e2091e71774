/*
 * Wraps the section title row, whose root is a plain ConstraintLayout rather than the rounded
 * layout the other rows use, and exposes the root and one title text view. inflate creates the
 * view tree and passes it to bind. bind checks that the text view exists and throws, naming its
 * ID, if it does not.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.bodyscale.R;

public final class ItemDeviceSettingTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemContentCl;

  @NonNull
  public final AppCompatTextView itemSettingTitleTv;

  private ItemDeviceSettingTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemContentCl, @NonNull AppCompatTextView itemSettingTitleTv) {
    this.rootView = rootView;
    this.itemContentCl = itemContentCl;
    this.itemSettingTitleTv = itemSettingTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceSettingTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceSettingTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_device_setting_title, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceSettingTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // itemContentCl and the private root are the same object, so getRoot and the public field
      // return the same view.
      ConstraintLayout itemContentCl = (ConstraintLayout) rootView;

      id = R.id.item_setting_title_tv;
      // The only child lookup; a missing title leaves id set to item_setting_title_tv for the
      // message below.
      AppCompatTextView itemSettingTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemSettingTitleTv == null) {
        break missingId;
      }

      return new ItemDeviceSettingTitleBinding((ConstraintLayout) rootView, itemContentCl,
          itemSettingTitleTv);
    }
    // Reached only through the break above, so missingId always names item_setting_title_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
