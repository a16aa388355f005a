/*
 * Exercises the Room DAOs of the database that Koin hands to the app, reading each paged query
 * back at once through rows(). Each test writes rows straight through a DAO, then asserts on what
 * the queries return. They cover which inserts get a generated key, which replace the row of an
 * existing key, how list, object and date columns come back from storage, and how the filter,
 * order and distinct queries pick their rows. Koin is stopped after every test so the next one can
 * start it again.
 */
package com.zalrilia.kadp.data.db

import com.zalrilia.kadp.Db
import com.zalrilia.kadp.data.db.entity.Bookmark
import com.zalrilia.kadp.data.db.entity.User
import com.zalrilia.kadp.data.remote.domain.Repository
import com.zalrilia.kadp.data.remote.domain.UCModel.UCModelData
import com.zalrilia.kadp.rows
import com.zalrilia.kadp.ui.dashboard.DashboardStatModel.DashboardStat
import com.zalrilia.kadp.ui.dashboard.IndicatorModel
import com.zalrilia.kadp.ui.dashboard.Option
import com.zalrilia.kadp.ui.forms.FormSubmitModel
import com.zalrilia.kadp.ui.login.UserRoles
import com.zalrilia.kadp.ui.splash.AppVersionModel
import com.zalrilia.kadp.ui.splash.GetAppDetail
import com.zalrilia.kadp.ui.splash.GetAppStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DaoTest {
    /**
     * A getter, so every use looks the database up in whatever Koin context is live at that
     * moment.
     */
    private val db get() = Db.get()

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun bookmarksGetNewKeysAndReplaceTheRowOfTheirKey() {
        val bookmarks = db.bookmarkDao()
        // The same repository is inserted twice and yields ids 1 and 2, so the key is generated
        // per insert, not taken from the repository's fields.
        bookmarks.insert(Bookmark.to(Repository("kadp", "survey", "Kotlin", 3)))
        bookmarks.insert(Bookmark.to(Repository("kadp", "survey", "Kotlin", 3)))
        assertEquals(listOf(1, 2), bookmarks.findAll().rows().map { it.id })

        val first = bookmarks.findAll().rows().first()
        // Inserting a copy that carries id 1 replaces that row instead of adding a third. The
        // delete then removes id 2, leaving only the changed row.
        bookmarks.insert(first.copy(stargazersCount = 9))
        bookmarks.delete(bookmarks.findAll().rows().last())
        assertEquals(listOf(first.copy(stargazersCount = 9)), bookmarks.findAll().rows())
    }

    @Test
    fun rolesAndUsersReplaceTheRowOfTheirKey() {
        // Key 1 is inserted twice and the second insert replaces the first without failing, so
        // findAll sees only "Supervisor"; user 7 behaves the same.
        db.rolesDao().insert(UserRoles(1, "Vaccinator"))
        db.rolesDao().insert(UserRoles(1, "Supervisor"))
        db.userDao().insert(User(7, "ayesha"))
        db.userDao().insert(User(7, "bilal"))
        assertEquals(listOf(UserRoles(1, "Supervisor")), db.rolesDao().findAll().rows())
        assertEquals(listOf(User(7, "bilal")), db.userDao().findAll().rows())
    }

    @Test
    fun listsObjectsAndDatesRoundTripThroughTheirColumns() {
        val status = AppVersionModel(1, "", listOf(GetAppDetail("2.0")), GetAppStatus("active"))
        // Two rows that differ only in id go in, yet findAll must return just the one inserted
        // last (id 1). Equality also needs the list and nested object columns to convert both
        // ways.
        db.appStatusDao().insert(status.copy(id = 2))
        db.appStatusDao().insert(status)
        assertEquals(listOf(status), db.appStatusDao().findAll().rows())

        // The form id is generated (1 here), and a null createdAt must be stored and read back as
        // null.
        db.formSubmitDao().insert(FormSubmitModel(FormId = 1, createdAt = null, isSync = false))
        val form = db.formSubmitDao().findAll().rows().single()
        assertEquals(1, form.id)
        assertNull(form.createdAt)

        // Both stats share their first field, and the second replaces the first. The raw query
        // count below checks the table itself, not only what the DAO returns.
        db.dashboardStatDao().insert(DashboardStat(1, 2, 3))
        db.dashboardStatDao().insert(DashboardStat(1, 4, 5))
        assertEquals(listOf(DashboardStat(1, 4, 5)), db.dashboardStatDao().findAll().rows())
        assertEquals(1, db.query("SELECT * FROM dashboard_stat_tbl", null).count)
        db.dashboardStatDao().deleteAll()
        assertEquals(emptyList<DashboardStat>(), db.dashboardStatDao().findAll().rows())
    }

    @Test
    fun optionsOfAnIndicatorComeOncePerNameInNameOrder() {
        val options = db.optionsDao()
        // Three rows for indicator 102 carry two labels. findById gives each label once, sorted,
        // so "No" comes before "Yes"; options.all does the same over every indicator, while
        // findAll keeps all four rows.
        options.insert(Option(1, "No", "", 102))
        options.insert(Option(2, "Yes", "", 102))
        options.insert(Option(3, "No", "", 102))
        options.insert(Option(4, "Tap", "", 108))
        assertEquals(listOf("No", "Yes"), options.findById(102).rows().map { it.label })
        assertEquals(listOf("No", "Tap", "Yes"), options.all.map { it.label })
        assertEquals(4, options.findAll().rows().size)
        // deleteall removes every option, so findAll is empty afterwards.
        options.deleteall()
        assertEquals(0, options.findAll().rows().size)
    }

    @Test
    fun ucNamesAreTheDistinctTehsilsOfTheDistrict() {
        // Three rows have code 035002, spread over two tehsils; getUCName returns each of those
        // tehsils once and leaves out the row with code 035003.
        db.ucDao().insertAll(listOf(
            UCModelData(1, "UC-1", "North", "035002"), UCModelData(2, "UC-2", "North", "035002"),
            UCModelData(3, "UC-3", "South", "035002"), UCModelData(4, "UC-4", "East", "035003")
        ))
        assertEquals(listOf("North", "South"), db.ucDao().getUCName("035002").rows().map { it.tehsil })
    }

    @Test
    fun indicatorsComeByFormInOrderAndByParent() {
        val indicators = db.indicatorDao()
        // Ids 2 and 1 are inserted in that order, so only sorting by orderNo can put 1 first. Id 3
        // belongs to form 6, and id 4, which sets no formId, is not returned either.
        indicators.insert(IndicatorModel(id = 2, formId = 5, orderNo = 2))
        indicators.insert(IndicatorModel(id = 1, formId = 5, orderNo = 1))
        indicators.insert(IndicatorModel(id = 3, formId = 6, orderNo = 0))
        indicators.insert(IndicatorModel(id = 4, parentIndicatorId = 2, optionList = listOf(Option(9, "Card"))))
        assertEquals(listOf(1, 2), indicators.getIndicatorsByFormId(5).rows().map { it.id })
        // getSubIndicatorsByFormId is called with the parent's id, 2, and returns the child row;
        // its option list must survive the column conversion.
        assertEquals(listOf(Option(9, "Card")), indicators.getSubIndicatorsByFormId(2).rows().single().optionList)
        indicators.deleteall()
        assertEquals(0, indicators.findAll().rows().size)
    }
}
