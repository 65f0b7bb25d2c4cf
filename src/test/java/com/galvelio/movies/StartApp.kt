package com.galvelio.movies

import android.graphics.Bitmap
import android.graphics.Canvas
import com.galvelio.movies.ui.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The app's start (see README): launches the manifest's launcher activity under Robolectric, prints
 * the screen's texts and saves a screenshot, then does each tap of -Dtaps (comma-separated: a
 * visible text, or "back") and shows the screen again. Plain test runs leave it out.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val activity = Screen.launch()
        val taps = System.getProperty("taps").orEmpty().split(",").map { it.trim() }.filter { it.isNotEmpty() }
        show(activity, 0, "start")
        taps.forEachIndexed { index, tap ->
            if (tap == "back") Screen.back(activity) else Screen.tap(activity, tap)
            show(activity, index + 1, tap)
        }
    }

    private fun show(activity: MainActivity, number: Int, after: String) {
        val root = activity.window.decorView
        val file = File("target/screen-$number.png")
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== screen $number, after $after (${file.absolutePath})")
        if (activity.isFinishing) println("(the app has closed)")
        else Screen.texts(root).forEach { println("  $it") }
    }
}
