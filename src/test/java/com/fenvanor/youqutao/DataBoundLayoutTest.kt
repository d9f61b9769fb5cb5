/*
 * Inflates the slide panel layout with data binding inside a Robolectric activity, binds a
 * SlideViewViewModel and checks the level TextView as gameData changes. Each value change is
 * followed by idling the main looper so the pending binding pass runs before the text is read.
 */
package com.fenvanor.youqutao

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.fenvanor.youqutao.databinding.SlideView1Binding
import com.fenvanor.youqutao.net.model.PlayerInfoBean
import com.fenvanor.youqutao.ui.slideview.SlideViewViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A data-bound layout shows its view model's values and follows its LiveData while started. */
@RunWith(RobolectricTestRunner::class)
class DataBoundLayoutTest {
    @Test
    fun slidePanelShowsThePlayerAndFollowsItsLiveData() {
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val binding = DataBindingUtil.inflate<SlideView1Binding>(screen.get().layoutInflater, R.layout.slide_view_1, null, false)
        val vm = SlideViewViewModel()
        // Without a lifecycle owner the binding does not observe the view model's LiveData, so the
        // later gameData changes would never reach tvLevel.
        binding.lifecycleOwner = screen.get()
        binding.vm = vm
        vm.gameData.value = PlayerInfoBean.GameData(playerId = 10001, serverName = "一区", level = 65)
        shadowOf(Looper.getMainLooper()).idle()
        // Server name and level 65 from the bean combine into one string, e.g. serverName 一区 and
        // level 65 give "一区 等级65".
        assertEquals("一区 等级65", binding.tvLevel.text.toString())

        // Below STARTED the LiveData observer is inactive, so the level 66 set next is held back
        // and the text stays at 65 until start() makes the observer active and it gets the latest
        // value.
        screen.pause().stop()
        vm.gameData.value = PlayerInfoBean.GameData(playerId = 10001, serverName = "一区", level = 66)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("一区 等级65", binding.tvLevel.text.toString())
        screen.start()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("一区 等级66", binding.tvLevel.text.toString())
    }
}
