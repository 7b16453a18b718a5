package unnamed

/**
 * Lazy initializer of the B2C welcome screen's ChannelB2CRepository.
 */
object ChannelRepositoryFactory : () -> ChannelB2CRepository {
    override fun invoke(): ChannelB2CRepository = ChannelB2CRepository()
}
