/*
 * Keeps a boolean and a long as one immutable Flags object in a volatile field. Because set swaps
 * the whole object, one get never returns a new flag paired with an old long. A set on one thread
 * is also seen by later gets on other threads.
 */
package config;

/**
 * Holds the flags in force: set replaces them, and get gives those held at the time of the call.
 */
public class ConfigHolder {
    public static final ConfigHolder INSTANCE = new ConfigHolder();

    /**
     * Holds false and 0 until the first set.
     */
    private volatile Flags flags = new Flags(false, 0L);

    public final Flags get() {
        return flags;
    }

    public final void set(Flags flags) {
        this.flags = flags;
    }

    public static final class Flags {
        private final boolean flag;
        private final long longFlag;

        public Flags(boolean flag, long longFlag) {
            this.flag = flag;
            this.longFlag = longFlag;
        }

        public final boolean flagValue() {
            return flag;
        }

        public final long longFlagValue() {
            return longFlag;
        }
    }
}
