/*
 * Its INSTANCE is a separate object, so its flags are set and read apart from those of
 * ConfigHolder.INSTANCE.
 */
package config;

/** A second holder of flags, of the same kind as ConfigHolder but holding its own. */
public final class ValueConfig extends ConfigHolder {
    public static final ValueConfig INSTANCE = new ValueConfig();
}
