package com.galvelio.movies.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.ui.main.MainFragment
import app.ui.movie.MovieFragment
import com.galvelio.movies.model.movies.Global
import com.galvelio.movies.model.movies.Movie
import com.google.gson.Gson
import java.io.Serializable

/**
 * Holds the catalog, read from assets/movies.json, and shows its screens in the content view.
 */
class MainActivity : FragmentActivity() {
    lateinit var global: Global

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        global = assets.open("movies.json").reader().use { Gson().fromJson(it, Global::class.java) }
        if (savedInstanceState == null) show(MainFragment(), "MainFragment", global, false)
    }

    /**
     * Shows the movie in place of the current screen; Back returns to it.
     */
    fun showMovie(movie: Movie) = show(MovieFragment(), "MovieFragment", movie, true)

    private fun show(fragment: Fragment, key: String, value: Serializable, back: Boolean) {
        fragment.arguments = Bundle().apply { putSerializable(key, value) }
        supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).apply {
            if (back) addToBackStack(null)
        }.commit()
    }
}
