/*
 * Room access to Options_tbl, with English-language option lists grouped so that each option_name
 * appears once, either for one mid or across all rows.
 */
package com.zalrilia.kadp.data.db.dao

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zalrilia.kadp.ui.dashboard.Option

@Dao
interface OptionsDao {
    @Query("SELECT * FROM Options_tbl WHERE mid = :mid AND Option_language = 'en' GROUP BY option_name ORDER BY option_name ASC")
    fun findById(mid: Int): DataSource.Factory<Int, Option>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(user: Option)

    @Delete
    fun delete(user: Option)

    @Query("SELECT * FROM Options_tbl")
    fun findAll(): DataSource.Factory<Int, Option>

    /**
     * Queried synchronously each time the property is read, so it blocks the calling thread, and
     * unlike findById it is not a paging source.
     */
    @get:Query("SELECT * FROM Options_tbl WHERE Option_language = 'en' GROUP BY option_name ORDER BY option_name ASC")
    val all: List<Option>


    @Query("DELETE from Options_tbl")
    fun deleteall()
}
