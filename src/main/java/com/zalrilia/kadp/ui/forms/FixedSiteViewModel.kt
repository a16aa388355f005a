/*
 * Exposes DAO queries as paged LiveData lists and loads tehsil data from the search API.
 * getTahsils shows the progress HUD and sets refreshing while the request runs. On success it
 * stores the returned list in tahsilList, dismisses the HUD and then emits ("1", 1) through
 * uiEventLiveData. Observers of that event can therefore read tahsilList safely.
 */
package com.zalrilia.kadp.ui.forms

import android.util.Log
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.zalrilia.kadp.core.BaseViewModel
import com.zalrilia.kadp.data.db.dao.TahsilDao
import com.zalrilia.kadp.data.db.dao.UCDao
import com.zalrilia.kadp.data.db.dao.UserDao
import com.zalrilia.kadp.data.db.entity.User
import com.zalrilia.kadp.data.remote.api.SearchAPI
import com.zalrilia.kadp.data.remote.domain.TahsilModel
import com.zalrilia.kadp.data.remote.domain.UCModel
import com.zalrilia.kadp.extension.with
import com.zalrilia.kadp.util.NotNullMutableLiveData
import com.zalrilia.kadp.util.SingleLiveData
import com.kaopiz.kprogresshud.KProgressHUD

class FixedSiteViewModel(private val api: SearchAPI , private val user:UserDao, private val ucDao: UCDao, private val tahsilDao: TahsilDao) : BaseViewModel() {

    /**
     * Reading this before getTahsils succeeds throws UninitializedPropertyAccessException.
     */
    lateinit var tahsilList: ObservableArrayList<UCModel.UCModelData>

    fun getUser():LiveData<PagedList<User>>{
        // A single page holds up to 50000 rows. Each call builds a new LiveData, so callers should
        // observe one instance rather than calling this repeatedly.
        return  LivePagedListBuilder(user.findAll(), 50000)
                .build()
    }

    fun getUCList(districtid:String , lvl:String):LiveData<PagedList<UCModel.UCModelData>>{
        return  LivePagedListBuilder(ucDao.getTahsil(districtid ,lvl), 50000)
                .build()
    }

    fun getTahsilList(districtid:String , lvl:String):LiveData<PagedList<TahsilModel.TahsilModelData>>{
        return  LivePagedListBuilder(tahsilDao.getTahsil(districtid ,lvl), 50000)
                .build()
    }


    private val _refreshing = NotNullMutableLiveData(false)
    val refreshing get() = _refreshing

    val uiEventLiveData = SingleLiveData<Pair<String, Int>>()

    fun onClick(item: String) {
        uiEventLiveData.value = item to 1
    }


    fun getTahsils(progress: KProgressHUD) {
        progress.show()
        // The !! throws a NullPointerException at once if getTehsils returns null. The refreshing
        // flag is reset on both the success path and the error path.
        addToDisposable(api.getTehsils("", "035002")!!.with()
            .doOnSubscribe { _refreshing.value = true }
            .doOnSuccess { _refreshing.value = false }
            .doOnError { _refreshing.value = false }.subscribe({


                Log.d("Response", it.toString())

           tahsilList = it.data!!
                progress.dismiss()
                // This is called only after tahsilList is assigned, so observers reacting to the
                // event see the new list.
                onClick("1")

            }, {
                Log.d("Error", it.toString())
                // The HUD is dismissed here too, so a failed request does not leave it on screen.
                progress.dismiss()

            }))
    }

}
