package app.provider;

import app.event.Event;
import app.inject.Checks;
import app.inject.ProviderFactory;

public final class FallbackEventProvider implements ProviderFactory {
  private static final FallbackEventProvider INSTANCE = new FallbackEventProvider();

  public static FallbackEventProvider getInstance() {
    return INSTANCE;
  }

  public static Event provideEvent() {
    return Checks.checkNotNull(EventModule.provideFallbackEvent(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Event get() {
    return provideEvent();
  }
}
