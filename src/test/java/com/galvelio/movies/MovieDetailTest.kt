/*
 * Robolectric tests of the movie detail screen, opened by tapping titles. They check the field
 * texts, the cast rows, the second tag's visibility, the grade shape and the list of similar
 * movies. That list holds the other movies of the same type and leaves out the one shown.
 */
package com.galvelio.movies

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs 4-5: a movie's detail, its rules, and opening a similar movie. */
@RunWith(RobolectricTestRunner::class)
class MovieDetailTest {
    private val activity = Screen.launch()

    /**
     * T is inferred at each call site, so one helper serves TextView, ImageView and plain View
     * lookups.
     */
    private fun <T : View> view(id: Int) = activity.findViewById<T>(id)

    @Test
    fun detailShowsFieldsCastAndTheOtherMoviesOfItsType() {
        Screen.tap(activity, "Winter Orchard")
        // The detail shows title, grade, date, length, the two tags, description, country,
        // producer and music. Then come three actor name and role pairs, and then the two other
        // Drama movies with their grades.
        assertEquals(
            listOf(
                "Winter Orchard", "6.1", "23.11.2017", "1 h 52 min", "Drama", "Family",
                "A family keeps its orchard through the hardest winter.", "France", "Claire Moreau", "Luc Aubert",
                "Marie Laval", "Mother", "Paul Girard", "Father", "Nina Roy", "Daughter",
                "Silent Harbor", "8.4", "Paper Roads", "4.2"
            ),
            Screen.texts(Screen.content(activity))
        )
        // The test expects no shape here, though the same movie's catalog row shows the medium
        // shape.
        assertNull(Screen.shapeColor(view(R.id.tvGrade)))
        // Non-null drawables show that Glide delivered both images during Screen's idle wait.
        assertNotNull(view<ImageView>(R.id.ivHead).drawable)
        assertNotNull(view<ImageView>(R.id.ivCard).drawable)
    }

    @Test
    fun secondTagAndGradeShapeFollowTheMovie() {
        Screen.tap(activity, "Paper Roads")
        assertEquals(View.GONE, view<TextView>(R.id.tvSecondTag).visibility)
        assertEquals(Screen.shapeColor(activity, R.drawable.shape_low_grade), Screen.shapeColor(view(R.id.tvGrade)))

        // Back returns to the catalog, so Silent Harbor is opened from its catalog row.
        Screen.back(activity)
        Screen.tap(activity, "Silent Harbor")
        assertEquals(View.VISIBLE, view<TextView>(R.id.tvSecondTag).visibility)
        assertEquals("Mystery", view<TextView>(R.id.tvSecondTag).text.toString())
        assertEquals(Screen.shapeColor(activity, R.drawable.shape_medium_grade), Screen.shapeColor(view(R.id.tvGrade)))
    }

    @Test
    fun movieOfTheSecondTypeGetsItsSimilarMoviesFromThatType() {
        Screen.tap(activity, "The Borrowed Dog")
        val similar = view<View>(R.id.rvSameMovies)
        // Only Wedding Week is listed, since it is the sole other movie of the Comedy type.
        assertEquals(listOf("Wedding Week", "7.5"), Screen.texts(similar))
    }

    @Test
    fun tappingASimilarMovieOpensItsDetail() {
        Screen.tap(activity, "Paper Roads")
        // This tap hits the similar-movies row on Paper Roads' detail, because the detail replaced
        // the catalog.
        Screen.tap(activity, "Winter Orchard")
        assertEquals("Winter Orchard", view<TextView>(R.id.tvTitle).text.toString())
        // The similar list is rebuilt for the new movie, so Winter Orchard drops out and Paper
        // Roads appears.
        assertEquals(listOf("Silent Harbor", "8.4", "Paper Roads", "4.2"), Screen.texts(view(R.id.rvSameMovies)))
    }
}
