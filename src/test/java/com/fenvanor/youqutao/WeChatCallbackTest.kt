/*
 * Runs WXEntryActivity twice and checks where each successful auth code goes. The value of
 * App.mCallWxType when the response arrives picks the channel: 1 goes to
 * eventViewModel.wxLoginCodeEvent and 0 goes to appEventModel.wxLoginResultEvent.
 */
package com.fenvanor.youqutao

import android.os.Looper
import com.fenvanor.base.eventViewModel
import com.mitetec.xyw.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** WeChat's auth code goes where the latest request asked for it (App.mCallWxType). */
@RunWith(RobolectricTestRunner::class)
class WeChatCallbackTest {
    /**
     * A fresh entry activity gets a response with errCode 0 and then drains the main looper, so
     * any work it posts has landed before the events are read.
     */
    private fun authorize(code: String): WXEntryActivity {
        val entry = Robolectric.buildActivity(WXEntryActivity::class.java).setup().get()
        entry.onResp(SendAuth.Resp().apply { errCode = 0; this.code = code })
        shadowOf(Looper.getMainLooper()).idle()
        return entry
    }

    @Test
    fun codeFollowsTheCallTypeOfEachRequest() {
        App.mCallWxType = 1
        assertTrue(authorize("bind-code").isFinishing)
        assertEquals("bind-code", eventViewModel.wxLoginCodeEvent.value)
        App.mCallWxType = 0
        authorize("login-code")
        assertEquals("login-code", appEventModel.wxLoginResultEvent.value)
        // The bind code is still there, so the login answer used only its own channel.
        assertEquals("bind-code", eventViewModel.wxLoginCodeEvent.value)
    }
}
