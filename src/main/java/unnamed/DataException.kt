/*
 * An Exception subclass that carries no message and no cause.
 */
package unnamed

class DataException : Exception()
