package unnamed

import java.io.Serializable
import kotlin.jvm.internal.Reflection
import kotlin.jvm.internal.FunctionBase

// The arity argument is stored as the arity property.
public abstract class Lambda<out R>(override val arity: Int) : FunctionBase<R>, Serializable {
    /**
     * The string comes from Reflection.renderLambdaToString, not from the default Object form.
     */
    override fun toString(): String = Reflection.renderLambdaToString(this)
}
