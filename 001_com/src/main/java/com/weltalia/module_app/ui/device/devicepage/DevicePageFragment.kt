/*
 * Shows the device page and wires three tapped views: one dispatches a scan-preparation action to
 * the device model, one runs a chain of checks before opening the device info screen, and one
 * dispatches Back to the main model. The chain checks the location setting, then the runtime
 * permissions chosen by SDK level, then the Bluetooth state, and it navigates only once every
 * check passes. If Bluetooth is off, the chain ends at the system enable prompt, and the
 * registered result callback decides whether to navigate. Both view models are scoped to the host
 * activity, so their state is shared with the activity's other fragments.
 */
package com.weltalia.module_app.ui.device.devicepage

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import com.weltalia.library_base.base.BaseFragment
import com.weltalia.library_base.ext.animateScaleAlpha
import com.weltalia.library_base.ext.isBluetoothEnabled
import com.weltalia.module_app.R
import com.weltalia.module_app.databinding.DevicePageFragmentBinding
import com.weltalia.module_app.ui.MainViewModel
import com.weltalia.module_app.ui.MainEvent
import com.weltalia.module_app.ui.device.DeviceAction
import com.weltalia.module_app.ui.device.DeviceViewModel
import dagger.hilt.android.AndroidEntryPoint
import permissions.PermissionCallback
import permissions.PermissionRequester

@AndroidEntryPoint
class DevicePageFragment : BaseFragment() {
    private lateinit var binding: DevicePageFragmentBinding

    /**
     * activityViewModels returns the instance owned by the host activity, not by this fragment.
     */
    private val mainModel: MainViewModel by activityViewModels()
    private val deviceModel: DeviceViewModel by activityViewModels()

    /**
     * Filled once in init, before any request: Android 12 and later get the Bluetooth scan and
     * connect permissions, and older versions get the coarse and fine location permissions.
     */
    val permissionList = mutableListOf<String>()

    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permissionList.add(Manifest.permission.BLUETOOTH_SCAN)
            permissionList.add(Manifest.permission.BLUETOOTH_CONNECT)
        } else {
            permissionList.add(Manifest.permission.ACCESS_COARSE_LOCATION)
            permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DevicePageFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initViewAndData(view: View) {
        super.initViewAndData(view)

        initView()
    }

    /**
     * Each failed check returns early without queuing a retry, so the user must tap again after
     * turning on GPS or granting access.
     */
    private fun beforeScan() {
        if (!isLocationEnabled()) {//判断gps开关
            showToast(getString(R.string.m_open_gps))
            startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            return
        }

        // Once the fragment is detached, activity is null and the tap does nothing.
        val activity = activity ?: return
        PermissionRequester.with(activity).permission(permissionList)
            .request(object : PermissionCallback {

                override fun onGranted(
                    permissions: List<String>,
                    allGranted: Boolean
                ) {
                    // A partial grant reaches this callback with allGranted false; it only shows a
                    // toast and does not navigate.
                    if (allGranted) {
                        // If Bluetooth is off, the enable-Bluetooth prompt is launched and
                        // navigation waits for its result.
                        if (!activity.isBluetoothEnabled()) {
                            requestBleEnable.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))//请求打开蓝牙
                            return
                        }
                        // Any exception from navigate is swallowed, so a failed navigation leaves
                        // the user on this page without a message.
                        try {
                            navController.navigate(R.id.action_mainFragment_to_deviceInfoFragment)
                        } catch (_: Exception) {
                        }
                    } else {
                        showToast(getString(R.string.m_no_grant))
                    }
                }

                override fun onDenied(
                    permissions: List<String>,
                    isPermanent: Boolean
                ) {
                    // A permanent denial and a one-time denial show different messages.
                    if (isPermanent) {
                        showToast(getString(R.string.m_perssion_denied))
                    } else {
                        showToast(getString(R.string.m_persion_failed))
                    }
                }
            })
    }

    /**
     * Registered in a property initializer, during construction, because AndroidX requires
     * registration before the fragment is created.
     */
    private val requestBleEnable: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // A result other than RESULT_OK, such as the user declining, is ignored without a toast.
        if (it.resultCode == Activity.RESULT_OK) {
            // The adapter state is read again, so navigation happens only if Bluetooth is really
            // on.
            if (activity?.isBluetoothEnabled() == true) {
                showToast(getString(R.string.m_ble_on))
                try {
                    navController.navigate(R.id.action_mainFragment_to_deviceInfoFragment)
                } catch (_: Exception) {
                }
            } else {
                showToast(getString(R.string.m_ble_off))
            }
        }
    }

    /**
     * Setup runs inside a try block, so an exception here prints a stack trace and leaves the
     * remaining listeners unset.
     */
    private fun initView() {
        try {
            binding.mainViewModel = mainModel
            // Using viewLifecycleOwner ties data-binding updates to the view, which is recreated
            // separately from the fragment.
            binding.lifecycleOwner = viewLifecycleOwner

            binding.tvDiscoverDevice.setOnClickListener {
                it.animateScaleAlpha()
                deviceModel.dispatch(DeviceAction.BeforeScanAction)
            }

            binding.tvAboutDevice.setOnClickListener {
                it.animateScaleAlpha()
                try {
                    beforeScan()
                } catch (_: Exception) {
                }
            }

            binding.tvModel.setOnClickListener {
                it.animateScaleAlpha()

                mainModel.dispatch(MainEvent.Back)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reads the secure LOCATION_MODE setting; a missing setting counts as disabled, and any mode
     * except LOCATION_MODE_OFF counts as enabled.
     */
    fun isLocationEnabled(): Boolean {
        val locationMode: Int = try {
            Settings.Secure.getInt(
                activity?.contentResolver,
                Settings.Secure.LOCATION_MODE
            )
        } catch (e: Settings.SettingNotFoundException) {
            e.printStackTrace()
            return false
        }

        return locationMode != Settings.Secure.LOCATION_MODE_OFF
    }

    companion object {
        /**
         * Returns a new instance built with the plain constructor and no arguments bundle.
         */
        fun create(): DevicePageFragment {
            return DevicePageFragment()
        }
    }
}
