package unnamed;

import vn.brivinia.mytv.services.SendLogImageService;

/**
 * Sets the @Inject field iLogRepo of SendLogImageService.
 */
public final class SendLogImageService_MembersInjector {
  private SendLogImageService_MembersInjector() {}

  public static void injectILogRepo(SendLogImageService instance, LogApi2 iLogRepo) {
    instance.setILogRepo(iLogRepo);
  }
}
