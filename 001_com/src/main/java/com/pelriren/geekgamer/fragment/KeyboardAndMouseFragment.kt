/*
 * Shows eight question rows whose answers expand and collapse when tapped; the seventh answer is
 * an image chosen by locale. onActivityCreated calls initData, which loads that image with Glide,
 * and then initEvent, which wires the clicks. Each MyShowView toggle sets its answer's visibility
 * from isShowing(), and each surrounding RelativeLayout forwards its click to the matching toggle,
 * so the whole row can be tapped. The companion object hands out one shared instance that is
 * created lazily on first use.
 */
package com.pelriren.geekgamer.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import app.keyboard.LocaleUtils
import com.pelriren.geekgamer.R
import com.pelriren.geekgamer.widget.MyShowView

class KeyboardAndMouseFragment : Fragment() {
    private lateinit var rootView: View

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(2131493092, container, false)
        return rootView
    }

    /**
     * Both helpers call requireView(), which only succeeds here because onCreateView has already
     * returned the inflated root.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initData()
        initEvent()
    }

    private fun initData() {
        // Only the exact pair zh and CN picks the Chinese image. zh with any other country, any
        // other language, or a null from either getter all fall through to the English image.
        if (TextUtils.equals(LocaleUtils.getLanguage(), "zh")&&TextUtils.equals(LocaleUtils.getCountry(), "CN")) {
            // Glide.with(this) ties the load to this fragment's lifecycle, so the request is
            // cancelled when the fragment is destroyed.
            Glide.with(this).load(R.drawable.zh_keyboard_mouse_answer_7).into(requireView().findViewById<ImageView>(R.id.iv_answer7))
        } else {
            Glide.with(this).load(R.drawable.en_keyboard_mouse_answer_7).into(requireView().findViewById<ImageView>(R.id.iv_answer7))
        }
    }

    private fun initEvent() {
        // Eight near-identical listeners follow: each showN sets the visibility of tv_answerN,
        // except show7, which targets the ImageView iv_answer7 loaded in initData.
        requireView().findViewById<MyShowView>(R.id.show1).setOnClickListener {
            // The answer's visibility follows isShowing() as read when this click is handled, so
            // the answer and the toggle view stay in step.
            requireView().findViewById<TextView>(R.id.tv_answer1).visibility = if (requireView().findViewById<MyShowView>(R.id.show1).isShowing()) View.VISIBLE else View.GONE
        }
        requireView().findViewById<MyShowView>(R.id.show2).setOnClickListener {
            requireView().findViewById<TextView>(R.id.tv_answer2).visibility = if (requireView().findViewById<MyShowView>(R.id.show2).isShowing()) View.VISIBLE else View.GONE
        }
        requireView().findViewById<MyShowView>(R.id.show3).setOnClickListener {
            requireView().findViewById<TextView>(R.id.tv_answer3).visibility = if (requireView().findViewById<MyShowView>(R.id.show3).isShowing()) View.VISIBLE else View.GONE
        }
        requireView().findViewById<MyShowView>(R.id.show4).setOnClickListener {
            requireView().findViewById<TextView>(R.id.tv_answer4).visibility = if (requireView().findViewById<MyShowView>(R.id.show4).isShowing()) View.VISIBLE else View.GONE
        }
        requireView().findViewById<MyShowView>(R.id.show5).setOnClickListener {
            requireView().findViewById<TextView>(R.id.tv_answer5).visibility = if (requireView().findViewById<MyShowView>(R.id.show5).isShowing()) View.VISIBLE else View.GONE
        }
        requireView().findViewById<MyShowView>(R.id.show6).setOnClickListener {
            requireView().findViewById<TextView>(R.id.tv_answer6).visibility = if (requireView().findViewById<MyShowView>(R.id.show6).isShowing()) View.VISIBLE else View.GONE
        }
        requireView().findViewById<MyShowView>(R.id.show7).setOnClickListener {
            requireView().findViewById<ImageView>(R.id.iv_answer7).visibility = if (requireView().findViewById<MyShowView>(R.id.show7).isShowing()) View.VISIBLE else View.GONE
        }
        requireView().findViewById<MyShowView>(R.id.show8).setOnClickListener {
            requireView().findViewById<TextView>(R.id.tv_answer8).visibility = if (requireView().findViewById<MyShowView>(R.id.show8).isShowing()) View.VISIBLE else View.GONE
        }
        // performClick runs show1's own listener, so a tap on the row goes through the same path
        // as a tap on the toggle, and the answer logic lives in one place.
        requireView().findViewById<RelativeLayout>(R.id.rl_1).setOnClickListener {
            requireView().findViewById<MyShowView>(R.id.show1).performClick()
        }
        requireView().findViewById<RelativeLayout>(R.id.rl_2).setOnClickListener {
            requireView().findViewById<MyShowView>(R.id.show2).performClick()
        }
        requireView().findViewById<RelativeLayout>(R.id.rl_3).setOnClickListener {
            requireView().findViewById<MyShowView>(R.id.show3).performClick()
        }
        requireView().findViewById<RelativeLayout>(R.id.rl_4).setOnClickListener {
            requireView().findViewById<MyShowView>(R.id.show4).performClick()
        }
        requireView().findViewById<RelativeLayout>(R.id.rl_5).setOnClickListener {
            requireView().findViewById<MyShowView>(R.id.show5).performClick()
        }
        requireView().findViewById<RelativeLayout>(R.id.rl_6).setOnClickListener {
            requireView().findViewById<MyShowView>(R.id.show6).performClick()
        }
        requireView().findViewById<RelativeLayout>(R.id.rl_7).setOnClickListener {
            requireView().findViewById<MyShowView>(R.id.show7).performClick()
        }
        requireView().findViewById<RelativeLayout>(R.id.rl_8).setOnClickListener {
            requireView().findViewById<MyShowView>(R.id.show8).performClick()
        }
    }

    companion object {
        /**
         * by lazy builds the fragment on the first getInstance call and keeps it for the life of
         * the process. The default lazy mode synchronizes that first creation across threads.
         */
        private val sInstance: KeyboardAndMouseFragment by lazy { KeyboardAndMouseFragment() }

        /**
         * Every caller gets the same object; each onCreateView builds fresh views, and
         * onActivityCreated wires them again.
         */
        fun getInstance():KeyboardAndMouseFragment{
            return sInstance
        }
    }
}
