/*
 * Inflates an item_types row and gives its inner movie list a horizontal layout manager once, when
 * the holder is created. Because of this, TypeAdapter only has to swap the adapter on each bind.
 * The listener is public so that MovieClickForwarder can reach it through the holder.
 */
package app.ui.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ViewIds
import com.galvelio.movies.R

class TypeViewHolder(
    layoutInflater: LayoutInflater,
    viewGroup: ViewGroup,
    val listener: TypeMovieClickListener
) :
    RecyclerView.ViewHolder(
        layoutInflater.inflate(
            R.layout.item_types,
            viewGroup,
            false
        )
    ) {
    init {
        itemView.findViewById<RecyclerView>(ViewIds.rvMovies).layoutManager =
            LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
    }
}
