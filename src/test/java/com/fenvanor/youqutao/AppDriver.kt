package com.fenvanor.youqutao

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import standin.StandInServer
import java.io.File
import java.io.FileOutputStream
import java.net.InetSocketAddress
import java.time.Duration

/**
 * Runs the app in Robolectric the way a user does: starts an activity, lets the main looper and
 * the app's network threads run, follows each activity and service the app starts, reads what the
 * top screen shows, taps views and saves a picture of each screen. Used by the tests and RunApp.
 */
class AppDriver(private val screens: File? = null, private val onScreen: (AppDriver) -> Unit = {}) {
    companion object {
        /** The stand-in server, on the address the hosts file gives the app's hosts (port 80). */
        val server: StandInServer by lazy { StandInServer.start(InetSocketAddress("127.0.0.1", 80)) }
    }

    val app get() = RuntimeEnvironment.getApplication()
    val activities = mutableListOf<ActivityController<out Activity>>()
    val started = mutableListOf<String>()
    private var shot = 0

    init {
        server
    }

    val current: Activity? get() = activities.lastOrNull { !it.get().isFinishing }?.get()

    fun launch(intent: Intent): Activity {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        val controller = Robolectric.buildActivity(cls, intent).setup()
        activities += controller
        started += cls.name
        onScreen(this)
        return controller.get()
    }

    /** The launcher activity, as the home screen starts it. */
    fun launchApp(): Activity = launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

    /**
     * Lets time pass: the main looper runs its tasks (advancing the app's clock) while the app's
     * background threads (network) run in real time; started activities and services are followed.
     */
    fun settle(ms: Long = 3000) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            follow()
            destroyFinished()
            Thread.sleep(20)
        }
    }

    /** Runs the main looper until the app stops starting new screens or [ms] pass. */
    fun settleUntil(ms: Long = 8000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end && !done()) settle(100)
    }

    private fun follow() {
        val shadowApp = shadowOf(app)
        while (true) {
            val next = shadowApp.nextStartedActivity ?: break
            if (next.component == null) next.component = next.resolveActivity(app.packageManager) ?: continue
            launch(next)
        }
        while (true) {
            val service = shadowApp.nextStartedService ?: break
            val cls = Class.forName(service.component!!.className).asSubclass(android.app.Service::class.java)
            Robolectric.buildService(cls, service).create().startCommand(0, 1)
            started += cls.name
        }
    }

    /** Android destroys an activity after it finishes; Robolectric leaves that to the driver. */
    private fun destroyFinished() {
        activities.filter { it.get().isFinishing && !it.get().isDestroyed }.forEach { it.pause().stop().destroy() }
    }

    val dialog: Dialog? get() = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }

    /** The texts the top screen shows: an open dialog's first, then the activity's. */
    fun texts(): List<String> {
        val out = mutableListOf<String>()
        dialog?.window?.decorView?.let { collect(it, out) }
        current?.window?.decorView?.let { collect(it, out) }
        return out
    }

    private fun collect(view: View, out: MutableList<String>) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) out += view.text.toString().trim()
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), out)
    }

    /** Taps the view with this id name, in an open dialog first, then on the activity. */
    fun tap(idName: String) {
        val id = app.resources.getIdentifier(idName, "id", app.packageName)
        require(id != 0) { "no id $idName" }
        val view = dialog?.findViewById<View>(id) ?: current?.findViewById(id)
        requireNotNull(view) { "$idName is not on the screen" }
        view.performClick()
    }

    /** Saves the top screen (with its dialog over it) as target/screens/NN-Name.png. */
    fun screenshot(): File? {
        val activity = current ?: return null
        val dir = screens ?: return null
        val decor = activity.window.decorView
        val bitmap = Bitmap.createBitmap(decor.width.coerceAtLeast(1), decor.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        decor.draw(canvas)
        dialog?.window?.decorView?.let { top ->
            canvas.drawColor(0x80000000.toInt())
            canvas.save()
            canvas.translate((bitmap.width - top.width) / 2f, (bitmap.height - top.height) / 2f)
            top.draw(canvas)
            canvas.restore()
        }
        dir.mkdirs()
        val file = File(dir, "%02d-%s.png".format(++shot, activity.javaClass.simpleName))
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    /** Finishes what is still open, so nothing of this run stays registered in the next. */
    fun close() {
        activities.forEach { if (!it.get().isFinishing) it.get().finish() }
        destroyFinished()
    }
}
