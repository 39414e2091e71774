/*
 * Holds typed references to the views of the fragment_goal layout, so callers reach them as fields
 * instead of repeated lookups. Either inflate method creates the layout and passes its root to
 * bind. bind finds each required child by id in a fixed order and hands them all to the private
 * constructor. If any lookup returns null, bind throws a NullPointerException naming that id's
 * resource name. The root must itself be a ConstraintLayout, since bind casts it to one and
 * getRoot returns it as that type.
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

public final class FragmentGoalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout hasDataGoalModule;

  @NonNull
  public final ImageView imageView101;

  @NonNull
  public final ImageView imageView102;

  @NonNull
  public final ImageView imageView96;

  @NonNull
  public final ImageView imageView97;

  @NonNull
  public final TextView textView144;

  @NonNull
  public final TextView textView145;

  @NonNull
  public final TextView textView147;

  @NonNull
  public final TextView textView148;

  @NonNull
  public final TextView textView149;

  @NonNull
  public final TextView textView150;

  @NonNull
  public final TextView textView151;

  @NonNull
  public final TextView textView152;

  @NonNull
  public final TextView textView251;

  @NonNull
  public final TextView textView252;

  @NonNull
  public final TextView textView256;

  @NonNull
  public final TextView textView257;

  @NonNull
  public final TextView textView258;

  /**
   * Private, so instances come only from bind, which has already checked every view for null.
   */
  private FragmentGoalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout hasDataGoalModule, @NonNull ImageView imageView101,
      @NonNull ImageView imageView102, @NonNull ImageView imageView96,
      @NonNull ImageView imageView97, @NonNull TextView textView144, @NonNull TextView textView145,
      @NonNull TextView textView147, @NonNull TextView textView148, @NonNull TextView textView149,
      @NonNull TextView textView150, @NonNull TextView textView151, @NonNull TextView textView152,
      @NonNull TextView textView251, @NonNull TextView textView252, @NonNull TextView textView256,
      @NonNull TextView textView257, @NonNull TextView textView258) {
    this.rootView = rootView;
    this.hasDataGoalModule = hasDataGoalModule;
    this.imageView101 = imageView101;
    this.imageView102 = imageView102;
    this.imageView96 = imageView96;
    this.imageView97 = imageView97;
    this.textView144 = textView144;
    this.textView145 = textView145;
    this.textView147 = textView147;
    this.textView148 = textView148;
    this.textView149 = textView149;
    this.textView150 = textView150;
    this.textView151 = textView151;
    this.textView152 = textView152;
    this.textView251 = textView251;
    this.textView252 = textView252;
    this.textView256 = textView256;
    this.textView257 = textView257;
    this.textView258 = textView258;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false still uses parent to build the root's layout params. The view is then
    // added by hand, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_goal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoalBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block, skipping the return and reaching the
    // throw below while id still holds the id that was not found.
    missingId: {
      id = R.id.has_data_goal_module;
      // The cast throws ClassCastException if a view with this id exists but is of another type;
      // only a view that is absent is reported through the missingId path.
      ConstraintLayout hasDataGoalModule = (ConstraintLayout) rootView.findViewById(id);
      if (hasDataGoalModule == null) {
        break missingId;
      }

      id = R.id.imageView101;
      ImageView imageView101 = (ImageView) rootView.findViewById(id);
      if (imageView101 == null) {
        break missingId;
      }

      id = R.id.imageView102;
      ImageView imageView102 = (ImageView) rootView.findViewById(id);
      if (imageView102 == null) {
        break missingId;
      }

      id = R.id.imageView96;
      ImageView imageView96 = (ImageView) rootView.findViewById(id);
      if (imageView96 == null) {
        break missingId;
      }

      id = R.id.imageView97;
      ImageView imageView97 = (ImageView) rootView.findViewById(id);
      if (imageView97 == null) {
        break missingId;
      }

      id = R.id.textView144;
      TextView textView144 = (TextView) rootView.findViewById(id);
      if (textView144 == null) {
        break missingId;
      }

      id = R.id.textView145;
      TextView textView145 = (TextView) rootView.findViewById(id);
      if (textView145 == null) {
        break missingId;
      }

      id = R.id.textView147;
      TextView textView147 = (TextView) rootView.findViewById(id);
      if (textView147 == null) {
        break missingId;
      }

      id = R.id.textView148;
      TextView textView148 = (TextView) rootView.findViewById(id);
      if (textView148 == null) {
        break missingId;
      }

      id = R.id.textView149;
      TextView textView149 = (TextView) rootView.findViewById(id);
      if (textView149 == null) {
        break missingId;
      }

      id = R.id.textView150;
      TextView textView150 = (TextView) rootView.findViewById(id);
      if (textView150 == null) {
        break missingId;
      }

      id = R.id.textView151;
      TextView textView151 = (TextView) rootView.findViewById(id);
      if (textView151 == null) {
        break missingId;
      }

      id = R.id.textView152;
      TextView textView152 = (TextView) rootView.findViewById(id);
      if (textView152 == null) {
        break missingId;
      }

      id = R.id.textView251;
      TextView textView251 = (TextView) rootView.findViewById(id);
      if (textView251 == null) {
        break missingId;
      }

      id = R.id.textView252;
      TextView textView252 = (TextView) rootView.findViewById(id);
      if (textView252 == null) {
        break missingId;
      }

      id = R.id.textView256;
      TextView textView256 = (TextView) rootView.findViewById(id);
      if (textView256 == null) {
        break missingId;
      }

      id = R.id.textView257;
      TextView textView257 = (TextView) rootView.findViewById(id);
      if (textView257 == null) {
        break missingId;
      }

      id = R.id.textView258;
      TextView textView258 = (TextView) rootView.findViewById(id);
      if (textView258 == null) {
        break missingId;
      }

      // Casting rootView here means a root of any other type fails with ClassCastException, even
      // when all children were found.
      return new FragmentGoalBinding((ConstraintLayout) rootView, hasDataGoalModule, imageView101,
          imageView102, imageView96, imageView97, textView144, textView145, textView147,
          textView148, textView149, textView150, textView151, textView152, textView251, textView252,
          textView256, textView257, textView258);
    }
    // The local variable can share the label's name because Java keeps labels in a separate
    // namespace. getResourceName turns the numeric id into its package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Being unchecked, this exception surfaces a missing required view at bind time rather than as
    // a null field used later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
