/*
 * Room access to dashboard_stat_tbl: a paged read of all rows, single-row insert and delete, and a
 * full clear.
 */
package com.zalrilia.kadp.data.db.dao

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zalrilia.kadp.ui.dashboard.DashboardStatModel

@Dao
interface DashboardStatDao {
    @Query("SELECT * FROM dashboard_stat_tbl")
    fun findAll(): DataSource.Factory<Int, DashboardStatModel.DashboardStat>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(user: DashboardStatModel.DashboardStat)

    @Delete
    fun delete(user: DashboardStatModel.DashboardStat)
    /**
     * Removes every row regardless of key, unlike delete, which removes only the row matching the
     * given entity's primary key.
     */
    @Query("DELETE FROM dashboard_stat_tbl")
    fun deleteAll()
}
