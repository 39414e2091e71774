package com.tormenix.module_community

import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavInflater
import androidx.navigation.NavigatorProvider
import androidx.navigation.fragment.FragmentNavigator
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.routes.`ARouter$$Root$$module_community`
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.tormenix.module.activityhelper.ActivityPath
import com.tormenix.module_community.activity.PostDetailActivity
import com.tormenix.module_community.util.CountUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CommunityTest {

    /** The post editor's graph holds the pages CreatePostActivity starts on and the moves its pages make. */
    @Test
    fun postEditorGraphLeadsToItsPages() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val provider = NavigatorProvider().apply {
            addNavigator(NavGraphNavigator(this))
            addNavigator(FragmentNavigator(activity, activity.supportFragmentManager, 1))
        }
        val graph = NavInflater(activity, provider).inflate(R.navigation.nav_create_post)
        assertEquals("com.tormenix.module_community.fragment.EditRePostFragment",
            (graph.findNode(R.id.editRePostFragment) as FragmentNavigator.Destination).className)
        assertEquals(R.id.editPostFragment, graph.getAction(R.id.action_global_editPostFragment)!!.destinationId)
        assertEquals(R.id.takeSinglePhotoFragment,
            graph.findNode(R.id.albumPreviewFragment)!!.getAction(R.id.action_albumPreviewFragment_to_takeSinglePhotoFragment)!!.destinationId)
    }

    /** The lists and message pages open a post by its route: the root names the group, the group the screen. */
    @Test
    fun postDetailRouteLeadsToItsScreen() {
        val groups = HashMap<String, Class<out IRouteGroup>>()
        `ARouter$$Root$$module_community`().loadInto(groups)
        val atlas = HashMap<String, RouteMeta>()
        groups["module_community"]!!.getDeclaredConstructor().newInstance().loadInto(atlas)
        val meta = atlas[ActivityPath.postDetailActivity]!!
        assertEquals(PostDetailActivity::class.java, meta.destination)
        assertEquals(RouteType.ACTIVITY, meta.type)
    }

    /** Like and comment counts: nothing for none, the number up to 999, then thousands with one decimal. */
    @Test
    fun countsShowInThousandsPast999() {
        assertEquals("", CountUtils.countRule(0))
        assertEquals("0", CountUtils.countRuleZero(0))
        assertEquals("999", CountUtils.countRule(999))
        assertEquals("1.1k", CountUtils.countRule(1050))
    }
}
