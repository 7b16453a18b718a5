/*
 * Static helper that sets a given ThumbListPresenter on a ThumbListFragment's presenter field; the
 * private constructor prevents instances.
 */
package unnamed;

import vn.brivinia.mytv.player.helper.ThumbListFragment;
import vn.brivinia.mytv.player.helper.ThumbListPresenter;

/**
 * Sets the presenter of the player's ThumbListFragment.
 */
public final class ThumbListFragment_MembersInjector {
  private ThumbListFragment_MembersInjector() {}

  public static void injectMPresenter(ThumbListFragment instance, ThumbListPresenter presenter) {
    instance.presenter = presenter;
  }
}
