package com.zalrilia.kadp.data.remote.domain

import androidx.databinding.ObservableArrayList
import com.google.gson.annotations.SerializedName

/**
 * The server's answer to a tehsil or UC lookup.
 */
data class UCModel(
    @SerializedName("data")
    var data: ObservableArrayList<UCModelData>? = null
) {
    /**
     * A union council of a district and tehsil, stored in uc_tbl.
     */
    data class UCModelData(
        @SerializedName("id")
        var id: Int? = null,
        @SerializedName("name")
        var name: String? = null,
        @SerializedName("TEHSIL")
        var tehsil: String? = null,
        @SerializedName("OId_DISTRICT")
        var districtId: String? = null
    )
}
