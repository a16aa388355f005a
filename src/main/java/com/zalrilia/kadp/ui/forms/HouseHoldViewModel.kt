/*
 * Fetches the server's categories into the local category table and reads them back for a week as
 * a LiveData paged list. getCategoryList shows the progress HUD during the request, dismisses it
 * on either outcome, and posts the categories event only on success. A failure is only logged.
 */
package com.zalrilia.kadp.ui.forms

import android.util.Log
import androidx.paging.LivePagedListBuilder
import com.kaopiz.kprogresshud.KProgressHUD
import com.zalrilia.kadp.core.BaseViewModel
import com.zalrilia.kadp.data.db.dao.CategoryDao
import com.zalrilia.kadp.data.remote.api.SearchAPI
import com.zalrilia.kadp.extension.with
import com.zalrilia.kadp.util.SingleLiveData

class HouseHoldViewModel(private val api: SearchAPI, private val categoryDao: CategoryDao) : BaseViewModel() {

    /**
     * Sends 1 once the server's categories are stored.
     */
    val uiEventLiveData = SingleLiveData<Pair<String, Int>>()

    fun getCategoryList(progress: KProgressHUD) {
        progress.show()
        addToDisposable(api.getCategories().with().subscribe({
            // A null res inserts an empty list.
            categoryDao.insertAll(it.res.orEmpty())
            progress.dismiss()
            uiEventLiveData.value = "categories" to 1
        }, {
            progress.dismiss()
            Log.d("Error", it.toString())
        }))
    }

    fun getCategoryByweek(weekid: Int) = LivePagedListBuilder(categoryDao.getCatagoryByweek(weekid), 50000).build()
}
