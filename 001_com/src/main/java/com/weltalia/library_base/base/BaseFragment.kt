/*
 * Gives navigation fragments shared behavior. A subclass fills in initViewAndData, which runs
 * inside onViewCreated while the enter transition is postponed until the parent's next pre-draw.
 * onEnterAnimEnd fires when the enter animation finishes, or straight away when no animation
 * resource is given. popUp finishes the activity when the back stack has nothing to pop. The
 * loading popup and the toast are each created once and then reused.
 */
package com.weltalia.library_base.base

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Animation.AnimationListener
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.core.view.doOnPreDraw
import androidx.navigation.fragment.findNavController
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.weltalia.library_base.R
import com.weltalia.library_base.common.GameState

abstract class BaseFragment : Hilt_BaseFragment() {
    val TAG = this.javaClass.simpleName
    open fun initViewAndData(view: View) {}
    /**
     * 显示多次使用不重置
     */
    private var mToast: Toast? = null

    /**
     * Resolved on first use, so it must only be read while the fragment sits in a navigation host.
     */
    val navController by lazy { findNavController() }

    open fun onEnterAnimEnd() {}
    /**
     * A nextAnim of 0 means no animation resource, which decides between loading one and deferring
     * to the superclass.
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        return when {
            enter -> {
                if (nextAnim > 0) {
                    val animation = AnimationUtils.loadAnimation(requireActivity(), nextAnim)
                    animation.setAnimationListener(object : AnimationListener {
                        override fun onAnimationRepeat(arg0: Animation?) {}
                        override fun onAnimationStart(arg0: Animation?) {}
                        override fun onAnimationEnd(arg0: Animation?) {
                            onEnterAnimEnd()
                        }
                    })
                    animation
                } else {
                    // Called straight away so subclasses still get the hook when no enter
                    // animation is set.
                    onEnterAnimEnd()
                    super.onCreateAnimation(transit, true, nextAnim)
                }
            }
            // Exit animations are loaded without a listener, because only the enter end has a
            // hook.
            nextAnim > 0 -> {
                AnimationUtils.loadAnimation(requireActivity(), nextAnim)
            }
            else -> {
                super.onCreateAnimation(transit, false, nextAnim)
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //先推迟进出动画,保证在加载 view 成功之前不执行返回动画
        postponeEnterTransition()
        initViewAndData(view)
        // 保证动画比在加载 view 之前开始,然后在加载 view 后执行返回动画
        (view.parent as? ViewGroup)?.doOnPreDraw {
            startPostponedEnterTransition()
        }
    }

    /**
     * 显示加载对话框
     */
    private var progressDialog: LoadingPopupView? = null

    protected fun popUp() {
        // popBackStack returns false when nothing was popped, as on the start destination. The
        // activity is then finished; if the fragment is detached, activity is null and nothing
        // happens.
        if (!navController.popBackStack())

            activity?.finish()
    }
    protected fun dismissLoadingDialog() {
        progressDialog?.apply {
            if (isShow)
                dismiss()
        }
    }

    protected fun showLoadingDialog() {
        val mContent = GameState.getString(R.string.loading)
        if (progressDialog == null) {
            progressDialog = XPopup.Builder(activity).asLoading(mContent)
        }
        progressDialog?.show()
    }

    fun showToast(mContent: String, length: Int = 0) {
        if (mToast == null) {
            // The toast uses the hosting activity as its context and is kept for later calls.
            mToast = Toast.makeText(activity, mContent, length)
        } else {
            mToast?.setText(mContent)
            // Default 0 equals Toast.LENGTH_SHORT.
            mToast?.setDuration(length)
        }
        mToast?.show()
    }
}
