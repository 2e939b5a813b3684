package app.codec;

/** The scope that the suppliers read through SupplierRegistry before their value. */
public final class SupplierScope {
}
