/*
 * Finds and holds the five child views of the debug header layout: a save button, three edit
 * fields and a text view, under a ConstraintLayout root. inflate creates the layout and passes it
 * to bind. bind looks up each view by id in a fixed order and builds the holder only when every
 * lookup succeeds; otherwise it throws an exception naming the first missing id.
 */
package com.tormenix.health.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.health.R;

public final class HeaderDebugSettingHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnHeaderSave;

  @NonNull
  public final AppCompatEditText etHeaderContainer;

  @NonNull
  public final AppCompatEditText etHeaderKey;

  @NonNull
  public final AppCompatEditText etHeaderValue;

  @NonNull
  public final AppCompatTextView tvFragmentContainer;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * no field is null.
   */
  private HeaderDebugSettingHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnHeaderSave, @NonNull AppCompatEditText etHeaderContainer,
      @NonNull AppCompatEditText etHeaderKey, @NonNull AppCompatEditText etHeaderValue,
      @NonNull AppCompatTextView tvFragmentContainer) {
    this.rootView = rootView;
    this.btnHeaderSave = btnHeaderSave;
    this.etHeaderContainer = etHeaderContainer;
    this.etHeaderKey = etHeaderKey;
    this.etHeaderValue = etHeaderValue;
    this.tvFragmentContainer = tvFragmentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderDebugSettingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the view anywhere.
    return inflate(inflater, null, false);
  }

  @SuppressLint("LongLogTag")
  @NonNull
  public static HeaderDebugSettingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Always inflates with attach set to false and adds the view itself afterwards, so the
    // returned view is the layout root rather than the parent. parent must be non-null when
    // attachToRoot is true, because addView is called on it.
    View root = inflater.inflate(R.layout.header_debug_setting_header, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressLint("LongLogTag")
  @NonNull
  public static HeaderDebugSettingHeaderBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so after a break it identifies the missing view.
    int id;
    // Each failed lookup breaks out of this block; getting through to the end of it returns the
    // holder.
    missingId: {
      id = R.id.btn_header_save;
      AppCompatButton btnHeaderSave = ViewBindings.findChildViewById(rootView, id);
      if (btnHeaderSave == null) {
        break missingId;
      }

      id = R.id.et_header_container;
      AppCompatEditText etHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (etHeaderContainer == null) {
        break missingId;
      }

      id = R.id.et_header_key;
      AppCompatEditText etHeaderKey = ViewBindings.findChildViewById(rootView, id);
      if (etHeaderKey == null) {
        break missingId;
      }

      id = R.id.et_header_value;
      AppCompatEditText etHeaderValue = ViewBindings.findChildViewById(rootView, id);
      if (etHeaderValue == null) {
        break missingId;
      }

      id = R.id.tv_fragment_container;
      AppCompatTextView tvFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentContainer == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new HeaderDebugSettingHeaderBinding((ConstraintLayout) rootView, btnHeaderSave,
          etHeaderContainer, etHeaderKey, etHeaderValue, tvFragmentContainer);
    }
    // For example, if et_header_key is absent, the first two lookups succeed and the message names
    // et_header_key's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
