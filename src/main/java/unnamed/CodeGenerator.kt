package unnamed

/** The Danet flow's name for SecurityCodeGenerator.random. */
object CodeGenerator {
    @JvmStatic
    fun nextCode(min: Int, max: Int): Int = SecurityCodeGenerator.random(min, max)
}
