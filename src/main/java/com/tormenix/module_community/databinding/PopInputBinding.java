/*
 * Binds the comment input layout under a LinearLayout root: an avatar image, a byte-length-limited
 * edit text, a containing LinearLayout and a send image. inflate builds the tree and passes it to
 * bind, and bind can also be called on a tree inflated elsewhere. bind resolves the four ids in a
 * fixed order and throws a NullPointerException naming the first one missing, so any returned
 * binding has every field set.
 */
package com.tormenix.module_community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.tormenix.module_community.R;
import com.tormenix.module_community.view.MaxByteLengthEditText;

public final class PopInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView commentUserHead;

  @NonNull
  public final MaxByteLengthEditText etComment;

  @NonNull
  public final LinearLayout llDetailComment;

  @NonNull
  public final ImageView send;

  private PopInputBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView commentUserHead, @NonNull MaxByteLengthEditText etComment,
      @NonNull LinearLayout llDetailComment, @NonNull ImageView send) {
    this.rootView = rootView;
    this.commentUserHead = commentUserHead;
    this.etComment = etComment;
    this.llDetailComment = llDetailComment;
    this.send = send;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the root gets layout params from it. addView below does the
    // attaching, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.comment_user_head;
      ShapeableImageView commentUserHead = rootView.findViewById(id);
      if (commentUserHead == null) {
        break missingId;
      }

      id = R.id.et_comment;
      // findViewById's generic result is cast to MaxByteLengthEditText on assignment, so a view of
      // another type with this id fails with ClassCastException.
      MaxByteLengthEditText etComment = rootView.findViewById(id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.ll_detail_comment;
      LinearLayout llDetailComment = rootView.findViewById(id);
      if (llDetailComment == null) {
        break missingId;
      }

      id = R.id.send;
      ImageView send = rootView.findViewById(id);
      if (send == null) {
        break missingId;
      }

      return new PopInputBinding((LinearLayout) rootView, commentUserHead, etComment,
          llDetailComment, send);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
