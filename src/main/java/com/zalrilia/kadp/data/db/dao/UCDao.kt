/*
 * Room access to uc_tbl rows of UCModelData, read in full, by district, or as the distinct TEHSIL
 * values of a district, and written singly or as a list.
 */
package com.zalrilia.kadp.data.db.dao

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zalrilia.kadp.data.remote.domain.UCModel.UCModelData

@Dao
interface UCDao {

    @Query("SELECT * FROM uc_tbl")
    fun findAll(): DataSource.Factory<Int, UCModelData>
    @Query("SELECT * FROM uc_tbl WHERE OId_DISTRICT = :districtid")
    fun getTahsil(districtid: String, lvl: String): DataSource.Factory<Int, UCModelData>

    /**
     * DISTINCT on the single TEHSIL column returns one row per tehsil name within the district.
     */
    @Query("SELECT DISTINCT TEHSIL FROM uc_tbl WHERE OId_DISTRICT = :districtid ")
    fun getUCName(districtid: String): DataSource.Factory<Int, UCModelData>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(user: UCModelData)

    @Delete
    fun delete(user: UCModelData)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(user: List<UCModelData>)

}
