/*
 * Builds the app's dependency graph and hands it out to activities, fragments, the music service
 * and the message sender. The constructor runs initialize, which fills the provider fields in
 * dependency order: context first, then the ExoPlayer parts, shared preferences, the StreamPlayer
 * and API holder, and finally the ViewModel providers and the factory over them. inject(App)
 * stores a dispatching injector in the App, keyed by the class of each injectable type. Each
 * screen injector then pulls the one shared DaggerViewModelFactory, and the service injector pulls
 * the shared StreamPlayer and GallaRiaApiHolder. Every provider field is read at injection time,
 * so nothing can be injected until the constructor has returned.
 */
package app.component;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;

import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.LoadControl;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.common.collect.ImmutableMap;
import com.gallaria.App;
import com.gallaria.service.MusicPlayerService;
import com.gallaria.ui.activity.main.MainActivity;
import com.gallaria.ui.activity.main.MainVM;
import com.gallaria.ui.fragment.aboutradio.AboutRadioFragment;
import com.gallaria.ui.fragment.aboutradio.AboutRadioVM;
import com.gallaria.ui.fragment.homescreen.HomeScreenFragment;
import com.gallaria.ui.fragment.homescreen.HomescreenVM;
import com.gallaria.ui.fragment.interviews.InterviewsFragment;
import com.gallaria.ui.fragment.interviews.InterviewsVM;
import com.gallaria.ui.fragment.interviews.detail.InterviewFragment;
import com.gallaria.ui.fragment.interviews.detail.InterviewVM;
import com.gallaria.ui.fragment.moderatordetail.ModeratorDetailFragment;
import com.gallaria.ui.fragment.moderatordetail.ModeratorDetailVM;
import com.gallaria.ui.fragment.moderators.ModeratorsFragment;
import com.gallaria.ui.fragment.moderators.ModeratorsVM;
import com.gallaria.ui.fragment.musicplayer.MusicPlayerFragment;
import com.gallaria.ui.fragment.musicplayer.MusicPlayerVM;
import com.gallaria.ui.fragment.news.NewsFragment;
import com.gallaria.ui.fragment.news.NewsVM;
import com.gallaria.ui.fragment.newsdetail.NewsDetailFragment;
import com.gallaria.ui.fragment.newsdetail.NewsDetailVM;
import com.gallaria.ui.fragment.program.ProgramFragment;
import com.gallaria.ui.fragment.program.ProgramVM;
import com.gallaria.ui.fragment.program.detail.ProgramDetailFragment;
import com.gallaria.ui.fragment.program.detail.ProgramDetailVM;
import com.gallaria.ui.fragment.selectedimg.SelectedImgFragment;
import com.gallaria.ui.fragment.selectedimg.SelectedImgVM;
import com.gallaria.ui.fragment.sendmessage.SendMessageFragment;
import com.gallaria.ui.fragment.sendmessage.SendMessageVM;
import com.gallaria.ui.fragment.tracklist.TrackListFragment;
import com.gallaria.ui.fragment.tracklist.TrackListVM;
import com.gallaria.ui.fragment.tracklist.detail.TrackFragment;
import com.gallaria.ui.fragment.tracklist.detail.TrackVM;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.SingleCheck;

import app.audio.AudioRecorder;
import app.audio.AudioRecorderFactory;
import app.cache.CommercialCache;
import app.cache.GallaRiaApiHolder;
import app.cache.PreferencesFactory;
import app.cache.RepositoryFactory;
import app.di.module.ApplicationProvider;
import app.di.module.NetworkModule;
import app.di.module.SharedPreferencesProvider;
import app.di.storage.AudioAttributesProvider;
import app.di.storage.BandwidthMeterProvider;
import app.di.storage.HttpDataSourceFactoryProvider;
import app.di.storage.HttpDataSourceProvider;
import app.di.storage.LoadControlProvider;
import app.di.storage.PlayerProvider;
import app.di.storage.RenderersFactoryProvider;
import app.di.storage.StorageModule;
import app.di.storage.TrackSelectionFactoryProvider;
import app.di.storage.TrackSelectorProvider;
import app.di.storage.UserAgentProvider;
import app.home.viewmodel.DaggerViewModelFactory;
import app.home.viewmodel.ViewModelProviderFactory;
import app.network.ApiProvider;
import app.network.ApiProviderFactory;
import app.player.PlaybackServiceFactory;
import app.player.StreamPlayer;
import app.sendmessage.SelectedImgVmFactory;
import app.sendmessage.data.RadioMessageSender;
import app.sendmessage.data.SendMessageRepositoryFactory;
import app.sendmessage.data.SendMessageVmFactory;
import app.track.args.TrackVMFactory;
import app.tracklist.TrackListVMFactory;
import app.programdetail.args.ProgramDetailVmFactory;
import app.ui.fragment.home.HomescreenVMFactory;
import app.ui.interviews.InterviewsViewModelProvider;
import app.ui.interviews.args.InterviewViewModelProvider;
import app.ui.moderatordetail.ModeratorDetailViewModelProvider;
import app.ui.moderators.ModeratorsViewModelProvider;
import app.ui.musicplayer.MusicPlayerViewModelProvider;
import app.ui.news.NewsViewModelProvider;
import app.ui.news.args.NewsDetailViewModelProvider;
import app.ui.program.ProgramViewModelProvider;
import ui.activity.main.handlers.MainVMFactory;
import ui.fragments.aboutradio.AboutRadioVMFactory;

import java.util.Map;
import java.util.Objects;

import javax.inject.Provider;

/**
 * Implements AndroidInjector so that the App object itself is injected through inject below. The
 * nested injector classes are inner, non-static classes, so each one reads the provider fields of
 * the component instance that created it.
 */
public final class AppComponent implements AndroidInjector {
    // Injector factory providers
    public Provider<?> mainActivityInjectorFactory = new MainActivityInjectorFactoryProvider(this);
    /**
     * Field initializers run after super() and before initialize, so each of these factory
     * providers is built while every field set in initialize is still null; none of them may read
     * those fields while it is being constructed.
     */
    public Provider<?> homeScreenFragmentInjectorFactory = new HomeScreenFragmentInjectorFactoryProvider(this);
    public Provider<?> aboutRadioFragmentInjectorFactory = new AboutRadioFragmentInjectorFactoryProvider(this);
    public Provider<?> moderatorsFragmentInjectorFactory = new ModeratorsFragmentInjectorFactoryProvider(this);
    public Provider<?> musicPlayerFragmentInjectorFactory = new MusicPlayerFragmentInjectorFactoryProvider(this);
    public Provider<?> newsFragmentInjectorFactory = new NewsFragmentInjectorFactoryProvider(this);
    public Provider<?> newsDetailFragmentInjectorFactory = new NewsDetailFragmentInjectorFactoryProvider(this);
    public Provider<?> programFragmentInjectorFactory = new ProgramFragmentInjectorFactoryProvider(this);
    public Provider<?> programDetailFragmentInjectorFactory = new ProgramDetailFragmentInjectorFactoryProvider(this);
    public Provider<?> selectedImgFragmentInjectorFactory = new SelectedImgFragmentInjectorFactoryProvider(this);
    public Provider<?> sendMessageFragmentInjectorFactory = new SendMessageFragmentInjectorFactoryProvider(this);
    public Provider<?> moderatorDetailFragmentInjectorFactory = new ModeratorDetailFragmentInjectorFactoryProvider(this);
    public Provider<?> trackListFragmentInjectorFactory = new TrackListFragmentInjectorFactoryProvider(this);
    public Provider<?> trackFragmentInjectorFactory = new TrackFragmentInjectorFactoryProvider(this);
    public Provider<?> interviewsFragmentInjectorFactory = new InterviewsFragmentInjectorFactoryProvider(this);
    public Provider<?> interviewFragmentInjectorFactory = new InterviewFragmentInjectorFactoryProvider(this);
    /**
     * Keyed under MusicPlayerService.class in the dispatch map built by inject, which is the only
     * injector here that fills something other than viewModelFactory.
     */
    public Provider<?> musicPlayerServiceInjectorFactory = new MusicPlayerServiceInjectorFactoryProvider(this);
    /**
     * This holds the RadioMessageSender injector factory provider, and
     * inject maps it under RadioMessageSender.class.
     */
    public Provider<?> radioMessageSenderInjectorFactory = new RadioMessageSenderInjectorFactoryProvider(this);

    // Player, storage and data providers
    public Provider<Context> contextProvider;
    /**
     * Wrapped in SingleCheck in initialize, so the first value is cached without locking; if two
     * threads make the first call at once, the factory may run more than once.
     */
    public Provider<DefaultRenderersFactory> renderersFactoryProvider;
    public Provider<ExoTrackSelection.Factory> trackSelectionFactoryProvider;
    public Provider<DefaultTrackSelector> trackSelectorProvider;
    public Provider<LoadControl> loadControlProvider;
    public Provider<AudioAttributes> audioAttributesProvider;
    /**
     * The only player-side field left without a caching wrapper; see the note on it in initialize.
     */
    public Provider<SimpleExoPlayer> exoPlayerProvider;
    public Provider<DefaultBandwidthMeter> bandwidthMeterProvider;
    /**
     * Double-checked and built from the context, then passed only to the HttpDataSource.Factory
     * provider below.
     */
    public Provider<String> userAgentProvider;
    public Provider<HttpDataSource.Factory> httpDataSourceFactoryProvider;
    /**
     * Filled from the class named HttpDataSourceFactoryProvider (not HttpDataSourceProvider) and
     * typed as DefaultDataSourceFactory; it feeds only the StreamPlayer factory.
     */
    public Provider<DefaultDataSourceFactory> dataSourceFactoryProvider;
    /**
     * Built from the Application through networkModule. It is read by both the commercial cache
     * and the message sender, and DoubleCheck makes them share one SharedPreferences.
     */
    public Provider<SharedPreferences> sharedPreferencesProvider;
    /**
     * Produced by PreferencesFactory over the shared preferences. It is double-checked, so the
     * StreamPlayer and every ViewModel factory read the same CommercialCache.
     */
    public Provider<CommercialCache> commercialCacheProvider;
    public Provider<StreamPlayer> streamPlayerProvider;
    public Provider<ApiProvider> apiProviderProvider;
    /**
     * Created by RepositoryFactory over apiProviderProvider. It is the data source handed to every
     * ViewModel factory, the sender and the service.
     */
    public Provider<GallaRiaApiHolder> gallaRiaApiHolderProvider;

    // ViewModel providers
    public Provider<MainVM> mainVMProvider;
    /**
     * None of the ViewModel provider fields has a caching wrapper. A get here goes straight to the
     * factory, and these fields are read only while the ViewModel map is built.
     */
    public Provider<HomescreenVM> homescreenVMProvider;
    public Provider<AboutRadioVM> aboutRadioVMProvider;
    public Provider<ModeratorsVM> moderatorsVMProvider;
    public Provider<MusicPlayerVM> musicPlayerVMProvider;
    public Provider<NewsVM> newsVMProvider;
    public Provider<NewsDetailVM> newsDetailVMProvider;
    public Provider<ProgramVM> programVMProvider;
    /**
     * Like the others in this group, it takes exactly the three shared providers: streamPlayer,
     * gallaRiaApiHolder and commercialCache.
     */
    public Provider<ProgramDetailVM> programDetailVMProvider;
    /**
     * This holds the one RadioMessageSender. Only the SelectedImgVM and
     * SendMessageVM factories receive it, so both see the same instance.
     */
    public Provider<RadioMessageSender> radioMessageSenderProvider;
    public Provider<SelectedImgVM> selectedImgVMProvider;
    /**
     * This holds the AudioRecorder. SendMessageVmFactory is its only
     * consumer.
     */
    public Provider<AudioRecorder> audioRecorderProvider;
    /**
     * Reaches the two shared providers above, audioRecorder and radioMessageSender, which no other
     * screen factory receives in that combination.
     */
    public Provider<SendMessageVM> sendMessageVMProvider;
    public Provider<ModeratorDetailVM> moderatorDetailVMProvider;
    public Provider<TrackListVM> trackListVMProvider;
    public Provider<TrackVM> trackVMProvider;
    public Provider<InterviewsVM> interviewsVMProvider;
    /**
     * Last ViewModel provider; its map entry closes the 16-entry map built in initialize.
     */
    public Provider<InterviewVM> interviewVMProvider;

    // ViewModel Binds
    public Provider<Application> applicationProvider;
    /**
     * Assigned the result of MapProviderFactory.build, a provider whose map takes a ViewModel
     * class as key and gives back that class's unwrapped provider as value.
     */
    public Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProviderMap;
    /**
     * Double-checked, so every screen injector hands out the same DaggerViewModelFactory instance
     * over the same map.
     */
    public Provider<DaggerViewModelFactory> viewModelFactory;


    // AppComponent Constructor; the last argument is unused and only marks constructor access
    public AppComponent(NetworkModule networkModule, StorageModule storageModule, App app, Application application, MainActivityInjectorFactoryProvider accessTag) {
        // Object's constructor runs first; the field initializers for the injector factory
        // providers then run before the next line.
        super();

        // All provider fields are set here and only here; calling inject on a component whose
        // constructor has not returned would find them null.
        initialize(networkModule, storageModule, app, application);
    }



    // Binds
    @SuppressWarnings("unchecked")
    private void initialize(NetworkModule networkModule, StorageModule storageModule, App app, Application instance) {
        // Wraps the given Application so that each get returns that same object; every Context and
        // SharedPreferences provider below is derived from it.
        this.applicationProvider = InstanceFactory.create(instance);
        // Double-checked, so every provider that takes a Context shares one instance, created on
        // the first get.
        this.contextProvider = DoubleCheck.provider(new ApplicationProvider(networkModule, this.applicationProvider));
        // Needs contextProvider above it; with SingleCheck, the renderers factory is built once on
        // first use, without a lock.
        this.renderersFactoryProvider = SingleCheck.provider(new RenderersFactoryProvider(storageModule, this.contextProvider));
        // Has no inputs besides the module and is double-checked, so one ExoTrackSelection.Factory
        // serves every selector built from it.
        this.trackSelectionFactoryProvider = DoubleCheck.provider(new TrackSelectionFactoryProvider(storageModule));
        // Needs contextProvider and trackSelectionFactoryProvider, so it must stay below both of them.
        this.trackSelectorProvider = SingleCheck.provider(new TrackSelectorProvider(storageModule, this.contextProvider, this.trackSelectionFactoryProvider));
        // Needs only the module; SingleCheck caches the first LoadControl it returns.
        this.loadControlProvider = SingleCheck.provider(new LoadControlProvider(storageModule));
        // Double-checked, so the AudioAttributes given to PlayerProvider is the same object on
        // every call.
        this.audioAttributesProvider = DoubleCheck.provider(new AudioAttributesProvider(storageModule));
        // Left unwrapped, so every get() here goes straight to PlayerProvider. It must come after
        // the four providers it takes. Its consumer shown here, streamPlayerProvider, is
        // double-checked and builds its one StreamPlayer from it.
        this.exoPlayerProvider = new PlayerProvider(storageModule, this.contextProvider, this.renderersFactoryProvider, this.trackSelectorProvider, this.loadControlProvider, this.audioAttributesProvider);
        // Depends on the context; both the HTTP source factory and the data source factory below
        // take this one cached meter.
        this.bandwidthMeterProvider = DoubleCheck.provider(new BandwidthMeterProvider(storageModule, this.contextProvider));
        // Computed once from the context and reused by the HTTP data source factory below.
        this.userAgentProvider = DoubleCheck.provider(new UserAgentProvider(storageModule, this.contextProvider));
        // Depends on userAgentProvider and bandwidthMeterProvider, so it must follow both.
        this.httpDataSourceFactoryProvider = DoubleCheck.provider(new HttpDataSourceProvider(storageModule, this.userAgentProvider, this.bandwidthMeterProvider));
        // The last player-side dependency. It needs the context, bandwidthMeter and
        // httpDataSourceFactory providers to be set already.
        this.dataSourceFactoryProvider = SingleCheck.provider(new HttpDataSourceFactoryProvider(storageModule, this.contextProvider,  this.bandwidthMeterProvider, this.httpDataSourceFactoryProvider));
        // Uses networkModule and the raw applicationProvider, not contextProvider, so it can sit
        // anywhere after the Application binding.
        this.sharedPreferencesProvider = DoubleCheck.provider(new SharedPreferencesProvider(networkModule, this.applicationProvider));
        // Must follow sharedPreferencesProvider, since PreferencesFactory is given that provider
        // here and the field would still be null if this line came first.
        this.commercialCacheProvider = DoubleCheck.provider(new PreferencesFactory(this.sharedPreferencesProvider));
        // Must come after the exo player, data source factory and commercial cache providers.
        // Double-checking it makes StreamPlayer an app-wide single instance.
        this.streamPlayerProvider = DoubleCheck.provider(new PlaybackServiceFactory(this.contextProvider, this.exoPlayerProvider, this.dataSourceFactoryProvider, this.commercialCacheProvider));
        // Uses a shared holder instance of the factory, which has no inputs; DoubleCheck then
        // caches the first ApiProvider that get returns.
        this.apiProviderProvider = DoubleCheck.provider(ApiProviderFactory.SingletonHolder.INSTANCE);

        // One GallaRiaApiHolder, shared by the ViewModel factories, the sender and
        // MusicPlayerService. It must follow apiProviderProvider.
        this.gallaRiaApiHolderProvider = DoubleCheck.provider(new RepositoryFactory(this.apiProviderProvider));

        // ViewModel Binds
        this.mainVMProvider = new MainVMFactory(this.streamPlayerProvider, this.gallaRiaApiHolderProvider, this.commercialCacheProvider);

        // Like mainVMProvider above, each screen factory from here to interviewVMProvider takes
        // the same three cached providers, so all ViewModels share one StreamPlayer, one
        // GallaRiaApiHolder and one CommercialCache. The factories themselves have no caching
        // wrapper.
        this.homescreenVMProvider = new HomescreenVMFactory(this.streamPlayerProvider, this.gallaRiaApiHolderProvider, this.commercialCacheProvider);

        this.aboutRadioVMProvider = new AboutRadioVMFactory(this.streamPlayerProvider, this.gallaRiaApiHolderProvider, this.commercialCacheProvider);

        this.moderatorsVMProvider = new ModeratorsViewModelProvider(this.streamPlayerProvider, this.gallaRiaApiHolderProvider, this.commercialCacheProvider);

        // The music player screen gets the same StreamPlayer instance that MusicPlayerService
        // receives through its injector.
        this.musicPlayerVMProvider = new MusicPlayerViewModelProvider(this.streamPlayerProvider, this.gallaRiaApiHolderProvider, this.commercialCacheProvider);

        this.newsVMProvider = new NewsViewModelProvider(this.streamPlayerProvider, this.gallaRiaApiHolderProvider, this.commercialCacheProvider);

        this.newsDetailVMProvider = new NewsDetailViewModelProvider(this.streamPlayerProvider, this.gallaRiaApiHolderProvider, this.commercialCacheProvider);

        this.programVMProvider = new ProgramViewModelProvider(this.streamPlayerProvider, this.gallaRiaApiHolderProvider, this.commercialCacheProvider);

        // Named with the Vm spelling and taken from the programdetail args package, but it is
        // wired exactly like the other three-argument factories.
        this.programDetailVMProvider = new ProgramDetailVmFactory(this.streamPlayerProvider, this.gallaRiaApiHolderProvider, this.commercialCacheProvider);

        // Double-checked, so the SelectedImgVM and SendMessageVM factories receive one sender. It
        // needs gallaRiaApiHolderProvider and sharedPreferencesProvider above it.
        this.radioMessageSenderProvider = DoubleCheck.provider(
                new SendMessageRepositoryFactory(this.gallaRiaApiHolderProvider, this.sharedPreferencesProvider));

        // The only screen factory besides SendMessageVmFactory with a fourth argument, so it must
        // stay below radioMessageSenderProvider.
        this.selectedImgVMProvider = new SelectedImgVmFactory(this.streamPlayerProvider, this.gallaRiaApiHolderProvider, this.commercialCacheProvider, this.radioMessageSenderProvider);

        // Comes from a shared factory holder with no inputs, so it can sit anywhere before
        // sendMessageVMProvider; DoubleCheck caches one AudioRecorder.
        this.audioRecorderProvider = DoubleCheck.provider(AudioRecorderFactory.Holder.INSTANCE);

        // Takes five providers. audioRecorderProvider and radioMessageSenderProvider must both already
        // be set.
        this.sendMessageVMProvider = new SendMessageVmFactory(this.streamPlayerProvider, this.gallaRiaApiHolderProvider, this.commercialCacheProvider, this.audioRecorderProvider, this.radioMessageSenderProvider);

        // Back to the three-argument pattern; it does not depend on the sender or recorder, so its
        // position after them does not matter.
        this.moderatorDetailVMProvider = new ModeratorDetailViewModelProvider(this.streamPlayerProvider, this.gallaRiaApiHolderProvider, this.commercialCacheProvider);

        this.trackListVMProvider = new TrackListVMFactory(this.streamPlayerProvider, this.gallaRiaApiHolderProvider, this.commercialCacheProvider);

        this.trackVMProvider = new TrackVMFactory(this.streamPlayerProvider, this.gallaRiaApiHolderProvider, this.commercialCacheProvider);

        this.interviewsVMProvider = new InterviewsViewModelProvider(this.streamPlayerProvider, this.gallaRiaApiHolderProvider, this.commercialCacheProvider);

        // Must be set before the map below is built, as must every ViewModel provider field.
        this.interviewVMProvider = new InterviewViewModelProvider(this.streamPlayerProvider, this.gallaRiaApiHolderProvider, this.commercialCacheProvider);


        // ViewModel provider map
        MapProviderFactory.Builder<Class<? extends ViewModel>, ViewModel> mapBuilder;
        // The expected size 16 matches the sixteen put calls that follow, one for each ViewModel
        // provider field.
        mapBuilder = MapProviderFactory.builder(16);
        // The raw Provider cast is needed because a Provider<MainVM> is not a Provider<ViewModel>
        // in Java generics. It also removes any check that key and provider match, so putting, for
        // example, newsVMProvider under ProgramVM.class would compile and fail only once the value
        // is used as a ProgramVM.
        mapBuilder.put(MainVM.class, (Provider) this.mainVMProvider);
        mapBuilder.put(HomescreenVM.class, (Provider) this.homescreenVMProvider);
        mapBuilder.put(AboutRadioVM.class, (Provider) this.aboutRadioVMProvider);
        mapBuilder.put(ModeratorsVM.class, (Provider) this.moderatorsVMProvider);
        mapBuilder.put(MusicPlayerVM.class, (Provider) this.musicPlayerVMProvider);
        mapBuilder.put(NewsVM.class, (Provider) this.newsVMProvider);
        mapBuilder.put(NewsDetailVM.class, (Provider) this.newsDetailVMProvider);
        mapBuilder.put(ProgramVM.class, (Provider) this.programVMProvider);
        mapBuilder.put(ProgramDetailVM.class, (Provider) this.programDetailVMProvider);
        // Goes through the sender-aware factory; the key must stay SelectedImgVM.class to match
        // the class a fragment asks for.
        mapBuilder.put(SelectedImgVM.class, (Provider) this.selectedImgVMProvider);
        // The value is the five-argument factory, with the recorder and sender, under
        // SendMessageVM.class.
        mapBuilder.put(SendMessageVM.class, (Provider) this.sendMessageVMProvider);
        mapBuilder.put(ModeratorDetailVM.class, (Provider) this.moderatorDetailVMProvider);
        mapBuilder.put(TrackListVM.class, (Provider) this.trackListVMProvider);
        mapBuilder.put(TrackVM.class, (Provider) this.trackVMProvider);
        mapBuilder.put(InterviewsVM.class, (Provider) this.interviewsVMProvider);
        mapBuilder.put(InterviewVM.class, (Provider) this.interviewVMProvider);
        // Freezes the entries into a Provider of the map. ViewModel providers added to the graph
        // later are not reachable unless they are put in before this line.
        this.viewModelProviderMap = mapBuilder.build();
        // Built last because it needs the finished map. DoubleCheck makes it the one
        // DaggerViewModelFactory that every screen injector reads.
        this.viewModelFactory = DoubleCheck.provider(new ViewModelProviderFactory(this.viewModelProviderMap));
    }

    // Injectables
    @Override
    public void inject(Object arg0) {
        // The cast throws ClassCastException if anything other than the App is passed, so this
        // component can only inject the application object.
        App app = (App)arg0;
        // Builds an 18-entry map from class to injector factory provider: the activity, fifteen
        // fragments, the service and the sender, matching the expected size given. The
        // string-keyed map is empty, so lookups go by class only. Each call replaces app.injector
        // with a new dispatcher over the same providers.
        app.injector = DispatchingAndroidInjector_Factory.newInstance(ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(18).put(MainActivity.class, (Provider) mainActivityInjectorFactory).put(HomeScreenFragment.class, (Provider) homeScreenFragmentInjectorFactory).put(AboutRadioFragment.class, (Provider) aboutRadioFragmentInjectorFactory).put(ModeratorsFragment.class, (Provider) moderatorsFragmentInjectorFactory).put(MusicPlayerFragment.class, (Provider) musicPlayerFragmentInjectorFactory).put(NewsFragment.class, (Provider) newsFragmentInjectorFactory).put(NewsDetailFragment.class, (Provider) newsDetailFragmentInjectorFactory).put(ProgramFragment.class, (Provider) programFragmentInjectorFactory).put(ProgramDetailFragment.class, (Provider) programDetailFragmentInjectorFactory).put(SelectedImgFragment.class, (Provider) selectedImgFragmentInjectorFactory).put(SendMessageFragment.class, (Provider) sendMessageFragmentInjectorFactory).put(ModeratorDetailFragment.class, (Provider) moderatorDetailFragmentInjectorFactory).put(TrackListFragment.class, (Provider) trackListFragmentInjectorFactory).put(TrackFragment.class, (Provider) trackFragmentInjectorFactory).put(InterviewsFragment.class, (Provider) interviewsFragmentInjectorFactory).put(InterviewFragment.class, (Provider) interviewFragmentInjectorFactory).put(MusicPlayerService.class, (Provider) musicPlayerServiceInjectorFactory).put(RadioMessageSender.class, (Provider) radioMessageSenderInjectorFactory).build(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());

    }

    // Members injectors
    public final class MainActivityInjector implements AndroidInjector { public MainActivityInjector(MainActivity mainActivity) {} @Override public void inject(Object arg0) { MainActivity mainActivity = (MainActivity) arg0; mainActivity.viewModelFactory = viewModelFactory.get();} }

    // Injector factories; their constructor argument is unused and only marks constructor access
    public final class MainActivityInjectorFactory implements AndroidInjector.Factory { public MainActivityInjectorFactory(MainActivityInjectorFactoryProvider accessTag) {} @Override public AndroidInjector create(Object arg0) { Objects.requireNonNull(arg0); MainActivity arg = (MainActivity)arg0; return new MainActivityInjector(arg); } }
    /**
     * Ignores its constructor argument; inject sets the fragment passed to it, and
     * viewModelFactory.get returns the double-checked instance, so this fragment and the activity
     * hold the same factory.
     */
    public final class AboutRadioFragmentInjector implements AndroidInjector { public AboutRadioFragmentInjector(AboutRadioFragment aboutRadioFragment) {} @Override public void inject(Object arg0) { AboutRadioFragment aboutRadioFragment = (AboutRadioFragment) arg0; aboutRadioFragment.viewModelFactory = viewModelFactory.get();} }
    /**
     * requireNonNull throws NullPointerException on a null argument before the cast, and a
     * non-matching type throws ClassCastException. Each create returns a new injector.
     */
    public final class AboutRadioFragmentInjectorFactory implements AndroidInjector.Factory { public AboutRadioFragmentInjectorFactory(MainActivityInjectorFactoryProvider accessTag) {} @Override public AndroidInjector create(Object arg0) { Objects.requireNonNull(arg0); AboutRadioFragment arg = (AboutRadioFragment)arg0; return new AboutRadioFragmentInjector(arg); } }
    public final class HomeScreenFragmentInjector implements AndroidInjector { public HomeScreenFragmentInjector(HomeScreenFragment homeScreenFragment) {} @Override public void inject(Object arg0) { HomeScreenFragment homeScreenFragment = (HomeScreenFragment) arg0; homeScreenFragment.viewModelFactory = viewModelFactory.get();} }
    public final class HomeScreenFragmentInjectorFactory implements AndroidInjector.Factory { public HomeScreenFragmentInjectorFactory(MainActivityInjectorFactoryProvider accessTag) {} @Override public AndroidInjector create(Object arg0) { Objects.requireNonNull(arg0); HomeScreenFragment arg = (HomeScreenFragment)arg0; return new HomeScreenFragmentInjector(arg); } }
    public final class ModeratorsFragmentInjector implements AndroidInjector { public ModeratorsFragmentInjector(ModeratorsFragment moderatorsFragment) {} @Override public void inject(Object arg0) { ModeratorsFragment moderatorsFragment = (ModeratorsFragment) arg0; moderatorsFragment.viewModelFactory = viewModelFactory.get();} }
    public final class ModeratorsFragmentInjectorFactory implements AndroidInjector.Factory { public ModeratorsFragmentInjectorFactory(MainActivityInjectorFactoryProvider accessTag) {} @Override public AndroidInjector create(Object arg0) { Objects.requireNonNull(arg0); ModeratorsFragment arg = (ModeratorsFragment)arg0; return new ModeratorsFragmentInjector(arg); } }
    public final class MusicPlayerFragmentInjector implements AndroidInjector { public MusicPlayerFragmentInjector(MusicPlayerFragment musicPlayerFragment) {} @Override public void inject(Object arg0) { MusicPlayerFragment musicPlayerFragment = (MusicPlayerFragment) arg0; musicPlayerFragment.viewModelFactory = viewModelFactory.get();} }
    public final class MusicPlayerFragmentInjectorFactory implements AndroidInjector.Factory { public MusicPlayerFragmentInjectorFactory(MainActivityInjectorFactoryProvider accessTag) {} @Override public AndroidInjector create(Object arg0) { Objects.requireNonNull(arg0); MusicPlayerFragment arg = (MusicPlayerFragment)arg0; return new MusicPlayerFragmentInjector(arg); } }
    /**
     * The fragment receives only the factory, not a NewsVM; newsVMProvider is reachable only
     * through the map given to ViewModelProviderFactory.
     */
    public final class NewsFragmentInjector implements AndroidInjector { public NewsFragmentInjector(NewsFragment newsFragment) {} @Override public void inject(Object arg0) { NewsFragment newsFragment = (NewsFragment) arg0; newsFragment.viewModelFactory = viewModelFactory.get();} }
    public final class NewsFragmentInjectorFactory implements AndroidInjector.Factory { public NewsFragmentInjectorFactory(MainActivityInjectorFactoryProvider accessTag) {} @Override public AndroidInjector create(Object arg0) { Objects.requireNonNull(arg0); NewsFragment arg = (NewsFragment)arg0; return new NewsFragmentInjector(arg); } }
    public final class NewsDetailFragmentInjector implements AndroidInjector { public NewsDetailFragmentInjector(NewsDetailFragment newsDetailFragment) {} @Override public void inject(Object arg0) { NewsDetailFragment newsDetailFragment = (NewsDetailFragment) arg0; newsDetailFragment.viewModelFactory = viewModelFactory.get();} }
    public final class NewsDetailFragmentInjectorFactory implements AndroidInjector.Factory { public NewsDetailFragmentInjectorFactory(MainActivityInjectorFactoryProvider accessTag) {} @Override public AndroidInjector create(Object arg0) { Objects.requireNonNull(arg0); NewsDetailFragment arg = (NewsDetailFragment)arg0; return new NewsDetailFragmentInjector(arg); } }
    public final class ProgramFragmentInjector implements AndroidInjector { public ProgramFragmentInjector(ProgramFragment programFragment) {} @Override public void inject(Object arg0) { ProgramFragment programFragment = (ProgramFragment) arg0; programFragment.viewModelFactory = viewModelFactory.get();} }
    public final class ProgramFragmentInjectorFactory implements AndroidInjector.Factory { public ProgramFragmentInjectorFactory(MainActivityInjectorFactoryProvider accessTag) {} @Override public AndroidInjector create(Object arg0) { Objects.requireNonNull(arg0); ProgramFragment arg = (ProgramFragment)arg0; return new ProgramFragmentInjector(arg); } }
    /**
     * Follows the same pattern; the detail fragment gets the same factory as the list fragment,
     * not one of its own.
     */
    public final class ProgramDetailFragmentInjector implements AndroidInjector { public ProgramDetailFragmentInjector(ProgramDetailFragment programDetailFragment) {} @Override public void inject(Object arg0) { ProgramDetailFragment programDetailFragment = (ProgramDetailFragment) arg0; programDetailFragment.viewModelFactory = viewModelFactory.get();} }
    public final class ProgramDetailFragmentInjectorFactory implements AndroidInjector.Factory { public ProgramDetailFragmentInjectorFactory(MainActivityInjectorFactoryProvider accessTag) {} @Override public AndroidInjector create(Object arg0) { Objects.requireNonNull(arg0); ProgramDetailFragment arg = (ProgramDetailFragment)arg0; return new ProgramDetailFragmentInjector(arg); } }
    public final class SelectedImgFragmentInjector implements AndroidInjector { public SelectedImgFragmentInjector(SelectedImgFragment selectedImgFragment) {} @Override public void inject(Object arg0) { SelectedImgFragment selectedImgFragment = (SelectedImgFragment) arg0; selectedImgFragment.viewModelFactory = viewModelFactory.get();} }
    public final class SelectedImgFragmentInjectorFactory implements AndroidInjector.Factory { public SelectedImgFragmentInjectorFactory(MainActivityInjectorFactoryProvider accessTag) {} @Override public AndroidInjector create(Object arg0) { Objects.requireNonNull(arg0); SelectedImgFragment arg = (SelectedImgFragment)arg0; return new SelectedImgFragmentInjector(arg); } }
    /**
     * The recorder and sender are not set on the fragment; they reach a SendMessageVM only through
     * sendMessageVMProvider inside the map.
     */
    public final class SendMessageFragmentInjector implements AndroidInjector { public SendMessageFragmentInjector(SendMessageFragment sendMessageFragment) {} @Override public void inject(Object arg0) { SendMessageFragment sendMessageFragment = (SendMessageFragment) arg0; sendMessageFragment.viewModelFactory = viewModelFactory.get();} }
    public final class SendMessageFragmentInjectorFactory implements AndroidInjector.Factory { public SendMessageFragmentInjectorFactory(MainActivityInjectorFactoryProvider accessTag) {} @Override public AndroidInjector create(Object arg0) { Objects.requireNonNull(arg0); SendMessageFragment arg = (SendMessageFragment)arg0; return new SendMessageFragmentInjector(arg); } }
    public final class ModeratorDetailFragmentInjector implements AndroidInjector { public ModeratorDetailFragmentInjector(ModeratorDetailFragment moderatorDetailFragment) {} @Override public void inject(Object arg0) { ModeratorDetailFragment moderatorDetailFragment = (ModeratorDetailFragment) arg0; moderatorDetailFragment.viewModelFactory = viewModelFactory.get();} }
    public final class ModeratorDetailFragmentInjectorFactory implements AndroidInjector.Factory { public ModeratorDetailFragmentInjectorFactory(MainActivityInjectorFactoryProvider accessTag) {} @Override public AndroidInjector create(Object arg0) { Objects.requireNonNull(arg0); ModeratorDetailFragment arg = (ModeratorDetailFragment)arg0; return new ModeratorDetailFragmentInjector(arg); } }
    /**
     * Each call to inject reads viewModelFactory again, but DoubleCheck returns the same factory
     * every time.
     */
    public final class TrackListFragmentInjector implements AndroidInjector { public TrackListFragmentInjector(TrackListFragment trackListFragment) {} @Override public void inject(Object arg0) { TrackListFragment trackListFragment = (TrackListFragment) arg0; trackListFragment.viewModelFactory = viewModelFactory.get();} }
    public final class TrackListFragmentInjectorFactory implements AndroidInjector.Factory { public TrackListFragmentInjectorFactory(MainActivityInjectorFactoryProvider accessTag) {} @Override public AndroidInjector create(Object arg0) { Objects.requireNonNull(arg0); TrackListFragment arg = (TrackListFragment)arg0; return new TrackListFragmentInjector(arg); } }
    public final class TrackFragmentInjector implements AndroidInjector { public TrackFragmentInjector(TrackFragment trackFragment) {} @Override public void inject(Object arg0) { TrackFragment trackFragment = (TrackFragment) arg0; trackFragment.viewModelFactory = viewModelFactory.get();} }
    public final class TrackFragmentInjectorFactory implements AndroidInjector.Factory { public TrackFragmentInjectorFactory(MainActivityInjectorFactoryProvider accessTag) {} @Override public AndroidInjector create(Object arg0) { Objects.requireNonNull(arg0); TrackFragment arg = (TrackFragment)arg0; return new TrackFragmentInjector(arg); } }
    public final class InterviewsFragmentInjector implements AndroidInjector { public InterviewsFragmentInjector(InterviewsFragment interviewsFragment) {} @Override public void inject(Object arg0) { InterviewsFragment interviewsFragment = (InterviewsFragment) arg0; interviewsFragment.viewModelFactory = viewModelFactory.get();} }
    public final class InterviewsFragmentInjectorFactory implements AndroidInjector.Factory { public InterviewsFragmentInjectorFactory(MainActivityInjectorFactoryProvider accessTag) {} @Override public AndroidInjector create(Object arg0) { Objects.requireNonNull(arg0); InterviewsFragment arg = (InterviewsFragment)arg0; return new InterviewsFragmentInjector(arg); } }
    public final class InterviewFragmentInjector implements AndroidInjector { public InterviewFragmentInjector(InterviewFragment interviewFragment) {} @Override public void inject(Object arg0) { InterviewFragment interviewFragment = (InterviewFragment) arg0; interviewFragment.viewModelFactory = viewModelFactory.get();} }
    /**
     * Last of the screen injectors. Adding a screen needs a pair like this, a factory provider
     * field, an entry and a size bump in inject's map, plus a ViewModel provider and a map entry
     * with its own size bump in initialize.
     */
    public final class InterviewFragmentInjectorFactory implements AndroidInjector.Factory { public InterviewFragmentInjectorFactory(MainActivityInjectorFactoryProvider accessTag) {} @Override public AndroidInjector create(Object arg0) { Objects.requireNonNull(arg0); InterviewFragment arg = (InterviewFragment)arg0; return new InterviewFragmentInjector(arg); } }
    /**
     * The service gets the same StreamPlayer and GallaRiaApiHolder instances as the ViewModel
     * factories, because both providers are double-checked.
     */
    public final class MusicPlayerServiceInjector implements AndroidInjector { public MusicPlayerServiceInjector(MusicPlayerService musicPlayerService) {} @Override public void inject(Object arg0) { MusicPlayerService musicPlayerService = (MusicPlayerService) arg0; musicPlayerService.audioService = streamPlayerProvider.get(); musicPlayerService.gallaRiaApiService = gallaRiaApiHolderProvider.get();} }
    /**
     * Same null and type checks as the screen factories. The injector it returns reads
     * streamPlayerProvider and gallaRiaApiHolderProvider only when inject is called, not when it
     * is created.
     */
    public final class MusicPlayerServiceInjectorFactory implements AndroidInjector.Factory { public MusicPlayerServiceInjectorFactory(MainActivityInjectorFactoryProvider accessTag) {} @Override public AndroidInjector create(Object arg0) { Objects.requireNonNull(arg0); MusicPlayerService arg = (MusicPlayerService)arg0; return new MusicPlayerServiceInjector(arg); } }
    // Nothing is injected into the sender; the argument's type is still checked
    public final class RadioMessageSenderInjector implements AndroidInjector { public RadioMessageSenderInjector(RadioMessageSender radioMessageSender) {} @Override public void inject(Object arg0) { RadioMessageSender localRadioMessageSender = (RadioMessageSender)arg0; } }
    /**
     * create checks for null and casts; the injector it returns only repeats the cast, so the
     * sender can pass through the dispatcher while its dependencies come from
     * radioMessageSenderProvider.
     */
    public final class RadioMessageSenderInjectorFactory implements AndroidInjector.Factory { public RadioMessageSenderInjectorFactory(MainActivityInjectorFactoryProvider accessTag) {} @Override public AndroidInjector create(Object arg0) { Objects.requireNonNull(arg0); RadioMessageSender arg = (RadioMessageSender)arg0; return new RadioMessageSenderInjector(arg); } }


}
