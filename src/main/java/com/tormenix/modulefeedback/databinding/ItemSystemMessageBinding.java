/*
 * Wraps the item_system_message layout, whose root is a SwipeMenuLayout, exposing six child views
 * found under it plus the root again as smlItem. Callers inflate it, optionally attached to a
 * parent, and bind resolves each child in turn. The first lookup that returns null aborts with an
 * exception naming that id, so every field of a returned binding is non-null.
 */
package com.tormenix.modulefeedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.common.view.SwipeMenuLayout;
import com.tormenix.modulefeedback.R;

public final class ItemSystemMessageBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final AppCompatImageView acSysArrowIv;

  @NonNull
  public final ConstraintLayout acSysCl;

  @NonNull
  public final ImageView acSysDeleteIv;

  @NonNull
  public final AppCompatImageView acSysDotIv;

  @NonNull
  public final AppCompatTextView acSysTimeTv;

  @NonNull
  public final AppCompatTextView acSysTitleTv;

  /**
   * Same object as rootView, exposed publicly under its own name; getRoot returns it too.
   */
  @NonNull
  public final SwipeMenuLayout smlItem;

  private ItemSystemMessageBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull AppCompatImageView acSysArrowIv, @NonNull ConstraintLayout acSysCl,
      @NonNull ImageView acSysDeleteIv, @NonNull AppCompatImageView acSysDotIv,
      @NonNull AppCompatTextView acSysTimeTv, @NonNull AppCompatTextView acSysTitleTv,
      @NonNull SwipeMenuLayout smlItem) {
    this.rootView = rootView;
    this.acSysArrowIv = acSysArrowIv;
    this.acSysCl = acSysCl;
    this.acSysDeleteIv = acSysDeleteIv;
    this.acSysDotIv = acSysDotIv;
    this.acSysTimeTv = acSysTimeTv;
    this.acSysTitleTv = acSysTitleTv;
    this.smlItem = smlItem;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView keeps the returned view the layout root rather than
    // the parent, while parent still shapes the layout params; a null parent with attachToParent
    // true throws.
    View root = inflater.inflate(R.layout.item_system_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSystemMessageBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so the error path after it can read whichever id
    // was last tried.
    int id;
    // Each break jumps past the return to the shared exception, so lookups run in field order and
    // stop at the first missing view; if ac_sys_dot_iv is absent, the arrow, layout and delete
    // views were already found, and the time and title lookups never run.
    missingId: {
      id = R.id.ac_sys_arrow_iv;
      AppCompatImageView acSysArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (acSysArrowIv == null) {
        break missingId;
      }

      id = R.id.ac_sys_cl;
      ConstraintLayout acSysCl = ViewBindings.findChildViewById(rootView, id);
      if (acSysCl == null) {
        break missingId;
      }

      id = R.id.ac_sys_delete_iv;
      ImageView acSysDeleteIv = ViewBindings.findChildViewById(rootView, id);
      if (acSysDeleteIv == null) {
        break missingId;
      }

      id = R.id.ac_sys_dot_iv;
      AppCompatImageView acSysDotIv = ViewBindings.findChildViewById(rootView, id);
      if (acSysDotIv == null) {
        break missingId;
      }

      id = R.id.ac_sys_time_tv;
      AppCompatTextView acSysTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (acSysTimeTv == null) {
        break missingId;
      }

      id = R.id.ac_sys_title_tv;
      AppCompatTextView acSysTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (acSysTitleTv == null) {
        break missingId;
      }

      // The root needs no lookup; it is cast directly, and the cast throws if the layout root is
      // not a SwipeMenuLayout.
      SwipeMenuLayout smlItem = (SwipeMenuLayout) rootView;

      return new ItemSystemMessageBinding((SwipeMenuLayout) rootView, acSysArrowIv, acSysCl,
          acSysDeleteIv, acSysDotIv, acSysTimeTv, acSysTitleTv, smlItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
