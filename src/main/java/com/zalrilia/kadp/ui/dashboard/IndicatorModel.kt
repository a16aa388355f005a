/*
 * Describes one form indicator as a tree, since subIndicatorListDTOs holds further IndicatorModel
 * nodes, each with its own answers and options. Every field is mutable and nullable. The
 * companion's to method builds a detached copy of a node's descriptive fields. Of these fields,
 * only isrequired carries Gson's Expose annotation, which matters only when Gson is set to require
 * it.
 */
package com.zalrilia.kadp.ui.dashboard

import com.google.gson.annotations.Expose

/**
 * Data-class equality and copy() cover every constructor field, lists included, and copy() shares
 * those list objects with the source.
 */
data class IndicatorModel(

    var parentIndicatorId : Int? = null,

    var answer : ArrayList<String>? = arrayListOf(),

    var comments : Boolean? = null,

    var commentsForOptionList : Int? = null,

    var formId : Int? = null,

    var CategoryId: Int? = null,

    var HFCategory : String? = null,

    var havingSubIndicator : Boolean? = null,

    var id : Int? = null,

    var indicatorCategory : String? = null,

    var indicatorName : String? = null,

    var optionList : List<Option>? = null,

    var subIndicatorDependency : String? = null,

    var subIndicatorForOptionList : Int? = null,

    var subIndicatorListDTOs : List<IndicatorModel>? = null,

    var type : String? = null,

    var visibility: Boolean? = true,

    @field:Expose
    var isrequired: Boolean? = false,
    var notify:Boolean? = false,
    var orderNo: Int?=null
){
    companion object{
        // Copies the scalar fields; answer, option and sub-indicator lists, visibility and notify get their defaults.
        fun to(repository: IndicatorModel): IndicatorModel {
           // For example, a source answered ["Yes"] with three sub-indicators yields a copy whose
           // answer is empty and whose subIndicatorListDTOs is null.
           return IndicatorModel(
                parentIndicatorId = repository.parentIndicatorId,
                comments = repository.comments,
                commentsForOptionList = repository.commentsForOptionList,
                formId = repository.formId,
                havingSubIndicator = repository.havingSubIndicator,
                id = repository.id,
                CategoryId = repository.CategoryId,
                HFCategory = repository.HFCategory,
              indicatorCategory = repository.indicatorCategory,
               indicatorName = repository.indicatorName,
                subIndicatorDependency = repository.subIndicatorDependency,
                subIndicatorForOptionList = repository.subIndicatorForOptionList,
                type = repository.type,
                isrequired = repository.isrequired,
              orderNo = repository.orderNo,
            )
        }
    }
}
