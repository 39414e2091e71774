/*
 * Holds typed references to the views of the dialog_sub_user_success layout so callers can reach
 * them without their own lookups. Instances come only from the static factories. inflate creates
 * the layout and passes its root to bind, while bind can also wrap a root that was inflated
 * elsewhere. bind looks up eight required children by id in a fixed order and throws an exception
 * naming the first one it cannot find. The root itself must be a ConstraintLayout.
 */
package com.tormenix.member.databinding;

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

import com.tormenix.member.R;

public final class DialogSubUserSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View subUserSuccessLineView;

  @NonNull
  public final AppCompatTextView subUserSuccessLoginTv;

  @NonNull
  public final View subUserSuccessMiddleLineView;

  @NonNull
  public final AppCompatTextView subUserSuccessNotNowTv;

  @NonNull
  public final AppCompatTextView subUserSuccessNoteTv;

  @NonNull
  public final AppCompatTextView subUserSuccessTitleTv;

  @NonNull
  public final AppCompatImageView subUserSuccessTopIv;

  @NonNull
  public final AppCompatTextView subUserSuccessTopTv;

  private DialogSubUserSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull View subUserSuccessLineView, @NonNull AppCompatTextView subUserSuccessLoginTv,
      @NonNull View subUserSuccessMiddleLineView,
      @NonNull AppCompatTextView subUserSuccessNotNowTv,
      @NonNull AppCompatTextView subUserSuccessNoteTv,
      @NonNull AppCompatTextView subUserSuccessTitleTv,
      @NonNull AppCompatImageView subUserSuccessTopIv,
      @NonNull AppCompatTextView subUserSuccessTopTv) {
    this.rootView = rootView;
    this.subUserSuccessLineView = subUserSuccessLineView;
    this.subUserSuccessLoginTv = subUserSuccessLoginTv;
    this.subUserSuccessMiddleLineView = subUserSuccessMiddleLineView;
    this.subUserSuccessNotNowTv = subUserSuccessNotNowTv;
    this.subUserSuccessNoteTv = subUserSuccessNoteTv;
    this.subUserSuccessTitleTv = subUserSuccessTitleTv;
    this.subUserSuccessTopIv = subUserSuccessTopIv;
    this.subUserSuccessTopTv = subUserSuccessTopTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubUserSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout attributes on the root element are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubUserSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false so that the call returns the layout
    // root rather than the parent, and it is then added by hand. Passing attachToParent as true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_sub_user_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubUserSuccessBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each lookup first stores its id, so after a break the id names the missing view. The code
    // after the block runs only on a miss, because the success path returns inside it.
    missingId: {
      id = R.id.sub_user_success_line_view;
      View subUserSuccessLineView = ViewBindings.findChildViewById(rootView, id);
      if (subUserSuccessLineView == null) {
        break missingId;
      }

      id = R.id.sub_user_success_login_tv;
      AppCompatTextView subUserSuccessLoginTv = ViewBindings.findChildViewById(rootView, id);
      if (subUserSuccessLoginTv == null) {
        break missingId;
      }

      id = R.id.sub_user_success_middle_line_view;
      View subUserSuccessMiddleLineView = ViewBindings.findChildViewById(rootView, id);
      if (subUserSuccessMiddleLineView == null) {
        break missingId;
      }

      id = R.id.sub_user_success_not_now_tv;
      AppCompatTextView subUserSuccessNotNowTv = ViewBindings.findChildViewById(rootView, id);
      if (subUserSuccessNotNowTv == null) {
        break missingId;
      }

      id = R.id.sub_user_success_note_tv;
      AppCompatTextView subUserSuccessNoteTv = ViewBindings.findChildViewById(rootView, id);
      if (subUserSuccessNoteTv == null) {
        break missingId;
      }

      id = R.id.sub_user_success_title_tv;
      AppCompatTextView subUserSuccessTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subUserSuccessTitleTv == null) {
        break missingId;
      }

      id = R.id.sub_user_success_top_iv;
      AppCompatImageView subUserSuccessTopIv = ViewBindings.findChildViewById(rootView, id);
      if (subUserSuccessTopIv == null) {
        break missingId;
      }

      id = R.id.sub_user_success_top_tv;
      AppCompatTextView subUserSuccessTopTv = ViewBindings.findChildViewById(rootView, id);
      if (subUserSuccessTopTv == null) {
        break missingId;
      }

      // Reached only when all eight views were found; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new DialogSubUserSuccessBinding((ConstraintLayout) rootView, subUserSuccessLineView,
          subUserSuccessLoginTv, subUserSuccessMiddleLineView, subUserSuccessNotNowTv,
          subUserSuccessNoteTv, subUserSuccessTitleTv, subUserSuccessTopIv, subUserSuccessTopTv);
    }
    // Turns the numeric id into its resource name so the exception message names the view
    // readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
