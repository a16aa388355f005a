/*
 * Holds the app version response: an id, an error text, a list of app detail entries with version
 * strings, and an app status, each nullable.
 */
package com.zalrilia.kadp.ui.splash

data class AppVersionModel(
    var id: Int? = null,
    var Err: String? = null,
    var getAppDetail: List<GetAppDetail>? = null,
    var getAppStatus: GetAppStatus? = null
)

data class GetAppDetail(
    var version: String? = null
)

data class GetAppStatus(
    var status: String? = null
)
