package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Reads RepoProvider.baseUrl() on each get(), so a changed environment is seen by the next
 * Retrofit built.
 */
public final class RepoProvider_BaseUrlFactory implements Factory<String> {
  private final RepoProvider module;

  public RepoProvider_BaseUrlFactory(RepoProvider module) {
    this.module = module;
  }

  @Override
  public String get() {
    return Preconditions.checkNotNull(module.baseUrl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RepoProvider_BaseUrlFactory create(RepoProvider module) {
    return new RepoProvider_BaseUrlFactory(module);
  }
}
