/*
 * Binds the hint dialog layout to eight final view references; its root ConstraintLayout doubles
 * as the commonHint field. The inflate overloads inflate the layout and hand the root to bind.
 * bind resolves seven children by id in order and throws a NullPointerException naming the first
 * one not found. The root is never looked up by id; it is taken directly from the view passed in.
 */
package com.tormenix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.common.R;

/**
 * A view binding class for the layout found in
 * layout/dialog_common_title_content_hint.xml.
 */
public final class DialogCommonTitleContentHintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView: bind assigns the cast root to both, so code can reach the
   * root either through this field or through getRoot.
   */
  @NonNull
  public final ConstraintLayout commonHint;

  @NonNull
  public final AppCompatImageView commonHintCloseIv;

  @NonNull
  public final View commonHintCloseView;

  @NonNull
  public final AppCompatTextView commonHintContentTv;

  @NonNull
  public final TextView commonHintGetTv;

  @NonNull
  public final View commonHintLine;

  @NonNull
  public final AppCompatTextView commonHintTitleTv;

  /**
   * A nested ConstraintLayout found by id under the root, a different view from commonHint and
   * rootView.
   */
  @NonNull
  public final ConstraintLayout commonHintTopCl;

  /**
   * Private; bind is the only caller and passes the root twice, once as rootView and once as
   * commonHint.
   */
  private DialogCommonTitleContentHintBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout commonHint, @NonNull AppCompatImageView commonHintCloseIv,
      @NonNull View commonHintCloseView, @NonNull AppCompatTextView commonHintContentTv,
      @NonNull TextView commonHintGetTv, @NonNull View commonHintLine,
      @NonNull AppCompatTextView commonHintTitleTv, @NonNull ConstraintLayout commonHintTopCl) {
    this.rootView = rootView;
    this.commonHint = commonHint;
    this.commonHintCloseIv = commonHintCloseIv;
    this.commonHintCloseView = commonHintCloseView;
    this.commonHintContentTv = commonHintContentTv;
    this.commonHintGetTv = commonHintGetTv;
    this.commonHintLine = commonHintLine;
    this.commonHintTitleTv = commonHintTitleTv;
    this.commonHintTopCl = commonHintTopCl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonTitleContentHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonTitleContentHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can take layout params from it. The view is attached
    // below only when asked, and that branch requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_common_title_content_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonTitleContentHintBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Cast before any lookup: a root that is not a ConstraintLayout fails here with a
      // ClassCastException rather than with the missing-view error below.
      ConstraintLayout commonHint = (ConstraintLayout) rootView;

      // Lookups run in this order, and id always holds the id just tried, so a break reports
      // exactly the first absent view. For example, with close_iv and close_view present but
      // content_tv absent, the error names common_hint_content_tv.
      id = R.id.common_hint_close_iv;
      AppCompatImageView commonHintCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (commonHintCloseIv == null) {
        break missingId;
      }

      id = R.id.common_hint_close_view;
      View commonHintCloseView = ViewBindings.findChildViewById(rootView, id);
      if (commonHintCloseView == null) {
        break missingId;
      }

      id = R.id.common_hint_content_tv;
      AppCompatTextView commonHintContentTv = ViewBindings.findChildViewById(rootView, id);
      if (commonHintContentTv == null) {
        break missingId;
      }

      id = R.id.common_hint_get_tv;
      TextView commonHintGetTv = ViewBindings.findChildViewById(rootView, id);
      if (commonHintGetTv == null) {
        break missingId;
      }

      id = R.id.common_hint_line;
      View commonHintLine = ViewBindings.findChildViewById(rootView, id);
      if (commonHintLine == null) {
        break missingId;
      }

      id = R.id.common_hint_title_tv;
      AppCompatTextView commonHintTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (commonHintTitleTv == null) {
        break missingId;
      }

      id = R.id.common_hint_top_cl;
      ConstraintLayout commonHintTopCl = ViewBindings.findChildViewById(rootView, id);
      if (commonHintTopCl == null) {
        break missingId;
      }

      return new DialogCommonTitleContentHintBinding((ConstraintLayout) rootView, commonHint,
          commonHintCloseIv, commonHintCloseView, commonHintContentTv, commonHintGetTv,
          commonHintLine, commonHintTitleTv, commonHintTopCl);
    }
    // Only reached after a break. The resource name makes the message readable: the fixed prefix
    // followed by the package-qualified name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
