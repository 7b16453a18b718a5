/*
 * Immutable pair of null-handling settings, one for a property's value and one for its contents,
 * compared setting by setting and shared through the EMPTY instance when both are defaults.
 */
package unnamed;

import java.io.Serializable;

/**
 * Value container for per-property setter-null-handling for a property.
 */
public class SetterNullBehavior
    implements ValueWrapper<Object>, Serializable
{
    public static final SetterNullBehavior EMPTY = new SetterNullBehavior(
            NullHandling.DEFAULT, NullHandling.DEFAULT);

    public final NullHandling valueNulls, contentNulls;

    public SetterNullBehavior(NullHandling valueNulls, NullHandling contentNulls)
    {
        this.valueNulls = valueNulls;
        this.contentNulls = contentNulls;
    }

    /**
     * Method for accessing instance with all properties set to default values.
     * Instance returned is immutable.
     */
    public static SetterNullBehavior empty() {
        return EMPTY;
    }
    
    @Override
    public boolean equals(Object o)
    {
        if (o == this) return true;
        if (o == null) return false;
        // Exact class match, so instances of a subclass never equal this class's instances.
        if (o.getClass() == SetterNullBehavior.class) {
            SetterNullBehavior other = (SetterNullBehavior) o;
            return (other.valueNulls == valueNulls)
                    && (other.contentNulls == contentNulls)
                    ;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Packs the two ordinals, e.g. value ordinal 1 and content ordinal 2 give 1 + (2 << 2) =
        // 9.
        return valueNulls.ordinal() + (contentNulls.ordinal() << 2);
    }

    @Override
    public String toString() {
        return String.format("JsonSetter.Value(valueNulls=%s,contentNulls=%s)", valueNulls, contentNulls);
    }
}
