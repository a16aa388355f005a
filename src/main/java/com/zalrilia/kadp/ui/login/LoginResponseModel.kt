/*
 * Gson fills each field from the JSON key named in its SerializedName, so a property can differ
 * from its wire name, as token reads access_token. The user arrives as a User entity and userrole
 * as a list of UserRoles.
 */
package com.zalrilia.kadp.ui.login

import com.google.gson.annotations.SerializedName
import com.zalrilia.kadp.data.db.entity.User

data class LoginResponseModel(
    @SerializedName("data")
    var data: Any? = Any(),
    @SerializedName("isException")
    var isException: Boolean? = false,
    @SerializedName("messages")
    var messages: String? = "",
    @SerializedName("expiration")
    val expiration:String,
    @SerializedName("access_token")
    val token:String,
    @SerializedName("token_type")
    val token_type:String,
    @SerializedName("user")
    val user:User,
    @SerializedName("userrole")
    val userrole:List<UserRoles>,
    @SerializedName("name")
    val name:String,
    @SerializedName("HFCategory")
    val HFCategory:String,
    @SerializedName("FullName")
    val FullName:String



)
