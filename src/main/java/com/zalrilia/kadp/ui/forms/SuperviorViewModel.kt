package com.zalrilia.kadp.ui.forms

import com.zalrilia.kadp.core.BaseViewModel

/**
 * The model of the supervisor monitoring form.
 */
class SuperviorViewModel : BaseViewModel()
