/*
 * Extends KDeclarationContainer with jClass, the Java Class behind the declarations.
 */
package unnamed

interface ClassBasedDeclarationContainer: kotlin.reflect.KDeclarationContainer {
    public val jClass: Class<*>
}
