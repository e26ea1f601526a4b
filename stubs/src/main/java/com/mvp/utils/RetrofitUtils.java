// Stand-in for RetrofitUtils of the maker's private MVP library (com.mvp), written from the app's callers.
package com.mvp.utils;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Builds the Retrofit services. The app sets the hosts and its interceptors once at start with
 * init(); Retrofit instances are then cached per base URL. String results are read as plain text,
 * everything else as JSON; calls return RxJava 3 Observables.
 */
public final class RetrofitUtils {
    /** Download progress, reported on the main thread; done is true once the body is read to its end. */
    public interface ProgressListener {
        void onProgress(long currentBytes, long totalBytes, boolean done);
    }

    private static String sApiBaseUrl;
    private static String sH5BaseUrl;
    private static OkHttpClient sClient;
    private static final Map<String, Retrofit> sRetrofits = new ConcurrentHashMap<>();

    private RetrofitUtils() {
    }

    public static synchronized void init(String apiBaseUrl, String h5BaseUrl, Interceptor... interceptors) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        if (interceptors != null) {
            for (Interceptor interceptor : interceptors) {
                builder.addInterceptor(interceptor);
            }
        }
        sClient = builder.build();
        sApiBaseUrl = apiBaseUrl;
        sH5BaseUrl = h5BaseUrl;
        sRetrofits.clear();
    }

    /** A service on the main API host. */
    public static <T> T create(Class<T> service) {
        return createWithHost(service, sApiBaseUrl);
    }

    /** A service on the H5 host. */
    public static <T> T createH5(Class<T> service) {
        return createWithHost(service, sH5BaseUrl);
    }

    public static <T> T createWithHost(Class<T> service, String baseUrl) {
        String url = baseUrl(baseUrl);
        Retrofit retrofit = sRetrofits.get(url);
        if (retrofit == null) {
            retrofit = build(url, client());
            sRetrofits.put(url, retrofit);
        }
        return retrofit.create(service);
    }

    /** A Retrofit on the API host whose response bodies report their reading progress to listener. */
    public static Retrofit getDownloadRetrofit(ProgressListener listener) {
        OkHttpClient client = client().newBuilder().addNetworkInterceptor(chain -> {
            Response response = chain.proceed(chain.request());
            return response.newBuilder().body(new ProgressResponseBody(response.body(), listener)).build();
        }).build();
        return build(baseUrl(sApiBaseUrl), client);
    }

    private static OkHttpClient client() {
        if (sClient == null) {
            throw new IllegalStateException("RetrofitUtils.init() has not been called");
        }
        return sClient;
    }

    private static String baseUrl(String url) {
        if (url == null) {
            throw new IllegalStateException("No base URL: RetrofitUtils.init() has not been called");
        }
        return url.endsWith("/") ? url : url + "/";
    }

    private static Retrofit build(String baseUrl, OkHttpClient client) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build();
    }

    private static final class ProgressResponseBody extends ResponseBody {
        private static final Handler MAIN = new Handler(Looper.getMainLooper());
        private final ResponseBody mBody;
        private final ProgressListener mListener;
        private BufferedSource mSource;

        ProgressResponseBody(ResponseBody body, ProgressListener listener) {
            mBody = body;
            mListener = listener;
        }

        @Override
        public MediaType contentType() {
            return mBody.contentType();
        }

        @Override
        public long contentLength() {
            return mBody.contentLength();
        }

        @Override
        public BufferedSource source() {
            if (mSource == null) {
                mSource = Okio.buffer(new ForwardingSource(mBody.source()) {
                    private long mRead;

                    @Override
                    public long read(Buffer sink, long byteCount) throws IOException {
                        long n = super.read(sink, byteCount);
                        boolean done = n == -1;
                        if (!done) {
                            mRead += n;
                        }
                        long read = mRead, total = contentLength();
                        if (mListener != null) {
                            MAIN.post(() -> mListener.onProgress(read, total, done));
                        }
                        return n;
                    }
                });
            }
            return mSource;
        }
    }
}
