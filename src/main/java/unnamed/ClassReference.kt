/*
 * Minimal KClass wrapping a Java class; equality and hashing use javaObjectType, so a primitive
 * and its boxed class compare equal.
 */
package unnamed

import kotlin.reflect.KClass
import kotlin.jvm.internal.ClassBasedDeclarationContainer

class ClassReference(override val jClass: Class<*>) : KClass<Any>, ClassBasedDeclarationContainer {
    override fun equals(other: Any?) = other is ClassReference && javaObjectType == other.javaObjectType

    override fun hashCode() = javaObjectType.hashCode()

    override fun toString() = "$jClass (Kotlin reflection is not available)"
}
