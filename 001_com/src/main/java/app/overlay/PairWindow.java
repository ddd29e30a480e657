/*
 * Shows a draggable floating panel where the user types a wireless-debugging pairing port, a
 * pairing code and a connect port with on-screen digit keys, then pairs on a background thread.
 * Two AdbPortDiscoverer instances report ports through onPort. A pairing port fills the pair-port
 * field, and a connect port marks the session connected, stores it in AppConfig.activatePort and
 * posts message 7. Both the pairing thread and onPort send their UI work through the Handler,
 * which runs on the thread that built the window. Call show to attach the panel and start
 * discovery, and dismiss to stop discovery and detach it.
 */
package app.overlay;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.geekgamer.adb.AdbPortDiscoverer;
import com.pelriren.geekgamer.R;
import com.pelriren.geekgamer.application.GeekGamer;

import app.util.BaseTools;

import java.io.IOException;
import java.security.GeneralSecurityException;

import com.weltalia.library_base.common.LogUtil;

import app.keyboard.PrefsHelper;
import app.keyboard.AppConfig;

public class PairWindow implements AdbPortDiscoverer.PortListener {
    private final Context context;
    private final WindowManager windowManager;
    private WindowManager.LayoutParams layoutParams;

    private View rootView;
    private EditText pairPortInput;
    private EditText pairCodeInput;
    private EditText connectPortInput;
    private TextView statusText;
    private TextView actionButton;
    /**
     * Measured size of the panel, refreshed on each touch with action code 0, which moveWindow
     * uses to keep the window inside the screen.
     */
    private int viewWidth = 0;
    private int viewHeight = 0;
    /**
     * Set by onConfirmClick before the pairing thread starts, and cleared when that thread ends
     * and by messages 6 and 7. While it is true, a further confirm only shows a toast.
     */
    private boolean pairing;
    /**
     * Set when the connect service reports a positive port. The pairing thread checks it so that a
     * pairing exception arriving after a connect port was found posts no failure message.
     */
    private boolean connected;
    /**
     * Watches the pairing service type. Message 6 sets it to null, so show and dismiss check for
     * null before using it.
     */
    private AdbPortDiscoverer pairServiceFinder = null;
    private AdbPortDiscoverer connectServiceFinder;
    /**
     * Last pairing port, taken from the input field on confirm or from discovery in onPort. If the
     * field does not parse as an int, the earlier value is kept.
     */
    private int pairPort = 0;
    private String pairCode = "";

    // 6: pairing failed, 7: paired and connect port found, 8: pairing error
    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler() {
        // Message 7 stops both discoverers, hides the pairing inputs, shows the connect row filled
        // with AppConfig.activatePort and relabels the action button. Message 6 resets the status
        // and reveals the failure layout. Message 8 only shows a toast.
        @SuppressLint("SetTextI18n")
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 6) {
                PairWindow.this.pairServiceFinder = null;
                PairWindow.this.statusText.setText(Html.fromHtml(PairWindow.this.context.getString(R.string.permission_ip_port_pairing)));
                PairWindow.this.rootView.findViewById(R.id.layout_pair_failed).setVisibility(View.VISIBLE);
                FloatToast.makeTextAt(PairWindow.this.context, R.string.text_permission_please_input_the_port_number_corresponding_to_the_ip, Toast.LENGTH_SHORT, AppConfig.screenHeight / 2, -1).show();
                PairWindow.this.pairing = false;
            } else if (msg.what == 7) {
                PairWindow.this.pairing = false;
                PairWindow.this.pairServiceFinder.stop();
                PairWindow.this.connectServiceFinder.stop();
                PairWindow.this.statusText.setText(Html.fromHtml(PairWindow.this.context.getString(R.string.permission_ip_port_pairing_successful)));
                PairWindow.this.rootView.findViewById(R.id.layout_pair).setVisibility(View.GONE);
                PairWindow.this.rootView.findViewById(R.id.btn_ConOk).setVisibility(View.VISIBLE);
                // onConfirmClick compares the button text with over_ok, so changing the label
                // switches the next confirm from pairing to saving the connect port.
                PairWindow.this.actionButton.setText(R.string.over_ok);
                // onPort sets AppConfig.activatePort just before it sends message 7, so the field
                // shows the connect port that was discovered.
                PairWindow.this.connectPortInput.setText("" + AppConfig.activatePort);
                PairWindow.this.statusText.setVisibility(View.VISIBLE);
                ((ImageView) PairWindow.this.rootView.findViewById(R.id.btn_details)).setImageResource(R.drawable.deploy_close);
                FloatToast.makeTextAt(PairWindow.this.context, R.string.text_permission_adb_is_ok, Toast.LENGTH_SHORT, AppConfig.screenHeight / 2, -1).show();
            } else if (msg.what == 8) {
                FloatToast.makeTextAt(PairWindow.this.context, R.string.text_permission_adb_is_fail, Toast.LENGTH_SHORT, AppConfig.screenHeight / 2, -1).show();
            }
        }
    };
    /**
     * Appends the pressed key's label to whichever of the three inputs has focus. The press is
     * ignored when none of them is focused.
     */
    private final View.OnClickListener digitKeyListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            TextView keyView = (TextView) view;
            LogUtil.log("AdbPairManager", "Digital key clicked " + keyView.getText().toString());
            EditText targetInput = null;
            if (PairWindow.this.pairPortInput.isFocused()) {
                targetInput = PairWindow.this.pairPortInput;
            }
            if (PairWindow.this.pairCodeInput.isFocused()) {
                targetInput = PairWindow.this.pairCodeInput;
            }
            if (PairWindow.this.connectPortInput.isFocused()) {
                targetInput = PairWindow.this.connectPortInput;
            }
            if (targetInput != null) {
                // With "37" in the field and key 5 pressed, the text becomes "375" and the caret
                // moves to position 3, so the next digit is added at the end.
                String text = targetInput.getText().toString() + keyView.getText().toString();
                targetInput.setText(text);
                targetInput.setSelection(text.length());
            }
        }
    };

    /**
     * Order matters here. initViews creates the root view, inputs and action button that
     * bindListeners uses, and the discoverers must exist before show or a confirm can start them.
     */
    public PairWindow(Context context) {
        this.context = context;
        this.windowManager = (WindowManager) context.getSystemService("window");
        this.initViews(context);
        this.initServiceFinders();
        this.bindListeners();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void bindListeners() {
        this.actionButton.setOnClickListener(view -> PairWindow.this.onConfirmClick(view));
        this.rootView.findViewById(R.id.btn_details).setOnClickListener(view -> PairWindow.this.toggleDetails(view));
        this.rootView.findViewById(R.id.btn_cancel).setOnClickListener(view -> PairWindow.this.onCancelClick(view));
        // Drags the panel. On action code 0 it records the finger's offset from the window's
        // top-left corner, and later events keep that offset. For example, with the window at
        // (135, 200) and a press at raw (300, 260), the offset is (165, 60), so a raw point of
        // (320, 300) moves the window to (155, 240).
        this.rootView.setOnTouchListener(new View.OnTouchListener() {
            private float x = 0.0F;
            private float y = 0.0F;

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == 0) {
                    this.x = motionEvent.getRawX() - (float) PairWindow.this.layoutParams.x;
                    this.y = motionEvent.getRawY() - (float) PairWindow.this.layoutParams.y;
                    // The size is measured again on every press, so moveWindow's bounds follow the
                    // current content, for example after toggleDetails shows or hides the status
                    // text.
                    PairWindow.this.rootView.measure(0, 0);
                    PairWindow.this.viewWidth = PairWindow.this.rootView.getMeasuredWidth();
                    PairWindow.this.viewHeight = PairWindow.this.rootView.getMeasuredHeight();
                    return true;
                }
                return PairWindow.this.handleDragMove(this.x, this.y, motionEvent);
            }
        });
        this.rootView.findViewById(R.id.btn_delete).setOnClickListener(view -> PairWindow.this.onDeleteClick(view));
        this.rootView.findViewById(R.id.btn_key0).setOnClickListener(this.digitKeyListener);
        this.rootView.findViewById(R.id.btn_key1).setOnClickListener(this.digitKeyListener);
        this.rootView.findViewById(R.id.btn_key2).setOnClickListener(this.digitKeyListener);
        this.rootView.findViewById(R.id.btn_key3).setOnClickListener(this.digitKeyListener);
        this.rootView.findViewById(R.id.btn_key4).setOnClickListener(this.digitKeyListener);
        this.rootView.findViewById(R.id.btn_key5).setOnClickListener(this.digitKeyListener);
        this.rootView.findViewById(R.id.btn_key6).setOnClickListener(this.digitKeyListener);
        this.rootView.findViewById(R.id.btn_key7).setOnClickListener(this.digitKeyListener);
        this.rootView.findViewById(R.id.btn_key8).setOnClickListener(this.digitKeyListener);
        this.rootView.findViewById(R.id.btn_key9).setOnClickListener(this.digitKeyListener);
    }

    @SuppressLint("RtlHardcoded")
    private void initViews(Context context) {
        this.rootView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.float_pair_layout, null);
        this.pairPortInput = (EditText) this.rootView.findViewById(R.id.pair_port_number);
        this.pairCodeInput = (EditText) this.rootView.findViewById(R.id.pair_port_code);
        this.connectPortInput = (EditText) this.rootView.findViewById(R.id.conn_port_number);
        this.layoutParams = new WindowManager.LayoutParams();

        // Any value prepareLayoutParams gives to the fields assigned below is replaced by those
        // assignments.
        GeekGamer.prepareLayoutParams(layoutParams);

        if (Build.VERSION.SDK_INT >= 28) {
            DisplayCutoutHelper.setLayoutInDisplayCutoutMode(layoutParams,WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES);
        }

        this.layoutParams.type = 2038;
        this.layoutParams.format = PixelFormat.RGBA_8888;
        // A window that is not focusable gets no key input, so text reaches the fields only
        // through the panel's digit keys and its delete key.
        this.layoutParams.flags =
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                        | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                        | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
                        | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                        | WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR
                        | WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED;
        this.layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
        // A width of three quarters and an x of one eighth centre the panel horizontally. On a
        // 1080-pixel-wide screen it is 810 wide at x 135, leaving 135 on each side.
        this.layoutParams.width = AppConfig.screenWidth * 3 / 4;
        this.layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        this.layoutParams.y = 200;
        this.layoutParams.x = AppConfig.screenWidth / 8;
        this.statusText = (TextView) this.rootView.findViewById(R.id.status_text);
        this.statusText.setText(Html.fromHtml(context.getString(R.string.permission_ip_port_pairing)));
        this.actionButton = (TextView) this.rootView.findViewById(R.id.btn_ok);
    }

    /**
     * Works in one of two modes, chosen by the action button's label. With over_ok it saves the
     * connect port. Otherwise it checks the code and then the port, refuses while a pairing is
     * running, starts the connect-service discoverer and launches startPairing.
     */
    private void onConfirmClick(View view) {
        if (this.actionButton.getText().toString().equals(this.context.getString(R.string.over_ok))) {
            if (TextUtils.isEmpty(this.connectPortInput.getText().toString())) {
                FloatToast.makeTextAt(this.context, R.string.text_permission_please_input_the_port_number_corresponding_to_the_ip, Toast.LENGTH_SHORT, AppConfig.screenHeight / 2, -1).show();
                return;
            }
            try {
                // A non-numeric entry leaves AppConfig.activatePort unchanged, and that earlier
                // value is what gets saved under ActivatePort.
                AppConfig.activatePort = Integer.parseInt(this.connectPortInput.getText().toString().trim());
            } catch (NumberFormatException e) {
            }
            this.dismiss();
            PrefsHelper.getNamed("ini", GeekGamer.appContext).putInt2("ActivatePort", AppConfig.activatePort);
            return;
        }
        if (TextUtils.isEmpty(this.pairCodeInput.getText().toString())) {
            FloatToast.makeTextAt(this.context, R.string.text_permission_please_input_pairing_code, Toast.LENGTH_SHORT, AppConfig.screenHeight / 2, -1).show();
            return;
        }
        this.pairCode = this.pairCodeInput.getText().toString();
        if (TextUtils.isEmpty(this.pairPortInput.getText().toString())) {
            FloatToast.makeTextAt(this.context, R.string.text_permission_please_input_the_port_number_corresponding_to_the_ip, Toast.LENGTH_SHORT, AppConfig.screenHeight / 2, -1).show();
            return;
        }
        try {
            this.pairPort = Integer.parseInt(this.pairPortInput.getText().toString().trim());
        } catch (NumberFormatException e) {
        }
        if (this.pairing) {
            FloatToast.makeTextAt(this.context, R.string.text_permission_adb_is_active, Toast.LENGTH_SHORT, AppConfig.screenHeight / 2, -1).show();
            return;
        }
        // The connect discoverer starts before pairing, so a connect port reported through onPort
        // can finish the flow with message 7 and cancel a pending message 8.
        this.connectServiceFinder.start();
        this.pairing = true;
        this.connected = false;

        startPairing(this.pairPort, this.pairCode);
    }

    /**
     * Swaps the status text between shown and hidden and changes the arrow icon to match.
     */
    private void toggleDetails(View view) {
        if (this.statusText.isShown()) {
            this.statusText.setVisibility(View.GONE);
            ((ImageView) view).setImageResource(R.drawable.deploy_open);
        } else {
            this.statusText.setVisibility(View.VISIBLE);
            ((ImageView) view).setImageResource(R.drawable.deploy_close);
        }
    }

    private void onCancelClick(View view) {
        LogUtil.log("AdbPairManager", "To Cancel.");
        this.dismiss();
    }

    /**
     * Removes the last character of the focused input and keeps the caret at the end, so "375"
     * becomes "37". An empty field, or no focused field, is left alone.
     */
    private void onDeleteClick(View view) {
        LogUtil.log("AdbPairManager", "To delete.");
        EditText targetInput = null;
        if (this.pairPortInput.isFocused()) {
            LogUtil.log("AdbPairManager", "Pair port focused.");
            targetInput = this.pairPortInput;
        }
        if (this.pairCodeInput.isFocused()) {
            LogUtil.log("AdbPairManager", "Pair code focused.");
            targetInput = this.pairCodeInput;
        }
        if (this.connectPortInput.isFocused()) {
            LogUtil.log("AdbPairManager", "Conn port focused.");
            targetInput = this.connectPortInput;
        }
        if (targetInput != null) {
            String text = targetInput.getText().toString();
            if (text != null && text.length() > 0) {
                text = text.substring(0, text.length() - 1);
                targetInput.setText(text);
                targetInput.setSelection(text.length());
            }
        }
    }

    private void setPairPortText(int port) {
        this.pairPortInput.setText("" + port);
    }

    /**
     * Each axis moves only when the new coordinate keeps the panel inside the screen, using the
     * size measured on the last press. A coordinate out of range leaves that axis where it was
     * while the other can still move. On a 1080-wide screen with an 810-wide panel, x must lie in
     * [0, 270).
     */
    private void moveWindow(float x, float y) {
        if (x < (float) (AppConfig.screenWidth - this.viewWidth) && x >= 0.0F) {
            this.layoutParams.x = (int) x;
        }
        if (y < (float) (AppConfig.screenHeight - this.viewHeight) && y >= 0.0F) {
            this.layoutParams.y = (int) y;
        }
        this.windowManager.updateViewLayout(this.rootView, this.layoutParams);
    }

    /**
     * Runs AdbPairClient.pair on a new thread because the call can block and throws IOException.
     * Pairing is tried only above SDK 29. On success, message 7 is posted after 400 ms. On
     * failure, message 8 is posted after 2000 ms unless a connect port has already arrived, and
     * onPort removes a pending 8 that is still waiting. The pairing flag is cleared after either
     * branch.
     */
    private void startPairing(final int port, final String password) {
        LogUtil.log("AdbPairManager", "startActive: SDK_INT-> " + Build.VERSION.SDK_INT);
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (Build.VERSION.SDK_INT > 29) {
                    LogUtil.log("AdbPairManager", "startActive: port-> " + port);
                    try {
                        LogUtil.log("AdbPairManager", "Pair OK. result-> " + com.geekgamer.adb.AdbPairClient.pair(PairWindow.this.context, port, password
                                ,"ADB_PUBLIC_KEY_PLACEHOLDER"
                                ,"ADB_PRIVATE_KEY_PLACEHOLDER"));
                        PairWindow.this.handler.sendEmptyMessageDelayed(7, 400);
                    } catch (GeneralSecurityException | IOException e) {
                        LogUtil.log("AdbPairManager", "Pair Exception, msg-> " + e.getMessage());
                        if(!PairWindow.this.connected) {
                            PairWindow.this.handler.sendEmptyMessageDelayed(8, 2000);
                        }
                    }
                }else
                   LogUtil.log("AdbPairManager", "startActive: Not support ADB pair.");
                PairWindow.this.pairing = false;
            }
        }).start();
    }

    /**
     * dx and dy are the offsets recorded on the press. Only action code 2 moves the window, and
     * every event is reported as consumed.
     */
    private boolean handleDragMove(float dx, float dy, MotionEvent motionEvent) {
        if (motionEvent.getAction() == 2) {
            this.moveWindow(motionEvent.getRawX() - dx, motionEvent.getRawY() - dy);
        }
        return true;
    }

    /**
     * Both discoverers share this object as their listener, and onPort tells them apart by the
     * service type string.
     */
    private void initServiceFinders() {
        this.connectServiceFinder = new AdbPortDiscoverer(context, "_adb-tls-connect._tcp", this);
        this.pairServiceFinder = new AdbPortDiscoverer(context, "_adb-tls-pairing._tcp", this);
        pairing = false;
        connected = false;
    }

    /**
     * Attaches the panel, clears the pairing inputs and starts the pairing discoverer if it still
     * exists. It then restores the status text, the pairing row, the hidden connect row and the
     * pair label that message 7 changed. If addView throws, for example because the panel is
     * already attached, the remaining resets are skipped.
     */
    public void show() {
        LogUtil.log("AdbPairManager", "show: Enter.");
        try {
            this.windowManager.addView(this.rootView, this.layoutParams);
            this.pairCodeInput.setText("");
            this.pairPortInput.setText("");
            if (this.pairServiceFinder != null) {
                this.pairServiceFinder.start();
            }
            this.statusText.setText(Html.fromHtml(this.context.getString(R.string.permission_ip_port_pairing)));
            this.rootView.findViewById(R.id.layout_pair).setVisibility(View.VISIBLE);
            this.rootView.findViewById(R.id.btn_ConOk).setVisibility(View.GONE);
            this.actionButton.setText(R.string.btn_pair);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.log("AdbPairManager", "show: Exception, msg-> " + e.getMessage());
        }
        LogUtil.log("AdbPairManager", "show: Exit.");
    }

    /**
     * A pairing report with a positive port cancels a pending message 6, and the port is stored
     * and shown in the field whatever its sign. A connect report with a positive port marks the
     * session connected, cancels a pending failure message 8, sends message 7 at once and
     * vibrates. A connect report with a port of zero or less is ignored.
     */
    @Override
    @SuppressLint("SetTextI18n")
    public void onPort(String serviceType, int port) {
        LogUtil.log("AdbPairManager", "onPort: type-> " + serviceType + ", port-> " + port);
        if ("_adb-tls-pairing._tcp".equals(serviceType)) {
            if (port > 0) {
                this.handler.removeMessages(6);
            }

            pairPort = port;
            // The field is written through the handler, so the view is only touched on the
            // Handler's thread.
            handler.post(() -> setPairPortText(port));
        }else if("_adb-tls-connect._tcp".equals(serviceType) && port>0){
            connected = true;
            AppConfig.activatePort = port;

            handler.removeMessages(8);
            handler.sendEmptyMessage(7);

            BaseTools.vibrateDevice(context);
        }
    }

    /**
     * Stops discovery and then detaches the panel. A removeView failure, such as when the panel is
     * not attached, is caught and logged.
     */
    public void dismiss() {
        LogUtil.log("AdbPairManager", "diss: Enter.");
        if (this.pairServiceFinder != null) {
            this.pairServiceFinder.stop();
        }
        this.connectServiceFinder.stop();
        try {
            this.windowManager.removeView(this.rootView);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.log("AdbPairManager", "diss: Exception, msg-> " + e.getMessage());
        }
        LogUtil.log("AdbPairManager", "diss: Exit.");
    }
}
