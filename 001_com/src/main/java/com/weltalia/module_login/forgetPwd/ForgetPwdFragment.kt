/*
 * Runs the password-reset screen. The account, SMS-code and new-password fields send each edit to
 * the view model as an intent. The view model answers with one-shot effects, which this fragment
 * turns into toasts, loading-dialog changes or leaving the screen. Tapping the code button opens a
 * full-screen dialog with a local captcha page in a WebView, and a good result comes back through
 * a JavaScript bridge as an UpdateCode intent. The account field asks for a phone number or an
 * email depending on the region.
 */
package com.weltalia.module_login.forgetPwd

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.weltalia.library_base.base.BaseFragment
import com.weltalia.library_base.ext.animateScaleAlpha
import com.weltalia.library_base.ext.isChinaMainland
import com.weltalia.library_base.ext.isChinese
import com.weltalia.library_base.ext.observeEach
import com.weltalia.library_base.ext.setHintSize
import com.weltalia.library_base.ext.setTextStroke
import com.weltalia.module_login.R
import com.weltalia.module_login.databinding.ForgetPwdFragmentBinding
import com.weltalia.module_login.setting.JsDialogBridge
import config.AppRouter
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject
import java.util.UUID

@AndroidEntryPoint
class ForgetPwdFragment : BaseFragment() {

    /**
     * viewModels() scopes the view model to this fragment, so the typed values it holds outlive
     * configuration changes.
     */
    private val viewModel: ForgetPwdViewModel by viewModels()

    private var randomUuid = ""

    /**
     * Assigned in onCreateView; any use before then throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ForgetPwdFragmentBinding
    /**
     * Set only when a captcha dialog is built; reading it earlier throws.
     */
    private lateinit var webSettings: WebSettings

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = ForgetPwdFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView must come first, since it gives the binding the view model and lifecycle owner
        // that its expressions read.
        initView()
        initViewStates()
        initViewEvents()
    }

    private fun initView() {
        binding.tvTitle.setTextStroke()
        binding.forgetPwdViewModel = viewModel
        // With viewLifecycleOwner, bound LiveData stops updating once the view is destroyed, even
        // while the fragment waits on the back stack.
        binding.lifecycleOwner = viewLifecycleOwner

        // Mainland users reset by an 11-digit phone number and others by an email of up to 40
        // characters. The hint, the length cap and the keyboard type change together.
        if (isChinaMainland()) {
            binding.etAccount.hint = getString(R.string.hint_phone)
            binding.etAccount.filters = arrayOf(InputFilter.LengthFilter(11))
            binding.etAccount.inputType = InputType.TYPE_CLASS_PHONE
        } else {
            binding.etAccount.hint = getString(R.string.l_email)
            binding.etAccount.filters = arrayOf(InputFilter.LengthFilter(40))
            binding.etAccount.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_WEB_EMAIL_ADDRESS
        }

        binding.etAccount.setHintSize()
        binding.etSms.setHintSize()
        binding.etPwd.setHintSize()

        binding.etAccount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Each edit sends the whole current text, so the view model always holds the latest
            // full value and never a partial change.
            override fun afterTextChanged(s: Editable?) {
                viewModel.dispatch(ForgetPwdIntent.UpdateAccount(s.toString()))
            }
        })
        binding.ivAccClear.setOnClickListener {
            // setText("") also fires afterTextChanged, so the view model gets the empty account
            // too.
            binding.etAccount.setText("")
        }
        binding.etPwd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                viewModel.dispatch(ForgetPwdIntent.UpdatePassword(s.toString()))
            }
        })
        binding.ivPwdClear.setOnClickListener {
            binding.etPwd.setText("")
        }

        binding.etSms.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                viewModel.dispatch(ForgetPwdIntent.UpdateSMS(s.toString()))
            }
        })
        binding.tvSms.setOnClickListener {
            // Tapping only opens the captcha dialog; the view model hears nothing until the
            // captcha succeeds.
            initWebView()
        }

        binding.cbPwdShow.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.etPwd.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                binding.etPwd.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            // Keeps the cursor at the end of the password after the display mode is swapped.
            binding.etPwd.setSelection(binding.etPwd.text.length)
        }
        binding.cbAgreement.setOnCheckedChangeListener { _, isChecked ->
            viewModel.dispatch(ForgetPwdIntent.Agree(isChecked))
        }
        binding.tvAgreement1.setOnClickListener {
            // Both agreement links open the same web fragment, passing their address under the
            // "url" key.
            navController.navigate(R.id.action_forgetPwdFragment_to_webFragment, bundleOf("url" to AppRouter.firstAgreementUrl()))
        }
        binding.tvAgreement2.setOnClickListener {
            navController.navigate(R.id.action_forgetPwdFragment_to_webFragment, bundleOf("url" to AppRouter.secondAgreementUrl()))
        }
        binding.tvChangePwd.setOnClickListener {
            viewModel.dispatch(ForgetPwdIntent.Submit)
        }

        binding.ivBack.setOnClickListener {
            popUp()
        }
    }

    private fun initViewEvents() {
        // Effects are observed with the view lifecycle. Dismiss shows the loading dialog, Back
        // hides it, and Finish pops the screen.
        viewModel.viewEvents.observeEach(viewLifecycleOwner) { event ->
            when (event) {
                is ForgetPwdEffect.ShowToast -> { toast(event.message) }
                is ForgetPwdEffect.Dismiss -> { showLoadingDialog() }
                is ForgetPwdEffect.Back -> { dismissLoadingDialog() }
                is ForgetPwdEffect.Finish -> { popUp() }
            }
        }
    }

    private fun initViewStates() {}

    // region 人机校验
    private fun initWebView() {
        // 加载对话框布局文件
        val dialog = Dialog(requireContext())
        // requestWindowFeature has to run before setContentView, or Android throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_webview)

        // 设置全屏显示
        dialog.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setGravity(Gravity.CENTER)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // A dim amount of zero and a transparent background keep the screen behind at full
            // brightness around the captcha page.
            attributes.dimAmount = 0.0f // 背景透明度
        }

        // 初始化 WebView
        val dialogWebView = dialog.findViewById<WebView>(R.id.dialogWebView)
        // A transparent WebView lets only the page's own content cover the screen.
        dialogWebView.setBackgroundColor(0)
        webSettings = dialogWebView.settings

        webSettings.run {
            useWideViewPort = true
            loadWithOverviewMode = true
            // With no cache, the page is fetched fresh on every open, and JavaScript must be on
            // for both the page and the bridge to work.
            cacheMode = WebSettings.LOAD_NO_CACHE
            javaScriptEnabled = true
        }

        // 添加 JavaScript 接口
        val jsDialogBridge = JsDialogBridge(dialog) { result ->
            try {
                // The bridge hands over the page's result as a JSON string, and only a result
                // whose ret is 0 is passed on. Bad JSON or a missing key throws into the catch,
                // which only logs it, so no code reaches the view model.
                val json = JSONObject(result)
                if (json.getInt("ret") == 0) {
                    val code = json.getString("ticket")
                    val randstr = json.getString("randstr")
                    // 确保在主线程中调用 ViewModel 更新方法
                    requireActivity().runOnUiThread {
                        viewModel.dispatch(ForgetPwdIntent.UpdateCode(code, randstr))
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // The page reaches the bridge as window.jsBridge, so this name must match what
        // captcha.html calls.
        dialogWebView.addJavascriptInterface(jsDialogBridge, "jsBridge")

        // 加载本地 HTML 文件到 WebView
        dialogWebView.loadUrl("file:///android_asset/captcha.html")

        // 在对话框关闭时停止加载 WebView
        dialog.setOnDismissListener {
            // Each tap builds a new dialog and WebView, so the old WebView is stopped and
            // destroyed when its dialog closes.
            dialogWebView.stopLoading()
            dialogWebView.destroy()
        }

        // 显示对话框
        dialog.show()
    }
    // endregion

    // region 私有方法
    private fun toast(forgetPwdMessage: ForgetPwdMessage) {
        // Chinese locales show the server's message as it is; other locales get a fixed localized
        // string in its place.
        val isChinese = isChinese()

        val message = when (forgetPwdMessage) {
            is ForgetPwdMessage.AgreementRequired -> {
                // Besides the toast, the agreement checkbox is animated to draw the eye to it.
                binding.cbAgreement.animateScaleAlpha(0.9f, 2f)
                resources.getString(R.string.read_agree)
            }
            is ForgetPwdMessage.SMSSuccess -> {
                if (isChinese) forgetPwdMessage.message else getString(R.string.l_verification_code_successfully)
            }
            is ForgetPwdMessage.SMSErr -> {
                if (isChinese) forgetPwdMessage.message else getString(R.string.l_verification_code_failed)
            }
            is ForgetPwdMessage.ForgetPwdSuccess -> {
                if (isChinese) forgetPwdMessage.message else getString(R.string.l_modified_relogin)
            }
            is ForgetPwdMessage.ForgetPwdErr -> {
                if (isChinese) forgetPwdMessage.message else getString(R.string.l_failed)
            }
        }
        showToast(message)
    }

    private fun updateCode() {
        randomUuid = UUID.randomUUID().toString()
        viewModel.dispatch(ForgetPwdIntent.UpdateUUID(randomUuid))
    }
    // endregion
}
