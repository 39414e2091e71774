/*
 * View binding for the feedback-notice fragment layout. It finds the refresh layout and the list
 * by id, then wraps them with the root. Lookups run in a fixed order, and the first view not found
 * ends bind with a NullPointerException naming its resource. inflate creates the tree, attaches it
 * to the parent itself if asked, and binds the result.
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
 * Holds the views of fragment_notify: the feedback notices list and its refresh layout.
 */
public final class FragmentNotifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshNotify;

  @NonNull
  public final RecyclerView recycleView;

  private FragmentNotifyBinding(@NonNull LinearLayout rootView, @NonNull SmartRefreshLayout refreshNotify, @NonNull RecyclerView recycleView) {
    this.rootView = rootView;
    this.refreshNotify = refreshNotify;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, when given, supplies the root's layout params. Attaching is done separately by
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotifyBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id set to the view it was looking for, so
    // one error path serves both lookups.
    missingId: {
      id = R.id.refresh_notify;
      SmartRefreshLayout refreshNotify = ViewBindings.findChildViewById(rootView, id);
      if (refreshNotify == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new FragmentNotifyBinding((LinearLayout) rootView, refreshNotify, recycleView);
    }
    // Example: when refresh_notify itself is missing, id still holds refresh_notify, and the
    // message reports that name without trying recycle_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
