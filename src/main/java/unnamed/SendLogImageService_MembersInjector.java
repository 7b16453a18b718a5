package unnamed;

import vn.brivinia.mytv.services.SendLogImageService;

/**
 * Sets the @Inject field iLogRepo of SendLogImageService.
 */
public final class SendLogImageService_MembersInjector {
  private SendLogImageService_MembersInjector() {}

  public static void injectILogRepo(SendLogImageService instance, ILogRepository iLogRepo) {
    instance.setILogRepo(iLogRepo);
  }
}
