package unnamed;

import dagger.android.AndroidInjector;

import vn.brivinia.mytv.views.support.newlayout.fragment.InvitationCodeFragment;

/**
 * Subcomponent that injects one InvitationCodeFragment (fragment); AppComponent2 holds its implementation.
 */
public interface InvitationCodeFragmentSubcomponent extends AndroidInjector<InvitationCodeFragment> {
  abstract class Builder extends AndroidInjector.Builder<InvitationCodeFragment> {}
}
