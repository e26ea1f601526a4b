/*
 * Makes Retrofit calls whose path is chosen at run time. Most methods take the path as an argument
 * inserted without percent-encoding, so one interface can reach any endpoint under the base URL.
 * The two generic methods return the raw body as a String, so the converter must produce strings
 * and the caller does its own parsing.
 */
package com.minelio.szy.mvp.service;

import com.minelio.szy.bean.CollegeItemResult;
import com.minelio.szy.bean.CommentCreateResult;
import com.minelio.szy.bean.SearchInfoResult;
import com.minelio.szy.bean.base.BaseResult;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface OtherService {
    /**
     * With encoded=true, slashes in path stay separators, so it may span several segments.
     */
    @GET("logstat/{path}")
    Observable<BaseResult> log(@Path(value = "path",encoded = true) String path);


    @FormUrlEncoded
    @POST("{path}")
    Observable<CommentCreateResult> commentFromH5(@Path(value = "path",encoded = true) String path, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("{path}")
    Observable<CollegeItemResult> getFeature(@Path(value = "path",encoded = true) String path, @FieldMap Map<String, String> params);

    /**
     * 搜索
     */
    @FormUrlEncoded
    @POST("v1/searchinfo")
    Observable<SearchInfoResult> search(@FieldMap Map<String, String> params);

    @GET("{path}")
    Observable<String> aosRequestGet(@Path(value = "path",encoded = true) String path, @QueryMap Map<String, Object> qmParams);

    /**
     * The Object values in the map are converted to strings by Retrofit before they are sent.
     */
    @FormUrlEncoded
    @POST("{path}")
    Observable<String> aosRequestPost( @Path(value = "path",encoded = true) String path,@FieldMap Map<String, Object> qmParams);

}
