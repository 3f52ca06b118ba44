package app.injection2;

import K.Q0_2;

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

import landing.LandingViewModel;

import loader.AccountLoader;

import ui.maintenance.MaintenanceFullViewModel;

import model.BudgetBillingInfo;
import model.MoveAccount;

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
import app.navigation.ReturnToRouteDLambda;
import app.navigation.SetFlagNavigationAction;

import outage.map.ui.MapViewModel;

import pb.Q_2;

import registration.RegistrationSession;

import report.ReportViewModel;

import repository.NetworkRepository;
import repository.SessionRepository;
import repository.VersionRepository;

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

/**
 * Holds twenty bindings, indexed 0 to 19. Indices 0-8 are view-model providers kept as is; indices
 * 9-19 are view-model factories wrapped by x9.d_2.a.
 */
public final class AppComponent extends BaseComponent {

    public final StopServiceViewModel appComponent;
    public final ProviderFactory<?> primaryProvider;
    public final ProviderFactory<?> secondaryProvider;
    public final ProviderFactory<?> tertiaryProvider;
    public final ProviderFactory<?> quaternaryProvider;
    public final ProviderFactory<?> quinaryProvider;
    public final ProviderFactory<?> senaryProvider;
    public final ProviderFactory<?> septenaryProvider;
    public final ProviderFactory<?> octonaryProvider;
    public final ProviderFactory<?> nonaryProvider;
    public final x9.c_2<BudgetDetailsViewModel.Factory> lazyFirst;
    public final x9.c_2<BudgetSubmitViewModel.Factory> lazySecond;
    public final x9.c_2<BudgetSummaryViewModel.Factory> lazyThird;
    public final x9.c_2<BudgetConfirmViewModel.Factory> lazyFourth;
    public final x9.c_2<BudgetViewModel.ViewModelFactory> lazyFifth;
    public final x9.c_2<ConditionalStepViewModel.Factory> lazySixth;
    public final x9.c_2<ReportViewModel.Factory> lazySeventh;
    public final x9.c_2<FlagSetupViewModel.Factory> lazyEighth;
    public final x9.c_2<LandingViewModel.Factory> lazyNinth;
    public final x9.c_2<RegistrationValidateViewModel.ViewModelFactory> lazyTenth;
    public final x9.c_2<SplashViewModel.Factory> lazyEleventh;

    /**
     * Each ProviderFactory gets a distinct index that selects its case in ProviderFactory.get.
     * Every index passed here must have a matching case, or get() throws AssertionError. A new
     * binding needs both a new index here and a new case there.
     */
    public AppComponent(StopServiceViewModel viewModel, RetainedComponent subcomponent) {
        this.appComponent = viewModel;
        // The same viewModel is passed to every provider and stored in appComponent, so
        // provider.appComponent and module.appComponent always refer to one object.
        this.primaryProvider = new ProviderFactory<>(viewModel, subcomponent, this, 0);
        this.secondaryProvider = new ProviderFactory<>(viewModel, subcomponent, this, 1);
        this.tertiaryProvider = new ProviderFactory<>(viewModel, subcomponent, this, 2);
        this.quaternaryProvider = new ProviderFactory<>(viewModel, subcomponent, this, 3);
        this.quinaryProvider = new ProviderFactory<>(viewModel, subcomponent, this, 4);
        this.senaryProvider = new ProviderFactory<>(viewModel, subcomponent, this, 5);
        this.septenaryProvider = new ProviderFactory<>(viewModel, subcomponent, this, 6);
        this.octonaryProvider = new ProviderFactory<>(viewModel, subcomponent, this, 7);
        this.nonaryProvider = new ProviderFactory<>(viewModel, subcomponent, this, 8);
        // From index 9 on, providers are passed through x9.d_2.a before being stored; the first
        // nine are stored unwrapped.
        this.lazyFirst = x9.d_2.a(new ProviderFactory<>(viewModel, subcomponent, this, 9));
        this.lazySecond = x9.d_2.a(new ProviderFactory<>(viewModel, subcomponent, this, 10));
        this.lazyThird = x9.d_2.a(new ProviderFactory<>(viewModel, subcomponent, this, 11));
        this.lazyFourth = x9.d_2.a(new ProviderFactory<>(viewModel, subcomponent, this, 12));
        this.lazyFifth = x9.d_2.a(new ProviderFactory<>(viewModel, subcomponent, this, 13));
        this.lazySixth = x9.d_2.a(new ProviderFactory<>(viewModel, subcomponent, this, 14));
        this.lazySeventh = x9.d_2.a(new ProviderFactory<>(viewModel, subcomponent, this, 15));
        this.lazyEighth = x9.d_2.a(new ProviderFactory<>(viewModel, subcomponent, this, 16));
        this.lazyNinth = x9.d_2.a(new ProviderFactory<>(viewModel, subcomponent, this, 17));
        this.lazyTenth = x9.d_2.a(new ProviderFactory<>(viewModel, subcomponent, this, 18));
        this.lazyEleventh = x9.d_2.a(new ProviderFactory<>(viewModel, subcomponent, this, 19));
    }

    /**
     * Maps string keys to the nine providers themselves, not to built objects. Each get() on a
     * provider from this map constructs a new view model.
     */
    @Override
    public final x9.b_2 a() {
        // The 9 here and in the builder equals the number of b() calls below. Change all three
        // together when a provider is added or removed.
        Q0_2.a(9, "expectedSize");
        U7.e_2.a_2 builder = new U7.e_2.a_2<>(9);
        // Entries follow provider index order 0 to 8, so each key sits beside the provider it
        // belongs to.
        builder.b("Y4.A", this.primaryProvider);
        builder.b("Q5.v", this.secondaryProvider);
        builder.b("L5.y", this.tertiaryProvider);
        builder.b("Z4.m", this.quaternaryProvider);
        builder.b("C5.j", this.quinaryProvider);
        builder.b("B5.s", this.senaryProvider);
        builder.b("U5.p", this.septenaryProvider);
        builder.b("W5.g", this.octonaryProvider);
        builder.b("A5.t", this.nonaryProvider);
        return new x9.b_2<>(builder.a());
    }

    /**
     * Unlike a(), this calls get() while the map is built, so the map holds factory objects rather
     * than providers.
     */
    @Override
    public final x9.b_2 b() {
        // 11 matches the eleven entries added below and the fields lazyFirst to lazyEleventh.
        Q0_2.a(11, "expectedSize");
        U7.e_2.a_2 builder = new U7.e_2.a_2<>(11);
        builder.b("G4.f", this.lazyFirst.get());
        builder.b("H4.y", this.lazySecond.get());
        builder.b("K4.g", this.lazyThird.get());
        builder.b("L4.b", this.lazyFourth.get());
        // This key is a full class path, while the others are short; it is kept exactly as
        // written.
        builder.b("com.draratix.mobile.ui.billing.budget.d", this.lazyFifth.get());
        builder.b("O5.x", this.lazySixth.get());
        builder.b("P5.H", this.lazySeventh.get());
        builder.b("R5.r", this.lazyEighth.get());
        builder.b("X5.O", this.lazyNinth.get());
        builder.b("V5.Y", this.lazyTenth.get());
        builder.b("Y5.y", this.lazyEleventh.get());
        return new x9.b_2<>(builder.a());
    }

    /**
     * Returns a new RuntimeInstance on every call. Factories 10 and 12 call this inside create, so
     * each submit or confirm view model gets its own instance.
     */
    public final RuntimeInstance createRuntimeInstance() {
        Object companion = RuntimeInstance.Companion;
        wb.b_2 dispatcher = Q_2.b;
        X7.b_2.e(dispatcher);
        // storeApi and appStoreProvider.get() are each called twice: once for StoreSync and once
        // as direct arguments.
        return new RuntimeInstance(dispatcher, StopServiceViewModel.storeApi(this.appComponent), StopServiceViewModel.userApi(this.appComponent), this.appComponent.runtimeStateProvider.get(), new StoreSync(StopServiceViewModel.storeApi(this.appComponent), this.appComponent.appStoreProvider.get()), this.appComponent.appStoreProvider.get());
    }

    public static final class Constants {
        public static final int NONE = 0;
    }

    /**
     * Builds a new SessionManager and SessionRepository on every call. Cases 2, 4, 15 and 16 each
     * get their own, not a shared one.
     */
    public static SessionManager createSessionManager(AppComponent asn) {
        return new SessionManager(asn.appComponent.storeDataSource(), new SessionRepository(StopServiceViewModel.apiService(asn.appComponent)));
    }

    /**
     * One class serves all twenty bindings; the index fixed at construction picks which object
     * get() builds.
     */
    public static final class ProviderFactory<T> implements x9.c_2<T> {
        public final StopServiceViewModel appComponent;
        public final RetainedComponent subComponent;
        /**
         * The AppComponent that created this provider. Through it, inner factories reach
         * createRuntimeInstance and createSessionManager.
         */
        public final AppComponent module;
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
            // The cast to T is unchecked. If the field type in AppComponent disagrees with what a
            // case returns, the ClassCastException appears where the value is used, not here.
            int i = this.index;
            switch (i) {
                // Every case uses new, so each get() returns a fresh object; nothing is cached
                // inside this method.
                case 0:
                    {
                        return (T) new DevSettingsViewModel(appComponent.environmentProvider.get(), new StoreRepository(appComponent.storeDataSource()));
                    }
                case 1:
                    {
                        // module.appComponent is the same object as appComponent, so both forms
                        // reach the same store data source.
                        return (T) new StatusViewModel(subComponent.retainedStateProvider.get(), appComponent.stateHolderProvider.get(), new LocalUserData(this.module.appComponent.storeDataSource()));
                    }
                case 2:
                    {
                        return (T) new SessionViewModel(appComponent.stateHolderProvider.get(), AppComponent.createSessionManager(this.module));
                    }
                case 3:
                    {
                        return (T) new MaintenanceFullViewModel(appComponent.routerProvider.get(), new NetworkRepository(StopServiceViewModel.apiService(this.module.appComponent)));
                    }
                case 4:
                    {
                        return (T) new MapViewModel(AppComponent.createSessionManager(this.module));
                    }
                case 5:
                    {
                        wb.b_2 dispatcher = Q_2.b;
                        X7.b_2.e(dispatcher);
                        return (T) new AccountPresenter(new AccountLoader(new AccountRepository(dispatcher, this.module.appComponent.environmentProvider.get())));
                    }
                case 6:
                    {
                        return (T) new AccountsViewModel(subComponent.registrationSessionProvider.get());
                    }
                case 7:
                    {
                        // InfoViewModel takes no dependencies.
                        return (T) new InfoViewModel();
                    }
                case 8:
                    {
                        return (T) new SettingsViewModel(StopServiceViewModel.storeRepository(this.appComponent));
                    }
                case 9:
                    {
                        // Cases 9, 11 and 13 return factories with no injected state; both
                        // constructor arguments come from the create call.
                        return (T) new SimpleFactoryC();
                    }
                case 10:
                    {
                        // The anonymous factories resolve their dependencies inside create, not
                        // when get() runs. Each create therefore builds new repositories, and a
                        // new RuntimeInstance where one is used.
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
                        return (T) new ConditionalStepViewModel.Factory() {
                            @Override
                            public ConditionalStepViewModel create(ConditionalNavigationAction2 conditionalnavigationaction2) {
                                // retainedStateProvider.get() runs on each create call, not once
                                // per factory.
                                return new ConditionalStepViewModel(ProviderFactory.this.subComponent.retainedStateProvider.get(), new UserRepository(StopServiceViewModel.userApi(ProviderFactory.this.module.appComponent)), conditionalnavigationaction2);
                            }
                        };
                    }
                case 15:
                    {
                        return (T) new ReportViewModel.Factory() {
                            @Override
                            public ReportViewModel create(ReportCompleteListener reportcompletelistener) {
                                // Three separate user repositories are built, each from its own
                                // userApi call.
                                return new ReportViewModel(ProviderFactory.this.subComponent.retainedStateProvider.get(), AppComponent.createSessionManager(ProviderFactory.this.module), new UserProfileRepository(StopServiceViewModel.userApi(ProviderFactory.this.module.appComponent)), new UserContactRepository(StopServiceViewModel.userApi(ProviderFactory.this.module.appComponent)), new UserSettingsRepository(StopServiceViewModel.userApi(ProviderFactory.this.module.appComponent), ProviderFactory.this.module.appComponent.storeDataSource()), reportcompletelistener);
                            }
                        };
                    }
                case 16:
                    {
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
                                wb.b_2 dispatcher = Q_2.b;
                                X7.b_2.e(dispatcher);
                                return new LandingViewModel(ProviderFactory.this.appComponent.routerProvider.get(), ProviderFactory.this.appComponent.environmentProvider.get(), ProviderFactory.this.appComponent.appStoreProvider.get(), StopServiceViewModel.storeRepository(ProviderFactory.this.appComponent), new ServiceStatus(StopServiceViewModel.apiService(ProviderFactory.this.module.appComponent)), new LandingEvents(new LandingEventEffect(dispatcher, ProviderFactory.this.module.appComponent.environmentProvider.get())), authenticatedstartlambda);
                            }
                        };
                    }
                case 18:
                    {
                        return (T) new RegistrationValidateViewModel.ViewModelFactory() {
                            @Override
                            public RegistrationValidateViewModel create(RegistrationWebviewLauncherLambda registrationwebviewlauncherlambda, NavigateToHelpAction navigatetohelpaction) {
                                // The registration session is fetched at create time, so each view
                                // model takes whatever the provider returns at that moment.
                                RegistrationSession registrationSession = ProviderFactory.this.subComponent.registrationSessionProvider.get();
                                wb.b_2 dispatcher = Q_2.b;
                                X7.b_2.e(dispatcher);
                                return new RegistrationValidateViewModel(registrationSession, new RegistrationEvents(new LandingEventEffect(dispatcher, ProviderFactory.this.module.appComponent.environmentProvider.get())), registrationwebviewlauncherlambda, navigatetohelpaction);
                            }
                        };
                    }
                case 19:
                    {
                        return (T) new SplashViewModel.Factory() {
                            @Override
                            public SplashViewModel create(ReturnToRouteDLambda returntoroutedlambda) {
                                return new SplashViewModel(ProviderFactory.this.appComponent.routerProvider.get(), ProviderFactory.this.appComponent.environmentProvider.get(), new VersionRepository(StopServiceViewModel.apiService(ProviderFactory.this.module.appComponent)), new NetworkRepository(StopServiceViewModel.apiService(ProviderFactory.this.module.appComponent)), returntoroutedlambda);
                            }
                        };
                    }
                default:
                    {
                        // Reached only for an index outside 0-19, which the constructor never
                        // passes.
                        throw new AssertionError(this.index);
                    }
            }
        }
    }
}
