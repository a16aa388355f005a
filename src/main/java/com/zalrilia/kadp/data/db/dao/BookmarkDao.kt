/*
 * Room access to the bookmark table: a paged read of every row plus insert and delete.
 */
package com.zalrilia.kadp.data.db.dao

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zalrilia.kadp.data.db.entity.Bookmark

@Dao
interface BookmarkDao {
    @Query("SELECT * FROM bookmark")
    fun findAll(): DataSource.Factory<Int, Bookmark>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(bookmark: Bookmark)

    /**
     * Matches by primary key id, so the passed Bookmark must carry its stored id.
     */
    @Delete
    fun delete(bookmark: Bookmark)
}
