/*
 * Extension property giving the boxed Java class for a KClass, for example java.lang.Integer for
 * int. The receiver must implement ClassBasedDeclarationContainer, or the cast throws
 * ClassCastException.
 */
package unnamed

@Suppress("UNCHECKED_CAST")
public val <T> KClass<T>.javaObjectType: Class<T>
  get() {
    // Primitive classes are matched by name, so "int" maps to Integer. A non-primitive class
    // returns its jClass unchanged.
    return if ((this as ClassBasedDeclarationContainer).jClass.isPrimitive) {
      val primitiveClass = this.jClass.getName()
      when(primitiveClass){
        "boolean" -> `java`.lang.Boolean:: class.java
        "void" -> `java`.lang.Void:: class.java
        "double" -> java.lang.Double::class.java
        "long" -> java.lang.Long::class.java
        "int" -> java.lang.Integer::class.java
        "float" -> java.lang.Float::class.java
        "short" -> java.lang.Short::class.java
        "byte" -> java.lang.Byte::class.java
        "char" -> java.lang.Character::class.java
        else -> this.jClass
      } as Class<T>
    } else (this as ClassBasedDeclarationContainer).jClass as Class<T>
  }
