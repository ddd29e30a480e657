package com.weltalia.module_app.ui.resource

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.keyboard.AppConfig
import app.settings.DeviceSettings
import com.weltalia.library_base.ext.asLiveData
import com.weltalia.library_base.ext.reduce
import com.weltalia.module_recordscreen.helper.AiFileHelper
import kotlinx.coroutines.launch
import java.io.File

/**
 * AI resource packs of one game (pubg or pubgmhd): each is downloaded as a zip into
 * external files/ai_res/<game> and unzipped into the folder the AI tasks read.
 */
class ResourceViewModel(appContext: Application) : AndroidViewModel(appContext) {

    val TAG = "ResourceViewModel"

    val _viewStates = MutableLiveData(MyViewState())
    val viewStates: LiveData<MyViewState> = _viewStates.asLiveData()

    private var game = "pubg"

    var gunResFile: File? = null
    var accessoriesResFile: File? = null
    var mirrorResFile: File? = null
    var sightResFile: File? = null

    /**
     * pubgmhd keeps its sight templates in the mirror's qs folder.
     */
    fun setGame(game: String) {
        this.game = game
        val root = getApplication<Application>().getExternalFilesDir(null)?.let { File(it, "ai_res/$game") }
        gunResFile = root?.let { File(it, "pics") }
        accessoriesResFile = root?.let { File(it, "peijian") }
        mirrorResFile = root?.let { File(it, "qs") }
        sightResFile = root?.let { File(it, if (game == "pubgmhd") "qs" else "sight") }
    }

    /**
     * Idle clears every pack's state; Recording, Paused, Stopped and Saved start the gun, sight,
     * accessories and mirror downloads.
     */
    fun dispatch(action: UiState) {
        when (action) {
            UiState.Idle -> _viewStates.reduce {
                ClearQuaternaryTextState(ClearTertiaryTextState(ClearSecondaryTextState(ClearPrimaryTextState(this))))
            }
            UiState.Recording -> viewModelScope.launch(NetworkErrorHandler(this)) {
                val file = zipFile("pics.zip")
                if (file == null) _viewStates.reduce(SetFileCreateFailedState)
                else DownloadGunResJob(url("pics.zip"), file)
            }
            UiState.Paused -> viewModelScope.launch(NetworkErrorHandler(this)) {
                zipFile("sight.zip")?.let { downloadSightRes(url("sight.zip"), it) }
            }
            UiState.Stopped -> viewModelScope.launch(NetworkErrorHandler(this)) {
                zipFile("peijian.zip")?.let { DownloadAccessoriesResJob(url("peijian.zip"), it) }
            }
            UiState.Saved -> viewModelScope.launch(NetworkErrorHandler(this)) {
                zipFile("qs.zip")?.let { DownloadMirrorResJob(url("qs.zip"), it) }
            }
            else -> {}
        }
    }

    private fun zipFile(name: String): File? = AiFileHelper.createFile(
        name,
        if (game == "pubgmhd") AiFileHelper.AiPath.PubgMhd else AiFileHelper.AiPath.Pubg
    )

    private fun url(name: String) = "ai_res/$game/$name"

    /**
     * Once gun, accessories and mirror are all in place the current version becomes the resource
     * key, so choosing the game again downloads nothing until the version changes.
     */
    fun updateAiVersion() {
        if (_viewStates.value?.isAllFeaturesEnabled == true) {
            AppConfig.pubgResourceKey =
                if (game == "pubgmhd") DeviceSettings.getPubgmhdVersion() else DeviceSettings.getPubgVersion()
        }
    }
}
