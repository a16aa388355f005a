/*
 * Holds the user name and password sent for a login.
 */
package com.zalrilia.kadp.ui.login

data class LoginModel(
    val userName:String,
    val password:String

)
