/*
 * Gson maps a response holding an error string and a list of weeks onto these classes, using the
 * JSON key names given in SerializedName.
 */
package com.zalrilia.kadp.ui.dashboard

import com.google.gson.annotations.SerializedName

data class WeekModel(
	@field:SerializedName("Err")
	var err: String? = "",

	@field:SerializedName("res")
	var res: List<WeekModelList?>? = emptyList(),

	) {
	/**
	 * Every field has a default, so a key missing from the JSON keeps it; an explicit JSON null
	 * still sets null. The start and end dates stay unparsed strings.
	 */
	data class WeekModelList(

		@field:SerializedName("EndDate")
		var endDate: String? = "",

		@field:SerializedName("Id")
		var id: Int? = 0,

		@field:SerializedName("IsActive")
		var isActive: Boolean? = false,

		@field:SerializedName("Name")
		var name: String? = "",

		@field:SerializedName("StartDate")
		var startDate: String? = "",

		@field:SerializedName("Title")
		var title: String? = String()
	)
}
