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
import java.net.InetAddress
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
        val server: StandInServer by lazy { StandInServer.start(InetSocketAddress(InetAddress.getByName("api.app.example"), 80)) }
    }

    val app get() = RuntimeEnvironment.getApplication()
    val activities = mutableListOf<ActivityController<out Activity>>()
    val started = mutableListOf<String>()
    /** The screen that started another for a result, and its request, by the started one: it gets the result when that one finishes. */
    private val resultTo = mutableMapOf<ActivityController<out Activity>, Pair<Activity, Intent>>()
    private var shot = 0

    init {
        server
        // A process holds one Application; Robolectric makes one a test, while the app's lazy
        // top-level accessors keep the first. Point the new statics at what the accessors hold.
        com.fenvanor.base.BaseApplication.eventInstance = com.fenvanor.base.eventViewModel
        App.appEventModel = appEventModel
        // WeChat is on this device, as on a phone that has it.
        shadowOf(app.packageManager).installPackage(android.content.pm.PackageInfo().apply {
            packageName = "com.tencent.mm"
            @Suppress("DEPRECATION")
            signatures = arrayOf(android.content.pm.Signature("00"))
            applicationInfo = android.content.pm.ApplicationInfo().apply { packageName = "com.tencent.mm" }
            // Signed, though not with WeChat's own key, which the WeChat SDK checks before it sends.
            @Suppress("DEPRECATION")
            signatures = arrayOf(android.content.pm.Signature("00"))
        })
        // Its storage is mounted, and it has a camera app, which the pages' camera and file chooser hand over to.
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED)
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE),
            android.content.pm.ResolveInfo().apply { activityInfo = android.content.pm.ActivityInfo().apply { packageName = "com.android.camera"; name = "com.android.camera.Camera" } })
    }

    /** What the app loaded into its pages (`javascript:` URLs and scripts), in order; see PageWebView. */
    val pageCalls get() = PageWebView.calls
    /** Intents for other apps (WeChat, the browser, an installer), which this device only records. */
    val outside = mutableListOf<Intent>()
    val toasts = mutableListOf<String>()
    private var printedCalls = PageWebView.calls.size

    val current: Activity? get() = activities.lastOrNull { !it.get().isFinishing }?.get()

    /** App values that `app:` steps gave: another channel's config.json, so each start's reading of it ends with them. */
    private val appValues = mutableMapOf<String, String>()

    private fun setApp(name: String, value: String) = App::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, value)

    fun launch(intent: Intent): Activity {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        val controller = Robolectric.buildActivity(cls, intent).setup()
        appValues.forEach { (name, value) -> setApp(name, value) }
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
            current?.window?.decorView?.let { frame(it) }
            report()
            Thread.sleep(20)
        }
    }

    /** What a drawn frame does for sliding views (a drawer, a scroller): Robolectric draws no frames. */
    private fun frame(view: View) {
        view.computeScroll()
        if (view is ViewGroup) for (i in 0 until view.childCount) frame(view.getChildAt(i))
    }

    /** Prints the toasts shown and the calls loaded into pages since the last report. */
    private fun report() {
        val shown = shadowOf(app).shownToasts
        while (toasts.size < shown.size) {
            val toast = shown[toasts.size]
            val text = toast.view?.let { v -> mutableListOf<String>().also { collect(v, it, false) }.joinToString(" ") }
                ?: org.robolectric.shadows.ShadowToast.getTextOfLatestToast().orEmpty()
            toasts += text
            println("   toast: $text")
        }
        while (printedCalls < pageCalls.size) println("   page <- ${pageCalls[printedCalls++]}")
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
            if (next.component == null) next.component = next.resolveActivity(app.packageManager)
            if (next.component?.packageName != app.packageName) {
                outside += next
                println("   outside the app: $next ${next.dataString.orEmpty()}")
                continue
            }
            val caller = current
            val forResult = caller?.let { shadowOf(it).peekNextStartedActivityForResult() }?.takeIf { it.intent === next && it.requestCode >= 0 }
            launch(next)
            if (forResult != null) resultTo[activities.last()] = caller!! to next
        }
        while (true) {
            val service = shadowApp.nextStartedService ?: break
            val cls = Class.forName(service.component!!.className).asSubclass(android.app.Service::class.java)
            Robolectric.buildService(cls, service).create().startCommand(0, 1)
            started += cls.name
        }
    }

    /** Android destroys an activity after it finishes (Robolectric leaves that to the driver), its window manager drops the dialogs and popups it left open, and the screen that started it for a result gets that result. */
    private fun destroyFinished() {
        activities.filter { it.get().isFinishing && !it.get().isDestroyed }.forEach { controller ->
            ShadowDialog.getShownDialogs().filter { it.isShowing && owner(it.context) == controller.get() }.forEach { it.dismiss() }
            shadowOf(app).latestPopupWindow?.takeIf { it.isShowing && owner(it.contentView.context) == controller.get() }?.dismiss()
            controller.pause().stop().destroy()
            resultTo.remove(controller)?.let { (caller, request) ->
                if (!caller.isDestroyed) shadowOf(caller).receiveResult(request, shadowOf(controller.get()).resultCode, shadowOf(controller.get()).resultIntent)
            }
        }
    }

    /** The top screen's open dialog (one that a screen under it opened stays under it). */
    val dialog: Dialog? get() = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && owner(it.context) in listOf(null, current) }

    /** A popup window (a menu, a share poster) open over the top screen. */
    val popup: android.widget.PopupWindow? get() = shadowOf(app).latestPopupWindow?.takeIf { it.isShowing && owner(it.contentView.context) in listOf(null, current) }

    private fun owner(context: android.content.Context) =
        generateSequence(context) { (it as? android.content.ContextWrapper)?.baseContext }.firstOrNull { it is Activity }

    /** The texts the top screen shows: an open popup's and dialog's first, then the activity's. */
    fun texts(): List<String> {
        val out = mutableListOf<String>()
        popup?.contentView?.let { collect(it, out) }
        dialog?.window?.decorView?.let { collect(it, out) }
        current?.window?.decorView?.let { collect(it, out) }
        return out
    }

    private fun collect(view: View, out: MutableList<String>, shownOnly: Boolean = true) {
        if (shownOnly && !view.isShown) return
        if (view is TextView && view.text.isNotBlank()) out += view.text.toString().trim()
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), out, shownOnly)
    }

    /**
     * The view with this id name (as in the layout, or as its binding field: btnWxLogin for btn_wx_login), a shown
     * one first; `<id>#<n>` is the n-th shown one (a list's second row: `iv_status#2`).
     */
    private fun find(idName: String): View {
        val name = idName.substringBefore('#')
        val id = listOf(name, name.replace(Regex("([a-z0-9])([A-Z])"), "$1_$2").lowercase())
            .map { app.resources.getIdentifier(it, "id", app.packageName) }.firstOrNull { it != 0 }
            ?: app.resources.getIdentifier(name, "id", "android")
        require(id != 0) { "no id $name" }
        val window = listOfNotNull(popup?.contentView, dialog?.window?.decorView, current?.window?.decorView).firstOrNull { it.findViewById<View>(id) != null }
        val all = mutableListOf<View>()
        fun walk(v: View) { if (v.id == id) all += v; if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i)) }
        window?.let { walk(it) }
        val view = all.filter { it.isShown }.getOrNull(idName.substringAfter('#', "1").toInt() - 1) ?: all.firstOrNull()?.takeIf { '#' !in idName }
        return requireNotNull(view) { "$idName is not on the screen" }
    }

    /** Types [text] into the field with this id name; "@sms" types the code last texted to the phone. */
    fun type(idName: String, text: String) = (find(idName) as TextView).setText(if (text == "@sms") server.lastSms else text)

    /**
     * A page's call `name.method(argument)`: runs the @JavascriptInterface method that the top
     * screen's WebView registered under that name (the last one registered if the screen shows
     * none), as the page's script would. A method of several parameters takes them comma separated.
     * What a method returns to the page is printed and returned.
     */
    fun js(call: String): Any? {
        val match = requireNotNull(Regex("""(\w+)\.(\w+)\((.*)\)""", RegexOption.DOT_MATCHES_ALL).matchEntire(call.trim())) { "not name.method(argument): $call" }
        val (name, method, argument) = match.destructured
        val shown = mutableListOf<android.webkit.WebView>()
        fun webViews(v: View) {
            if (v is android.webkit.WebView && v.isShown) shown += v
            if (v is ViewGroup) for (i in 0 until v.childCount) webViews(v.getChildAt(i))
        }
        dialog?.window?.decorView?.let { webViews(it) }
        current?.window?.decorView?.let { webViews(it) }
        val bridge = shown.reversed().firstNotNullOfOrNull { shadowOf(it).getJavascriptInterface(name) }
            ?: PageWebView.bridges.lastOrNull { it.first == name }?.second
        requireNotNull(bridge) { "no page registered $name" }
        val named = bridge.javaClass.methods.filter { it.name == method && it.isAnnotationPresent(android.webkit.JavascriptInterface::class.java) }
        val m = named.firstOrNull { (it.parameterCount == 0) == argument.isEmpty() } ?: named.first()
        val args: Array<Any?> = when (m.parameterCount) {
            0 -> arrayOf()
            1 -> arrayOf(argument)
            else -> argument.split(',', limit = m.parameterCount).map { it.trim() }.toTypedArray()
        }
        return m.invoke(bridge, *args).also { if (m.returnType != Void.TYPE) println("   page gets: $it") }
    }

    /**
     * WeChat's answer to an auth request: WXEntryActivity receives the response with this code
     * after the user grants access, or a cancelled one for "cancel".
     */
    fun wx(code: String) {
        val controller = Robolectric.buildActivity(com.mitetec.xyw.wxapi.WXEntryActivity::class.java).setup()
        activities += controller
        controller.get().onResp(com.tencent.mm.opensdk.modelmsg.SendAuth.Resp().apply {
            if (code == "cancel") errCode = -2 else { errCode = 0; this.code = code }
        })
    }

    /** The user allows the system's permission prompt: grants what the top screen asked for last. */
    fun allow() {
        val activity = current ?: return
        val request = shadowOf(activity).lastRequestedPermission ?: return
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size))
    }

    /** The back key, as the user presses and releases it: an open popup that takes focus gets it first, then a dialog, then the top screen. */
    fun back() {
        val window = popup?.takeIf { it.isFocusable }?.contentView?.rootView ?: dialog?.window?.decorView ?: current?.window?.decorView ?: return
        listOf(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.ACTION_UP)
            .forEach { window.dispatchKeyEvent(android.view.KeyEvent(it, android.view.KeyEvent.KEYCODE_BACK)) }
    }

    /**
     * The run command's steps: a view id to tap, `allow` (the permission prompt), `wait:<seconds>`, `js:`, `wx:`,
     * `text:<viewId>=<text>`, `swipe:<viewId>:<direction>`, `touch:<viewId>`,
     * `allow:<permission>` (the user allows it when asked), `app:<name>=<value>` (a String value of App that
     * config.json gives, as another channel's build holds it: `app:login_game_url=...` before the splash goes on, and again
     * at each later start), `launch` (the user closes the app and starts it again from its icon),
     * `back` or `key:back` (the back key), `user:<key>=<value>` (the older version's signed-in user's info, as its login stores it: token, user_id),
     * `open:<activity class>[?<name>=<number>]` (the app starts that screen, with an int extra: as `--from`, in the app as the run left it).
     */
    fun step(step: String): Any? = when {
        step == "back" || step == "key:back" -> back()
        step.startsWith("wait:") -> settle(step.removePrefix("wait:").toLong() * 1000)
        step.startsWith("allow:") -> shadowOf(app).grantPermissions(step.removePrefix("allow:"))
        step.startsWith("app:") -> step.removePrefix("app:").split('=', limit = 2).let { appValues[it[0]] = it[1]; setApp(it[0], it[1]) }
        step == "launch" -> { close(); launchApp() }
        step.startsWith("js:") -> js(step.removePrefix("js:"))
        step.startsWith("wx:") -> wx(step.removePrefix("wx:"))
        step.startsWith("text:") -> step.removePrefix("text:").split('=', limit = 2).let { type(it[0], it[1]) }
        step.startsWith("swipe:") -> step.removePrefix("swipe:").split(':').let { swipe(it[0], it[1]) }
        step.startsWith("touch:") -> touch(step.removePrefix("touch:"))
        step == "allow" -> allow()
        step.startsWith("open:") -> step.removePrefix("open:").split('?', '=').let { s ->
            launch(Intent().setClassName(app, s[0]).apply { if (s.size == 3) putExtra(s[1], s[2].toInt()) })
        }
        step.startsWith("user:") -> step.removePrefix("user:").split('=', limit = 2).let { com.mitetec.xyw.mvp.view.activity.MvpActivity.saveUserInfo(app, it[0], it[1]) }
        else -> tap(step)
    }

    /**
     * Taps the view with this id name, in an open dialog first, then on the activity. As with a
     * finger, a view that takes no taps passes it to the nearest one around it that does (a list row),
     * and one that is not enabled does nothing.
     */
    fun tap(idName: String) {
        var view = find(idName)
        while (!view.isClickable && view.parent is View) view = view.parent as View
        if (view.isEnabled) view.performClick() else println("   $idName is not enabled")
    }

    /** A finger's swipe from the middle of the view with this id name, half its size left, right, up or down. */
    fun swipe(idName: String, direction: String) {
        val view = find(idName)
        val x = view.width / 2f
        val y = view.height / 2f
        val (dx, dy) = when (direction) {
            "left" -> -x to 0f
            "right" -> x to 0f
            "up" -> 0f to -y
            "down" -> 0f to y
            else -> throw IllegalArgumentException("not left, right, up or down: $direction")
        }
        val start = android.os.SystemClock.uptimeMillis()
        listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_MOVE, android.view.MotionEvent.ACTION_UP).forEachIndexed { i, action ->
            val event = android.view.MotionEvent.obtain(start, start + 50L * i, action, x + dx * i / 2, y + dy * i / 2, 0)
            view.dispatchTouchEvent(event)
            event.recycle()
        }
    }

    /** A finger's touch, down and up in place, on a view that takes touches rather than clicks. */
    fun touch(idName: String) {
        val view = find(idName)
        for (action in intArrayOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP)) {
            view.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, action, 1f, 1f, 0))
        }
    }

    /** Saves the top screen (with its dialog and popup over it) as target/screens/NN-Name.png. */
    fun screenshot(): File? {
        val activity = current ?: return null
        val dir = screens ?: return null
        val decor = activity.window.decorView
        val bitmap = Bitmap.createBitmap(decor.width.coerceAtLeast(1), decor.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        decor.draw(canvas)
        listOfNotNull(dialog?.window?.decorView, popup?.contentView?.rootView).forEach { top ->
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
