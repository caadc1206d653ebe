/*
 * Cannot be instantiated elsewhere, since its only constructor is private.
 */
package app.di2;

/**
 * Marks the components' and builders' constructors as the graph's own; only null is passed.
 */
public final class BuilderMarker {
    private BuilderMarker() {
    }
}
