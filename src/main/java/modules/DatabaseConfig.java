package modules;

/**
 * The module instance that ApplicationComponent holds for the database bindings; DatabaseModule's
 * static helpers take it and only check it for null.
 */
public final class DatabaseConfig {
}
