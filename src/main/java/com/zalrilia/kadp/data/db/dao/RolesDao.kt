/*
 * Room access to user_role_tbl: a paged read of every UserRoles row, an insert that replaces any
 * row with the same primary key, and delete.
 */
package com.zalrilia.kadp.data.db.dao

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zalrilia.kadp.ui.login.UserRoles

@Dao
interface RolesDao {
    @Query("SELECT * FROM user_role_tbl")
    fun findAll(): DataSource.Factory<Int, UserRoles>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(roles: UserRoles)

    @Delete
    fun delete(roles: UserRoles)
}
