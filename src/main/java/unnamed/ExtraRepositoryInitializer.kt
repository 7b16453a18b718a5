package unnamed

/**
 * Lazy initializer of an extra-package screen's ExtraRepository.
 */
object ExtraRepositoryInitializer : () -> ExtraRepository {
    override fun invoke(): ExtraRepository = ExtraRepository()
}
