/*
 * Binds header_distribution_tip, a layout whose root is itself the only bound view, a TextView, so
 * bind does no child lookup and rootView and tvTip refer to the same object.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tormenix.bodyscale.R;

public final class HeaderDistributionTipBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTip;

  private HeaderDistributionTipBinding(@NonNull TextView rootView, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderDistributionTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderDistributionTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root; attaching afterwards by hand
    // means attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.header_distribution_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderDistributionTipBinding bind(@NonNull View rootView) {
    // @NonNull does not stop a null at run time, so a null view is reported here by name instead
    // of surfacing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view that is not a TextView fails here with ClassCastException.
    TextView tvTip = (TextView) rootView;

    return new HeaderDistributionTipBinding((TextView) rootView, tvTip);
  }
}
