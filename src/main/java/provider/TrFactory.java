/*
 * Keeps the int passed at construction in a public final field and does nothing else.
 */
package provider;

/** A factory that ThemeHexUtils builds from an int, which it keeps. */
public final class TrFactory {
    public final int value;

    public TrFactory(int value) {
        this.value = value;
    }
}
