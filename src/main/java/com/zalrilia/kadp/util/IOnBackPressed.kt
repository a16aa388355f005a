package com.zalrilia.kadp.util

/**
 * A fragment that takes Back first; true means it handled it.
 */
interface IOnBackPressed {
    fun onBackPressed(): Boolean
}
