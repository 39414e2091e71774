/*
 * View binding for the empty-favorites placeholder layout, holding its root LinearLayout and the
 * single TextView found by id. The inflate overloads inflate the layout unattached, add it to the
 * parent only when asked, and then bind it. bind throws a NullPointerException naming the id when
 * the text view is absent.
 */
package com.tormenix.tape.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.tape.R;

public final class EmptyCollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFavoriteEmpty;

  private EmptyCollectBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFavoriteEmpty) {
    this.rootView = rootView;
    this.tvFavoriteEmpty = tvFavoriteEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so nothing supplies layout params and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; attachment happens through addView only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.empty_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyCollectBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block leads to the error path only when the lookup returns null.
    missingId: {
      id = R.id.tvFavoriteEmpty;
      TextView tvFavoriteEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvFavoriteEmpty == null) {
        break missingId;
      }

      // The cast requires the placeholder layout's root to be a LinearLayout.
      return new EmptyCollectBinding((LinearLayout) rootView, tvFavoriteEmpty);
    }
    // getResourceName turns the id into its full resource name so the message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
