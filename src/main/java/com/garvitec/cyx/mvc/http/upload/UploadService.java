/*
 * Retrofit interface for one multipart POST to the upload path, returning the raw response body as
 * an Observable.
 */
package com.garvitec.cyx.mvc.http.upload;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;

/**
 * 文件上传接口
 */
public interface UploadService {

    /**
     * Description entries become query parameters; file entries become multipart parts keyed by
     * their map keys.
     */
    @Multipart
    @POST("upload")
    Observable<ResponseBody> uploadFileInfo(@QueryMap Map<String, String> description,
                                            @PartMap Map<String, RequestBody> file);
}
