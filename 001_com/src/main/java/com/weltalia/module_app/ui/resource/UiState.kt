/*
 * Sealed set of singleton loading-result and recording states, so a when over it can be exhaustive
 * without else.
 */
package com.weltalia.module_app.ui.resource

sealed class UiState {
    object Loading : UiState()
    object Error : UiState()
    object Empty : UiState()
    object Success : UiState()

    object Idle : UiState()
    object Recording : UiState()
    object Paused : UiState()
    object Stopped : UiState()
    object Saved : UiState()

}
