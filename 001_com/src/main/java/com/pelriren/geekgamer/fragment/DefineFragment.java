/*
 * Builds an Android settings panel that edits one KeyboardBtn mapping through four tabs: a plain
 * key tab, an eight-slot slide tab, a tab with two modes that each have two check boxes, and a tab
 * with a level choice, a toggle and two seekbars. loadKey keeps the button and its page and
 * decodes the M, P, R and D fields into widget state. onBack reverses this: it clears the button
 * and packs the widgets back into the same fields. The fields mainTab, slotIndex, subMode,
 * subSelection, modeLevel and toggled hold the current choices, and the setters keep icons,
 * seekbar enablement and the hint text in step with them. The constructor and init both run
 * resetAll, and onBack relies on loadKey having stored a button first.
 */
package com.pelriren.geekgamer.fragment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelriren.geekgamer.R;
import com.pelriren.geekgamer.widget.MySeekbar;
import com.pelriren.geekgamerbluetoothnative.utils.ConfigJNIParser;

import panel.ConfigPanel;

import app.keyboard.AppConfig;
import app.keyboard.KeyboardBtn;

/**
 * As a ConfigPanel it is driven through init, loadKey, onBack and onClose; its views come from one
 * layout inflated in the constructor.
 */
public class DefineFragment extends RelativeLayout implements ConfigPanel {

    /**
     * Content sections for tabs 1, 2 and 3; tab 0 has no section, so setMainTab only swaps its
     * icon.
     */
    private View sectionOne;
    private View sectionTwo;
    private View sectionThird;

    /**
     * Slot icons and seekbars are paired by index 0 to 7; only the pair at slotIndex is
     * highlighted and enabled.
     */
    private ImageView slotIcon0;
    private ImageView slotIcon1;
    private ImageView slotIcon2;
    private ImageView slotIcon3;
    private ImageView slotIcon4;
    private ImageView slotIcon5;
    private ImageView slotIcon6;
    private ImageView slotIcon7;

    private MySeekbar slotSeek0;
    private MySeekbar slotSeek1;
    private MySeekbar slotSeek2;
    private MySeekbar slotSeek3;
    private MySeekbar slotSeek4;
    private MySeekbar slotSeek5;
    private MySeekbar slotSeek6;
    private MySeekbar slotSeek7;

    /**
     * Header icon and seekbar for sub mode 1; onBack saves the seekbar value into R when this mode
     * is active.
     */
    private ImageView subIconA;
    private MySeekbar subSeekA;

    /**
     * Header icon and seekbar for sub mode 2, used the same way as the mode 1 pair.
     */
    private ImageView subIconB;
    private MySeekbar subSeekB;

    /**
     * Check icons for bit 1 and bit 2 of subSelection: the A pair belongs to mode 1, the B pair to
     * mode 2.
     */
    private ImageView modeAIconA;
    private ImageView modeAIconB;
    private ImageView modeBIconA;
    private ImageView modeBIconB;

    /**
     * Tab 3 icon; clicks reach that tab through fixedPanel.
     */
    private ImageView iconThird;

    /**
     * Tab icons for tabs 0, 1 and 2, in that order.
     */
    private ImageView iconMainA;
    private ImageView iconMainB;
    private ImageView iconMainC;

    private int slotIndex = -1;//当前滑动槽位，-1 未选

    /**
     * Both -1 values are MATCH_PARENT, so the inflated layout fills this view.
     */
    private RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -1);

    /**
     * Icons for modeLevel 1, 2 and 4; there is no level 3.
     */
    private ImageView levelIcon1;
    private ImageView levelIcon2;
    private ImageView levelIcon4;

    private ImageView toggleIcon;
    /**
     * Rewritten on each tab, slot or sub mode change; the tab 2 paths append two more hints after
     * the first line.
     */
    private TextView hintText;

    /**
     * Delay and duration share keyboardBtn.D: delay in the high byte, duration in the low byte.
     */
    private MySeekbar delaySeekbar;//延时
    private MySeekbar durationSeekbar;//持续时间
    private MySeekbar seekbarMain;//第一个参数
    private MySeekbar seekbarSub;//第二参数

    /**
     * Tab 3 header (third_tab); visible only when AppConfig.profileMode is 0.
     */
    private View fixedPanel;

    /**
     * -1 makes the next setMainTab call run in full, because that method returns early when the
     * index has not changed.
     */
    private int mainTab = -1;//当前主页面的索引
    private int subMode = 0;//0 未选，1 第一模式，2 第二模式
    /**
     * onBack turns bit 1 into ATTNEATIVE and bit 2 into ATTEXCLUSIVE; 3 means both.
     */
    private int subSelection = 0;//按位组合：1、2
    /**
     * When true on tab 3, onBack adds ATTNEATIVE to P.
     */
    private boolean toggled = false;
    /**
     * Used for getString when hint lines are appended.
     */
    private Context context;
    private View rootView;

    /**
     * Page given to loadKey, written back to keyboardBtn.pageIndex after onBack calls clear().
     */
    private int pageIndex;
    /**
     * Holds 0, 1, 2 or 4; 0 means no level, and entering tab 3 turns 0 into 1.
     */
    private int modeLevel = 0;//等级设置
    /**
     * Mapping being edited: set by loadKey and changed in place by onBack.
     */
    private KeyboardBtn keyboardBtn;

    /**
     * Delegates to the two-argument constructor with no attributes, for creation from code.
     */
    public DefineFragment(Context context) {
        this(context, null);
    }

    //副页 （第一模式、第二模式）切换
    private void setSubMode(int idx, boolean split) {
        // Switches the tab 2 sub mode. Choosing the mode that is already current keeps its bits
        // and seekbar value. split is true for clicks and starts the seekbar at 10. false is used
        // while loading and takes keyboardBtn.R instead. With no button loaded, the value is 10
        // either way.
        if (subMode == idx)
            return;
        // Resets the mode being left, so only one mode ever holds check bits and an enabled
        // seekbar.
        switch (subMode) {
            case 1:
                // The bits belong to the old mode, so they are dropped before the new mode starts.
                subSelection = 0;
                modeAIconA.setImageResource(R.mipmap.icon_shure);
                modeAIconB.setImageResource(R.mipmap.icon_shure);
                subSeekA.setProgress(0);
                subIconA.setImageResource(R.mipmap.icon_select);
                subSeekA.setEnable(false);
                break;
            case 2:
                subSelection = 0;
                modeBIconA.setImageResource(R.mipmap.icon_shure);
                modeBIconB.setImageResource(R.mipmap.icon_shure);
                subSeekB.setProgress(0);
                subIconB.setImageResource(R.mipmap.icon_select);
                subSeekB.setEnable(false);
                break;
        }
        switch (idx) {
            case 1:
                if (keyboardBtn != null) {
                    if (split) {
                        subSeekA.setProgress(10);
                    } else {
                        subSeekA.setProgress(keyboardBtn.R);
                    }
                } else {
                    subSeekA.setProgress(10);
                }
                hintText.setText(R.string.hint_block_u_one);
                subIconA.setImageResource(R.mipmap.icon_selectd);
                subSeekA.setEnable(true);
                break;
            case 2:
                if (keyboardBtn != null) {
                    if (split) {
                        subSeekB.setProgress(10);
                    } else {
                        subSeekB.setProgress(keyboardBtn.R);
                    }
                } else {
                    subSeekB.setProgress(10);
                }
                hintText.setText(R.string.hint_block_u_two);
                subIconB.setImageResource(R.mipmap.icon_selectd);
                subSeekB.setEnable(true);
                break;
        }
        // These two lines follow the mode hint, matching the text setMainTab(2) builds.
        hintText.append("\n\n" + context.getString(R.string.hint_main_key_single));
        hintText.append("\n\n" + context.getString(R.string.hint_block_u_main));
        // Recorded last so the first switch above still sees the old mode.
        subMode = idx;
    }

    /**
     * Leaves the old tab (icon reset, section hidden), enters the new one, then records it.
     * Because of the early return, a caller that must redraw the current tab first sets mainTab to
     * -1, as resetAll does.
     */
    private void setMainTab(int idx) {
        if (idx == mainTab) {
            return;
        }
        switch (mainTab) {
            case 0:
                iconMainA.setImageResource(R.mipmap.icon_select);
                break;
            case 1:
                iconMainB.setImageResource(R.mipmap.icon_select);
                sectionOne.setVisibility(View.GONE);
                break;
            case 2:
                iconMainC.setImageResource(R.mipmap.icon_select);
                sectionTwo.setVisibility(View.GONE);
                break;
            case 3:
                iconThird.setImageResource(R.mipmap.icon_select);
                sectionThird.setVisibility(View.GONE);
                break;
        }
        switch (idx) {
            case 0:
                hintText.setText(R.string.hint_block_l);
                iconMainA.setImageResource(R.mipmap.icon_selectd);
                break;
            case 1:
                // Opening the slide tab with no slot picks slot 0 as if it were clicked, so a
                // freshly reset slot shows 25 rather than 1.
                if (slotIndex == -1) {
                    selectSlot(0, true);
                }
                // Rewrites the slot hint because switching tabs may have left other text; when
                // selectSlot has just run, this sets the same string again.
                switch (slotIndex) {
                    case 0:
                        hintText.setText(R.string.hint_block_l_slot_0);
                        break;
                    case 1:
                        hintText.setText(R.string.hint_block_l_slot_1);
                        break;
                    case 2:
                        hintText.setText(R.string.hint_block_l_slot_2);
                        break;
                    case 3:
                        hintText.setText(R.string.hint_block_l_slot_3);
                        break;
                    case 4:
                        hintText.setText(R.string.hint_block_l_slot_4);
                        break;
                    case 5:
                        hintText.setText(R.string.hint_block_l_slot_5);
                        break;
                    case 6:
                        hintText.setText(R.string.hint_block_l_slot_6);
                        break;
                    case 7:
                        hintText.setText(R.string.hint_block_l_slot_7);
                        break;
                }
                iconMainB.setImageResource(R.mipmap.icon_selectd);
                sectionOne.setVisibility(View.VISIBLE);
                break;
            case 2:

                // subMode is normally 1 or 2 here, since onTabTwoClick and loading both set it
                // before switching to this tab.
                switch (subMode) {
                    case 1:
                        hintText.setText(R.string.hint_block_u_one);
                        break;
                    case 2:
                        hintText.setText(R.string.hint_block_u_two);
                        break;
                }


                hintText.append("\n\n" + context.getString(R.string.hint_main_key_single));
                hintText.append("\n\n" + context.getString(R.string.hint_block_u_main));
                iconMainC.setImageResource(R.mipmap.icon_selectd);
                sectionTwo.setVisibility(View.VISIBLE);
                break;
            case 3:
                iconThird.setImageResource(R.mipmap.icon_selectd);
                sectionThird.setVisibility(View.VISIBLE);
                // Ensures a level is lit on tab 3: 0 becomes 1, which onBack saves without any
                // level flag.
                if (modeLevel == 0) {
                    setLevel(1);
                }
                break;
        }
        mainTab = idx;
    }

    /**
     * Keeps the toggle icon and the toggled flag in step; onToggleClick flips it.
     */
    private void setToggled(boolean y) {
        if (y)
            toggleIcon.setImageResource(R.mipmap.icon_shured);
        else
            toggleIcon.setImageResource(R.mipmap.icon_shure);
        toggled = y;
    }

    /**
     * Flips bits of subSelection for the active sub mode and redraws that mode's checks; with
     * subMode 0 it does nothing. Every bit in selection is first drawn checked. If all of them
     * were already set, bit 1 or 2 is unchecked and removed; otherwise selection is added.
     * Example: subSelection 1 with selection 2 gives 1 & 2 = 0, so it becomes 3 with both checked;
     * pressing 2 again returns it to 1.
     */
    private void toggleSubBit(int selection) {
        if (subMode == 1) {
            switch (selection) {
                case 1:
                    modeAIconA.setImageResource(R.mipmap.icon_shured);
                    break;
                case 2:
                    modeAIconB.setImageResource(R.mipmap.icon_shured);
                    break;
                case 3:
                    modeAIconA.setImageResource(R.mipmap.icon_shured);
                    modeAIconB.setImageResource(R.mipmap.icon_shured);
                    break;
            }
            // Already set: the checked icon drawn above is replaced by the unchecked one and the
            // bit is subtracted.
            if ((subSelection & selection) == selection) {
                switch (subSelection & selection) {
                    case 1:
                        modeAIconA.setImageResource(R.mipmap.icon_shure);
                        subSelection -= selection;
                        break;
                    case 2:
                        modeAIconB.setImageResource(R.mipmap.icon_shure);
                        subSelection -= selection;
                        break;
                }
            } else {
                subSelection += selection;
            }
        } else if (subMode == 2) {
            // Same logic as mode 1, applied to the mode 2 icons.
            switch (selection) {
                case 1:
                    modeBIconA.setImageResource(R.mipmap.icon_shured);
                    break;
                case 2:
                    modeBIconB.setImageResource(R.mipmap.icon_shured);
                    break;
                case 3:
                    modeBIconA.setImageResource(R.mipmap.icon_shured);
                    modeBIconB.setImageResource(R.mipmap.icon_shured);
                    break;
            }
            if ((subSelection & selection) == selection) {
                switch (subSelection & selection) {
                    case 1:
                        modeBIconA.setImageResource(R.mipmap.icon_shure);
                        subSelection -= selection;
                        break;
                    case 2:
                        modeBIconB.setImageResource(R.mipmap.icon_shure);
                        subSelection -= selection;
                        break;
                }
            } else {
                subSelection += selection;
            }
        }
    }

    //滑动槽位切换
    private void selectSlot(int selection, boolean split) {
        // Moves the active slot; choosing the current slot leaves its seekbar untouched. clearSlot
        // resets the old slot while slotIndex still names it, then the new slot's hint, icon and
        // seekbar are set. With split true (clicks), a seekbar still at its minimum of 1 jumps to
        // 25. With false (loading), the decoded value is kept.
        if (selection == slotIndex)
            return;
        clearSlot();
        switch (selection) {
            case 0:
                hintText.setText(R.string.hint_block_l_slot_0);
                slotIcon0.setImageResource(R.mipmap.icon_selectd);
                slotSeek0.setEnable(true);
                // Example: after a reset slotSeek0 holds 1, so the first click shows 25; a slot
                // left at 40 stays at 40.
                if (slotSeek0.getProgress() == 1 && split) {
                    slotSeek0.setProgress(25);
                }
                break;
            case 1:
                hintText.setText(R.string.hint_block_l_slot_1);
                slotIcon1.setImageResource(R.mipmap.icon_selectd);
                slotSeek1.setEnable(true);
                if (slotSeek1.getProgress() == 1 && split) {
                    slotSeek1.setProgress(25);
                }
                break;
            case 2:
                hintText.setText(R.string.hint_block_l_slot_2);
                slotSeek2.setEnable(true);
                slotIcon2.setImageResource(R.mipmap.icon_selectd);
                if (slotSeek2.getProgress() == 1 && split) {
                    slotSeek2.setProgress(25);
                }
                break;
            case 3:
                hintText.setText(R.string.hint_block_l_slot_3);
                slotSeek3.setEnable(true);
                slotIcon3.setImageResource(R.mipmap.icon_selectd);
                if (slotSeek3.getProgress() == 1 && split) {
                    slotSeek3.setProgress(25);
                }
                break;
            case 4:
                hintText.setText(R.string.hint_block_l_slot_4);
                slotIcon4.setImageResource(R.mipmap.icon_selectd);
                slotSeek4.setEnable(true);
                if (slotSeek4.getProgress() == 1 && split) {
                    slotSeek4.setProgress(25);
                }
                break;
            case 5:
                hintText.setText(R.string.hint_block_l_slot_5);
                slotIcon5.setImageResource(R.mipmap.icon_selectd);
                slotSeek5.setEnable(true);
                if (slotSeek5.getProgress() == 1 && split) {
                    slotSeek5.setProgress(25);
                }
                break;
            case 6:
                hintText.setText(R.string.hint_block_l_slot_6);
                slotSeek6.setEnable(true);
                slotIcon6.setImageResource(R.mipmap.icon_selectd);
                if (slotSeek6.getProgress() == 1 && split) {
                    slotSeek6.setProgress(25);
                }
                break;
            case 7:
                hintText.setText(R.string.hint_block_l_slot_7);
                slotSeek7.setEnable(true);
                slotIcon7.setImageResource(R.mipmap.icon_selectd);
                if (slotSeek7.getProgress() == 1 && split) {
                    slotSeek7.setProgress(25);
                }
                break;
        }
        slotIndex = selection;
    }

    /**
     * Deselects and disables the slot at slotIndex but leaves slotIndex itself alone; callers
     * overwrite it. At -1 nothing matches.
     */
    private void clearSlot() {
        switch (slotIndex) {
            case 0:
                slotIcon0.setImageResource(R.mipmap.icon_select);
                slotSeek0.setEnable(false);
                break;
            case 1:
                slotIcon1.setImageResource(R.mipmap.icon_select);
                slotSeek1.setEnable(false);
                break;
            case 2:
                slotSeek2.setEnable(false);
                slotIcon2.setImageResource(R.mipmap.icon_select);
                break;
            case 3:
                slotSeek3.setEnable(false);
                slotIcon3.setImageResource(R.mipmap.icon_select);
                break;
            case 4:
                slotIcon4.setImageResource(R.mipmap.icon_select);
                slotSeek4.setEnable(false);
                break;
            case 5:
                slotIcon5.setImageResource(R.mipmap.icon_select);
                slotSeek5.setEnable(false);
                break;
            case 6:
                slotSeek6.setEnable(false);
                slotIcon6.setImageResource(R.mipmap.icon_select);
                break;
            case 7:
                slotSeek7.setEnable(false);
                slotIcon7.setImageResource(R.mipmap.icon_select);
                break;
        }
    }

    /**
     * Returns every widget and choice to defaults and applies AppConfig.profileMode to which tabs
     * and rows are visible.
     */
    private void resetAll() {
        clearViews();
        // Without this, setMainTab(0) below would return early when tab 0 was already current,
        // leaving the hint and icon that clearViews just blanked.
        mainTab = -1;
        byte profileMode = AppConfig.profileMode;
        // profileMode 0 and 3 hide tab 2; 1 shows it without the mode 2 row; any other value shows
        // both rows.
        if (profileMode == 0 || profileMode == 3) {
            rootView.findViewById(R.id.second_tab).setVisibility(GONE);
        } else {
            rootView.findViewById(R.id.second_tab).setVisibility(VISIBLE);
            View remainingOption = sectionTwo.findViewById(R.id.layout_mode_b);
            remainingOption.setVisibility(VISIBLE);
            if (AppConfig.profileMode == 1) {
                remainingOption.setVisibility(GONE);
            }
        }
        // Tab 3 is offered only in profileMode 0.
        if (AppConfig.profileMode == 0) {
            fixedPanel.setVisibility(VISIBLE);
        } else {
            fixedPanel.setVisibility(GONE);
        }
        // Zeroed before the setters below, so the next setSubMode and setLevel treat nothing as
        // selected.
        subSelection = 0;
        subMode = 0;
        modeLevel = 0;
        setMainTab(0);
        // Delay and duration use 0..200, which fits the one byte each gets in D.
        delaySeekbar.setRange(0, 200);
        delaySeekbar.setUnit(0.03D);
        delaySeekbar.setUnitName("s");
        delaySeekbar.setProgress(0);
        durationSeekbar.setRange(0, 200);
        durationSeekbar.setUnit(0.03D);
        durationSeekbar.setUnitName("s");
        durationSeekbar.setProgress(0);
        // Slot seekbars start at 1, the value selectSlot treats as untouched and raises to 25 on a
        // click.
        slotSeek0.setRange(1, 127);
        slotSeek0.setProgress(1);
        slotSeek1.setRange(1, 127);
        slotSeek1.setProgress(1);
        slotSeek2.setRange(1, 127);
        slotSeek2.setProgress(1);
        slotSeek3.setRange(1, 127);
        slotSeek3.setProgress(1);
        slotSeek4.setRange(1, 127);
        slotSeek4.setProgress(1);
        slotSeek6.setRange(1, 127);
        slotSeek6.setProgress(1);
        slotSeek5.setRange(1, 127);
        slotSeek5.setProgress(1);
        slotSeek7.setRange(1, 127);
        slotSeek7.setProgress(1);
        // Tab 3 values use 0..127 and fill the low and high bytes of R.
        seekbarMain.setRange(0, 127);
        seekbarMain.setProgress(0);
        seekbarSub.setRange(0, 127);
        seekbarSub.setProgress(0);
        setLevel(0);
        setToggled(false);
        seekbarMain.setEnable(true);
        seekbarSub.setEnable(true);
    }

    /**
     * Routes each clickable view to a handler that maps it to a tab, slot, sub mode, bit or level
     * index; runs once from the constructor, after resetAll.
     */
    private void bindClickListeners() {
        rootView.findViewById(R.id.main_tab).setOnClickListener(view -> onDefaultTabClick(view));
        rootView.findViewById(R.id.joystick_tab).setOnClickListener(view -> onSecondTabClick(view));
        rootView.findViewById(R.id.second_tab).setOnClickListener(view -> onTabTwoClick(view));
        fixedPanel.setOnClickListener(view -> onThirdTabClick(view));
        rootView.findViewById(R.id.slot_0).setOnClickListener(view -> onSlot0Click(view));
        rootView.findViewById(R.id.slot_1).setOnClickListener(view -> onSlot1Click(view));
        rootView.findViewById(R.id.slot_2).setOnClickListener(view -> onSlot2Click(view));
        rootView.findViewById(R.id.slot_3).setOnClickListener(view -> onSlot3Click(view));
        rootView.findViewById(R.id.slot_4).setOnClickListener(view -> onSlot4Click(view));
        rootView.findViewById(R.id.slot_5).setOnClickListener(view -> onSlot5Click(view));
        rootView.findViewById(R.id.slot_6).setOnClickListener(view -> onSlot6Click(view));
        rootView.findViewById(R.id.slot_7).setOnClickListener(view -> onSlot7Click(view));
        rootView.findViewById(R.id.option_one).setOnClickListener(view -> onSubModeOneClick(view));
        rootView.findViewById(R.id.option_two).setOnClickListener(view -> onSubModeTwoClick(view));
        rootView.findViewById(R.id.mode_a_one).setOnClickListener(view -> onSubAOneClick(view));
        rootView.findViewById(R.id.mode_a_two).setOnClickListener(view -> onSubATwoClick(view));
        rootView.findViewById(R.id.mode_b_one).setOnClickListener(view -> onSubBOneClick(view));
        rootView.findViewById(R.id.mode_b_two).setOnClickListener(view -> onSubBTwoClick(view));
        rootView.findViewById(R.id.level_one).setOnClickListener(view -> onLevelOneClick(view));
        rootView.findViewById(R.id.lever_two).setOnClickListener(view -> onLevelTwoClick(view));
        rootView.findViewById(R.id.lever_four).setOnClickListener(view -> onLevelFourClick(view));
        rootView.findViewById(R.id.toggle).setOnClickListener(view -> onToggleClick(view));
    }

    /**
     * Resets icons, sections, the hint, both sub mode rows, slotIndex and subSelection. It does
     * not touch mainTab, subMode, modeLevel, the toggle or the slot and tab 3 seekbar values.
     */
    private void clearViews() {
        hintText.setText("");
        sectionOne.setVisibility(GONE);
        sectionTwo.setVisibility(GONE);
        iconMainA.setImageResource(R.mipmap.icon_select);
        iconMainB.setImageResource(R.mipmap.icon_select);
        iconMainC.setImageResource(R.mipmap.icon_select);
        // Set without calling clearSlot, so a caller that needs the old slot's icon reset must
        // call clearSlot first, as onClose does.
        slotIndex = -1;
        subSelection = 0;
        modeAIconA.setImageResource(R.mipmap.icon_shure);
        modeAIconB.setImageResource(R.mipmap.icon_shure);
        subSeekA.setProgress(0);
        subIconA.setImageResource(R.mipmap.icon_select);
        subSeekA.setEnable(false);
        modeBIconA.setImageResource(R.mipmap.icon_shure);
        modeBIconB.setImageResource(R.mipmap.icon_shure);
        subSeekB.setProgress(0);
        subIconB.setImageResource(R.mipmap.icon_select);
        subSeekB.setEnable(false);
        iconThird.setImageResource(R.mipmap.icon_select);
        levelIcon1.setImageResource(R.mipmap.icon_shure);
        levelIcon2.setImageResource(R.mipmap.icon_shure);
        levelIcon4.setImageResource(R.mipmap.icon_shure);
        sectionThird.setVisibility(GONE);
    }

    /**
     * Tab header clicks map straight to setMainTab indices; the tab 1 header is joystick_tab.
     */
    private void onDefaultTabClick(View v) {
        setMainTab(0);
    }

    private void onSecondTabClick(View v) {
        setMainTab(1);
    }

    private void onSlot6Click(View v) {
        selectSlot(6, true);
    }

    private void onSlot7Click(View v) {
        selectSlot(7, true);
    }

    /**
     * Mode row clicks pass split true, so a newly chosen mode's seekbar starts at 10.
     */
    private void onSubModeOneClick(View v) {
        setSubMode(1, true);
    }

    private void onSubModeTwoClick(View v) {
        setSubMode(2, true);
    }

    /**
     * Bit clicks count only on the active mode's row; taps on the other mode's checks are ignored.
     */
    private void onSubAOneClick(View v) {
        if (subMode != 1) {
            return;
        }
        toggleSubBit(1);
    }

    private void onSubATwoClick(View v) {
        if (subMode != 1) {
            return;
        }
        toggleSubBit(2);
    }

    private void onSubBOneClick(View v) {
        if (subMode != 2) {
            return;
        }
        toggleSubBit(1);
    }

    private void onSubBTwoClick(View v) {
        if (subMode != 2) {
            return;
        }
        toggleSubBit(2);
    }

    private void onLevelOneClick(View v) {
        setLevel(1);
    }

    private void onLevelTwoClick(View v) {
        setLevel(2);
    }

    /**
     * Entering tab 2 with no mode chosen selects mode 1 first, so the tab opens with a mode that
     * onBack can save as M.
     */
    private void onTabTwoClick(View v) {
        if (subMode == 0)
            setSubMode(1, true);
        setMainTab(2);
    }

    private void onLevelFourClick(View v) {
        setLevel(4);
    }

    private void onToggleClick(View v) {
        setToggled(!toggled);
    }

    /**
     * Tab 3's header is fixedPanel, bound directly instead of looked up by id.
     */
    private void onThirdTabClick(View v) {
        setMainTab(3);

    }

    private void onSlot0Click(View v) {
        selectSlot(0, true);
    }

    private void onSlot1Click(View v) {
        selectSlot(1, true);
    }

    private void onSlot2Click(View v) {
        selectSlot(2, true);
    }

    private void onSlot3Click(View v) {
        selectSlot(3, true);
    }

    private void onSlot4Click(View v) {
        selectSlot(4, true);
    }

    private void onSlot5Click(View v) {
        selectSlot(5, true);
    }

    /**
     * Decodes keyboardBtn into the widgets and chooses the tab from M. Any M other than slide, the
     * two sub modes or mouse pointing opens tab 0. Each branch fills its widgets before calling
     * setMainTab, so the tab opens on loaded values rather than defaults. Example: D = 788 gives
     * delay 788 >> 8 = 3 and duration 788 & 0XFF = 20.
     */
    private void loadFromKeyMapping() {
        int selection = 0;
        delaySeekbar.setProgress(keyboardBtn.D >> 8);
        durationSeekbar.setProgress(keyboardBtn.D & 0XFF);

        if (keyboardBtn.M == ConfigJNIParser.MSLIDE()) {
            //value 的高 8 位与低 8 位按有符号字节分别解析
            byte subX = (byte) (keyboardBtn.R >> 8),
                    subY = (byte) keyboardBtn.R;
            // Signs choose the slot: X 0 with Y >= 0 is slot 0, X 0 with Y < 0 is slot 1, X < 0
            // with Y 0 is slot 2, X > 0 with Y 0 is slot 3, X < 0 with Y > 0 is slot 4, X > 0 with
            // Y > 0 is slot 5, X < 0 with Y < 0 is slot 6, and X > 0 with Y < 0 is slot 7. The
            // seekbar gets the magnitude, taken from X whenever X is nonzero. Example: R = 0xE719
            // gives X = -25 and Y = 25, so slot 4 with 25.
            if (subX == 0) {
                if (subY >= 0) {
                    selection = 0;
                    slotSeek0.setProgress(subY);
                } else {
                    selection = 1;
                    slotSeek1.setProgress(-subY);
                }
            } else if (subX < 0) {
                if (subY == 0) {
                    selection = 2;
                    slotSeek2.setProgress(-subX);
                } else if (subY < 0) {
                    selection = 6;
                    slotSeek6.setProgress(-subX);
                } else {
                    selection = 4;
                    slotSeek4.setProgress(-subX);
                }
            } else {
                if (subY == 0) {
                    selection = 3;
                    slotSeek3.setProgress(subX);
                } else if (subY < 0) {
                    selection = 7;
                    slotSeek7.setProgress(subX);
                } else {
                    selection = 5;
                    slotSeek5.setProgress(subX);
                }
            }
            // Selecting before setMainTab(1) keeps that call from defaulting to slot 0; false
            // keeps the decoded value instead of raising 1 to 25.
            selectSlot(selection, false);
            setMainTab(1);
        } else if (keyboardBtn.M == ConfigJNIParser.MLKL()
                || keyboardBtn.M == ConfigJNIParser.MLKR()) {
            // MLKL opens mode 1 and MLKR mode 2; false makes the mode seekbar take keyboardBtn.R.
            setSubMode(keyboardBtn.M == ConfigJNIParser.MLKL() ? 1 : 2, false);
            // Subtracts the ATTDEFINE base that onBack ORs in. ATTNEATIVE maps to bit 1,
            // ATTEXCLUSIVE to bit 2, and both together to 3; any other value reaches toggleSubBit
            // unchanged.
            selection = keyboardBtn.P - ConfigJNIParser.ATTDEFINE();
            if (selection == ConfigJNIParser.ATTNEATIVE()) {
                selection = 1;
            } else if (selection == ConfigJNIParser.ATTEXCLUSIVE()) {
                selection = 2;
            } else if (selection == (ConfigJNIParser.ATTNEATIVE() | ConfigJNIParser.ATTEXCLUSIVE())) {
                selection = 3;
            }
            toggleSubBit(selection);
            setMainTab(2);
        } else if (keyboardBtn.M == ConfigJNIParser.MASSOCIATEMOUSEPOINTING()) {
            // ATTNEATIVE alone or no bits means level 1; otherwise the ATTIntelligentcastingskills
            // bit means level 2, then bit 4 means level 4. If none match, modeLevel is unchanged
            // and setMainTab(3) turns 0 into 1.
            selection = keyboardBtn.P - ConfigJNIParser.ATTDEFINE();
            if (selection == ConfigJNIParser.ATTNEATIVE() || selection == 0) {
                setLevel(1);
            } else if ((selection & ConfigJNIParser.ATTIntelligentcastingskills()) == ConfigJNIParser.ATTIntelligentcastingskills()) {
                setLevel(2);
            } else if ((selection & 4) == 4) {
                setLevel(4);
            }
            // Checked separately so the toggle comes back together with any level; this path only
            // turns it on.
            if ((selection & ConfigJNIParser.ATTNEATIVE()) == ConfigJNIParser.ATTNEATIVE()) {
                setToggled(true);
            }
            // Low byte of R to the main seekbar and high byte to the sub seekbar, matching onBack.
            seekbarMain.setProgress(keyboardBtn.R & 0XFF);
            seekbarSub.setProgress(keyboardBtn.R >> 8);
            setMainTab(3);
        } else {
            // Other mapping types open the plain key tab.
            setMainTab(0);
        }
    }

    /**
     * Unhighlights the icon of the old modeLevel, highlights the new one, then stores it; 0
     * unhighlights all three.
     */
    private void setLevel(int selection) {
        switch (modeLevel) {
            case 1:
                levelIcon1.setImageResource(R.mipmap.icon_select);
                break;
            case 2:
                levelIcon2.setImageResource(R.mipmap.icon_select);
                break;
            case 4:
                levelIcon4.setImageResource(R.mipmap.icon_select);
                break;
        }
        switch (selection) {
            case 0:
                levelIcon1.setImageResource(R.mipmap.icon_select);
                levelIcon2.setImageResource(R.mipmap.icon_select);
                levelIcon4.setImageResource(R.mipmap.icon_select);
                break;
            case 1:
                levelIcon1.setImageResource(R.mipmap.icon_selectd);
                break;
            case 2:
                levelIcon2.setImageResource(R.mipmap.icon_selectd);
                break;
            case 4:
                levelIcon4.setImageResource(R.mipmap.icon_selectd);
                break;
        }
        modeLevel = selection;
    }

    /**
     * Entry point for editing: keeps btn and page for onBack, then decodes btn into the widgets.
     * Decoding writes only the widgets of the matching tab, so other tabs keep their earlier state
     * unless init or onClose has run.
     */
    @Override
    public void loadKey(KeyboardBtn btn, int page) {
        this.pageIndex = page;
        this.keyboardBtn = btn;
        loadFromKeyMapping();
    }

    /**
     * Writes the panel back into the loaded button. It calls clear() first, then sets the page, D,
     * and a P that starts at ATTDEFINE and gains flags; M and R depend on mainTab. Tab 0 sets only
     * M, so R keeps whatever clear() left.
     */
    @Override
    public void onBack() {
        keyboardBtn.clear();
        keyboardBtn.pageIndex = pageIndex;
        // << binds tighter than |. Example: delay 3 and duration 20 give 3 << 8 | 20 = 788.
        keyboardBtn.D = delaySeekbar.getProgress() << 8 | durationSeekbar.getProgress();
        keyboardBtn.P = ConfigJNIParser.ATTDEFINE();
        switch (mainTab) {
            case 0:
                keyboardBtn.M = ConfigJNIParser.MKEYNORMAL();
                break;
            case 1:
                keyboardBtn.M = ConfigJNIParser.MSLIDE();
                // Stores a signed byte pair: X in bits 8 to 15 and Y in bits 0 to 7. & 0XFF and &
                // 0XFF00 keep a negated value inside its own byte, and loadFromKeyMapping reverses
                // the packing.
                switch (slotIndex) {
                    case 0:
                        keyboardBtn.R = slotSeek0.getProgress();
                        break;
                    case 1:
                        // Example: progress 10 gives -10 & 0XFF = 0xF6, which reads back as Y =
                        // -10 with X = 0, slot 1.
                        keyboardBtn.R = -slotSeek1.getProgress() & 0XFF;
                        break;
                    case 2:
                        keyboardBtn.R = (-slotSeek2.getProgress() << 8) & 0XFF00;
                        break;
                    case 3:
                        keyboardBtn.R = (slotSeek3.getProgress() << 8) & 0XFF00;
                        break;
                    case 4:
                        keyboardBtn.R = slotSeek4.getProgress();
                        // Example: progress 25 gives a low byte of 25 and (-25 << 8) & 0XFF00 =
                        // 0xE700, so R = 0xE719, which reads back as slot 4.
                        keyboardBtn.R |= (-slotSeek4.getProgress() << 8) & 0XFF00;
                        break;
                    case 5:
                        keyboardBtn.R = slotSeek5.getProgress();
                        keyboardBtn.R |= (slotSeek5.getProgress() << 8) & 0XFF00;
                        break;
                    case 6:
                        keyboardBtn.R = -slotSeek6.getProgress() & 0XFF;
                        keyboardBtn.R |= (-slotSeek6.getProgress() << 8) & 0XFF00;
                        break;
                    case 7:
                        keyboardBtn.R = -slotSeek7.getProgress() & 0XFF;
                        keyboardBtn.R |= (slotSeek7.getProgress() << 8) & 0XFF00;
                        break;
                }
                break;
            case 2:
                // With subMode 0 no M is written; onTabTwoClick keeps this tab from being reached
                // that way by click.
                switch (subMode) {
                    case 1:
                        keyboardBtn.M = ConfigJNIParser.MLKL();
                        keyboardBtn.R = subSeekA.getProgress();
                        break;
                    case 2:
                        keyboardBtn.M = ConfigJNIParser.MLKR();
                        keyboardBtn.R = subSeekB.getProgress();
                        break;
                }
                // Bit 1 becomes ATTNEATIVE and bit 2 becomes ATTEXCLUSIVE, the inverse of
                // loadFromKeyMapping.
                switch (subSelection) {
                    case 1:
                        keyboardBtn.P |= ConfigJNIParser.ATTNEATIVE();
                        break;
                    case 2:
                        keyboardBtn.P |= ConfigJNIParser.ATTEXCLUSIVE();
                        break;
                    case 3:
                        keyboardBtn.P |= ConfigJNIParser.ATTNEATIVE();
                        keyboardBtn.P |= ConfigJNIParser.ATTEXCLUSIVE();
                        break;
                }
                break;
            case 3:
                keyboardBtn.M = ConfigJNIParser.MASSOCIATEMOUSEPOINTING();
                // Main value in the low byte and sub value in the high byte; both stay within
                // 0..127.
                keyboardBtn.R = seekbarMain.getProgress();
                keyboardBtn.R |= seekbarSub.getProgress() << 8;
                // Level 1 adds no flag and reads back as level 1 through the "ATTNEATIVE or 0"
                // case.
                if (modeLevel == 2) {
                    keyboardBtn.P |= ConfigJNIParser.ATTIntelligentcastingskills();
                } else if (modeLevel == 4) {
                    keyboardBtn.P |= 4;
                }
                // ATTNEATIVE also marks the toggle here; loading reads it back together with the
                // level.
                if (toggled) {
                    keyboardBtn.P |= ConfigJNIParser.ATTNEATIVE();
                }
                break;
        }
    }

    /**
     * Calls clearSlot before clearViews, because clearViews sets slotIndex to -1 and clearSlot
     * would then do nothing. Slot seekbars return to 1 so the next click raises them to 25 again.
     */
    @Override
    public void onClose() {
        clearSlot();
        clearViews();
        slotSeek0.setProgress(1);
        slotSeek1.setProgress(1);
        slotSeek2.setProgress(1);

        slotSeek3.setProgress(1);
        slotSeek4.setProgress(1);
        slotSeek5.setProgress(1);
        slotSeek6.setProgress(1);
        slotSeek7.setProgress(1);
    }

    /**
     * Full reset, which also rereads AppConfig.profileMode to decide which tabs are shown.
     */
    @Override
    public void init() {
        resetAll();
    }

    /**
     * Inflates fragment_define2, adds it, and looks up every widget; resetAll must follow the
     * lookups since it touches nearly every field, and binding clicks comes last.
     */
    public DefineFragment(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Inflated with no parent, so the MATCH_PARENT params set next are the ones used when it
        // is added.
        rootView = View.inflate(context, R.layout.fragment_define2, null);
        rootView.setLayoutParams(layoutParams);
        addView(rootView);
        fixedPanel = rootView.findViewById(R.id.third_tab);

        iconThird = (ImageView) rootView.findViewById(R.id.icon_third);

        sectionThird = rootView.findViewById(R.id.block_third);

        seekbarMain = (MySeekbar) rootView.findViewById(R.id.seekbar_block_third_master);
        seekbarSub = (MySeekbar) rootView.findViewById(R.id.seekbar_block_third_slave);

        hintText = (TextView) rootView.findViewById(R.id.hint);
        delaySeekbar = (MySeekbar) rootView.findViewById(R.id.seekbar_delay);
        durationSeekbar = (MySeekbar) rootView.findViewById(R.id.seekbar_pressing);
        iconMainA = (ImageView) rootView.findViewById(R.id.main_tab_icon);
        iconMainB = (ImageView) rootView.findViewById(R.id.icon_tab_joystick);
        iconMainC = (ImageView) rootView.findViewById(R.id.icon_second);
        sectionOne = rootView.findViewById(R.id.section_one);
        sectionTwo = rootView.findViewById(R.id.section_two);
        slotIcon0 = (ImageView) rootView.findViewById(R.id.slot_icon_0);
        slotIcon1 = (ImageView) rootView.findViewById(R.id.slot_icon_1);
        slotIcon2 = (ImageView) rootView.findViewById(R.id.slot_icon_2);
        slotIcon3 = (ImageView) rootView.findViewById(R.id.slot_icon_3);
        slotIcon4 = (ImageView) rootView.findViewById(R.id.slot_icon_4);
        slotIcon6 = (ImageView) rootView.findViewById(R.id.slot_icon_6);
        slotIcon5 = (ImageView) rootView.findViewById(R.id.slot_icon_5);
        slotIcon7 = (ImageView) rootView.findViewById(R.id.slot_icon_7);
        slotSeek0 = (MySeekbar) rootView.findViewById(R.id.seekbar_slot_0);
        slotSeek1 = (MySeekbar) rootView.findViewById(R.id.seekbar_slot_1);
        slotSeek2 = (MySeekbar) rootView.findViewById(R.id.seekbar_slot_2);
        slotSeek3 = (MySeekbar) rootView.findViewById(R.id.seekbar_slot_3);
        slotSeek4 = (MySeekbar) rootView.findViewById(R.id.seekbar_slot_4);
        slotSeek6 = (MySeekbar) rootView.findViewById(R.id.seekbar_slot_6);
        slotSeek5 = (MySeekbar) rootView.findViewById(R.id.seekbar_slot_5);
        slotSeek7 = (MySeekbar) rootView.findViewById(R.id.seekbar_slot_7);
        subIconA = (ImageView) rootView.findViewById(R.id.mode_a_icon);
        subSeekA = (MySeekbar) rootView.findViewById(R.id.seekbar_mode_a);
        subIconB = (ImageView) rootView.findViewById(R.id.mode_b_icon);
        subSeekB = (MySeekbar) rootView.findViewById(R.id.seekbar_mode_b);
        modeAIconA = (ImageView) rootView.findViewById(R.id.mode_a_option_one);
        modeAIconB = (ImageView) rootView.findViewById(R.id.mode_a_option_two);
        modeBIconA = (ImageView) rootView.findViewById(R.id.mode_b_option_one);
        modeBIconB = (ImageView) rootView.findViewById(R.id.mode_b_option_two);
        levelIcon1 = (ImageView) rootView.findViewById(R.id.lever_1);
        levelIcon2 = (ImageView) rootView.findViewById(R.id.lever_2);
        levelIcon4 = (ImageView) rootView.findViewById(R.id.lever_4);
        toggleIcon = (ImageView) rootView.findViewById(R.id.toggle_icon);

        resetAll();
        bindClickListeners();
    }
}
