/*
 * Room entity for the bookmark table; the companion to() builds one from a remote Repository and
 * stamps the current time as created.
 */
package com.zalrilia.kadp.data.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.zalrilia.kadp.data.remote.domain.Repository
import java.util.Date

@Entity(tableName = "bookmark")
data class Bookmark(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    val id: Int =0,
    @ColumnInfo(name = "full_name")
    val name: String,
    @ColumnInfo(name = "description")
    val description: String?,
    @ColumnInfo(name = "language")
    val language: String?,
    @ColumnInfo(name = "stargazers_count")
    val stargazersCount: Int,
    @ColumnInfo(name = "created")
    val created: Date){
    companion object {
        /**
         * Leaves id at 0, which Room's autoGenerate treats as unset, so each result is inserted as
         * a new row with a fresh id.
         */
        fun to(repository: Repository): Bookmark {
            return Bookmark(
                name = repository.name,
                description = repository.description,
                language = repository.language,
                stargazersCount = repository.stargazersCount,
                created = Date()
            )
        }
    }
}
