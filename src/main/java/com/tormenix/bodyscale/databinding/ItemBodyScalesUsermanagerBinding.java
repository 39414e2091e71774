/*
 * Binds the item_body_scales_usermanager layout, rooted at a LinearLayout, to five typed view
 * fields. Callers inflate through either inflate overload or pass an existing tree to bind. Every
 * path ends in bind, which resolves the five ids in a fixed order and throws on the first one it
 * cannot find, so a returned binding never holds a null field.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tormenix.bodyscale.R;

public final class ItemBodyScalesUsermanagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Typed as FrameLayout, so the view with this id must be a FrameLayout or a subclass. Any other
   * type makes the implicit cast of the findViewById result in bind throw ClassCastException.
   */
  @NonNull
  public final FrameLayout rightView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View viewLine;

  private ItemBodyScalesUsermanagerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgHead, @NonNull LinearLayout llContent, @NonNull FrameLayout rightView,
      @NonNull TextView tvName, @NonNull View viewLine) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.llContent = llContent;
    this.rightView = rightView;
    this.tvName = tvName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBodyScalesUsermanagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no parent-derived layout params at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBodyScalesUsermanagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_body_scales_usermanager, parent, false);
    // A true attachToParent with a null parent throws NullPointerException here, after inflation
    // and before binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBodyScalesUsermanagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.imgHead;
      ImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rightView;
      FrameLayout rightView = rootView.findViewById(id);
      if (rightView == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Built only when all five lookups found a view. The root cast fails with ClassCastException
      // if the layout root is not a LinearLayout.
      return new ItemBodyScalesUsermanagerBinding((LinearLayout) rootView, imgHead, llContent,
          rightView, tvName, viewLine);
    }
    // id is left at the first lookup that returned null. For example, if llContent and viewLine
    // are both missing, only llContent is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
