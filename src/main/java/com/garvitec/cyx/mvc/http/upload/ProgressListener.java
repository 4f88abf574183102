/*
 * Reports transfer progress as amount done against total, plus a finished flag.
 */
package com.garvitec.cyx.mvc.http.upload;

public interface ProgressListener {
    /**
     * 上传 下载 回调
     */
    void onProgress(long progress, long total, boolean done);
}
