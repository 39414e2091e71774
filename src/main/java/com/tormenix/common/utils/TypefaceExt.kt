package com.tormenix.common.utils

import android.graphics.Typeface

/** The bold face of emphasised text: the spans of notices and the milestone labels. */
fun getBoldTypeFace(): Typeface = Typeface.DEFAULT_BOLD
