/*
 * Callback for a movie click, given as (type row position, movie position).
 */
package app.ui.main.adapter

interface TypeMovieClickListener {
    fun onTypeMovieClick(pairPosition: Pair<Int, Int>)
}
