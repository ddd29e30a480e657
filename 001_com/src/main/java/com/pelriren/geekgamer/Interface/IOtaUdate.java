package com.pelriren.geekgamer.Interface;

import com.weltalia.library_base.api.aliyun.OTABean;

/**
 * The firmware version the user chose to install.
 */
public interface IOtaUdate {
    void update(OTABean otaBean);
}
