package unnamed

/**
 * Adds no members of its own; it only combines KDeclarationContainer, KAnnotatedElement and KClassifier.
 */
interface KClass<T>: kotlin.reflect.KDeclarationContainer, kotlin.reflect.KAnnotatedElement, kotlin.reflect.KClassifier {
}
