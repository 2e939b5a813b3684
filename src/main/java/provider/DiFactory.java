/*
 * Keeps the int passed at construction in a public final field and does nothing else.
 */
package provider;

/** A factory that ThemeHexUtils builds from an int, which it keeps. */
public final class DiFactory {
    public final int value;

    public DiFactory(int value) {
        this.value = value;
    }
}
