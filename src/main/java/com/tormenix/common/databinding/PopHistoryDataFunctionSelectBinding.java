/*
 * Wraps the pop_history_data_function_select layout in typed fields: a ConstraintLayout root and
 * three ConstraintLayout groups. The compare group has only an image view, while the delete and
 * export groups each have an image view and a text view. The inflate overloads inflate the layout
 * and call bind. bind resolves the eight children in a fixed order and passes them to the private
 * constructor, or throws naming the first one it cannot find. getRoot returns the root.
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

public final class PopHistoryDataFunctionSelectBinding implements ViewBinding {
  /**
   * Private root, exposed only through getRoot as the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout popFunctionCompareCl;

  /**
   * No text view is bound for the compare group, unlike the delete and export groups.
   */
  @NonNull
  public final AppCompatImageView popFunctionCompareIv;

  @NonNull
  public final ConstraintLayout popFunctionDeleteCl;

  @NonNull
  public final AppCompatImageView popFunctionDeleteIv;

  @NonNull
  public final AppCompatTextView popFunctionDeleteTv;

  @NonNull
  public final ConstraintLayout popFunctionExportCl;

  @NonNull
  public final AppCompatImageView popFunctionExportIv;

  @NonNull
  public final AppCompatTextView popFunctionExportTv;

  /**
   * Called only by bind after every lookup has returned a view, so none of the nine arguments is
   * null.
   */
  private PopHistoryDataFunctionSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout popFunctionCompareCl,
      @NonNull AppCompatImageView popFunctionCompareIv,
      @NonNull ConstraintLayout popFunctionDeleteCl,
      @NonNull AppCompatImageView popFunctionDeleteIv,
      @NonNull AppCompatTextView popFunctionDeleteTv,
      @NonNull ConstraintLayout popFunctionExportCl,
      @NonNull AppCompatImageView popFunctionExportIv,
      @NonNull AppCompatTextView popFunctionExportTv) {
    this.rootView = rootView;
    this.popFunctionCompareCl = popFunctionCompareCl;
    this.popFunctionCompareIv = popFunctionCompareIv;
    this.popFunctionDeleteCl = popFunctionDeleteCl;
    this.popFunctionDeleteIv = popFunctionDeleteIv;
    this.popFunctionDeleteTv = popFunctionDeleteTv;
    this.popFunctionExportCl = popFunctionExportCl;
    this.popFunctionExportIv = popFunctionExportIv;
    this.popFunctionExportTv = popFunctionExportTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopHistoryDataFunctionSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes yield no LayoutParams, and the root is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopHistoryDataFunctionSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent only lets it create fitting LayoutParams.
    // Attachment is done manually below, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_history_data_function_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopHistoryDataFunctionSelectBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // The lookups go compare, delete, then export, each group before its image and text views. For
    // example, if only pop_function_export_tv is absent, the first seven lookups succeed and id
    // ends holding pop_function_export_tv when the block is left.
    missingId: {
      id = R.id.pop_function_compare_cl;
      // findChildViewById is generic, so a view with this id but a different class would throw
      // ClassCastException at this assignment instead of returning null.
      ConstraintLayout popFunctionCompareCl = ViewBindings.findChildViewById(rootView, id);
      if (popFunctionCompareCl == null) {
        break missingId;
      }

      id = R.id.pop_function_compare_iv;
      AppCompatImageView popFunctionCompareIv = ViewBindings.findChildViewById(rootView, id);
      if (popFunctionCompareIv == null) {
        break missingId;
      }

      id = R.id.pop_function_delete_cl;
      ConstraintLayout popFunctionDeleteCl = ViewBindings.findChildViewById(rootView, id);
      if (popFunctionDeleteCl == null) {
        break missingId;
      }

      id = R.id.pop_function_delete_iv;
      AppCompatImageView popFunctionDeleteIv = ViewBindings.findChildViewById(rootView, id);
      if (popFunctionDeleteIv == null) {
        break missingId;
      }

      id = R.id.pop_function_delete_tv;
      AppCompatTextView popFunctionDeleteTv = ViewBindings.findChildViewById(rootView, id);
      if (popFunctionDeleteTv == null) {
        break missingId;
      }

      id = R.id.pop_function_export_cl;
      ConstraintLayout popFunctionExportCl = ViewBindings.findChildViewById(rootView, id);
      if (popFunctionExportCl == null) {
        break missingId;
      }

      id = R.id.pop_function_export_iv;
      AppCompatImageView popFunctionExportIv = ViewBindings.findChildViewById(rootView, id);
      if (popFunctionExportIv == null) {
        break missingId;
      }

      id = R.id.pop_function_export_tv;
      AppCompatTextView popFunctionExportTv = ViewBindings.findChildViewById(rootView, id);
      if (popFunctionExportTv == null) {
        break missingId;
      }

      // This cast requires the inflated root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new PopHistoryDataFunctionSelectBinding((ConstraintLayout) rootView,
          popFunctionCompareCl, popFunctionCompareIv, popFunctionDeleteCl, popFunctionDeleteIv,
          popFunctionDeleteTv, popFunctionExportCl, popFunctionExportIv, popFunctionExportTv);
    }
    // The id left by the failing lookup becomes its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
