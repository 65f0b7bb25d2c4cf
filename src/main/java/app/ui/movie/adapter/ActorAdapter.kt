/*
 * Shows a fixed list of Actor records as RecyclerView rows. onCreateViewHolder inflates an
 * item_actor row through ActorViewHolder. onBindViewHolder then fills that row's photo, name and
 * role from the actor at the bound position.
 */
package app.ui.movie.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ViewIds
import com.bumptech.glide.Glide
import com.galvelio.movies.model.movies.Actor

class ActorAdapter(private val cast: List<Actor>) : RecyclerView.Adapter<ActorViewHolder>() {

    override fun getItemCount(): Int = cast.size

    override fun onBindViewHolder(holder: ActorViewHolder, position: Int) {
        // The holder keeps no view references, so each bind looks the three views up again. Glide
        // loads imgUrl into ivActor asynchronously, after this method returns.
        cast[position].also { item ->
            Glide.with(holder.itemView.context)
                .load(item.imgUrl)
                .into(holder.itemView.findViewById<ImageView>(ViewIds.ivActor))
            holder.itemView.findViewById<TextView>(ViewIds.tvName).text = item.name
            holder.itemView.findViewById<TextView>(ViewIds.tvRole).text = item.role
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActorViewHolder {
        return ActorViewHolder(LayoutInflater.from(parent.context), parent)
    }
}
