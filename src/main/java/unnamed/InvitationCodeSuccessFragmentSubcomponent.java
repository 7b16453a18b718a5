package unnamed;

import dagger.android.AndroidInjector;

import vn.brivinia.mytv.views.support.newlayout.fragment.InvitationCodeSuccessFragment;

/**
 * Subcomponent that injects one InvitationCodeSuccessFragment (fragment); AppComponent2 holds its implementation.
 */
public interface InvitationCodeSuccessFragmentSubcomponent extends AndroidInjector<InvitationCodeSuccessFragment> {
  abstract class Builder extends AndroidInjector.Builder<InvitationCodeSuccessFragment> {}
}
