/*
 * Declares a single getValue whose result is typed only as Object, so callers must cast it.
 */
package app.codec;

/** Supplies a value read at the time of the call. */
public interface ValueSupplier {
    Object getValue();
}
