/*
 * Edits one KeyboardBtn through a panel whose two child toggles, bolang and zhong, are tracked as
 * bits in buttonState, each with its own up or hold mode, next to a frequency seek bar. The
 * constructor inflates the layout and resets to defaults before it wires the six click handlers,
 * because those steps use the views found during inflation. loadKey() stores the button and
 * position and pulls in any saved state, and onBack() rebuilds the button from the panel, so
 * loadKey() must run first. init() returns the panel to defaults, and onClose() hides the shared
 * keyboard overlay and posts it to be shown again.
 */
package com.pelriren.geekgamer.fragment;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.RequiresApi;

import app.overlay.KeyboardOverlay;

import com.pelriren.geekgamer.R;
import com.pelriren.geekgamer.application.GeekGamer;
import com.pelriren.geekgamer.widget.MySeekbar;
import com.pelriren.geekgamerbluetoothnative.utils.ConfigJNIParser;

import panel.ConfigPanel;

import app.keyboard.KeyboardBtn;

/**
 * Config panel with two toggleable child keys, each with an up or hold mode, plus a frequency seek
 * bar in the range 1..30. onBack() writes this state into the bound KeyboardBtn and loadKey()
 * reads it back.
 */
public class PositionofcharactersFragment extends RelativeLayout implements ConfigPanel {

    private Context context;
    /**
     * Both dimensions are MATCH_PARENT, so the inflated layout fills this panel.
     */
    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
	private View contentView;//全局的视图，给别的方法使用
	private MySeekbar seekBar;
    private ImageView bolangIcon;
    private ImageView zhongIcon;
    private ImageView bolangUpIcon;
    private ImageView bolangHoldIcon;
    private ImageView zhongUpIcon;
    private ImageView zhongHoldIcon;

    /**
     * Set by loadKey() and written back in onBack(); it stays null until loadKey() has run.
     */
    private KeyboardBtn keyData;
    /**
     * Saved by loadKey() and written into keyData.pageIndex by onBack().
     */
    private int position;

    /**
     * bolangBit and zhongBit are distinct powers of two, so buttonState holds 0 through 3; for
     * example, 3 means both children are on.
     */
    private final int bolangBit = 1;
    private final int zhongBit = 2;

    /**
     * Bit set of enabled children. The up and hold click handlers and onBack() only act on a child
     * whose bit is set.
     */
    private int buttonState = 0;

    /** bolang, 0 up, 1 hold */
    private int bolangMode = 0;

    /**
     * Same encoding as bolangMode, 0 up and 1 hold, for the zhong child.
     */
    private int zhongMode = 0;

    public PositionofcharactersFragment(Context context) {
        this(context, null);
    }

    public PositionofcharactersFragment(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        inflateView(context);
        reset();
        bindClickListeners();
    }

    /**
     * Deselects the icon of the current zhongMode, selects the icon for the new mode and stores
     * it. A value other than 0 or 1 is stored without any icon being selected.
     */
    private void setZhongMode(int mode) {
        if (zhongMode == mode) {
            return;
        }
        switch (zhongMode) {
            case 0:
                zhongUpIcon.setImageResource(R.drawable.btn_point_normal);
                break;
            case 1:
                zhongHoldIcon.setImageResource(R.drawable.btn_point_normal);
                break;
            default:
                break;
        }
        switch (mode) {
            case 0:
                zhongUpIcon.setImageResource(R.drawable.btn_point_selected);
                break;
            case 1: // hold mode
                zhongHoldIcon.setImageResource(R.drawable.btn_point_selected);
                break;
            default:
                break;
        }
        zhongMode = mode;
    }

    /**
     * Flips the zhong bit. Subtracting only when the bit is set and adding only when it is clear
     * keeps buttonState within 0..3, so 3 becomes 1 and 1 becomes 3. The mode is left as it was.
     */
    private void toggleZhong() {
        if ((buttonState & zhongBit) == zhongBit) {
            buttonState -= zhongBit;
            zhongIcon.setImageResource(R.drawable.key_deselect);
        } else {
            buttonState += zhongBit;
            zhongIcon.setImageResource(R.drawable.key_select);
        }
    }

    /**
     * Same dot handling as setZhongMode(), applied to the bolang up and hold icons and to
     * bolangMode.
     */
    private void setBolangMode(int mode) {
        if (bolangMode == mode) {
            return;
        }
        switch (bolangMode) {
            case 0:
                bolangUpIcon.setImageResource(R.drawable.btn_point_normal);
                break;
            case 1: // hold mode
                bolangHoldIcon.setImageResource(R.drawable.btn_point_normal);
                break;
            default:
                break;
        }
        switch (mode) {
            case 0:
                bolangUpIcon.setImageResource(R.drawable.btn_point_selected);
                break;
            case 1: // hold mode
                bolangHoldIcon.setImageResource(R.drawable.btn_point_selected);
                break;
            default:
                break;
        }
        bolangMode = mode;
    }

    /**
     * Flips the bolang bit the same way, so 2 becomes 3 and 3 becomes 2.
     */
    private void toggleBolang() {
        if ((buttonState & bolangBit) == bolangBit) {
            buttonState -= bolangBit;
            bolangIcon.setImageResource(R.drawable.key_deselect);
        } else {
            buttonState += bolangBit;
            bolangIcon.setImageResource(R.drawable.key_select);
        }
    }

    /**
     * Restores the defaults: the seek bar spans 1..30 and sits at 10, both children are off, and
     * both modes are up. Icons are set directly rather than through setBolangMode() or
     * setZhongMode(), because their early return would skip the icon update whenever the stored
     * mode already equals the target.
     */
    private void reset() {
        seekBar.setRange(1, 30);
        seekBar.setProgress(10);
        bolangIcon.setImageResource(R.drawable.key_deselect);
        zhongIcon.setImageResource(R.drawable.key_deselect);
        bolangUpIcon.setImageResource(R.drawable.btn_point_selected);
        bolangHoldIcon.setImageResource(R.drawable.btn_point_normal);

        zhongUpIcon.setImageResource(R.drawable.btn_point_selected);
        zhongHoldIcon.setImageResource(R.drawable.btn_point_normal);

        buttonState = 0;
        bolangMode = 0;
        zhongMode = 0;
    }

    /**
     * Up and hold clicks are ignored unless their child is enabled, while the two toggle clicks
     * are always handled.
     */
    private void bindClickListeners() {
        contentView.findViewById(R.id.mouse_xuli_btn).setOnClickListener(view -> onBolangClick(view));
        contentView.findViewById(R.id.mouse_xuli_up).setOnClickListener(view -> onBolangUpClick(view));
        contentView.findViewById(R.id.mouse_xuli_hold).setOnClickListener(view -> onBolangHoldClick(view));
        contentView.findViewById(R.id.mouse_zhong_btn).setOnClickListener(view -> onZhongClick(view));
        contentView.findViewById(R.id.mouse_zhong_up).setOnClickListener(view -> onZhongUpClick(view));
        contentView.findViewById(R.id.mouse_zhong_hold).setOnClickListener(view -> onZhongHoldClick(view));
    }

//隐射xml的配置布局
    private void inflateView(Context context) {
        // Inflated with a null parent, then given layoutParams and added to this panel by hand.
        contentView = View.inflate(context, R.layout.fragment_positionofcharacters, null);
        //默认布局
        contentView.setLayoutParams(layoutParams);
        addView(contentView);

        // Every view field is assigned here, before reset() and bindClickListeners() read them.
        seekBar =  contentView.findViewById(R.id.msg_frequency);

        bolangIcon = contentView.findViewById(R.id.bolang_select_image);
        zhongIcon = contentView.findViewById(R.id.mouse_zhong_image);

        bolangUpIcon = contentView.findViewById(R.id.mouse_xuli_up_image);
        bolangHoldIcon = contentView.findViewById(R.id.mouse_xuli_hold_image);

        zhongUpIcon = contentView.findViewById(R.id.iv_mouse_zhong_up);
        zhongHoldIcon = contentView.findViewById(R.id.iv_mouse_zhong_hold);
    }

    //onClick 事件
    private void onBolangClick(View view) {
        toggleBolang();
    }

    /**
     * With the bolang bit clear this does nothing, so a mode can only change for an enabled child.
     */
    private void onBolangUpClick(View view) {
        if ((buttonState & bolangBit) == bolangBit) {
            setBolangMode(0);
        }
    }

    private void onBolangHoldClick(View view) {
        if ((buttonState & bolangBit) == bolangBit) {
            setBolangMode(1);
        }
    }

    private void onZhongClick(View view) {
        toggleZhong();
    }

    private void onZhongUpClick(View view) {
        if ((buttonState & zhongBit) == zhongBit) {
            setZhongMode(0);
        }
    }

    private void onZhongHoldClick(View view) {
        if ((buttonState & zhongBit) == zhongBit) {
            setZhongMode(1);
        }
    }

    /**
     * Maps saved children back onto the panel by their keyNameIcon. "ic_mouse_zhong" enables zhong
     * and "ic_bolang" enables bolang, and a child whose P equals ConfigJNIParser.ATTHOLD()
     * switches that child to hold mode. Children with any other icon are ignored.
     */
    private void restoreFromData() {

        // Only data saved with keyCode 54, the value onBack() writes, is restored. Anything else
        // leaves the panel as it is.
        if (keyData.M != 54) {
            return;
        }
        // D goes back into the seek bar, the same value onBack() reads from it.
        seekBar.setProgress(keyData.D);

        for (KeyboardBtn childKbtn : keyData.childKbtns) {
            if (TextUtils.equals(childKbtn.keyNameIcon, "ic_mouse_zhong")) {
                buttonState = buttonState + zhongBit;
                zhongIcon.setImageResource(R.drawable.key_select);
                // Only hold is applied here. Any other P leaves the mode as it stands, which is up
                // after reset().
                if (childKbtn.P == ConfigJNIParser.ATTHOLD()) {
                    setZhongMode(1);
                }
            }
            if (TextUtils.equals(childKbtn.keyNameIcon, "ic_bolang")) {
                buttonState = buttonState + bolangBit;
                bolangIcon.setImageResource(R.drawable.key_select);
                if (childKbtn.P == ConfigJNIParser.ATTHOLD()) {
                    setBolangMode(1);
                }
            }
        }
    }

    /**
     * Restoring builds on the current panel state, which reset() or init() sets to the defaults.
     */
    @Override
    public void loadKey(KeyboardBtn data, int position) {
        this.position = position;
        keyData = data;
        restoreFromData();
    }

    /**
     * Writes pageIndex, 54 into M and the seek bar progress into D, then rebuilds childKbtns from
     * buttonState. Existing children tagged "ic_bolang" or "ic_mouse_zhong" are found first so
     * their objects are reused, the list is emptied, and only enabled children are put back,
     * bolang before zhong. Children with other tags are dropped.
     */
    @Override
    public void onBack() {
        keyData.pageIndex = position;
        keyData.clear();
        keyData.M = 54;
        keyData.D = seekBar.getProgress();

        KeyboardBtn zhongChild = null;
        KeyboardBtn bolangChild = null;

        // If several children share a tag, the last one found is the one reused.
        for (KeyboardBtn subBtn : keyData.childKbtns) {
            if (TextUtils.equals(subBtn.keyNameIcon, "ic_mouse_zhong")) {
                zhongChild = subBtn;
            }
            if (TextUtils.equals(subBtn.keyNameIcon, "ic_bolang")) {
                bolangChild = subBtn;
            }
        }

        keyData.childKbtns.clear();

        // For example, buttonState 2 with zhongMode 1 leaves a single zhong child whose P is
        // ATTHOLD() and whose M is MLKMOUSE().
        if ((buttonState & bolangBit) == bolangBit) {

            if (bolangChild == null) {
                bolangChild = new KeyboardBtn();
            }

            if (bolangMode == 0) {
                bolangChild.P = ConfigJNIParser.ATTUP();
            } else {
                bolangChild.P = ConfigJNIParser.ATTHOLD();
            }
            bolangChild.keyNameIcon = "ic_bolang";
            bolangChild.M = ConfigJNIParser.MLKMOUSE();
            keyData.childKbtns.add(bolangChild);
        }

        if ((buttonState & zhongBit) == zhongBit) {
            if (zhongChild == null) {
                zhongChild = new KeyboardBtn();
            }
            if (zhongMode == 0) {
                zhongChild.P = ConfigJNIParser.ATTUP();
            } else {
                zhongChild.P = ConfigJNIParser.ATTHOLD();
            }
            zhongChild.keyNameIcon = "ic_mouse_zhong";
            zhongChild.M = ConfigJNIParser.MLKMOUSE();
            keyData.childKbtns.add(zhongChild);
        }
    }

    /**
     * Reaches the overlay through the GeekGamer.instance singleton, hides it, then posts it to be
     * shown again.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onClose() {
        KeyboardOverlay k = GeekGamer.instance.getFloatViewManagerService().getKeyboardOverlay();
        k.hideOverlay();
        k.postShowOverlay(true, true);
    }

    /**
     * Applies the same defaults as at construction and leaves keyData as it is.
     */
    @Override
    public void init() {
        reset();
    }
}
