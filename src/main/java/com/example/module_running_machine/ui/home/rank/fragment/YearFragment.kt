/*
 * Shows the year tab of the rank screen as a plain inflated layout; it loads no data and only
 * writes error-level log lines when its view is created and when it resumes.
 */
package com.example.module_running_machine.ui.home.rank.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.example.module_running_machine.R

class YearFragment() : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Log.e("init","YearFragment: ")
        // Passing false for attachToRoot leaves attaching the view to the fragment framework,
        // which adds it to the container itself.
        val view = inflater.inflate(R.layout.fragment_year, container, false)
        return view
    }

    override fun onResume() {
        super.onResume()
        Log.e("init","YearFragment: onResume")
    }
}
