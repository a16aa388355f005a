/*
 * An immutable value: a name, an optional description and language, and a count.
 */
package com.zalrilia.kadp.data.remote.domain

data class Repository(
    val name: String,
    val description: String?,
    val language: String?,
    val stargazersCount: Int
)
