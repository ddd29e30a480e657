package com.pelriren.geekgamer.activity;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.pelriren.geekgamer.R;
import com.weltalia.library_base.api.aliyun.OTAListBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

import app.keyboard.AppConfig;
import app.util.OtaListLoader;

@RunWith(RobolectricTestRunner.class)
public class OtaUpdateScreenTest {

    @Test
    public void showsNewVersionAndNoFirmwareState() {
        AppConfig.firmwareVersion = "105";
        OtaListLoader.releaseList = new OTAListBean(Collections.emptyList(), Arrays.asList(107, 106), Collections.emptyList());
        OTAUpdateActivity a = Robolectric.buildActivity(OTAUpdateActivity.class).setup().get();
        assertEquals("105", ((TextView) a.findViewById(R.id.tv_current_version)).getText().toString());
        assertEquals("107", ((TextView) a.findViewById(R.id.tv_new_version)).getText().toString());
        assertEquals(a.getString(R.string.no_firmware), ((TextView) a.findViewById(R.id.tv_update_content)).getText().toString());
    }
}
