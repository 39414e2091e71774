/*
 * Inflates the fragment_year layout and logs when its view is created and when it resumes. It
 * loads no data, keeps no state and has no arguments or view model, so its lifecycle logging is
 * its only behaviour.
 */
package com.tormenix.module_running_machine.ui.home.rank.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.tormenix.module_running_machine.R

class YearFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Log.e("init", "YearFragment: ")
        return inflater.inflate(R.layout.fragment_year, container, false)
    }


    override fun onResume() {
        super.onResume()
        Log.e("init", "YearFragment: onResume")
    }

}
