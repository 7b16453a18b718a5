package unnamed

import java.security.SecureRandom

/** The confirmation code a B2C package flow shows and asks the user to type back: a random number in [min, max]. */
object SecurityCodeGenerator {
    private val random = SecureRandom()

    @JvmStatic
    fun random(min: Int, max: Int): Int = min + random.nextInt(max - min + 1)
}
