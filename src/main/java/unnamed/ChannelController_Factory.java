package unnamed;

import dagger.internal.Factory;

/**
 * Builds a ChannelController; the component keeps one for the whole app.
 */
public final class ChannelController_Factory implements Factory<ChannelController> {
  private static final ChannelController_Factory INSTANCE = new ChannelController_Factory();

  @Override
  public ChannelController get() {
    return new ChannelController();
  }

  public static ChannelController_Factory create() {
    return INSTANCE;
  }
}
