package app.defaults;

/**
 * Shared instance with no behaviour of its own.
 */
public final class NoOpCallback {

    /**
     * Single shared instance; the class declares no members of its own.
     */
    public static final NoOpCallback INSTANCE = new NoOpCallback();
}
