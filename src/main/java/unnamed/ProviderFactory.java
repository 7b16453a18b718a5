/*
 * Contract for producing a provider instance for a type key within a context.
 */
package unnamed;

public interface ProviderFactory  {

    <T> ProviderInstance<T> create(ProviderContext context, TypeKey<T> typeKey);

}
