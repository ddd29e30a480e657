/*
 * Runs a floating overlay window that shows the recognized gun, its stance and scope state, lists
 * of sight, muzzle, grip and buttstock choices, and a seekbar holding a force value. The init
 * block sizes the window, inflates the layout, wires the four lists and then the buttons, so each
 * step finds the state the step before it set. The seekbar shows one of two values. One is a
 * user-saved number looked up under a key built from gun name, gesture and every accessory
 * position. The other is the default force plus the muzzle, grip and buttstock forces. Most public
 * methods post their work to a main-looper handler, so callers on other threads can feed in
 * recognition results, while ApplyPressGunForce hands the seekbar value to the IPressGunApply
 * callback. A stack of touched seekbar values backs the cancel button and decides whether apply
 * saves anything.
 */
package com.pelriren.geekgamer.FloatView

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cutils.utils.CUtils
import com.pelriren.geekgamer.Interface.IPressGunApply
import com.pelriren.geekgamer.R
import com.pelriren.geekgamer.adapter.PeijianAdapter
import com.pelriren.geekgamer.application.GeekGamer
import com.pelriren.geekgamer.widget.PressGunSeekbar
import app.keyboard.LocaleUtils
import app.keyboard.PrefsHelper
import com.prirario.utils.VariableData
import com.prirario.utils.bean.PressGunForceBean

import java.util.Vector

import kotlin.jvm.JvmField

/**
 * Takes the context used for the window service, layout inflation, strings and preferences, and
 * the callback that receives each applied force value.
 */
class FloatViewAIPressGun(val context: Context, val pressgunApply: IPressGunApply) {
    /**
     * Set only by initLayout, which the init block runs first.
     */
    private lateinit var mWm: WindowManager
    /**
     * Created in initLayout; its width is rewritten whenever the panel is collapsed, expanded,
     * hidden or restored.
     */
    private lateinit var MenuParams: WindowManager.LayoutParams
    /**
     * True while the body is hidden and only the toggle icon shows; it flips after each toggle's
     * layout update, and initView clears it.
     */
    private var menuhide = false
    private lateinit var mRootView: View
    /**
     * Larger of the two screen dimensions, so the width fractions give the same pixel width in
     * either orientation.
     */
    private var max = 0
    /**
     * Gesture code, where 0, 1 and 2 are shown as up, middle and down; it is part of every
     * saved-force key.
     */
    private var mGesture = 0
    private var mIsKaijing = false
    /**
     * Force last pushed in by setPressGunSeekbar, setUserPressGunSeekbar or the reset button; the
     * seekbar holds the live value.
     */
    private var mPressgun_force = 0
    /**
     * Accessory force offsets copied from the selected item's force_param and summed with the
     * default force whenever no user value exists; sight choices never change any of them.
     */
    private var qiangkou_force = 0
    private var woba_force = 0
    private var qiangtuo_force = 0
    /**
     * One adapter per list; the sight adapter uses the fixed sight_vector, while the flush methods
     * fill the other three.
     */
    private var sight_Adapter = PeijianAdapter(context)
    private var qiangkou_Adapter = PeijianAdapter(context)
    private var woba_Adapter = PeijianAdapter(context)
    private var qiangtuo_Adapter = PeijianAdapter(context)
    /**
     * Base force for the current gun; only positive values from setDefaultPressgunForce replace
     * it, and resetData zeroes it.
     */
    private var mDefault_pressgun_force = 0
    /**
     * Main-looper handler; UI work is posted here so the public methods may be called from any
     * thread.
     */
    private val uiHandler = Handler(Looper.getMainLooper())
    /**
     * Seven fixed sight entries built in initRootView, each with force 0.
     */
    private var sight_vector: Vector<PressGunForceBean.PressGunForcePeiJian> = Vector()

    /**
     * Selected index in each list, exposed as plain fields to Java callers; together with gun
     * name, gesture and Sensitivity_position they form the saved-force key, so changing any of
     * them changes which saved value is read.
     */
    @JvmField
    var lastSightPosition = 0

    @JvmField
    var lastQiangkouPosition = 0

    @JvmField
    var lastWobaPosition = 0

    @JvmField
    var lastQiangtuoPosition = 0

    @JvmField
    var Sensitivity_position = 0
    /**
     * Undo stack of seekbar values reported through TouchSeek; cancel pops it, and apply saves
     * only when it is non-empty.
     */
    private var lastprocess = Vector<Int>()
    private var mGun_name = ""
    /**
     * Collapsed width as a fraction of max: 0.6 by default and 0.4 for zh-CN, set in init before
     * initLayout reads it.
     */
    private var scale = 0.6

    @SuppressLint("WrongConstant")
    private fun initReclyerView() {
        // Muzzle and buttstock adapters get a fully transparent default color string; the sight
        // and grip adapters keep their own.
        qiangkou_Adapter.setDefault_color("#00000000")
        qiangtuo_Adapter.setDefault_color("#00000000")


        var manager = LinearLayoutManager(context)
        manager.orientation = RecyclerView.VERTICAL
        mRootView.findViewById<RecyclerView>(R.id.recyclerview_sight).layoutManager = manager
        mRootView.findViewById<RecyclerView>(R.id.recyclerview_sight).adapter = sight_Adapter
        // The sight list is filled here with row 0 selected because its entries are fixed; the
        // other lists wait for the flush calls.
        sight_Adapter.flushData(sight_vector, 0)
        sight_Adapter.setOnItemClickListener(object : PeijianAdapter.OnItemClickListener {
            override fun onClickItem(jian: PressGunForceBean.PressGunForcePeiJian, index: Int) {
                // Clicking the row that is already selected returns before any lookup, seekbar
                // change or callback.
                if (lastSightPosition == index) {
                    return
                }

                lastSightPosition = index
                // The key now carries the new sight index, so the lookup reads the value saved for
                // this exact set of accessories.
                var position =
                    getUserPressGunForce(mGun_name, mGesture)
                // A saved value wins and shows the reset button; otherwise the seekbar falls back
                // to default plus accessory forces. For example, default 30, muzzle 5, grip 3 and
                // buttstock 2 give 40.
                if (position > -1) {
                    showResetUI()
                    mRootView.findViewById<PressGunSeekbar>(R.id.recognition_gun_params_seekbar)!!
                        .setProgress(position)
                } else {
                    hideResetUI()
                    mRootView.findViewById<PressGunSeekbar>(R.id.recognition_gun_params_seekbar)!!
                        .setProgress(mDefault_pressgun_force + qiangkou_force + woba_force + qiangtuo_force)
                }

                // Applied at once, without the apply button, so the callback follows every
                // accessory change.
                ApplyPressGunForce()

            }

        })

        var muzzleLayoutManager = LinearLayoutManager(context)
        muzzleLayoutManager.orientation = RecyclerView.VERTICAL
        mRootView.findViewById<RecyclerView>(R.id.recyclerview_muzzle).layoutManager = muzzleLayoutManager
        mRootView.findViewById<RecyclerView>(R.id.recyclerview_muzzle).adapter = qiangkou_Adapter
        qiangkou_Adapter.setOnItemClickListener(object : PeijianAdapter.OnItemClickListener {
            override fun onClickItem(
                jian: PressGunForceBean.PressGunForcePeiJian,
                index: Int
            ) {
                if (lastQiangkouPosition == index) {
                    return
                }
                // The new muzzle force must be in place before the fallback sum below is computed.
                qiangkou_force = jian.force_param

                lastQiangkouPosition = index
                var position =
                    getUserPressGunForce(mGun_name, mGesture)
                if (position > -1) {
                    showResetUI()
                    mRootView.findViewById<PressGunSeekbar>(R.id.recognition_gun_params_seekbar)!!
                        .setProgress(position)
                } else {
                    hideResetUI()
                    mRootView.findViewById<PressGunSeekbar>(R.id.recognition_gun_params_seekbar)!!
                        .setProgress(mDefault_pressgun_force + qiangkou_force + woba_force + qiangtuo_force)
                }

                ApplyPressGunForce()
            }

        })

        var gripLayoutManager = LinearLayoutManager(context)
        gripLayoutManager.orientation = RecyclerView.VERTICAL
        mRootView.findViewById<RecyclerView>(R.id.recyclerview_grip).layoutManager = gripLayoutManager
        mRootView.findViewById<RecyclerView>(R.id.recyclerview_grip).adapter = woba_Adapter
        woba_Adapter.setOnItemClickListener(object : PeijianAdapter.OnItemClickListener {
            override fun onClickItem(
                jian: PressGunForceBean.PressGunForcePeiJian,
                index: Int
            ) {
                if (lastWobaPosition == index) {
                    return
                }
                lastWobaPosition = index
                // Same flow as the muzzle list, using the grip force.
                woba_force = jian.force_param

                var position =
                    getUserPressGunForce(mGun_name, mGesture)
                if (position > -1) {
                    showResetUI()
                    mRootView.findViewById<PressGunSeekbar>(R.id.recognition_gun_params_seekbar)!!
                        .setProgress(position)
                } else {
                    hideResetUI()
                    mRootView.findViewById<PressGunSeekbar>(R.id.recognition_gun_params_seekbar)!!
                        .setProgress(mDefault_pressgun_force + qiangkou_force + woba_force + qiangtuo_force)
                }

                ApplyPressGunForce()
            }
        })


        var buttstockLayoutManager = LinearLayoutManager(context)
        buttstockLayoutManager.orientation = RecyclerView.VERTICAL
        mRootView.findViewById<RecyclerView>(R.id.recyclerview_buttstock).layoutManager = buttstockLayoutManager
        mRootView.findViewById<RecyclerView>(R.id.recyclerview_buttstock).adapter = qiangtuo_Adapter
        qiangtuo_Adapter.setOnItemClickListener(object : PeijianAdapter.OnItemClickListener {
            override fun onClickItem(
                jian: PressGunForceBean.PressGunForcePeiJian,
                index: Int
            ) {
                if (lastQiangtuoPosition == index) {
                    return
                }

                lastQiangtuoPosition = index
                // Same flow as the muzzle list, using the buttstock force.
                qiangtuo_force = jian.force_param

                var position =
                    getUserPressGunForce(mGun_name, mGesture)
                if (position > -1) {
                    showResetUI()
                    mRootView.findViewById<PressGunSeekbar>(R.id.recognition_gun_params_seekbar)!!
                        .setProgress(position)

                } else {
                    hideResetUI()
                    mRootView.findViewById<PressGunSeekbar>(R.id.recognition_gun_params_seekbar)!!
                        .setProgress(mDefault_pressgun_force + qiangkou_force + woba_force + qiangtuo_force)
                }

                ApplyPressGunForce()
            }
        })

    }

    /**
     * Wires the reset, expand checkbox, hide toggle, seekbar status, cancel and apply controls;
     * every handler reads the shared fields, so it relies on initLayout and initRootView having
     * run.
     */
    private fun initEvent() {

        mRootView.findViewById<TextView>(R.id.tv_reset_pressgunforce)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Deletes the saved value for the current combination only; values saved for
                    // other accessory sets of the same gun stay.
                    PrefsHelper.getNamed("pressgunforce", context).removeKey(
                        "gun_name:" + mGun_name + ";gesture:" + mGesture
                                + ";sensitivity:" + Sensitivity_position + ";sight:" + lastSightPosition + ";qiangkou:" + lastQiangkouPosition + ";woba:" + lastWobaPosition + ";qiangtuo:" + lastQiangtuoPosition
                    )
                    lastprocess.clear()
                    hideResetUI()

                    // Goes back to the computed value, default plus accessory forces, and applies
                    // it.
                    mPressgun_force = mDefault_pressgun_force
                    mRootView.findViewById<PressGunSeekbar>(R.id.recognition_gun_params_seekbar)!!
                        .setProgress(mPressgun_force + qiangkou_force + woba_force + qiangtuo_force)

                    ApplyPressGunForce()
                }
            })

        mRootView.findViewById<CheckBox>(R.id.recognition_gun_assess_container_checkbox)
            .setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
                override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                    if (!isChecked) {
                        mRootView.findViewById<View>(R.id.split_line_view).visibility = View.GONE
                        mRootView.findViewById<LinearLayout>(R.id.ll_peijian).visibility =
                            View.GONE
                        // Collapsing shrinks the window to scale times max; max 2400 gives 1440 px
                        // at 0.6 or 960 px at 0.4, and expanding uses 0.95, giving 2280 px.
                        MenuParams.width = (max * scale).toInt()
                    } else {
                        mRootView.findViewById<View>(R.id.split_line_view).visibility =
                            View.VISIBLE
                        mRootView.findViewById<LinearLayout>(R.id.ll_peijian).visibility =
                            View.VISIBLE
                        MenuParams.width = (max * 0.950).toInt()
                    }
                    // updateViewLayout throws when the view is not attached, such as before show;
                    // the exception is printed and ignored.
                    try {
                        mWm.updateViewLayout(mRootView, MenuParams)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })

        mRootView.findViewById<ImageView>(R.id.iv_show_or_hide)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {

                    // Restoring the body derives the width again from the checkbox, since hiding
                    // had set it to WRAP_CONTENT.
                    if (menuhide) {
                        mRootView.findViewById<RelativeLayout>(R.id.rl_root).visibility =
                            View.VISIBLE

                        mRootView.findViewById<View>(R.id.view_line).visibility = View.VISIBLE
                        mRootView.findViewById<ImageView>(R.id.iv_show_or_hide)
                            .setImageResource(R.mipmap.pressgun_hide)

                        //判断配件区域是否展开
                        if (mRootView.findViewById<CheckBox>(R.id.recognition_gun_assess_container_checkbox)
                                .isChecked
                        ) {
                            //展开
                            MenuParams.width = (max * 0.950).toInt()

                        } else {
                            MenuParams.width = (max * scale).toInt()
                        }

                    } else {
                        mRootView.findViewById<RelativeLayout>(R.id.rl_root).visibility = View.GONE
                        mRootView.findViewById<View>(R.id.view_line).visibility = View.GONE

                        mRootView.findViewById<ImageView>(R.id.iv_show_or_hide)
                            .setImageResource(R.mipmap.pressgun_show)

                        // When hidden, only the toggle remains, so the window wraps it.
                        MenuParams.width = WindowManager.LayoutParams.WRAP_CONTENT
                    }

                    try {
                        mWm.updateViewLayout(mRootView, MenuParams)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // The flag flips after the layout update, so the branch above saw the old
                    // state.
                    menuhide = !menuhide
                }
            })

        mRootView.findViewById<PressGunSeekbar>(R.id.recognition_gun_params_seekbar)
            .setSeekbarStatus(object : PressGunSeekbar.ISeekbarStatus {
                override fun TouchSeek(process: Int) {
                    // Each value reported through TouchSeek is pushed onto the undo stack.
                    lastprocess.add(process)

                }

                override fun CodeSeek(process: Int) {
                    // The two label callbacks differ only by the trailing star.
                    mRootView.findViewById<TextView>(R.id.tv_pressgun_force).text = "$process"
                }

                override fun FromUserSeek(process: Int) {
                    mRootView.findViewById<TextView>(R.id.tv_pressgun_force).text = "$process*"
                }
            })

        mRootView.findViewById<TextView>(R.id.tv_cancle).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                // An empty stack has nothing to undo.
                if (lastprocess.size < 1) {
                    return
                }

                var last = lastprocess.get(lastprocess.size - 1)
                // FromUser is true only while another entry will remain after this pop. With stack
                // [40, 45], the first cancel restores 45 with FromUser true and leaves [40]. The
                // next cancel restores 40 with FromUser false and leaves the stack empty.
                mRootView.findViewById<PressGunSeekbar>(R.id.recognition_gun_params_seekbar)!!
                    .FromUser = lastprocess.size > 1
                mRootView.findViewById<PressGunSeekbar>(R.id.recognition_gun_params_seekbar)!!
                    .setProgress(last)
                lastprocess.removeAt(lastprocess.size - 1)
            }
        })

        mRootView.findViewById<TextView>(R.id.tv_apply).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View) {
                // Without a gun name there is no key to save under, so apply does nothing, not
                // even the toast.
                if (TextUtils.isEmpty(mGun_name)) {
                    return
                }

                // The label is set to the bare number, dropping any star.
                mRootView.findViewById<TextView>(R.id.tv_pressgun_force).text =
                    "" + mRootView.findViewById<PressGunSeekbar>(R.id.recognition_gun_params_seekbar)!!.getProgress()

                ApplyPressGunForce()

                // Saves only when the seekbar was touched since the last clear. The stored value
                // is the current progress under the full combination key, and the reset button
                // then appears.
                if (lastprocess.size > 0) {
                    PrefsHelper.getNamed("pressgunforce", context).putInt2(
                        "gun_name:" + mGun_name + ";gesture:" + mGesture
                                + ";sensitivity:" + Sensitivity_position + ";sight:" + lastSightPosition + ";qiangkou:" + lastQiangkouPosition + ";woba:" + lastWobaPosition + ";qiangtuo:" + lastQiangtuoPosition,
                        mRootView.findViewById<PressGunSeekbar>(R.id.recognition_gun_params_seekbar)!!
                            .getProgress()
                    )
                    lastprocess.clear()
                    showResetUI()
                }
                MyToast.makeText(context, R.string.apply_success, 0, 0, Color.parseColor("#cbcccc"))
                    .show()
            }
        })
    }

    //返回-1，说明没有用户调教值
    fun getUserPressGunForce(gun_name: String, gesture: Int): Int {
        // An empty gun name gives -1 without reading preferences. Otherwise the key combines the
        // given gun and gesture with the current field positions; gun G1, gesture 1 and all
        // positions 0 give
        // gun_name:G1;gesture:1;sensitivity:0;sight:0;qiangkou:0;woba:0;qiangtuo:0.
        if (TextUtils.isEmpty(gun_name)) {
            return -1
        }
        return PrefsHelper.getNamed("pressgunforce", context).getInt(
            "gun_name:" + gun_name + ";gesture:" + gesture
                    + ";sensitivity:" + Sensitivity_position + ";sight:" + lastSightPosition + ";qiangkou:" + lastQiangkouPosition + ";woba:" + lastWobaPosition + ";qiangtuo:" + lastQiangtuoPosition,
            -1
        )
    }

    // Remembers the gun's current accessories and applies the seekbar force.
    fun ApplyPressGunForce() {
        // The stored value has the same accessory fields as the force key but no gun or gesture,
        // such as sensitivity:0;sight:2;qiangkou:1;woba:0;qiangtuo:0. The callback then gets the
        // seekbar's current progress, whatever produced it.
        PrefsHelper.getNamed("gun_last_peijian", context).putString2(
            mGun_name,
            "sensitivity:" + Sensitivity_position + ";sight:" + lastSightPosition + ";qiangkou:" + lastQiangkouPosition + ";woba:" + lastWobaPosition + ";qiangtuo:" + lastQiangtuoPosition
        )

        pressgunApply.apply(mRootView.findViewById<PressGunSeekbar>(R.id.recognition_gun_params_seekbar)!!.getProgress())
    }

    /**
     * The order matters. scale is chosen first because initLayout reads it for the first width,
     * and the layout is inflated before the list and event setup look up views. The adapters and
     * handler already exist from the property initializers.
     */
    init {
        val country = LocaleUtils.getCountry()
        val language = LocaleUtils.getLanguage()
        // Only Chinese language with country CN narrows the collapsed panel to 0.4.
        if (CUtils.strcmp(language, "zh") && CUtils.strcmp(country, "CN")) {
            scale = 0.4
        }
        initLayout()
        initRootView()
        initReclyerView()
        initEvent()
    }

    @SuppressLint("WrongConstant")
    private fun initRootView() {
        mRootView = LayoutInflater.from(context).inflate(R.layout.floatview_ai_press_gun, null)

        sight_vector.add(PressGunForceBean.PressGunForcePeiJian(context.getString(R.string.none), 0))
        sight_vector.add(
            PressGunForceBean.PressGunForcePeiJian(
                context.getString(R.string.red_dot),
                0
            )
        )
        sight_vector.add(
            PressGunForceBean.PressGunForcePeiJian(
                context.getString(R.string.sdouble),
                0
            )
        )
        sight_vector.add(
            PressGunForceBean.PressGunForcePeiJian(
                context.getString(R.string.threefold),
                0
            )
        )
        sight_vector.add(
            PressGunForceBean.PressGunForcePeiJian(
                context.getString(R.string.fourfold),
                0
            )
        )
        sight_vector.add(
            PressGunForceBean.PressGunForcePeiJian(
                context.getString(R.string.sixfold),
                0
            )
        )
        sight_vector.add(
            PressGunForceBean.PressGunForcePeiJian(
                context.getString(R.string.eightfold),
                0
            )
        )
    }

    /**
     * Builds the overlay params: cutout mode, window type by API level, non-focusable flags,
     * top-left gravity 50 px from the left edge, and the collapsed width from max and scale.
     */
    private fun initLayout() {
        mWm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        MenuParams = WindowManager.LayoutParams()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            GeekGamer.setHUAWEIFullScreenWindowLayoutInDisplayCutout(MenuParams)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            MenuParams.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
        // From API 26, app overlays must use TYPE_APPLICATION_OVERLAY; older levels use the system
        // error type.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            MenuParams.type =
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            MenuParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ERROR
        }
        MenuParams.format = 1
        // FLAG_NOT_FOCUSABLE leaves key focus with the window behind, so the panel never takes
        // keyboard input.
        MenuParams.flags =
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED

        MenuParams.gravity = Gravity.LEFT or Gravity.TOP
        // Reads the cached screen size, so VariableData must be filled before construction; a zero
        // size gives a zero width.
        max = Math.max(VariableData.screenWidth, VariableData.screenHeight)

        MenuParams.x = 50
        MenuParams.y = 0

        MenuParams!!.width = (max * scale).toInt()
        MenuParams.height = WindowManager.LayoutParams.WRAP_CONTENT
    }

    fun show(delaytime: Long) {
        // Adds the window on the main thread after the delay; adding a view that is already
        // attached throws, which is caught and printed.
        uiHandler.postDelayed(object : Runnable {
            override fun run() {
                // resetSeekbar posts its own runnable, so the zero is applied after addView in
                // this run.
                resetSeekbar()
                try {
                    mWm.addView(mRootView, MenuParams)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }, delaytime)
    }

    fun resetSeekbar() {
        // Sets progress to 0 on the main thread without touching the undo stack or calling the
        // apply callback.
        uiHandler.post(object : Runnable {
            override fun run() {
                mRootView.findViewById<PressGunSeekbar>(R.id.recognition_gun_params_seekbar)!!
                    .setProgress(0)
            }
        })
    }

    fun dismiss() {
        // Removing a view that is not attached throws and is caught, so dismiss can be called more
        // than once.
        uiHandler.post(object : Runnable {
            override fun run() {
                try {
                    mWm.removeView(mRootView)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    fun showGunName(gun_name: String) {
        // The name is stored on the main thread, so getUserPressGunForce and apply see it only
        // after this runs. An empty name is shown as the unknown text but stored as empty.
        uiHandler.post(object : Runnable {
            override fun run() {
                mGun_name = gun_name
                var name = gun_name
                if (name.equals("")) {
                    name = context.getString(R.string.unknown)
                }
                mRootView.findViewById<TextView>(R.id.tv_recognition_gun_content).text = name
            }
        })
    }

    fun showGestureUI(dun_or_pa: Int) {
        // Rebuilds the label as stance plus scope state; code 1 with the scope on gives the middle
        // text and then the turn-on text, each in brackets. A code outside 0 to 2 keeps the old
        // text and still appends, so the label grows.
        uiHandler.post(object : Runnable {
            override fun run() {
                mGesture = dun_or_pa
                when (dun_or_pa) {
                    0 -> {
                        mRootView.findViewById<TextView>(R.id.recognition_gesture_content).text =
                            "[" + context.getString(R.string.yaqiang_up) + "]"
                    }
                    1 -> {
                        mRootView.findViewById<TextView>(R.id.recognition_gesture_content).text =
                            "[" + context.getString(R.string.yaqiang_middle) + "]"
                    }
                    2 -> {
                        mRootView.findViewById<TextView>(R.id.recognition_gesture_content).text =
                            "[" + context.getString(R.string.yaqiang_down) + "]"
                    }
                }
                if (mIsKaijing) {
                    mRootView.findViewById<TextView>(R.id.recognition_gesture_content).append(
                        "[" + context.getString(
                            R.string.sight_turn_on
                        ) + "]"
                    )
                } else {
                    mRootView.findViewById<TextView>(R.id.recognition_gesture_content).append(
                        "[" + context.getString(
                            R.string.sight_off
                        ) + "]"
                    )
                }
            }
        })
    }

    fun showKaijingUI(isKaijing: Boolean) {
        // Redraws the stance from the stored gesture, then stores and appends the new scope state.
        uiHandler.post(object : Runnable {
            override fun run() {
                when (mGesture) {
                    0 -> {
                        mRootView.findViewById<TextView>(R.id.recognition_gesture_content).text =
                            "[" + context.getString(R.string.yaqiang_up) + "]"
                    }
                    1 -> {
                        mRootView.findViewById<TextView>(R.id.recognition_gesture_content).text =
                            "[" + context.getString(R.string.yaqiang_middle) + "]"
                    }
                    2 -> {
                        mRootView.findViewById<TextView>(R.id.recognition_gesture_content).text =
                            "[" + context.getString(R.string.yaqiang_down) + "]"
                    }
                }

                mIsKaijing = isKaijing
                if (isKaijing) {
                    mRootView.findViewById<TextView>(R.id.recognition_gesture_content)
                        .append("[" + context.getString(R.string.sight_turn_on) + "]")
                } else {
                    mRootView.findViewById<TextView>(R.id.recognition_gesture_content)
                        .append("[" + context.getString(R.string.sight_off) + "]")
                }
            }
        })
    }

    fun setDefaultPressgunForce(default_pressgun_force: Int) {
        // Zero and negative values are ignored, keeping the previous default.
        uiHandler.post(object : Runnable {
            override fun run() {
                if (default_pressgun_force > 0) {
                    mDefault_pressgun_force = default_pressgun_force
                }
            }
        })
    }

    fun setPressGunSeekbar(pressgunForce: Int) {
        // Shows a computed base force plus the current accessory forces, so 30 with 5, 3 and 2
        // gives 40; the undo stack is cleared.
        uiHandler.post(object : Runnable {
            override fun run() {
                mPressgun_force = pressgunForce
                lastprocess.clear()
                mRootView.findViewById<PressGunSeekbar>(R.id.recognition_gun_params_seekbar)!!
                    .setProgress(pressgunForce + qiangkou_force + woba_force + qiangtuo_force)
            }
        })
    }

    fun setUserPressGunSeekbar(pressgunForce: Int) {
        // Shows the value as given, since a saved value is the full seekbar progress with
        // accessories already included.
        uiHandler.post(object : Runnable {
            override fun run() {
                mPressgun_force = pressgunForce
                lastprocess.clear()
                mRootView.findViewById<PressGunSeekbar>(R.id.recognition_gun_params_seekbar)!!
                    .setProgress(pressgunForce)
            }
        })
    }

    /**
     * Returns the panel to its first state: unknown gun, accessory area collapsed, body shown,
     * seekbar at 0. The width is changed without updateViewLayout, so it takes effect on the next
     * layout update or addView.
     */
    fun initView() {

        uiHandler.post(object : Runnable {
            override fun run() {
                mRootView.findViewById<TextView>(R.id.tv_recognition_gun_content).text =
                    context.getString(R.string.unknown)

                mRootView.findViewById<CheckBox>(R.id.recognition_gun_assess_container_checkbox)
                    .isChecked = false

                mRootView.findViewById<PressGunSeekbar>(R.id.recognition_gun_params_seekbar)!!
                    .setProgress(0)

                mRootView.findViewById<View>(R.id.split_line_view).visibility = View.GONE
                mRootView.findViewById<LinearLayout>(R.id.ll_peijian).visibility = View.GONE

                MenuParams.width = (max * scale).toInt()

                mRootView.findViewById<RelativeLayout>(R.id.rl_root).visibility =
                    View.VISIBLE

                mRootView.findViewById<View>(R.id.view_line).visibility = View.VISIBLE
                mRootView.findViewById<ImageView>(R.id.iv_show_or_hide)
                    .setImageResource(R.mipmap.pressgun_hide)
                menuhide = false


            }
        })
        // resetData clears fields on the calling thread now and posts its UI part after the
        // runnable above.
        resetData()
    }

    fun flushMuzzle(supportqiangkou: Vector<PressGunForceBean.PressGunForcePeiJian>) {

        qiangkou_force = supportqiangkou.get(lastQiangkouPosition).force_param

        uiHandler.post(object : Runnable {
            override fun run() {
                qiangkou_Adapter.flushData(supportqiangkou, lastQiangkouPosition)
            }
        })
    }

    /**
     * Same as flushMuzzle, for the grip list and lastWobaPosition.
     */
    fun flushGrip(supportwoba: Vector<PressGunForceBean.PressGunForcePeiJian>) {
        woba_force = supportwoba.get(lastWobaPosition).force_param

        uiHandler.post(object : Runnable {
            override fun run() {
                woba_Adapter.flushData(supportwoba, lastWobaPosition)
            }
        })
    }

    /**
     * Same as flushMuzzle, for the buttstock list and lastQiangtuoPosition.
     */
    fun flushButtstock(supportqiangtuo: Vector<PressGunForceBean.PressGunForcePeiJian>) {
        qiangtuo_force = supportqiangtuo.get(lastQiangtuoPosition).force_param

        uiHandler.post(object : Runnable {
            override fun run() {
                qiangtuo_Adapter.flushData(supportqiangtuo, lastQiangtuoPosition)
            }
        })
    }

    fun resetData() {
        // Clears forces, the undo stack, accessory indices, sensitivity and gun name at once, then
        // clears the labels and the three accessory lists on the main thread. lastSightPosition
        // and mGesture are kept, so the sight choice survives a reset.
        lastprocess.clear()
        qiangtuo_force = 0
        woba_force = 0
        qiangkou_force = 0
        mPressgun_force = 0
        mDefault_pressgun_force = 0

        lastQiangkouPosition = 0
        lastWobaPosition = 0
        lastQiangtuoPosition = 0
        Sensitivity_position = 0

        mGun_name = ""


        uiHandler.post(object : Runnable {
            override fun run() {
                // Set again on the main thread, so a showGunName or setDefaultPressgunForce posted
                // earlier cannot leave values behind.
                mDefault_pressgun_force = 0
                mGun_name = ""
                hideResetUI()
                mRootView.findViewById<TextView>(R.id.tv_recognition_gun_content).text =
                    context.getString(R.string.unknown)
                mRootView.findViewById<TextView>(R.id.recognition_gesture_content).text =
                    context.getString(R.string.unknown)
                qiangtuo_Adapter.clearItem()
                qiangkou_Adapter.clearItem()
                woba_Adapter.clearItem()
            }
        })
    }

    fun showResetUI() {
        // Shows the button 50 ms later, while hideResetUI posts with no delay, so a hide posted
        // within that window runs first and the button ends up visible.
        uiHandler.postDelayed(object : Runnable {
            override fun run() {
                var it = mRootView.findViewById<TextView>(R.id.tv_reset_pressgunforce)
                it.visibility = View.VISIBLE
            }
        }, 50)
    }

    fun hideResetUI() {
        uiHandler.post(object : Runnable {
            override fun run() {
                var it = mRootView.findViewById<TextView>(R.id.tv_reset_pressgunforce)
                it.visibility = View.GONE
            }
        })
    }

    fun flushSightUI() {
        // Redraws the fixed sight list with the remembered index selected, so a lastSightPosition
        // set from outside shows up.
        uiHandler.post(object : Runnable {
            override fun run() {
                sight_Adapter.flushData(sight_vector, lastSightPosition)
            }
        })
    }

}
