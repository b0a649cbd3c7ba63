/*
 * A source of T values through a single get method.
 */
package app.inject;

public interface ProviderFactory<T> {
    T get();
}
