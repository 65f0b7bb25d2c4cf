/*
 * Wraps one inflated item_actor row; attachToRoot false leaves attaching to RecyclerView while the
 * parent still supplies layout params.
 */
package app.ui.movie.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galvelio.movies.R

class ActorViewHolder(
    layoutInflater: LayoutInflater,
    viewGroup: ViewGroup
) :
    RecyclerView.ViewHolder(
        layoutInflater.inflate(
            R.layout.item_actor,
            viewGroup,
            false
        )
    )
