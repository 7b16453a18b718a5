package unnamed;

import android.app.Application;

import com.google.gson.Gson;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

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
        .build();
  }

  public Gson provideGson() {
    return new Gson();
  }
}
