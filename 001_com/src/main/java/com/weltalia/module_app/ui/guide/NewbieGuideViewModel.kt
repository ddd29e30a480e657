/*
 * Declares a Hilt-provided ViewModel with no injected dependencies, state or methods.
 */
package com.weltalia.module_app.ui.guide

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class NewbieGuideViewModel @Inject constructor(

) : ViewModel() {
}
