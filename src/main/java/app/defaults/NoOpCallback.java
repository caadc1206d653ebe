package app.defaults;

import l2.c_2;

/**
 * Shared instance with no behaviour of its own.
 */
public final class NoOpCallback implements c_2 {

    /**
     * Single shared instance; the class declares no members of its own.
     */
    public static final NoOpCallback INSTANCE = new NoOpCallback();
}
