/*
 * Exercises HomeViewModel and UserCardFunction against the local database only, with no server.
 * MMKV is served through ShadowMMKV, and a plain Application replaces App. editCards stores a user
 * and, optionally, one card prop, then sends EditUserCard and gathers the events. The first test
 * runs it twice and closes the database between the runs. The helpers parent and health build
 * top-level props and group them through getAllCardDataCategoryMap, to check the card order and
 * the in-use flag.
 */
package com.tormenix.health.ui

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.Utils
import com.example.module_network.ShadowMMKV
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.bean.CardType
import com.tormenix.database.api.bean.UserCardData
import com.tormenix.database.DataBaseApp
import com.tormenix.database.daoEntity.Prop
import com.tormenix.database.daoEntity.User
import com.tormenix.health.data.functions.UserCardFunction
import com.tormenix.health.ui.fragments.home.HomeAction
import com.tormenix.health.ui.fragments.home.HomeEvent
import com.tormenix.health.ui.fragments.home.HomeViewModel
import com.tormenix.module.utils.MMKVUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The home tab's view model and its card rules: the stored user and the card props in the database decide whether the card manager opens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [ShadowMMKV::class], instrumentedPackages = ["com.tencent.mmkv"])
class HomeCardsFromDatabaseTest {

    @After
    fun close() {
        AppDataBase.INSTANCE?.close()
        AppDataBase.INSTANCE = null
    }

    private fun editCards(withCard: Boolean): Pair<Long?, List<HomeEvent>> {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The plain Application set in @Config does none of this setup, so Utils, DataBaseApp and
        // MMKV are initialised by hand before the database opens.
        Utils.init(app)
        DataBaseApp.INSTANCE = app
        MMKVUtils.initMMKV(app)
        val db = AppDataBase.getInstance(app)
        // a tourist may open the card manager online and offline alike
        db.userInfoDao().insertAll(User().apply { id = 7; superId = 7; isMaster = 1; isSelected = 1; isNormalMode = 1; token = "t" })
        runBlocking {
            // Props left from an earlier call are deleted first, so the withCard flag alone
            // decides whether user 7 has a card.
            db.userPropDao().deletePropByUserId(7)
            // One weight prop is stored, with its userId set to 7 after construction.
            if (withCard) db.userPropDao().insertAll(mutableListOf(Prop("0", 1, "weight", 1, 1, 0, -1, null, "kg", "70", "weight", null, 1)
                .apply { userId = 7 }))
        }
        val viewModel = HomeViewModel(app)
        val events = java.util.concurrent.CopyOnWriteArrayList<HomeEvent>()
        CoroutineScope(Dispatchers.Unconfined).launch { viewModel.viewEvents.collect { events.add(it) } }
        runBlocking { viewModel.getLocalCardCache() }
        shadowOf(Looper.getMainLooper()).idle()
        viewModel.disposeIntent(HomeAction.EditUserCard)
        val until = System.currentTimeMillis() + 30_000
        // Waits only for the first event, since EditUserCard is expected to produce exactly one.
        while (events.isEmpty() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
        }
        // Returns the id of the user the view model loaded, together with every event collected.
        return viewModel.userInfo.value?.id to events
    }

    @Test
    fun storedCardsOpenTheCardManagerAndNoCardsGiveTheNetworkHint() {
        val (userId, withCards) = editCards(true)
        assertEquals(7L, userId)
        assertEquals(listOf(HomeEvent.RouteUserCardManager), withCards)
        // close() is called by hand here, so the second run gets a new database and view model
        // instead of the first run's.
        close()
        val (_, without) = editCards(false)
        // With no props stored, the view model emits HandleIntent instead of the card manager
        // route.
        assertTrue(without.single() is HomeEvent.HandleIntent)
    }

    /**
     * Builds one prop named by group, with the use flag and the two outer sort orders supplied by
     * the caller; the other arguments are fixed. The grouped result's cardType is expected to
     * equal group.
     */
    private fun parent(group: String, isUse: Int, outerSort: Int, initOuterSort: Int) =
        Prop("0", isUse, group, outerSort, initOuterSort, 0, -1, null, null, null, group, null, 1)

    private fun health(vararg props: Prop) = runBlocking {
        // Wraps the props in a single health CardType keyed "0" and returns that category's cards;
        // the !! fails if key "0" is absent.
        UserCardFunction().getAllCardDataCategoryMap(UserCardData(listOf(CardType("health", 0, "0")), props.toList()))["0"]!!
    }

    /**
     * Worked cases: outer sorts weight 2 and fat 1 give fat, weight. With both outer sorts 0,
     * initial sorts 1 and 2 give weight, fat. A fat prop with isUse 0 comes back with isUse false.
     */
    @Test
    fun cardsFollowTheUsersOrderElseTheInitialOneAndAHiddenCardIsNotInUse() {
        // any stored order above 0 wins
        assertEquals(listOf("fat", "weight"), health(parent("weight", 1, 2, 1), parent("fat", 1, 1, 2)).map { it.cardType })
        // with none, the initial order is taken
        assertEquals(listOf("weight", "fat"), health(parent("weight", 1, 0, 1), parent("fat", 1, 0, 2)).map { it.cardType })
        // a card the user took off the home tab stays in its group but is not in use
        assertFalse(health(parent("weight", 1, 1, 1), parent("fat", 0, 2, 2)).single { it.cardType == "fat" }.isUse)
    }
}
