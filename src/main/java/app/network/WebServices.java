package app.network;

import android.content.Context;

import com.google.gson.Gson;

import ir.tapsell.plus.model.DefaultErrorModel;
import ir.tapsell.plus.model.WaterfallReportModel;
import ir.tapsell.plus.model.WaterfallRequestModel;
import ir.tapsell.plus.q_2;
import ir.tapsell.plus.y_2;

import java.io.IOException;

import app.device.DeviceInfoManager;
import app.sentry.SentryEventPayload;
import okhttp3.Call;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

public abstract class WebServices {

    private static final MediaType JSON_MEDIA_TYPE = MediaType.get("application/json; charset=utf-8");
    private static final HttpLoggingInterceptor.Level LOG_LEVEL = HttpLoggingInterceptor.Level.NONE;
    private static final OkHttpClient CLIENT =
            new OkHttpClient.Builder()
                    .addInterceptor(new HttpLoggingInterceptor().setLevel(LOG_LEVEL))
                    .addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            Request request = chain.request();
                            Request newRequest = request.newBuilder()
                                    .header("User-Agent", DeviceInfoManager.getInstance().getUserAgent())
                                    .method(request.method(), request.body())
                                    .build();
                            return chain.proceed(newRequest);
                        }
                    })
                    .build();

    private static final JsonCallback<Void, DefaultErrorModel> DEFAULT_CALLBACK = new JsonCallback<Void, DefaultErrorModel>() {
        @Override
        public void onError(Call call, DefaultErrorModel errorResponse) {
        }

        @Override
        public void onException(Call call, Throwable throwable) {
        }

        @Override
        public void onSuccess(Call call, Void response) {
        }
    };

    public static void sendErrorReport(Context context, String loggerName, String errorMessage) {
        q_2.n(false, "WebServices", "sendErrorReport");
        Request request = new Request.Builder()
                .url("https://api.tapsell.ir/v2/sdk-error-log")
                .post(RequestBody.create(JSON_MEDIA_TYPE, new Gson().toJson(y_2.a(context, loggerName, errorMessage))))
                .build();
        CLIENT.newCall(request).enqueue(DEFAULT_CALLBACK);
    }

    public static void sendImpressionReport(String responseId, WaterfallReportModel report) {
        q_2.n(false, "WebServices", "send report");
        String url = "event/impression/{requestId}".replace("{requestId}", responseId);

        Request request = new Request.Builder()
                .url("https://plus.tapsell.ir/" + url)
                .post(RequestBody.create(JSON_MEDIA_TYPE, new Gson().toJson(report)))
                .build();

        CLIENT.newCall(request).enqueue(DEFAULT_CALLBACK);
    }

    public static void getWaterfall(String appKey, String zoneId, WaterfallRequestModel body, JsonCallback callback) {
        q_2.n(false, "WebServices", "get water fall");
        String url = "waterfall/{appId}/{zoneId}"
                .replace("{appId}", appKey)
                .replace("{zoneId}", zoneId);
        Request request = new Request.Builder()
                .url("https://plus.tapsell.ir/" + url)
                .header("user-id", DeviceInfoManager.getInstance().getUserId())
                .header("sdk-version-name", "2.1.6")
                .header("sdk-version-code", String.valueOf(200100699))
                .post(RequestBody.create(JSON_MEDIA_TYPE, new Gson().toJson(body)))
                .build();
        CLIENT.newCall(request).enqueue(callback);
    }

    public static void getAdNetworkList(String appId, JsonCallback callback) {

        q_2.n(false, "WebServices", "get ad network list");
        String url = "{appId}/ids".replace("{appId}", appId);

        Request request = new Request.Builder()
                .url("https://plus.tapsell.ir/" + url)
                .header("platform", "android")
                .header("sdk-version-name", "2.1.6")
                .header("sdk-version-code", String.valueOf(200100699))
                .post(RequestBody.create(JSON_MEDIA_TYPE, new Gson().toJson(DeviceInfoManager.getInstance().deviceInfo)))
                .build();
        CLIENT.newCall(request).enqueue(callback);

    }

    public static void getLocationEuropean(JsonCallback callback) {
        q_2.n(false, "WebServices", "getSdkConfigurations");
        String url = "https://api.tapsell.ir/v2/location/european";
        Request request = new Request.Builder()
                .url(url)
                .get()
                .build();
        CLIENT.newCall(request).enqueue(callback);
    }

    public static void sendSentryEvent(SentryEventPayload eventPayload, String instance, String key) {
        q_2.n(false, "WebServices", "sending sentry event payload");
        Request request = new Request.Builder()
                .url(instance)
                .header("X-Sentry-Auth", key)
                .post(RequestBody.create(JSON_MEDIA_TYPE, new Gson().toJson(eventPayload)))
                .build();
        CLIENT.newCall(request).enqueue(DEFAULT_CALLBACK);
    }

    public static void sendRequestEvent(String responseId, WaterfallReportModel report) {
        q_2.n(false, "WebServices", "sendRequestEvents() Called.");
        String url = "event/request/{requestId}".replace("{requestId}", responseId);
        Request request = new Request.Builder()
                .url("https://plus.tapsell.ir/" + url)
                .post(RequestBody.create(JSON_MEDIA_TYPE, new Gson().toJson(report)))
                .build();
        CLIENT.newCall(request).enqueue(DEFAULT_CALLBACK);
    }

    public static void getSdkConfig(String secretKey, JsonCallback callback) {
        q_2.n(false, "WebServices", "getSdkConfigurations");
        String url = "https://plus.tapsell.ir/config?secretKey=" + secretKey;
        Request request = new Request.Builder()
                .url(url)
                .header("content-type", "application/json")
                .header("platform", "android")
                .header("sdk-version-name", "2.1.6")
                .header("sdk-version-code", String.valueOf(200100699))
                .get()
                .build();
        CLIENT.newCall(request).enqueue(callback);
    }
}
