/*
 * Serializable cast entry; the no-argument constructor sets all three fields empty.
 */
package com.galvelio.movies.model.movies

import java.io.Serializable

data class Actor(var role: String,
                 var name: String,
                 var imgUrl: String) : Serializable {
    constructor() : this("",
        "",
        "")}
