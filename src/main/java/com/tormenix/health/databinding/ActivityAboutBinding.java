/*
 * View binding for R.layout.activity_about that holds the root ConstraintLayout and seven child
 * views as non-null fields. Both inflate overloads end in bind, which looks up each child by id in
 * a fixed order. If any child is absent, bind throws a NullPointerException naming the first
 * missing id, so a binding object exists only when every view is present.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tormenix.health.R;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView imageView46;

  @NonNull
  public final ImageView imageView49;

  @NonNull
  public final TextView textView168;

  @NonNull
  public final TextView textView174;

  @NonNull
  public final TextView textView175;

  @NonNull
  public final TextView textView178;

  private ActivityAboutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ImageView imageView46, @NonNull ImageView imageView49,
      @NonNull TextView textView168, @NonNull TextView textView174, @NonNull TextView textView175,
      @NonNull TextView textView178) {
    this.rootView = rootView;
    this.back = back;
    this.imageView46 = imageView46;
    this.imageView49 = imageView49;
    this.textView168 = textView168;
    this.textView174 = textView174;
    this.textView175 = textView175;
    this.textView178 = textView178;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, so the root's layout
    // attributes from the XML are not applied until the view is attached somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root, which is what bind needs;
    // attaching is then done by hand with addView.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the id it is about to look up before searching, so breaking out of this
    // labeled block leaves id pointing at the missing view for the error below.
    missingId: {
      // This id comes from the com.tormenix.tape R class, not this module's R.
      id = com.tormenix.tape.R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.imageView46;
      ImageView imageView46 = rootView.findViewById(id);
      if (imageView46 == null) {
        break missingId;
      }

      id = R.id.imageView49;
      ImageView imageView49 = rootView.findViewById(id);
      if (imageView49 == null) {
        break missingId;
      }

      id = R.id.textView168;
      TextView textView168 = rootView.findViewById(id);
      if (textView168 == null) {
        break missingId;
      }

      id = R.id.textView174;
      TextView textView174 = rootView.findViewById(id);
      if (textView174 == null) {
        break missingId;
      }

      id = R.id.textView175;
      TextView textView175 = rootView.findViewById(id);
      if (textView175 == null) {
        break missingId;
      }

      id = R.id.textView178;
      TextView textView178 = rootView.findViewById(id);
      if (textView178 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view whose root is another type fails
      // here with a ClassCastException.
      return new ActivityAboutBinding((ConstraintLayout) rootView, back, imageView46, imageView49,
          textView168, textView174, textView175, textView178);
    }
    // getResourceName turns the numeric id into its package:type/name form so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
