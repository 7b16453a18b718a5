package unnamed

/**
 * Lazy initializer of the top-up search screen's GeneralB2CRepository.
 */
object RepositoryInitializer : () -> GeneralB2CRepository {
    override fun invoke(): GeneralB2CRepository = GeneralB2CRepository()
}
