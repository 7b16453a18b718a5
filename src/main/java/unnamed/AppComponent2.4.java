package unnamed;

import androidx.fragment.app.Fragment;

import java.util.Collections;
import java.util.Map;
import vn.brivinia.mytv.views.support.account.activity.LoginActivity;
import vn.brivinia.mytv.views.support.account.activity.RegisterActivity;
import vn.brivinia.mytv.views.support.newlayout.activity.InvitationCodeActivity;
import vn.brivinia.mytv.views.support.newlayout.fragment.ForgotPassEnterPhoneEmailFragment;
import vn.brivinia.mytv.views.support.newlayout.fragment.ForgotPasswordByPhoneOtpFragment;
import vn.brivinia.mytv.views.support.newlayout.fragment.ForgotPasswordNewPassFragment;
import vn.brivinia.mytv.views.support.newlayout.fragment.InvitationCodeFragment;
import vn.brivinia.mytv.views.support.newlayout.fragment.InvitationCodeSuccessFragment;
import vn.brivinia.mytv.views.support.newlayout.fragment.LoginFragment;
import vn.brivinia.mytv.views.support.newlayout.fragment.RegisterFragment;
import vn.brivinia.mytv.views.support.newlayout.fragment.RegisterOtpFragment;
import vn.brivinia.mytv.views.support.newlayout.presenter.ForgotPassPresenter;
import vn.brivinia.mytv.views.support.newlayout.presenter.InvitationCodePresenter;
import vn.brivinia.mytv.views.support.newlayout.presenter.LoginPresenter;
import vn.brivinia.mytv.views.support.newlayout.presenter.RegisterOtpPresenter;
import vn.brivinia.mytv.views.support.newlayout.presenter.RegisterPresenter;
import vn.brivinia.mytv.views.video4k.Video4KSearchPresenter;
import vn.brivinia.mytv.views.video4k.activity.Video4KSearchActivity;
import vn.brivinia.mytv.views.video4k.fragment.Video4KSearchFragment;

/**
 * Root component. Every subcomponent here is a non-static inner class, so it can only be created
 * from an AppComponent2 instance and reaches shared dependencies through AppComponent2.this.
 */
public final class AppComponent2 implements AppComponent{

  public RepoProvider repoProvider;
  public NetworkModule networkModule;
  public Provider<SearchAllActivitySubcomponent.Builder> searchAllActivityBuilder;
  public Provider<ChannelDetailActivitySubcomponent.Builder> channelDetailActivityBuilder;

  /**
   * Activity-scoped component for LoginActivity. It routes injection for the four fragments listed
   * in fragmentBuilders(); a fragment class missing from that map cannot be injected through this
   * activity's injector.
   */
  public final class LoginActivityComponent implements LoginActivitySubcomponent {
    public Provider<LoginFragmentSubcomponent.Builder> loginFragmentBuilder;

    public Provider<ForgotPassEnterPhoneEmailFragmentSubcomponent.Builder> emailFragmentBuilder;

    public Provider<ForgotPasswordByPhoneOtpFragmentSubcomponent.Builder> phoneOtpFragmentBuilder;

    public Provider<ForgotPasswordNewPassFragmentSubcomponent.Builder> newPassFragmentBuilder;

    public LoginActivityComponent(LoginActivityBuilder builder) {
      this.initialize(builder);
    }

    /**
     * A new map and dispatcher are built on every call. injectActivity calls this once per
     * activity injection. No string keys are registered, so fragments can only be resolved by
     * their class.
     */
    public final DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentBuilders(),
          Collections.<String, Provider<AndroidInjector.Factory<? extends Fragment>>>emptyMap());
    }

    /**
     * Maps each fragment class to the provider of its subcomponent builder. The raw Provider casts
     * bypass generic checks, so each key must match the builder its provider returns, or the
     * mismatch only shows up at injection time.
     */
    public final Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> fragmentBuilders(
        ) {
      // The argument 4 is the expected size and matches the four put calls. Keep it in step when
      // adding or removing a fragment.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(4).put(LoginFragment.class, (Provider) loginFragmentBuilder).put(ForgotPassEnterPhoneEmailFragment.class, (Provider) emailFragmentBuilder).put(ForgotPasswordByPhoneOtpFragment.class, (Provider) phoneOtpFragmentBuilder).put(ForgotPasswordNewPassFragment.class, (Provider) newPassFragmentBuilder).build();
    }

    @Override
    public void inject(LoginActivity activity) {
      injectActivity(activity);
    }

    /**
     * Each Provider.get() returns a fresh builder, so builders are never shared. Every injected
     * fragment gets its own subcomponent, and with it its own presenter and HelperFactory.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(final LoginActivityBuilder builder) {
      this.loginFragmentBuilder =
          new Provider<LoginFragmentSubcomponent.Builder>() {
            @Override
            public LoginFragmentSubcomponent.Builder get() {
              return new LoginFragmentBuilder();
            }
          };
      this.emailFragmentBuilder =
          new Provider<ForgotPassEnterPhoneEmailFragmentSubcomponent.Builder>() {
            @Override
            public ForgotPassEnterPhoneEmailFragmentSubcomponent.Builder get() {
              return new ForgotPassEnterPhoneEmailFragmentBuilder();
            }
          };
      this.phoneOtpFragmentBuilder =
          new Provider<ForgotPasswordByPhoneOtpFragmentSubcomponent.Builder>() {
            @Override
            public ForgotPasswordByPhoneOtpFragmentSubcomponent.Builder get() {
              return new ForgotPasswordByPhoneOtpFragmentBuilder();
            }
          };
      this.newPassFragmentBuilder =
          new Provider<ForgotPasswordNewPassFragmentSubcomponent.Builder>() {
            @Override
            public ForgotPasswordNewPassFragmentSubcomponent.Builder get() {
              return new ForgotPasswordNewPassFragmentBuilder();
            }
          };
    }

    /**
     * The fragment injector is set before IPref, so fragments attached after this call can be
     * dispatched to the builders above.
     */
    public final LoginActivity injectActivity(LoginActivity instance) {
      ActivityInjector.injectFragmentInjector(instance, fragmentInjector());
      // The object from getConnectivityProvider is cast to IPref here and in every injectFragment
      // below. Whatever that provider yields must implement IPref, or the cast throws
      // ClassCastException at injection time.
      ActivityInjector.injectIPref(instance, (IPref) AppComponent2.getConnectivityProvider(AppComponent2.this).get());
      return instance;
    }

    /**
     * One-shot builder for a LoginFragment subcomponent. seedInstance must be called before
     * build(), otherwise build() throws IllegalStateException naming the fragment class.
     */
    public final class LoginFragmentBuilder extends LoginFragmentSubcomponent.Builder {
      public LoginFragment fragment;

      public LoginFragmentBuilder() {}

      @Override
      public LoginFragmentSubcomponent build(
          ) {
        if(!(fragment != null)) {
        throw new IllegalStateException(LoginFragment.class.getCanonicalName() + " must be set");
        }
        return new LoginFragmentComponent(this);
        }

      /**
       * The seeded fragment later becomes the PromotionCallback handed to the presenter, so it
       * must be the same instance that is being injected.
       */
      @Override
      public void seedInstance(LoginFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
      }
    }

    public final class ForgotPassEnterPhoneEmailFragmentBuilder extends ForgotPassEnterPhoneEmailFragmentSubcomponent.Builder {
      public ForgotPassEnterPhoneEmailFragment fragment;

      public ForgotPassEnterPhoneEmailFragmentBuilder() {}

      @Override
      public ForgotPassEnterPhoneEmailFragmentSubcomponent build(
          ) {
        if(!(fragment != null)) {
        throw new IllegalStateException(ForgotPassEnterPhoneEmailFragment.class.getCanonicalName() + " must be set");
        }
        return new ForgotPassEnterPhoneEmailFragmentComponent(this);
        }

      @Override
      public void seedInstance(ForgotPassEnterPhoneEmailFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
      }
    }

    public final class ForgotPasswordByPhoneOtpFragmentBuilder extends ForgotPasswordByPhoneOtpFragmentSubcomponent.Builder {
      public ForgotPasswordByPhoneOtpFragment fragment;

      public ForgotPasswordByPhoneOtpFragmentBuilder() {}

      @Override
      public ForgotPasswordByPhoneOtpFragmentSubcomponent build(
          ) {
        if(!(fragment != null)) {
        throw new IllegalStateException(ForgotPasswordByPhoneOtpFragment.class.getCanonicalName() + " must be set");
        }
        return new ForgotPasswordByPhoneOtpFragmentComponent(this);
        }

      @Override
      public void seedInstance(ForgotPasswordByPhoneOtpFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
      }
    }

    public final class ForgotPasswordNewPassFragmentBuilder extends ForgotPasswordNewPassFragmentSubcomponent.Builder {
      public ForgotPasswordNewPassFragment fragment;

      public ForgotPasswordNewPassFragmentBuilder() {}

      @Override
      public ForgotPasswordNewPassFragmentSubcomponent build(
          ) {
        if(!(fragment != null)) {
        throw new IllegalStateException(ForgotPasswordNewPassFragment.class.getCanonicalName() + " must be set");
        }
        return new ForgotPasswordNewPassFragmentComponent(this);
        }

      @Override
      public void seedInstance(ForgotPasswordNewPassFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Per-fragment component. Its providers are built once in the constructor and live as long as
     * this component.
     */
    public final class LoginFragmentComponent implements LoginFragmentSubcomponent {
      public HelperFactory presenterModule;

      public Provider<LoginFragment> fragmentProvider;

      public Provider<PromotionCallback> promotionCallbackProvider;

      public Provider<LoginPresenter> presenterProvider;

      public LoginFragmentComponent(LoginFragmentBuilder builder) {
        this.initialize(builder);
      }

      @SuppressWarnings("unchecked")
      public final void initialize(final LoginFragmentBuilder builder) {
        // Wraps the seeded fragment so it can be supplied wherever the fragment itself is the
        // dependency.
        this.fragmentProvider = InstanceFactory.create(builder.fragment);
        // The raw cast lets the fragment stand in for PromotionCallback without a compile-time
        // check. LoginFragment must implement PromotionCallback, or use fails with
        // ClassCastException. DoubleCheck memoises, so every get() returns that same fragment.
        this.promotionCallbackProvider = DoubleCheck.provider((Provider) fragmentProvider);
        // A new HelperFactory is created for each fragment component from the three shared root
        // dependencies. It is not shared between fragments.
        this.presenterModule = HelperFactory.create(AppComponent2.getDeviceRepo(AppComponent2.this), AppComponent2.getRequestParamProvider(AppComponent2.this), AppComponent2.getConnectivityProvider(AppComponent2.this));
        // DoubleCheck makes the presenter a per-component singleton: repeated get() calls on this
        // component return the same LoginPresenter. The login presenter is the only one here that
        // also takes the player repo.
        this.presenterProvider = DoubleCheck.provider((Provider) LoginPresenterFactory.create(promotionCallbackProvider, AppComponent2.getPlayerRepo(AppComponent2.this), presenterModule));
      }

      @Override
      public void inject(LoginFragment fragment) {
        injectFragment(fragment);
      }

      /**
       * IPref is injected before the presenter. Both come from this component, so a second inject
       * call with the same component reuses the same presenter.
       */
      public final LoginFragment injectFragment(LoginFragment instance) {
        FragmentPrefInjector.injectIPref(instance, (IPref) AppComponent2.getConnectivityProvider(AppComponent2.this).get());
        FragmentPresenterInjector.injectPresenter(instance, this.presenterProvider.get());
        return instance;
      }
    }

    /**
     * This component and the two that follow build a ForgotPassPresenter the same way. Each still
     * gets its own instance, bound to its own fragment as the ApiCallback.
     */
    public final class ForgotPassEnterPhoneEmailFragmentComponent implements ForgotPassEnterPhoneEmailFragmentSubcomponent {
      public HelperFactory presenterModule;

      public Provider<ForgotPassEnterPhoneEmailFragment> fragmentProvider;

      public Provider<ApiCallback> apiCallbackProvider;

      public Provider<ForgotPassPresenter> presenterProvider;

      public ForgotPassEnterPhoneEmailFragmentComponent(ForgotPassEnterPhoneEmailFragmentBuilder builder
          ) {
        this.initialize(builder);
      }

      @SuppressWarnings("unchecked")
      public final void initialize(final ForgotPassEnterPhoneEmailFragmentBuilder builder) {
        this.fragmentProvider = InstanceFactory.create(builder.fragment);
        // The fragment is cast to ApiCallback without a compile-time check.
        // ForgotPassEnterPhoneEmailFragment must implement ApiCallback, or the presenter factory
        // fails when it reads the callback.
        this.apiCallbackProvider = DoubleCheck.provider((Provider) fragmentProvider);
        this.presenterModule = HelperFactory.create(AppComponent2.getDeviceRepo(AppComponent2.this), AppComponent2.getRequestParamProvider(AppComponent2.this), AppComponent2.getConnectivityProvider(AppComponent2.this));
        this.presenterProvider = DoubleCheck.provider((Provider) ForgotPassPresenterFactory.create(apiCallbackProvider, presenterModule));
      }

      @Override
      public void inject(ForgotPassEnterPhoneEmailFragment fragment) {
        injectFragment(fragment);
      }

      public final ForgotPassEnterPhoneEmailFragment injectFragment(
          ForgotPassEnterPhoneEmailFragment instance) {
        FragmentPrefInjector.injectIPref(instance, (IPref) AppComponent2.getConnectivityProvider(AppComponent2.this).get());
        FragmentPresenterInjector.injectPresenter(instance, this.presenterProvider.get());
        return instance;
      }
    }

    public final class ForgotPasswordByPhoneOtpFragmentComponent implements ForgotPasswordByPhoneOtpFragmentSubcomponent {
      public HelperFactory presenterModule;

      public Provider<ForgotPasswordByPhoneOtpFragment> fragmentProvider;

      public Provider<ApiCallback> apiCallbackProvider;

      public Provider<ForgotPassPresenter> presenterProvider;

      public ForgotPasswordByPhoneOtpFragmentComponent(
          ForgotPasswordByPhoneOtpFragmentBuilder builder) {
        this.initialize(builder);
      }

      @SuppressWarnings("unchecked")
      public final void initialize(final ForgotPasswordByPhoneOtpFragmentBuilder builder) {
        this.fragmentProvider = InstanceFactory.create(builder.fragment);
        // Same rule as the e-mail step: ForgotPasswordByPhoneOtpFragment must implement
        // ApiCallback.
        this.apiCallbackProvider = DoubleCheck.provider((Provider) fragmentProvider);
        this.presenterModule = HelperFactory.create(AppComponent2.getDeviceRepo(AppComponent2.this), AppComponent2.getRequestParamProvider(AppComponent2.this), AppComponent2.getConnectivityProvider(AppComponent2.this));
        this.presenterProvider = DoubleCheck.provider((Provider) ForgotPassPresenterFactory.create(apiCallbackProvider, presenterModule));
      }

      @Override
      public void inject(ForgotPasswordByPhoneOtpFragment fragment) {
        injectFragment(fragment);
      }

      public final ForgotPasswordByPhoneOtpFragment injectFragment(
          ForgotPasswordByPhoneOtpFragment instance) {
        FragmentPrefInjector.injectIPref(instance, (IPref) AppComponent2.getConnectivityProvider(AppComponent2.this).get());
        FragmentPresenterInjector.injectPresenter(instance, this.presenterProvider.get());
        return instance;
      }
    }

    public final class ForgotPasswordNewPassFragmentComponent implements ForgotPasswordNewPassFragmentSubcomponent {
      public HelperFactory presenterModule;

      public Provider<ForgotPasswordNewPassFragment> fragmentProvider;

      public Provider<ApiCallback> apiCallbackProvider;

      public Provider<ForgotPassPresenter> presenterProvider;

      public ForgotPasswordNewPassFragmentComponent(
          ForgotPasswordNewPassFragmentBuilder builder) {
        this.initialize(builder);
      }

      @SuppressWarnings("unchecked")
      public final void initialize(final ForgotPasswordNewPassFragmentBuilder builder) {
        this.fragmentProvider = InstanceFactory.create(builder.fragment);
        // Same rule: ForgotPasswordNewPassFragment must implement ApiCallback.
        this.apiCallbackProvider = DoubleCheck.provider((Provider) fragmentProvider);
        this.presenterModule = HelperFactory.create(AppComponent2.getDeviceRepo(AppComponent2.this), AppComponent2.getRequestParamProvider(AppComponent2.this), AppComponent2.getConnectivityProvider(AppComponent2.this));
        this.presenterProvider = DoubleCheck.provider((Provider) ForgotPassPresenterFactory.create(apiCallbackProvider, presenterModule));
      }

      @Override
      public void inject(ForgotPasswordNewPassFragment fragment) {
        injectFragment(fragment);
      }

      public final ForgotPasswordNewPassFragment injectFragment(
          ForgotPasswordNewPassFragment instance) {
        FragmentPrefInjector.injectIPref(instance, (IPref) AppComponent2.getConnectivityProvider(AppComponent2.this).get());
        FragmentPresenterInjector.injectPresenter(instance, this.presenterProvider.get());
        return instance;
      }
    }
  }

  /**
   * Builder for the LoginActivity subcomponent. build() only checks that an activity was seeded,
   * and throws IllegalStateException otherwise.
   */
  public final class LoginActivityBuilder extends LoginActivitySubcomponent.Builder {
    public LoginActivity activity;

    public LoginActivityBuilder() {}

    @Override
    public LoginActivitySubcomponent build(
        ) {
      if(!(activity != null)) {
      throw new IllegalStateException(LoginActivity.class.getCanonicalName() + " must be set");
      }
      return new LoginActivityComponent(this);
      }

    @Override
    public void seedInstance(LoginActivity instance) {
      this.activity = Preconditions.checkNotNull(instance);
    }
  }

  public final class RegisterActivityBuilder extends RegisterActivitySubcomponent.Builder {
    public RegisterActivity activity;

    public RegisterActivityBuilder() {}

    @Override
    public RegisterActivitySubcomponent build(
        ) {
      if(!(activity != null)) {
      throw new IllegalStateException(RegisterActivity.class.getCanonicalName() + " must be set");
      }
      return new RegisterActivityComponent(this);
      }

    @Override
    public void seedInstance(RegisterActivity instance) {
      this.activity = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Activity-scoped component for RegisterActivity. Only RegisterFragment and RegisterOtpFragment
   * can be injected through its fragment injector.
   */
  public final class RegisterActivityComponent implements RegisterActivitySubcomponent {
    public Provider<RegisterFragmentSubcomponent.Builder> fragmentBuilder;

    public Provider<RegisterOtpFragmentSubcomponent.Builder> otpFragmentBuilder;

    public RegisterActivityComponent(RegisterActivityBuilder builder) {
      this.initialize(builder);
    }

    public final DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentBuilders(),
          Collections.<String, Provider<AndroidInjector.Factory<? extends Fragment>>>emptyMap());
    }

    public final Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> fragmentBuilders(
        ) {
      // The expected size 2 matches the two put calls. Update both together when adding a
      // fragment.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(2).put(RegisterFragment.class, (Provider) fragmentBuilder).put(RegisterOtpFragment.class, (Provider) otpFragmentBuilder).build();
    }

    @Override
    public void inject(RegisterActivity activity) {
      injectActivity(activity);
    }

    @SuppressWarnings("unchecked")
    public final void initialize(final RegisterActivityBuilder builder) {
      this.fragmentBuilder =
          new Provider<RegisterFragmentSubcomponent.Builder>() {
            @Override
            public RegisterFragmentSubcomponent.Builder get() {
              return new RegisterFragmentBuilder();
            }
          };
      this.otpFragmentBuilder =
          new Provider<RegisterOtpFragmentSubcomponent.Builder>() {
            @Override
            public RegisterOtpFragmentSubcomponent.Builder get() {
              return new RegisterOtpFragmentBuilder();
            }
          };
    }

    /**
     * Same order as the login activity: the fragment injector is set before IPref.
     */
    public final RegisterActivity injectActivity(RegisterActivity instance) {
      ActivityInjector.injectFragmentInjector(instance, fragmentInjector());
      ActivityInjector.injectIPref(instance, (IPref) AppComponent2.getConnectivityProvider(AppComponent2.this).get());
      return instance;
    }

    public final class RegisterFragmentBuilder extends RegisterFragmentSubcomponent.Builder {
      public RegisterFragment fragment;

      public RegisterFragmentBuilder() {}

      @Override
      public RegisterFragmentSubcomponent build(
          ) {
        if(!(fragment != null)) {
        throw new IllegalStateException(RegisterFragment.class.getCanonicalName() + " must be set");
        }
        return new RegisterFragmentComponent(this);
        }

      @Override
      public void seedInstance(RegisterFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
      }
    }

    public final class RegisterOtpFragmentBuilder extends RegisterOtpFragmentSubcomponent.Builder {
      public RegisterOtpFragment fragment;

      public RegisterOtpFragmentBuilder() {}

      @Override
      public RegisterOtpFragmentSubcomponent build(
          ) {
        if(!(fragment != null)) {
        throw new IllegalStateException(RegisterOtpFragment.class.getCanonicalName() + " must be set");
        }
        return new RegisterOtpFragmentComponent(this);
        }

      @Override
      public void seedInstance(RegisterOtpFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Per-fragment component for RegisterFragment. The fragment itself serves as the presenter's
     * OtpDataListener.
     */
    public final class RegisterFragmentComponent implements RegisterFragmentSubcomponent {
      public HelperFactory presenterModule;

      public Provider<RegisterFragment> fragmentProvider;

      public Provider<OtpDataListener> otpDataListenerProvider;

      public Provider<RegisterPresenter> presenterProvider;

      public RegisterFragmentComponent(RegisterFragmentBuilder builder) {
        this.initialize(builder);
      }

      @SuppressWarnings("unchecked")
      public final void initialize(final RegisterFragmentBuilder builder) {
        this.fragmentProvider = InstanceFactory.create(builder.fragment);
        // RegisterFragment must implement OtpDataListener. The raw cast defers any mismatch to a
        // ClassCastException at first use.
        this.otpDataListenerProvider = DoubleCheck.provider((Provider) fragmentProvider);
        this.presenterModule = HelperFactory.create(AppComponent2.getDeviceRepo(AppComponent2.this), AppComponent2.getRequestParamProvider(AppComponent2.this), AppComponent2.getConnectivityProvider(AppComponent2.this));
        this.presenterProvider = DoubleCheck.provider((Provider) RegisterPresenterFactory.create(otpDataListenerProvider, presenterModule));
      }

      @Override
      public void inject(RegisterFragment fragment) {
        injectFragment(fragment);
      }

      public final RegisterFragment injectFragment(RegisterFragment instance) {
        FragmentPrefInjector.injectIPref(instance, (IPref) AppComponent2.getConnectivityProvider(AppComponent2.this).get());
        FragmentPresenterInjector.injectPresenter(instance, this.presenterProvider.get());
        return instance;
      }
    }

    /**
     * Per-fragment component for RegisterOtpFragment. The fragment is passed to the presenter as
     * OtpRegistrationView2.
     */
    public final class RegisterOtpFragmentComponent implements RegisterOtpFragmentSubcomponent {
      public HelperFactory presenterModule;

      public Provider<RegisterOtpFragment> fragmentProvider;

      public Provider<OtpRegistrationView2> otpRegistrationView2Provider;

      public Provider<RegisterOtpPresenter> presenterProvider;

      public RegisterOtpFragmentComponent(RegisterOtpFragmentBuilder builder) {
        this.initialize(builder);
      }

      @SuppressWarnings("unchecked")
      public final void initialize(final RegisterOtpFragmentBuilder builder) {
        this.fragmentProvider = InstanceFactory.create(builder.fragment);
        // RegisterOtpFragment must implement OtpRegistrationView2, which the raw cast does not
        // check at compile time.
        this.otpRegistrationView2Provider = DoubleCheck.provider((Provider) fragmentProvider);
        this.presenterModule = HelperFactory.create(AppComponent2.getDeviceRepo(AppComponent2.this), AppComponent2.getRequestParamProvider(AppComponent2.this), AppComponent2.getConnectivityProvider(AppComponent2.this));
        this.presenterProvider = DoubleCheck.provider((Provider) RegisterOtpPresenterFactory.create(otpRegistrationView2Provider, presenterModule));
      }

      @Override
      public void inject(RegisterOtpFragment fragment) {
        injectFragment(fragment);
      }

      public final RegisterOtpFragment injectFragment(RegisterOtpFragment instance) {
        FragmentPrefInjector.injectIPref(instance, (IPref) AppComponent2.getConnectivityProvider(AppComponent2.this).get());
        FragmentPresenterInjector.injectPresenter(instance, this.presenterProvider.get());
        return instance;
      }
    }
  }

  /**
   * Activity-scoped component for InvitationCodeActivity, covering the code-entry fragment and the
   * success fragment.
   */
  public final class InvitationCodeActivityComponent implements InvitationCodeActivitySubcomponent {
    public Provider<InvitationCodeFragmentSubcomponent.Builder> invitationCodeFragmentBuilder;

    public Provider<InvitationCodeSuccessFragmentSubcomponent.Builder> successFragmentBuilder;

    public InvitationCodeActivityComponent(InvitationCodeActivityBuilder builder) {
      this.initialize(builder);
    }

    public final DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentBuilders(),
          Collections.<String, Provider<AndroidInjector.Factory<? extends Fragment>>>emptyMap());
    }

    public final Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> fragmentBuilders(
        ) {
      // The expected size 2 matches the two put calls.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(2).put(InvitationCodeFragment.class, (Provider) invitationCodeFragmentBuilder).put(InvitationCodeSuccessFragment.class, (Provider) successFragmentBuilder).build();
    }

    @Override
    public void inject(InvitationCodeActivity activity) {
      injectActivity(activity);
    }

    @SuppressWarnings("unchecked")
    public final void initialize(final InvitationCodeActivityBuilder builder) {
      this.invitationCodeFragmentBuilder =
          new Provider<InvitationCodeFragmentSubcomponent.Builder>() {
            @Override
            public InvitationCodeFragmentSubcomponent.Builder get() {
              return new InvitationCodeFragmentBuilder();
            }
          };
      this.successFragmentBuilder =
          new Provider<InvitationCodeSuccessFragmentSubcomponent.Builder>() {
            @Override
            public InvitationCodeSuccessFragmentSubcomponent.Builder get() {
              return new InvitationCodeSuccessFragmentBuilder();
            }
          };
    }

    public final InvitationCodeActivity injectActivity(InvitationCodeActivity instance) {
      ActivityInjector.injectFragmentInjector(instance, fragmentInjector());
      ActivityInjector.injectIPref(instance, (IPref) AppComponent2.getConnectivityProvider(AppComponent2.this).get());
      return instance;
    }

    public final class InvitationCodeFragmentBuilder extends InvitationCodeFragmentSubcomponent.Builder {
      public InvitationCodeFragment fragment;

      public InvitationCodeFragmentBuilder() {}

      @Override
      public InvitationCodeFragmentSubcomponent build(
          ) {
        if(!(fragment != null)) {
        throw new IllegalStateException(InvitationCodeFragment.class.getCanonicalName() + " must be set");
        }
        return new InvitationCodeFragmentComponent(this);
        }

      @Override
      public void seedInstance(InvitationCodeFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
      }
    }

    public final class InvitationCodeSuccessFragmentBuilder extends InvitationCodeSuccessFragmentSubcomponent.Builder {
      public InvitationCodeSuccessFragment fragment;

      public InvitationCodeSuccessFragmentBuilder() {}

      @Override
      public InvitationCodeSuccessFragmentSubcomponent build(
          ) {
        if(!(fragment != null)) {
        throw new IllegalStateException(InvitationCodeSuccessFragment.class.getCanonicalName() + " must be set");
        }
        return new InvitationCodeSuccessFragmentComponent(this);
        }

      @Override
      public void seedInstance(InvitationCodeSuccessFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Per-fragment component for InvitationCodeFragment. The fragment is passed to its presenter
     * as InvitationCodeView.
     */
    public final class InvitationCodeFragmentComponent implements InvitationCodeFragmentSubcomponent {
      public HelperFactory presenterModule;

      public Provider<InvitationCodeFragment> fragmentProvider;

      public Provider<InvitationCodeView> invitationCodeViewProvider;

      public Provider<InvitationCodePresenter> presenterProvider;

      public InvitationCodeFragmentComponent(InvitationCodeFragmentBuilder builder) {
        this.initialize(builder);
      }

      @SuppressWarnings("unchecked")
      public final void initialize(final InvitationCodeFragmentBuilder builder) {
        this.fragmentProvider = InstanceFactory.create(builder.fragment);
        // InvitationCodeFragment must implement InvitationCodeView, or the raw cast fails when the
        // presenter factory uses it.
        this.invitationCodeViewProvider = DoubleCheck.provider((Provider) fragmentProvider);
        this.presenterModule = HelperFactory.create(AppComponent2.getDeviceRepo(AppComponent2.this), AppComponent2.getRequestParamProvider(AppComponent2.this), AppComponent2.getConnectivityProvider(AppComponent2.this));
        this.presenterProvider = DoubleCheck.provider((Provider) InvitationCodePresenterFactory.create(invitationCodeViewProvider, presenterModule));
      }

      @Override
      public void inject(InvitationCodeFragment fragment) {
        injectFragment(fragment);
      }

      public final InvitationCodeFragment injectFragment(InvitationCodeFragment instance) {
        FragmentPrefInjector.injectIPref(instance, (IPref) AppComponent2.getConnectivityProvider(AppComponent2.this).get());
        FragmentPresenterInjector.injectPresenter(instance, this.presenterProvider.get());
        return instance;
      }
    }

    /**
     * The success fragment has no presenter, so this component keeps no state. The builder is only
     * used to enforce that a fragment was seeded.
     */
    public final class InvitationCodeSuccessFragmentComponent implements InvitationCodeSuccessFragmentSubcomponent {
      public InvitationCodeSuccessFragmentComponent(InvitationCodeSuccessFragmentBuilder builder
          ) {
        
      }

      @Override
      public void inject(InvitationCodeSuccessFragment fragment) {
        injectFragment(fragment);
      }

      /**
       * Only IPref is injected here. A presenter field on InvitationCodeSuccessFragment would stay
       * unset.
       */
      public final InvitationCodeSuccessFragment injectFragment(
          InvitationCodeSuccessFragment instance) {
        FragmentPrefInjector.injectIPref(instance, (IPref) AppComponent2.getConnectivityProvider(AppComponent2.this).get());
        return instance;
      }
    }
  }

  /**
   * Builder for the InvitationCodeActivity subcomponent. build() throws IllegalStateException
   * until seedInstance has stored an activity.
   */
  public final class InvitationCodeActivityBuilder extends InvitationCodeActivitySubcomponent.Builder {
    public InvitationCodeActivity activity;

    public InvitationCodeActivityBuilder() {}

    @Override
    public InvitationCodeActivitySubcomponent build(
        ) {
      if(!(activity != null)) {
      throw new IllegalStateException(InvitationCodeActivity.class.getCanonicalName() + " must be set");
      }
      return new InvitationCodeActivityComponent(this);
      }

    @Override
    public void seedInstance(InvitationCodeActivity instance) {
      this.activity = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Activity-scoped component for Video4KSearchActivity, covering a single fragment type.
   */
  public final class Video4KSearchActivityComponent implements Video4KSearchActivitySubcomponent {
    public Provider<Video4KSearchFragmentSubcomponent.Builder> searchFragmentBuilder;

    public Video4KSearchActivityComponent(Video4KSearchActivityBuilder builder) {
      this.initialize(builder);
    }

    public final DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentBuilders(),
          Collections.<String, Provider<AndroidInjector.Factory<? extends Fragment>>>emptyMap());
    }

    public final Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> fragmentBuilders(
        ) {
      // singletonMap fits the single fragment and is immutable. Adding a second fragment needs a
      // MapBuilder, as in the other activity components.
      return Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>singletonMap(Video4KSearchFragment.class, (Provider) searchFragmentBuilder);
    }

    @Override
    public void inject(Video4KSearchActivity activity) {
      injectActivity(activity);
    }

    @SuppressWarnings("unchecked")
    public final void initialize(final Video4KSearchActivityBuilder builder) {
      this.searchFragmentBuilder =
          new Provider<Video4KSearchFragmentSubcomponent.Builder>() {
            @Override
            public Video4KSearchFragmentSubcomponent.Builder get() {
              return new Video4KSearchFragmentBuilder();
            }
          };
    }

    public final Video4KSearchActivity injectActivity(Video4KSearchActivity instance) {
      ActivityInjector.injectFragmentInjector(instance, fragmentInjector());
      ActivityInjector.injectIPref(instance, (IPref) AppComponent2.getConnectivityProvider(AppComponent2.this).get());
      return instance;
    }

    public final class Video4KSearchFragmentBuilder extends Video4KSearchFragmentSubcomponent.Builder {
      public Video4KSearchFragment fragment;

      public Video4KSearchFragmentBuilder() {}

      @Override
      public Video4KSearchFragmentSubcomponent build(
          ) {
        if(!(fragment != null)) {
        throw new IllegalStateException(Video4KSearchFragment.class.getCanonicalName() + " must be set");
        }
        return new Video4KSearchFragmentComponent(this);
        }

      @Override
      public void seedInstance(Video4KSearchFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Per-fragment component for Video4KSearchFragment. Its presenter also takes the 4K repo from
     * the root component.
     */
    public final class Video4KSearchFragmentComponent implements Video4KSearchFragmentSubcomponent {
      public HelperFactory presenterModule;

      public Provider<Video4KSearchFragment> fragmentProvider;

      public Provider<Video4KSearchView> video4KSearchViewProvider;

      public Provider<Video4KSearchPresenter> presenterProvider;

      public Video4KSearchFragmentComponent(Video4KSearchFragmentBuilder builder) {
        this.initialize(builder);
      }

      @SuppressWarnings("unchecked")
      public final void initialize(final Video4KSearchFragmentBuilder builder) {
        this.fragmentProvider = InstanceFactory.create(builder.fragment);
        // Video4KSearchFragment must implement Video4KSearchView. The raw cast leaves the check to
        // runtime.
        this.video4KSearchViewProvider = DoubleCheck.provider((Provider) fragmentProvider);
        this.presenterModule = HelperFactory.create(AppComponent2.getDeviceRepo(AppComponent2.this), AppComponent2.getRequestParamProvider(AppComponent2.this), AppComponent2.getConnectivityProvider(AppComponent2.this));
        // DoubleCheck keeps one Video4KSearchPresenter per component, however often
        // presenterProvider.get() is called.
        this.presenterProvider = DoubleCheck.provider((Provider) Video4KSearchPresenterFactory.create(video4KSearchViewProvider, AppComponent2.getVideo4KRepo(AppComponent2.this), presenterModule));
      }

      @Override
      public void inject(Video4KSearchFragment fragment) {
        injectFragment(fragment);
      }

      /**
       * This component uses Video4KSearchFragmentInjector and sets the presenter before IPref. The
       * other fragment components set IPref first.
       */
      public final Video4KSearchFragment injectFragment(Video4KSearchFragment instance) {
        Video4KSearchFragmentInjector.injectPresenter(instance, this.presenterProvider.get());
        Video4KSearchFragmentInjector.injectIPref(instance, (IPref) AppComponent2.getConnectivityProvider(AppComponent2.this).get());
        return instance;
      }
    }
  }

  /**
   * Builder for the Video4KSearchActivity subcomponent. build() throws IllegalStateException until
   * seedInstance has stored an activity.
   */
  public final class Video4KSearchActivityBuilder extends Video4KSearchActivitySubcomponent.Builder {
    public Video4KSearchActivity activity;

    public Video4KSearchActivityBuilder() {}

    @Override
    public Video4KSearchActivitySubcomponent build(
        ) {
      if(!(activity != null)) {
      throw new IllegalStateException(Video4KSearchActivity.class.getCanonicalName() + " must be set");
      }
      return new Video4KSearchActivityComponent(this);
      }

    @Override
    public void seedInstance(Video4KSearchActivity instance) {
      this.activity = Preconditions.checkNotNull(instance);
    }
  }
}
