/*
 * Creates one SupplierScope when SupplierRegistry first initializes, and shares it through a
 * static field.
 */
package app.codec;

/** Holds the suppliers' scope; reading it initializes this registry. */
public final class SupplierRegistry {
    public static final SupplierScope scope = new SupplierScope();
}
