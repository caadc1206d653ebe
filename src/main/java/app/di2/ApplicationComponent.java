/*
 * Builds the app's dependency graph as four nested component classes: application,
 * activity-retained, activity and fragment, each created by the one around it. The XstreamApi
 * chain (OkHttp builder, client, Retrofit), the XstreamDatabase, its DAOs and TvAnimations are
 * each created at most once per ApplicationComponent, on first request, by double-checked locking
 * on MemoizedSentinel fields. The activity component hands out ViewModel factories through
 * SwitchingProvider objects chosen by an integer id. Those providers build repositories on every
 * get() from the shared singletons. Activity and fragment code reach the factories through
 * HiltViewModelFactory, which looks them up in a map keyed by ViewModel class name.
 */
package app.di2;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.hilt.lifecycle.HiltViewModelFactory;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import api.XstreamApi;

import com.melvetia.xstreamredline.MainActivity;
import com.melvetia.xstreamredline.XstreamApplication;
import com.melvetia.xstreamredline.db.XstreamDatabase;
import com.melvetia.xstreamredline.ui.fullscreen.SeriesFullscreenFragment;
import com.melvetia.xstreamredline.ui.fullscreen.SeriesVlcFullscreenFragment;
import com.melvetia.xstreamredline.ui.fullscreen.VodFullscreenFragment;
import com.melvetia.xstreamredline.ui.fullscreen.VodVlcFullScreenFragment;
import com.melvetia.xstreamredline.ui.loading.LoadingFragment;
import com.melvetia.xstreamredline.ui.login.LoginFragment;
import com.melvetia.xstreamredline.ui.login.addportal.AddXstreamFragment;
import com.melvetia.xstreamredline.ui.login.choice.XstreamChoiceFragment;
import com.melvetia.xstreamredline.ui.login.xstreamserver.EditXstreamFragment;
import com.melvetia.xstreamredline.ui.series.SeriesFragment;
import com.melvetia.xstreamredline.ui.series.SeriesSearchFragment;
import com.melvetia.xstreamredline.ui.series.seriesdetail.SeriesDetailFragment;
import com.melvetia.xstreamredline.ui.settings.SettingsFragment;
import com.melvetia.xstreamredline.ui.tv.TvFragment;
import com.melvetia.xstreamredline.ui.update.UpdateFragment;
import com.melvetia.xstreamredline.ui.vod.VodFragment;
import com.melvetia.xstreamredline.ui.vod.search.VodSearchFragment;
import com.melvetia.xstreamredline.ui.vod.vodinfo.VodInfoFragment;

import app.data.history.SeriesHistoryDao;
import app.data.history.SeriesPositionDao;
import app.data.history.VodPositionDao;
import app.data.history.XstreamServerDao;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.MemoizedSentinel;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.inject.Provider;

import app.loading.LoadingViewModelFactory;

import modules.DatabaseConfig;
import app.di.DatabaseModule;
import app.di.JsonMediaTypeHolder;
import app.di.NetworkModule;
import app.di.OkHttpModule;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import repository.GeneralRepository;
import repository.LoginRepository;
import repository.SeriesHistoryRepository;
import repository.SeriesPositionRepository;
import repository.SeriesRepository;
import repository.TvRepository;
import repository.UpdateRepository;
import repository.VodPositionRepository;
import repository.VodRepository;
import repository.XstreamServerRepository;

import server.XstreamServerViewModelFactory;

import tv.TvAnimations;

import viewmodel.RepositoryViewModelFactory;

/**
 * Root of the graph and owner of every process-wide object below. Each memoized field starts as a
 * MemoizedSentinel and is swapped for the real object once, so all activity and fragment
 * components created from this instance share the same client, Retrofit, API, database, DAOs and
 * animations. Nested classes reach these fields through ApplicationComponent.this rather than
 * through parameters.
 */
public final class ApplicationComponent extends ApplicationComponentBase {
    /**
     * Stays null until SwitchingProvider id 19 first needs a Context provider. From then on it
     * holds one ApplicationContextProvider shared by every activity component.
     */
    public volatile Provider<Context> applicationContextProvider;
    // Singletons hold a MemoizedSentinel until they are first created.
    public volatile Object okHttpClientBuilder = new MemoizedSentinel();
    public volatile Object okHttpClient = new MemoizedSentinel();
    public volatile Object retrofit = new MemoizedSentinel();
    /**
     * Read by provideXstreamApi, which SwitchingProvider ids 3, 4, 11, 14, 18 and 20 all call, so
     * every network repository wraps this single API object.
     */
    public volatile Object xstreamApi = new MemoizedSentinel();
    /**
     * Filled by getDatabase, which the DAO branches (ids 7, 9, 16, 20) call while holding their
     * own lock, so the database is opened the first time any DAO is needed.
     */
    public volatile Object database = new MemoizedSentinel();
    public volatile Object seriesHistoryDao = new MemoizedSentinel();
    public volatile Object seriesPositionDao = new MemoizedSentinel();
    public volatile Object vodPositionDao = new MemoizedSentinel();
    public volatile Object xstreamServerDao = new MemoizedSentinel();
    /**
     * Only injectTvFragment fills this field, so every TvFragment injected through this component
     * receives the same TvAnimations object.
     */
    public volatile Object tvAnimations = new MemoizedSentinel();
    public final ApplicationContextModule applicationModule;
    /**
     * Passed to OkHttpModule and NetworkModule when the builder and Retrofit are created, and
     * null-checked before the API and the client are built.
     */
    public final JsonMediaTypeHolder networkModule;
    /**
     * Handed to DatabaseModule.provideDatabase and null-checked before each DAO and the
     * TvAnimations object are created.
     */
    public final DatabaseConfig databaseModule;

    /**
     * Only stores the three modules; no singleton is built here, so creating the component does no
     * network or database work. The marker argument is not read.
     */
    public ApplicationComponent(ApplicationContextModule applicationModule, DatabaseConfig databaseModule, JsonMediaTypeHolder networkModule, BuilderMarker marker) {
        this.applicationModule = applicationModule;
        this.networkModule = networkModule;
        this.databaseModule = databaseModule;
    }

    /**
     * Returns the one XstreamApi for this component. If the field still holds the sentinel, the
     * method locks on that sentinel, checks again, builds Retrofit through getRetrofit (which may
     * in turn build the OkHttp client) and calls retrofit.create for the XstreamApi interface.
     * Later calls see the stored object on the first read and skip the lock.
     */
    public static XstreamApi provideXstreamApi(ApplicationComponent component) {
        Object api = component.xstreamApi;
        if (api instanceof MemoizedSentinel) {
            // The lock object is the sentinel itself, so every thread that saw the field unset
            // contends on the same monitor. Lock order here is API, then Retrofit, then client,
            // then builder, the same order used by every other path through these getters.
            synchronized (api) {
                Object created = component.xstreamApi;
                // Second check inside the lock: a thread that waited here while another finished
                // creation takes the stored API instead of building a second one.
                if (created instanceof MemoizedSentinel) {
                    JsonMediaTypeHolder module = component.networkModule;
                    Retrofit retrofit = component.getRetrofit();
                    Objects.requireNonNull(module);
                    Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                    Object service = retrofit.create(XstreamApi.class);
                    Intrinsics.checkNotNullExpressionValue(service, "retrofit.create(XstreamApi::class.java)");
                    created = (XstreamApi) service;
                    // Dagger's reentrantCheck throws if the field was already set during this
                    // creation to a different object, which would mean a recursive request
                    // produced two results; otherwise it lets the assignment proceed.
                    DoubleCheck.reentrantCheck(component.xstreamApi, created);
                    component.xstreamApi = created;
                }
                api = created;
            }
        }
        return (XstreamApi) api;
    }

    /**
     * Returns the single OkHttpClient, built from an OkHttpClient.Builder that is memoized
     * separately in okHttpClientBuilder. Both use the same sentinel locking, nested builder inside
     * client, so the builder object is created at most once even if the client is requested from
     * several threads.
     */
    public final OkHttpClient getOkHttpClient() {
        Object client = this.okHttpClient;
        if (client instanceof MemoizedSentinel) {
            synchronized (client) {
                Object created = this.okHttpClient;
                if (created instanceof MemoizedSentinel) {
                    JsonMediaTypeHolder module = networkModule;
                    Object builder = okHttpClientBuilder;
                    // The builder is only read here, inside the client lock, so its own double
                    // check guards creation when this path is entered concurrently.
                    if (builder instanceof MemoizedSentinel) {
                        synchronized (builder) {
                            Object createdBuilder = okHttpClientBuilder;
                            if (createdBuilder instanceof MemoizedSentinel) {
                                createdBuilder = OkHttpModule.provideOkHttpClientBuilder(networkModule);
                                DoubleCheck.reentrantCheck(okHttpClientBuilder, createdBuilder);
                                okHttpClientBuilder = createdBuilder;
                            }
                            builder = createdBuilder;
                        }
                    }
                    OkHttpClient.Builder clientBuilder = (OkHttpClient.Builder) builder;
                    Objects.requireNonNull(module);
                    Intrinsics.checkNotNullParameter(clientBuilder, "builder");
                    // build() is called once, the first time the client is needed; later callers
                    // reuse the stored client and never call the builder again.
                    created = clientBuilder.build();
                    DoubleCheck.reentrantCheck(this.okHttpClient, created);
                    this.okHttpClient = created;
                }
                client = created;
            }
        }
        return (OkHttpClient) client;
    }

    /**
     * Nothing is set on the application object; the body is empty, so XstreamApplication gets no
     * injected fields from this component.
     */
    @Override
    public void injectXstreamApplication(XstreamApplication application) {}

    @Override
    public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // A new builder on every call; each one builds a separate ActivityRetainedComponent with
        // its own lifecycle.
        return new ActivityRetainedComponentBuilder(null);
    }

    /**
     * Returns the single Retrofit instance. getOkHttpClient is called inside this lock, so the
     * first Retrofit request also creates the client and builder if they do not exist yet.
     */
    public final Retrofit getRetrofit() {
        Object retrofit = this.retrofit;
        if (retrofit instanceof MemoizedSentinel) {
            synchronized (retrofit) {
                Object created = this.retrofit;
                if (created instanceof MemoizedSentinel) {
                    created = NetworkModule.provideRetrofit(networkModule, getOkHttpClient());
                    DoubleCheck.reentrantCheck(this.retrofit, created);
                    this.retrofit = created;
                }
                retrofit = created;
            }
        }
        return (Retrofit) retrofit;
    }

    /**
     * Returns the single XstreamDatabase, created on first request from the DatabaseConfig module
     * and the Application taken from the context module. Every DAO is read from this one object.
     */
    public final XstreamDatabase getDatabase() {
        Object database = this.database;
        if (database instanceof MemoizedSentinel) {
            synchronized (database) {
                Object created = this.database;
                if (created instanceof MemoizedSentinel) {
                    created = DatabaseModule.provideDatabase(databaseModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationModule));
                    DoubleCheck.reentrantCheck(this.database, created);
                    this.database = created;
                }
                database = created;
            }
        }
        return (XstreamDatabase) database;
    }

    /**
     * Provider that re-reads the application Context from the context module on every get()
     * instead of caching it.
     */
    public final class ApplicationContextProvider<T> implements Provider<T> {
        @Override
        public T get() {
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(ApplicationComponent.this.applicationModule);
            // A null Context fails here with a NullPointerException carrying this message, instead
            // of reaching the caller as a null.
            Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
            return (T) context;
        }

        public ApplicationContextProvider(int id) {}
    }

    /**
     * Middle scope between the application and an activity. It owns one lifecycle object and
     * creates activity components, which reach the application singletons through
     * ApplicationComponent.this.
     */
    public final class ActivityRetainedComponent extends ActivityRetainedComponentBase {
        public volatile Object lifecycle = new MemoizedSentinel();

        public ActivityRetainedComponent(BuilderMarker marker) {}

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            // Same sentinel pattern as the application singletons, so one
            // ActivityRetainedLifecycle exists per instance of this class.
            Object lifecycle = this.lifecycle;
            if (lifecycle instanceof MemoizedSentinel) {
                synchronized (lifecycle) {
                    Object created = this.lifecycle;
                    if (created instanceof MemoizedSentinel) {
                        created = ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
                        DoubleCheck.reentrantCheck(this.lifecycle, created);
                        this.lifecycle = created;
                    }
                    lifecycle = created;
                }
            }
            return (ActivityRetainedLifecycle) lifecycle;
        }

        @Override
        public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
            // Each call returns a fresh builder; an activity must be set on it before build().
            return new ActivityComponentBuilder(null);
        }

        /**
         * Per-activity scope. Its provider fields start null and each is filled with a
         * SwitchingProvider of matching id on first use. The providers are reused afterwards, but
         * the objects they return are built anew on every get(), so nothing created at this level
         * is shared except through the application singletons.
         */
        public final class ActivityComponent extends ActivityComponentBase {
            public volatile Provider<GeneralRepository> generalRepositoryProvider;
            public volatile Provider<RepositoryViewModelFactory> generalViewModelProvider;
            public volatile Provider<LoginRepository> loginRepositoryProvider;
            public volatile Provider<TvRepository> tvRepositoryProvider;
            public volatile Provider<LoadingViewModelFactory> loadingViewModelFactoryProvider;
            public volatile Provider<RepositoryViewModelFactory> loginViewModelProvider;
            public volatile Provider<SeriesHistoryRepository> seriesHistoryRepositoryProvider;
            public volatile Provider<RepositoryViewModelFactory> seriesHistoryViewModelProvider;
            public volatile Provider<SeriesPositionRepository> seriesPositionRepositoryProvider;
            public volatile Provider<RepositoryViewModelFactory> seriesPositionViewModelProvider;
            public volatile Provider<SeriesRepository> seriesRepositoryProvider;
            public volatile Provider<RepositoryViewModelFactory> seriesViewModelProvider;
            public volatile Provider<RepositoryViewModelFactory> tvViewModelProvider;
            public volatile Provider<UpdateRepository> updateRepositoryProvider;
            public volatile Provider<RepositoryViewModelFactory> updateViewModelProvider;
            public volatile Provider<VodPositionRepository> vodPositionRepositoryProvider;
            public volatile Provider<RepositoryViewModelFactory> vodPositionViewModelProvider;
            public volatile Provider<VodRepository> vodRepositoryProvider;
            public volatile Provider<RepositoryViewModelFactory> vodViewModelProvider;
            public volatile Provider<XstreamServerRepository> xstreamServerRepositoryProvider;
            public volatile Provider<XstreamServerViewModelFactory> xstreamServerViewModelProvider;
            /**
             * Supplies the saved-state owner and the intent extras for the activity-level
             * ViewModel factory.
             */
            public final Activity activity;

            public ActivityComponent(Activity activity, BuilderMarker marker) {
                this.activity = activity;
            }

            @Override
            public Set<ViewModelProvider.Factory> getActivityViewModelFactory() {
                Activity activity = this.activity;
                Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(ApplicationComponent.this.applicationModule);
                Map map = getViewModelMap();
                // The cast throws ClassCastException unless the activity is a ComponentActivity,
                // which SavedStateViewModelFactory and HiltViewModelFactory need as their
                // saved-state owner.
                ComponentActivity componentActivity = (ComponentActivity) activity;
                Bundle extras;
                // An activity without an intent yields null extras, which go to both factories as
                // the default arguments.
                if (activity.getIntent() != null) {
                    extras = activity.getIntent().getExtras();
                } else {
                    extras = null;
                }
                SavedStateViewModelFactory savedStateFactory = new SavedStateViewModelFactory(application, componentActivity, extras);
                // The returned set always holds exactly one factory; ViewModels whose class name
                // is a map key are built through their provider, with savedStateFactory passed
                // alongside.
                return Collections.singleton(new HiltViewModelFactory(componentActivity, extras, savedStateFactory, map));
            }

            /**
             * Maps each ViewModel's fully qualified class name to the provider of its factory. The
             * map is rebuilt on every call, but each provider is created only once per activity
             * component and then reused, so activity and fragment factories share them. Only
             * even-keyed wiring is shown here; ids 1, 3, 4, 7, 9, 11, 14, 16, 18 and 20 are
             * repositories that these providers depend on.
             */
            public final Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> getViewModelMap() {
                // The expected size 11 matches the 11 put calls below.
                MapBuilder mapBuilder = MapBuilder.newMapBuilder(11);
                Provider generalViewModelProvider = this.generalViewModelProvider;
                if (generalViewModelProvider == null) {
                    // Id 0 builds a RepositoryViewModelFactory around the GeneralRepository
                    // provider (id 1).
                    generalViewModelProvider = new SwitchingProvider<>(0);
                    this.generalViewModelProvider = generalViewModelProvider;
                }
                // A key must equal the ViewModel's class name exactly; a renamed or moved
                // ViewModel whose name no longer matches is not found in this map.
                mapBuilder.put("com.melvetia.xstreamredline.ui.GeneralViewModel", generalViewModelProvider);
                Provider loadingViewModelFactoryProvider = this.loadingViewModelFactoryProvider;
                if (loadingViewModelFactoryProvider == null) {
                    // Id 2 is the only entry that yields a LoadingViewModelFactory, which takes
                    // two repository providers instead of one.
                    loadingViewModelFactoryProvider = new SwitchingProvider<>(2);
                    this.loadingViewModelFactoryProvider = loadingViewModelFactoryProvider;
                }
                mapBuilder.put("com.melvetia.xstreamredline.ui.loading.LoadingViewModel", loadingViewModelFactoryProvider);
                Provider loginViewModelProvider = this.loginViewModelProvider;
                if (loginViewModelProvider == null) {
                    loginViewModelProvider = new SwitchingProvider<>(5);
                    this.loginViewModelProvider = loginViewModelProvider;
                }
                mapBuilder.put("com.melvetia.xstreamredline.ui.login.LoginViewModel", loginViewModelProvider);
                Provider seriesHistoryViewModelProvider = this.seriesHistoryViewModelProvider;
                if (seriesHistoryViewModelProvider == null) {
                    seriesHistoryViewModelProvider = new SwitchingProvider<>(6);
                    this.seriesHistoryViewModelProvider = seriesHistoryViewModelProvider;
                }
                mapBuilder.put("com.melvetia.xstreamredline.ui.series.seriesdetail.SeriesHistoryViewModel", seriesHistoryViewModelProvider);
                Provider seriesPositionViewModelProvider = this.seriesPositionViewModelProvider;
                if (seriesPositionViewModelProvider == null) {
                    seriesPositionViewModelProvider = new SwitchingProvider<>(8);
                    this.seriesPositionViewModelProvider = seriesPositionViewModelProvider;
                }
                mapBuilder.put("com.melvetia.xstreamredline.ui.series.seriesdetail.SeriesPositionViewModel", seriesPositionViewModelProvider);
                Provider seriesViewModelProvider = this.seriesViewModelProvider;
                if (seriesViewModelProvider == null) {
                    seriesViewModelProvider = new SwitchingProvider<>(10);
                    this.seriesViewModelProvider = seriesViewModelProvider;
                }
                mapBuilder.put("com.melvetia.xstreamredline.ui.series.SeriesViewModel", seriesViewModelProvider);
                Provider tvViewModelProvider = this.tvViewModelProvider;
                if (tvViewModelProvider == null) {
                    tvViewModelProvider = new SwitchingProvider<>(12);
                    this.tvViewModelProvider = tvViewModelProvider;
                }
                mapBuilder.put("com.melvetia.xstreamredline.ui.tv.TvViewModel", tvViewModelProvider);
                Provider updateViewModelProvider = this.updateViewModelProvider;
                if (updateViewModelProvider == null) {
                    updateViewModelProvider = new SwitchingProvider<>(13);
                    this.updateViewModelProvider = updateViewModelProvider;
                }
                mapBuilder.put("com.melvetia.xstreamredline.ui.update.UpdateViewModel", updateViewModelProvider);
                Provider vodPositionViewModelProvider = this.vodPositionViewModelProvider;
                if (vodPositionViewModelProvider == null) {
                    vodPositionViewModelProvider = new SwitchingProvider<>(15);
                    this.vodPositionViewModelProvider = vodPositionViewModelProvider;
                }
                mapBuilder.put("com.melvetia.xstreamredline.ui.vod.vodinfo.VodPositionViewModel", vodPositionViewModelProvider);
                Provider vodViewModelProvider = this.vodViewModelProvider;
                if (vodViewModelProvider == null) {
                    vodViewModelProvider = new SwitchingProvider<>(17);
                    this.vodViewModelProvider = vodViewModelProvider;
                }
                mapBuilder.put("com.melvetia.xstreamredline.ui.vod.VodViewModel", vodViewModelProvider);
                Provider xstreamServerViewModelProvider = this.xstreamServerViewModelProvider;
                if (xstreamServerViewModelProvider == null) {
                    // Id 19 yields an XstreamServerViewModelFactory that needs a server
                    // repository, a login repository and the application Context provider.
                    xstreamServerViewModelProvider = new SwitchingProvider<>(19);
                    this.xstreamServerViewModelProvider = xstreamServerViewModelProvider;
                }
                mapBuilder.put("com.melvetia.xstreamredline.ui.login.XstreamServerViewModel", xstreamServerViewModelProvider);
                return mapBuilder.build();
            }

            /**
             * MainActivity receives no injected fields; the body is empty.
             */
            @Override
            public void injectMainActivity(MainActivity activity) {}

            @Override
            public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
                // Each call returns a fresh builder tied to this activity component; a fragment
                // must be set on it before build().
                return new FragmentComponentBuilder(null);
            }

            /**
             * Shared accessor for the login repository provider, used by ids 2, 5 and 19 so they
             * all hold the same SwitchingProvider(3) instead of each creating one.
             */
            public final Provider<LoginRepository> loginRepositoryProvider() {
                Provider provider = loginRepositoryProvider;
                if (provider == null) {
                    provider = new SwitchingProvider<>(3);
                    loginRepositoryProvider = provider;
                }
                return provider;
            }

            // The id selects which binding this provider creates.
            public final class SwitchingProvider<T> implements Provider<T> {
                /**
                 * Fixed at construction; get() switches on it, so one class serves all 21 bindings
                 * from 0 to 20.
                 */
                public final int id;

                @Override
                public T get() {
                    switch (id) {
                        case 0:
                            {
                                // Ensures the GeneralRepository provider (id 1) exists and is
                                // stored before the factory wraps it.
                                ActivityComponent activityComponent = ActivityComponent.this;
                                Provider generalRepositoryProvider = activityComponent.generalRepositoryProvider;
                                if (generalRepositoryProvider == null) {
                                    generalRepositoryProvider = activityComponent.new SwitchingProvider<>(1);
                                    activityComponent.generalRepositoryProvider = generalRepositoryProvider;
                                }
                                // Each RepositoryViewModelFactory built here gets a different second
                                // argument, from 0 to 8, together with its repository provider.
                                return (T) new RepositoryViewModelFactory(generalRepositoryProvider, 0);
                            }
                        case 1:
                            // Creates a new GeneralRepository on every get(); it takes no shared
                            // dependency.
                            return (T) new GeneralRepository();
                        // Loading factory: combines the shared login provider (id 3) with the tv
                        // provider (id 4). The tv provider field is also filled by case 12, so
                        // whichever runs first creates it and the other reuses it.
                        case 2:
                            {
                                ActivityComponent activityComponent = ActivityComponent.this;
                                Provider<LoginRepository> loginRepositoryProvider = activityComponent.loginRepositoryProvider();
                                Provider tvRepositoryProvider = activityComponent.tvRepositoryProvider;
                                if (tvRepositoryProvider == null) {
                                    tvRepositoryProvider = activityComponent.new SwitchingProvider<>(4);
                                    activityComponent.tvRepositoryProvider = tvRepositoryProvider;
                                }
                                return (T) new LoadingViewModelFactory(loginRepositoryProvider, tvRepositoryProvider);
                            }
                        case 3:
                            {
                                // Each login repository is new, but it wraps the one XstreamApi
                                // shared by the process.
                                XstreamApi api = ApplicationComponent.provideXstreamApi(ApplicationComponent.this);
                                return (T) new LoginRepository(api);
                            }
                        // Each call builds a new TvRepository over the shared XstreamApi.
                        case 4:
                            {
                                XstreamApi api = ApplicationComponent.provideXstreamApi(ApplicationComponent.this);
                                return (T) new TvRepository(api);
                            }
                        // Login factory: reuses the provider returned by loginRepositoryProvider()
                        // rather than keeping its own field.
                        case 5:
                            {
                                Provider<LoginRepository> loginRepositoryProvider = ActivityComponent.this.loginRepositoryProvider();
                                return (T) new RepositoryViewModelFactory(loginRepositoryProvider, 1);
                            }
                        // Series history factory, backed by id 7.
                        case 6:
                            {
                                ActivityComponent activityComponent = ActivityComponent.this;
                                Provider seriesHistoryRepositoryProvider = activityComponent.seriesHistoryRepositoryProvider;
                                if (seriesHistoryRepositoryProvider == null) {
                                    seriesHistoryRepositoryProvider = activityComponent.new SwitchingProvider<>(7);
                                    activityComponent.seriesHistoryRepositoryProvider = seriesHistoryRepositoryProvider;
                                }
                                return (T) new RepositoryViewModelFactory(seriesHistoryRepositoryProvider, 3);
                            }
                        // Builds a new SeriesHistoryRepository on each call, while the DAO itself
                        // is memoized in the application component with the same sentinel locking
                        // as the network singletons. Holding the DAO lock while calling
                        // getDatabase means the database lock is always taken inside a DAO lock,
                        // never the reverse.
                        case 7:
                            {
                                ApplicationComponent component = ApplicationComponent.this;
                                Object dao = component.seriesHistoryDao;
                                if (dao instanceof MemoizedSentinel) {
                                    synchronized (dao) {
                                        Object created = component.seriesHistoryDao;
                                        if (created instanceof MemoizedSentinel) {
                                            DatabaseConfig module = component.databaseModule;
                                            XstreamDatabase database = component.getDatabase();
                                            Objects.requireNonNull(module);
                                            Intrinsics.checkNotNullParameter(database, "database");
                                            created = database.seriesHistoryDao();
                                            // A DAO method that returns null is stopped here with
                                            // a NullPointerException instead of being stored as
                                            // the singleton.
                                            Objects.requireNonNull(created,
                                                    "Cannot return null from a non-@Nullable @Provides method");
                                            DoubleCheck.reentrantCheck(component.seriesHistoryDao, created);
                                            component.seriesHistoryDao = created;
                                        }
                                        dao = created;
                                    }
                                }
                                SeriesHistoryDao seriesHistoryDao = (SeriesHistoryDao) dao;
                                return (T) new SeriesHistoryRepository(seriesHistoryDao);
                            }
                        // Series position factory, backed by id 9.
                        case 8:
                            {
                                ActivityComponent activityComponent = ActivityComponent.this;
                                Provider seriesPositionRepositoryProvider = activityComponent.seriesPositionRepositoryProvider;
                                if (seriesPositionRepositoryProvider == null) {
                                    seriesPositionRepositoryProvider = activityComponent.new SwitchingProvider<>(9);
                                    activityComponent.seriesPositionRepositoryProvider = seriesPositionRepositoryProvider;
                                }
                                return (T) new RepositoryViewModelFactory(seriesPositionRepositoryProvider, 4);
                            }
                        // Same DAO memoization as case 7, for SeriesPositionDao; each get() still
                        // returns a new SeriesPositionRepository.
                        case 9:
                            {
                                ApplicationComponent component = ApplicationComponent.this;
                                Object dao = component.seriesPositionDao;
                                if (dao instanceof MemoizedSentinel) {
                                    synchronized (dao) {
                                        Object created = component.seriesPositionDao;
                                        if (created instanceof MemoizedSentinel) {
                                            DatabaseConfig module = component.databaseModule;
                                            XstreamDatabase database = component.getDatabase();
                                            Objects.requireNonNull(module);
                                            Intrinsics.checkNotNullParameter(database, "database");
                                            created = database.seriesPositionDao();
                                            Objects.requireNonNull(created,
                                                    "Cannot return null from a non-@Nullable @Provides method");
                                            DoubleCheck.reentrantCheck(component.seriesPositionDao, created);
                                            component.seriesPositionDao = created;
                                        }
                                        dao = created;
                                    }
                                }
                                SeriesPositionDao seriesPositionDao = (SeriesPositionDao) dao;
                                return (T) new SeriesPositionRepository(seriesPositionDao);
                            }
                        // Series factory, backed by id 11.
                        case 10:
                            {
                                ActivityComponent activityComponent = ActivityComponent.this;
                                Provider seriesRepositoryProvider = activityComponent.seriesRepositoryProvider;
                                if (seriesRepositoryProvider == null) {
                                    seriesRepositoryProvider = activityComponent.new SwitchingProvider<>(11);
                                    activityComponent.seriesRepositoryProvider = seriesRepositoryProvider;
                                }
                                return (T) new RepositoryViewModelFactory(seriesRepositoryProvider, 2);
                            }
                        // Each call builds a new SeriesRepository over the shared XstreamApi.
                        case 11:
                            {
                                XstreamApi api = ApplicationComponent.provideXstreamApi(ApplicationComponent.this);
                                return (T) new SeriesRepository(api);
                            }
                        // Tv factory: uses the same tvRepositoryProvider field and id 4 as case 2,
                        // so both factories share one provider instance.
                        case 12:
                            {
                                ActivityComponent activityComponent = ActivityComponent.this;
                                Provider tvRepositoryProvider = activityComponent.tvRepositoryProvider;
                                if (tvRepositoryProvider == null) {
                                    tvRepositoryProvider = activityComponent.new SwitchingProvider<>(4);
                                    activityComponent.tvRepositoryProvider = tvRepositoryProvider;
                                }
                                return (T) new RepositoryViewModelFactory(tvRepositoryProvider, 5);
                            }
                        // Update factory, backed by id 14.
                        case 13:
                            {
                                ActivityComponent activityComponent = ActivityComponent.this;
                                Provider updateRepositoryProvider = activityComponent.updateRepositoryProvider;
                                if (updateRepositoryProvider == null) {
                                    updateRepositoryProvider = activityComponent.new SwitchingProvider<>(14);
                                    activityComponent.updateRepositoryProvider = updateRepositoryProvider;
                                }
                                return (T) new RepositoryViewModelFactory(updateRepositoryProvider, 6);
                            }
                        // UpdateRepository takes the application Context in addition to the shared
                        // API; the Context is fetched from the module on each call.
                        case 14:
                            {
                                XstreamApi api = ApplicationComponent.provideXstreamApi(ApplicationComponent.this);
                                return (T) new UpdateRepository(api, ApplicationContextModule_ProvideContextFactory.provideContext(ApplicationComponent.this.applicationModule));
                            }
                        // Vod position factory, backed by id 16.
                        case 15:
                            {
                                ActivityComponent activityComponent = ActivityComponent.this;
                                Provider vodPositionRepositoryProvider = activityComponent.vodPositionRepositoryProvider;
                                if (vodPositionRepositoryProvider == null) {
                                    vodPositionRepositoryProvider = activityComponent.new SwitchingProvider<>(16);
                                    activityComponent.vodPositionRepositoryProvider = vodPositionRepositoryProvider;
                                }
                                return (T) new RepositoryViewModelFactory(vodPositionRepositoryProvider, 8);
                            }
                        // Same DAO memoization as case 7, for VodPositionDao; each get() returns a
                        // new VodPositionRepository.
                        case 16:
                            {
                                ApplicationComponent component = ApplicationComponent.this;
                                Object dao = component.vodPositionDao;
                                if (dao instanceof MemoizedSentinel) {
                                    synchronized (dao) {
                                        Object created = component.vodPositionDao;
                                        if (created instanceof MemoizedSentinel) {
                                            DatabaseConfig module = component.databaseModule;
                                            XstreamDatabase database = component.getDatabase();
                                            Objects.requireNonNull(module);
                                            Intrinsics.checkNotNullParameter(database, "database");
                                            created = database.vodPositionDao();
                                            Objects.requireNonNull(created,
                                                    "Cannot return null from a non-@Nullable @Provides method");
                                            DoubleCheck.reentrantCheck(component.vodPositionDao, created);
                                            component.vodPositionDao = created;
                                        }
                                        dao = created;
                                    }
                                }
                                VodPositionDao vodPositionDao = (VodPositionDao) dao;
                                return (T) new VodPositionRepository(vodPositionDao);
                            }
                        // Vod factory, backed by id 18.
                        case 17:
                            {
                                ActivityComponent activityComponent = ActivityComponent.this;
                                Provider vodRepositoryProvider = activityComponent.vodRepositoryProvider;
                                if (vodRepositoryProvider == null) {
                                    vodRepositoryProvider = activityComponent.new SwitchingProvider<>(18);
                                    activityComponent.vodRepositoryProvider = vodRepositoryProvider;
                                }
                                return (T) new RepositoryViewModelFactory(vodRepositoryProvider, 7);
                            }
                        // Each call builds a new VodRepository over the shared XstreamApi.
                        case 18:
                            {
                                XstreamApi api = ApplicationComponent.provideXstreamApi(ApplicationComponent.this);
                                return (T) new VodRepository(api);
                            }
                        // Server factory: gathers three providers, server repository (id 20), the
                        // shared login provider (id 3) and the application Context provider, so
                        // the factory can create each on demand.
                        case 19:
                            {
                                ActivityComponent activityComponent = ActivityComponent.this;
                                Provider xstreamServerRepositoryProvider = activityComponent.xstreamServerRepositoryProvider;
                                if (xstreamServerRepositoryProvider == null) {
                                    xstreamServerRepositoryProvider = activityComponent.new SwitchingProvider<>(20);
                                    activityComponent.xstreamServerRepositoryProvider = xstreamServerRepositoryProvider;
                                }
                                Provider<LoginRepository> loginRepositoryProvider = activityComponent.loginRepositoryProvider();
                                ApplicationComponent component = ApplicationComponent.this;
                                // This provider lives on the application component, so every
                                // activity component reuses the same instance once one has created
                                // it.
                                Provider contextProvider = component.applicationContextProvider;
                                if (contextProvider == null) {
                                    contextProvider = component.new ApplicationContextProvider<>(0);
                                    component.applicationContextProvider = contextProvider;
                                }
                                return (T) new XstreamServerViewModelFactory(xstreamServerRepositoryProvider, loginRepositoryProvider, contextProvider);
                            }
                        // The only repository that needs both the network API and a DAO; the API
                        // is fetched first, then XstreamServerDao is memoized like the other DAOs.
                        case 20:
                            {
                                XstreamApi api = ApplicationComponent.provideXstreamApi(ApplicationComponent.this);
                                ApplicationComponent component = ApplicationComponent.this;
                                Object dao = component.xstreamServerDao;
                                if (dao instanceof MemoizedSentinel) {
                                    synchronized (dao) {
                                        Object created = component.xstreamServerDao;
                                        if (created instanceof MemoizedSentinel) {
                                            DatabaseConfig module = component.databaseModule;
                                            XstreamDatabase database = component.getDatabase();
                                            Objects.requireNonNull(module);
                                            Intrinsics.checkNotNullParameter(database, "database");
                                            created = database.xstreamServerDao();
                                            Objects.requireNonNull(created,
                                                    "Cannot return null from a non-@Nullable @Provides method");
                                            DoubleCheck.reentrantCheck(component.xstreamServerDao, created);
                                            component.xstreamServerDao = created;
                                        }
                                        dao = created;
                                    }
                                }
                                XstreamServerDao xstreamServerDao = (XstreamServerDao) dao;
                                return (T) new XstreamServerRepository(api, xstreamServerDao);
                            }
                        default:
                            // Any id outside 0 to 20, for example SwitchingProvider(21).get(),
                            // ends in an AssertionError carrying that id.
                            throw new AssertionError(id);
                    }
                }

                public SwitchingProvider(int id) {
                    this.id = id;
                }
            }

            /**
             * Per-fragment scope, nested in an activity component so it shares that component's
             * ViewModel providers and the application singletons.
             */
            public final class FragmentComponent extends FragmentComponentBase {
                public final Fragment fragment;

                public FragmentComponent(Fragment fragment, BuilderMarker marker) {
                    this.fragment = fragment;
                }

                /**
                 * Sets the TvAnimations field directly on the fragment. The object is memoized in
                 * the application component, created on the first TvFragment injection from the
                 * application Context, so later TvFragments receive the same instance.
                 */
                @Override
                public void injectTvFragment(TvFragment fragment) {
                    ApplicationComponent component = ApplicationComponent.this;
                    Object animations = component.tvAnimations;
                    if (animations instanceof MemoizedSentinel) {
                        synchronized (animations) {
                            Object created = component.tvAnimations;
                            if (created instanceof MemoizedSentinel) {
                                DatabaseConfig module = component.databaseModule;
                                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationModule);
                                // A null Context stops creation here, before TvAnimations is
                                // constructed and before anything is stored in the singleton
                                // field.
                                Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
                                Objects.requireNonNull(module);
                                created = new TvAnimations(context);
                                DoubleCheck.reentrantCheck(component.tvAnimations, created);
                                component.tvAnimations = created;
                            }
                            animations = created;
                        }
                    }
                    fragment.animations = (TvAnimations) animations;
                }

                @Override
                public Set<ViewModelProvider.Factory> getFragmentViewModelFactory() {
                    Fragment fragment = this.fragment;
                    Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(ApplicationComponent.this.applicationModule);
                    Map map = ActivityComponent.this.getViewModelMap();
                    // A fragment without arguments gives null here, which both factories accept as
                    // no default arguments.
                    Bundle arguments = fragment.getArguments();
                    SavedStateViewModelFactory savedStateFactory = new SavedStateViewModelFactory(application, fragment, arguments);
                    return Collections.singleton(new HiltViewModelFactory(fragment, arguments, savedStateFactory, map));
                }

                /**
                 * This and the injectors below have empty bodies, so these fragments get no fields
                 * set by this component; only TvFragment is given a value.
                 */
                @Override
                public void injectSeriesSearchFragment(SeriesSearchFragment fragment) {}

                @Override
                public void injectVodFragment(VodFragment fragment) {}

                @Override
                public void injectLoginFragment(LoginFragment fragment) {}

                @Override
                public void injectVodSearchFragment(VodSearchFragment fragment) {}

                @Override
                public void injectSettingsFragment(SettingsFragment fragment) {}

                @Override
                public void injectSeriesDetailFragment(SeriesDetailFragment fragment) {}

                @Override
                public void injectEditXstreamFragment(EditXstreamFragment fragment) {}

                @Override
                public void injectSeriesVlcFullscreenFragment(SeriesVlcFullscreenFragment fragment) {}

                @Override
                public void injectUpdateFragment(UpdateFragment fragment) {}

                @Override
                public void injectVodInfoFragment(VodInfoFragment fragment) {}

                @Override
                public void injectSeriesFragment(SeriesFragment fragment) {}

                @Override
                public void injectVodVlcFullScreenFragment(VodVlcFullScreenFragment fragment) {}

                @Override
                public void injectSeriesFullscreenFragment(SeriesFullscreenFragment fragment) {}

                @Override
                public void injectVodFullscreenFragment(VodFullscreenFragment fragment) {}

                @Override
                public void injectXstreamChoiceFragment(XstreamChoiceFragment fragment) {}

                @Override
                public void injectAddXstreamFragment(AddXstreamFragment fragment) {}

                @Override
                public void injectLoadingFragment(LoadingFragment fragment) {}
            }

            /**
             * Collects the fragment for one FragmentComponent. fragment() must be called before
             * build().
             */
            public final class FragmentComponentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
                public Fragment fragment;

                public FragmentComponentBuilder(BuilderMarker marker) {}

                @Override
                public FragmentComponentBuilder fragment(Fragment fragment) {
                    // A null fragment is rejected here, at the call that sets it, rather than
                    // later at build().
                    this.fragment = Objects.requireNonNull(fragment);
                    return this;
                }

                @Override
                public dagger.hilt.android.components.FragmentComponent build() {
                    // Calling build() without first setting a fragment throws NullPointerException
                    // with this message.
                    return new FragmentComponent(Objects.requireNonNull(fragment, "fragment must be set"), null);
                }
            }
        }

        /**
         * Collects the activity for one ActivityComponent; activity() must be called before
         * build(), and each build() creates a new component with empty provider fields.
         */
        public final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
            public Activity activity;

            public ActivityComponentBuilder(BuilderMarker marker) {}

            @Override
            public ActivityComponentBuilder activity(Activity activity) {
                // A null activity is rejected at once with NullPointerException.
                this.activity = Objects.requireNonNull(activity);
                return this;
            }

            @Override
            public dagger.hilt.android.components.ActivityComponent build() {
                // Building without an activity throws NullPointerException with this message.
                return new ActivityComponent(Objects.requireNonNull(activity, "activity must be set"), null);
            }
        }
    }

    /**
     * Needs no inputs; each build() returns a new ActivityRetainedComponent that still shares this
     * application component's singletons.
     */
    public final class ActivityRetainedComponentBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
        public ActivityRetainedComponentBuilder(BuilderMarker marker) {}

        @Override
        public dagger.hilt.android.components.ActivityRetainedComponent build() {
            return new ActivityRetainedComponent(null);
        }
    }
}
