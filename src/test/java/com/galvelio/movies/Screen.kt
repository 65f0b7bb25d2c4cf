package com.galvelio.movies

import android.app.Activity
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.galvelio.movies.ui.MainActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Reads and taps the app's screen as a user would; used by the tests and by StartApp.
 */
object Screen {
    /** Starts the launcher activity as Android does, then lets the app settle. */
    fun launch(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }

    /** The visible text views under view, in screen order: top to bottom in each group. */
    private fun textViews(view: View): List<TextView> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).map { view.getChildAt(it) }.sortedBy { it.top }.flatMap { textViews(it) }
        else -> emptyList()
    }

    /** The texts of the visible text views under view, in screen order. */
    fun texts(view: View): List<String> = textViews(view).map { it.text.toString() }.filter { it.isNotEmpty() }

    fun content(activity: Activity): View = activity.findViewById(android.R.id.content)

    /** The first visible text view, in screen order, that shows text. */
    fun find(view: View, text: String): TextView? = textViews(view).firstOrNull { it.text.toString() == text }

    /** Taps the clickable view that holds the text, then lets the app settle. */
    fun tap(activity: Activity, text: String) {
        val textView = find(content(activity), text) ?: error("'$text' is not on the screen")
        val target = generateSequence<View>(textView) { it.parent as? View }.firstOrNull { it.isClickable }
            ?: error("'$text' can't be tapped")
        target.performClick()
        idle()
    }

    fun back(activity: Activity) {
        activity.onBackPressed()
        idle()
    }

    /** Lets the main looper's clock run a while, so that fragments show and Glide's images arrive. */
    fun idle() = repeat(10) {
        Thread.sleep(50)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }

    /** The colour of a view's shape background, or null when it has none. */
    fun shapeColor(view: View): Int? = (view.background as GradientDrawable?)?.color?.defaultColor

    /** The colour of the app's shape drawable id. */
    fun shapeColor(activity: Activity, id: Int): Int = (activity.getDrawable(id) as GradientDrawable).color!!.defaultColor
}
