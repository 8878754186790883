/*
 * Single Retrofit client for plain requests. Each public method rewrites its url with resolveUrl
 * and passes it to ApiService, returning an Observable that sends nothing until subscribed. JSON
 * is parsed by Gson into Object, so results arrive as Gson's generic maps, lists, strings and
 * doubles.
 */
package com.brarefen.common.api;

import java.util.Map;

import io.reactivex.rxjava3.core.Observable;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/** Urls on SERVER_HOST go to the address in the system property content.server when it is set. */
public class ApiWrapper {
    public static final String SERVER_HOST = "https://resource.example";
    public static final String SERVER_PROPERTY = "content.server";
    private static ApiWrapper sInstance;
    private final ApiService mService;

    public ApiWrapper() {
        // Retrofit requires the base url to end in a slash. Every call here passes an absolute
        // @Url, which replaces it.
        mService = new Retrofit.Builder()
                .baseUrl(SERVER_HOST + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }

    public static synchronized ApiWrapper getInstance() {
        if (sInstance == null) {
            sInstance = new ApiWrapper();
        }
        return sInstance;
    }

    /**
     * If content.server is S and the url is SERVER_HOST followed by /feedback, the result is S
     * followed by /feedback. When the property is unset or empty, or the url does not start with
     * SERVER_HOST, the url is returned unchanged. The property is read on every call.
     */
    public static String resolveUrl(String url) {
        String server = System.getProperty(SERVER_PROPERTY);
        if (server != null && !server.isEmpty() && url.startsWith(SERVER_HOST)) {
            return server + url.substring(SERVER_HOST.length());
        }
        return url;
    }

    public Observable<Object> commonRequest_get_object(String url) {
        return mService.getObject(resolveUrl(url));
    }

    public Observable<String> commonRequest_get_text(String url) {
        // string() reads and closes the whole body, and an IOException there reaches the
        // subscriber as onError.
        return mService.getBody(resolveUrl(url)).map(ResponseBody::string);
    }

    public Observable<Object> commonRequest_post_form(String url, Map<String, String> fields) {
        return mService.postForm(resolveUrl(url), fields);
    }
}
