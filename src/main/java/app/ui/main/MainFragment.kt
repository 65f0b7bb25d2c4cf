/*
 * Shows every movie type from a Global as a vertical list, where each row holds its own horizontal
 * list of movies. The Global is read from this fragment's arguments under the key "MainFragment".
 * A movie click comes back as a (type row, movie) position pair, and the same Global turns that
 * pair into the Movie passed to the activity's showMovie.
 */
package app.ui.main

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ViewIds
import app.ui.main.adapter.TypeAdapter
import app.ui.main.adapter.TypeMovieClickListener
import com.galvelio.movies.R
import com.galvelio.movies.model.movies.Global
import com.galvelio.movies.ui.MainActivity

@Suppress("PLUGIN_WARNING")
class MainFragment : Fragment(R.layout.main_fragment) {
    companion object {
        const val defaultIndex = 0
    }

    private lateinit var global: Global
    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The non-null assertion throws if no arguments were set, and the cast throws if the
        // stored value is not a Global.
        global = arguments!!.getSerializable("MainFragment") as Global
        requireView().findViewById<RecyclerView>(ViewIds.rvMain).layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        requireView().findViewById<RecyclerView>(ViewIds.rvMain).adapter =
            TypeAdapter(global, object : TypeMovieClickListener {
                // For example, the pair (1, 3) selects the fourth movie of the second type.
                override fun onTypeMovieClick(pairPosition: Pair<Int, Int>) {
                    (activity as MainActivity).showMovie(
                        global.listTypes[pairPosition.first].movies[pairPosition.second]
                    )
                }
            })
    }
}
