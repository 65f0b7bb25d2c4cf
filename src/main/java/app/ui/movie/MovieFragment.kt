/*
 * Shows the details of one Movie, which is read from this fragment's arguments under the key
 * "MovieFragment". The screen fills two images, the text fields, up to two tags, the rating on a
 * shape, a horizontal cast list and a horizontal list of similar movies. The similar movies come
 * from the activity's global, as described below. Clicking a similar movie passes it to the
 * activity's showMovie.
 */
package app.ui.movie

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ViewIds
import app.ui.main.adapter.MovieAdapter
import app.ui.main.adapter.MovieClickListener
import app.ui.movie.adapter.ActorAdapter
import com.bumptech.glide.Glide
import com.galvelio.movies.R
import com.galvelio.movies.model.movies.Movie
import com.galvelio.movies.ui.MainActivity

@Suppress("PLUGIN_WARNING")
class MovieFragment : Fragment(R.layout.movie_fragment) {
    companion object {
        /**
         * Used as the position of the first type in the global's list of types.
         */
        const val defaultIndex = 0
    }

    private lateinit var movie: Movie
    /**
     * Kept as a field so the click listener below indexes the same list the adapter shows.
     */
    private lateinit var sameMovies: List<Movie>
    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        movie = arguments!!.getSerializable("MovieFragment") as Movie

        val global = (activity as MainActivity).global
        // Similar movies are the other movies of the type (first or second) this movie belongs to
        val index = if(global.listTypes[defaultIndex].movies.contains(movie)) defaultIndex
        else defaultIndex + 1
        // The copy keeps the global's list untouched, and remove drops only the first equal entry.
        // For example, a type with [A, B, C] and movie B gives [A, C].
        sameMovies = global.listTypes[index].movies.toMutableList().also { it.remove(movie) }

        // Glide.with(this) ties both loads to this fragment's lifecycle, and the same image fills
        // the header and the card.
        Glide.with(this).load(movie.imgUrl).into(requireView().findViewById<ImageView>(ViewIds.ivHead))
        Glide.with(this).load(movie.imgUrl).into(requireView().findViewById<ImageView>(ViewIds.ivCard))
        requireView().findViewById<TextView>(ViewIds.tvTitle).text = movie.name
        requireView().findViewById<TextView>(ViewIds.tvDate).text = movie.releaseDate
        requireView().findViewById<TextView>(ViewIds.tvLong).text = movie.duration
        requireView().findViewById<TextView>(ViewIds.tvDescription).text = movie.description
        requireView().findViewById<TextView>(ViewIds.tvCountry).text = movie.country
        requireView().findViewById<TextView>(ViewIds.tvProducer).text = movie.producer
        requireView().findViewById<TextView>(ViewIds.tvMusic).text = movie.music

        // The first tag is read without a size check, so the movie must have at least one tag. The
        // second tag view is shown only when a second tag exists, and any tags after it are not
        // shown.
        requireView().findViewById<TextView>(ViewIds.tvFirstTag).text = movie.tags[0]
        if(movie.tags.size > 1) {
            requireView().findViewById<TextView>(ViewIds.tvSecondTag).text = movie.tags[1]
            requireView().findViewById<TextView>(ViewIds.tvSecondTag).visibility = View.VISIBLE
        }
        requireView().findViewById<TextView>(ViewIds.tvGrade).text = movie.rating.toString()
        // A rating below 5 gets the low shape and one above 7 gets the medium shape. A rating from
        // 5 to 7, such as 6, keeps the layout's own background.
        if (movie.rating < 5) requireView().findViewById<TextView>(ViewIds.tvGrade)
            .setBackgroundResource(R.drawable.shape_low_grade)
        else if (movie.rating > 7) requireView().findViewById<TextView>(ViewIds.tvGrade)
            .setBackgroundResource(R.drawable.shape_medium_grade)

        requireView().findViewById<RecyclerView>(ViewIds.rvCast).layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        requireView().findViewById<RecyclerView>(ViewIds.rvCast).adapter = ActorAdapter(movie.cast)

        requireView().findViewById<RecyclerView>(ViewIds.rvSameMovies).layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        // The click position indexes sameMovies directly, because the adapter shows that same list
        // in the same order.
        requireView().findViewById<RecyclerView>(ViewIds.rvSameMovies).adapter =
            MovieAdapter(sameMovies, object: MovieClickListener {
                override fun onMovieClick(position: Int) {
                    (activity as MainActivity).showMovie(
                        sameMovies[position]
                    )
                }
            })
    }
}
