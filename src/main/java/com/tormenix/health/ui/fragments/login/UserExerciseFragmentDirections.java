/*
 * Lists the two possible next steps from the exercise screen and the shared global actions. One
 * local action goes to athlete mode. The other goes straight to the positive review introduction,
 * which athlete mode itself also leads to. Which of the two runs is up to the caller, since
 * neither carries arguments. The five global actions forward to NavUserDirections.
 */
package com.tormenix.health.ui.fragments.login;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.tormenix.health.NavUserDirections;
import com.tormenix.health.R;

public class UserExerciseFragmentDirections {
  private UserExerciseFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionUserExerciseFragmentToUserAthleteModeFragment() {
    // Path that passes through the athlete mode screen before the review introduction.
    return new ActionOnlyNavDirections(R.id.action_userExerciseFragment_to_userAthleteModeFragment);
  }

  @NonNull
  public static NavDirections actionUserExerciseFragmentToPositiveReviewIntroductionFragment() {
    // Shortcut that skips athlete mode and reaches the same review introduction as the athlete
    // mode screen's own action.
    return new ActionOnlyNavDirections(R.id.action_userExerciseFragment_to_positiveReviewIntroductionFragment);
  }

  @NonNull
  public static NavDirections actionGlobalSafetyVerificationResultFragment() {
    return NavUserDirections.actionGlobalSafetyVerificationResultFragment();
  }

  @NonNull
  public static NavDirections actionGlobalCheckEmailFragment() {
    return NavUserDirections.actionGlobalCheckEmailFragment();
  }

  @NonNull
  public static NavDirections actionGlobalNotCodeGuideFragment() {
    return NavUserDirections.actionGlobalNotCodeGuideFragment();
  }

  @NonNull
  public static NavDirections actionGlobalInputNewEmailFragment() {
    return NavUserDirections.actionGlobalInputNewEmailFragment();
  }

  @NonNull
  public static NavDirections actionGlobalCheckPasswordFragment() {
    return NavUserDirections.actionGlobalCheckPasswordFragment();
  }
}
