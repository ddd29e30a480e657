package app.util;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelriren.geekgamer.R;

public class TitleBarUtil {

    /**
     * 初始化标题栏
     *
     * @param activity     Activity 页面
     * @param title        标题
     * @param hasBackImage 是否显示返回按钮
     */
    public static void setupTitleBar(Activity activity, String title, boolean hasBackImage) {
        TextView titleView = activity.findViewById(R.id.titleBarTitle);
        titleView.setText(title);
        ImageView backView = activity.findViewById(R.id.titleBarBack);
        if (!hasBackImage) {  // 无按钮
            backView.setVisibility(View.GONE);
        } else {
            backView.setOnClickListener(v -> onBackClick(activity, v));
        }
    }

    /**
     * 返回点击事件
     *
     * @param activity Activity 页面
     * @param view     必传参数
     */
    private static void onBackClick(Activity activity, View view) {
        activity.finish();
    }
}
