/*
 * Holds a log name and size, and writes both into a copy of the view state when invoked.
 */
package com.weltalia.module_app.ui.resource

class LogInfoStateUpdater(
    private val logName: String,
    private val logSize: String
) : (MyViewState) -> MyViewState {


    override fun invoke(state: MyViewState): MyViewState {
        return state.copy(
            logName = logName,
            logSize = logSize
        )
    }
}
