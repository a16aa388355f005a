/*
 * Room access to the User table: a paged read of all rows, an insert that replaces rows sharing a
 * primary key, and delete by key.
 */
package com.zalrilia.kadp.data.db.dao

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zalrilia.kadp.data.db.entity.User

@Dao
interface UserDao {
    @Query("SELECT * FROM User")
    fun findAll(): DataSource.Factory<Int, User>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(user: User)

    @Delete
    fun delete(user: User)
}
