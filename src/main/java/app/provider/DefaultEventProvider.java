package app.provider;

import app.event.Event;
import app.inject.Checks;
import app.inject.ProviderFactory;

public final class DefaultEventProvider implements ProviderFactory {
  private static final DefaultEventProvider INSTANCE = new DefaultEventProvider();

  public static DefaultEventProvider getInstance() {
    return INSTANCE;
  }

  public static Event provideEvent() {
    return Checks.checkNotNull(EventModule.provideDefaultEvent(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Event get() {
    return provideEvent();
  }
}
