/*
 * Gives a screen typed access to its fifteen child views. Among them are a TitleBar, a name
 * EditText, boy and girl RadioButtons, a RadioGroup, birthday and height rows and a save Button.
 * Either inflate overload builds the tree and hands its root to bind, which looks up every view by
 * id. A binding is built only if all fifteen are found. The fields are final and set once in the
 * private constructor, so a binding matches the tree it was bound from.
 */
package com.tormenix.tape.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.tormenix.tape.R;

/**
 * A view binding for tape_activity_tape_add_members.xml
 */
public final class TapeActivityTapeAddMembersBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind obtains it by casting the view it receives, which throws
   * ClassCastException if that view is not a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field's declared type must match the view class used in the layout, because the typed
   * findViewById results in bind are cast on assignment.
   */
  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView imageView107;

  @NonNull
  public final ImageView imageView108;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ConstraintLayout llBirthday;

  @NonNull
  public final ConstraintLayout llCm;

  @NonNull
  public final ConstraintLayout llHeight;

  @NonNull
  public final LinearLayout llSportMode;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbBoy;

  @NonNull
  public final RadioButton rbGirl;

  @NonNull
  public final TitleBar tb;

  @NonNull
  public final TextView tvBirthDay;

  @NonNull
  public final TextView tvHeight;

  /**
   * Private, so bind is the only way to create a binding, and it passes each view only after its
   * null check.
   */
  private TapeActivityTapeAddMembersBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull EditText etName, @NonNull ImageView imageView107, @NonNull ImageView imageView108,
      @NonNull ImageView imgAdd, @NonNull ConstraintLayout llBirthday,
      @NonNull ConstraintLayout llCm, @NonNull ConstraintLayout llHeight,
      @NonNull LinearLayout llSportMode, @NonNull RadioGroup radioGroup, @NonNull RadioButton rbBoy,
      @NonNull RadioButton rbGirl, @NonNull TitleBar tb, @NonNull TextView tvBirthDay,
      @NonNull TextView tvHeight) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etName = etName;
    this.imageView107 = imageView107;
    this.imageView108 = imageView108;
    this.imgAdd = imgAdd;
    this.llBirthday = llBirthday;
    this.llCm = llCm;
    this.llHeight = llHeight;
    this.llSportMode = llSportMode;
    this.radioGroup = radioGroup;
    this.rbBoy = rbBoy;
    this.rbGirl = rbGirl;
    this.tb = tb;
    this.tvBirthDay = tvBirthDay;
    this.tvHeight = tvHeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no layout params are made for the root and nothing is attached.
   */
  @NonNull
  public static TapeActivityTapeAddMembersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false even when attachToParent is true, so parent only supplies layout
   * params. The root is then added through addView, which needs parent to be non-null in that
   * case.
   */
  @NonNull
  public static TapeActivityTapeAddMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tape_activity_tape_add_members, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the ids in field order; the first null result leaves the block through break
   * missingId with id still set to it. For example, if etName is absent, btnSave is found first,
   * id becomes R.id.etName, and the message is "Missing required view with ID: " followed by that
   * id's resource name.
   */
  @NonNull
  public static TapeActivityTapeAddMembersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.btnSave;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.imageView107;
      ImageView imageView107 = rootView.findViewById(id);
      if (imageView107 == null) {
        break missingId;
      }

      id = R.id.imageView108;
      ImageView imageView108 = rootView.findViewById(id);
      if (imageView108 == null) {
        break missingId;
      }

      id = R.id.imgAdd;
      ImageView imgAdd = rootView.findViewById(id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.llBirthday;
      ConstraintLayout llBirthday = rootView.findViewById(id);
      if (llBirthday == null) {
        break missingId;
      }

      id = R.id.llCm;
      ConstraintLayout llCm = rootView.findViewById(id);
      if (llCm == null) {
        break missingId;
      }

      id = R.id.llHeight;
      ConstraintLayout llHeight = rootView.findViewById(id);
      if (llHeight == null) {
        break missingId;
      }

      id = R.id.llSportMode;
      LinearLayout llSportMode = rootView.findViewById(id);
      if (llSportMode == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rbBoy;
      RadioButton rbBoy = rootView.findViewById(id);
      if (rbBoy == null) {
        break missingId;
      }

      id = R.id.rbGirl;
      RadioButton rbGirl = rootView.findViewById(id);
      if (rbGirl == null) {
        break missingId;
      }

      id = R.id.tb;
      TitleBar tb = rootView.findViewById(id);
      if (tb == null) {
        break missingId;
      }

      id = R.id.tvBirthDay;
      TextView tvBirthDay = rootView.findViewById(id);
      if (tvBirthDay == null) {
        break missingId;
      }

      id = R.id.tvHeight;
      TextView tvHeight = rootView.findViewById(id);
      if (tvHeight == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so all arguments meet the @NonNull fields.
      return new TapeActivityTapeAddMembersBinding((LinearLayout) rootView, btnSave, etName,
          imageView107, imageView108, imgAdd, llBirthday, llCm, llHeight, llSportMode, radioGroup,
          rbBoy, rbGirl, tb, tvBirthDay, tvHeight);
    }
    // getResourceName turns the numeric id into package:type/entry form for the message, and
    // throws Resources.NotFoundException for an id with no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
