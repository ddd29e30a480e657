/*
 * Reducer for a failed mirror download: it turns off isRecordScreen and leaves other fields
 * unchanged.
 */
package com.weltalia.module_app.ui.resource

object ClearMirrorLoadingState: (MyViewState)->MyViewState {
    override fun invoke(viewState: MyViewState): MyViewState {
        return viewState.copy(
            isRecordScreen = false
        )
    }
}
