package com.galvelio.movies

import android.app.Activity
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Reads and taps the app's screen as a user would; used by the tests and by StartApp.
 */
object Screen {
    /** The texts of the visible text views under view, in screen order: top to bottom in each group. */
    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
        view is ViewGroup -> (0 until view.childCount).map { view.getChildAt(it) }.sortedBy { it.top }.flatMap { texts(it) }
        else -> emptyList()
    }

    fun content(activity: Activity): View = activity.findViewById(android.R.id.content)

    /** The first visible text view that shows text. */
    fun find(view: View, text: String): TextView? = when {
        !view.isShown -> null
        view is TextView -> view.takeIf { it.text.toString() == text }
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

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
