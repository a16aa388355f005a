/*
 * Declares one accessor per DAO. Callers reach a table's DAO through these methods instead of
 * constructing it, and AppDatabase_Impl returns the same instance on every call.
 */
package com.zalrilia.kadp.data.db

import androidx.room.RoomDatabase
import com.zalrilia.kadp.data.db.dao.AppStatusDao
import com.zalrilia.kadp.data.db.dao.BookmarkDao
import com.zalrilia.kadp.data.db.dao.CategoryDao
import com.zalrilia.kadp.data.db.dao.DashboardStatDao
import com.zalrilia.kadp.data.db.dao.FormSubmitDao
import com.zalrilia.kadp.data.db.dao.IndicatorDao
import com.zalrilia.kadp.data.db.dao.OptionsDao
import com.zalrilia.kadp.data.db.dao.RolesDao
import com.zalrilia.kadp.data.db.dao.TahsilDao
import com.zalrilia.kadp.data.db.dao.UCDao
import com.zalrilia.kadp.data.db.dao.UserDao

/**
 * The app's database; Room builds AppDatabase_Impl, which creates the tables.
 */
abstract class AppDatabase : RoomDatabase() {
    /**
     * appStatusDao, bookmarkDao and dashboardStatDao are not registered as Koin singles in
     * appModule, so code reaches them by calling them on the AppDatabase instance.
     */
    abstract fun appStatusDao(): AppStatusDao
    abstract fun bookmarkDao(): BookmarkDao
    abstract fun categoryDao(): CategoryDao
    abstract fun dashboardStatDao(): DashboardStatDao
    abstract fun formSubmitDao(): FormSubmitDao
    abstract fun indicatorDao(): IndicatorDao
    abstract fun optionsDao(): OptionsDao
    abstract fun rolesDao(): RolesDao
    abstract fun tahsilDao(): TahsilDao
    abstract fun ucDao(): UCDao
    abstract fun userDao(): UserDao
}
