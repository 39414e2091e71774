/*
 * Inflates the login navigation graph and the feedback module's message-notification graph with a
 * NavInflater, then checks their start destinations, destination class names, one global action
 * and one default argument. Inflation looks up a navigator for each destination type in the
 * provider and throws if none is registered. The provider therefore holds a graph navigator and a
 * fragment navigator, which is enough for every destination in these two graphs. No navigation is
 * performed, so no fragment is ever created.
 */
package com.tormenix.login

import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavInflater
import androidx.navigation.NavigatorProvider
import androidx.navigation.fragment.FragmentNavigator
import com.example.module_network.ShadowMMKV
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The graphs the login and feedback hosts load. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [ShadowMMKV::class], instrumentedPackages = ["com.tencent.mmkv"])
class MembersAndFeedbackTest {

    @Test
    fun theGraphsLoadWithTheirStartScreens() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // NavGraphNavigator takes the provider itself so that nested graphs can reach the other
        // navigators.
        val provider = NavigatorProvider().apply {
            addNavigator(NavGraphNavigator(this))
            // The container id 1 is only used when navigating, which this test never does.
            addNavigator(FragmentNavigator(activity, activity.supportFragmentManager, 1))
        }
        val inflater = NavInflater(activity, provider)

        val login = inflater.inflate(R.navigation.login_navigation)
        val feedback = inflater.inflate(com.tormenix.modulefeedback.R.navigation.nav_message_notification)

        assertEquals(R.id.registerPermitFragment, login.startDestinationId)
        assertEquals("com.tormenix.login.RegisterPermitFragment", (login.findNode(R.id.registerPermitFragment) as FragmentNavigator.Destination).className)
        // The global action is looked up on the graph itself and must point at the login fragment.
        assertEquals(R.id.loginFragment, login.getAction(R.id.action_global_loginFragment)!!.destinationId)
        // The start screen opens without arguments: its email falls back to the graph's default.
        assertEquals("", RegisterPermitFragmentArgs.fromBundle(login.findNode(login.startDestinationId)!!.addInDefaultArgs(null)!!).email)
        assertEquals("com.tormenix.modulefeedback.fragment.FeedbackDevicesFragment",
            (feedback.findNode(feedback.startDestinationId) as FragmentNavigator.Destination).className)
    }
}
