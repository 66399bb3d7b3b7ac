package com.jaldazo

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.jaldazo.testing.AppTestBase
import java.io.File
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * Runs the program under Robolectric, its host here: the backend stand-in runs, the app starts from
 * its launcher entry (Application, SplashActivity, MainActivity) and a picture of the screen it
 * reaches is written as PNG to the file -Dscreen names (default screen.png). -Ddrawer=<item as the
 * drawer shows it, e.g. "Help Center"> opens the drawer and taps that item first.
 *
 *     mvn -q test -Dtest=StartProgram -Dscreen=/tmp/screen.png [-Ddrawer="Help Center"]
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartProgram : AppTestBase() {

    @Test
    fun run() {
        val main = launchApp()
        var shown: Activity = main
        System.getProperty("drawer")?.let { item ->
            main.findViewById<DrawerLayout>(R.id.drawer_layout)!!.openDrawer(GravityCompat.START)
            idle(500)
            tapCompose(main, item)
            // A screen of its own (e.g. sign-in for a gated item) is started as the system would.
            shadowOf(main).nextStartedActivity?.let { shown = startActivity(it) }
        }
        idle(2000)
        val screen = shown.window.decorView
        val picture = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(picture))
        val file = File(System.getProperty("screen") ?: "screen.png").absoluteFile
        file.outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val fragment = main.supportFragmentManager.findFragmentById(R.id.container)
        println("StartProgram: ${shown.javaClass.name} (main screen: ${fragment?.javaClass?.name}), picture in $file")
    }
}
