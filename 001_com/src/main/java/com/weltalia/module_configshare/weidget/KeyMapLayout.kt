/*
 * Places one circular image view per KeyboardBtn so that the view's centre sits on the button's
 * X/Y, and records each view in keyInfoViewMap so that drag, resize and rebuild calls can find it
 * again. The rebuild methods clear all children and recreate views from the map's keys, while
 * addKeyButton and restoreKeyButton add single buttons. Drag gestures reach onCoordinateCallback:
 * mode 0 shows the delete strip, mode 1 resolves the dragged button and hit-tests the strip, and
 * mode -1 either deletes the button or writes back its new position. setCallbacks and setSpacing
 * must be called first, or the menu and delete strip toggling, the callbacks and the hit test do
 * nothing useful.
 */
package com.weltalia.module_configshare.weidget

import android.content.ClipData
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.DragEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.pelriren.geekgamerbluetoothnative.utils.ConfigJNIParser
import com.weltalia.library_base.common.GameState
import com.weltalia.library_base.common.KeyIconConfig
import com.weltalia.library_base.common.LogUtil
import com.weltalia.module_configshare.R
import com.weltalia.module_configshare.model.IconLibBean
import com.weltalia.module_configshare.shadowkey.ShadowKeyCodec
import de.hdodenhof.circleimageview.CircleImageView
import app.keyboard.AppConfig
import app.keyboard.KeyboardBtn

class KeyMapLayout(context: Context, attrs: AttributeSet?) : ViewDragLayout(context, attrs) {

    private var menuLayout: LinearLayout? = null
    private var delLayout: LinearLayout? = null
    private var onClickCallback: ((KeyboardBtn) -> Unit)? = null
    private var onDelCallback: ((View, KeyboardBtn) -> Unit)? = null
    private var onDragCallback: ((View, KeyboardBtn) -> Unit)? = null

    /**
     * Button last clicked or resolved as the drag target; mode -1 of onCoordinateCallback acts on
     * whatever this holds.
     */
    var keyboardBtnBean: KeyboardBtn? = null
    /**
     * Keys are the buttons and values their views; addKeyButton stores null for the hidden modes,
     * and the rebuild methods iterate over this map rather than any other list.
     */
    var keyInfoViewMap: MutableMap<KeyboardBtn, View?> = mutableMapOf()
    /**
     * Base diameter of a normal key; the rocker and direction-pad icons use twice this.
     */
    private val keySizePx = GameState.dpToPx(32f)
    /**
     * Scratch value shared by addKeyView and addKeyButton; it is reset to 100 before each view and
     * only changed for shadow keys.
     */
    private var alphaPercent = 100

    private var colorKey = context.getColor(R.color.color_key)
    private var colorDeleteRed = Color.parseColor("#99ff4040")
    private var colorGreenLight = Color.parseColor("#9967e667")
    private var colorGreen = Color.parseColor("#9900ff00")
    private var colorBlue = Color.parseColor("#990000ff")
    private var colorTranslucentBlack = Color.parseColor("#20000000")
    private var colorGold = Color.parseColor("#99FFD700")

    /**
     * Rebuild helper for one map entry. When isIcon is set, only buttons whose icon name contains
     * "ic_sd" are drawn, and isEdit selects per-mode background colours instead of the translucent
     * one.
     */
    private fun addKeyView(e: Map.Entry<KeyboardBtn, View?>, isEdit: Boolean, isIcon: Boolean) {
        val keyCode = e.key.M
        // These key modes get no view on the layout
        if (keyCode == 25 || keyCode == 26 || keyCode == 27 || (keyCode == 20 && AppConfig.runMode != 0) || keyCode == 49) return
        if (isIcon) {
            if (!e.key.keyNameIcon.contains("ic_sd")) return
        }
        alphaPercent = 100
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        // Margins centre the view on X/Y; with keySizePx 96 and X 500, leftMargin is 452, so the
        // view spans 452 to 548.
        params.leftMargin = (e.key.X - keySizePx / 2)
        params.topMargin =  (e.key.Y - keySizePx / 2)
        // Double-size icons are offset by a full keySizePx so that their larger view keeps the
        // same centre.
        if (e.key.keyNameIcon == "ic_fangxiangjian" || e.key.keyNameIcon == "ic_rocker_l" || e.key.keyNameIcon == "ic_rocker_r") {
            params.width = keySizePx * 2
            params.height = keySizePx * 2
            params.leftMargin = (e.key.X - keySizePx)
            params.topMargin =  (e.key.Y - keySizePx)
        } else {
            // Shadow keys take size, position and alpha from their decoded JSON, with radius used
            // as the full width and shadow.x/y used instead of the button's X/Y; if decoding
            // yields nothing, no view is added and the map entry stays as it was.
            if (e.key.isShadowKey()) {
                val json = e.key.shadowKey
                val dto = ShadowKeyCodec.fromJson2(json)?:return
                val shadow = dto.shadow ?: return
                params.width = shadow.radius
                params.height = shadow.radius
                params.leftMargin = (shadow.x - shadow.radius /2)
                params.topMargin =  (shadow.y - shadow.radius /2)
                alphaPercent = shadow.alpha
            } else {
                params.width = keySizePx
                params.height = keySizePx
            }
        }

        val view = CircleImageView(context)
        // The tag joins the icon name with X and Y; mode -1 rebuilds it after a move.
        view.tag = (e.key.keyNameIcon+e.key.X+e.key.Y)
        if (isEdit) {
            // The first matching branch decides the colour. For mode 30, a P of 1 replaces the
            // blue just set with gold.
            if (e.key.M == ConfigJNIParser.MGUN1() || e.key.M == ConfigJNIParser.MGUN2() || e.key.M == ConfigJNIParser.MGUNON() || e.key.M == ConfigJNIParser.MGUNOFF() || e.key.M == ConfigJNIParser.MGUNSHOT()) {
                view.setCircleBackgroundColor(colorDeleteRed)
            } else if (e.key.M == 31) {
                view.setCircleBackgroundColor(colorGreenLight)
            } else if (e.key.M == 32) {
                view.setCircleBackgroundColor(colorGreen)
            } else if (e.key.M == 30) {
                view.setCircleBackgroundColor(colorBlue)
                if (e.key.P == 1) {
                    view.setCircleBackgroundColor(colorGold)
                }
            }else if (e.key.M == 0 && e.key.P==1) {
                view.setCircleBackgroundColor(colorBlue)
            } else {
                view.setCircleBackgroundColor(colorKey)
            }
        } else {
            view.setCircleBackgroundColor(colorTranslucentBlack)
        }
        // Converts the percentage to a 0 to 1 alpha, so 60 becomes 0.6.
        if (e.key.isShadowKey()) {
            val alpha = alphaPercent * 0.01f
            view.alpha = alpha
        }
        // Without a resource for the icon name, the view shows only its background circle.
        val imageId = KeyIconConfig.getIconResIds()[e.key.keyNameIcon]
        if (imageId != null) {
            view.setImageDrawable(view.context.getDrawable(imageId))
        }
        view.layoutParams = params
        // Flag keys still become keyboardBtnBean, so they can be dragged, but their clicks never
        // reach onClickCallback.
        view.setOnClickListener {
            keyboardBtnBean = e.key
            if (isFlagKey(e.key)) {
                return@setOnClickListener
            }
            onClickCallback?.invoke(keyboardBtnBean?:return@setOnClickListener)
        }
        keyInfoViewMap[e.key] = view
        addView(view)
    }

    /**
     * A prefix test, whereas the isIcon filter in addKeyView uses contains.
     */
    private fun KeyboardBtn.isShadowKey(): Boolean {
        return keyNameIcon.startsWith("ic_sd")
    }

    private fun isFlagKey(kBtn: KeyboardBtn): Boolean {
        return (kBtn.M == 30 && kBtn.P == 1)
    }


    /**
     * Drag state. isIn records whether the last move was inside the delete strip, isInFlag keeps
     * the strip background from being reset on every move, isFind makes the target lookup run once
     * per drag, and spx/spy are the strip's origin in the same coordinates as rawX/rawY.
     */
    var isIn = false
    var isInFlag = false
    var isFind = false
    var spx = 0
    var spy = 0

    /**
     * The delete strip and the menu are shown in turn, never together.
     */
    private fun setDelVisible(b: Boolean) {
        delLayout?.visibility = if (b) VISIBLE else GONE
        menuLayout?.visibility = if (b) GONE else VISIBLE
    }

    /**
     * Mode 0 starts a drag and 1 is a move. Mode -1 ends it with a delete or a reposition, and 2
     * only hides the delete strip.
     */
    override fun onCoordinateCallback(mode: Int, rawX: Int, rawY: Int, topY: Int) {
        when (mode) {
            -1 -> {
                setDelVisible(false)
                // curView comes from the base class; without both it and a resolved button, ending
                // the drag does nothing beyond restoring the menu.
                val keyView = curView ?: return
                val keyInfo = keyboardBtnBean ?: return
                // isIn holds the result of the last mode 1 hit test, so a drop over the strip
                // deletes instead of moving.
                if (isIn) {
                    onDelCallback?.invoke(keyView, keyInfo)
                } else {
                    // The raw drop point becomes the button's new centre; tag, map entry and
                    // layout params are then rebuilt with the same sizing rules that addKeyView
                    // uses.
                    keyInfo.X = rawX
                    keyInfo.Y = rawY
                    keyView.tag = (keyInfo.keyNameIcon+rawX+rawY)
                    keyInfoViewMap[keyInfo] = keyView
                    val params = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT
                    )
                    params.leftMargin = (keyInfo.X - keySizePx / 2)
                    params.topMargin =  (keyInfo.Y - keySizePx / 2)

                    if (keyInfo.keyNameIcon == "ic_fangxiangjian" || keyInfo.keyNameIcon == "ic_rocker_l" || keyInfo.keyNameIcon == "ic_rocker_r") {
                        params.width = keySizePx * 2
                        params.height = keySizePx * 2
                        params.leftMargin = (keyInfo.X - keySizePx)
                        params.topMargin =  (keyInfo.Y - keySizePx)
                    } else {
                        if (keyInfo.isShadowKey()) {
                            val json = keyInfo.shadowKey
                            val dto = ShadowKeyCodec.fromJson2(json)?:return
                            val shadow = dto.shadow!!
                            params.width = shadow.radius
                            params.height = shadow.radius
                            // Unlike addKeyView, a moved shadow key is centred on the button's new
                            // X/Y; shadow.x/y are then rewritten and re-encoded so that the next
                            // decode places it there.
                            params.leftMargin = (keyInfo.X - shadow.radius /2)
                            params.topMargin =  (keyInfo.Y - shadow.radius /2)
                            shadow.x = keyInfo.X
                            shadow.y = keyInfo.Y
                            dto.shadow = shadow
                            keyInfo.shadowKey =  ShadowKeyCodec.toJson2(dto)
                        } else {
                            params.width = keySizePx
                            params.height = keySizePx
                        }
                    }
                    updateViewLayout(keyView, params)
                    // Called only after the view has its new layout, so the callback sees the
                    // final position.
                    onDragCallback?.invoke(keyView, keyInfo)
                }
            }

            // Resets the flags so that each drag resolves its target and tests the strip afresh.
            0 -> {
                setDelVisible(true)
                isIn = false
                isInFlag = false
                isFind = false
            }

            1 -> {
                // Matches the dragged view by identity; if no entry matches, keyboardBtnBean keeps
                // its previous button.
                if (!isFind) {
                    isFind = true
                    for (e in keyInfoViewMap.iterator()) {
                        if (curView != null && curView === e.value) {
                            keyboardBtnBean = e.key
                            break
                        }
                    }
                }
                delLayout?.let { del ->
                    val delLeft = spx
                    val delRight = spx + del.width
                    val delTop = spy
                    val delBottom = spy + del.height
                    // The ranges are half-open: with spx 100 and a strip width of 200, rawX 100 to
                    // 299 is inside and 300 is not. Either rawY or topY inside the vertical range
                    // counts as a hit.
                    val inDel =
                        (rawX in delLeft until delRight) && (rawY in delTop until delBottom || topY in delTop until delBottom)

                    isIn = inDel
                    if (inDel) {
                        // The highlighted background is set only once on entering the strip.
                        if (isInFlag) return
                        isInFlag = true
                        del.setBackgroundResource(R.drawable.k_bg_keymap_del2)
                    } else {
                        isIn = false
                        isInFlag = false
                        del.setBackgroundResource(R.drawable.k_bg_keymap_del)
                    }
                }
            }

            2 -> {
                setDelVisible(false)
            }
        }
    }

    /**
     * Adds one button and attaches its view. Hidden modes are kept in the map with a null view so
     * that later rebuilds still see them, while a shadow key that fails to decode is left out of
     * the map entirely.
     */
    fun addKeyButton(kBtn: KeyboardBtn, isEdit: Boolean) {
        val keyCode = kBtn.M
        if (keyCode == 25 || keyCode == 26 || keyCode == 27 || (keyCode == 20 && AppConfig.runMode != 0) || keyCode == 49) {
            keyInfoViewMap[kBtn] = null
            return
        }
        alphaPercent = 100
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        params.leftMargin = (kBtn.X - keySizePx / 2)
        params.topMargin =  (kBtn.Y - keySizePx / 2)
        if (kBtn.keyNameIcon == "ic_fangxiangjian" || kBtn.keyNameIcon == "ic_rocker_l" || kBtn.keyNameIcon == "ic_rocker_r") {
            params.width = keySizePx * 2
            params.height = keySizePx * 2
            params.leftMargin = (kBtn.X - keySizePx)
            params.topMargin =  (kBtn.Y - keySizePx)
        } else {
            if (kBtn.isShadowKey()) {
                val json = kBtn.shadowKey
                val dto = ShadowKeyCodec.fromJson2(json)?:return
                val shadow = dto.shadow ?: return
                params.width = shadow.radius
                params.height = shadow.radius
                params.leftMargin = (shadow.x  - shadow.radius /2)
                params.topMargin =  (shadow.y - shadow.radius /2)
                alphaPercent = shadow.alpha
            } else {
                params.width = keySizePx
                params.height = keySizePx
            }
        }
        val view = CircleImageView(context)
        view.tag =(kBtn.keyNameIcon+kBtn.X + kBtn.Y)
        // Only two backgrounds are used here, unlike the per-mode colours that addKeyView applies
        // in edit mode.
        view.setCircleBackgroundColor(if (isEdit) colorKey else colorTranslucentBlack)
        val imageId = KeyIconConfig.getIconResIds()[kBtn.keyNameIcon]
        if (imageId != null) {
            view.setImageDrawable(view.context.getDrawable(imageId))
        }
        view.layoutParams = params
        if (kBtn.isShadowKey()) {
            val alpha = alphaPercent * 0.01f
            view.alpha = alpha
        }
        view.setOnClickListener {
            keyboardBtnBean = kBtn
            onClickCallback?.invoke(kBtn)
        }
        keyInfoViewMap[kBtn] = view
        // && binds tighter than ||, so rockers and the direction pad are attached only in edit
        // mode, yet their views stay in the map for resizeKeyView to attach later.
        if (isEdit || kBtn.keyNameIcon != "ic_fangxiangjian" && kBtn.keyNameIcon != "ic_rocker_l" && kBtn.keyNameIcon != "ic_rocker_r") {
            addView(view)
        }
    }

    /**
     * Always uses the base size and applies neither the hidden-mode filter nor the shadow sizing.
     */
    fun restoreKeyButton(kBtn: KeyboardBtn, isEdit: Boolean) {
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        if (isFlagKey(kBtn)) {
            // Shifts a flag key right by one key width and changes the button itself, so each call
            // moves it again.
            kBtn.X += keySizePx
        }
        params.leftMargin = (kBtn.X - keySizePx / 2)
        params.topMargin =  (kBtn.Y - keySizePx / 2)
        params.width = keySizePx
        params.height = keySizePx
        val view = CircleImageView(context)
        view.tag = (kBtn.keyNameIcon+kBtn.X + kBtn.Y)
        // In edit mode a flag key gets gold and any other key the normal key colour; outside edit
        // mode every key gets the translucent background.
        view.setCircleBackgroundColor(if (isEdit) if (isFlagKey(kBtn)) colorGold else  colorKey else colorTranslucentBlack)
        val imageId = KeyIconConfig.getIconResIds()[kBtn.keyNameIcon]
        if (imageId != null) {
            view.setImageDrawable(view.context.getDrawable(imageId))
        }
        view.layoutParams = params
        view.setOnClickListener {
            keyboardBtnBean = kBtn
            if (isFlagKey(kBtn)) {
                return@setOnClickListener
            }
            onClickCallback?.invoke(kBtn)
        }
        keyInfoViewMap[kBtn] = view
        addView(view)
    }

    /**
     * Registers a drag listener on this layout, then starts a drag from v that carries name as
     * plain text. Returning true on ACTION_DRAG_STARTED keeps the later events coming to this
     * listener.
     */
    fun startIconDrag(v: View, name: String, onDrag: (IconLibBean) -> Unit) {
        val iconLibBean = IconLibBean("", 0, 0)
         setOnDragListener { view: View, dragEvent: DragEvent ->
            when (dragEvent.action) {
                DragEvent.ACTION_DRAG_STARTED -> {
                    LogUtil.log("dragKey", "ACTION_DRAG_STARTED")
                    return@setOnDragListener true
                }

                DragEvent.ACTION_DRAG_ENTERED -> {
                    LogUtil.log("dragKey", "ACTION_DRAG_ENTERED")
                    return@setOnDragListener true
                }

                DragEvent.ACTION_DRAG_EXITED -> {
                    LogUtil.log("dragKey", "ACTION_DRAG_EXITED")
                    return@setOnDragListener true
                }

                DragEvent.ACTION_DROP -> {
                    // For ACTION_DROP, the event coordinates are relative to this layout, so the
                    // bean gets the drop point in layout space.
                    iconLibBean.x = dragEvent.x.toInt()
                    iconLibBean.y = dragEvent.y.toInt()
                    iconLibBean.name = dragEvent.clipData.getItemAt(0).text as String
                    LogUtil.log("dragKey", "数据 " + iconLibBean)
                    return@setOnDragListener true
                }

                // The result is true only if the drop was accepted, so a drag released elsewhere
                // never calls onDrag; the listener then removes itself, and the next startIconDrag
                // registers a new one.
                DragEvent.ACTION_DRAG_ENDED -> {
                    if (dragEvent.result) {
                        onDrag.invoke(iconLibBean)
                    }
                    setOnDragListener(null)
                    return@setOnDragListener true
                }

                else -> {
                }
            }
            return@setOnDragListener true
        }
        val data = ClipData.newPlainText("name", name)
        val shadow = ScaledDragShadowBuilder(v)
        // DRAG_FLAG_GLOBAL lets the drag cross window boundaries.
        v.startDragAndDrop(data, shadow, null, View.DRAG_FLAG_GLOBAL )
    }

    /**
     * Redraws only keys whose icon name contains "ic_sd", with the non-edit background.
     */
    fun rebuildViews() {
        removeAllViews()
        keyInfoViewMap.forEach { e ->
            addKeyView(e, false, true)
        }
    }

    /**
     * The menu and delete layouts are the views toggled by setDelVisible; the strip is also
     * hit-tested in mode 1.
     */
    fun setCallbacks(
        menu: LinearLayout,
        del: LinearLayout,
        onClick: (KeyboardBtn) -> Unit,
        onDel: (View, KeyboardBtn) -> Unit,
        onDrag: (View, KeyboardBtn) -> Unit
    ) {
        onClickCallback = onClick
        onDelCallback = onDel
        onDragCallback = onDrag
        this.menuLayout = menu
        this.delLayout = del
    }

    /**
     * Origin of the delete strip, used as its left and top edges in the mode 1 hit test.
     */
    fun setSpacing(dx: Int, dy: Int) {
        spx = dx;
        spy = dy
    }

    /**
     * Redraws every drawable key with the non-edit background.
     */
    fun rebuildKeyViews() {
        removeAllViews()
        keyInfoViewMap.forEach { e ->
            addKeyView(e, false, false)
        }
    }


    /**
     * Redraws every drawable key, using per-mode colours when isEdit is set.
     */
    fun rebuildKeyViewsColored(isEdit: Boolean) {
        removeAllViews()
        keyInfoViewMap.forEach { e ->
            addKeyView(e, isEdit, false)
        }
    }

    /**
     * Resizes around the button's centre: width 120 with X 500 gives leftMargin 440. The alpha
     * percentage maps to 0 to 1, and a missing or null map entry returns at once.
     */
    fun resizeKeyView(keyboardBtnBean: KeyboardBtn, width: Int, alpha: Int) {
        val keyView = keyInfoViewMap[keyboardBtnBean] ?:return
        val params = keyView.layoutParams as FrameLayout.LayoutParams
        params.leftMargin =( keyboardBtnBean.X -width/2)
        params.topMargin = (keyboardBtnBean.Y -width/2)
        params.width = width
        params.height = width
        keyView.alpha = alpha * 0.01f
        // Views that addKeyButton kept detached, such as rockers outside edit mode, are attached
        // here before their layout is updated.
        if (keyView.parent == null) {
            addView(keyView)
        }
        if (keyView.parent == null)  return
        updateViewLayout(keyView, params)
    }
}
