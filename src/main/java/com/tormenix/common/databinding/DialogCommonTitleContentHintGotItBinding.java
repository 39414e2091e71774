/*
 * Binds the got-it hint dialog layout to its root ConstraintLayout and four child views. Callers
 * either inflate, which funnels into bind, or call bind on a view they already hold. bind checks
 * the four ids in order and throws a NullPointerException naming the first absent one, so a
 * returned instance has every field set.
 */
package com.tormenix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.common.R;

/**
 * A view binding class for the layout found in
 * layout/dialog_common_title_content_hint_got_it.xml.
 */
public final class DialogCommonTitleContentHintGotItBinding implements ViewBinding {
  /**
   * Returned by getRoot; filled from the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView commonHintGotItContentTv;

  @NonNull
  public final TextView commonHintGotItGetTv;

  @NonNull
  public final View commonHintGotItLine;

  @NonNull
  public final AppCompatTextView commonHintGotItTitleTv;

  /**
   * Reached only from bind after all four lookups succeeded, so it performs no checks of its own.
   */
  private DialogCommonTitleContentHintGotItBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView commonHintGotItContentTv, @NonNull TextView commonHintGotItGetTv,
      @NonNull View commonHintGotItLine, @NonNull AppCompatTextView commonHintGotItTitleTv) {
    this.rootView = rootView;
    this.commonHintGotItContentTv = commonHintGotItContentTv;
    this.commonHintGotItGetTv = commonHintGotItGetTv;
    this.commonHintGotItLine = commonHintGotItLine;
    this.commonHintGotItTitleTv = commonHintGotItTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonTitleContentHintGotItBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a root with no parent: no layout params are taken from a container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonTitleContentHintGotItBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached and added below only when requested; attaching requires parent
    // to be non-null.
    View root = inflater.inflate(R.layout.dialog_common_title_content_hint_got_it, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonTitleContentHintGotItBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The labeled block lets every failed lookup jump to the same error code with id still set to
    // the id that failed, instead of repeating the throw four times.
    missingId: {
      id = R.id.common_hint_got_it_content_tv;
      AppCompatTextView commonHintGotItContentTv = ViewBindings.findChildViewById(rootView, id);
      if (commonHintGotItContentTv == null) {
        break missingId;
      }

      id = R.id.common_hint_got_it_get_tv;
      TextView commonHintGotItGetTv = ViewBindings.findChildViewById(rootView, id);
      if (commonHintGotItGetTv == null) {
        break missingId;
      }

      id = R.id.common_hint_got_it_line;
      View commonHintGotItLine = ViewBindings.findChildViewById(rootView, id);
      if (commonHintGotItLine == null) {
        break missingId;
      }

      id = R.id.common_hint_got_it_title_tv;
      AppCompatTextView commonHintGotItTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (commonHintGotItTitleTv == null) {
        break missingId;
      }

      // The cast assumes the layout's top-level element is a ConstraintLayout; any other root type
      // would fail here with a ClassCastException.
      return new DialogCommonTitleContentHintGotItBinding((ConstraintLayout) rootView,
          commonHintGotItContentTv, commonHintGotItGetTv, commonHintGotItLine,
          commonHintGotItTitleTv);
    }
    // getResourceName turns the numeric id into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
