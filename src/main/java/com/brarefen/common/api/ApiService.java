/*
 * Retrofit endpoints that each take an absolute url through @Url and return an Observable: a
 * Gson-parsed JSON GET, a raw-body GET, and a form-encoded POST of the given fields.
 */
package com.brarefen.common.api;

import java.util.Map;

import io.reactivex.rxjava3.core.Observable;
import okhttp3.ResponseBody;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface ApiService {

    @GET
    Observable<Object> getObject(@Url String url);

    @GET
    Observable<ResponseBody> getBody(@Url String url);

    @FormUrlEncoded
    @POST
    Observable<Object> postForm(@Url String url, @FieldMap Map<String, String> fields);
}
