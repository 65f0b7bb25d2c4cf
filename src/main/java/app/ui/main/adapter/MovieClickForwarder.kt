/*
 * Turns a movie position inside one type row into a (type row, movie) pair.
 */
package app.ui.main.adapter

class MovieClickForwarder(private val holder: TypeViewHolder) : MovieClickListener {
    override fun onMovieClick(position: Int) {
        holder.listener.onTypeMovieClick(Pair(holder.adapterPosition, position))
    }
}
