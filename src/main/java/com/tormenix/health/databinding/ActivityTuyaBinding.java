/*
 * Binds the views of the activity_tuya layout without data binding: inflate builds the view tree,
 * bind looks up eight Button children by id and hands them with the root to the private
 * constructor, and getRoot returns that root. Callers either inflate a fresh tree or bind one that
 * already exists, and both paths end in bind. bind fails with a NullPointerException naming the
 * first id it cannot find.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tormenix.health.R;

/**
 * Instances come only from bind, since the constructor is private, and every reference is fixed at
 * construction.
 */
public final class ActivityTuyaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button10;

  @NonNull
  public final Button button11;

  @NonNull
  public final Button button12;

  @NonNull
  public final Button button13;

  @NonNull
  public final Button button6;

  @NonNull
  public final Button button7;

  @NonNull
  public final Button button8;

  @NonNull
  public final Button button9;

  /**
   * Stores each view as given; bind passes them only after every lookup returned non-null, so the
   * fields never hold null.
   */
  private ActivityTuyaBinding(@NonNull ConstraintLayout rootView, @NonNull Button button10,
      @NonNull Button button11, @NonNull Button button12, @NonNull Button button13,
      @NonNull Button button6, @NonNull Button button7, @NonNull Button button8,
      @NonNull Button button9) {
    this.rootView = rootView;
    this.button10 = button10;
    this.button11 = button11;
    this.button12 = button12;
    this.button13 = button13;
    this.button6 = button6;
    this.button7 = button7;
    this.button8 = button8;
    this.button9 = button9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTuyaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTuyaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params for that
    // parent, while the attach step stays under this method's control.
    View root = inflater.inflate(R.layout.activity_tuya, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent here throws NullPointerException
      // before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTuyaBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by id.
    int id;
    // Breaking out of the labelled block leaves id holding the lookup that failed, which the code
    // after the block turns into a message; the success path returns from inside the block and
    // never reaches that code.
    missingId: {
      id = R.id.button10;
      Button button10 = (Button) rootView.findViewById(id);
      if (button10 == null) {
        break missingId;
      }

      id = R.id.button11;
      Button button11 = (Button) rootView.findViewById(id);
      if (button11 == null) {
        break missingId;
      }

      id = R.id.button12;
      Button button12 = (Button) rootView.findViewById(id);
      if (button12 == null) {
        break missingId;
      }

      id = R.id.button13;
      Button button13 = (Button) rootView.findViewById(id);
      if (button13 == null) {
        break missingId;
      }

      id = R.id.button6;
      Button button6 = (Button) rootView.findViewById(id);
      if (button6 == null) {
        break missingId;
      }

      id = R.id.button7;
      Button button7 = (Button) rootView.findViewById(id);
      if (button7 == null) {
        break missingId;
      }

      id = R.id.button8;
      Button button8 = (Button) rootView.findViewById(id);
      if (button8 == null) {
        break missingId;
      }

      id = R.id.button9;
      Button button9 = (Button) rootView.findViewById(id);
      if (button9 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a view of another type passed to bind fails here
      // with ClassCastException even when all eight buttons exist.
      return new ActivityTuyaBinding((ConstraintLayout) rootView, button10, button11, button12,
          button13, button6, button7, button8, button9);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable id rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
