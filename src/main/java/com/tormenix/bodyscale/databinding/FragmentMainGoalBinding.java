/*
 * Binds the views of the fragment_main_goal layout to typed final fields, so callers reach them
 * without repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods or pass an already inflated tree to bind. Both paths end in bind, which resolves every
 * required id under the root in a fixed order and only then calls the private constructor. A
 * missing view stops binding with an exception naming its id, so any instance that is returned has
 * every field set.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tormenix.bodyscale.R;

/**
 * Holds only final view references. Nothing here reads or writes view contents; that is left to
 * whoever holds the binding.
 */
public final class FragmentMainGoalBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout. Callers reach it through getRoot, whose return
   * type narrows the View that ViewBinding declares.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider10;

  @NonNull
  public final View divider11;

  @NonNull
  public final View divider12;

  /**
   * This container and the five ConstraintLayout fields below it are found by id under the root.
   * Binding only stores the references, so setting their visibility or content is up to callers.
   */
  @NonNull
  public final ConstraintLayout hasSetBodyfat;

  @NonNull
  public final ConstraintLayout hasSetWeight;

  @NonNull
  public final ImageView imageView72;

  @NonNull
  public final ConstraintLayout isSetBodyfat;

  @NonNull
  public final ConstraintLayout isSetWeight;

  /**
   * Not looked up by id. bind casts the root itself into this field, so layoutRoot and getRoot()
   * return the same object.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final ConstraintLayout noSetBodyfat;

  @NonNull
  public final ConstraintLayout noSetWeight;

  @NonNull
  public final TextView reachGoalWeightTv;

  @NonNull
  public final TextView reachTimeTv;

  @NonNull
  public final TextView textView213;

  @NonNull
  public final TextView textView214;

  @NonNull
  public final TextView textView215;

  @NonNull
  public final TextView textView216;

  @NonNull
  public final TextView textView239;

  @NonNull
  public final TextView textView242;

  @NonNull
  public final TextView textView244;

  @NonNull
  public final TextView textView245;

  @NonNull
  public final TextView textView246;

  @NonNull
  public final TextView textView247;

  @NonNull
  public final TextView textView68;

  @NonNull
  public final TextView textView70;

  @NonNull
  public final TextView textView71;

  @NonNull
  public final TextView textView72;

  @NonNull
  public final TextView textView73;

  @NonNull
  public final TextView textView74;

  @NonNull
  public final TextView textView75;

  @NonNull
  public final TextView textView76;

  @NonNull
  public final TextView textView77;

  @NonNull
  public final TextView textView78;

  /**
   * Private, so bind is the only way to build an instance. It receives views that bind has already
   * checked for null and stores each one unchanged.
   */
  private FragmentMainGoalBinding(@NonNull ConstraintLayout rootView, @NonNull View divider10,
      @NonNull View divider11, @NonNull View divider12, @NonNull ConstraintLayout hasSetBodyfat,
      @NonNull ConstraintLayout hasSetWeight, @NonNull ImageView imageView72,
      @NonNull ConstraintLayout isSetBodyfat, @NonNull ConstraintLayout isSetWeight,
      @NonNull ConstraintLayout layoutRoot, @NonNull ConstraintLayout noSetBodyfat,
      @NonNull ConstraintLayout noSetWeight, @NonNull TextView reachGoalWeightTv,
      @NonNull TextView reachTimeTv, @NonNull TextView textView213, @NonNull TextView textView214,
      @NonNull TextView textView215, @NonNull TextView textView216, @NonNull TextView textView239,
      @NonNull TextView textView242, @NonNull TextView textView244, @NonNull TextView textView245,
      @NonNull TextView textView246, @NonNull TextView textView247, @NonNull TextView textView68,
      @NonNull TextView textView70, @NonNull TextView textView71, @NonNull TextView textView72,
      @NonNull TextView textView73, @NonNull TextView textView74, @NonNull TextView textView75,
      @NonNull TextView textView76, @NonNull TextView textView77, @NonNull TextView textView78) {
    this.rootView = rootView;
    this.divider10 = divider10;
    this.divider11 = divider11;
    this.divider12 = divider12;
    this.hasSetBodyfat = hasSetBodyfat;
    this.hasSetWeight = hasSetWeight;
    this.imageView72 = imageView72;
    this.isSetBodyfat = isSetBodyfat;
    this.isSetWeight = isSetWeight;
    this.layoutRoot = layoutRoot;
    this.noSetBodyfat = noSetBodyfat;
    this.noSetWeight = noSetWeight;
    this.reachGoalWeightTv = reachGoalWeightTv;
    this.reachTimeTv = reachTimeTv;
    this.textView213 = textView213;
    this.textView214 = textView214;
    this.textView215 = textView215;
    this.textView216 = textView216;
    this.textView239 = textView239;
    this.textView242 = textView242;
    this.textView244 = textView244;
    this.textView245 = textView245;
    this.textView246 = textView246;
    this.textView247 = textView247;
    this.textView68 = textView68;
    this.textView70 = textView70;
    this.textView71 = textView71;
    this.textView72 = textView72;
    this.textView73 = textView73;
    this.textView74 = textView74;
    this.textView75 = textView75;
    this.textView76 = textView76;
    this.textView77 = textView77;
    this.textView78 = textView78;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Same instance as layoutRoot, because bind passes the cast root for both parameters.
    return rootView;
  }

  @NonNull
  public static FragmentMainGoalBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from. The root's own
    // layout attributes therefore do not become params until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false lets the parent supply layout params
    // for the root while keeping it detached. Attaching happens in the next step, and only if
    // asked.
    View root = inflater.inflate(R.layout.fragment_main_goal, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null; a null parent here throws
      // NullPointerException before any view is bound.
      parent.addView(root);
    }
    // Binding runs after attachment, so a missing view is reported even though the root has
    // already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMainGoalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.divider10;
      // findViewById checks the root itself and then its descendants, so an id placed on the root
      // would also satisfy a lookup.
      View divider10 = rootView.findViewById(id);
      if (divider10 == null) {
        break missingId;
      }

      id = R.id.divider11;
      View divider11 = rootView.findViewById(id);
      if (divider11 == null) {
        break missingId;
      }

      id = R.id.divider12;
      View divider12 = rootView.findViewById(id);
      if (divider12 == null) {
        break missingId;
      }

      id = R.id.has_set_bodyfat;
      ConstraintLayout hasSetBodyfat = rootView.findViewById(id);
      if (hasSetBodyfat == null) {
        break missingId;
      }

      id = R.id.has_set_weight;
      ConstraintLayout hasSetWeight = rootView.findViewById(id);
      if (hasSetWeight == null) {
        break missingId;
      }

      id = R.id.imageView72;
      ImageView imageView72 = rootView.findViewById(id);
      if (imageView72 == null) {
        break missingId;
      }

      id = R.id.is_set_bodyfat;
      ConstraintLayout isSetBodyfat = rootView.findViewById(id);
      if (isSetBodyfat == null) {
        break missingId;
      }

      id = R.id.is_set_weight;
      ConstraintLayout isSetWeight = rootView.findViewById(id);
      if (isSetWeight == null) {
        break missingId;
      }

      // Cast rather than looked up. If the inflated root is not a ConstraintLayout, this throws
      // ClassCastException instead of the missing-view error, and only after the eight lookups
      // above have succeeded.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.no_set_bodyfat;
      ConstraintLayout noSetBodyfat = rootView.findViewById(id);
      if (noSetBodyfat == null) {
        break missingId;
      }

      id = R.id.no_set_weight;
      ConstraintLayout noSetWeight = rootView.findViewById(id);
      if (noSetWeight == null) {
        break missingId;
      }

      id = R.id.reach_goal_weight_tv;
      TextView reachGoalWeightTv = rootView.findViewById(id);
      if (reachGoalWeightTv == null) {
        break missingId;
      }

      id = R.id.reach_time_tv;
      TextView reachTimeTv = rootView.findViewById(id);
      if (reachTimeTv == null) {
        break missingId;
      }

      id = R.id.textView213;
      TextView textView213 = rootView.findViewById(id);
      if (textView213 == null) {
        break missingId;
      }

      id = R.id.textView214;
      TextView textView214 = rootView.findViewById(id);
      if (textView214 == null) {
        break missingId;
      }

      id = R.id.textView215;
      TextView textView215 = rootView.findViewById(id);
      if (textView215 == null) {
        break missingId;
      }

      id = R.id.textView216;
      TextView textView216 = rootView.findViewById(id);
      if (textView216 == null) {
        break missingId;
      }

      id = R.id.textView239;
      TextView textView239 = rootView.findViewById(id);
      if (textView239 == null) {
        break missingId;
      }

      id = R.id.textView242;
      TextView textView242 = rootView.findViewById(id);
      if (textView242 == null) {
        break missingId;
      }

      id = R.id.textView244;
      TextView textView244 = rootView.findViewById(id);
      if (textView244 == null) {
        break missingId;
      }

      id = R.id.textView245;
      TextView textView245 = rootView.findViewById(id);
      if (textView245 == null) {
        break missingId;
      }

      id = R.id.textView246;
      TextView textView246 = rootView.findViewById(id);
      if (textView246 == null) {
        break missingId;
      }

      id = R.id.textView247;
      TextView textView247 = rootView.findViewById(id);
      if (textView247 == null) {
        break missingId;
      }

      id = R.id.textView68;
      TextView textView68 = rootView.findViewById(id);
      if (textView68 == null) {
        break missingId;
      }

      id = R.id.textView70;
      TextView textView70 = rootView.findViewById(id);
      if (textView70 == null) {
        break missingId;
      }

      id = R.id.textView71;
      TextView textView71 = rootView.findViewById(id);
      if (textView71 == null) {
        break missingId;
      }

      id = R.id.textView72;
      TextView textView72 = rootView.findViewById(id);
      if (textView72 == null) {
        break missingId;
      }

      id = R.id.textView73;
      TextView textView73 = rootView.findViewById(id);
      if (textView73 == null) {
        break missingId;
      }

      id = R.id.textView74;
      TextView textView74 = rootView.findViewById(id);
      if (textView74 == null) {
        break missingId;
      }

      id = R.id.textView75;
      TextView textView75 = rootView.findViewById(id);
      if (textView75 == null) {
        break missingId;
      }

      id = R.id.textView76;
      TextView textView76 = rootView.findViewById(id);
      if (textView76 == null) {
        break missingId;
      }

      id = R.id.textView77;
      TextView textView77 = rootView.findViewById(id);
      if (textView77 == null) {
        break missingId;
      }

      id = R.id.textView78;
      TextView textView78 = rootView.findViewById(id);
      if (textView78 == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. The root is passed twice, once as
      // rootView and once as layoutRoot, which is why getRoot and layoutRoot agree.
      return new FragmentMainGoalBinding((ConstraintLayout) rootView, divider10, divider11,
          divider12, hasSetBodyfat, hasSetWeight, imageView72, isSetBodyfat, isSetWeight,
          layoutRoot, noSetBodyfat, noSetWeight, reachGoalWeightTv, reachTimeTv, textView213,
          textView214, textView215, textView216, textView239, textView242, textView244, textView245,
          textView246, textView247, textView68, textView70, textView71, textView72, textView73,
          textView74, textView75, textView76, textView77, textView78);
    }
    // id still holds the value from the check that broke out, so the message names the first
    // missing view in lookup order. For example, if both has_set_weight and textView68 are absent,
    // the message names has_set_weight, because its check runs earlier. getResourceName gives the
    // full package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown before any constructor call, so a failed bind never yields a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
