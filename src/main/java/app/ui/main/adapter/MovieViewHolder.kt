/*
 * Inflates an item_movie row without attaching it to the parent and makes the whole row clickable.
 * On each click it reports the row's current adapter position to the listener. That position is
 * read at click time, so it follows the row after recycling.
 */
package app.ui.main.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galvelio.movies.R

class MovieViewHolder(
    layoutInflater: LayoutInflater,
    viewGroup: ViewGroup,
    private val listener: MovieClickListener
) :
    RecyclerView.ViewHolder(
        layoutInflater.inflate(
            R.layout.item_movie,
            viewGroup,
            false
        )
    ), View.OnClickListener {
    init {
        itemView.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        listener.onMovieClick(adapterPosition)
    }
}
