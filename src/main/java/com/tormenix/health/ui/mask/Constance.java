/*
 * Holds a log tag, a fragment tag name and two state constants.
 */
package com.tormenix.health.ui.mask;

interface Constance {
  String TAG = "Curtain";

  String CURTAIN_FRAGMENT = "GuideDialogFragment";

  int STATE_NOT_SET = -1;

  int STATE_NO_NEED_SET = 0;
}
