/*
 * Each call returns a new Event built from a fixed text, one text per method.
 */
package app.provider;

import app.event.Event;

public final class EventModule {

    private EventModule() {
    }

    public static Event provideDefaultEvent() {
        return new Event("default");
    }

    public static Event provideFallbackEvent() {
        return new Event("fallback");
    }
}
