/*
 * Wires view models for the Hilt view-model factory: the constructor creates twenty
 * ProviderFactory instances, each bound to an index from 0 to 19, and every one shares the same
 * StopServiceViewModel, RetainedComponent and owning AppComponent. getHiltViewModelMap hands out
 * the nine plain providers, so each get() a caller makes builds a fresh view model.
 * getHiltViewModelAssistedMap hands out the eleven factory objects, which SingleCheck caches after
 * their first get(). ProviderFactory.get switches on its index to assemble one binding from the
 * parent component's providers and static API accessors, the retained component's providers, and
 * the helpers createSessionManager and createRuntimeInstance. The index passed in the constructor,
 * the matching switch case and the type of the field that stores the provider must agree, because
 * get() casts its result without a check.
 */
package app.injection2;

import account.AccountPresenter;

import accounts.AccountsViewModel;

import api.AccountRepository;
import api.LandingEventEffect;

import budgetactions.ConfirmBudgetAction;
import budgetactions.SubmitBudgetAction;

import budgetconfirm.BudgetConfirmViewModel;

import budgetdetails.BudgetDetailsViewModel;

import budgetsubmit.BudgetSubmitViewModel;

import budgetsummary.BudgetSummaryViewModel;

import com.draratix.mobile.ui.billing.budget.BudgetViewModel;

import conditionalstep.ConditionalStepViewModel;

import devsettings.DevSettingsViewModel;

import flagsetup.FlagSetupViewModel;

import info.InfoViewModel;

import app.landing.LandingViewModel;

import loader.AccountLoader;

import ui.maintenance.MaintenanceFullViewModel;

import v4.BudgetBillingInfo;
import v4.MoveAccount;

import app.navigation.AuthenticatedStartLambda;
import app.navigation.ConditionalNavigationAction;
import app.navigation.ConditionalNavigationAction2;
import app.navigation.NavigateToHelpAction;
import app.navigation.NavigateToRouteBAltLambda;
import app.navigation.NavigateToRouteBLambda;
import app.navigation.NavigateToRouteDLambda;
import app.navigation.NavigateToRouteMLambda;
import app.navigation.RegistrationWebviewLauncherLambda;
import app.navigation.ReportCompleteListener;
import app.navigation.NavigateToLandingLambda;
import app.navigation.SetFlagNavigationAction;

import outage.map.ui.MapViewModel;

import registration.RegistrationSession;

import report.ReportViewModel;

import app.repository.NetworkRepository;
import app.repository.VersionRepository;
import repository.SessionRepository;

import session.SessionViewModel;

import settings.SettingsViewModel;

import app.splash.SplashViewModel;

import status.StatusViewModel;

import store.SessionManager;
import store.StoreRepository;

import usecase.LandingEvents;
import usecase.RegistrationEvents;
import usecase.RuntimeInstance;
import usecase.ServiceStatus;
import usecase.StoreSync;

import userdata.LocalUserData;
import userdata.UserContactRepository;
import userdata.UserProfileRepository;
import userdata.UserRepository;
import userdata.UserSettingsRepository;

import app.registration.validate.RegistrationValidateViewModel;

import com.google.common.collect.ImmutableMap;

import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import java.util.Map;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * Holds twenty bindings, indexed 0 to 19. Indices 0-8 are view-model providers kept as is; indices
 * 9-19 are view-model factories wrapped by SingleCheck.provider.
 */
public final class AppComponent extends BaseComponent {

    /**
     * Parent component, reached for its providers and for static API accessors such as apiService,
     * userApi, storeApi and budgetApi; ProviderFactory also reads this field as
     * module.appComponent.
     */
    public final StopServiceViewModel appComponent;
    /**
     * Unwrapped providers: ProviderFactory.get constructs a new object on every call, so each call
     * through these fields yields a distinct view model. primaryProvider is index 0, and each
     * following field takes the next index, up to nonaryProvider at 8.
     */
    public final ProviderFactory<?> primaryProvider;
    public final ProviderFactory<?> secondaryProvider;
    public final ProviderFactory<?> tertiaryProvider;
    public final ProviderFactory<?> quaternaryProvider;
    public final ProviderFactory<?> quinaryProvider;
    public final ProviderFactory<?> senaryProvider;
    public final ProviderFactory<?> septenaryProvider;
    public final ProviderFactory<?> octonaryProvider;
    public final ProviderFactory<?> nonaryProvider;
    /**
     * SingleCheck-wrapped: the first get() builds the factory and later calls return that same
     * instance. lazyFirst is index 9, and each following field takes the next index, up to
     * lazyEleventh at 19, so each generic type must match what that switch case returns.
     */
    public final Provider<BudgetDetailsViewModel.Factory> lazyFirst;
    public final Provider<BudgetSubmitViewModel.Factory> lazySecond;
    public final Provider<BudgetSummaryViewModel.Factory> lazyThird;
    public final Provider<BudgetConfirmViewModel.Factory> lazyFourth;
    public final Provider<BudgetViewModel.Factory> lazyFifth;
    public final Provider<ConditionalStepViewModel.Factory> lazySixth;
    public final Provider<ReportViewModel.Factory> lazySeventh;
    public final Provider<FlagSetupViewModel.Factory> lazyEighth;
    public final Provider<LandingViewModel.Factory> lazyNinth;
    public final Provider<RegistrationValidateViewModel.Factory> lazyTenth;
    public final Provider<SplashViewModel.Factory> lazyEleventh;

    /**
     * Every provider built here receives the same three references, so its appComponent and
     * module.appComponent point to the one viewModel passed in. Constructing a provider builds
     * nothing; its binding is created only when get() is called.
     */
    public AppComponent(StopServiceViewModel viewModel, RetainedComponent subcomponent) {
        this.appComponent = viewModel;
        this.primaryProvider = new ProviderFactory<>(viewModel, subcomponent, this, 0);
        this.secondaryProvider = new ProviderFactory<>(viewModel, subcomponent, this, 1);
        this.tertiaryProvider = new ProviderFactory<>(viewModel, subcomponent, this, 2);
        this.quaternaryProvider = new ProviderFactory<>(viewModel, subcomponent, this, 3);
        this.quinaryProvider = new ProviderFactory<>(viewModel, subcomponent, this, 4);
        this.senaryProvider = new ProviderFactory<>(viewModel, subcomponent, this, 5);
        this.septenaryProvider = new ProviderFactory<>(viewModel, subcomponent, this, 6);
        this.octonaryProvider = new ProviderFactory<>(viewModel, subcomponent, this, 7);
        this.nonaryProvider = new ProviderFactory<>(viewModel, subcomponent, this, 8);
        // From index 9 on, providers are passed through SingleCheck.provider before being stored; the first
        // nine are stored unwrapped.
        this.lazyFirst = SingleCheck.provider(new ProviderFactory<>(viewModel, subcomponent, this, 9));
        this.lazySecond = SingleCheck.provider(new ProviderFactory<>(viewModel, subcomponent, this, 10));
        this.lazyThird = SingleCheck.provider(new ProviderFactory<>(viewModel, subcomponent, this, 11));
        this.lazyFourth = SingleCheck.provider(new ProviderFactory<>(viewModel, subcomponent, this, 12));
        this.lazyFifth = SingleCheck.provider(new ProviderFactory<>(viewModel, subcomponent, this, 13));
        this.lazySixth = SingleCheck.provider(new ProviderFactory<>(viewModel, subcomponent, this, 14));
        this.lazySeventh = SingleCheck.provider(new ProviderFactory<>(viewModel, subcomponent, this, 15));
        this.lazyEighth = SingleCheck.provider(new ProviderFactory<>(viewModel, subcomponent, this, 16));
        this.lazyNinth = SingleCheck.provider(new ProviderFactory<>(viewModel, subcomponent, this, 17));
        this.lazyTenth = SingleCheck.provider(new ProviderFactory<>(viewModel, subcomponent, this, 18));
        this.lazyEleventh = SingleCheck.provider(new ProviderFactory<>(viewModel, subcomponent, this, 19));
    }

    /**
     * Keys are the full class names of the imported view models, and the return type exposes them
     * as a map keyed by Class. buildOrThrow throws IllegalArgumentException if a key is put twice,
     * so each view model may appear only once. The values are providers, so building this map
     * creates no view model; a caller's get() does.
     */
    @Override
    public final Map<Class<?>, javax.inject.Provider<androidx.lifecycle.ViewModel>> getHiltViewModelMap() {
        // The 9 here equals the number of put() calls below. Change both
        // when a provider is added or removed.
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(9);
        builder.put("devsettings.DevSettingsViewModel", this.primaryProvider);
        builder.put("status.StatusViewModel", this.secondaryProvider);
        builder.put("session.SessionViewModel", this.tertiaryProvider);
        builder.put("ui.maintenance.MaintenanceFullViewModel", this.quaternaryProvider);
        builder.put("outage.map.ui.MapViewModel", this.quinaryProvider);
        builder.put("account.AccountPresenter", this.senaryProvider);
        builder.put("accounts.AccountsViewModel", this.septenaryProvider);
        builder.put("info.InfoViewModel", this.octonaryProvider);
        builder.put("settings.SettingsViewModel", this.nonaryProvider);
        return LazyClassKeyMap.of(builder.buildOrThrow());
    }

    /**
     * Unlike getHiltViewModelMap(), this calls get() while the map is built, so the map holds factory objects rather
     * than providers.
     */
    @Override
    public final Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        // 11 matches the eleven entries put below and the fields lazyFirst to lazyEleventh.
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(11);
        // Each get() returns the SingleCheck-cached factory, so only the first call of this method
        // constructs the eleven factories, and later calls build new maps holding the same
        // objects. Each factory's create() still builds a new view model per call.
        builder.put("budgetdetails.BudgetDetailsViewModel", this.lazyFirst.get());
        builder.put("budgetsubmit.BudgetSubmitViewModel", this.lazySecond.get());
        builder.put("budgetsummary.BudgetSummaryViewModel", this.lazyThird.get());
        builder.put("budgetconfirm.BudgetConfirmViewModel", this.lazyFourth.get());
        builder.put("com.draratix.mobile.ui.billing.budget.BudgetViewModel", this.lazyFifth.get());
        builder.put("conditionalstep.ConditionalStepViewModel", this.lazySixth.get());
        builder.put("report.ReportViewModel", this.lazySeventh.get());
        builder.put("flagsetup.FlagSetupViewModel", this.lazyEighth.get());
        builder.put("app.landing.LandingViewModel", this.lazyNinth.get());
        builder.put("app.registration.validate.RegistrationValidateViewModel", this.lazyTenth.get());
        builder.put("app.splash.SplashViewModel", this.lazyEleventh.get());
        return LazyClassKeyMap.of(builder.buildOrThrow());
    }

    /**
     * Builds a new RuntimeInstance on every call; the create() methods of cases 10 and 12 call it,
     * so each submit or confirm action gets its own instance. checkNotNullFromProvides throws
     * NullPointerException if the IO dispatcher is null rather than passing it on. StoreSync is
     * built from the store API and the app store, and the app store is also passed directly as the
     * last argument.
     */
    public final RuntimeInstance createRuntimeInstance() {
        Object companion = RuntimeInstance.Companion;
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        Preconditions.checkNotNullFromProvides(dispatcher);
        return new RuntimeInstance(dispatcher, StopServiceViewModel.storeApi(this.appComponent), StopServiceViewModel.userApi(this.appComponent), this.appComponent.runtimeStateProvider.get(), new StoreSync(StopServiceViewModel.storeApi(this.appComponent), this.appComponent.appStoreProvider.get()), this.appComponent.appStoreProvider.get());
    }

    public static final class Constants {
        public static final int NONE = 0;
    }

    /**
     * Builds a new SessionManager over a new SessionRepository on each call, so cases 2, 4, 15 and
     * 16 each give their view model its own manager. It takes the owning AppComponent, which lets
     * code inside ProviderFactory pass its module field.
     */
    public static SessionManager createSessionManager(AppComponent asn) {
        return new SessionManager(asn.appComponent.storeDataSource(), new SessionRepository(StopServiceViewModel.apiService(asn.appComponent)));
    }

    /**
     * One class serves all twenty bindings; the index fixed at construction decides which object
     * get() builds. All fields are final, so a given instance always builds the same kind of
     * binding.
     */
    public static final class ProviderFactory<T> implements Provider<T> {
        public final StopServiceViewModel appComponent;
        public final RetainedComponent subComponent;
        public final AppComponent module;
        /**
         * Valid range is 0 to 19; any other value is accepted by the constructor but makes get()
         * throw AssertionError.
         */
        public final int index;

        public ProviderFactory(StopServiceViewModel astopservicemodel, RetainedComponent ase, AppComponent asn, int id) {
            this.appComponent = astopservicemodel;
            this.subComponent = ase;
            this.module = asn;
            this.index = id;
        }

        // Builds the binding that belongs to this provider's index.
        @Override
        public T get() {
            // The cast to T is unchecked. If the index and the declared type of the field holding
            // this provider disagree, the ClassCastException appears where the caller uses the
            // result, not here.
            int i = this.index;
            switch (i) {
                case 0:
                    {
                        // Each call builds a new StoreRepository over the parent's store data
                        // source and pairs it with the environment provider's current value.
                        return (T) new DevSettingsViewModel(appComponent.environmentProvider.get(), new StoreRepository(appComponent.storeDataSource()));
                    }
                case 1:
                    {
                        // Mixes scopes: the retained state comes from the RetainedComponent, while
                        // the state holder and the store data source come from the parent.
                        // module.appComponent is the same object as appComponent here.
                        return (T) new StatusViewModel(subComponent.retainedStateProvider.get(), appComponent.stateHolderProvider.get(), new LocalUserData(this.module.appComponent.storeDataSource()));
                    }
                case 2:
                    {
                        // Gets its own SessionManager from createSessionManager, not one shared
                        // with other view models.
                        return (T) new SessionViewModel(appComponent.stateHolderProvider.get(), AppComponent.createSessionManager(this.module));
                    }
                case 3:
                    {
                        return (T) new MaintenanceFullViewModel(appComponent.routerProvider.get(), new NetworkRepository(StopServiceViewModel.apiService(this.module.appComponent)));
                    }
                case 4:
                    {
                        // The only dependency is a new SessionManager, separate from the one case
                        // 2 builds.
                        return (T) new MapViewModel(AppComponent.createSessionManager(this.module));
                    }
                case 5:
                    {
                        // Requests the IO dispatcher and rejects null before building the chain
                        // AccountRepository, AccountLoader, AccountPresenter, in which each object
                        // wraps the previous one.
                        CoroutineDispatcher dispatcher = Dispatchers.getIO();
                        Preconditions.checkNotNullFromProvides(dispatcher);
                        return (T) new AccountPresenter(new AccountLoader(new AccountRepository(dispatcher, this.module.appComponent.environmentProvider.get())));
                    }
                case 6:
                    {
                        // registrationSessionProvider belongs to the RetainedComponent, so the
                        // session comes from the retained scope rather than the parent.
                        return (T) new AccountsViewModel(subComponent.registrationSessionProvider.get());
                    }
                case 7:
                    {
                        // Needs no dependencies.
                        return (T) new InfoViewModel();
                    }
                case 8:
                    {
                        // Takes its repository from the parent's static storeRepository accessor
                        // rather than constructing a new StoreRepository as case 0 does.
                        return (T) new SettingsViewModel(StopServiceViewModel.storeRepository(this.appComponent));
                    }
                case 9:
                    {
                        // Cases 9, 11 and 13 return factory classes that hold no state and whose
                        // create() only forwards the caller's two arguments; SingleCheck on
                        // lazyFirst, lazyThird and lazyFifth keeps one instance of each.
                        return (T) new SimpleFactoryC();
                    }
                case 10:
                    {
                        // Returns an anonymous factory, so nothing is resolved until create()
                        // runs; each create() builds a new SubmitBudgetAction with a fresh
                        // RuntimeInstance. The four caller arguments keep their order in the view
                        // model's constructor, with the action appended last. ProviderFactory.this
                        // reaches the enclosing provider, whose module supplies budgetApi and
                        // createRuntimeInstance.
                        return (T) new BudgetSubmitViewModel.Factory() {
                            @Override
                            public BudgetSubmitViewModel create(MoveAccount moveaccount, BudgetBillingInfo budgetbillinginfo, NavigateToRouteBAltLambda navigatetoroutebalt, NavigateToRouteMLambda navigatetoroutem) {
                                return new BudgetSubmitViewModel(moveaccount, budgetbillinginfo, navigatetoroutebalt, navigatetoroutem, new SubmitBudgetAction(StopServiceViewModel.budgetApi(ProviderFactory.this.module.appComponent), ProviderFactory.this.module.createRuntimeInstance()));
                            }
                        };
                    }
                case 11:
                    {
                        return (T) new SimpleFactoryE();
                    }
                case 12:
                    {
                        // Same shape as case 10, but builds a ConfirmBudgetAction, and the two
                        // navigation lambdas take the first two positions.
                        return (T) new BudgetConfirmViewModel.Factory() {
                            @Override
                            public BudgetConfirmViewModel create(NavigateToRouteBLambda navigatetorouteb, NavigateToRouteDLambda navigatetorouted, MoveAccount moveaccount, BudgetBillingInfo budgetbillinginfo) {
                                return new BudgetConfirmViewModel(navigatetorouteb, navigatetorouted, moveaccount, budgetbillinginfo, new ConfirmBudgetAction(StopServiceViewModel.budgetApi(ProviderFactory.this.module.appComponent), ProviderFactory.this.module.createRuntimeInstance()));
                            }
                        };
                    }
                case 13:
                    {
                        return (T) new SimpleFactoryG();
                    }
                case 14:
                    {
                        // retainedStateProvider.get() runs inside create(), so the retained state
                        // is fetched each time a view model is built, not once when the factory is
                        // made.
                        return (T) new ConditionalStepViewModel.Factory() {
                            @Override
                            public ConditionalStepViewModel create(ConditionalNavigationAction2 conditionalnavigationaction2) {
                                return new ConditionalStepViewModel(ProviderFactory.this.subComponent.retainedStateProvider.get(), new UserRepository(StopServiceViewModel.userApi(ProviderFactory.this.module.appComponent)), conditionalnavigationaction2);
                            }
                        };
                    }
                case 15:
                    {
                        // Each of the three user repositories is built over its own userApi call,
                        // and only UserSettingsRepository also takes the store data source. The
                        // caller's listener goes last.
                        return (T) new ReportViewModel.Factory() {
                            @Override
                            public ReportViewModel create(ReportCompleteListener reportcompletelistener) {
                                return new ReportViewModel(ProviderFactory.this.subComponent.retainedStateProvider.get(), AppComponent.createSessionManager(ProviderFactory.this.module), new UserProfileRepository(StopServiceViewModel.userApi(ProviderFactory.this.module.appComponent)), new UserContactRepository(StopServiceViewModel.userApi(ProviderFactory.this.module.appComponent)), new UserSettingsRepository(StopServiceViewModel.userApi(ProviderFactory.this.module.appComponent), ProviderFactory.this.module.appComponent.storeDataSource()), reportcompletelistener);
                            }
                        };
                    }
                case 16:
                    {
                        // Combines the parent's router, the retained state, a new SessionManager
                        // and new network and user repositories with the two caller-supplied
                        // navigation actions, which fill the last two positions.
                        return (T) new FlagSetupViewModel.Factory() {
                            @Override
                            public FlagSetupViewModel create(ConditionalNavigationAction conditionalnavigationaction, SetFlagNavigationAction setflagnavigationaction) {
                                return new FlagSetupViewModel(ProviderFactory.this.appComponent.routerProvider.get(), ProviderFactory.this.subComponent.retainedStateProvider.get(), AppComponent.createSessionManager(ProviderFactory.this.module), new NetworkRepository(StopServiceViewModel.apiService(ProviderFactory.this.module.appComponent)), new UserRepository(StopServiceViewModel.userApi(ProviderFactory.this.module.appComponent)), conditionalnavigationaction, setflagnavigationaction);
                            }
                        };
                    }
                case 17:
                    {
                        return (T) new LandingViewModel.Factory() {
                            @Override
                            public LandingViewModel create(AuthenticatedStartLambda authenticatedstartlambda) {
                                // The checked IO dispatcher feeds a LandingEventEffect, which
                                // LandingEvents wraps. environmentProvider.get() is called twice:
                                // once for the view model and once for the effect.
                                CoroutineDispatcher dispatcher = Dispatchers.getIO();
                                Preconditions.checkNotNullFromProvides(dispatcher);
                                return new LandingViewModel(ProviderFactory.this.appComponent.routerProvider.get(), ProviderFactory.this.appComponent.environmentProvider.get(), ProviderFactory.this.appComponent.appStoreProvider.get(), StopServiceViewModel.storeRepository(ProviderFactory.this.appComponent), new ServiceStatus(StopServiceViewModel.apiService(ProviderFactory.this.module.appComponent)), new LandingEvents(new LandingEventEffect(dispatcher, ProviderFactory.this.module.appComponent.environmentProvider.get())), authenticatedstartlambda);
                            }
                        };
                    }
                case 18:
                    {
                        return (T) new RegistrationValidateViewModel.Factory() {
                            @Override
                            public RegistrationValidateViewModel create(RegistrationWebviewLauncherLambda registrationwebviewlauncherlambda, NavigateToHelpAction navigatetohelpaction) {
                                // Fetches the registration session from the RetainedComponent
                                // before building the event chain; RegistrationEvents wraps the
                                // same kind of LandingEventEffect that case 17 builds.
                                RegistrationSession registrationSession = ProviderFactory.this.subComponent.registrationSessionProvider.get();
                                CoroutineDispatcher dispatcher = Dispatchers.getIO();
                                Preconditions.checkNotNullFromProvides(dispatcher);
                                return new RegistrationValidateViewModel(registrationSession, new RegistrationEvents(new LandingEventEffect(dispatcher, ProviderFactory.this.module.appComponent.environmentProvider.get())), registrationwebviewlauncherlambda, navigatetohelpaction);
                            }
                        };
                    }
                case 19:
                    {
                        return (T) new SplashViewModel.Factory() {
                            @Override
                            public SplashViewModel create(NavigateToLandingLambda returntoroutedlambda) {
                                // VersionRepository and NetworkRepository are each built over
                                // their own apiService call, and the caller's lambda, named
                                // returntoroutedlambda here, is passed last.
                                return new SplashViewModel(ProviderFactory.this.appComponent.routerProvider.get(), ProviderFactory.this.appComponent.environmentProvider.get(), new VersionRepository(StopServiceViewModel.apiService(ProviderFactory.this.module.appComponent)), new NetworkRepository(StopServiceViewModel.apiService(ProviderFactory.this.module.appComponent)), returntoroutedlambda);
                            }
                        };
                    }
                default:
                    {
                        // Reached only for an index outside 0 to 19; the AssertionError carries
                        // that index as its message.
                        throw new AssertionError(this.index);
                    }
            }
        }
    }
}
