package unnamed;

import dagger.android.AndroidInjector;

import vn.brivinia.mytv.views.support.newlayout.activity.InvitationCodeActivity;

/**
 * Subcomponent that injects one InvitationCodeActivity (activity); AppComponent2 holds its implementation.
 */
public interface InvitationCodeActivitySubcomponent extends AndroidInjector<InvitationCodeActivity> {
  abstract class Builder extends AndroidInjector.Builder<InvitationCodeActivity> {}
}
