package com.zalrilia.kadp

import androidx.paging.DataSource
import androidx.room.paging.LimitOffsetDataSource
import com.zalrilia.kadp.data.db.AppDatabase
import org.koin.core.context.GlobalContext

/** The app's database, as Koin hands it to the app. */
object Db {
    fun get(): AppDatabase = GlobalContext.get().get()
}

/** Every row the query gives, read at once. */
fun <T> DataSource.Factory<Int, T>.rows(): List<T> = (create() as LimitOffsetDataSource<T>).loadRange(0, 1000)
