/*
 * Room access to tahsil_tbl rows of TahsilModelData, read in full or by district and written
 * singly or as a list.
 */
package com.zalrilia.kadp.data.db.dao

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zalrilia.kadp.data.remote.domain.TahsilModel.TahsilModelData

@Dao
interface TahsilDao {
    @Query("SELECT * FROM tahsil_tbl")
    fun findAll(): DataSource.Factory<Int, TahsilModelData>
    /**
     * Rows match when OId_DISTRICT equals districtid.
     */
    @Query("SELECT * FROM tahsil_tbl WHERE OId_DISTRICT = :districtid")
    fun getTahsil(districtid: String, lvl: String): DataSource.Factory<Int, TahsilModelData>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(user: TahsilModelData)

    @Delete
    fun delete(user: TahsilModelData)

    /**
     * Each list element replaces any stored row sharing its primary key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(user: List<TahsilModelData>)
}
