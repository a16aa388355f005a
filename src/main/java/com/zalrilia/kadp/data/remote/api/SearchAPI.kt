package com.zalrilia.kadp.data.remote.api

import com.zalrilia.kadp.data.remote.domain.UCModel
import com.zalrilia.kadp.ui.dashboard.IndicatorBaseModel
import com.zalrilia.kadp.ui.dashboard.WeekModel
import com.zalrilia.kadp.ui.forms.CategoryModel
import com.zalrilia.kadp.ui.forms.FormSubmitModel
import com.zalrilia.kadp.ui.login.LoginModel
import com.zalrilia.kadp.ui.login.LoginResponseModel
import io.reactivex.rxjava3.core.Single
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The app's server, reached at the base URL the app is set to (R.string.base_url).
 */
interface SearchAPI {
    @POST("api/login")
    fun login(@Body login: LoginModel): Single<LoginResponseModel>

    @GET("api/weeks")
    fun getWeeks(): Single<WeekModel>

    /** Every indicator with its sub-indicators and options. */
    @GET("api/fields")
    fun getFields(): Single<IndicatorBaseModel>

    /** The categories of every week. */
    @GET("api/categories")
    fun getCategories(): Single<CategoryModel>

    @GET("api/tehsils")
    fun getTehsils(@Query("lvl") lvl: String, @Query("district") district: String): Single<UCModel>

    /** Fails unless the server knows the token and takes the form. */
    @POST("api/forms")
    fun saveForm(@Header("Authorization") token: String, @Body form: FormSubmitModel): Single<ResponseBody>
}
