/*
 * Reports an answer and its remarks given at a position under a parent.
 */
package com.zalrilia.kadp.util

interface ImageCallBackInterface {
    fun imageCallBack(position: Int, Answer: String?, answerRemarks: String?, parent: Int)
}
