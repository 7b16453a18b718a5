package unnamed;

/**
 * Abstraction for specifying textual representation of a type.
 */
public abstract class CanonicalType
{
    /**
     * Method called to get underlying type as a
     * canonical string representation.
     */
    public abstract String toCanonical();
}
