/*
 * Binds the tape_dialog_tape_guide layout to a close image, a page indicator and a pager, all
 * under a LinearLayout root. inflate creates the tree and passes its root to bind. bind checks the
 * three ids in order, stopping at the first one not found. It either returns a binding with all
 * three fields set or throws a NullPointerException naming that id.
 */
package com.tormenix.tape.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.common.view.SelfFixViewPager;
import com.tormenix.tape.R;
import com.zhpan.indicator.IndicatorView;

public final class TapeDialogTapeGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final IndicatorView indicatorView;

  @NonNull
  public final SelfFixViewPager viewPager;

  private TapeDialogTapeGuideBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose,
      @NonNull IndicatorView indicatorView, @NonNull SelfFixViewPager viewPager) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.indicatorView = indicatorView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TapeDialogTapeGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, this returns a detached root that a dialog can use as its
    // content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TapeDialogTapeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, shapes the root's layout params during inflation, while the separate
    // addView keeps attaching optional.
    View root = inflater.inflate(R.layout.tape_dialog_tape_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TapeDialogTapeGuideBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The close image is checked first, so its absence is reported before any problem with the
      // indicator or pager.
      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.indicatorView;
      IndicatorView indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // The pager is assigned to a SelfFixViewPager local, so a plain view of another class under
      // this id throws ClassCastException.
      SelfFixViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // All three children were found. The root is cast to LinearLayout, which fails if the
      // layout's top element is another class.
      return new TapeDialogTapeGuideBinding((LinearLayout) rootView, imgClose, indicatorView,
          viewPager);
    }
    // id still names the failed lookup, which turns the numeric id into a readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
