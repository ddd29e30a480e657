/*
 * Shows the connected device's firmware version, model image and sleep switch, and turns taps into
 * MainEvent dispatches on the MainViewModel shared with the activity. initViewAndData binds the
 * layout and click listeners, then initViewState subscribes to the view model's mainViewEvents and
 * to the shared sleep flag before dispatching MainEvent.Close. A SwitchGameModelDialog action can
 * open a bottom sheet listing the modes the device supports. A confirmed rename shows a wait
 * dialog for two seconds and then leaves the screen. onResume hides the settings rows while the
 * setting lock is on and active, and navigates up when neither BLE nor OTA is connected.
 */
package com.weltalia.module_app.ui.device.deviceinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import app.keyboard.AppConfig
import app.settings.DeviceSettings
import com.pelriren.geekgamerbluetoothnative.utils.JavaParserBLEData
import com.weltalia.library_base.common.GameState
import com.weltalia.library_base.ext.observeEach
import com.weltalia.library_base.ext.setTextStroke
import com.weltalia.library_base.ext.showDialog
import com.weltalia.library_base.livedata.BooleanEventHub
import com.weltalia.library_base.ui.XBottomDialog
import com.weltalia.library_base.ui.XDialog
import com.weltalia.library_base.ui.show2
import com.weltalia.module_app.R
import com.weltalia.module_app.databinding.DeviceInfoFragmentBinding
import com.weltalia.module_app.databinding.DialogBleRenameBinding
import com.weltalia.module_app.databinding.DialogSwitchGameModelBinding
import com.weltalia.module_app.databinding.DialogWaitLoadingBinding
import com.weltalia.module_app.ui.MainAction
import com.weltalia.module_app.ui.MainEvent
import com.weltalia.module_app.ui.MainViewModel
import com.weltalia.module_app.ui.viewModel.AliYunV4ViewModel
import com.weltalia.library_base.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay

@AndroidEntryPoint
class DeviceInfoFragment : BaseFragment() {
    /**
     * Holds the open game-mode sheet, so a new one can dismiss the previous one and Cancel or
     * Confirm can close it.
     */
    var gameModelDialog: XBottomDialog? = null
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: DeviceInfoFragmentBinding
    private var waitDialog: XDialog? = null
    /**
     * activityViewModels gives the instance scoped to the host activity, so events dispatched here
     * reach the same model other screens in that activity use.
     */
    private val mainModel: MainViewModel by activityViewModels()
    private val v4ViewModel: AliYunV4ViewModel by activityViewModels()
    private var renameDialog: XDialog? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root itself.
        binding = DeviceInfoFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initViewAndData(view: View) {
        super.initViewAndData(view)
        binding.mainViewModel = mainModel
        // The view lifecycle owner stops layout data bindings from updating once this fragment's
        // view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.tvTitle.setTextStroke()
        binding.tvMore.setTextStroke()
        binding.ivBack.setOnClickListener {
            popUp()
        }
        binding.flGuide.setOnClickListener {
            mainModel.dispatch(MainEvent.Cancel)
        }

        binding.rlQa.setOnClickListener {
            mainModel.dispatch(MainEvent.OpenSettings)
        }
        binding.flMorePlay.setOnClickListener { mainModel.dispatch(MainEvent.Dismiss) }
        // With BLE down but the OTA link up, the OTA version is shown, e.g. otaVersion 12 gives
        // "V12"; in every other case firmwareVersion is shown.
        binding.tvUpgradeVersion.text =
            if (!AppConfig.isBleConnected && AppConfig.isOtaConnected) "V${AppConfig.otaVersion}" else "V${AppConfig.firmwareVersion}"
        binding.rlUpgrade.setOnClickListener {
            // Without a BLE link the tap does nothing, even when only the OTA link is up.
            if (!AppConfig.isBleConnected) {
                return@setOnClickListener
            }
            navController.navigate(R.id.action_deviceInfoFragment_to_deviceOTAFragment)
        }

        binding.flSetting.setOnClickListener {

            mainModel.dispatch(MainEvent.Dismiss)
        }
        val url = GameState.getSupportDeviceImage(AppConfig.deviceModel)
        // Glide.with(this) ties the load to the fragment's lifecycle; the default mipmap fills the
        // view while loading and on failure, with corners rounded by 16 px.
        Glide.with(this@DeviceInfoFragment).load(url)
            .apply(
                RequestOptions().transform(
                    RoundedCorners(16)
                )
            )
            .placeholder(R.mipmap.ic_device_default)
            .error(R.mipmap.ic_device_default).into(binding.ivDevice)
        binding.flUnbond.setOnClickListener {
            // A true result from GameState.isThrottled() drops the tap, so repeated taps do not
            // dispatch Exit twice.
            if (GameState.isThrottled()) {
                return@setOnClickListener
            }
            mainModel.dispatch(MainEvent.Exit)
            popUp()
        }
        binding.ivRename.setOnClickListener {
            if (GameState.isThrottled()) {
                return@setOnClickListener
            }
            // Rename needs a firmware code above 50: a code of 50 shows the toast, while 51 opens
            // the dialog.
            if (AppConfig.firmwareVersionCode <= 50) {
                Toast.makeText(activity, GameState.getString(R.string.m_no_rename), Toast.LENGTH_SHORT).show()
            } else {
                showRenameDialog()
            }
        }
        binding.flSleep.visibility = View.GONE

        // Calling setChecked from the shared sleep event also fires this listener when the state
        // changes, which dispatches SetSleep with that value.
        binding.swSleep.setOnCheckedChangeListener { _, isChecked -> mainModel.dispatch(MainEvent.SetSleep(isChecked)) }
        initViewState()
    }

    private fun initViewState() {
        // Only SwitchGameModelDialog is handled; every other action is ignored on this screen.
        mainModel.mainViewEvents.observeEach(viewLifecycleOwner) { action ->
            when (action) {
                is MainAction.SwitchGameModelDialog -> {
                    switchGameModel(action.gameModelType)
                }
                else -> {}
            }
        }
        com.weltalia.library_base.livedata.BooleanEventHub.sharedEvent.observe(viewLifecycleOwner) {
            binding.swSleep.setChecked(it)
        }
        // Sent each time the view is created, after both observers are attached.
        mainModel.dispatch(MainEvent.Close)
    }

    override fun onResume() {
        super.onResume()
        // Both flags must be true to hide the settings rows; flSleep stays hidden in either
        // branch.
        if (AppConfig.isSettingLocked && AppConfig.isSettingLockActive) {
            binding.flSetting.visibility = View.GONE
            binding.lineSetting.visibility = View.GONE
            binding.flSleep.visibility = View.GONE
        } else {
            binding.flSetting.visibility = View.VISIBLE
            binding.lineSetting.visibility = View.VISIBLE
            binding.flSleep.visibility = View.GONE
        }
        // Runs on every resume, so coming back to this screen after both links have dropped pops
        // it at once.
        if (!AppConfig.isBleConnected && !AppConfig.isOtaConnected) {
            navController.navigateUp()
        }
    }

    private fun isStretchDevices(): Boolean {
        // Comma-separated list of device models
        val stretchDevices: String = DeviceSettings.getStretchDevices()
        val split = stretchDevices.split(",")
        for (device in split) {
            if (AppConfig.deviceModel == device && AppConfig.deviceMode == JavaParserBLEData.ANDROID_MT_MODE) {
                return true
            }
        }
        return false
    }

    private fun showRenameDialog() {
        // Returns without a dialog when the fragment is not attached to an activity.
        val ac = activity ?: return
        // Closes any rename dialog still showing before a new one replaces the reference, so two
        // never stack.
        renameDialog?.takeIf { it.isShow }?.dismiss()
        renameDialog = XDialog(ac, R.layout.dialog_ble_rename) {
            val db = it as DialogBleRenameBinding
            db.tvTitle.setTextStroke()
            db.tvCancel.setOnClickListener { renameDialog?.dismiss() }
            db.tvConfirm.setOnClickListener {
                val name = db.etName.text.toString().trim()
                // The bounds are inclusive and apply after trimming: "  abc " becomes "abc" (3
                // characters), so nothing happens and the dialog stays open.
                if (name.length in 4..16) {
                    renameDialog?.dismiss(); mainModel.dispatch(
                    MainEvent.ReName(name)); showWaitDialog()
                }
            }
        }
        renameDialog!!.showDialog()
    }

    private fun showWaitDialog() {
        val ac = activity ?: return
        // launchWhenResumed pauses the block while the fragment is not resumed, so the delays and
        // popUp run only in the resumed state.
        lifecycleScope.launchWhenResumed {
            if (waitDialog?.isShow == true) waitDialog?.dismiss()
            waitDialog = XDialog(ac, R.layout.dialog_wait_loading) {
                (it as DialogWaitLoadingBinding).tvTitle.setTextStroke()
            }
            waitDialog?.showDialog()
            // The wait dialog stays up for 2000 ms, then 200 ms more pass before popUp, about 2.2
            // s in all after confirm.
            delay(2000)
            if (waitDialog?.isShow == true) waitDialog?.dismiss()
            delay(200)
            popUp()
        }
    }

    /**
     * gameModel 0, 1 and 2 map to the direct, mapping and cable radios; any other value leaves
     * none checked.
     */
    private fun switchGameModel(gameModel: Int) {
        // Only a set bit among the lowest three of supportedModes opens the dialog; otherwise a
        // SwitchGameModelDialog action does nothing.
        if ((AppConfig.supportedModes and 0x01) == 0x01 || (AppConfig.supportedModes and 0x02) == 0x02 || (AppConfig.supportedModes and 0x04) == 0x04) {
            val ac = activity ?: return
            // Any earlier sheet is dismissed before the reference is overwritten.
            gameModelDialog?.dismiss()
            gameModelDialog = XBottomDialog(ac, R.layout.dialog_switch_game_model) {
                val db = it as DialogSwitchGameModelBinding
                // Starts at the current model so confirming without a change keeps it
                var selGameModel = gameModel
                when (gameModel) {
                    0 -> db.rbGameDirect.isChecked = true
                    1 -> db.rbGameMapping.isChecked = true
                    2 -> db.rbGameCable.isChecked = true
                }
                // The rows start hidden; the modes the device offers are shown.
                db.groupDirect.visibility = if (AppConfig.supportedModes and 1 == 1) View.VISIBLE else View.GONE
                db.groupMapping.visibility = if (AppConfig.supportedModes and 2 == 2) View.VISIBLE else View.GONE
                db.groupCable.visibility = if (AppConfig.supportedModes and 4 == 4) View.VISIBLE else View.GONE
                // Each listener unchecks the other two when its button becomes checked, keeping
                // one selection; the false callbacks those unchecks trigger are ignored.
                db.rbGameDirect.setOnCheckedChangeListener { _, b ->
                    if (b) {
                        selGameModel = 0
                        db.rbGameMapping.isChecked = false
                        db.rbGameCable.isChecked = false
                    }
                }
                db.rbGameMapping.setOnCheckedChangeListener { _, b ->
                    if (b) {
                        selGameModel = 1
                        db.rbGameDirect.isChecked = false
                        db.rbGameCable.isChecked = false
                    }
                }
                db.rbGameCable.setOnCheckedChangeListener { _, b ->
                    if (b) {
                        selGameModel = 2
                        db.rbGameDirect.isChecked = false
                        db.rbGameMapping.isChecked = false
                    }
                }
                db.tvCancel.setOnClickListener { gameModelDialog?.dismiss() }
                db.tvConfirm.setOnClickListener {
                    // Sends the last radio checked, e.g. opened with 1 and then Cable tapped sends
                    // 2.
                    mainModel.dispatch(MainEvent.SelectGameModel(selGameModel))
                    gameModelDialog?.dismiss()
                }
            }
            gameModelDialog!!.show2()
        }
    }
}
