/*
 * Data-binding adapters that push view-model values into views through custom layout attributes.
 * The image adapters return early on null or empty input, so the view keeps whatever it last
 * showed. The Glide-based adapters also round the corners. The other adapters set a LinearLayout
 * weight or switch visibility with a short fade. They hold no state and are called by the
 * data-binding library whenever the bound expression changes.
 */
package app.binding

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide

import com.bumptech.glide.load.resource.bitmap.RoundedCorners

import com.bumptech.glide.request.RequestOptions

object BindingAdapters {

    /**
     * 设置 Bitmap 图像
     *
     * 示例用法:
     * ```
     * <ImageView bindingCrop="@{ViewModel.cropBitmap}"/>
     * ```
     */
    @JvmStatic
    @BindingAdapter("bindingCrop")
    fun setCropBitmap(imageView : ImageView, bitmap : Bitmap?) {
        // A null bitmap leaves the previous image in place instead of clearing it.
        if (bitmap == null) return
        imageView.setImageBitmap(bitmap)
    }

    /**
     * 设置 Drawable 图标
     * 设置圆角
     *
     * 示例用法:
     * ```
     * <ImageView bindingIcon="@{ViewModel.icon}"/>
     * ```
     */
    @JvmStatic
    @BindingAdapter("bindingIcon")
    fun setIconDrawable(imageView : ImageView, drawable : Drawable?) {
        if (drawable == null) return

        // Glide loads asynchronously and binds the request to the view's context.
        // RoundedCorners(16) is measured in pixels, not dp, so the visible radius shrinks on
        // denser screens.
        Glide.with(imageView.context)
            .load(drawable)
            .apply(
                RequestOptions().transform(
                    RoundedCorners(16)
                )
            )
            .into(imageView)
    }

    /**
     * 加载图像
     * 设置圆角
     *
     * 示例用法:
     * ```
     * <ImageView bindingImg="@{ViewModel.img}"/>
     * ```
     */
    @JvmStatic
    @BindingAdapter("bindingImg")
    fun loadImageUrl(imageView : ImageView, img : String?) {
        // TextUtils.isEmpty is true for both null and empty strings, so neither case starts a
        // load.
        if (TextUtils.isEmpty(img)) return

        Glide.with(imageView.context)
            .load(img)
            .apply(
                RequestOptions().transform(
                    RoundedCorners(16)
                )
            )
            .into(imageView)
    }

    /**
     * dp转px
     */
    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Float {
        val scale = context.resources.displayMetrics.density
        // The 0.5 offset makes a later Int truncation round to nearest. For example, 10 dp at
        // density 2.75 gives 27.5 + 0.5 = 28.0, which truncates to 28.
        return dp * scale + 0.5f
    }

    /**
     * 按比例设置view宽度
     *
     * 示例用法:
     * ```
     * <Button android:layout_weight="@{0.5f}"/>
     * ```
     */
    @JvmStatic
    @BindingAdapter("android:layout_weight")
    fun setLayoutWeight(view: View, weight: Float) {
        // The view's layout params must be LinearLayout.LayoutParams, because any other type makes
        // this cast throw.
        val layoutParams = (view.layoutParams as LinearLayout.LayoutParams)
        layoutParams.weight = weight
        // Assigning the params back triggers a new layout pass, so the changed weight takes
        // effect.
        view.layoutParams = layoutParams
    }

    /**
     * 切换可见性并执行透明度动画
     */
    @JvmStatic
    @BindingAdapter("bindVisible")
    fun setVisibleWithFade(view: View, visible: Boolean) {
        // 未设置 tag 时以 view id 作为 tag
        val oldTag = view.tag
        view.tag = oldTag ?: view.id

        if (visible) {
            // Returning early avoids restarting the fade when a rebinding repeats the same value.
            if (view.visibility == View.VISIBLE) return
            // The view starts at half opacity and reaches full opacity over 300 ms.
            view.alpha = 0.5f
            view.visibility = View.VISIBLE
            // setListener(null) clears any listener left on the view's shared animator by earlier
            // code.
            view.animate()
                .alpha(1f)
                .setDuration(300)
                .setListener(null)
        } else {
            if (view.visibility == View.GONE) return
            view.visibility = View.GONE
            view.animate()
                .alpha(0.5f)
                .setDuration(300)
                .setListener(null)
        }
    }

    @JvmStatic
    @BindingAdapter("bindShakeConfig")
    fun setShakeConfig(view: View, param:Boolean){
    }
}
