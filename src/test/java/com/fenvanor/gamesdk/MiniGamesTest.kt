/*
 * Plays each of the SDK's four mini-games from start to finish through the AppDriver. The
 * AppDriver creates the app, taps and swipes views by id name, advances time, and records toasts,
 * started activities, dialogs and the current activity. Each game is either opened from its
 * fragment placed in a plain activity or launched straight at an inner screen. Each test then
 * checks the screens it reaches, the messages for locked content, and how a game ends and
 * restarts.
 */
package com.fenvanor.gamesdk

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.fenvanor.base.BaseApplication
import com.fenvanor.base.appmanager.AppStatus
import com.fenvanor.base.appmanager.AppStatusManager
import com.fenvanor.base.eventViewModel
import com.fenvanor.gamesdk.ui.activity.DtcfGameCenterActivity
import com.fenvanor.gamesdk.ui.activity.DtcfGameCheckLevelActivity
import com.fenvanor.gamesdk.ui.activity.DtcfGameCheckpointsActivity
import com.fenvanor.gamesdk.ui.activity.MqtCenGameActivity
import com.fenvanor.gamesdk.ui.activity.Mqy1GameActivity
import com.fenvanor.gamesdk.ui.activity.MqyGameActivity
import com.fenvanor.gamesdk.ui.activity.XianxiaGameCenter1Activity
import com.fenvanor.gamesdk.ui.activity.XianxiaGameCenterActivity
import com.fenvanor.gamesdk.ui.fragment.DtcfGameFragment
import com.fenvanor.gamesdk.ui.fragment.MqtGameFragment
import com.fenvanor.gamesdk.ui.fragment.MqyGameFragment
import com.fenvanor.gamesdk.ui.fragment.XxGameFragment
import com.fenvanor.youqutao.AppDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The SDK's four mini-games, each started from its fragment in a host's activity and played to its end. */
@RunWith(RobolectricTestRunner::class)
class MiniGamesTest {
    /**
     * A new driver for each test instance. closeApp closes it after every test.
     */
    private val driver = AppDriver()

    @Before
    fun hostStarted() {
        // The host app went through its splash, started the SDK, and its user granted what the games ask for.
        AppStatusManager.getInstance().appStatus = AppStatus.STATUS_NORMAL
        // The SDK is initialised with the driver's application before any game screen opens.
        H5GameSdk.init(driver.app)
        // Granting these permissions up front means no permission prompt blocks a game screen.
        shadowOf(driver.app).grantPermissions(
            Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_WIFI_STATE,
            Manifest.permission.CHANGE_NETWORK_STATE)
        // Robolectric keeps statics from one test to the next, and eventViewModel keeps the events
        // of the first test's app; the dialogs post to BaseApplication.eventInstance. One, as in a process.
        BaseApplication.eventInstance = eventViewModel
    }

    @After
    fun closeApp() = driver.close()

    /** Shows the fragment in a plain activity, as a host app does. */
    private fun host(fragment: Fragment) {
        // A plain AppCompatActivity taken through setup, standing in for a host app's screen.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        // Added to the driver's activities so the driver can track and later close it.
        driver.activities += host
        // commitNow attaches the fragment at once. The 500ms settle then lets its views and any
        // posted work finish.
        host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        driver.settle(500)
    }

    private inline fun <reified T : Activity> reached() {
        // Waits until the driver's current activity is of type T. The assertion message names the
        // activity actually on top if it never gets there.
        driver.settleUntil { driver.current is T }
        assertTrue("on ${driver.current}", driver.current is T)
    }

    /**
     * Looks up the view id by its name at runtime from the app's resources. Only VISIBLE counts as
     * shown; INVISIBLE and GONE do not.
     */
    private fun shown(idName: String) = driver.current!!.findViewById<View>(
        driver.app.resources.getIdentifier(idName, "id", driver.app.packageName)).visibility == View.VISIBLE

    /**
     * Each step name goes to driver.step, followed by 200ms of settling. Names like
     * "swipe:npc_list:right" are swipes on the named view, and plain names are taps.
     */
    private fun play(vararg steps: String) = steps.forEach { driver.step(it); driver.settle(200) }

    @Test
    fun mqySolvedLevelOneOffersTheNextLevelLaterAndClosesBackToTheMenu() {
        host(MqyGameFragment.newInstance())
        play("start_click")
        reached<MqyGameActivity>()
        // The second level is locked and only shows a toast.
        play("m2_click")
        assertEquals("敬请期待", driver.toasts.last())
        play("m1_click")
        reached<Mqy1GameActivity>()
        // Tapping f1, f6 and f8 solves level one and brings up the level-cleared text.
        play("f1", "f6", "f8")
        assertTrue(driver.texts().contains("恭喜过关！"))
        // Asking for the next level shows the "coming soon" toast. Closing then leaves no dialog
        // and stays on the level.
        play("xx_c_2_click", "cl_click")
        assertEquals("敬请期待", driver.toasts.last())
        assertTrue(driver.dialog == null && driver.current is Mqy1GameActivity)
        // After solving the level again, xx_c_1 returns to the level menu.
        play("f1", "f6", "f8", "xx_c_1_click")
        reached<MqyGameActivity>()
    }

    @Test
    fun xianxiaSwipesJoinThePiecesAndRestartGivesBackTheWholeBudget() {
        host(XxGameFragment.newInstance())
        play("start_click")
        reached<XianxiaGameCenterActivity>()
        play("l2_clcik")
        assertEquals("暂未开通", driver.toasts.last())
        play("l1_clcik")
        reached<XianxiaGameCenter1Activity>()
        // A right swipe then a down swipe solve the level with 3 steps left, so the budget is 5 (5
        // - 2 = 3).
        play("swipe:npc_list:right", "swipe:npc_list:down")
        assertTrue(driver.texts().containsAll(listOf("恭喜过关！", "剩余步数：3")))
        // xx_c_2 restarts the level. One upward swipe then leaves 5 - 1 = 4, which shows the whole
        // budget came back.
        play("xx_c_2_click", "swipe:npc_list:up")
        assertTrue(driver.texts().contains("剩余步数：4"))
        // click2 also restarts: after one more swipe, 4 steps are left again, not 3.
        play("click2", "swipe:npc_list:left")
        assertTrue(driver.texts().contains("剩余步数：4"))
    }

    @Test
    fun xianxiaBudgetRunningOutShowsTheFailDialogWhoseButtonLeavesTheLevel() {
        // The level is launched directly, with no fragment or menu in front of it.
        val level = driver.launch(Intent(driver.app, XianxiaGameCenter1Activity::class.java))
        play("swipe:npc_list:left", "swipe:npc_list:left", "swipe:npc_list:left", "swipe:npc_list:left")
        // Four swipes spend 4 of the 5 steps, so no dialog is shown yet.
        assertTrue(driver.dialog == null)
        // The fifth swipe brings the count to 0 without the level being solved, which shows the
        // fail dialog.
        play("swipe:npc_list:left")
        assertTrue(driver.texts().containsAll(listOf("挑战失败", "剩余步数：0")))
        play("xx_c_1_click")
        // The fail dialog's button finishes the level activity.
        assertTrue(level.isFinishing)
    }

    @Test
    fun dtcfLockedSetsAndLevelsOnlyShowTheirMessage() {
        driver.launch(Intent(driver.app, DtcfGameCheckpointsActivity::class.java))
        val sets = driver.current!!.findViewById<RecyclerView>(R.id.checkpoints_listview)
        // The second set in the list is locked. Tapping it only shows a toast and opens nothing.
        sets.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        driver.settle(200)
        assertEquals("暂未开通！", driver.toasts.last())
        // The first set opens its level list.
        sets.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        reached<DtcfGameCheckLevelActivity>()
        // A locked level in that list also only shows a toast, and the level list stays on top.
        driver.current!!.findViewById<RecyclerView>(R.id.checkpoints_listview).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        driver.settle(200)
        assertEquals("暂未开通", driver.toasts.last())
        assertTrue(driver.current is DtcfGameCheckLevelActivity)
    }

    @Test
    fun dtcfPlayedFromItsFragmentReachesTheGoalAndStartsAgain() {
        host(DtcfGameFragment.newInstance())
        play("start_click")
        reached<DtcfGameCheckpointsActivity>()
        // t2 moves from the set list to the level list, and t1 opens the game screen.
        play("t2")
        reached<DtcfGameCheckLevelActivity>()
        play("t1")
        reached<DtcfGameCenterActivity>()
        // Up to the top, to the left, down to the bottom and to the right: past every edge, the lit one too.
        play("v_1", "v_1", "v_2", "v_2", "v_3", "v_3", "v_3", "v_3", "v_4", "v_4", "v_4", "v_4")
        // Moving past the edges ends the game and shows the game-over layout. new_action1 starts
        // again and hides it.
        assertTrue(shown("gameover_layout"))
        play("new_action1")
        assertTrue(!shown("gameover_layout"))
    }

    @Test
    fun mqtPlaysUntilABombHitsThenShowsTheScoreAndStartsAgain() {
        host(MqtGameFragment.newInstance())
        // Tapping the sound button switches its icon to the mqt_vedio_close drawable, checked by
        // the resource id it was created from.
        play("vedio_action")
        val sound = driver.current!!.findViewById<ImageView>(R.id.vedio_action)
        assertEquals(R.mipmap.mqt_vedio_close, shadowOf(sound.drawable).createdFromResId)
        play("start_click")
        reached<MqtCenGameActivity>()
        val game = driver.current!!
        // The game plays on its own. Up to 60 seconds of simulated time is allowed for a bomb to
        // end it.
        driver.settleUntil(60000) { shown("gameover_layout") }
        assertTrue(shown("gameover_layout"))
        // The final score shown on the game-over layout equals the running score text.
        assertEquals(game.findViewById<TextView>(R.id.score_txt).text.toString(),
            game.findViewById<TextView>(R.id.scroe_num_txt).text.toString())
        play("next_click")
        // next_click starts a new game activity. The wait ends only on a different instance from
        // the finished one.
        driver.settleUntil { driver.current.let { it is MqtCenGameActivity && it !== game } }
        assertTrue(game.isFinishing)
        // The game activity was started twice: once from the menu and once from next_click.
        assertEquals(2, driver.started.count { it == MqtCenGameActivity::class.java.name })
    }
}
