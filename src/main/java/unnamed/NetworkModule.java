package unnamed;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.Response;

import brivinia.mytv.data.model.common.SystemConfig;
import brivinia.mytv.data.model.response.LocalLogModel;

/**
 * The HTTP side of the root component: the response cache, the client that every Retrofit API
 * shares, and Gson.
 */
public class NetworkModule {
  /** 10 MB of responses kept in the app's cache folder. */
  public Cache provideOkHttpCache(Application application) {
    return new Cache(new File(application.getCacheDir(), "http-cache"), 10L * 1024 * 1024);
  }

  public OkHttpClient provideOkHttpClient(Cache cache) {
    return new OkHttpClient.Builder()
        .cache(cache)
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .addInterceptor(chain -> {
          Response response = chain.proceed(chain.request());
          // With the setting's api_log on, each call goes to the local API log (ViewLogActivity).
          if (SystemConfig.INSTANCE.getApiLog() == 1) {
            LocalLogModel log = new LocalLogModel(chain.request().url().encodedPath(),
                String.valueOf(response.code()), response.peekBody(2048).string());
            new Handler(Looper.getMainLooper()).post(() -> SystemConfig.INSTANCE.addLog(log));
          }
          return response;
        })
        .build();
  }

  public Gson provideGson() {
    return new Gson();
  }
}
