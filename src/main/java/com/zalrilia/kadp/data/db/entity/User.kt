package com.zalrilia.kadp.data.db.entity

import com.google.gson.annotations.SerializedName

/**
 * The signed-in worker, as the login response gives it.
 */
data class User(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("name")
    var name: String? = null
)
