/*
 * Room access to visit_tbl form submissions, listed by newest VisitId or filtered by the SyncState
 * flag, which update can change per row.
 */
package com.zalrilia.kadp.data.db.dao

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zalrilia.kadp.ui.forms.FormSubmitModel

@Dao
interface FormSubmitDao {
    /**
     * Newest VisitId first.
     */
    @Query("SELECT * FROM visit_tbl ORDER BY VisitId DESC")
    fun findAll(): DataSource.Factory<Int, FormSubmitModel>
    @Query("SELECT * FROM visit_tbl where SyncState =:isSync")
    fun getFormBySync(isSync: Boolean): DataSource.Factory<Int, FormSubmitModel>
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(user: FormSubmitModel)
    /**
     * A null syncStatus stores NULL, which neither getFormBySync(true) nor getFormBySync(false)
     * then matches.
     */
    @Query("UPDATE visit_tbl set SyncState =:syncStatus where VisitId =:id")
    fun update(syncStatus: Boolean?,id: Int)
    @Delete
    fun delete(user: FormSubmitModel)
}
