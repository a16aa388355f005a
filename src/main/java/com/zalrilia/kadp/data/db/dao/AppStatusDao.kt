/*
 * Room access to the AppVersionModel table, offering a paged read plus insert and delete.
 */
package com.zalrilia.kadp.data.db.dao

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zalrilia.kadp.ui.splash.AppVersionModel

@Dao
interface AppStatusDao {
    /**
     * Pages at most one row, the one with the lowest id, since LIMIT 1 follows ORDER BY id.
     */
    @Query("SELECT * FROM en_app_propertie_tbl ORDER BY id LIMIT 1")
    fun findAll(): DataSource.Factory<Int, AppVersionModel>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(app: AppVersionModel)

    @Delete
    fun delete(app: AppVersionModel)
}
