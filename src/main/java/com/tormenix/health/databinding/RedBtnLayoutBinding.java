/*
 * Binds red_btn_layout, which is inflated straight into a required parent. inflate adds the
 * layout's content to parent and then binds from parent, so the holder's root is the caller's
 * container rather than a view of its own. bind can also be called on any view that already
 * contains ivLoading and tvLogin.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tormenix.health.R;

import java.util.Objects;

public final class RedBtnLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final TextView tvLogin;

  private RedBtnLayoutBinding(@NonNull View rootView, @NonNull ImageView ivLoading,
      @NonNull TextView tvLogin) {
    this.rootView = rootView;
    this.ivLoading = ivLoading;
    this.tvLogin = tvLogin;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RedBtnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with a NullPointerException whose message is "parent", before any
    // inflation.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated content to parent because a root is given.
    inflater.inflate(R.layout.red_btn_layout, parent);
    // Binding parent rather than the inflate result means getRoot returns parent.
    return bind(parent);
  }

  @NonNull
  public static RedBtnLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivLoading;
      ImageView ivLoading = (ImageView) rootView.findViewById(id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = (TextView) rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      // No cast is applied, so any View type can serve as the root.
      return new RedBtnLayoutBinding(rootView, ivLoading, tvLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
