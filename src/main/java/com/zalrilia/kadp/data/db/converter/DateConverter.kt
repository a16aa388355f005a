package com.zalrilia.kadp.data.db.converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalrilia.kadp.ui.dashboard.IndicatorModel
import com.zalrilia.kadp.ui.dashboard.Option
import com.zalrilia.kadp.ui.forms.FormList
import com.zalrilia.kadp.ui.splash.GetAppDetail
import com.zalrilia.kadp.ui.splash.GetAppStatus
import java.util.Date

/**
 * Column values for the types SQLite cannot hold: lists and objects as JSON text, a Date as its
 * time in milliseconds. Each pair turns a value and its stored form into each other, null included.
 */
class DateConverter {
    private val gson = Gson()

    private fun toJson(value: Any?): String? = value?.let { gson.toJson(it) }

    private inline fun <reified T> fromJson(value: String?): T? =
        value?.let { gson.fromJson<T>(it, object : TypeToken<T>() {}.type) }

    /** A null date is stored as Long.MIN_VALUE, since the column always takes a number. */
    @TypeConverter
    fun toLong(date: Date?): Long = date?.time ?: Long.MIN_VALUE

    @TypeConverter
    fun toDate(time: Long): Date? = if (time == Long.MIN_VALUE) null else Date(time)

    @TypeConverter
    fun fromArrayList(list: ArrayList<String>?) = toJson(list)

    @TypeConverter
    fun fromString(value: String?) = fromJson<ArrayList<String>>(value)

    @TypeConverter
    fun fromOptionList(list: List<Option>?) = toJson(list)

    @TypeConverter
    fun toOptionList(value: String?) = fromJson<List<Option>>(value)

    @TypeConverter
    fun fromSubIndicatorList(list: List<IndicatorModel>?) = toJson(list)

    @TypeConverter
    fun toSubIndicatorList(value: String?) = fromJson<List<IndicatorModel>>(value)

    @TypeConverter
    fun fromFormList(list: ArrayList<FormList>?) = toJson(list)

    @TypeConverter
    fun toFormList(value: String?) = fromJson<ArrayList<FormList>>(value)

    @TypeConverter
    fun fromAppDetailList(list: List<GetAppDetail>?) = toJson(list)

    @TypeConverter
    fun toAppDetailList(value: String?) = fromJson<List<GetAppDetail>>(value)

    @TypeConverter
    fun appStatusToString(status: GetAppStatus?) = toJson(status)

    @TypeConverter
    fun stringToAppStatus(value: String?) = fromJson<GetAppStatus>(value)
}
