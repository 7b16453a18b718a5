package unnamed;

import dagger.android.AndroidInjector;

import vn.brivinia.mytv.services.SendLogImageService;

/**
 * Subcomponent that injects one SendLogImageService (service); AppComponent2 holds its implementation.
 */
public interface SendLogImageServiceSubcomponent extends AndroidInjector<SendLogImageService> {
  abstract class Builder extends AndroidInjector.Builder<SendLogImageService> {}
}
