/*
 * Supplies the custom indicator screen with indicators, sub-indicators and options read from the
 * local database as LiveData paged lists, and stores a submitted form. Every list is built with a
 * page size of 50000, so any result up to 50000 rows loads as one page. indicatorModel must be set
 * by getIndicatoritems before it is read. saveForm inserts the form and then signals the screen
 * through uiEventLiveData.
 */
package com.zalrilia.kadp.ui.customIndicators

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.zalrilia.kadp.core.BaseViewModel
import com.zalrilia.kadp.data.db.dao.FormSubmitDao
import com.zalrilia.kadp.data.db.dao.IndicatorDao
import com.zalrilia.kadp.data.db.dao.OptionsDao
import com.zalrilia.kadp.ui.dashboard.IndicatorModel
import com.zalrilia.kadp.ui.forms.FormSubmitModel
import com.zalrilia.kadp.util.SingleLiveData

class CustomIndicatorViewModel(
    private val indicatorDao: IndicatorDao,
    optionsDao: OptionsDao,
    private val formSubmitDao: FormSubmitDao
) : BaseViewModel() {

    /**
     * Sends 1 once a form is saved.
     */
    val uiEventLiveData = SingleLiveData<Pair<String, Int>>()

    /** Every stored option. */
    val optionsModel = LivePagedListBuilder(optionsDao.findAll(), 50000).build()

    lateinit var indicatorModel: LiveData<PagedList<IndicatorModel>>

    /**
     * Each call builds a new LiveData, and observers of the earlier one are not moved over to it.
     */
    fun getIndicatoritems() {
        indicatorModel = LivePagedListBuilder(indicatorDao.findAll(), 50000).build()
    }

    /**
     * The category's indicators for the health-facility category, those with sub-indicators and
     * those without, read together and in orderNo order.
     */
    fun getAllIndicators(category: Int, hfCategory: String): LiveData<List<IndicatorModel>> =
        Transformations.switchMap(indicators(1, category, hfCategory)) { withSub ->
            Transformations.map(indicators(0, category, hfCategory)) { (withSub + it).sortedBy { indicator -> indicator.orderNo } }
        }

    /**
     * Builds a fresh paged list on every call, so each emission of the outer list in
     * getAllIndicators creates a new inner query. For example, a change in the list with
     * sub-indicators re-queries the list without them.
     */
    private fun indicators(havingSubIndicator: Int, category: Int, hfCategory: String) =
        LivePagedListBuilder(indicatorDao.getIndicators(havingSubIndicator, category, hfCategory), 50000).build()

    fun getSubIndicators(id: Int) = LivePagedListBuilder(indicatorDao.getSubIndicatorsByFormId(id), 50000).build()

    /**
     * The event is posted only after insert returns, so an observer reacting to it finds the form
     * already stored.
     */
    fun saveForm(form: FormSubmitModel) {
        formSubmitDao.insert(form)
        uiEventLiveData.value = "form" to 1
    }
}
