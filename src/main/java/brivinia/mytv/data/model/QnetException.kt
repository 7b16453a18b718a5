/*
 * Unchecked exception that carries only an integer code, with no message or cause.
 */
package brivinia.mytv.data.model

class QnetException(val code: Int) : RuntimeException()
