package app.defaults;

/**
 * Shared instance with no behaviour of its own (the first commit had it implement l2.c_2, an obfuscated library
 * interface that could not be identified; nothing uses it as one).
 */
public final class NoOpCallback {

    /**
     * Single shared instance; the class declares no members of its own.
     */
    public static final NoOpCallback INSTANCE = new NoOpCallback();
}
