/*
 * Robolectric tests of the catalog screen, driven through Screen as a user would. Each test
 * launches its own MainActivity, then reads the fragment in android.R.id.content, the visible
 * texts, the grade background colours and the navigation. The expected titles, grades and order
 * come from the bundled catalog data.
 */
package com.galvelio.movies

import android.view.View
import android.widget.TextView
import app.ui.main.MainFragment
import com.galvelio.movies.model.movies.Global
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs 1-3: the start, the catalog, and opening a movie from it. */
@RunWith(RobolectricTestRunner::class)
class CatalogTest {
    /**
     * JUnit makes a new instance for each test method, so every test starts from a freshly
     * launched catalog.
     */
    private val activity = Screen.launch()

    /**
     * The !! fails the test at once when no fragment is shown.
     */
    private fun fragment() = activity.supportFragmentManager.findFragmentById(android.R.id.content)!!

    /**
     * From the title's text view it goes up to the row and reads that row's tvGrade. The result is
     * null when the grade has no shape background.
     */
    private fun grade(title: String) = Screen.shapeColor(
        (Screen.find(Screen.content(activity), title)!!.parent as View).findViewById<TextView>(R.id.tvGrade)
    )

    @Test
    fun startCreatesAppAndShowsTheCatalog() {
        assertTrue(activity.application is App)
        assertTrue(fragment() is MainFragment)
        // The catalog fragment must receive the activity's own Global under the "MainFragment"
        // key.
        assertEquals(activity.global, fragment().requireArguments().getSerializable("MainFragment") as Global)
    }

    @Test
    fun catalogListsTypesWithTheirMoviesAndGradeShapes() {
        assertEquals(
            listOf(
                "Drama", "Silent Harbor", "8.4", "Paper Roads", "4.2", "Winter Orchard", "6.1",
                "Comedy", "The Borrowed Dog", "5.0", "Wedding Week", "7.5"
            ),
            Screen.texts(Screen.content(activity))
        )
        assertEquals(Screen.shapeColor(activity, R.drawable.shape_low_grade), grade("Paper Roads"))
        // A grade of 5.0 is expected to show no shape background at all.
        assertNull(grade("The Borrowed Dog"))
        assertEquals(Screen.shapeColor(activity, R.drawable.shape_medium_grade), grade("Winter Orchard"))
    }

    @Test
    fun tappingAMovieOfTheSecondTypeOpensItAndBackReturns() {
        Screen.tap(activity, "Wedding Week")
        val movie = fragment().requireArguments().getSerializable("MovieFragment")
        // listTypes[1].movies[1] is the second Comedy movie, Wedding Week, which matches the
        // tapped title.
        assertEquals(activity.global.listTypes[1].movies[1], movie)
        assertEquals("Wedding Week", activity.findViewById<TextView>(R.id.tvTitle).text.toString())

        Screen.back(activity)
        assertTrue(fragment() is MainFragment)
    }
}
