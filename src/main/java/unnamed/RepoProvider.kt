package unnamed

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import brivinia.mytv.data.model.request.RequestParam

class RepoProvider {
    internal fun baseUrl() = EnvironmentConfig.getCurrentAuthenUrl()
    fun retrofit(baseUrl: String, okHttpClient: OkHttpClient, gson: Gson): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()

    fun provideSystemRepo(retrofit: Retrofit, requestParam: RequestParam, iPreference: Preference): SystemConfigRepository {
        return SystemConfigRepositoryImpl(retrofit.create(SystemApi::class.java), requestParam, iPreference)
    }

    fun provideLogRepo(retrofit: Retrofit, requestParam: RequestParam, iPreference: Preference): LogApi2 {
        return LogApiRepository(retrofit.create(LogApi::class.java), requestParam, iPreference)
    }

    fun provideAccountRepo(retrofit: Retrofit, requestParam: RequestParam, iPreference: Preference): AccountRepository {
        return AccountRepositoryImpl(retrofit.create(AccountApi::class.java), requestParam, iPreference)
    }

    fun provideChannelRepo(retrofit: Retrofit, iPreference: Preference, requestParam: RequestParam): ChannelRepository {
        return ChannelRepositoryImpl(retrofit.create(ChannelApi::class.java), iPreference, requestParam)
    }

    fun provideHboGoRepo(cache: CacheManager, gson: Gson, iRequest: RequestParam, iPreference: Preference): HboGoRepository {
        return HboGoRepoImpl(cache, gson, iRequest, iPreference)
    }

    fun provideBlueSeaRepo(retrofit: Retrofit, requestParam: RequestParam, iPreference: Preference): BlueSeaRepository {
        return BlueSeaRepositoryImpl(retrofit.create(BlueseaApi::class.java), requestParam, iPreference)
    }

    fun provideLiveStreamRepo(retrofit: Retrofit, requestParam: RequestParam, iPreference: Preference): LiveStreamRepository {
        return LiveStreamRepositoryImpl(retrofit.create(LivestreamApi::class.java), requestParam, iPreference)
    }

    fun provideNotificationRepo(retrofit: Retrofit, requestParam: RequestParam, iPreference: Preference): NotifyApiService {
        return NotifyRepositoryImpl(retrofit.create(NotificationApi::class.java), requestParam, iPreference)
    }

    fun provideMovieRepo(retrofit: Retrofit, requestParam: RequestParam, iPreference: Preference): MovieUseCase {
        return MovieRepositoryImpl(retrofit.create(MovieApi::class.java), requestParam, iPreference)
    }

    fun provideFreeRepo(retrofit: Retrofit, requestParam: RequestParam, iPreference: Preference): FreeHomeRepo {
        return FreeHomeRepository(retrofit.create(BaseApi::class.java), requestParam, iPreference)
    }

    fun provideTvodRepo(retrofit: Retrofit, requestParam: RequestParam, iPreference: Preference): TvodRepository {
        return TvodRepositoryImpl(retrofit.create(TvodApi::class.java), requestParam, iPreference)
    }

    fun provideDeviceRepo(retrofit: Retrofit, requestParam: RequestParam, iPreference: Preference): DeviceService {
        return DeviceRepoImpl(retrofit.create(BaseApi::class.java), retrofit.create(DeviceApi::class.java), requestParam, iPreference)
    }

    fun provideKaraokeRepo(retrofit: Retrofit, requestParam: RequestParam, iPreference: Preference): KaraokeRepository {
        return KaraokeRepositoryImpl(retrofit.create(KaraokeApi::class.java), requestParam, iPreference)
    }

    fun provideHomePageRepo(retrofit: Retrofit, requestParam: RequestParam, iPreference: Preference): ShortcutHomePageApi {
        return ShortcutHomePageRepository(retrofit.create(HomePageApi::class.java), requestParam, iPreference)
    }

    fun provideVideo4kRepo(retrofit: Retrofit, requestParam: RequestParam, iPreference: Preference): MovieDataSource {
        return MovieRepository(retrofit.create(Video4KApi::class.java), requestParam, iPreference)
    }

    fun provideClipRepo(retrofit: Retrofit, requestParam: RequestParam, iPreference: Preference): ClipDataSource {
        return ClipRepository(retrofit.create(BaseApi::class.java), retrofit.create(ClipApi::class.java), requestParam, iPreference)
    }

    fun provideMoreRepo(retrofit: Retrofit, requestParam: RequestParam, iPreference: Preference): MoreRepository {
        return MoreRepositoryImpl(retrofit.create(BaseApi::class.java), requestParam, iPreference)
    }
}
