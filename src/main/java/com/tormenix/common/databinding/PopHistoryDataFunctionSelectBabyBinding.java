/*
 * Binds the pop_history_data_function_select_baby layout to typed fields: a ConstraintLayout root
 * with one ConstraintLayout group, one image view and one text view. The inflate overloads inflate
 * the layout and delegate to bind. bind finds the three children in order and builds the instance
 * through the private constructor, or throws if one is absent. getRoot gives back the root view.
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

public final class PopHistoryDataFunctionSelectBabyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout popFunctionDeleteBabyCl;

  @NonNull
  public final AppCompatImageView popFunctionDeleteBabyIv;

  @NonNull
  public final AppCompatTextView popFunctionDeleteBabyTv;

  /**
   * Reached only from bind after all three lookups succeeded, so every field it sets is non-null.
   */
  private PopHistoryDataFunctionSelectBabyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout popFunctionDeleteBabyCl,
      @NonNull AppCompatImageView popFunctionDeleteBabyIv,
      @NonNull AppCompatTextView popFunctionDeleteBabyTv) {
    this.rootView = rootView;
    this.popFunctionDeleteBabyCl = popFunctionDeleteBabyCl;
    this.popFunctionDeleteBabyIv = popFunctionDeleteBabyIv;
    this.popFunctionDeleteBabyTv = popFunctionDeleteBabyTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopHistoryDataFunctionSelectBabyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no LayoutParams from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopHistoryDataFunctionSelectBabyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false for the inflater; the parent only supplies LayoutParams, and
    // attaching happens below when requested, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_history_data_function_select_baby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopHistoryDataFunctionSelectBabyBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // If pop_function_delete_baby_cl is found but pop_function_delete_baby_iv is not, the break
    // leaves id at the image view's id, and later lookups are skipped.
    missingId: {
      id = R.id.pop_function_delete_baby_cl;
      ConstraintLayout popFunctionDeleteBabyCl = ViewBindings.findChildViewById(rootView, id);
      if (popFunctionDeleteBabyCl == null) {
        break missingId;
      }

      id = R.id.pop_function_delete_baby_iv;
      AppCompatImageView popFunctionDeleteBabyIv = ViewBindings.findChildViewById(rootView, id);
      if (popFunctionDeleteBabyIv == null) {
        break missingId;
      }

      id = R.id.pop_function_delete_baby_tv;
      AppCompatTextView popFunctionDeleteBabyTv = ViewBindings.findChildViewById(rootView, id);
      if (popFunctionDeleteBabyTv == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new PopHistoryDataFunctionSelectBabyBinding((ConstraintLayout) rootView,
          popFunctionDeleteBabyCl, popFunctionDeleteBabyIv, popFunctionDeleteBabyTv);
    }
    // The message carries the full resource name of the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
