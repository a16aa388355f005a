/*
 * Paged, observable lists for a transit site form, read from Room: all users, and the UC and
 * tahsil rows selected by a district id and a level string. Each getter returns a new LiveData
 * built over a DAO data source factory.
 */
package com.zalrilia.kadp.ui.forms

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

class TransitSiteViewModel(
    private val api: SearchAPI,
    private val user: UserDao,
    private val ucDao: UCDao,
    private val tahsilDao: TahsilDao
) : BaseViewModel() {

    //Get all Users
    fun getUser(): LiveData<PagedList<User>> {
        return LivePagedListBuilder(user.findAll(), 50000).build()
    }

    //Get all UC
    fun getUCList(districtid: String,lvl:String): LiveData<PagedList<UCModel.UCModelData>> {
        // districtid and lvl go unchanged to ucDao.getTahsil, and the paged list holds whatever
        // rows that query returns for them.
        return LivePagedListBuilder(ucDao.getTahsil(districtid,lvl), 50000).build()
    }

    //Get all Tahsils
    fun getTahsilList(districtid: String,lvl: String): LiveData<PagedList<TahsilModel.TahsilModelData>> {
        return LivePagedListBuilder(tahsilDao.getTahsil(districtid,lvl), 50000).build()
    }

}
