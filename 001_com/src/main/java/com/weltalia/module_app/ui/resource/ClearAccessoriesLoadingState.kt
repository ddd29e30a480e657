/*
 * Reducer for a failed accessories download: it turns off hasAccessories and keeps every other
 * field.
 */
package com.weltalia.module_app.ui.resource

object ClearAccessoriesLoadingState : (MyViewState)->MyViewState {
    override fun invoke(viewState: MyViewState): MyViewState {
        return viewState.copy(
            hasAccessories = false
        )
    }
}
