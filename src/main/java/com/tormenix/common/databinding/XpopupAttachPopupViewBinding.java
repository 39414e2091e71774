/*
 * Binds a layout whose root view is a PartShadowContainer, referenced both as the root and as
 * attachPopupContainer. inflate creates the root, detached unless attachToParent is true. bind
 * only checks the root for null and casts it, since there are no children to find.
 */
package com.tormenix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tormenix.common.R;
import com.tormenix.common.xpopup.widget.PartShadowContainer;

public final class XpopupAttachPopupViewBinding implements ViewBinding {
  @NonNull
  private final PartShadowContainer rootView;

  @NonNull
  public final PartShadowContainer attachPopupContainer;

  private XpopupAttachPopupViewBinding(@NonNull PartShadowContainer rootView,
      @NonNull PartShadowContainer attachPopupContainer) {
    this.rootView = rootView;
    this.attachPopupContainer = attachPopupContainer;
  }

  @Override
  @NonNull
  public PartShadowContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupAttachPopupViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupAttachPopupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout._xpopup_attach_popup_view, parent, false);
    // Attaching requires parent to be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupAttachPopupViewBinding bind(@NonNull View rootView) {
    // Needed because casting null does not throw, which would leave both fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // attachPopupContainer and the root are the same object; the cast fails for any other view
    // type.
    PartShadowContainer attachPopupContainer = (PartShadowContainer) rootView;

    return new XpopupAttachPopupViewBinding((PartShadowContainer) rootView, attachPopupContainer);
  }
}
