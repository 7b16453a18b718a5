package unnamed

/**
 * Lazy initializer of an extra-package screen's ExtraRepository.
 */
object IntroExtraRepositoryInitializer : () -> ExtraRepository {
    override fun invoke(): ExtraRepository = ExtraRepository()
}
