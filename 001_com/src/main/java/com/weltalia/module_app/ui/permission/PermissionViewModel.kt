/*
 * Holds the four permission flags as LiveData state and replaces all of them together whenever the
 * fragment dispatches a fresh check.
 */
package com.weltalia.module_app.ui.permission

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.weltalia.library_base.ext.asLiveData
import com.weltalia.library_base.ext.reduce

class PermissionViewModel : ViewModel() {

    /** 内部可变 ViewState */
    private val _viewStates = MutableLiveData(PermissionViewState())

    /** 对外不可变 ViewState */
    val viewStates: LiveData<PermissionViewState> = _viewStates.asLiveData()

    fun dispatch(hasFloat: Boolean, hasUsage: Boolean, hasLocation: Boolean, hasLimit: Boolean) {
        // Each call copies every flag from its arguments, so nothing from the previous check
        // survives.
        _viewStates.reduce {
            copy(hasFloat =  hasFloat, hasUsage =  hasUsage, hasLocation =  hasLocation, hasLimit =  hasLimit)
        }
    }
}
