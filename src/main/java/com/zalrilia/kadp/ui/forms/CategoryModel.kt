/*
 * Gson models for a category response: an error string and a list of categories, each with an id,
 * a name and a week id. Every field is nullable with a default, so a key missing from the JSON
 * keeps its default.
 */
package com.zalrilia.kadp.ui.forms

import com.google.gson.annotations.SerializedName

data class CategoryModel(
        @SerializedName("Err")
        var err: String? = "",
        @SerializedName("res")
        var res: List<Category>? = listOf(),
) {
    data class Category(
        @SerializedName("CategoryId")
        var categoryId: Int? = 0,
        @SerializedName("CategoryName")
        var categoryName: String? = "",
        @SerializedName("WeekId")
        var weekId: Int? = 0
    ) {
        companion object {
            /**
             * Returns a new Category with the same three fields, which is equal to the input under
             * data class equality.
             */
            fun to(repository: Category): Category {
                return repository.run {
                    Category(
                        categoryId = categoryId,
                        categoryName = categoryName,
                        weekId = weekId
                    )
                }
            }
        }
    }
}
