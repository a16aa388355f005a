/*
 * Inflates the layout a subclass names through getLayoutResId as the activity's content and keeps
 * its generated binding in binding. Subclasses may use binding only after super.onCreate has run;
 * reading it earlier throws UninitializedPropertyAccessException.
 */
package com.zalrilia.kadp.ui

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * An activity whose content is a data-binding layout.
 */
abstract class BindingActivity<B : ViewDataBinding> : AppCompatActivity() {
    lateinit var binding: B

    @LayoutRes
    abstract fun getLayoutResId(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, getLayoutResId())
    }
}
