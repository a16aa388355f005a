/*
 * Room access to IndicatorEn_tbl: paged reads of all indicators, of monthly ones by form, of ones
 * filtered by category and facility type, and of children of a parent indicator, plus writes and a
 * full clear.
 */
package com.zalrilia.kadp.data.db.dao

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zalrilia.kadp.ui.dashboard.IndicatorModel

@Dao
interface IndicatorDao {
    @Query("SELECT * FROM IndicatorEn_tbl")
    fun findAll(): DataSource.Factory<Int, IndicatorModel>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(user: IndicatorModel)

    @Delete
    fun delete(user: IndicatorModel)

    @Query("DELETE from IndicatorEn_tbl")
    fun deleteall()

    @Query("SELECT * FROM IndicatorEn_tbl WHERE FormID = :fid AND IsMonthly = 1")
    fun getIndicatorsByFormId(fid: Int): DataSource.Factory<Int, IndicatorModel>
    /**
     * IN over a single column acts as an equality test, so hfcategory must equal the whole
     * facilitytypeid value, and havingSubIndicator is compared as an integer flag.
     */
    @Query("SELECT * FROM IndicatorEn_tbl WHERE hasSubIndicator = :havingSubIndicator AND IndicatorCategoryId = :selectedCategory AND :hfcategory IN (facilitytypeid)")
    fun getIndicators(havingSubIndicator: Int,selectedCategory: Int,hfcategory: String): DataSource.Factory<Int, IndicatorModel>
    /**
     * Returns rows whose ParentIndicatorID equals parentId.
     */
    @Query("SELECT * FROM IndicatorEn_tbl WHERE ParentIndicatorID == :parentId")
    fun getSubIndicatorsByFormId(parentId: Int): DataSource.Factory<Int, IndicatorModel>
}
