/*
 * Shows a full-screen dialog with a transparent background holding a Banner of four drawables,
 * which the user steps through with left and right arrows instead of swiping or autoplay.
 * onCreateView makes the dialog non-cancellable, sizes its window and inflates the layout.
 * onActivityCreated hides the left arrow and passes the window's decor view to ImmersiveUtil.
 * onStart sets up the Banner and wires the arrows. Both arrow handlers read and write
 * banner.currentItem, copy it onto the inner ViewPager, and choose the heading and arrow
 * visibility from the new position, with 1 and 4 as the two ends.
 */
package com.pelriren.geekgamer.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialogFragment
import app.util.BannerImageLoader
import app.util.ImmersiveUtil
import com.pelriren.geekgamer.R
import com.pelriren.geekgamer.widget.banner.Banner
import com.weltalia.library_base.common.LogUtil

class BannerDialogFragment : AppCompatDialogFragment(){

    private lateinit var rootView: View
    // 图片集合
    private val imageArray = arrayListOf(R.drawable.banner_one, R.drawable.banner_two,R.drawable.banner_three,R.drawable.banner_four)
    // 标题集合
    private val titleArray = arrayListOf("one","two","three","four")
    private var dialogs: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, 2131951897)
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // 设置 dialog 无法通过 返回键取消
        val dialog = dialog!!
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialogs = dialog
        val window: Window = dialog.window!!
        // The transparent background and zero decor padding, together with the MATCH_PARENT width
        // and height below, let the inflated layout fill the screen instead of sitting in a framed
        // box.
        window.setBackgroundDrawableResource(android.R.color.transparent)
        window.decorView.setPadding(0, 0, 0, 0)
        val layoutParams = window.attributes
        layoutParams.gravity = Gravity.CENTER
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        window.attributes = layoutParams

        rootView = inflater.inflate(2131493090, container, false)
        return rootView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Starts hidden to match the first page, where the left handler also hides it; a right
        // click shows it again.
        requireView().findViewById<ImageView>(R.id.banner_left).visibility = View.GONE
        ImmersiveUtil.keepImmersive(dialog!!.window!!.decorView)
        ImmersiveUtil.hideSystemUi(dialog!!.window!!.decorView)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStart() {



        super.onStart()
        //创建对象、设置属性
        val banner =requireView().findViewById<Banner>(R.id.banner).apply {
            visibility = View.VISIBLE
            setBannerTitles(titleArray)
            //设置是否可以手动滑动
            setViewPagerIsScroll(false)
            //初始化
            setImages(imageArray).setImageLoader(BannerImageLoader()).start()
            // Autoplay is stopped right after start(), and manual swiping is turned off above, so
            // pages change only through the arrow handlers.
            stopAutoPlay()
        }


        LogUtil.log("current", "images size is "+imageArray.size)
        LogUtil.log("current", "title size is "+titleArray.size)



        /**
         * 上一页
         */
        requireView().findViewById<ImageView>(R.id.banner_left).setOnClickListener {
            requireView().findViewById<ImageView>(R.id.banner_right).visibility = View.VISIBLE
            // Example: at position 3 a left click sets 2, moves the ViewPager to 2 and shows the
            // second heading; from 2 it goes to 1, which also hides the left arrow. Showing the
            // right arrow first restores it after leaving page 4.
            banner.currentItem =banner.currentItem-1
            banner.viewPager.currentItem =banner.currentItem

            // Positions 1 to 4 each get their own heading; any other position leaves the text
            // unchanged.
            if(banner.currentItem == 1){
            requireView().findViewById<ImageView>(R.id.banner_left).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.banner_title).text ="游戏操作设置"

            }else if(banner.currentItem ==2){
                requireView().findViewById<TextView>(R.id.banner_title).text ="布局重置设置"
            }else if(banner.currentItem ==3){
                requireView().findViewById<TextView>(R.id.banner_title).text ="载具设置"
            }else if(banner.currentItem ==4){
                requireView().findViewById<TextView>(R.id.banner_title).text ="灵敏度设置"
            }

            LogUtil.log("current", "current position is "+banner.currentItem)
        }

        /**
         * 下一页
         */
        requireView().findViewById<ImageView>(R.id.banner_right).setOnClickListener {
            requireView().findViewById<ImageView>(R.id.banner_left).visibility = View.VISIBLE

            // Example: from 3 a right click gives 4, which hides the right arrow and sets the last
            // heading. Together with the left handler, this keeps the position within 1 to 4 as
            // long as it starts at 1.
            banner.currentItem =banner.currentItem+1
            banner.viewPager.currentItem =banner.currentItem

            if(banner.currentItem == 1){
                requireView().findViewById<TextView>(R.id.banner_title).text ="游戏操作设置"

            }else if(banner.currentItem ==2){
                requireView().findViewById<TextView>(R.id.banner_title).text ="布局重置设置"
            }else if(banner.currentItem ==3){
                requireView().findViewById<TextView>(R.id.banner_title).text ="载具设置"
            }else if(banner.currentItem ==4){
                requireView().findViewById<ImageView>(R.id.banner_right).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.banner_title).text ="灵敏度设置"
            }

            LogUtil.log("current", "current position is "+banner.currentItem)
        }
    }

}
