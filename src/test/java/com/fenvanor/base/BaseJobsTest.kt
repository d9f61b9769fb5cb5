/*
 * Robolectric tests of the base library's parts. TipsDialog and MsgDialog show their text and
 * close when a button is tapped. The global activity stack follows activities as they are created
 * and destroyed, and removeAllActivity finishes them. Generated layout bindings reject a view
 * inflated from a different layout.
 */
package com.fenvanor.base

import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.fenvanor.base.databinding.DialogMsgBinding
import com.fenvanor.base.databinding.TipsDialogLayoutBinding
import com.fenvanor.base.ext.currentActivity
import com.fenvanor.base.ext.removeAllActivity
import com.fenvanor.base.view.MsgDialog
import com.fenvanor.base.view.TipsDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** What com.fenvanor.base offers the app: dialogs, the activity stack, bound layouts. */
@RunWith(RobolectricTestRunner::class)
class BaseJobsTest {
    /**
     * Each call creates a new AppCompatActivity and runs it through its full setup lifecycle. A
     * test that calls it twice gets two activities.
     */
    private fun activity() = Robolectric.buildActivity(AppCompatActivity::class.java).setup()

    @Test
    fun tipsDialogShowsItsTextAndEachButtonRunsItsJobAndCloses() {
        val dialog = TipsDialog(activity().get())
        val done = mutableListOf<String>()
        // The arguments are the message, a boolean flag, the confirm label, the cancel label, and
        // the two callbacks. Each callback appends a marker to done.
        dialog.show("暂未绑定微信,是否立即绑定?", false, "是", "否", { done += "ok" }, { done += "cancel" })
        assertEquals("暂未绑定微信,是否立即绑定?", dialog.findViewById<TextView>(R.id.message).text.toString())
        val ok = dialog.findViewById<TextView>(R.id.tv_ok)
        assertEquals("是", ok.text.toString())
        ok.performClick()
        assertFalse(dialog.isShowing)
        // The same dialog is shown again after it closed, to check it can be reused and that its
        // cancel button works too.
        dialog.show("网络连接异常", false, "重启", "退出", { done += "ok" }, { done += "cancel" })
        dialog.findViewById<TextView>(R.id.tv_cancel).performClick()
        // The exact order ["ok", "cancel"] proves each button ran only its own callback, once
        // each.
        assertEquals(listOf("ok", "cancel"), done)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun msgDialogShowsItsMessageUntilOk() {
        val dialog = MsgDialog(activity().get())
        dialog.show("4G网络未开启,请开启后重试")
        assertTrue(dialog.isShowing)
        assertEquals("4G网络未开启,请开启后重试", dialog.findViewById<TextView>(R.id.message).text.toString())
        dialog.findViewById<TextView>(R.id.tv_ok).performClick()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun activityStackFollowsActivitiesAndRemoveAllFinishesThem() {
        // The stack is emptied first so that activities left by earlier tests do not affect
        // currentActivity.
        removeAllActivity()
        val first = activity()
        val second = activity()
        // The activity created last is the current one.
        assertSame(second.get(), currentActivity)
        // Destroying the second activity removes it from the stack, so the first becomes current
        // again.
        second.pause().stop().destroy()
        assertSame(first.get(), currentActivity)
        removeAllActivity()
        assertTrue(first.get().isFinishing)
    }

    @Test
    fun boundLayoutIsCheckedAgainstItsTag() {
        val inflater = LayoutInflater.from(activity().get())
        val tips = TipsDialogLayoutBinding.bind(inflater.inflate(R.layout.tips_dialog_layout, null))
        assertEquals("", tips.message.text.toString())
        val other = inflater.inflate(R.layout.tips_dialog_layout, null)
        // Binding a tips_dialog_layout view as a DialogMsgBinding throws. The message names the
        // layout that was expected.
        val e = assertThrows(IllegalArgumentException::class.java) { DialogMsgBinding.bind(other) }
        assertTrue(e.message!!.contains("dialog_msg"))
    }
}
