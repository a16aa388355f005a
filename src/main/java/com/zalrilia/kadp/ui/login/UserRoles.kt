package com.zalrilia.kadp.ui.login

import com.google.gson.annotations.SerializedName

/**
 * One role of the signed-in worker, as the login response lists it.
 */
data class UserRoles(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("name")
    var name: String? = null
)
