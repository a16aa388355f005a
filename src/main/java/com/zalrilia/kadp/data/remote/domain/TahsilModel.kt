package com.zalrilia.kadp.data.remote.domain

import com.google.gson.annotations.SerializedName

class TahsilModel {
    /**
     * A tahsil of a district, stored in tahsil_tbl.
     */
    data class TahsilModelData(
        @SerializedName("id")
        var id: Int? = null,
        @SerializedName("name")
        var name: String? = null,
        @SerializedName("OId_DISTRICT")
        var districtId: String? = null
    )
}
