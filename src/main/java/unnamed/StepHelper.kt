package unnamed

/**
 * Guidance of a step screen that a subclass hands over in createGuidance(): reset() puts it back
 * to its first state and update() shows it again.
 */
interface StepHelper {
    fun reset()
    fun update()
}
