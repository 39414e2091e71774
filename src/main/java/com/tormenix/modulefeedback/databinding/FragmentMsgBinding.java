/*
 * View binding for the message fragment layout. bind looks up the refresh layout and the list
 * under the given root and returns a holder for them, throwing if either view is absent. inflate
 * builds the view tree first, adds it to the parent by hand when asked, and then calls bind on it.
 */
package com.tormenix.modulefeedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tormenix.modulefeedback.R;

import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Holds the views of fragment_msg: the message list and its refresh layout.
 */
public final class FragmentMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshMsg;

  @NonNull
  public final RecyclerView recycleView;

  private FragmentMsgBinding(@NonNull LinearLayout rootView, @NonNull SmartRefreshLayout refreshMsg, @NonNull RecyclerView recycleView) {
    this.rootView = rootView;
    this.refreshMsg = refreshMsg;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent with false gives the root its layout params without attaching it.
    // Attaching happens below, and there parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMsgBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump to the shared error path, with id still
    // naming the view that was not found.
    missingId: {
      id = R.id.refresh_msg;
      SmartRefreshLayout refreshMsg = ViewBindings.findChildViewById(rootView, id);
      if (refreshMsg == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentMsgBinding((LinearLayout) rootView, refreshMsg, recycleView);
    }
    // Example: if refresh_msg is found but recycle_view is not, id holds recycle_view here and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
