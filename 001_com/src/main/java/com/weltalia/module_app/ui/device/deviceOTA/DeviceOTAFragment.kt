/*
 * Shows a device's current firmware, offers an upgrade to the newest listed version, and links to
 * trial and history version lists. The screen reads its state from an activity-scoped view model:
 * it requests the version list once during setup, then re-renders through updateUI each time that
 * state emits while the view is started. The upgrade button recomputes the same state before
 * acting, so the enabled flag set by updateUI is the gate for dispatching the upgrade event. Every
 * list or upgrade action first checks the Bluetooth connection, and a lost connection sends the
 * user back to the main screen.
 */
package com.weltalia.module_app.ui.device.deviceOTA

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.weltalia.library_base.common.GameState
import com.weltalia.library_base.common.LogUtil.log
import com.weltalia.library_base.ext.setTextStroke
import com.weltalia.library_base.ext.showDialog
import com.weltalia.library_base.ui.XDialog
import com.weltalia.module_app.R
import com.weltalia.module_app.databinding.DeviceOtaFragmentBinding
import com.weltalia.module_app.databinding.DialogOtaNoversionBinding
import com.weltalia.module_app.ui.MainEvent
import com.weltalia.module_app.ui.MainViewModel
import app.keyboard.AppConfig
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DeviceOTAFragment : Hilt_DeviceOTAFragment() {
    private lateinit var binding: DeviceOtaFragmentBinding

    /**
     * Both view models are scoped to the activity, so other fragments of the same activity get
     * these same instances, including any selection made here before navigating.
     */
    private val mainModel: MainViewModel by activityViewModels()
    internal val otaViewModel: DeviceOTAViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is lateinit and set only here, so no view code may run before onCreateView.
        binding = DeviceOtaFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initViewAndData(view: View) {
        super.initViewAndData(view)
        binding.tvTitle.setTextStroke()
        binding.tvExperience.setTextStroke()
        binding.tvVersionInfo.setTextStroke()
        binding.tvNewVersionTitle.setTextStroke()
        binding.tvNewVersion.setTextStroke()
        if (!TextUtils.isEmpty(AppConfig.deviceModel)) {
            binding.tvCurVersionTitle.text = "${AppConfig.deviceModel}/${AppConfig.firmwareVersion}"
        } else {
            binding.tvCurVersionTitle.text = ""
        }
        binding.ivBack.setOnClickListener {
            navController.navigateUp()
        }
        binding.tvExperience.setOnClickListener {
            if (isBleNoConnect()) return@setOnClickListener
            // The trial list opens only when it has items; otherwise a dialog reports that there
            // is no trial version.
            if (otaViewModel.uiState.value.experienceOtaItems.isNotEmpty()) {
                otaViewModel.select(false)
                navController.navigate(R.id.action_deviceOTAFragment_to_OTAListFragment)
            }else{
                showNoVersionUpgrade(false)
            }
        }
        binding.tvHistoryVersion.setOnClickListener {
            if (isBleNoConnect()) return@setOnClickListener
            // The history list uses otaItems and select(true), the opposite flag to the trial
            // button.
            if (otaViewModel.uiState.value.otaItems.isNotEmpty()){
            otaViewModel.select(true)
            navController.navigate(R.id.action_deviceOTAFragment_to_OTAListFragment)
            } else {
                showNoVersionUpgrade(true)
            }
        }
        binding.tvUpgrade.setOnClickListener {
            // Taps within 2000 ms of the previous one are ignored, so a double tap cannot dispatch
            // the upgrade twice.
            if (GameState.isThrottled(2000)) return@setOnClickListener
            if (isBleNoConnect()) return@setOnClickListener
            otaViewModel.updateCurVersion()
            // Takes the entry with the highest version; this is null when the list is empty, and
            // then nothing is dispatched even if the button stays enabled.
            val ota = otaViewModel.uiState.value?.otaItems?.maxByOrNull { it.version }
            log(TAG, "$ota")
            val uiState = otaViewModel.uiState.value
            log(TAG, "$uiState")
            // Re-running updateUI after updateCurVersion refreshes tvUpgrade.isEnabled, which the
            // next check reads as the decision to upgrade.
            updateUI(uiState)
            //如果不能升级
            if (!binding.tvUpgrade.isEnabled) {
                log(TAG,"版本更新了，不能升级")
                return@setOnClickListener
            } else {
                if (ota != null) {
                    mainModel.dispatch(MainEvent.ToOTA(ota))
                }
            }

        }
        val deviceCode = AppConfig.deviceModel.uppercase()
        val deviceImg =
            "https://cdn.example/android/device/image/$deviceCode.png"
        val imgResId = R.mipmap.ic_device_default
        // The same default image is the placeholder and the fallback when no image exists for the
        // model.
        Glide.with(this).load(deviceImg).placeholder(imgResId).error(imgResId)
            .apply(RequestOptions().transform(RoundedCorners(16))).into(binding.ivDevice)
        //获取设备ota列表
        otaViewModel.getOTAList()
        // Collection starts after the list request, so the list results arrive through the same
        // updateUI path.
        initState()
    }

    private fun initState() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts on each return, re-rendering the latest
            // state.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                otaViewModel.uiState.collect { updateUI(it) }
            }
        }
    }

    //判断是否有设备连接
    private fun isBleNoConnect(): Boolean {
        // Returns false when connected; otherwise it shows a toast and pops back to mainFragment,
        // keeping mainFragment on the stack.
        if (AppConfig.isBleConnected) return false
        val string = getString(R.string.m_ble_dis_re)
        showToast(string)
        navController.popBackStack(R.id.mainFragment, false)
        return true
    }

    private var confirmDialog: XDialog? = null
    private fun showNoVersionUpgrade(isRelease: Boolean){
        val activity = activity ?: return
            //关闭没有版本升级弹窗
            confirmDialog?.run { if (isShow) dismiss() }
        val dialog = XDialog(activity, R.layout.dialog_ota_noversion) {
                val dialogBinding = it as DialogOtaNoversionBinding
                dialogBinding.tvTitle.setTextStroke()
                dialogBinding.tvCancel.visibility = View.GONE
                dialogBinding.tvTitle.text = getString(R.string.m_tips)
                dialogBinding.tvContent.text =  getString( if (isRelease) R.string.m_nohistorical_version else R.string.m_no_trial_version)
                dialogBinding.tvConfirm.setOnClickListener {
                    // The listener dismisses through the field, which holds this dialog after the
                    // assignment below.
                    confirmDialog?.dismiss()
                }
            }
        confirmDialog = dialog
        dialog.showDialog()

    }

    //更新UI
    private fun updateUI(uiState: DeviceOTAUiState) {
        // Version codes are split into code / 100 and code % 100. For example, current 205 and
        // latest 301 gives 3 > 2, so upgrade is enabled. Current 205 and latest 207 gives 7 > 5
        // with a nonzero 5, so it is enabled. Current 200 and latest 207 has curVT 0, so it is
        // disabled.
        val curV = uiState.curVersionCode / 100
        val curVT= uiState.curVersionCode % 100
        val newV = uiState.latestVersionCode / 100
        val newVT = uiState.latestVersionCode % 100
        log("isEnable", uiState.canUpgrade.toString())

        val upgrade = newV > curV || (newV == curV && newVT > curVT && curVT!=0)
        binding.tvUpgrade.isEnabled = upgrade
        if (upgrade) {
            binding.tvNewVersion.text = "${AppConfig.deviceModel}/${uiState.latestVersionCode}"
            binding.tvVersionInfo.text = "${uiState.latestVersionDesc}"
        } else {
            // tvVersionInfo keeps its previous text in this branch.
            binding.tvNewVersion.text = getString(R.string.m_new_noupgrade)
        }
        if (!TextUtils.isEmpty(AppConfig.deviceModel)) {
            binding.tvCurVersionTitle.text = "${AppConfig.deviceModel}/${AppConfig.firmwareVersion}"
        } else {
            binding.tvCurVersionTitle.text = ""
        }
    }

    override fun onResume() {
        super.onResume()
        // When the connection is gone on resume, the version texts are cleared while the check
        // also navigates back.
        if (isBleNoConnect()) {
            binding.tvNewVersion.text = ""
            binding.tvNewVersion.text = ""
            binding.tvVersionInfo.text = ""
        }
    }
}
