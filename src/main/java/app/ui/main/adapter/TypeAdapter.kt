/*
 * Binds each type in the Global to a row that shows the type's name and fills the row's inner
 * movie list. Clicks in that list pass through a MovieClickForwarder tied to this row's holder, so
 * they reach the TypeMovieClickListener as (type position, movie position).
 */
package app.ui.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ViewIds
import com.galvelio.movies.model.movies.Global

class TypeAdapter(
    val global: Global,
    private val listener: TypeMovieClickListener
) : RecyclerView.Adapter<TypeViewHolder>() {

    override fun getItemCount(): Int =
        global.listTypes.size

    override fun onBindViewHolder(holder: TypeViewHolder, position: Int) {
        global.listTypes[position]?.also { item ->
            holder.itemView.findViewById<TextView>(ViewIds.tvTitle).text = item.name
            // A new adapter is built on every bind, so a recycled row never shows the previous
            // type's movies.
            holder.itemView.findViewById<RecyclerView>(ViewIds.rvMovies).adapter =
                MovieAdapter(
                    item.movies, MovieClickForwarder(holder)
                )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TypeViewHolder {
        return TypeViewHolder(LayoutInflater.from(parent.context), parent, listener)
    }
}
