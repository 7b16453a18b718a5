package unnamed

/**
 * Lazy initializer of the B2C settings screen's WeatherB2CRepository (area list).
 */
object WeatherB2CRepositoryInitializer : () -> WeatherB2CRepository {
    override fun invoke(): WeatherB2CRepository = WeatherB2CRepository()
}
