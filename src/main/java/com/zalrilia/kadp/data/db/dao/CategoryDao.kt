/*
 * Room access to category_tbl: paged reads of all rows or of one week's rows, and single or bulk
 * writes.
 */
package com.zalrilia.kadp.data.db.dao

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zalrilia.kadp.ui.forms.CategoryModel

@Dao
interface CategoryDao {
    @Query("SELECT * FROM category_tbl")
    fun findAll(): DataSource.Factory<Int, CategoryModel.Category>
    /**
     * Filters to rows whose weekid equals the argument.
     */
    @Query("SELECT * FROM category_tbl WHERE weekid = :weekid")
    fun getCatagoryByweek(weekid: Int): DataSource.Factory<Int, CategoryModel.Category>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(user: CategoryModel.Category)

    @Delete
    fun delete(user: CategoryModel.Category)

    /**
     * Each list element replaces any stored row sharing its primary key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(user: List<CategoryModel.Category>)
}
