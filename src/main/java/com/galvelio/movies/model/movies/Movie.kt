/*
 * Serializable movie record holding text details, a numeric rating, a list of tag strings and its
 * cast as Actor entries.
 */
package com.galvelio.movies.model.movies

import java.io.Serializable

data class Movie(var name: String,
                 var imgUrl: String,
                 var duration: String,
                 var releaseDate: String,
                 var rating: Double,
                 var description: String,
                 var country: String,
                 var producer: String,
                 var music: String,
                 var tags: List<String>,
                 var cast: List<Actor>) : Serializable {
    /**
     * Gives empty strings, a rating of 0.0 and empty lists, so an instance can be made first and
     * then filled through its var properties.
     */
    constructor() : this("",
        "",
        "",
        "",
        0.0,
        "",
        "",
        "",
        "",
        emptyList(),
        emptyList())}
