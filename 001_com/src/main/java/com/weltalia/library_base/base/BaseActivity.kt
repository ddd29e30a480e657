/*
 * Gives activities shared UI helpers: a loading popup that is built on first use and reused, a
 * single reused toast, and transparent system bars with a chosen icon tone. Calls to
 * showLoadingDialog pair with dismissLoadingDialog. Dismissing before any show does nothing,
 * because the popup is still null.
 */
package com.weltalia.library_base.base

import android.graphics.Color
import android.os.Build
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.weltalia.library_base.R
import com.weltalia.library_base.common.GameState

abstract class BaseActivity : AppCompatActivity() {
    protected val TAG = this.javaClass.simpleName

    /**
     * 显示多次使用不重置
     */
    private var mToast: Toast? = null

    /**
     * Stays null until the first showLoadingDialog call, then keeps the same popup for the rest of
     * the activity.
     */
    private var progressDialog: LoadingPopupView? = null

    protected fun dismissLoadingDialog() {
        progressDialog?.apply {
            if (isShow)
                dismiss()
        }
    }

    protected fun showLoadingDialog() {
        val mContent = GameState.getString(R.string.loading)
        if (progressDialog == null) {
            progressDialog = XPopup.Builder(this)
                .asLoading(
                    mContent
                )
        }
        progressDialog?.show()

    }

    /**
     * Reusing one Toast makes a new message replace the current one instead of queuing behind it.
     * A length of 0 equals Toast.LENGTH_SHORT.
     */
    protected fun showToast(mContent: String, length: Int = 0) {
        if (mToast == null) {
            mToast = Toast.makeText(this, mContent, length)
        } else {
            mToast?.setText(mContent)
            mToast?.duration = length
        }
        mToast?.show()

    }
    protected fun statusBarTextColor(view: View, light: Boolean) {
        // Passing true keeps content laid out inside the system bars, so the transparent bars show
        // the window behind them.
        WindowCompat.setDecorFitsSystemWindows(window, true)
        //状态栏和导航栏颜色透明
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            window.navigationBarDividerColor = Color.TRANSPARENT
        }
        // Asks for the insets to be dispatched again so the bar changes above take effect.
        ViewCompat.requestApplyInsets(window.decorView)

        val windowInsetsController = ViewCompat.getWindowInsetsController(view)
        if (windowInsetsController != null) {
            //状态栏字体颜色
            windowInsetsController.isAppearanceLightStatusBars = !light
            windowInsetsController.isAppearanceLightNavigationBars = !light  // 导航栏图标颜色
        }

    }
}
