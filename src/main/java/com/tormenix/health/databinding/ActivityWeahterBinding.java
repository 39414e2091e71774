/*
 * View binding for a weather screen whose root is a LinearLayout. Both inflate overloads end in
 * bind, which looks up seven required child views by id in a fixed order. If all are found, bind
 * wraps them; if any is missing, bind throws with that view's resource name. The resulting object
 * only holds these view references and adds no state or behaviour of its own.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tormenix.health.R;

public final class ActivityWeahterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView finishBtn;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView ivWeather;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvWeather;

  private ActivityWeahterBinding(@NonNull LinearLayout rootView, @NonNull ImageView finishBtn,
      @NonNull ImageView imageView6, @NonNull ImageView ivWeather, @NonNull LinearLayout llAddress,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvAddress,
      @NonNull TextView tvWeather) {
    this.rootView = rootView;
    this.finishBtn = finishBtn;
    this.imageView6 = imageView6;
    this.ivWeather = ivWeather;
    this.llAddress = llAddress;
    this.recyclerView = recyclerView;
    this.tvAddress = tvAddress;
    this.tvWeather = tvWeather;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeahterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeahterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only for layout params. Attaching is done by hand below, so the root is
    // attached at most once.
    View root = inflater.inflate(R.layout.activity_weahter, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeahterBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.finish_btn;
      // The lookups run in declaration order, and the first null one decides the reported id. For
      // example, if only tvAddress is missing, the error names R.id.tvAddress.
      ImageView finishBtn = rootView.findViewById(id);
      if (finishBtn == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = rootView.findViewById(id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.ivWeather;
      ImageView ivWeather = rootView.findViewById(id);
      if (ivWeather == null) {
        break missingId;
      }

      id = R.id.llAddress;
      LinearLayout llAddress = rootView.findViewById(id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvWeather;
      TextView tvWeather = rootView.findViewById(id);
      if (tvWeather == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout, so a root of any other type throws
      // ClassCastException here.
      return new ActivityWeahterBinding((LinearLayout) rootView, finishBtn, imageView6, ivWeather,
          llAddress, recyclerView, tvAddress, tvWeather);
    }
    // getResourceName returns the full package:type/entry name, which makes the message point at
    // the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
