/*
 * View binding for the add-baby layout: inflate loads the layout and hands the root to bind. bind
 * looks up twelve child views by ID and keeps them in public final fields. It fails fast with a
 * NullPointerException naming the first ID it cannot find, so a binding object never holds a
 * missing view. The root must be a LinearLayout.
 */
package com.tormenix.bodyscale.databinding;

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
import com.tormenix.bodyscale.R;

/**
 * Every view field is final and set once in the constructor, so a binding stays tied to the view
 * tree it was built from.
 */
public final class ActivityBodyScalesAddBabyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView imageView107;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ConstraintLayout llBirthday;

  @NonNull
  public final ConstraintLayout llCm;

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
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, after every view has been found.
   */
  private ActivityBodyScalesAddBabyBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull EditText etName, @NonNull ImageView imageView107, @NonNull ImageView imgAdd,
      @NonNull ConstraintLayout llBirthday, @NonNull ConstraintLayout llCm,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton rbBoy, @NonNull RadioButton rbGirl,
      @NonNull TitleBar tb, @NonNull TextView tvBirthDay, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etName = etName;
    this.imageView107 = imageView107;
    this.imgAdd = imgAdd;
    this.llBirthday = llBirthday;
    this.llCm = llCm;
    this.radioGroup = radioGroup;
    this.rbBoy = rbBoy;
    this.rbGirl = rbGirl;
    this.tb = tb;
    this.tvBirthDay = tvBirthDay;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBodyScalesAddBabyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBodyScalesAddBabyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to supply layout params; attaching is done below so that bind always
    // receives the inflated root. Passing attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_body_scales_add_baby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBodyScalesAddBabyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: each lookup stores its ID in id before searching, and any null result breaks
    // out with id still naming that view. This is how the code after the block knows which view
    // was missing.
    missingId: {
      // Lookups run in field order, so if several views are missing, the error reports btnSave
      // before etName, and so on.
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

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityBodyScalesAddBabyBinding((LinearLayout) rootView, btnSave, etName,
          imageView107, imgAdd, llBirthday, llCm, radioGroup, rbBoy, rbGirl, tb, tvBirthDay,
          tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. It
    // throws Resources.NotFoundException if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
