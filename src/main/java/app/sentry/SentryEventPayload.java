package app.sentry;

// An error event as the Sentry server takes it.
public class SentryEventPayload {

    public final String message;
    public final String level;

    public SentryEventPayload(String message, String level) {
        this.message = message;
        this.level = level;
    }
}
