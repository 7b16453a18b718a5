package unnamed

/**
 * Lazy initializer of the FimPlus screen's product id: the "product_id" setting of the B2C login
 * (AuthenB2CModel.settings(), as the package screens read it), "" when there is none.
 */
object ProductIdInitializer : () -> String {
    override fun invoke(): String = AuthenB2CModel().settings()["product_id"]?.toString() ?: ""
}
