/*
 * Shows a full-screen overlay window for editing the properties of one on-screen key (a
 * KeyboradButton), with a list of property pages on the left and the selected page's panel in
 * rl_properties. The constructor inflates the window, builds every page view once and wires the
 * listeners. Each show method then refills itemName for the kind of button, updates the adapter
 * and adds the window. A worker thread waits until the ListView has as many rows as itemName, then
 * posts a message to the main-thread handler, which simulates a tap on the row for the button's
 * pageindex. That tap swaps in the matching panel and hands it the button; saving or going back
 * removes the window again.
 */
package com.pelriren.geekgamer.FloatView;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.view.View;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cutils.utils.CUtils;
import com.pelriren.geekgamer.R;
import com.pelriren.geekgamer.adapter.PropertiesMenuAdapter;
import com.pelriren.geekgamer.application.GeekGamer;
import com.pelriren.geekgamer.fragment.DefineFragment;
import com.pelriren.geekgamer.fragment.FPSFragment;
import com.pelriren.geekgamer.fragment.HongdingyiFragment;
import com.pelriren.geekgamer.fragment.ImportMarcoFragment;
import com.pelriren.geekgamer.fragment.KBtnPropertiesInterface;
import com.pelriren.geekgamer.fragment.KeyboardMOBAFragment;
import com.pelriren.geekgamer.fragment.LeftRockerFragment;
import com.pelriren.geekgamer.fragment.MOBAFragment;
import com.pelriren.geekgamer.fragment.MouseWeightFragment;
import com.pelriren.geekgamer.fragment.NormalKeyFragment;
import com.pelriren.geekgamer.fragment.PerspectiveFragment;
import com.pelriren.geekgamer.fragment.PositionofcharactersFragment;
import com.pelriren.geekgamer.fragment.RightRockerFragment;
import com.pelriren.geekgamer.fragment.RollerFragment;
import com.pelriren.geekgamer.fragment.SlidingScreenFragment;
import com.pelriren.geekgamer.fragment.WASDFragment;
import com.pelriren.geekgamer.fragment.YaqiangFragment;
import com.pelriren.geekgamerbluetoothnative.utils.ConfigJNIParser;
import com.prirario.utils.KeyboradButton;
import com.prirario.utils.VariableData;

import java.util.HashMap;
import java.util.Vector;

/**
 * One instance owns one inflated root view and one set of page views, and reuses them on every
 * showing, so panels keep their objects between showings.
 */
public class FloatViewKeyPropertiesManager
{
    private final Context mContext;
    private WindowManager mWm;
    private View root;
    private View back;
    private TextView tv_floatbar;
    private View tv_save;
    private PropertiesMenuAdapter propertiesMenuAdapter;
    private ListView mLv;
    private RelativeLayout rl_properties;
    /**
     * Each map is keyed by the localized display string of a list row, so the text in itemName is
     * what finds the panel view when a row is tapped.
     */
    private HashMap<String, View>normalkeypropertiesmapview=new HashMap<>();
    private HashMap<String, View>leftrockerpropertiesmapview=new HashMap<>();
    private HashMap<String, View>rightrockerpropertiesmapview=new HashMap<>();
    private HashMap<String, View>wasdpropertiesmapview=new HashMap<>();
    private HashMap<String, View>mouseweightpropertiesmapview=new HashMap<>();
    private HashMap<String, View>rollerpropertiesmapview=new HashMap<>();
    private HashMap<String, View>definemapview=new HashMap<>();
    private HashMap<String, View>import_marco=new HashMap<>();
    /**
     * Backing list of the shared PropertiesMenuAdapter; each show method clears and refills it,
     * then calls notifyDataSetChanged.
     */
    private Vector<String>itemName=new Vector<>();
    /**
     * Order matters: indices 0 to 5 are used in initData to key the panels and in showproperties
     * to drop rows by device type.
     */
    private Vector<String>normalkeyname=new Vector<>();
    private Vector<String>leftrockername=new Vector<>();
    private Vector<String>rightrockername=new Vector<>();
    private Vector<String>rollername=new Vector<>();
    private Vector<String>wasdname=new Vector<>();
    private Vector<String>mouseweightname=new Vector<>();
    private Vector<String>definename=new Vector<>();
    private Vector<String>impro_marco_name=new Vector<>();
    private KeyboradButton mKbtn;
    private LayoutParams rootlp;
    /**
     * The panel shown at the moment; it is replaced on every row tap and receives save() and
     * onBack() from the save and back buttons.
     */
    private KBtnPropertiesInterface kBtnPropertiesInterface;
    private final int Click_LV_ITEM=0;
    /**
     * pagerIndex maps a page index (as in KeyboradButton.pageindex) to a row position in the list;
     * Indexpager is its reverse, from row position back to page index.
     */
    private HashMap<String,String> pagerIndex=new HashMap<>();
    private HashMap<String,String> Indexpager=new HashMap<>();
    /**
     * Bound to the main looper, so the row click it performs and the delayed toast removal run on
     * the UI thread even when the message comes from a worker thread.
     */
    private Handler mHandler=new Handler(Looper.getMainLooper())
    {
        @Override
        public void handleMessage(Message msg)
        {
            // Both maps are rebuilt on every message because DEVICE_TYPE and the current button
            // can change between showings.
            pagerIndex.clear();
            Indexpager.clear();
            if(VariableData.DEVICE_TYPE==0)
            {
                pagerIndex.put("0","0");
                pagerIndex.put("1","1");
                pagerIndex.put("2","2");
                pagerIndex.put("3","3");
                pagerIndex.put("4","4");
                pagerIndex.put("5","5");
            }
            else
            {
                // Compares the current button's M against two values from ConfigJNIParser; on a
                // match only pages 0 and 1 exist, matching the two rows of a rocker list.
                if(mKbtn.M==ConfigJNIParser.MROCKER()||mKbtn.M==ConfigJNIParser.MROCKERVISUAL())
                {
                    pagerIndex.put("0","0");
                    pagerIndex.put("1","1");
                }
                else
                {
                    // These tables follow the rows left after showproperties drops items: for
                    // DEVICE_TYPE 3 rows 1 and 2 are removed, so pages 0,3,4,5 sit at rows 0..3;
                    // for other nonzero types only row 1 is removed, so pages 0,2,3,4,5 sit at
                    // rows 0..4.
                    if(VariableData.DEVICE_TYPE==3)
                    {
                        pagerIndex.put("0","0");
                        pagerIndex.put("3","1");
                        pagerIndex.put("4","2");
                        pagerIndex.put("5","3");
                    }
                    else
                    {
                        pagerIndex.put("0","0");
                        pagerIndex.put("2","1");
                        pagerIndex.put("3","2");
                        pagerIndex.put("4","3");
                        pagerIndex.put("5","4");
                    }
                }
            }
            // Building the reverse from the forward table keeps both maps consistent; the values
            // in each table are distinct, so no entry overwrites another.
            for (String index:pagerIndex.keySet())
            {
                Indexpager.put(pagerIndex.get(index),index);
            }
            switch (msg.what)
            {
                case Click_LV_ITEM:
                    // Example: DEVICE_TYPE 3 and pageindex 4 give arg1 4, pagerIndex "4" gives
                    // "2", so the third visible row is clicked.
                    int vindex=Integer.parseInt(pagerIndex.get(msg.arg1+""));
                    View itemview=mLv.getChildAt(vindex);
                    // performItemClick invokes the OnItemClickListener set in initEvent, so the
                    // programmatic selection takes the same path as a user tap.
                    mLv.performItemClick(itemview,vindex,itemview.getId());
                    break;
                default:
                    break;
            }
        }
    };
    public FloatViewKeyPropertiesManager(Context context)
    {
        mContext=context;
        mWm= (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        initLayout(mContext);
        initData(mContext);
        initEvent();
    }

    /**
     * Row position of the highlighted item, or -1 when nothing is selected; each show method
     * resets it so the first automatic click is not ignored.
     */
    private int lastposition=-1;
    private void initEvent()
    {
        // Back removes the window first and then tells the current panel, so the panel's onBack
        // runs after the overlay is gone.
        back.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dismisspropertiesView();
                kBtnPropertiesInterface.onBack();
            }
        });
        mLv.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                // Tapping the row that is already selected does nothing, so the panel is not
                // rebuilt and its edits are kept.
                if(lastposition==position)
                {
                    return;
                }
                // The previous row is reset to no background and grey text; the bounds check skips
                // this after the list has shrunk.
                if(lastposition>=0 && lastposition<mLv.getCount())
                {
                    TextView tv= (TextView) mLv.getChildAt(lastposition);
                    tv.setBackgroundColor(0);
                    tv.setTextColor(Color.parseColor("#999999"));
                }
                lastposition=position;

                // The save button stays hidden until a panel has been chosen, since save() goes to
                // the current panel.
                tv_save.setVisibility(View.VISIBLE);

                Context mContext = view.getContext();
                String string = itemName.get(position);
                rl_properties.removeAllViews();
                // All panel maps are merged so any row text can be looked up in one place; the
                // perspective text is a key in both rocker maps, and because the right rocker map
                // is merged later, that row resolves to the right rocker map's
                // PerspectiveFragment.
                HashMap<String,View>tmpmapview=new HashMap<>();
                tmpmapview.putAll(normalkeypropertiesmapview);
                tmpmapview.putAll(leftrockerpropertiesmapview);
                tmpmapview.putAll(rightrockerpropertiesmapview);
                tmpmapview.putAll(mouseweightpropertiesmapview);
                tmpmapview.putAll(wasdpropertiesmapview);
                tmpmapview.putAll(rollerpropertiesmapview);
                tmpmapview.putAll(definemapview);
                tmpmapview.putAll(import_marco);
                View rl = tmpmapview.get(string);

                // Every panel view is cast to KBtnPropertiesInterface; init() runs before
                // setKeyboradButton, and the view is attached only after both.
                kBtnPropertiesInterface= (KBtnPropertiesInterface) rl;
                kBtnPropertiesInterface.init();
                // The row position is turned back into a page index, e.g. under DEVICE_TYPE 3 row
                // 2 gives page 4, so the panel receives the same page numbering as pageindex.
                kBtnPropertiesInterface.setKeyboradButton(mKbtn,Integer.parseInt(Indexpager.get(position+"")));
                tmpmapview.clear();
                rl_properties.addView(rl);

                // Rows are TextViews; the selected one gets white text on the lightblack color.
                TextView tv= (TextView) view;
                tv.setTextColor(Color.parseColor("#ffffff"));
                tv.setBackgroundColor(mContext.getResources().getColor(R.color.lightblack));
            }
        });
        // Save asks the current panel to persist, then reuses the back button's handler to close
        // the window and call onBack.
        tv_save.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                kBtnPropertiesInterface.save();
                back.performClick();
            }
        });
    }

    /**
     * Shows a text message over the panel area, centered horizontally and lifted margin pixels
     * from the bottom, and removes it after durationms; textsize goes through setTextSize, so it
     * is in scaled pixels.
     */
    private void showToast(String text,int durationms,int textcolor,int textsize,int margin)
    {
        TextView tvtoast=new TextView(root.getContext());
        tvtoast.setText(text);
        tvtoast.setTextSize(textsize);
        tvtoast.setTextColor(textcolor);
        RelativeLayout.LayoutParams lp=new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
        lp.bottomMargin=margin;
        lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        tvtoast.setLayoutParams(lp);
        rl_properties.addView(tvtoast);
        // Removal goes through the main-thread handler, so it runs on the UI thread.
        mHandler.postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                rl_properties.removeView(tvtoast);
            }
        },durationms);
    }
    /**
     * Fills the fixed name lists from string resources and creates the panel view for each name.
     */
    private void initData(Context mContext)
    {
        // A second call returns at once, so names are not added twice and panels are not rebuilt.
        if(normalkeyname.size()>0)
        {
            return;
        }
        String normalkey = mContext.getString(R.string.normalkey);
        normalkeyname.add(normalkey);
        {
            String FPS = mContext.getString(R.string.FPS);
            normalkeyname.add(FPS);
        }
        {
            String moba = mContext.getString(R.string.moba);
            normalkeyname.add(moba);
        }
        {
            String slidingscreen = mContext.getString(R.string.slidingscreen);
            normalkeyname.add(slidingscreen);
        }
        {
            String string = mContext.getString(R.string.yaqiangmodel);
            normalkeyname.add(string);
        }
        {
            String hongdingyi = mContext.getString(R.string.hongdingyi);
            normalkeyname.add(hongdingyi);
        }
        {
            wasdname.add("WASD");
        }
        {
            String shubiaoshijiao = mContext.getString(R.string.shubiaoshijiao);
            String position_of_characters = mContext.getString(R.string.position_of_characters);
            mouseweightname.add(shubiaoshijiao);
            mouseweightname.add(position_of_characters);
        }
        String localleft_rocker = mContext.getString(R.string.left_rocker);
        String localPerspective_mode = mContext.getString(R.string.Perspective_mode);
        leftrockername.add(localleft_rocker);
        leftrockername.add(localPerspective_mode);
        {
            String localright_rocker = mContext.getString(R.string.right_rocker);
            rightrockername.add(localright_rocker);
            // The right rocker list reuses the perspective text of the left rocker list, so both
            // lists show the same row text.
            rightrockername.add(localPerspective_mode);
        }
        {
            String localrollerkey = mContext.getString(R.string.rollerkey);
            rollername.add(localrollerkey);
        }

        String properties = mContext.getString(R.string.properties);
        definename.add(properties);

        String importMacro = mContext.getString(R.string.import_macro);
        impro_marco_name.add(importMacro);

        // Index 2 (moba) is not filled here; showproperties puts a new keyboard or controller MOBA
        // panel under it on each normal-key showing, depending on DEVICE_TYPE.
        normalkeypropertiesmapview.put(normalkeyname.get(0),new NormalKeyFragment(mContext));
        normalkeypropertiesmapview.put(normalkeyname.get(1),new FPSFragment(mContext));
        normalkeypropertiesmapview.put(normalkeyname.get(3),new SlidingScreenFragment(mContext));
        normalkeypropertiesmapview.put(normalkeyname.get(4),new YaqiangFragment(mContext));
        normalkeypropertiesmapview.put(normalkeyname.get(5),new HongdingyiFragment(mContext));
        wasdpropertiesmapview.put("WASD",new WASDFragment(mContext));
        mouseweightpropertiesmapview.put(mouseweightname.get(0),new MouseWeightFragment(mContext));
        mouseweightpropertiesmapview.put(mouseweightname.get(1),new PositionofcharactersFragment(mContext));
        leftrockerpropertiesmapview.put(leftrockername.get(0),new LeftRockerFragment(mContext));
        leftrockerpropertiesmapview.put(leftrockername.get(1),new PerspectiveFragment(mContext));
        rightrockerpropertiesmapview.put(rightrockername.get(0),new RightRockerFragment(mContext));
        // Each rocker map gets its own PerspectiveFragment instance.
        rightrockerpropertiesmapview.put(rightrockername.get(1),new PerspectiveFragment(mContext));

        rollerpropertiesmapview.put(rollername.get(0),new RollerFragment(mContext));
        definemapview.put(definename.get(0),new DefineFragment(mContext));
        import_marco.put(importMacro,new ImportMarcoFragment(mContext));
        // The adapter gets the itemName vector itself, so the show methods change the rows by
        // mutating that vector and calling notifyDataSetChanged.
        propertiesMenuAdapter = new PropertiesMenuAdapter(itemName,mContext);
        mLv.setAdapter(propertiesMenuAdapter);
    }

    private void initLayout(Context mContext)
    {
        // The root is inflated without a parent because it is attached directly to the
        // WindowManager in the show methods.
        root = View.inflate(mContext, R.layout.floatview_properties, null);
        back=root.findViewById(R.id.tv_back);
        tv_floatbar= (TextView) root.findViewById(R.id.tv_floatbar);
        tv_save= root.findViewById(R.id.tv_save);
        mLv= (ListView) root.findViewById(R.id.lv);
        rl_properties= (RelativeLayout) root.findViewById(R.id.rl_properties);
        rootlp = new LayoutParams();
        if(Build.VERSION.SDK_INT>=19)
        {
            // From API 19 the layout params go to a GeekGamer helper before the cutout and type
            // settings below.
            GeekGamer.setHUAWEIFullScreenWindowLayoutInDisplayCutout(rootlp);
        }
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.P)
        {
            // From Android P the window may extend into the cutout on the short edges.
            rootlp.layoutInDisplayCutoutMode= WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        // TYPE_APPLICATION_OVERLAY is the overlay type required from Android O; older versions use
        // TYPE_SYSTEM_ERROR.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O)
        {
            rootlp.type = LayoutParams.TYPE_APPLICATION_OVERLAY;
        }
        else
        {
            rootlp.type = LayoutParams.TYPE_SYSTEM_ERROR;
        }
        rootlp.format = PixelFormat.RGBA_8888;
        // The window never takes key focus and lets touches outside it pass to the windows below,
        // while still covering the whole screen.
        rootlp.flags = LayoutParams.FLAG_NOT_FOCUSABLE | LayoutParams.FLAG_NOT_TOUCH_MODAL | LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH | LayoutParams.FLAG_LAYOUT_IN_SCREEN | LayoutParams.FLAG_LAYOUT_INSET_DECOR;
        rootlp.width= LayoutParams.MATCH_PARENT;
        rootlp.height= LayoutParams.MATCH_PARENT;
    }

    /**
     * Opens the editor for a button, choosing the list rows by its keyname_icon: rollers, WASD,
     * the real mouse, and the left and right rockers get their own lists; any other icon is
     * treated as a normal key.
     */
    public void showproperties(KeyboradButton mKbtn)
    {
        // Cleared before the list changes so the automatic click after showing is not taken for
        // the row that was already selected.
        lastposition=-1;
        this.mKbtn=mKbtn;
        rl_properties.removeAllViews();
        itemName.clear();
        
        // Each flag is set from CUtils.strcmp of the icon name against one fixed name; at most one
        // can match, since the five names differ.
        boolean isroller = CUtils.strcmp(mKbtn.keyname_icon, "ic_roller");
        boolean isWASD = CUtils.strcmp(mKbtn.keyname_icon, "ic_fangxiangjian");
        boolean isrealmouse= CUtils.strcmp(mKbtn.keyname_icon, "ic_mouse");
        boolean isLeftRocker= CUtils.strcmp(mKbtn.keyname_icon, "ic_rocker_l");
        boolean isRightRocker= CUtils.strcmp(mKbtn.keyname_icon, "ic_rocker_r");
        if(!isroller&&!isLeftRocker&&!isRightRocker&&!isWASD&&!isrealmouse)
        {
            // DEVICE_TYPE 0 gets the keyboard MOBA panel, any other type the plain one; a new
            // object replaces the old one each time.
            if(VariableData.DEVICE_TYPE==0)
            {
                normalkeypropertiesmapview.put(normalkeyname.get(2),new KeyboardMOBAFragment(mContext));
            }
            else
            {
                normalkeypropertiesmapview.put(normalkeyname.get(2),new MOBAFragment(mContext));
            }
            // Removes every "ic_" and "handle_" from the icon name, e.g. "ic_f_one" becomes
            // "f_one".
            String substring = mKbtn.keyname_icon.replace("ic_","").replace("handle_","");
            int keycode=-1;
            String keyname="";
            // First maps the stripped icon name to a number; names not listed leave keycode at -1.
            switch (substring)
            {
                case "kongge":
                    keycode=1;
                    break;
                case "win_menu":
                    keycode=2;
                    break;
                case "down":
                    keycode=3;
                    break;
                case "up":
                    keycode=4;
                    break;
                case "right":
                    keycode=5;
                    break;
                case "left":
                    keycode=6;
                    break;
                case "mouse_left":
                    keycode=7;
                    break;
                case "mouse_right":
                    keycode=8;
                    break;
                case "mouse_zhong":
                    keycode=9;
                    break;
                case "mouse_zhongshang":
                    keycode=10;
                    break;
                case "mouse_zhongxia":
                    keycode=11;
                    break;
                case "youhuaxian":
                    keycode=12;
                    break;
                case "zuohuaxian":
                    keycode=13;
                    break;
                case "clear_back":
                    keycode=14;
                    break;
                case "zhongkuohao_r":
                    keycode=15;
                    break;
                case "zhongkuohao_l":
                    keycode=16;
                    break;
                case "juhao":
                    keycode=17;
                    break;
                case "fenhao":
                    keycode=18;
                    break;
                case "jianhao":
                    keycode=19;
                    break;
                case "denghao":
                    keycode=20;
                    break;
                case "f_one":
                    keycode=21;
                    break;
                case "f_two":
                    keycode=22;
                    break;
                case "f_three":
                    keycode=23;
                    break;
                case "f_four":
                    keycode=24;
                    break;
                case "f_five":
                    keycode=25;
                    break;
                case "f_six":
                    keycode=26;
                    break;
                case "f_seven":
                    keycode=27;
                    break;
                case "f_eight":
                    keycode=28;
                    break;
                case "f_nine":
                    keycode=29;
                    break;
                case "f_ten":
                    keycode=30;
                    break;
                case "f_eleven":
                    keycode=31;
                    break;
                case "f_twelve":
                    keycode=32;
                    break;
                case "one":
                    keycode=33;
                    break;
                case "two":
                    keycode=34;
                    break;
                case "three":
                    keycode=35;
                    break;
                case "four":
                    keycode=36;
                    break;
                case "five":
                    keycode=37;
                    break;
                case "six":
                    keycode=38;
                    break;
                case "seven":
                    keycode=39;
                    break;
                case "eight":
                    keycode=40;
                    break;
                case "nine":
                    keycode=41;
                    break;
                case "lsthift":
                    keycode=42;
                    break;
                case "bolang":
                    keycode=0;
                    break;
                default:
                    break;
            }
            // Then maps that number to the text shown in the title, e.g. "f_one" gives 21 and then
            // "F1"; with -1 the stripped name is used as is, so "ic_q" shows as "Q".
            switch (keycode)
            {
                case 0:
                    keyname="~";
                    break;
                case 1:
                    keyname=mContext.getString(R.string.space);
                    break;
                case 2:
                    keyname="Window";
                    break;
                case 3:
                    keyname="↓";
                    break;
                case 4:
                    keyname="↑";
                    break;
                case 5:
                    keyname="→";
                    break;
                case 6:
                    keyname="←";
                    break;
                case 7:
                    keyname=mContext.getString(R.string.mouse_left);
                    break;
                case 8:
                    keyname=mContext.getString(R.string.mouse_right);
                    break;
                case 9:
                    keyname=mContext.getString(R.string.mouse_middle);
                    break;
                case 10:
                    keyname=mContext.getString(R.string.mouse_side_up);
                    break;
                case 11:
                    keyname=mContext.getString(R.string.mouse_side_down);
                    break;
                case 12:
                    keyname="\\";
                    break;
                case 13:
                    keyname="/";
                    break;
                case 14:
                    keyname=mContext.getString(R.string.delete);
                    break;
                case 15:
                    keyname="]";
                    break;
                case 16:
                    keyname="[";
                    break;
                case 17:
                    keyname=".";
                    break;
                case 18:
                    keyname=";";
                    break;
                case 19:
                    keyname="-";
                    break;
                case 20:
                    keyname="=";
                    break;
                case 21:
                    keyname="F1";
                    break;
                case 22:
                    keyname="F2";
                    break;
                case 23:
                    keyname="F3";
                    break;
                case 24:
                    keyname="F4";
                    break;
                case 25:
                    keyname="F5";
                    break;
                case 26:
                    keyname="F6";
                    break;
                case 27:
                    keyname="F7";
                    break;
                case 28:
                    keyname="F8";
                    break;
                case 29:
                    keyname="F9";
                    break;
                case 30:
                    keyname="F10";
                    break;
                case 31:
                    keyname="F11";
                    break;
                case 32:
                    keyname="F12";
                    break;
                case 33:
                    keyname="1";
                    break;
                case 34:
                    keyname="2";
                    break;
                case 35:
                    keyname="3";
                    break;
                case 36:
                    keyname="4";
                    break;
                case 37:
                    keyname="5";
                    break;
                case 38:
                    keyname="6";
                    break;
                case 39:
                    keyname="7";
                    break;
                case 40:
                    keyname="8";
                    break;
                case 41:
                    keyname="9";
                    break;
                case 42:
                    keyname="lshift";
                    break;
                default:
                    keyname=substring;
                    break;
            }
            // The title is the key text in upper case followed by the properties caption, e.g. "F1
            // " plus the string keypropertiessetting.
            tv_floatbar.setText(keyname.toUpperCase()+" "+tv_floatbar.getResources().getString(R.string.keypropertiessetting));
            // The normal-key panel is shown at first; the automatic row click then replaces it
            // with the panel for pageindex.
            View rl = normalkeypropertiesmapview.get(normalkeyname.get(0));
            rl_properties.addView(rl);
            itemName.addAll(normalkeyname);


            // Row 2 is removed before row 1 so that removing row 1 does not shift the index of the
            // second removal; DEVICE_TYPE 0 keeps all six rows.
            if(VariableData.DEVICE_TYPE==3)
            {
                itemName.remove(2);
                itemName.remove(1);
            }
            else if(VariableData.DEVICE_TYPE!=0)
            {
                itemName.remove(1);
            }
        }
        if(isroller)
        {
            tv_floatbar.setText(R.string.rollerpropertiessetting);
            View rl = rollerpropertiesmapview.get(rollername.get(0));
            rl_properties.addView(rl);
            itemName.addAll(rollername);
        }
        if(isWASD)
        {
            tv_floatbar.setText(tv_floatbar.getResources().getString(R.string.wasd)+" "+tv_floatbar.getResources().getString(R.string.keypropertiessetting));
            View rl = wasdpropertiesmapview.get(wasdname.get(0));
            rl_properties.addView(rl);
            itemName.addAll(wasdname);
        }
        // No panel is added here; rl_properties stays empty until the automatic click puts in the
        // page for pageindex.
        if(isrealmouse)
        {
            tv_floatbar.setText(tv_floatbar.getResources().getString(R.string.shubiaoshijiao)+" "+tv_floatbar.getResources().getString(R.string.keypropertiessetting));
            itemName.addAll(mouseweightname);
        }
        if(isLeftRocker)
        {
            tv_floatbar.setText(R.string.rockerpropertiessetting);
            View rl = leftrockerpropertiesmapview.get(leftrockername.get(0));
            rl_properties.addView(rl);
            itemName.addAll(leftrockername);
        }
        // The rocker branches both set rockerpropertiessetting as the title and differ only in
        // which map and name list they use.
        if(isRightRocker)
        {
            tv_floatbar.setText(R.string.rockerpropertiessetting);
            View rl = rightrockerpropertiesmapview.get(rightrockername.get(0));
            rl_properties.addView(rl);
            itemName.addAll(rightrockername);
        }
        // Must run before the wait thread starts, since that thread polls the ListView count
        // against itemName.size().
        propertiesMenuAdapter.notifyDataSetChanged();
        try
        {
            // Exceptions are printed and ignored, for example the one WindowManager throws when
            // root is already attached.
            mWm.addView(root,rootlp);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        // Polls every millisecond until the ListView reports all rows, waits 2 ms more, then posts
        // Click_LV_ITEM with pageindex in arg1 so the handler selects that page on the main
        // thread.
        new Thread()
        {
            @Override
            public void run()
            {
                while (mLv.getCount()<itemName.size())
                {
                    SystemClock.sleep(1);
                }
                SystemClock.sleep(2);
                mHandler.obtainMessage(Click_LV_ITEM,FloatViewKeyPropertiesManager.this.mKbtn.pageindex,0).sendToTarget();
            }
        }.start();
    }
    /**
     * Removes the window; the IllegalArgumentException WindowManager throws when root is not
     * attached is printed and ignored, so calling this twice is harmless.
     */
    public void dismisspropertiesView()
    {
        try
        {
            mWm.removeView(root);
        }
        catch (IllegalArgumentException e)
        {
            e.printStackTrace();
        }
    }
    /**
     * Opens the editor with the single define row and its panel, then selects a row the same way
     * as showproperties, without the title change or the extra 2 ms wait.
     */
    public void showDefine(KeyboradButton mKbtn)
    {
        lastposition=-1;

        this.mKbtn=mKbtn;
        rl_properties.removeAllViews();
        View rl = definemapview.get(definename.get(0));
        rl_properties.addView(rl);
        itemName.clear();
        itemName.addAll(definename);
        propertiesMenuAdapter.notifyDataSetChanged();
        try
        {
            mWm.addView(root,rootlp);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        new Thread()
        {
            @Override
            public void run()
            {
                while (mLv.getCount()<itemName.size())
                {
                    SystemClock.sleep(1);
                }
                // pageindex still goes through the pagerIndex table in the handler, so the row
                // chosen depends on DEVICE_TYPE and the button's M as well.
                mHandler.obtainMessage(Click_LV_ITEM,FloatViewKeyPropertiesManager.this.mKbtn.pageindex,0).sendToTarget();
            }
        }.start();
    }

    /**
     * Opens the editor with the import-macro title, row and panel, reusing the shared window and
     * list.
     */
    public void showimportmacro(KeyboradButton mKbtn)
    {
        tv_floatbar.setText(R.string.import_macro);

        lastposition=-1;

        this.mKbtn=mKbtn;
        rl_properties.removeAllViews();
        View rl = import_marco.get(impro_marco_name.get(0));
        rl_properties.addView(rl);
        itemName.clear();
        itemName.addAll(impro_marco_name);
        propertiesMenuAdapter.notifyDataSetChanged();
        try
        {
            mWm.addView(root,rootlp);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        new Thread()
        {
            @Override
            public void run()
            {
                while (mLv.getCount()<itemName.size())
                {
                    SystemClock.sleep(1);
                }

                // arg1 is fixed at 0 instead of pageindex; every table in the handler maps "0" to
                // row 0, so the only row is always the one selected.
                mHandler.obtainMessage(Click_LV_ITEM,0,0).sendToTarget();
            }
        }.start();
    }
}
