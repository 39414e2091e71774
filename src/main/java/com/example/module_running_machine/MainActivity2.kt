/*
 * Sets up a screen whose bottom navigation bar switches fragments through a navigation controller.
 * onCreate inflates the layout with data binding, adds a KeepStateNavigator built on the host
 * fragment's child fragment manager, and then sets the navigation graph. Only after that is the
 * bottom bar bound to the controller, so its tab selections go through the navigator that keeps
 * fragment state.
 */
package com.example.module_running_machine

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.navigation.findNavController
import androidx.navigation.ui.setupWithNavController
import com.example.module_running_machine.databinding.ActivityMain2Binding
import com.example.module_running_machine.view.KeepStateNavigator
import com.google.android.material.bottomnavigation.BottomNavigationView

class MainActivity2 : AppCompatActivity() {
    private lateinit var binding: ActivityMain2Binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main2)
        val navController1 = findNavController(R.id.main2_nav_host_fragment)

        val main2_nav_host_fragment =
            supportFragmentManager.findFragmentById(R.id.main2_nav_host_fragment)!!
        // Navigator that keeps fragment state when switching tabs
        val keepStateNavigator = KeepStateNavigator(
            this,
            main2_nav_host_fragment.childFragmentManager,
            R.id.main2_nav_host_fragment
        )
        // The navigator has to be registered before setGraph, because setGraph resolves each
        // destination in the graph against the navigators the provider already holds.
        navController1.navigatorProvider.addNavigator(keepStateNavigator)
        navController1.setGraph(R.navigation.nav_graph)

        val main2_bnv: BottomNavigationView = binding.main2Bnv
        // Selecting a tab navigates to the destination with the same id, and the bar highlights
        // the tab for the current destination.
        main2_bnv.setupWithNavController(navController1)
    }

}
