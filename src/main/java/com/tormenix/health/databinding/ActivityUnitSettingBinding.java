/*
 * Gives typed access to the views of activity_unit_setting. Both inflate overloads inflate the
 * layout and hand its root to bind. bind looks up seven views in field order and either builds the
 * binding or throws, naming the first id it could not find. The binding only keeps the root and
 * those views in final fields.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tormenix.health.R;

/**
 * View binding for R.layout.activity_unit_setting: the back arrow and one radio button per weight
 * unit (kg, lb, st:lb, st) and height unit (cm, inch).
 */
public final class ActivityUnitSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView51;

  @NonNull
  public final RadioButton radioButtonCm;

  @NonNull
  public final RadioButton radioButtonInch;

  @NonNull
  public final RadioButton radioButtonKg;

  @NonNull
  public final RadioButton radioButtonLb;

  @NonNull
  public final RadioButton radioButtonSt;

  @NonNull
  public final RadioButton radioButtonStLb;

  private ActivityUnitSettingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView51, @NonNull RadioButton radioButtonCm, @NonNull RadioButton radioButtonInch, @NonNull RadioButton radioButtonKg, @NonNull RadioButton radioButtonLb, @NonNull RadioButton radioButtonSt, @NonNull RadioButton radioButtonStLb) {
    this.rootView = rootView;
    this.imageView51 = imageView51;
    this.radioButtonCm = radioButtonCm;
    this.radioButtonInch = radioButtonInch;
    this.radioButtonKg = radioButtonKg;
    this.radioButtonLb = radioButtonLb;
    this.radioButtonSt = radioButtonSt;
    this.radioButtonStLb = radioButtonStLb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnitSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnitSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so parent only supplies layout params; attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.activity_unit_setting, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnitSettingBinding bind(@NonNull View rootView) {
    int id;
    // Inside this labeled block, any null lookup breaks out with id still holding the view just
    // searched, so the error below names that view.
    missingId: {
      id = R.id.imageView51;
      ImageView imageView51 = rootView.findViewById(id);
      if (imageView51 == null) {
        break missingId;
      }

      id = R.id.radioButtonCm;
      RadioButton radioButtonCm = rootView.findViewById(id);
      if (radioButtonCm == null) {
        break missingId;
      }

      id = R.id.radioButtonInch;
      RadioButton radioButtonInch = rootView.findViewById(id);
      if (radioButtonInch == null) {
        break missingId;
      }

      id = R.id.radioButtonKg;
      RadioButton radioButtonKg = rootView.findViewById(id);
      if (radioButtonKg == null) {
        break missingId;
      }

      id = R.id.radioButtonLb;
      RadioButton radioButtonLb = rootView.findViewById(id);
      if (radioButtonLb == null) {
        break missingId;
      }

      id = R.id.radioButtonSt;
      RadioButton radioButtonSt = rootView.findViewById(id);
      if (radioButtonSt == null) {
        break missingId;
      }

      id = R.id.radioButtonStLb;
      RadioButton radioButtonStLb = rootView.findViewById(id);
      if (radioButtonStLb == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; another root type throws
      // ClassCastException.
      return new ActivityUnitSettingBinding((ConstraintLayout) rootView, imageView51, radioButtonCm, radioButtonInch, radioButtonKg, radioButtonLb, radioButtonSt, radioButtonStLb);
    }
    // Example: if radioButtonSt is absent, the first five lookups succeed, id is
    // R.id.radioButtonSt, and getResourceName gives its name in package:id/radioButtonSt form.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers see a missing view as that type and not as a
    // resource error.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
