/*
 * Serializable named list of Type groups, left empty when built without arguments.
 */
package com.galvelio.movies.model.movies

import java.io.Serializable

data class Global(var listTypes: List<Type>,
                  var name: String) : Serializable{
    constructor() : this(emptyList(),
        "")}
