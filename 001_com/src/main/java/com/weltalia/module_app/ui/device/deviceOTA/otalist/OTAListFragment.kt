/*
 * Shows a list of OTA firmware items and lets the user pick one to flash. It reads both the
 * release list and the trial list from the activity-scoped DeviceOTAViewModel, and the
 * isReleaseOtaItem flag decides which of the two is shown. initViewAndData sets the title,
 * attaches the adapter and calls initState, which resubmits the list whenever the flag or uiState
 * emits. The binding is created in onCreateView and must exist before initViewAndData touches it.
 * A tapped item passes a throttle, a BLE check and a version comparison before MainEvent.ToOTA is
 * dispatched to the shared MainViewModel.
 */
package com.weltalia.module_app.ui.device.deviceOTA.otalist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.weltalia.library_base.base.BaseFragment
import com.weltalia.library_base.common.GameState
import com.weltalia.library_base.common.LogUtil
import com.weltalia.library_base.ext.setTextStroke
import com.weltalia.module_app.R
import com.weltalia.module_app.databinding.OtaListFragmentBinding
import com.weltalia.module_app.ui.MainEvent
import com.weltalia.module_app.ui.MainViewModel
import com.weltalia.module_app.ui.device.deviceOTA.DeviceOTAViewModel
import app.keyboard.AppConfig
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OTAListFragment : BaseFragment() {

    private lateinit var binding: OtaListFragmentBinding
    private val deviceOTAModel: DeviceOTAViewModel by activityViewModels()
    private val mainModel: MainViewModel by activityViewModels()
    /**
     * Lazy, so one adapter and its click handler are built per fragment instance and reused by
     * every submitList call.
     */
    private val adapter: OTAListAdapter by lazy {
        OTAListAdapter {
            //刷机过频繁就返回
            if (GameState.isThrottled(2000)) return@OTAListAdapter
            //如果蓝牙连接异常，就回首页
            if(isBleNoConnect()){
                return@OTAListAdapter
            }
            //获取当前版本号
            val currentM = try {
                AppConfig.firmwareVersion.toInt()
            } catch (e: Exception) {
                0
            }
            // When the value is 0, whether it was unparsable or really zero, the click does
            // nothing: no toast and no dispatch.
            if (currentM != 0) {
                // 拆分版本号
                val currentMajor = currentM / 100
                val currentMinor = currentM % 100

                val targetMajor = it.version / 100
                val targetMinor = it.version % 100
                // For device type 2, a current minor of 0 also counts as a match: current 300
                // against target 305 is refused, while 301 against 305 goes ahead.
                if (AppConfig.deviceType == 2){
                    // 严格判断是否升级，判断时忽略尾号为0的差异
                    if (currentMajor == targetMajor && (currentMinor == targetMinor || currentMinor == 0)) {
                        showToast(getString(R.string.toast_1))
                        return@OTAListAdapter
                    }
                }else{
                    // 严格判断是否为同一版本
                    if (currentMajor == targetMajor && currentMinor == targetMinor ) {
                        showToast(getString(R.string.toast_1))
                        return@OTAListAdapter
                    }
                }

                LogUtil.log(TAG,it.toString())
                //进行本次OTA
                LogUtil.log(TAG, it.toString())
                mainModel.dispatch(MainEvent.ToOTA(it))
            }
        }
    }

    /**
     * Returns true after showing a toast and popping back to mainFragment, which stays on the
     * stack, so the caller must stop.
     */
    private fun isBleNoConnect():Boolean{
        if (!AppConfig.isBleConnected) {
            showToast(getString(R.string.toast_2))
            navController.popBackStack(R.id.mainFragment, false)
            return true
        }
        return false
    }

    private fun updateUI(isReleaseOtaItem: Boolean) {
        binding.tvExperience.visibility = if (isReleaseOtaItem) View.GONE else View.VISIBLE
        // The list is read from the uiState snapshot and refreshed when isReleaseOtaItem or
        // uiState emits.
        adapter.submitList(
            if (isReleaseOtaItem) deviceOTAModel.uiState.value.otaItems
            else deviceOTAModel.uiState.value.experienceOtaItems
        )
    }

    private fun initState() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Only the flag is forwarded, and uiState is combined only so that a new list also
                // triggers updateUI.
                combine(deviceOTAModel.isReleaseOtaItem, deviceOTAModel.uiState) { isRelease, _ -> isRelease }
                    .collect { updateUI(it) }
            }
        }
    }

    override fun initViewAndData(view: View) {
        super.initViewAndData(view)
        binding.tvTitle.setTextStroke()
        // The title is set once from the flag's value at this moment and does not follow later
        // changes to the flag.
        binding.tvTitle.text =
            if (deviceOTAModel.isReleaseOtaItem.value) getString(R.string.m_historic_version) else getString(
                R.string.m_trial_version
            )
        binding.recyclerView.adapter = adapter

        binding.ivBack.setOnClickListener { navController.navigateUp() }

        initState()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = OtaListFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }
}
