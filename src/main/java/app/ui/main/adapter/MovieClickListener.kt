/*
 * Callback that receives the adapter position of a clicked movie row.
 */
package app.ui.main.adapter

interface MovieClickListener {
    fun onMovieClick(position: Int)
}
