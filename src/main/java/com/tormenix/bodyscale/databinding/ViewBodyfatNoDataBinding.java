/*
 * Binds a layout of three image views and two text views under a LinearLayout root. Instances come
 * only from bind, reached directly or through either inflate overload. bind looks up each of the
 * five ids and throws with the name of the first absent one, so a returned object has every field
 * set.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tormenix.bodyscale.R;

public final class ViewBodyfatNoDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView65;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView8;

  /**
   * Only bind calls this, after each argument was found non-null.
   */
  private ViewBodyfatNoDataBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView2,
      @NonNull ImageView imageView5, @NonNull ImageView imageView65, @NonNull TextView textView2,
      @NonNull TextView textView8) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.imageView5 = imageView5;
    this.imageView65 = imageView65;
    this.textView2 = textView2;
    this.textView8 = textView8;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBodyfatNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBodyfatNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that bind receives its root. A true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.view_bodyfat_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBodyfatNoDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Ids such as imageView2 and textView2 are also used by another binding in this package. Each
    // lookup searches only rootView and its descendants, so the match comes from this layout's
    // views.
    missingId: {
      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = rootView.findViewById(id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageView65;
      ImageView imageView65 = rootView.findViewById(id);
      if (imageView65 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      return new ViewBodyfatNoDataBinding((LinearLayout) rootView, imageView2, imageView5, imageView65,
          textView2, textView8);
    }
    // getResourceName gives the full resource name, for example one ending in imageView65 when
    // only that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
