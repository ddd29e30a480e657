/*
 * Shows a centred, dimmed overlay with two text fields, added directly to the WindowManager rather
 * than through an Activity. The view is inflated once in the constructor and added again on each
 * show. Each show clears both fields and binds confirm to that call's callback. Confirm removes
 * the window before passing the two texts on.
 */
package app.overlay;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import com.pelriren.geekgamer.R;
import com.pelriren.geekgamer.application.GeekGamer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Overlay that asks for a name and an introduction, e.g. for a macro being exported
 * (HongdingyiFragment). Confirm closes it and hands both texts to the callback; cancel closes it.
 */
public class ConfigNameDialog {
    private final WindowManager windowManager;
    private final View contentView;
    private final EditText nameEdit;
    private final EditText introductionEdit;

    public ConfigNameDialog(Context context) {
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_config_name, null);
        nameEdit = contentView.findViewById(R.id.config_name_edit);
        introductionEdit = contentView.findViewById(R.id.config_introduction_edit);
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
    }

    public void show(Function2<String, String, Unit> onConfirm) {
        nameEdit.setText("");
        introductionEdit.setText("");
        // The listener is rebound on every show, so confirm always calls the callback of the
        // latest show.
        contentView.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            dismiss();
            onConfirm.invoke(nameEdit.getText().toString(), introductionEdit.getText().toString());
        });
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        GeekGamer.prepareLayoutParams(params);
        // focusable, so the texts can be typed
        params.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        params.dimAmount = 0.5f;
        params.gravity = Gravity.CENTER;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        windowManager.addView(contentView, params);
    }

    private void dismiss() {
        // removeView throws IllegalArgumentException when the view is not attached, for example
        // after a second dismiss. The exception is caught and printed.
        try {
            windowManager.removeView(contentView);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }
}
