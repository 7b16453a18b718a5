/*
 * Mutable, serializable holder for one value of type T; the no-argument constructor leaves it
 * null.
 */
package unnamed;

import java.io.Serializable;

public class ValueHolder<T> extends AbstractValue implements Serializable
{
    public T value;

    public ValueHolder(T value)
    {
        this.value = value;
    }

    public ValueHolder() {
    }

    public T get()
    {
        return value;
    }
}
