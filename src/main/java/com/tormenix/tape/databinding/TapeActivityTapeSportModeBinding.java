/*
 * Binds the views of the tape_activity_tape_sport_mode layout, whose root is a LinearLayout, to
 * typed final fields so callers reach them without lookups. Both inflate overloads end in bind.
 * bind finds each required child by id and builds an instance only when all thirteen are present.
 * Otherwise it throws, naming the first id that was not found. getRoot hands back the inflated
 * root view.
 */
package com.tormenix.tape.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.tormenix.common.view.SwitchButton;
import com.tormenix.tape.R;

public final class TapeActivityTapeSportModeBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout llCm;

  @NonNull
  public final SwitchButton swithBtn;

  @NonNull
  public final TitleBar tb;

  @NonNull
  public final TextView textView228;

  @NonNull
  public final TextView tvSportMode2;

  @NonNull
  public final TextView tvSportMode3;

  @NonNull
  public final TextView tvSportMode4;

  @NonNull
  public final TextView tvSportMode5;

  @NonNull
  public final TextView tvSportMode6;

  @NonNull
  public final TextView tvSportModeAge;

  @NonNull
  public final TextView tvSportModeTitle;

  @NonNull
  public final TextView tvSportModeTitleSuitable;

  @NonNull
  public final TextView tvWhatSport;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private TapeActivityTapeSportModeBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout llCm, @NonNull SwitchButton swithBtn, @NonNull TitleBar tb,
      @NonNull TextView textView228, @NonNull TextView tvSportMode2, @NonNull TextView tvSportMode3,
      @NonNull TextView tvSportMode4, @NonNull TextView tvSportMode5, @NonNull TextView tvSportMode6,
      @NonNull TextView tvSportModeAge, @NonNull TextView tvSportModeTitle,
      @NonNull TextView tvSportModeTitleSuitable, @NonNull TextView tvWhatSport) {
    this.rootView = rootView;
    this.llCm = llCm;
    this.swithBtn = swithBtn;
    this.tb = tb;
    this.textView228 = textView228;
    this.tvSportMode2 = tvSportMode2;
    this.tvSportMode3 = tvSportMode3;
    this.tvSportMode4 = tvSportMode4;
    this.tvSportMode5 = tvSportMode5;
    this.tvSportMode6 = tvSportMode6;
    this.tvSportModeAge = tvSportModeAge;
    this.tvSportModeTitle = tvSportModeTitle;
    this.tvSportModeTitleSuitable = tvSportModeTitleSuitable;
    this.tvWhatSport = tvWhatSport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TapeActivityTapeSportModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TapeActivityTapeSportModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. The parent only supplies layout params, and
    // attaching is done separately below. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.tape_activity_tape_sport_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TapeActivityTapeSportModeBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that after a break the error message names the
    // view that was missing.
    int id;
    // Any failed lookup breaks out of this labelled block. That skips the constructor call and
    // falls through to the throw.
    missingId: {
      id = R.id.llCm;
      // findChildViewById searches rootView's descendants and yields null when no view has the id.
      // The order of these lookups decides which missing view is reported when several are absent.
      ConstraintLayout llCm = ViewBindings.findChildViewById(rootView, id);
      if (llCm == null) {
        break missingId;
      }

      id = R.id.swithBtn;
      SwitchButton swithBtn = ViewBindings.findChildViewById(rootView, id);
      if (swithBtn == null) {
        break missingId;
      }

      id = R.id.tb;
      TitleBar tb = ViewBindings.findChildViewById(rootView, id);
      if (tb == null) {
        break missingId;
      }

      id = R.id.textView228;
      TextView textView228 = ViewBindings.findChildViewById(rootView, id);
      if (textView228 == null) {
        break missingId;
      }

      id = R.id.tv_sport_mode2;
      TextView tvSportMode2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSportMode2 == null) {
        break missingId;
      }

      id = R.id.tv_sport_mode3;
      TextView tvSportMode3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSportMode3 == null) {
        break missingId;
      }

      id = R.id.tv_sport_mode4;
      TextView tvSportMode4 = ViewBindings.findChildViewById(rootView, id);
      if (tvSportMode4 == null) {
        break missingId;
      }

      id = R.id.tv_sport_mode5;
      TextView tvSportMode5 = ViewBindings.findChildViewById(rootView, id);
      if (tvSportMode5 == null) {
        break missingId;
      }

      id = R.id.tv_sport_mode6;
      TextView tvSportMode6 = ViewBindings.findChildViewById(rootView, id);
      if (tvSportMode6 == null) {
        break missingId;
      }

      id = R.id.tv_sport_mode_age;
      TextView tvSportModeAge = ViewBindings.findChildViewById(rootView, id);
      if (tvSportModeAge == null) {
        break missingId;
      }

      id = R.id.tv_sport_mode_title;
      TextView tvSportModeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSportModeTitle == null) {
        break missingId;
      }

      id = R.id.tv_sport_mode_title_suitable;
      TextView tvSportModeTitleSuitable = ViewBindings.findChildViewById(rootView, id);
      if (tvSportModeTitleSuitable == null) {
        break missingId;
      }

      id = R.id.tvWhatSport;
      TextView tvWhatSport = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatSport == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root type throws
      // ClassCastException.
      return new TapeActivityTapeSportModeBinding((LinearLayout) rootView, llCm, swithBtn, tb,
          textView228, tvSportMode2, tvSportMode3, tvSportMode4, tvSportMode5, tvSportMode6,
          tvSportModeAge, tvSportModeTitle, tvSportModeTitleSuitable, tvWhatSport);
    }
    // getResourceName turns the numeric id into its package:type/name form so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
