/*
 * Holds one form submission as a Gson-mapped model: its location codes and names, team and
 * supervisor details, coordinates as strings, a nested list of FormList entries, a sync flag, a
 * creation date and a week id. The companion's to function builds a new instance from an existing
 * one, property by property. Every property is a nullable var with a default, so any subset can be
 * filled in and each can be changed after construction.
 */
package com.zalrilia.kadp.ui.forms

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Because every constructor parameter has a default, Kotlin also emits a no-argument constructor,
 * which Gson can use, leaving keys absent from the JSON at their defaults. isSync starts as false,
 * and every other property starts as null. Some JSON keys differ from their property names:
 * designationId reads and writes "FamilyId", and aicname uses "aicName".
 */
data class FormSubmitModel(
    @SerializedName("FormId")
    @Expose
    var FormId: Int? = null,

    @SerializedName("aicName")
    @Expose
    var aicname: String? = null,

    @SerializedName("area")
    @Expose
    var area: String? = null,

    @SerializedName("dayofwork")
    @Expose
    var dayofwork: String? = null,

    @SerializedName("FamilyId")
    @Expose
    var designationId: String? = null,

    @SerializedName("designationofmonitor")
    @Expose
    var designationofmonitor: String? = null,

    @SerializedName("districtCode")
    @Expose
    var districtCode: String? = null,

    @SerializedName("districtName")
    @Expose
    var districtName: String? = null,


    @SerializedName("formName")
    @Expose
    var formName: String? = null,

    @SerializedName("formsList")
    @Expose
    var formList: ArrayList<FormList>? = null,

    @SerializedName("healthCenterId")
    @Expose
    var healthCenterId: Int? = null,

    @SerializedName("id")
    @Expose
    var id: Int? = null,

    @SerializedName("lat")
    @Expose
    var lat: String? = null,

    @SerializedName("longitude")
    @Expose
    var longitude: String? = null,

    @SerializedName("name")
    @Expose
    var name: String? = null,

    @SerializedName("populationType")
    @Expose
    var populationType: String? = null,

    @SerializedName("siteName")
    @Expose
    var siteName: String? = null,

    @SerializedName("supervisorAgency")
    @Expose
    var supervisorAgency: String? = null,

    @SerializedName("supervisorName")
    @Expose
    var supervisorName: String? = null,

    @SerializedName("teamNo")
    @Expose
    var teamNo: String? = null,

    @SerializedName("tehsilCode")
    @Expose
    var tehsilCode: String? = null,

    @SerializedName("tehsilName")
    @Expose
    var tehsilName: String? = null,

    @SerializedName("typeofPost")
    @Expose
    var typeofPost: String? = null,

    @SerializedName("ucCode")
    @Expose
    var ucCode: String? = null,

    @SerializedName("ucName")
    @Expose
    var ucName: String? = null,

    @SerializedName("village_Mohallaha_St")
    @Expose
    var village_Mohallaha_St: String? = null,

    @SerializedName("divisionCode")
    @Expose
    var divisionCode: String? = null,

    @SerializedName("isSync")
    @Expose
    var isSync: Boolean? = false,


    @SerializedName("createdAt")
    @Expose
    var createdAt: Date? = null,

    @SerializedName("weekId")
    @Expose
    var weekId: Int? = null
) {
    // Provides the copy helper without needing an existing instance as the receiver.
    companion object{
        /**
         * Returns a distinct FormSubmitModel whose properties equal the source's, so the copy's
         * equals and hashCode match the original. Reassigning a var on the copy leaves the source
         * unchanged.
         */
        fun to(repository: FormSubmitModel): FormSubmitModel {
            // Copies references, not contents, so both objects share the same formList ArrayList
            // and createdAt Date. Adding to the copy's list or changing its Date also changes them
            // in the source.
            return FormSubmitModel(
                FormId = repository.FormId,
                aicname = repository.aicname,
                area = repository.area,
                dayofwork = repository.dayofwork,
                designationId = repository.designationId,
                designationofmonitor = repository.designationofmonitor,
                districtCode = repository.districtCode,
                districtName = repository.districtName,
                formName = repository.formName,
                formList = repository.formList,
                healthCenterId = repository.healthCenterId,
                id = repository.id,
                lat = repository.lat,
                longitude = repository.longitude,
                name = repository.name,
                populationType = repository.populationType,
                siteName = repository.siteName,
                supervisorAgency = repository.supervisorAgency,
                supervisorName = repository.supervisorName,
                teamNo = repository.teamNo,
                tehsilCode = repository.tehsilCode,
                tehsilName = repository.tehsilName,
                typeofPost = repository.typeofPost,
                ucCode = repository.ucCode,
                village_Mohallaha_St = repository.village_Mohallaha_St,
                ucName = repository.ucName,
                divisionCode = repository.divisionCode,
                isSync = repository.isSync,
                createdAt = repository.createdAt,
                weekId = repository.weekId
            )
        }
    }
}
