/*
 * Declares a single register operation that reports its outcome as a boolean.
 */
package unnamed;

public interface Registrable {

    boolean register();
}
