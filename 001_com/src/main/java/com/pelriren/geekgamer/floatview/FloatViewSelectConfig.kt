/*
 * Shows a full-screen overlay window where the user picks a key configuration or a macro for one
 * keyboard button and applies it. show() attaches the view and calls initForType, which fills the
 * category list and selects the remembered category; selectItem then starts the matching loader
 * (DAO flows collected on IO coroutines, or service callbacks), and the loader fills the detail
 * adapter. Tapping a detail row goes through selectDetail. Save runs saveSelection, which, by
 * category, stores a used config in ConfigScaler.configStore, rebuilds keyBean's child keys from a
 * macro, or sets the service's selected record. Macros with a combo string may first open an
 * import panel, and selectedItem, selectedDetail and keyBean carry the state between these steps.
 */
package com.pelriren.geekgamer.floatview

import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pelriren.geekgamer.R
import com.pelriren.geekgamer.application.GeekGamer
import com.weltalia.library_base.api.configshare.Configs
import com.weltalia.library_base.common.ConfigScaler
import com.weltalia.library_base.common.LogUtil.log as logD
import com.weltalia.library_base.common.GameState.showToast
import com.weltalia.library_base.common.anyToJson as toJson
import com.weltalia.library_base.db.OfficialConfigDao
import com.weltalia.library_base.db.UserConfigDao
import com.weltalia.library_base.ext.dpToPx
import com.weltalia.library_base.ext.pulse
import com.weltalia.module_configshare.adapter.SelectConfigDetailAdapter
import com.weltalia.module_configshare.adapter.SelectConfigItemAdapter
import com.weltalia.module_configshare.combo.KeyInfo
import com.weltalia.module_configshare.databinding.ConfigSelectConfigBinding
import com.weltalia.module_configshare.model.ConfigProperty
import com.weltalia.module_configshare.model.SelectConfigDetailBean
import com.weltalia.module_configshare.model.SelectConfigItemBean
import com.weltalia.module_configshare.model.SelectConfigType
import com.weltalia.module_configshare.model.SelectConfigTypeItem
import configuse.buildUsedConfig
import app.settings.ControlConfig
import db.entity.MacroConfig
import db.entity.MacroRecord
import app.overlay.KeyIconMap
import app.keyboard.KeyboardBtn
import app.keyboard.AppConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.oss.OssClient
import selectconfig.SelectConfigItems
import kotlin.math.abs

/**
 * 选择配置的悬浮窗：官方配置、我的配置、官方宏、我的宏与录制宏。
 */
class FloatViewSelectConfig(
    val context: Context,
    val officialConfigDao: OfficialConfigDao,
    val userConfigDao: UserConfigDao
) {

    /**
     * Used by show to attach binding.root and by dismiss to detach it.
     */
    private val windowManager: WindowManager by lazy {
        context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    }
    /**
     * Inflated once and reused across every show, so text and visibility left from an earlier show
     * stay unless show or initForType sets them again.
     */
    internal val binding by lazy { ConfigSelectConfigBinding.inflate(LayoutInflater.from(context)) }
    internal fun binding() = binding

    private var itemAdapter: SelectConfigItemAdapter? = null
    internal var detailAdapter: SelectConfigDetailAdapter? = null
    /**
     * Blocks a second show from adding the same root view twice; only dismiss clears it.
     */
    private var showing = false

    // 我的宏列表
    private var savedConfigs: List<MacroConfig>? = null

    /**
     * Records from the last loadMacroListFor callback; saveSelection looks a record up here by
     * name.
     */
    private var macroList: List<MacroRecord>? = null

    // 用户当前选择的
    private var selectedItem: SelectConfigItemBean? = null // item，如果切换了item,那么要切记，item对应的adapter显示的列表也要切换！
    /**
     * A copy of the chosen detail row. It is cleared on every category switch and set again by
     * selectDetail, by the delayed read in initForType, or by the fallback in saveSelection.
     */
    internal var selectedDetail: SelectConfigDetailBean? = null

    /**
     * The button passed to show. Macro imports clear and refill its childKbtns and then hand it to
     * the service's updateKeyBtn.
     */
    private var keyBean: KeyboardBtn? = null
    /**
     * Set by any detail tap, even on the row that is already chosen, and reset only by
     * initForType.
     */
    private var configChanged = false
    internal val isConfigChanged get() = configChanged

    private var itemProps: List<ConfigProperty>? = null
    private var detailProps: List<ConfigProperty>? = null
    private var extraProps: List<ConfigProperty>? = null

    /**
     * The row whose menu was opened from the detail adapter; the delete action hands it to
     * uploadConfig.
     */
    internal var clickedDetail: SelectConfigDetailBean? = null
    /**
     * Each loader keeps its job so that a reload cancels the previous collector and dismiss can
     * cancel all three.
     */
    private var officialConfigJob: Job? = null
    private var userConfigJob: Job? = null
    private var officialMacroJob: Job? = null

    private val ossClient: OssClient by lazy {
        OssClient(
            context,
            "https://oss-cn-shenzhen.aliyuncs.com"
        )
    }

    // 导入宏
    private fun importDefaultMacro() {
        // The macro is looked up by the selected detail id among savedConfigs; if nothing matches,
        // the method changes nothing.
        val matched = savedConfigs?.firstOrNull { it.id == selectedDetail?.id } ?: return
        // 保存视为在使用的
        ControlConfig.saveMacroUse(
            selectedItem?.typeItem == SelectConfigTypeItem.OfficialMacro,
            matched.id ?: 0
        )
        keyBean?.childKbtns?.clear()
        // Default import keeps every key at the position stored in the macro JSON.
        val newList = Gson().fromJson<List<KeyboardBtn>>(matched.json, jsonTypeMacroArray)
        keyBean?.childKbtns?.addAll(newList)
        logD("导入我的宏", keyBean?.toString() ?: "")
        // Pushes the rebuilt button to the service so the overlay shows the new child keys.
        GeekGamer.getInstance().getFloatViewManagerService().updateKeyBtn(keyBean)
    }

    /**
     * Seeds the per-skill combo coordinates from a 640 x 360 dp layout, scaled to the screen. For
     * example, a 2400 x 1080 px screen at density 3 is 800 x 360 dp, so scaleX = 1.25 and scaleY =
     * 1.0, and skill 1 sits at 464 * 1.25 = 580 dp and 310 dp before dpToPx. The sizes are not
     * scaled: 40 dp, or 60 dp for the attack key.
     */
    private fun buildDefaultKeyInfos() {
        val metrics = context.resources.displayMetrics
        val widthDp = metrics.widthPixels / metrics.density
        val heightDp = metrics.heightPixels / metrics.density
        val scaleX = widthDp / 640
        val scaleY = heightDp / 360

        val defaults = listOf(
            KeyInfo(
                context.dpToPx(464 * scaleX),
                context.dpToPx(310 * scaleY),
                context.dpToPx(40),
                context.dpToPx(40),
                R.id.iv_combo_1,
                context.resources.getString(R.string.combo_skill_1),
                "1"
            ),
            KeyInfo(
                context.dpToPx(489 * scaleX),
                context.dpToPx(257 * scaleY),
                context.dpToPx(40),
                context.dpToPx(40),
                R.id.iv_combo_2,
                context.resources.getString(R.string.combo_skill_2),
                "2"
            ),
            KeyInfo(
                context.dpToPx(522 * scaleX),
                context.dpToPx(212 * scaleY),
                context.dpToPx(40),
                context.dpToPx(40),
                R.id.iv_combo_3,
                context.resources.getString(R.string.combo_skill_3),
                "3"
            ),
            KeyInfo(
                context.dpToPx(575 * scaleX),
                context.dpToPx(188 * scaleY),
                context.dpToPx(40),
                context.dpToPx(40),
                R.id.iv_combo_4,
                context.resources.getString(R.string.combo_skill_4),
                "4"
            ),
            KeyInfo(
                context.dpToPx(407 * scaleX),
                context.dpToPx(315 * scaleY),
                context.dpToPx(40),
                context.dpToPx(40),
                R.id.iv_combo_blink,
                context.resources.getString(R.string.combo_skill_blink),
                "F"
            ),
            KeyInfo(
                context.dpToPx(562 * scaleX),
                context.dpToPx(280 * scaleY),
                context.dpToPx(60),
                context.dpToPx(60),
                R.id.iv_combo_attack,
                context.resources.getString(R.string.combo_skill_attack),
                "A"
            )
        )
        // Stored as JSON. The combo imports read it back with jsonTypeComboKeyInfoList and match
        // each entry by its skill string.
        ControlConfig.saveMacroComboCoordinate(defaults.toJson())
    }

    /**
     * Clears every selection and property list left from an earlier show, so nothing from the
     * previous type leaks into this one.
     */
    private fun initForType(type: SelectConfigType) {
        itemProps = null
        detailProps = null
        extraProps = null
        selectedItem = null
        selectedDetail = null
        clickedDetail = null
        configChanged = false
        binding.tvSelectConfigDesc.text = ""

        // 根据上次选择设置为选中
        val lastChosen = SelectConfigItems.lastSelected(type)
        val defaultItems = SelectConfigItems.create(type, lastChosen)
        defaultItems.forEach { logD("配置项初始化", "$it") }
        itemAdapter?.submitList(defaultItems.toList())

        // single throws unless exactly one item is checked, so SelectConfigItems.create must mark
        // exactly one item for the given type.
        val selected = defaultItems.single { it.isCheck }
        // selectedItem was just set to null, so selectItem's same-name check cannot return early
        // here, and the item's loader always starts.
        selectItem(selected, true)

        // 300 ms later this reads whichever detail row the adapter has checked at that moment. If
        // the list has not arrived yet, or not exactly one row is checked, selectedDetail stays
        // null.
        Handler(Looper.getMainLooper()).postDelayed({
            selectedDetail = detailAdapter?.currentList?.singleOrNull { it.isCheck }
        }, 300)
    }

    /**
     * Cancels any earlier collector and then watches the official configs for the current game
     * package and device type.
     */
    private fun loadOfficialConfig(type: SelectConfigTypeItem) {
        officialConfigJob?.cancel()
        officialConfigJob = GlobalScope.launch(Dispatchers.IO) {
            try {
                val configs = officialConfigDao.observeByKey(
                    AppConfig.gamePackage,
                    AppConfig.deviceType,
                    0
                )
                // collect keeps running and receives each new list from the DAO until the job is
                // cancelled.
                configs.collect {
                    // Emissions that arrive after the user has switched to another category are
                    // dropped, so a stale list never overwrites the visible one.
                    if (selectedItem?.typeItem == type) OfficialConfigCollector(this@FloatViewSelectConfig, type).emit(it)
                }
            } catch (e: Exception) {
                // Cancelling the job raises CancellationException, which is an Exception, so a
                // normal cancel is also logged here.
                logD("loadOfficialConfig", "err:${e.message}")
            }
        }
    }

    private fun loadOfficialMacro(type: SelectConfigTypeItem) {
        officialMacroJob?.cancel()
        officialMacroJob = GlobalScope.launch(Dispatchers.IO) {
            try {
                // Uses the same query as loadOfficialConfig, but with 1 instead of 0 as the last
                // key.
                officialConfigDao.observeByKey(AppConfig.gamePackage, AppConfig.deviceType, 1)
                    .collect {
                        if (selectedItem?.typeItem == type) OfficialMacroCollector(this@FloatViewSelectConfig, type).emit(it)
                    }
            } catch (e: Exception) {
                logD("loadOfficialMacro", "err:${e.message}")
            }
        }
    }

    /**
     * Cancels the previous user-config job and runs loadUserConfigCoroutine on IO with the given
     * id and delete flag.
     */
    internal fun loadUserConfig(type: SelectConfigTypeItem, configId: Int = 0, isDelete: Boolean = false) {
        userConfigJob?.cancel()
        userConfigJob = GlobalScope.launch(Dispatchers.IO) { loadUserConfigCoroutine(isDelete, configId, type) }
    }

    internal fun loadSavedConfigsFor(type: SelectConfigTypeItem) {
        // The service returns the macro configs through a callback. A null list leaves the detail
        // adapter unchanged.
        GeekGamer.getInstance().getFloatViewManagerService().loadMacroConfigs { configs ->
            savedConfigs = configs
            // A row is checked when its id equals the stored macro-use id and
            // ControlConfig.isMacroUseType() is false.
            val details = configs?.map { config ->
                SelectConfigDetailBean(
                    config.id ?: 0,
                    config.name,
                    config.id == ControlConfig.getMacroUseId() && !ControlConfig.isMacroUseType(),
                    desc = config.desc,
                    screenX = config.screenX,
                    screenY = config.screenY,
                    type = type,
                    combo = config.combo
                )
            }
            details?.forEach { logD("我的宏", "$it") }
            // The description is shown only when some row is checked; otherwise the text left by
            // initForType stays.
            val selectedConfig = details?.firstOrNull { it.isCheck }
            if (selectedConfig != null) {
                binding.tvSelectConfigDesc.text = selectedConfig.desc
            }
            if (details != null) {
                detailAdapter?.submitList(details.toList())
            }
        }
    }

    internal fun loadMacroListFor() {
        // Like loadSavedConfigsFor, but for recorded macros. Each row's description lists the
        // record id, name and duration in seconds.
        GeekGamer.getInstance().getFloatViewManagerService().loadMacroRecords { records ->
            macroList = records
            val details = records?.map { record ->
                SelectConfigDetailBean(
                    record.recordId,
                    record.name,
                    record.id == ControlConfig.getMacroUseId() && !ControlConfig.isMacroUseType(),
                    desc = "id：${record.recordId}\n ${context.getString(R.string.module_configshare_name)}：${record.name}\n ${
                        context.getString(R.string.module_configshare_duration)
                    }：${record.time}s",
                    screenX = 0,
                    screenY = 0,
                    type = SelectConfigTypeItem.RecordMacro,
                    combo = ""
                )
            }
            macroList?.forEach { logD("录制宏", "$it") }
            if (details != null) {
                detailAdapter?.submitList(details.toList())
            }
        }
    }

    /**
     * Opens the import-type panel. If no combo coordinates are stored yet, the defaults are seeded
     * first, so the confirm step always has coordinates to parse.
     */
    private fun bindImportOptions(save: () -> Unit) {
        if (ControlConfig.getMacroComboCoordinate().isEmpty()) {
            buildDefaultKeyInfos()
        }

        binding.flImportType.visibility = View.VISIBLE

        binding.rbImportCombo.setOnCheckedChangeListener { view, checked ->
            if (checked) view.pulse()
        }
        binding.rbImportDefault.setOnCheckedChangeListener { view, checked ->
            if (checked) view.pulse()
        }

        // The combo option is preselected every time the panel opens.
        binding.rbImportCombo.isChecked = true

        binding.tvCancel.setOnClickListener {
            hideImportType()
        }

        // setOnClickListener replaces the listener set by the previous call, so confirm always
        // uses the save callback from this call.
        binding.tvConfirm.setOnClickListener {
            confirmImport(save)
        }
    }

    private fun hideImportType() {
        binding.flImportType.visibility = View.GONE
    }

    // 导入组合
    private fun importComboMacro() {
        // Works like importDefaultMacro, but it moves each key onto the stored skill coordinates.
        // Keys beyond the combo's length are not added.
        val matched = savedConfigs?.firstOrNull { it.id == selectedDetail?.id } ?: return
        // 保存视为在使用的
        ControlConfig.saveMacroUse(
            selectedItem?.typeItem == SelectConfigTypeItem.OfficialMacro,
            matched.id ?: 0
        )
        keyBean?.childKbtns?.clear()
        // These coordinates were seeded by bindImportOptions before this panel could be confirmed.
        val comboCoordinateList = Gson().fromJson<List<KeyInfo>>(
            ControlConfig.getMacroComboCoordinate(),
            jsonTypeComboKeyInfoList
        )

        val keyInfoList =
            Gson().fromJson<List<KeyboardBtn>>(matched.json, jsonTypeKeyInfoList)
        // Each combo character pairs with the parsed key at the same index. Characters beyond
        // the end of the key list are skipped. The character is matched against
        // KeyInfo.skill ("1"–"4", "F", "A"). If no entry matches, or more than one does, the key
        // falls back to (100, 100).
        matched.combo.forEachIndexed { index, c ->
            val info = keyInfoList.getOrNull(index) ?: return@forEachIndexed
            val coordinate = comboCoordinateList.singleOrNull { it.skill == c.toString() }
            info.X = coordinate?.x ?: 100
            info.Y = coordinate?.y ?: 100
            keyBean?.childKbtns?.add(info)
        }
        // The combo string is kept on the button as its serialNo.
        keyBean?.serialNo = matched.combo
        logD("导入我的宏", keyBean?.toString() ?: "")
        GeekGamer.getInstance().getFloatViewManagerService().updateKeyBtn(keyBean)
    }

    /**
     * Runs the import chosen by the radio group for the two macro categories. For any other
     * category nothing is imported, but the panel is still hidden and save still runs.
     */
    private fun confirmImport(save: () -> Unit) {
        when (selectedItem?.typeItem) {
            is SelectConfigTypeItem.OfficialMacro -> {
                when (binding.rgImportMacro.checkedRadioButtonId) {
                    R.id.rb_import_combo -> importOfficialMacro(true)
                    R.id.rb_import_default -> importOfficialMacro(false)
                }
            }

            is SelectConfigTypeItem.MyMacro -> {
                when (binding.rgImportMacro.checkedRadioButtonId) {
                    R.id.rb_import_combo -> importComboMacro()
                    R.id.rb_import_default -> importDefaultMacro()
                }
            }

            else -> {}
        }
        // The overlay is not dismissed here; only the import panel is hidden before save runs.
        hideImportType()
        save()
    }

    /**
     * Applies the chosen detail according to the selected category. Config categories and default
     * official macros dismiss before save, while my-macro and record paths call save without
     * dismissing.
     */
    private fun saveSelection(save: () -> Unit) {
        // The checked row counts as chosen: the adapter ignores taps on it.
        if (selectedDetail == null) selectedDetail = detailAdapter?.currentList?.singleOrNull { it.isCheck }
        // Reached when no row was tapped and the adapter has no single checked row.
        if (selectedDetail == null) {
            showToast(context.getString(R.string.a_rechoose_config))
            return
        }
        when (selectedItem?.typeItem) {
            is SelectConfigTypeItem.OfficialConfig -> useOfficialConfig {
                dismiss()
                save()
            }

            is SelectConfigTypeItem.MyConfig -> useUserConfig {
                dismiss()
                save()
            }

            is SelectConfigTypeItem.OfficialMacro -> {
                // 带组合键时先选择导入方式
                if (SelectConfigItems.isComboEnabled() && selectedDetail?.combo?.isNotEmpty() == true) {
                    bindImportOptions(save)
                    return
                }
                useOfficialMacro {
                    dismiss()
                    save()
                }
            }

            is SelectConfigTypeItem.MyMacro -> {
                // Same rule as for official macros: combo macros go through the import panel, and
                // confirmImport then finishes the work.
                if (SelectConfigItems.isComboEnabled() && selectedDetail?.combo?.isNotEmpty() == true) {
                    bindImportOptions(save)
                    return
                }
                // Without a combo, the macro is imported at its stored positions.
                importDefaultMacro()
                save()
            }

            is SelectConfigTypeItem.RecordMacro -> {
                val service = GeekGamer.getInstance().getFloatViewManagerService()
                // Finds the record by name, so a loaded record with that name must exist; first
                // throws NoSuchElementException otherwise.
                service.selectedMacroRecord = macroList?.first { it.name == selectedDetail?.name }
                save()
            }

            else -> {}
        }
    }

    /**
     * Parses the detail JSON as Configs and re-serializes only keyConfig.config into the
     * used-config wrapper. Parse errors are printed, and they end in the toast below.
     */
    private fun useOfficialConfig(save: () -> Unit) {
        val detail = selectedDetail ?: return
        val configJson = detail.json

        val parsed = try {
            Gson().fromJson(configJson, Configs::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        // A parse failure, a missing keyConfig or a missing config all lead to the toast branch,
        // and save does not run.
        val config = parsed?.keyConfig?.config
        if (config != null) {
            ConfigScaler.configStore = buildUsedConfig(
                detail,
                true,
                0,
                AppConfig.deviceType,
                AppConfig.deviceModel,
                config.toJson()
            )
            logD("useOfficialConfig", "configUsed：${ConfigScaler.configStore}")
            save()
        } else {
            showToast("use err")
        }
    }

    /**
     * Replaces the button's child keys with the official macro's keys. It scales their positions
     * when the macro was made for a different screen size, then records the macro as in use and
     * runs save.
     */
    private fun useOfficialMacro(save: () -> Unit) {
        val detail = selectedDetail ?: return
        keyBean?.childKbtns?.clear()
        val parsed = try {
            Gson().fromJson(detail.json, Configs::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

        logD("useOfficialMacro", "it.screenX:${detail.screenX} it.screenY:${detail.screenY}")
        logD(
            "useOfficialMacro",
            "AppConfig.screenWidth:${AppConfig.screenWidth} AppConfig.screenHeight:${AppConfig.screenHeight}"
        )

        // A screen within 50 px in both directions counts as the same size. For example, 2380 x
        // 1080 against 2400 x 1080 keeps the raw coordinates.
        val applied =
            if (abs(detail.screenX - AppConfig.screenWidth) <= 50 &&
                abs(detail.screenY - AppConfig.screenHeight) <= 50
            ) {
                val keys = parsed?.macro?.keyarray
                if (keys != null) {
                    val convertedKeys = keys.map { key ->
                        KeyboardBtn().apply {
                            pageIndex = 0
                            keyNameIcon = keyBean?.keyNameIcon ?: ""
                            this.P = key.p
                            this.M = key.m
                            this.X = key.x
                            this.Y = key.y
                            this.R = key.r
                            this.D = key.d
                        }
                    }
                    keyBean?.childKbtns?.addAll(convertedKeys)
                    ControlConfig.saveMacroUse(
                        selectedItem?.typeItem == SelectConfigTypeItem.OfficialMacro,
                        detail.id
                    )
                    save()
                    true
                } else {
                    false
                }
            } else {
                // For example, a macro made at 1920 x 1080 and used on 2400 x 1080 gives factorX =
                // 1.25 and factorY = 1.0, so a key at x = 800 moves to 1000. toInt truncates
                // toward zero.
                val factorX = AppConfig.screenWidth.toFloat() / detail.screenX
                val factorY = AppConfig.screenHeight.toFloat() / detail.screenY
                logD("useOfficialMacro", "factorX:$factorX factorY:$factorY")
                val keys = parsed?.macro?.keyarray
                if (keys != null) {
                    val convertedKeys = keys.map { key ->
                        KeyboardBtn().apply {
                            pageIndex = 0
                            keyNameIcon = keyBean?.keyNameIcon ?: ""
                            this.P = key.p
                            this.M = key.m
                            this.X = (key.x * factorX).toInt()
                            this.Y = (key.y * factorY).toInt()
                            this.R = key.r
                            this.D = key.d
                        }
                    }
                    keyBean?.childKbtns?.addAll(convertedKeys)
                    ControlConfig.saveMacroUse(
                        selectedItem?.typeItem == SelectConfigTypeItem.OfficialMacro,
                        detail.id
                    )
                    save()
                    true
                } else {
                    false
                }
            }

        // Reached when the JSON has no macro key array. The children were already cleared above,
        // but the button is not pushed to the service here.
        if (!applied) {
            showToast("use err")
            return
        }
    }

    /**
     * The import for official macros. It always clears and refills keyBean's children and always
     * ends with updateKeyBtn, even when parsing yields no keys.
     */
    private fun importOfficialMacro(isComboKey: Boolean) {
        val detail = selectedDetail ?: return
        logD("combo", "$detail")
        // Saved before parsing, so the macro is recorded as in use even if its JSON has no keys.
        ControlConfig.saveMacroUse(
            selectedItem?.typeItem == SelectConfigTypeItem.OfficialMacro,
            detail.id
        )
        keyBean?.childKbtns?.clear()
        val parsed = try {
            Gson().fromJson(detail.json, Configs::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

        val keys = parsed?.macro?.keyarray
        if (keys != null) {
            val convertedKeys = keys.map { key ->
                KeyboardBtn().apply {
                    pageIndex = 0
                    keyNameIcon = keyBean?.keyNameIcon ?: ""
                    this.P = key.p
                    this.M = key.m
                    this.X = key.x
                    this.Y = key.y
                    this.R = key.r
                    this.D = key.d
                }
            }

            if (isComboKey) {
                // Each combo character needs one converted key at the same index. On a length
                // mismatch, or with no stored coordinates, the keys keep the macro's own
                // coordinates, as in default import.
                val comboCoordinateList = ControlConfig.getMacroComboCoordinate()
                if (detail.combo.length != convertedKeys.size || comboCoordinateList.isEmpty()) {
                    keyBean?.childKbtns?.addAll(convertedKeys)
                    GeekGamer.getInstance().getFloatViewManagerService().updateKeyBtn(keyBean)
                    return
                }
                keyBean?.serialNo = detail.combo
                val keyInfoList =
                    Gson().fromJson<List<KeyInfo>>(
                        comboCoordinateList,
                        jsonTypeComboKeyInfoList
                    )
                // For example, combo "12A" with three keys places key 0 on skill 1, key 1 on skill
                // 2 and key 2 on the attack position. The lengths were checked above, so indexing
                // convertedKeys cannot go out of range.
                detail.combo.forEachIndexed { index, c ->
                    val keyBtn = convertedKeys[index]
                    val coordinate = keyInfoList?.singleOrNull { it.skill == c.toString() }
                    keyBtn.X = coordinate?.x ?: 100
                    keyBtn.Y = coordinate?.y ?: 100
                    // Set again for every combo key, although the conversion above already copied
                    // the same icon.
                    keyBtn.keyNameIcon = keyBean?.keyNameIcon ?: ""
                    keyBean?.childKbtns?.add(keyBtn)
                }
            } else {
                keyBean?.childKbtns?.addAll(convertedKeys)
            }
        }

        // When the keys are null, this pushes the button with its children cleared.
        GeekGamer.getInstance().getFloatViewManagerService().updateKeyBtn(keyBean)
    }

    /**
     * Wraps the user config's raw JSON without parsing it; only useOfficialConfig re-serializes
     * the inner config. It passes 1 where useOfficialConfig passes 0.
     */
    private fun useUserConfig(save: () -> Unit) {
        val detail = selectedDetail ?: return
        val wrappedConfig =
            buildUsedConfig(detail, true, 1, AppConfig.deviceType, AppConfig.deviceModel, detail.json)
        ConfigScaler.configStore = wrappedConfig
        logD("useUserConfig", "configUsed：${ConfigScaler.configStore}")
        save()
    }

    // <editor-fold desc="UI相关" >
    fun show(
        keyboardBtn: KeyboardBtn?,
        selectConfigType: SelectConfigType,
        cancel: () -> Unit,
        save: () -> Unit
    ) {
        logD("操作配置类型", "$selectConfigType")
        // A second show while the window is visible changes nothing, not even keyBean.
        if (showing) return
        this.keyBean = keyboardBtn
        showing = true

        // A full-screen application overlay. It is not focusable and not touch-modal, so touches
        // outside it go to the windows beneath, and on P and later it may draw into the short-edge
        // cutout.
        val params = WindowManager.LayoutParams().apply {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
            this.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            format = PixelFormat.RGBA_8888
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.MATCH_PARENT
            gravity = Gravity.CENTER
            flags = WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED or
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        }

        // Both adapters are recreated on each show, so lists and checks from an earlier show are
        // gone.
        itemAdapter = SelectConfigItemAdapter { item, b -> selectItem(item, b) }
        // The first callback handles a detail selection. The second opens the row menu and
        // remembers the row for delete.
        detailAdapter = SelectConfigDetailAdapter(
            { bean, b -> selectDetail(bean, b) },
            {
                clickedDetail = it
                binding.flMenu.visibility = View.VISIBLE
            })

        binding.recyclerViewConfigItem.adapter = itemAdapter
        binding.recyclerViewConfigDetail.adapter = detailAdapter

        // Cancel closes the overlay before the caller's callback runs.
        fun dismissThen(callback: () -> Unit) {
            dismiss()
            callback()
        }
        binding.flImportType.visibility = View.GONE

        binding.btnCancel.setOnClickListener { dismissThen(cancel) }

        binding.btnSave.setOnClickListener { saveSelection(save) }

        binding.tvAddMyconfig.setOnClickListener { addMyConfig() }

        // The delete entry hides the menu and dispatches the action for the row that opened it.
        binding.tvDelete.setOnClickListener {
            binding.flMenu.visibility = View.GONE
            uploadConfig(clickedDetail)
        }
        binding.tvUpload.setOnClickListener {
            binding.flMenu.visibility = View.GONE
        }
        binding.flMenu.setOnClickListener {
            binding.flMenu.visibility = View.GONE
        }

        // Sets the title and the add-config button for the category. For macros, the key icon
        // shows when KeyIconMap knows the button's icon name.
        when (selectConfigType) {
            is SelectConfigType.Config -> {
                binding.tvConfigName.text = context.getString(R.string.module_configshare_speculate)
                binding.tvAddMyconfig.visibility = View.VISIBLE
            }

            is SelectConfigType.Macro -> {
                binding.tvAddMyconfig.visibility = View.GONE
                binding.tvConfigName.text = context.getString(R.string.module_configshare_macro)
                keyBean?.keyNameIcon?.let { keyNameIcon ->
                    KeyIconMap.getKeyIconsByName()[keyNameIcon]?.let { binding.ivKeyIcon.setImageResource(it) }
                }
            }

            is SelectConfigType.ComboKey -> {
                binding.tvConfigName.text =
                    context.getString(R.string.module_configshare_combokey)
                binding.tvAddMyconfig.visibility = View.GONE
            }
        }

        // The view is attached before initForType, which fills the lists and starts the loaders.
        windowManager.addView(binding.root, params)

        initForType(selectConfigType)
    }

    /**
     * Dispatches a DeleteConfigAction with the row and this window through the service's action
     * dispatcher.
     */
    private fun uploadConfig(detail: SelectConfigDetailBean?) {
        GeekGamer.getInstance().getFloatViewManagerService().configActionDispatcher().dispatch(
            DeleteConfigAction(detail, this)
        )
    }

    /**
     * Closes this window and marks ConfigScaler as adjusted before the service opens its
     * add-config view.
     */
    private fun addMyConfig() {
        dismiss()
        ConfigScaler.adjusted = true
        GeekGamer.getInstance().getFloatViewManagerService().showAddMyConfig()
    }

    /**
     * Cancels the loaders and detaches the view. Removing a view that is not attached throws, and
     * that error is swallowed, so calling dismiss twice is harmless.
     */
    fun dismiss() {
        cancelJobs()
        showing = false
        try {
            windowManager.removeView(binding.root)
        } catch (_: Exception) {
        }
    }

    private fun cancelJobs() {
        officialConfigJob?.cancel()
        userConfigJob?.cancel()
        officialMacroJob?.cancel()
    }

    /**
     * Re-selecting the category already chosen does nothing. Otherwise the previous detail choice
     * is dropped, because the detail list is about to be replaced.
     */
    private fun selectItem(item: SelectConfigItemBean, check: Boolean) {
        if (selectedItem?.name == item.name) return
        selectedDetail = null
        selectedItem = item

        // 刷新选中项
        logD("选中配置项列表", "$item")
        // Checks are redrawn from copies, so only the item with the matching name ends up checked.
        val items = itemAdapter?.currentList?.toMutableList()?.map { bean ->
            bean.copy(isCheck = bean.name == item.name)
        }
        items?.forEach { logD("配置项列表", "$it") }
        itemAdapter?.submitList(items?.toList())

        // 加载对应详情列表
        when (val type = item.typeItem) {
            is SelectConfigTypeItem.OfficialConfig -> loadOfficialConfig(type)
            is SelectConfigTypeItem.MyConfig -> loadUserConfig(type)
            is SelectConfigTypeItem.OfficialMacro -> loadOfficialMacro(type)
            is SelectConfigTypeItem.MyMacro -> loadSavedConfigsFor(type)
            is SelectConfigTypeItem.RecordMacro -> loadMacroListFor()
            else -> {}
        }
    }

    /**
     * Records a tapped row as the chosen detail and redraws the checks. The comparison is by name
     * for the early return and by id for the redraw.
     */
    private fun selectDetail(detail: SelectConfigDetailBean, check: Boolean) {

        configChanged = true
        if (selectedDetail?.name == detail.name) return
        // A row that is already checked is not reselected, and saveSelection falls back to reading
        // it from the adapter.
        if (detail.isCheck) return
        selectedDetail = detail.copy(isCheck = check)
        logD("选中配置", "${selectedDetail}")

        // Copies are submitted so the list adapter sees changed items and redraws the check marks.
        val displayList = detailAdapter?.currentList?.toMutableList()?.map { bean ->
            bean.copy(isCheck = bean.id == detail.id)
        }
        displayList?.forEach { logD("配置列表", "$it") }
        detailAdapter?.submitList(displayList?.toList())
        binding.tvSelectConfigDesc.text = detail.desc
    }

    // </editor-fold>

    // <editor-fold desc="JSON类型方法" >
}

/**
 * Generic list types for Gson, which cannot take List<T> from a class literal. The first two both
 * describe List<KeyboardBtn>, and the third describes List<KeyInfo>.
 */
private val jsonTypeMacroArray = object : TypeToken<List<KeyboardBtn>>() {}.type
private val jsonTypeKeyInfoList = object : TypeToken<List<KeyboardBtn>>() {}.type
private val jsonTypeComboKeyInfoList = object : TypeToken<List<KeyInfo>>() {}.type
// </editor-fold>
