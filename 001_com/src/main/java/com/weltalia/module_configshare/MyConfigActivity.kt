/*
 * Shows the config-sharing screen: a game list plus remote and local config lists, each filled by
 * an adapter whose tap callbacks dispatch ConfigShareAction values to MyConfigViewModel. Data
 * flows one way: buttons and dialogs dispatch actions, the view model updates MyConfigState, and
 * per-property observers push lists into adapters or animate panels. One-off ConfigShareEffect
 * events from the view model open the loading, confirm, input and config-pick dialogs, show
 * toasts, or end the session. Each dialog's confirm button maps its ConfigShareIntent to a
 * follow-up action, so a dialog round trip runs effect, then user choice, then a new dispatch.
 */
package com.weltalia.module_configshare

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.weltalia.library_base.base.BaseActivity
import com.weltalia.library_base.common.LogUtil
import com.weltalia.library_base.ext.animateScaleAlpha
import com.weltalia.library_base.ext.isChinese
import com.weltalia.library_base.ext.observeEach
import com.weltalia.library_base.ext.observeProp
import com.weltalia.library_base.ext.setHintSize
import com.weltalia.library_base.ext.setTextStroke
import com.weltalia.module_configshare.adapter.GameConfigAdapter
import com.weltalia.module_configshare.adapter.ImportConfigAdapter
import com.weltalia.module_configshare.adapter.RemoteConfigAdapter
import com.weltalia.module_configshare.databinding.ActivityMyConfigBinding
import com.weltalia.module_configshare.databinding.DialogConfirmBinding
import com.weltalia.module_configshare.databinding.DialogConfigsBinding
import com.weltalia.module_configshare.databinding.DialogInputConfirmBinding
import com.weltalia.module_configshare.weidget.ConfigDialog
import com.weltalia.module_configshare.weidget.showConfigDialog
import app.keyboard.AppConfig
import app.settings.UserSession
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MyConfigActivity : Hilt_MyConfigActivity() {

    /**
     * Assigned in onCreate before any other method reads it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityMyConfigBinding

    /**
     * Scoped to this activity, so the view model and its state outlive configuration changes and
     * are shared by every observer below.
     */
    private val viewModel: MyConfigViewModel by viewModels()

    /**
     * Adapters are built lazily on first access; each callback only forwards the tapped item, and
     * selection state lives in the view model.
     */
    private val gameListAdapter by lazy { GameConfigAdapter({ viewModel.dispatch(ConfigShareAction.SelectGameItem(it))}) }
    /**
     * Remote and local lists use the same adapter type but dispatch different actions, so a tap
     * updates only the selection of its own list.
     */
    private val remoteConfigListAdapter by lazy { RemoteConfigAdapter({ item, isCheck ->
        viewModel.dispatch(ConfigShareAction.SelectRemoteItem(item, isCheck)) }) }

    private val localConfigListAdapter by lazy { RemoteConfigAdapter({ item, isCheck ->
        viewModel.dispatch(ConfigShareAction.SelectLocalItem(item, isCheck))
    }) }

    /**
     * Only attached to the config-pick dialog's list; one instance is kept so pushes from the
     * importConfigList observer and from showConfigsDialog reach the same adapter.
     */
    private val importConfigListAdapter by lazy { ImportConfigAdapter({ item, isCheck ->
        viewModel.dispatch(ConfigShareAction.SelectImportItem(item, isCheck)) }) }

    /**
     * Each reference is replaced on every show, so the dismiss calls in the click handlers close
     * the latest dialog of that kind.
     */
    private var confirmDialog: ConfigDialog? = null
    private var inputDialog: ConfigDialog? = null
    private var configsDialog: ConfigDialog? = null
    /**
     * Binding of the latest config-pick dialog, read by the importConfigList observer to sync the
     * select-all box; null until that dialog is first shown.
     */
    private var configsBinding: DialogConfigsBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyConfigBinding.inflate(layoutInflater)
        setContentView(binding.root)
        statusBarTextColor(binding.root, false)
        // Views and adapters are attached before initData dispatches the first action and before
        // the observers start delivering state and effects.
        initView()
        initData()
        initViewStates()
        initViewEvents()
    }

    /**
     * Writes the share code to the system clipboard as plain text, replacing whatever clip was
     * there.
     */
    private fun copyShareCode(content: String) {
        val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("code", content))
    }

    /**
     * After a 500 ms wait, scrolls the local list to the top; running in lifecycleScope cancels
     * the scroll if the activity is destroyed during the wait.
     */
    private fun coverFinish() {
        lifecycleScope.launch {
            delay(500)
            binding.rvConfigLocal.smoothScrollToPosition(0)
        }
    }

    /**
     * The device name is handed to the view model before the initial Select action is dispatched.
     */
    private fun initData() {
        initDeviceTypeName()
        viewModel.dispatch(ConfigShareAction.Select)
    }

    /**
     * Maps AppConfig.deviceType 0 to 3 to a localized device name; any other value yields an empty
     * string, which is still passed to the view model.
     */
    private fun initDeviceTypeName() {
        // 根据设备类型得到设备名称
        val device = when (AppConfig.deviceType) {
            0 -> { getString(R.string.m_km_device) }
            1 -> { getString(R.string.m_single_handle) }
            2 -> { getString(R.string.m__bilateral_handle) }
            3 -> { getString(R.string.m_two_point_handle) }
            else -> { "" }
        }
        viewModel.setDeviceTypeName(device)
    }

    /**
     * Attaches the adapters, binds the view model into the data-binding layout with this activity
     * as lifecycle owner so bound LiveData fields refresh, and wires each button to one action
     * dispatch.
     */
    private fun initView() {
        binding.rvGameList.adapter = gameListAdapter
        binding.rvConfigRemote.adapter = remoteConfigListAdapter
        binding.rvConfigLocal.adapter = localConfigListAdapter
        binding.configViewModel = viewModel
        binding.lifecycleOwner = this
        binding.tvRemote.setTextStroke()
        binding.tvLocal.setTextStroke()
        binding.tvTitle.setTextStroke()
        binding.ivBack.setOnClickListener {
            it.animateScaleAlpha()
            finish()
        }
        // The import button opens the input dialog in Back mode, where a typed code is later sent
        // as CheckConfigCode.
        binding.tvImport.setOnClickListener { showInputDialog(ConfigShareIntent.Back) }
        // Panel taps and the buttons below only dispatch; any visible change comes back later
        // through the state observers or effects.
        binding.llRemoteConfig.setOnClickListener { viewModel.dispatch(ConfigShareAction.Delete) }

        binding.llLocalConfig.setOnClickListener {
            viewModel.dispatch(ConfigShareAction.Dismiss)
        }

        // Edit passes true and cancel passes false; the remote edit and cancel buttons follow the
        // same pattern.
        binding.tvLocalEdit.setOnClickListener {  viewModel.dispatch(ConfigShareAction.EditLocal(true)) }
        binding.tvLocalCancel.setOnClickListener { viewModel.dispatch(ConfigShareAction.EditLocal(false)) }

        // Each bulk button plays a 0.9 to 1.1 scale pulse and then dispatches a fixed action, for
        // example tvLocalDel sends Refresh and tvLocalShare sends Confirm, so check the view model
        // before remapping a button.
        binding.tvLocalAll.setOnClickListener { it.animateScaleAlpha(0.9f, 1.1f); viewModel.dispatch(ConfigShareAction.Reset) }
        binding.tvLocalDel.setOnClickListener { it.animateScaleAlpha(0.9f, 1.1f); viewModel.dispatch(ConfigShareAction.Refresh) }
        binding.tvLocalUpload.setOnClickListener { it.animateScaleAlpha(0.9f, 1.1f); viewModel.dispatch(ConfigShareAction.ShareLocal) }
        binding.tvLocalShare.setOnClickListener { it.animateScaleAlpha(0.9f, 1.1f); viewModel.dispatch(ConfigShareAction.Confirm) }

        binding.tvRemoteEdit.setOnClickListener {  viewModel.dispatch(ConfigShareAction.EditRemote(true)) }
        binding.tvRemoteCancel.setOnClickListener { viewModel.dispatch(ConfigShareAction.EditRemote(false)) }
        binding.tvRemoteAll.setOnClickListener { it.animateScaleAlpha(0.9f, 1.1f); viewModel.dispatch(ConfigShareAction.Back) }
        binding.tvRemoteDel.setOnClickListener { it.animateScaleAlpha(0.9f, 1.1f); viewModel.dispatch(ConfigShareAction.Upload) }
        binding.tvRemoteDownload.setOnClickListener { it.animateScaleAlpha(0.9f, 1.1f); viewModel.dispatch(ConfigShareAction.Load) }
        binding.tvRemoteShare.setOnClickListener { it.animateScaleAlpha(0.9f, 1.1f); viewModel.dispatch(ConfigShareAction.Rename) }

        // Only applied for the Chinese locale; if the trimmed notice is shorter than five
        // characters, say three, the span start becomes -2, setSpan throws, and the catch leaves
        // the plain text in place.
        if (isChinese()) {
            try {
                // 提示文字的最后5个字标红
                val s = binding.tvNotice.text.trim().toString()
                val s1 = SpannableStringBuilder(s)
                // For a 20-character notice the span covers indices 15 to 20;
                // SPAN_EXCLUSIVE_INCLUSIVE lets text appended at the end take on the colour too.
                s1.setSpan(ForegroundColorSpan(Color.parseColor("#ff2626")), s.length - 5, s.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                binding.tvNotice.text = s1
            } catch (e: Exception) { }
        }
    }

    /**
     * Each emitted effect is logged and then mapped to a toast, a loading dialog change, one of
     * the three dialogs, a list scroll or a forced logout.
     */
    private fun initViewEvents() {
        viewModel.viewEvents.observeEach(this) {
            LogUtil.log(TAG, "event:${it}")
            when(it) {
                is ConfigShareEffect.ShowToast -> { toast(it.message) }
                is ConfigShareEffect.ReloadConfigs -> {
                    // ReloadConfigs only shows the loading dialog; a later Dismiss effect hides
                    // it.
                    showLoadingDialog()
                }
                is ConfigShareEffect.Dismiss -> {
                    dismissLoadingDialog()
                }
                is ConfigShareEffect.ConfirmDialog -> { showConfirmDialog(it.dialogType) }
                is ConfigShareEffect.InputDialog -> { showInputDialog(it.dialogType) }
                is ConfigShareEffect.ConfigsDialog -> {
                    showConfigsDialog(it.dialogType)
                }
                is ConfigShareEffect.CloseDialog -> {
                    // CloseDialog is handled by coverFinish, the delayed scroll to the top of the
                    // local list.
                    coverFinish()
                }
                is ConfigShareEffect.Finish -> reLogin()
            }
        }
    }

    /**
     * Each observer is bound to one property of MyConfigState and updates only the view tied to
     * that property.
     */
    private fun initViewStates() {
        viewModel.viewStates.observeProp(this, MyConfigState::isRemoteConfig) {
            // True picks the remote panel and false the local one for the scale and alpha
            // animation.
            val v = if (it) binding.llRemoteConfig else binding.llLocalConfig
            v.animateScaleAlpha()
        }

        viewModel.viewStates.observeProp(this, MyConfigState::gameList) {
            gameListAdapter.submitList(it)
        }

        viewModel.viewStates.observeProp(this, MyConfigState::localConfigList) {
            localConfigListAdapter.submitList(it)
        }

        viewModel.viewStates.observeProp(this, MyConfigState::remoteConfigList) {
            remoteConfigListAdapter.submitList(it)
        }

        // Besides feeding the import adapter, keeps the dialog's select-all box in step with the
        // items: checked when every item is checked, unchecked otherwise.
        viewModel.viewStates.observeProp(this, MyConfigState::importConfigList) {
            importConfigListAdapter.submitList(it)
            // all returns true on an empty list, so an empty import list ticks the box.
            val result = it.all { it2 -> it2.isCheck == true }
            // isChecked is only written when it differs, so the listener fires once; before
            // unchecking, isCheckAll is set so that callback is skipped instead of dispatching a
            // deselect-all over every item, while checking has no guard and still dispatches
            // select-all.
            configsBinding?.let { binding ->
                if (result) { if (!binding.cbAllCheck.isChecked) binding.cbAllCheck.isChecked = true }
                else {if (binding.cbAllCheck.isChecked) { isCheckAll = true; binding.cbAllCheck.isChecked = false }}
            }
        }
    }

    // 列表变化导致取消全选时，跳过这一次全选框的回调
    private var isCheckAll: Boolean = false

    /**
     * The lambda receives the inflated binding, which is stored in configsBinding so the state
     * observer can reach the select-all box of this dialog.
     */
    private fun showConfigsDialog(dialogType: ConfigShareIntent) {
        configsDialog = ConfigDialog(this, R.layout.dialog_configs, dialogType, {
            val binding = it as DialogConfigsBinding
            configsBinding = binding

            binding.tvTitle.text = getString(R.string.c_select_configuration)

            binding.tvConfirm.text = getString(R.string.c_save)
            binding.rvConfig.adapter = importConfigListAdapter

            // ChooseConfig shows one named item in the checkbox with the list hidden;
            // ChooseConfigs shows the full list under an all label and submits its items to the
            // shared import adapter.
            when (dialogType) {
                is ConfigShareIntent.ChooseConfig -> {
                    binding.rvConfig.visibility = View.GONE
                    binding.line.visibility = View.GONE
                    binding.cbAllCheck.text = dialogType.item.name
                }
                is ConfigShareIntent.ChooseConfigs -> {
                    binding.cbAllCheck.text = getString(R.string.c_all)
                    binding.rvConfig.visibility = View.VISIBLE
                    binding.line.visibility = View.VISIBLE
                    importConfigListAdapter.submitList(dialogType.list)
                }
                else -> {}
            }

            // The flag consumes exactly one callback: only the importConfigList observer sets it,
            // just before it unchecks the box.
            binding.cbAllCheck.setOnCheckedChangeListener { _, isCheck ->
                if (isCheckAll) {
                    isCheckAll = false
                } else showConfigsDialogDispatch(dialogType, isCheck)
            }

            binding.tvCancel.setOnClickListener { configsDialog?.dismiss() }
            // Confirm closes the dialog and dispatches ImportAll; picks were already sent to the
            // view model as they changed.
            binding.tvConfirm.setOnClickListener { configsDialog?.dismiss(); viewModel.dispatch(
                ConfigShareAction.ImportAll) }
        })
        // The !! holds because configsDialog was assigned just above on this thread.
        showConfigDialog(configsDialog!!)
    }

    /**
     * Both pick modes map to the same SelectAllImportConfig action carrying the checkbox state;
     * other intents dispatch nothing.
     */
    private fun showConfigsDialogDispatch(dialogType: ConfigShareIntent, select: Boolean = false) {
        val action: ConfigShareAction? = when (dialogType) {
            is ConfigShareIntent.ChooseConfig -> ConfigShareAction.SelectAllImportConfig(select)
            is ConfigShareIntent.ChooseConfigs -> ConfigShareAction.SelectAllImportConfig(select)
            else -> null
        }
        action?.let {
            viewModel.dispatch(it)
        }
    }

    /**
     * One confirm layout serves every intent; only the title, the body and, for Cancel, the
     * confirm label change, and unlisted intents keep the layout's default text.
     */
    private fun showConfirmDialog(dialogType: ConfigShareIntent) {
        confirmDialog = ConfigDialog(this, R.layout.dialog_confirm, dialogType, {
            val binding = it as DialogConfirmBinding

            when (dialogType) {
                is ConfigShareIntent.Initialize -> {
                    binding.tvTitle.text = getString(R.string.c_delete_config)
                    binding.tvContent.text = getString(R.string.c_delete_config_tip)
                }
                is ConfigShareIntent.ImportLocal -> {
                    binding.tvTitle.text = getString(R.string.c_upload_local_config)
                    binding.tvContent.text = getString(R.string.c_upload_cover_same)
                }
                is ConfigShareIntent.ImportRemote -> {
                    binding.tvTitle.text = getString(R.string.c_delete_config)
                    binding.tvContent.text = getString(R.string.c_delete_config_tip)
                }
                is ConfigShareIntent.ReloadAll -> {
                    binding.tvTitle.text = getString(R.string.c_download_cloud)
                    binding.tvContent.text = getString(R.string.c_download_cover_same)
                }
                is ConfigShareIntent.ShareAll -> {
                    binding.tvTitle.text = getString(R.string.c_local_conflict)
                    binding.tvContent.text = getString(R.string.c_local_conflict_cover)
                }
                is ConfigShareIntent.ConfigCodeError -> {
                    // Cancel is hidden so the user can only acknowledge; type 0, 1 or 2 picks the
                    // message, and any other value leaves the body unset.
                    binding.tvCancel.visibility = View.GONE

                    binding.tvTitle.text = getString(R.string.c_tips)
                    if (dialogType.type == 0) binding.tvContent.text = getString(R.string.c_import_code_err)
                    if (dialogType.type == 1) binding.tvContent.text = getString(R.string.c_nomatch_game)
                    if (dialogType.type == 2) binding.tvContent.text = getString(R.string.c_gun_parameters_onlyone)
                }
                is ConfigShareIntent.ConfigInfo -> {
                    binding.tvTitle.text = getString(R.string.c_configuration_information)
                    // Each field goes on its own line after a bracketed label, with semicolons
                    // stripped from phoneInfo first.
                    binding.tvContent.text = "【${getString(R.string.c_game)}】${dialogType.gameName}\n" +
                            "【${getString(R.string.c_phone_info)}】${dialogType.phoneInfo.replace(";", "")}\n" +
                            "【${getString(R.string.c_sharer)}】${dialogType.sharer}"
                }
                is ConfigShareIntent.Cancel -> {
                    binding.tvTitle.text = getString(R.string.c_save_configuration)
                    binding.tvConfirm.text = getString(R.string.c_save)
                    binding.tvContent.text = getString(R.string.c_hasgun_savecover)
                }
                else -> {}
            }

            binding.tvCancel.setOnClickListener { confirmDialog?.dismiss() }
            // The dialog is dismissed first, then showConfirmDialogDispatch sends the follow-up
            // action for this intent.
            binding.tvConfirm.setOnClickListener { confirmDialog?.dismiss(); showConfirmDialogDispatch(dialogType) }
        })
        showConfigDialog(confirmDialog!!)
    }

    /**
     * Maps each confirmed intent to the next action, for example ReloadAll to Export and Cancel to
     * Import; ConfigCodeError and unlisted intents map to null, so their confirm only closes the
     * dialog.
     */
    private fun showConfirmDialogDispatch(dialogType: ConfigShareIntent) {
        val action: ConfigShareAction? = when (dialogType) {
            is ConfigShareIntent.Initialize -> ConfigShareAction.ImportLocal
            is ConfigShareIntent.ImportLocal -> ConfigShareAction.ImportRemote
            is ConfigShareIntent.ImportRemote -> ConfigShareAction.Search
            is ConfigShareIntent.ReloadAll -> ConfigShareAction.Export
            is ConfigShareIntent.ShareAll -> ConfigShareAction.Retry
            is ConfigShareIntent.ConfigInfo -> ConfigShareAction.Cancel
            is ConfigShareIntent.Cancel -> ConfigShareAction.Import
            else -> null
        }
        action?.let {
            viewModel.dispatch(it)
        }
    }

    /**
     * Share mode shows a read-only code for copying, Back mode takes a typed code, and both share
     * one confirm handler.
     */
    private fun showInputDialog(dialogType: ConfigShareIntent) {
        inputDialog = ConfigDialog(this, R.layout.dialog_input_confirm, dialogType, {
            val binding = it as DialogInputConfirmBinding

            when (dialogType) {
                is ConfigShareIntent.Share -> {
                    binding.etContent.isEnabled = false

                    binding.tvTitle.text = getString(R.string.c_config_share)
                    binding.tvConfirm.text = getString(R.string.c_copy)
                    binding.etContent.setText(dialogType.code)
                }
                is ConfigShareIntent.Back -> {
                    binding.etContent.isEnabled = true

                    binding.tvTitle.text = getString(R.string.c_input_code)
                    binding.etContent.hint = getString(R.string.c_input_code_here)

                    binding.etContent.setHintSize()
                }
                else -> {}
            }

            binding.tvCancel.setOnClickListener { inputDialog?.dismiss() }
            // The text is trimmed after the dialog closes and blank input is dropped, so
            // confirming an empty field only dismisses.
            binding.tvConfirm.setOnClickListener { inputDialog?.dismiss()
                val str = binding.etContent.text.toString().trim()
                if (str.isNotEmpty()) {
                    showInputDialogDispatch(dialogType, str)
                }
            }
        })
        showConfigDialog(inputDialog!!)
    }

    /**
     * Share copies the text to the clipboard and Back sends it to the view model for checking; the
     * only caller here passes a non-empty string, so the default is not used by it.
     */
    private fun showInputDialogDispatch(dialogType: ConfigShareIntent, content: String = "") {
        when (dialogType) {
            is ConfigShareIntent.Share -> {
                copyShareCode(content)
            }
            is ConfigShareIntent.Back -> {
                viewModel.dispatch(ConfigShareAction.CheckConfigCode(content))
            }
            else -> {}
        }
    }

    /**
     * The when is used as a value with no else branch, so a new ConfigShareState subtype will not
     * compile until it gets a message here.
     */
    private fun toast(state: ConfigShareState) {
        val msg = when (state) {
            is ConfigShareState.Idle -> getString(R.string.c_please_select_config)
            is ConfigShareState.LoadRemoteError -> getString(R.string.c_load_cloud_failed)
            is ConfigShareState.ShareConfigError -> getString(R.string.c_sharing_failed)
            is ConfigShareState.DelConfigError -> getString(R.string.c_fail)
        }
        showToast(msg)
    }

    companion object {
        /**
         * Starts the screen with a bare intent; no extras are read by this activity.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, MyConfigActivity::class.java))
        }
    }

    /**
     * 当设备在别处登录时,清除登录信息并直接关闭Activity
     */
    fun reLogin() {
        // 退出登录
        UserSession.clearSession()

        LogUtil.log(TAG, "重新登录")

        // finish only closes this activity; nothing here opens a login screen.
        showToast(getString(R.string.c_other_login))
        finish()
    }
}
