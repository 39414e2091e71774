/*
 * An empty Fragment subclass with no layout, fields or overridden lifecycle methods.
 */
package com.tormenix.bodyscale.ui.goal

import androidx.fragment.app.Fragment

class GoalFragment : Fragment() {

}
