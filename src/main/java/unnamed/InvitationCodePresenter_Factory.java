/*
 * Dagger factory for InvitationCodePresenter: get() builds a fresh presenter from the view
 * provider each time, then sets its account manager through BasePresenterImpl_MembersInjector.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import vn.brivinia.mytv.views.support.newlayout.presenter.InvitationCodePresenter;

/**
 * Builds a new InvitationCodePresenter from its providers on each get() and sets its account manager, as Dagger 2.22
 * generates it.
 */
public final class InvitationCodePresenter_Factory implements Factory<InvitationCodePresenter> {
  private final Provider<InvitationCodeView> viewProvider;
  private final Provider<AccountManager> mAuthenUseCaseProvider;

  public InvitationCodePresenter_Factory(Provider<InvitationCodeView> viewProvider, Provider<AccountManager> mAuthenUseCaseProvider) {
    this.viewProvider = viewProvider;
    this.mAuthenUseCaseProvider = mAuthenUseCaseProvider;
  }

  @Override
  public InvitationCodePresenter get() {
    // Nothing is cached, so two get() calls yield two presenters, each with whatever view the
    // provider returns then.
    InvitationCodePresenter instance = new InvitationCodePresenter(viewProvider.get());
    // Runs after the constructor, so the constructor cannot see the account manager this factory
    // supplies.
    BasePresenterImpl_MembersInjector.injectMAuthenUseCase(instance, mAuthenUseCaseProvider.get());
    return instance;
  }

  public static InvitationCodePresenter_Factory create(Provider<InvitationCodeView> viewProvider, Provider<AccountManager> mAuthenUseCaseProvider) {
    return new InvitationCodePresenter_Factory(viewProvider, mAuthenUseCaseProvider);
  }
}
