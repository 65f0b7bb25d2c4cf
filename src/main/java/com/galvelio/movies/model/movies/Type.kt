/*
 * Serializable named group of Movie entries; the no-argument constructor leaves both fields empty.
 */
package com.galvelio.movies.model.movies

import java.io.Serializable

data class Type(var name: String,
                var movies: List<Movie>) : Serializable {
    constructor() : this("",
        emptyList())}
