/*
 * Binds a list of movies to item rows, giving each row the title, an image loaded with Glide and
 * the rating text on a background shape picked by value. Clicks are caught by each
 * MovieViewHolder, which reports the row's adapter position to the listener given here. The caller
 * owns the list, and the click position indexes into that same list.
 */
package app.ui.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ViewIds
import com.bumptech.glide.Glide
import com.galvelio.movies.R
import com.galvelio.movies.model.movies.Movie

class MovieAdapter(
    private val movies: List<Movie>,
    private val listener: MovieClickListener
) : RecyclerView.Adapter<MovieViewHolder>() {

    override fun getItemCount(): Int = movies.size

    override fun onBindViewHolder(holder: MovieViewHolder, position: Int) {
        // Every view in the row is set again on each bind, because a recycled row still shows the
        // previous movie's values.
        movies[position]?.also { item ->
            holder.itemView.findViewById<TextView>(ViewIds.tvTitle).text = item.name
            // Each load replaces whatever image the recycled row's view held before.
            Glide.with(holder.itemView.context)
                .load(item.imgUrl)
                .into(holder.itemView.findViewById<ImageView>(ViewIds.ivBack))
            // Ratings below 5 get the low-grade shape and ratings above 5 the medium-grade shape.
            // A rating of exactly 5 clears the shape that a recycled row may still hold.
            if (item.rating < 5) holder.itemView.findViewById<TextView>(ViewIds.tvGrade)
                .setBackgroundResource(R.drawable.shape_low_grade)
            else if (item.rating > 5) holder.itemView.findViewById<TextView>(ViewIds.tvGrade)
                .setBackgroundResource(R.drawable.shape_medium_grade)
            else holder.itemView.findViewById<TextView>(ViewIds.tvGrade).background = null
            // The rating text is set on every path, whichever shape was picked above.
            holder.itemView.findViewById<TextView>(ViewIds.tvGrade).text = item.rating.toString()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MovieViewHolder {
        // Every holder receives the same listener, so all rows report clicks to one place.
        return MovieViewHolder(LayoutInflater.from(parent.context), parent, listener)
    }
}
