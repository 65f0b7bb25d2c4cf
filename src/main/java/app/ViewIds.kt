/*
 * Copies the view ids from the generated R class into plain vals, read once when the object is
 * first accessed. ActorAdapter reads ivActor, tvName and tvRole from here on every bind.
 */
package app

import com.galvelio.movies.R

/**
 * The ids of the views that the adapters, holders and fragments look up.
 */
object ViewIds {
    val rvMain = R.id.rvMain
    val tvTitle = R.id.tvTitle
    val ivBack = R.id.ivBack
    val tvGrade = R.id.tvGrade
    val rvMovies = R.id.rvMovies
    val ivHead = R.id.ivHead
    val ivCard = R.id.ivCard
    val tvDate = R.id.tvDate
    val tvLong = R.id.tvLong
    val tvDescription = R.id.tvDescription
    val tvCountry = R.id.tvCountry
    val tvProducer = R.id.tvProducer
    val tvMusic = R.id.tvMusic
    val tvFirstTag = R.id.tvFirstTag
    val tvSecondTag = R.id.tvSecondTag
    val rvCast = R.id.rvCast
    val rvSameMovies = R.id.rvSameMovies
    val ivActor = R.id.ivActor
    val tvName = R.id.tvName
    val tvRole = R.id.tvRole
}
