/*
 * Shows permission rows for overlay, usage stats, location and battery-optimization exemption,
 * plus an app-details row, and each row opens the matching system request or settings screen. On
 * every resume, initData checks the current grants through context extensions and passes them to
 * PermissionViewModel. The data-bound layout observes that state, and the click handlers read it
 * to skip rows that are already granted. initView touches the binding, so it depends on
 * initViewAndData running after onCreateView has inflated it.
 */
package com.weltalia.module_app.ui.permission

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.fragment.app.viewModels
import com.weltalia.library_base.base.BaseFragment
import com.weltalia.library_base.common.GameState
import com.weltalia.library_base.common.LogUtil
import com.weltalia.library_base.ext.canDrawOverlays
import com.weltalia.library_base.ext.hasLocationPermission
import com.weltalia.library_base.ext.isIgnoringBatteryOptimizations
import com.weltalia.library_base.ext.isSupported
import com.weltalia.module_app.databinding.PermissionFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import permissions.PermissionCallback
import permissions.PermissionRequester

@AndroidEntryPoint
class PermissionFragment : BaseFragment() {

    companion object {

    }

    /** Binding */
    private lateinit var binding: PermissionFragmentBinding

    /** ViewModel */
    private val viewModel by viewModels<PermissionViewModel>()

    private fun initData() {
        // Each check falls back to false when there is no context, so a detached fragment reports
        // nothing as granted.
        val hasFloat = context?.let { it.canDrawOverlays() } ?: false
        val hasUsage = context?.let { it.isSupported() } ?: false
        val hasLocation = context?.let { it.hasLocationPermission() } ?: false
        val hasLimit = context?.let { it.isIgnoringBatteryOptimizations() } ?: false
        // The flags are positional and must keep this order: overlay, usage, location, battery.
        viewModel.dispatch(hasFloat,hasUsage,hasLocation, hasLimit)
    }

    private fun initView() {
        // The location row is hidden from Android 12 (API 31) onward and shown on older versions.
        binding.clLocation.visibility = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) View.GONE else View.VISIBLE
        with(binding) {
            // 绑定 ViewModel 与 LifecycleOwner
            setModel(viewModel)
            // The lifecycle owner lets LiveData expressions in the layout refresh while the view
            // is alive.
            setLifecycleOwner(viewLifecycleOwner)

            // 返回键
            ivBack.setOnClickListener { popUp() }

            // 悬浮窗权限
            clFloat.setOnClickListener {
                // When GameState reports throttling, the tap is dropped.
                if(GameState.isThrottled()) return@setOnClickListener
                // Reads the last state pushed by initData, and a missing state counts as not
                // granted, so the row stays clickable.
                val enable = viewModel?.viewStates?.value?.hasFloat ?: false
                if(enable) return@setOnClickListener
                // Tries the overlay settings page for this package first, and if starting it
                // throws, opens the generic overlay page without a package.
                try {
                    val intent = Intent(
                        Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:${context?.packageName}")
                    )
                    startActivity(intent)
                } catch (e: Exception) {
                    val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
                    startActivity(intent)
                }
            }

            // 应用信息权限
            clUsage.setOnClickListener {
                if(GameState.isThrottled()) return@setOnClickListener
                val enable =viewModel?.viewStates?.value?.hasUsage ?: false
                if(enable) return@setOnClickListener
                // The callbacks below only log, and the row state changes only when initData runs
                // again on resume.
                PermissionRequester.with(requireContext())
                    .permission(Manifest.permission.PACKAGE_USAGE_STATS)
                    .request(object : PermissionCallback {
                        override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                            // A partial grant is logged and goes no further.
                            if (!allGranted) {
                                LogUtil.log(TAG, "获取部分权限成功，但部分权限未正常授予")
                                return
                            }
                            LogUtil.log(TAG, "获取权限成功")
                        }

                        override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                            // After a permanent denial, the user is sent to the system settings
                            // for these permissions instead of being asked again.
                            if (doNotAskAgain) {
                                LogUtil.log(TAG, "被永久拒绝授权，请手动授予权限")
                                // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                PermissionRequester.openSettings(requireContext(), permissions)
                            } else {
                                LogUtil.log(TAG, "获取权限失败")
                            }
                        }
                    })
            }

            // 定位
            clLocation.setOnClickListener {
                if(GameState.isThrottled()) return@setOnClickListener
                val enable =viewModel?.viewStates?.value?.hasLocation ?: false
                if(enable) return@setOnClickListener
                // Asks for fine and coarse location with request code 1025, and the new grant
                // appears in the row once initData runs on resume.
                ActivityCompat.requestPermissions(
                    activity!!,
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ),
                    1025
                )
            }

            // 限制使用
            clLimit.setOnClickListener {
                if(GameState.isThrottled()) return@setOnClickListener
                val enable =viewModel?.viewStates?.value?.hasLimit ?: false
                if(enable) return@setOnClickListener
                // Asks for a battery-optimization exemption for this package, and falls back to
                // the intent without data if starting it throws.
                try {
                    val intent = Intent(
                        Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS,
                        Uri.parse("package:${activity?.packageName ?: ""}")
                    )
                    startActivity(intent)
                } catch (e: Exception) {
                    val intent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
                    startActivity(intent)
                }
            }

            // 详细信息
            clDetail.setOnClickListener {
                // Unlike the other rows, this one has no granted check and opens app details
                // whenever it is not throttled.
                if(GameState.isThrottled()) return@setOnClickListener
                try {
                    val intent = Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", activity?.packageName ?: "", null)
                    )
                    startActivity(intent)
                } catch (e: Exception) {
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    startActivity(intent)
                }
            }

        }
    }

    override fun initViewAndData(view: View) {
        super.initViewAndData(view)
        // Only the view is set up here, because the flags are loaded in onResume, which also runs
        // after returning from settings.
        initView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // 初始化 Binding
        binding = PermissionFragmentBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Checking again on every resume picks up changes the user made in system settings while
        // this screen was paused.
        initData()
    }


}
