package com.pelriren.geekgamer.Interface;

import com.weltalia.library_base.api.aliyun.OTAListBean;

/**
 * The result of downloading a firmware list: the list, or the failure.
 */
public interface IOtaListStatus {
    void downloadSuccess(OTAListBean otaListBean);

    void downloadFailed(Throwable throwable);
}
