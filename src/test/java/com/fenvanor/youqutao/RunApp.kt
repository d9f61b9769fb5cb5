package com.fenvanor.youqutao

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The run command (scripts/run.sh): starts the app from its launcher activity, or from the
 * activity named by -Drun.from, plays the steps in the file -Drun.steps (one a line: a view id to
 * tap, or AppDriver.step's `js:`, `wx:`, `text:`, `swipe:`, `touch:`, `allow`) in order, and prints each screen's activity and texts, saving a PNG of it under target/screens.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class RunApp {
    @Test
    fun run() {
        val driver = AppDriver(File("target/screens").apply { deleteRecursively() }) { show(it) }
        val from = System.getProperty("run.from").orEmpty()
        val steps = System.getProperty("run.steps").orEmpty().let { if (it.isEmpty()) emptyList() else File(it).readLines() }
            .map { it.trim() }.filter { it.isNotEmpty() }
        // The older version's user (user: steps) is stored before the start, as its login left it.
        steps.takeWhile { it.startsWith("user:") }.forEach(driver::step)
        if (from.isEmpty()) driver.launchApp()
        else {
            // An inner screen of an app that already went through its splash (which sets this).
            com.fenvanor.base.appmanager.AppStatusManager.getInstance().appStatus = com.fenvanor.base.appmanager.AppStatus.STATUS_NORMAL
            driver.launch(android.content.Intent().setClassName(driver.app, from))
        }
        driver.settle(4000)
        val played = steps.dropWhile { it.startsWith("user:") }
        fun isBack(step: String?) = step == "back" || step == "key:back"
        for ((i, step) in played.withIndex()) {
            println("== ${if (':' in step) step else "tap $step"}")
            val seen = driver.started.size
            driver.step(step)
            // A back right before another back is pressed within a second of it ("press back again to exit"):
            // settle's turns take 20 ms or more and pass 100 ms each, so 50 ms pass at most 300 ms.
            driver.settle(if (isBack(step) && isBack(played.getOrNull(i + 1))) 50 else 4000)
            if (driver.started.size == seen) show(driver)
        }
        driver.close()
    }

    private fun show(driver: AppDriver) {
        println("== screen ${driver.current?.javaClass?.name}" + (driver.dialog?.let { " with dialog" } ?: ""))
        driver.texts().forEach { println("   | $it") }
        driver.screenshot()?.let { println("   saved $it") }
    }
}
