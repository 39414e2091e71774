/*
 * Binds the item_quicklog_shortcut layout, whose CustomRoundedCornerConstraintLayout root also
 * serves as lyItemQlShortcutNormal. Three children, an icon, a name text and a View named vClick,
 * are found by ID. The inflate overloads inflate the layout unattached, optionally add it to the
 * parent, then call bind. bind interleaves the lookups with a cast of the root, and builds the
 * holder once every child is found. A missing child ends binding with a NullPointerException
 * naming its resource.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.health.R;
import com.tormenix.module.view.CustomRoundedCornerConstraintLayout;

public final class ItemQuicklogShortcutBinding implements ViewBinding {
  @NonNull
  private final CustomRoundedCornerConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  /**
   * Refers to the same object as rootView, because bind casts the root instead of looking up a
   * child for this field.
   */
  @NonNull
  public final CustomRoundedCornerConstraintLayout lyItemQlShortcutNormal;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final View vClick;

  private ItemQuicklogShortcutBinding(@NonNull CustomRoundedCornerConstraintLayout rootView,
      @NonNull AppCompatImageView ivIcon,
      @NonNull CustomRoundedCornerConstraintLayout lyItemQlShortcutNormal,
      @NonNull AppCompatTextView tvName, @NonNull View vClick) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.lyItemQlShortcutNormal = lyItemQlShortcutNormal;
    this.tvName = tvName;
    this.vClick = vClick;
  }

  @Override
  @NonNull
  public CustomRoundedCornerConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuicklogShortcutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuicklogShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is left to the following addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_quicklog_shortcut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuicklogShortcutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The cast sits between lookups. A missing iv_icon is reported first, but with iv_icon
      // present, a root of the wrong type throws a ClassCastException before tv_name or v_click is
      // checked.
      CustomRoundedCornerConstraintLayout lyItemQlShortcutNormal = (CustomRoundedCornerConstraintLayout) rootView;

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.v_click;
      View vClick = ViewBindings.findChildViewById(rootView, id);
      if (vClick == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument, so both the rootView field and
      // lyItemQlShortcutNormal hold the same object.
      return new ItemQuicklogShortcutBinding((CustomRoundedCornerConstraintLayout) rootView, ivIcon,
          lyItemQlShortcutNormal, tvName, vClick);
    }
    // Reached only through a break. It reports the last ID assigned, which is the first child
    // whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
