/*
 * Binds the first sub-user guide layout: a ConstraintLayout root with two AppCompatImageView
 * children and one AppCompatTextView, all exposed as final fields. The two inflate overloads
 * create the tree and pass it to bind, which finds each child by id and either returns a populated
 * instance or throws naming the missing view. The private constructor means bind is the only way
 * to obtain an instance, so callers can rely on every field being non-null.
 */
package com.tormenix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.common.R;

public final class LayoutSubUserGuideOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView subUserGuideOneCloseIv;

  @NonNull
  public final AppCompatImageView subUserGuideOnePlaintIv;

  @NonNull
  public final AppCompatTextView subUserGuideOneTitleTv;

  /**
   * Stores the views found by bind; nothing else calls it, so the non-null guarantees rest on the
   * checks in bind.
   */
  private LayoutSubUserGuideOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView subUserGuideOneCloseIv,
      @NonNull AppCompatImageView subUserGuideOnePlaintIv,
      @NonNull AppCompatTextView subUserGuideOneTitleTv) {
    this.rootView = rootView;
    this.subUserGuideOneCloseIv = subUserGuideOneCloseIv;
    this.subUserGuideOnePlaintIv = subUserGuideOnePlaintIv;
    this.subUserGuideOneTitleTv = subUserGuideOneTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubUserGuideOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, so the root's layout_ attributes are ignored and the view is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubUserGuideOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; this keeps its return value the layout root, which bind
    // requires.
    View root = inflater.inflate(R.layout.layout_sub_user_guide_one, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must not be null or this call
      // fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubUserGuideOneBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup skip straight to the throw; id is written before
    // each search, so it always names the view that was not found.
    missingId: {
      id = R.id.sub_user_guide_one_close_iv;
      AppCompatImageView subUserGuideOneCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (subUserGuideOneCloseIv == null) {
        break missingId;
      }

      id = R.id.sub_user_guide_one_plaint_iv;
      AppCompatImageView subUserGuideOnePlaintIv = ViewBindings.findChildViewById(rootView, id);
      if (subUserGuideOnePlaintIv == null) {
        break missingId;
      }

      id = R.id.sub_user_guide_one_title_tv;
      AppCompatTextView subUserGuideOneTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subUserGuideOneTitleTv == null) {
        break missingId;
      }

      // The root itself is cast, so a view that is not a ConstraintLayout fails here with
      // ClassCastException.
      return new LayoutSubUserGuideOneBinding((ConstraintLayout) rootView, subUserGuideOneCloseIv,
          subUserGuideOnePlaintIv, subUserGuideOneTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException whose message carries the full resource name of the
    // absent id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
