package com.pelriren.geekgamer.Interface;

import com.weltalia.library_base.api.aliyun.OTAListBean;

/**
 * The answer to a firmware list download: the list, or what went wrong.
 */
public interface IOtaListStatus {
    void downloadSuccess(OTAListBean otaListBean);

    void downloadFailed(Throwable throwable);
}
