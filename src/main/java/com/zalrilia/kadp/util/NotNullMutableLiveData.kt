package com.zalrilia.kadp.util

import androidx.lifecycle.MutableLiveData

/**
 * LiveData that starts with a value and never holds null.
 */
class NotNullMutableLiveData<T : Any>(defaultValue: T) : MutableLiveData<T>(defaultValue) {
    override fun getValue(): T = super.getValue()!!
}
