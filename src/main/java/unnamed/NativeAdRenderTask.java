/*
 * Runs the last stage of rendering one native ad. It blocks until the web view holder and the
 * native bridge are ready. It then builds a large graph of providers that joins request data,
 * response JSON, listener sets and web views. Next it registers listeners and gmsg handlers on the
 * bridge and on the primary and secondary web views. DelegatingProvider lets several
 * factories depend on the finished ad before nativeAdFuture exists, and setFuture links
 * the two. The returned ad is read from that holder, and timing marks are written only when the
 * rendering timing flag is on.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

import org.json.JSONObject;

/**
 * Holds the eight inputs of one render, and call() reads every one of them: the session for the
 * component graph and logging, two futures it blocks on, and five values fed into RequestModule
 * and the native BoundCall.
 */
public final class NativeAdRenderTask implements Callable {
    /**
     * Supplies the AdComponent graph, the timing logger and the secondary listener holder used by
     * call().
     */
    public final RenderSession renderConfig;
    /**
     * Resolved first in call(); its value is cast to WebViewHolder and drives all web view wiring.
     */
    public final ChainedFuture webViewFuture;
    /**
     * Resolved after the web view future; its value is cast to NativeAdBridge and receives
     * listeners, handlers and the pending-load callback.
     */
    public final BlockingFuture bridgeFuture;
    /**
     * Only used, together with adSlot, to build the RequestModule that all four
     * RequestModuleFactory instances draw from.
     */
    public final AdRequestContext adContext;
    public final AdSlotConfig adSlot;
    /**
     * Passed with the bridge, listener and tracking handler into the BoundCall that backs every
     * NativeModuleFactory in call().
     */
    public final JSONObject responseJson;
    public final AdEventListener adListener;
    public final TrackingHandler trackingHandler;

    /**
     * Stores the references as given with no checks; call() later runs Checks.notNull only on the
     * resolved web views, the bridge and the native context.
     */
    public NativeAdRenderTask(RenderSession renderConfig, ChainedFuture webViewFuture, BlockingFuture bridgeFuture,
            AdRequestContext adContext, AdSlotConfig adSlot, JSONObject responseJson, AdEventListener adListener,
            TrackingHandler trackingHandler) {
        this.renderConfig = renderConfig;
        this.webViewFuture = webViewFuture;
        this.bridgeFuture = bridgeFuture;
        this.adContext = adContext;
        this.adSlot = adSlot;
        this.responseJson = responseJson;
        this.adListener = adListener;
        this.trackingHandler = trackingHandler;
    }

    /**
     * Both get() calls block the calling thread, so an interruption or a failed input future
     * surfaces as InterruptedException or ExecutionException before any wiring is done.
     */
    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        final RenderSession session = this.renderConfig;
        // Blocks until web view creation finishes; everything below needs the holder, so nothing
        // else starts before it.
        final WebViewHolder webViews = (WebViewHolder) this.webViewFuture.get();
        // Only waited on after the web views are ready; both inputs must be resolved before the
        // provider graph is built.
        final NativeAdBridge bridge = (NativeAdBridge) this.bridgeFuture.get();
        Flag timingFlag = Flags.RENDERING_TIMING;
        FlagRegistry flags = FlagRegistry.INSTANCE;
        // The same flag is read again before the later timing marks, so all marks appear together
        // or not at all; the value is unboxed from the registry map.
        if (flags.values.get(timingFlag)) {
            TimingLogger logger = session.timingLogger;
            // Closes the web view creation interval, which ends when both futures have returned.
            TimingHelper.recordNow(ServiceLocator.INSTANCE, logger, "rendering-webview-creation-end");
        }

        // Wires the providers that build the native ad and its listeners.
        AdComponent component = session.component;
        // The single RequestModule behind requestFactory, slotFactory, mapFactory and
        // listenerFactory; each factory wraps it with a different byte argument.
        RequestModule requestModule = new RequestModule(this.adContext, this.adSlot, null);
        // Resolved web views enter the graph only here; webViewDerivedFactory below is the one
        // consumer of this module.
        WebViewModule webViewModule = new WebViewModule(webViews, (byte) 23);
        // Bundles the response JSON, bridge, ad listener and tracking handler; NativeModuleFactory
        // reads it four times with byte arguments 0, 1, 2 and 3.
        BoundCall nativeModule = new BoundCall(this.responseJson, bridge, this.adListener, this.trackingHandler, (byte) 13);
        // appComponent supplies app-wide providers (executors, clock, context, config, web view
        // factory), while singleImpl supplies the per-ad listener sets and activity, host and
        // script providers.
        AppComponent appComponent = component.appComponent;
        AdComponent singleImpl = component.parentComponent;
        CachedProvider viewCountProvider = appComponent.viewCountProvider;
        // Used twice: as an input to mediationExtrasFuture and as the first input of the mediation
        // callback factory.
        CachedProvider nativeAdViewCountFuture = CachedProvider.memoize(new UnaryFactory(viewCountProvider, (byte) 12));

        RequestModuleFactory requestFactory = new RequestModuleFactory(requestModule, (byte) 0);
        NativeModuleFactory nativeFactory = new NativeModuleFactory(nativeModule, (byte) 0);
        // Combines request data with the native response module; loadNativeDataFuture and the data
        // map below are built on top of it.
        CachedProvider queryNativeDataFuture = CachedProvider.memoize(new BinaryFactory(requestFactory, nativeFactory, (byte) 14));
        // Left unmemoized itself but wraps a memoized provider; it feeds the data map, the web
        // view load binding, scriptComponents and the native ad view factory.
        WrappingFactory loadNativeDataFuture = new WrappingFactory(queryNativeDataFuture, (byte) 1);
        CachedProvider nativeAdDataMapFuture = CachedProvider.memoize(
                new DerivedFactory(loadNativeDataFuture, (byte) 12));
        ConfigProvider configProvider = appComponent.configProvider;
        NoArgFactory defaultNotifiers = FactoryConstants.DEFAULT_NOTIFIERS;
        // Joins the config provider, the native data map and the default notifiers; both the
        // native extras and the mediation extras are built from this result.
        CachedProvider configuredDataFuture = CachedProvider.memoize(new TernaryFactory(configProvider, nativeAdDataMapFuture, defaultNotifiers, (byte) 1));
        ContextProvider appContext = appComponent.contextProvider;
        CachedProvider nativeExtrasFuture = CachedProvider.memoize(new PairFactory(appContext, configuredDataFuture, (byte) 0));
        CachedProvider mediationExtrasFuture = CachedProvider.memoize(new CombiningFactory(configuredDataFuture, nativeAdViewCountFuture, (byte) 3));
        CachedProvider executorProvider = appComponent.executorProvider;
        CachedProvider clockProvider = appComponent.clockProvider;
        // Shared by four later consumers: adapterClassNameFuture, loadCallbackFuture,
        // activeViewCallbackFuture (each pairing it with the native data map under byte 5, 4 or 6)
        // and the renderer factory.
        CachedProvider mediationExtrasCallbackFuture = CachedProvider.memoize(new MediationFactory(nativeAdViewCountFuture, nativeExtrasFuture, executorProvider, mediationExtrasFuture, clockProvider));
        CachedProvider adapterClassNameFuture = CachedProvider.memoize(new CombiningFactory(mediationExtrasCallbackFuture, nativeAdDataMapFuture, (byte) 5));
        NoArgFactory eventNotifiers = new NoArgFactory((byte) 3);
        RequestModuleFactory slotFactory = new RequestModuleFactory(requestModule, (byte) 3);
        CachedProvider activityProvider = singleImpl.activityProvider;
        CachedProvider uiExecutorProvider = appComponent.uiExecutorProvider;
        InstanceProvider instanceProvider = appComponent.instanceProvider;
        // Seven inputs from activity, request, event notifiers, slot, clock, UI executor and
        // instance providers; its memoized result is projected three times below (byte 9, 8, 10).
        ComponentAssemblyFactory assemblyFactory = new ComponentAssemblyFactory(activityProvider, requestFactory, eventNotifiers, slotFactory, clockProvider, uiExecutorProvider, instanceProvider);
        CachedProvider nativeCustomTemplateScriptFuture = CachedProvider.memoize(assemblyFactory);
        CachedProvider nativeContentAdAdapterVersionFuture = CachedProvider.memoize(new ProjectionFactory(nativeCustomTemplateScriptFuture, (byte) 9));
        List clickProviders = new ArrayList<>(1);
        List clickSetProviders = new ArrayList<>(3);
        clickSetProviders.add(singleImpl.clickListenerSets);
        clickSetProviders.add(singleImpl.clickListenerExtras);
        clickSetProviders.add(adapterClassNameFuture);
        clickProviders.add(nativeContentAdAdapterVersionFuture);
        // The first list holds nativeContentAdAdapterVersionFuture and the second holds the two
        // click listener sets from singleImpl plus adapterClassNameFuture; each list's capacity
        // equals the number of items added to it.
        SetProvider clickSet = new SetProvider(clickProviders, clickSetProviders);

        // This SetConsumerFactory result is one of the eleven inputs of nativeAdFactory.
        CachedProvider clickListenersFuture = CachedProvider.memoize(new SetConsumerFactory(clickSet, (byte) 3));
        // sharedFuture is paired with the app executor provider seven times below, each pairing
        // with a different byte (4, 9, 3, 6, 10, 8, 5), and is also passed directly to
        // nativeAdFactory.
        final CachedProvider sharedFuture = CachedProvider.memoize(StaticFactories.SHARED);
        CachedProvider modelsFuture = CachedProvider.memoize(new PairFactory(sharedFuture, appComponent.executorProvider, (byte) 4));
        RequestModuleFactory mapFactory = new RequestModuleFactory(requestModule, (byte) 2);
        CachedProvider contextDerivedFuture = CachedProvider.memoize(new UnaryFactory(appContext, (byte) 24));
        CachedProvider defaultValueFuture = CachedProvider.memoize(ConstantFactories.DEFAULT);
        SourceProvider sourceProvider = appComponent.sourceProvider;
        CachedProvider settingsProvider = appComponent.settingsProvider;
        CachedProvider schedulerProvider = appComponent.schedulerProvider;
        // environmentFuture is reused by the web view config, the listener bundle, the active view
        // configurator and the secondary listener bundle, so all four see the result of one
        // memoized provider.
        CachedProvider environmentFuture = CachedProvider.memoize(new AssemblyFactory(appContext, sourceProvider, contextDerivedFuture, defaultValueFuture, settingsProvider, schedulerProvider));
        // Combines web view factory and settings, request and map factories, the environment and
        // the ad config; its only consumer is adAssetsFactory.
        final CachedProvider webViewConfigFuture = CachedProvider.memoize(new AssemblyFactory(appComponent.webViewFactoryProvider, appComponent.webViewSettingsProvider, requestFactory, mapFactory, environmentFuture, singleImpl.adConfigProvider));
        NoArgFactory assetNotifiers = new NoArgFactory((byte) 5);
        CachedProvider pairedSharedFuture = CachedProvider.memoize(new PairFactory(sharedFuture, appComponent.executorProvider, (byte) 9));
        CachedProvider fixedFuture = CachedProvider.memoize(FixedFactories.DEFAULT);
        WrappingFactory fixedWrapper = new WrappingFactory(fixedFuture, (byte) 4);
        List bannerProviders = new ArrayList<>(2);
        List bannerSetProviders = new ArrayList<>(1);
        bannerSetProviders.add(singleImpl.bannerListenerSets);
        bannerProviders.add(pairedSharedFuture);
        bannerProviders.add(fixedWrapper);
        // First list: the paired shared provider and the fixed wrapper; second list: singleImpl's
        // banner listener sets.
        SetProvider bannerSet = new SetProvider(bannerProviders, bannerSetProviders);
        // This value and bannerAdAdapterVersionFuture are both passed into adAssetsFactory, the
        // renderer factory and nativeAdFactory; this one also feeds the banner load mapper.
        CachedProvider nativeBannerAdAdapterVersionFuture = CachedProvider.memoize(new BindingFactory(bannerSet, requestFactory, slotFactory, (byte) 4));
        CachedProvider bannerAdAdapterVersionFuture = CachedProvider.memoize(new DerivedFactory(slotFactory, (byte) 9));
        // Sixteen inputs, including the web view config and both adapter version providers; the
        // memoized result is read through five MappedFactory views and one ProjectionFactory for
        // the impression, ad event, load, video, open and metadata paths.
        AdAssetsFactory adAssetsFactory = new AdAssetsFactory(appComponent.contextProvider, appComponent.executorProvider,
                appComponent.schedulerProvider, slotFactory, requestFactory, singleImpl.mediaProvider, webViewConfigFuture,
                assetNotifiers, eventNotifiers, appComponent.adLoaderProvider, singleImpl.optionsProvider,
                singleImpl.adConfigProvider, singleImpl.assetProvider, nativeBannerAdAdapterVersionFuture,
                bannerAdAdapterVersionFuture, singleImpl.assetSetProvider);
        CachedProvider extendedCustomClickDataFuture = CachedProvider.memoize(adAssetsFactory);
        MappedFactory customClickMapper = new MappedFactory(extendedCustomClickDataFuture, (byte) 25);
        AuxiliaryProvider auxiliaryProvider = appComponent.auxiliaryProvider;
        // Links request data with the auxiliary provider; only its projection under byte 13 joins
        // the impression set.
        CachedProvider auxiliaryFuture = CachedProvider.memoize(new LinkFactory(requestFactory, auxiliaryProvider, (byte) 0));
        ProjectionFactory auxiliaryProjection = new ProjectionFactory(auxiliaryFuture, (byte) 13);
        List impressionProviders = new ArrayList<>(4);
        List impressionSetProviders = new ArrayList<>(2);
        impressionProviders.add(singleImpl.impressionListener);
        impressionSetProviders.add(singleImpl.impressionListenerSets);
        impressionSetProviders.add(singleImpl.impressionListenerExtras);
        impressionProviders.add(modelsFuture);
        impressionProviders.add(customClickMapper);
        impressionProviders.add(auxiliaryProjection);
        // Four single providers (singleImpl's impression listener, the models pairing, the custom
        // click mapper, the auxiliary projection) and two set providers from singleImpl.
        SetProvider impressionSet = new SetProvider(impressionProviders, impressionSetProviders);
        CachedProvider impressionListenersFuture = CachedProvider.memoize(new SetConsumerFactory(impressionSet, (byte) 4));
        // The gmsg component joins context, gmsg service, UI executor, slot and request factories,
        // URL provider and default notifiers; it is projected under bytes 6, 7, 5 and 1.
        CachedProvider gmsgComponentFuture = CachedProvider.memoize(new ComponentAssemblyFactory(appComponent.contextProvider,
                appComponent.gmsgServiceProvider, appComponent.uiExecutorProvider, slotFactory, requestFactory,
                appComponent.urlProvider, defaultNotifiers));
        CachedProvider gmsgProjection = CachedProvider.memoize(new ProjectionFactory(gmsgComponentFuture, (byte) 6));
        CachedProvider executorPairFuture = CachedProvider.memoize(new PairFactory(sharedFuture, appComponent.executorProvider, (byte) 3));
        // Joins the app host flags with the per-ad host provider; its projection goes into the ad
        // event set list rather than the single-provider list.
        CachedProvider hostFlagsFuture = CachedProvider.memoize(new JoinFactory(appComponent.hostFlagsProvider, singleImpl.hostProvider, (byte) 1));
        CachedProvider hostFlagsProjection = CachedProvider.memoize(new ProjectionFactory(hostFlagsFuture, (byte) 4));
        MappedFactory assetsEventMapper = new MappedFactory(extendedCustomClickDataFuture, (byte) 24);
        List adEventProviders = new ArrayList<>(5);
        List adEventSetProviders = new ArrayList<>(3);
        adEventProviders.add(singleImpl.adEventListener);
        adEventProviders.add(singleImpl.adEventListenerAlt);
        adEventSetProviders.add(singleImpl.adEventListenerSets);
        adEventSetProviders.add(singleImpl.adEventListenerExtras);
        adEventProviders.add(gmsgProjection);
        adEventProviders.add(executorPairFuture);
        adEventSetProviders.add(hostFlagsProjection);
        adEventProviders.add(assetsEventMapper);
        // Five single providers and three set providers, matching the capacities given to the two
        // lists.
        SetProvider adEventSet = new SetProvider(adEventProviders, adEventSetProviders);
        // Consumed by the listener bundle, the secondary bundle and the renderer factory, so all
        // three share one ad event listener set.
        CachedProvider adEventListenersFuture = CachedProvider.memoize(new SetConsumerFactory(adEventSet, (byte) 0));
        CachedProvider loadCallbackFuture = CachedProvider.memoize(new CombiningFactory(mediationExtrasCallbackFuture, nativeAdDataMapFuture, (byte) 4));
        CachedProvider gmsgLoadFuture = CachedProvider.memoize(new ProjectionFactory(gmsgComponentFuture, (byte) 7));
        CachedProvider templateLoadFuture = CachedProvider.memoize(new ProjectionFactory(nativeCustomTemplateScriptFuture, (byte) 8));
        CachedProvider loadExecutorProvider = appComponent.executorProvider;
        CachedProvider executorLoadFuture = CachedProvider.memoize(new PairFactory(sharedFuture, loadExecutorProvider, (byte) 6));
        CachedProvider eventLoadFuture = CachedProvider.memoize(new UnaryFactory(singleImpl.eventProvider, (byte) 14));
        MappedFactory bannerLoadMapper = new MappedFactory(nativeBannerAdAdapterVersionFuture, (byte) 13);
        MappedFactory assetsLoadMapper = new MappedFactory(extendedCustomClickDataFuture, (byte) 27);
        DerivedFactory webViewDerivedFactory = new DerivedFactory(webViewModule, (byte) 14);
        // Binds the web view derivation to the loaded native data on the app executor; the result
        // joins the load set through a wrapper.
        CachedProvider webViewLoadFuture = CachedProvider.memoize(new BindingFactory(webViewDerivedFactory, loadNativeDataFuture, loadExecutorProvider, (byte) 6));
        WrappingFactory webViewLoadWrapper = new WrappingFactory(webViewLoadFuture, (byte) 3);
        List loadProviders = new ArrayList<>(9);
        List loadSetProviders = new ArrayList<>(3);
        loadProviders.add(singleImpl.loadListener);
        loadProviders.add(singleImpl.loadListenerAlt);
        loadSetProviders.add(singleImpl.loadListenerSets);
        loadSetProviders.add(singleImpl.loadListenerExtras);
        loadSetProviders.add(loadCallbackFuture);
        loadProviders.add(gmsgLoadFuture);
        loadProviders.add(templateLoadFuture);
        loadProviders.add(executorLoadFuture);
        loadProviders.add(eventLoadFuture);
        loadProviders.add(bannerLoadMapper);
        loadProviders.add(assetsLoadMapper);
        loadProviders.add(webViewLoadWrapper);
        // Nine single providers and three set providers, including the mediation callback combined
        // under byte 4.
        SetProvider loadSet = new SetProvider(loadProviders, loadSetProviders);
        CachedProvider loadListenersFuture = CachedProvider.memoize(new SetConsumerFactory(loadSet, (byte) 2));
        ProjectionFactory metadataProjection = new ProjectionFactory(extendedCustomClickDataFuture, (byte) 0);
        List metadataProviders = new ArrayList<>(1);
        List metadataSetProviders = new ArrayList<>(1);
        metadataSetProviders.add(singleImpl.metadataListenerSets);
        metadataProviders.add(metadataProjection);
        SetProvider metadataSet = new SetProvider(metadataProviders, metadataSetProviders);
        // The metadata set merges singleImpl's metadata listener sets with a projection of the
        // assets provider; it is passed into nativeAdFactory.
        CachedProvider metadataListenersFuture = CachedProvider.memoize(new SetConsumerFactory(metadataSet, (byte) 19));
        CachedProvider webViewFactoryProvider = appComponent.webViewFactoryProvider;
        CachedProvider webViewLinkFuture = CachedProvider.memoize(new LinkFactory(requestFactory, webViewFactoryProvider, (byte) 1));
        MappedFactory overlayMapper = new MappedFactory(webViewLinkFuture, (byte) 23);
        List overlayListeners = new ArrayList<>(1);
        new ArrayList<>(1).add(singleImpl.overlayListenerSets);
        overlayListeners.add(overlayMapper);
        CachedProvider appEventExecutorProvider = appComponent.executorProvider;
        CachedProvider appEventPairFuture = CachedProvider.memoize(new PairFactory(sharedFuture, appEventExecutorProvider, (byte) 10));
        List appEventProviders = new ArrayList<>(1);
        List appEventSetProviders = new ArrayList<>(1);
        appEventSetProviders.add(singleImpl.appEventListenerSets);
        appEventProviders.add(appEventPairFuture);
        // One pairing of sharedFuture and one listener set list from singleImpl; the memoized
        // result goes into the renderer factory and the secondary bundle.
        SetProvider appEventSet = new SetProvider(appEventProviders, appEventSetProviders);
        CachedProvider appEventListenersFuture = CachedProvider.memoize(new SetConsumerFactory(appEventSet, (byte) 20));
        CachedProvider templateVideoFuture = CachedProvider.memoize(new ProjectionFactory(nativeCustomTemplateScriptFuture, (byte) 10));
        MappedFactory assetsVideoMapper = new MappedFactory(extendedCustomClickDataFuture, (byte) 28);
        List videoProviders = new ArrayList<>(7);
        List videoSetProviders = new ArrayList<>(4);
        videoProviders.add(singleImpl.videoStartListener);
        videoSetProviders.add(singleImpl.videoListenerSets);
        videoProviders.add(singleImpl.videoPlayListener);
        videoProviders.add(singleImpl.videoPauseListener);
        videoSetProviders.add(singleImpl.videoListenerExtras);
        videoSetProviders.add(singleImpl.videoListenerDefaults);
        videoSetProviders.add(singleImpl.videoListenerOverrides);
        videoProviders.add(singleImpl.videoEndListener);
        videoProviders.add(singleImpl.videoMuteListener);
        videoProviders.add(templateVideoFuture);
        videoProviders.add(assetsVideoMapper);
        // Seven single providers (five video listeners from singleImpl, the template projection
        // and the assets mapper) and four set providers.
        SetProvider videoSet = new SetProvider(videoProviders, videoSetProviders);
        CachedProvider videoListenersFuture = CachedProvider.memoize(new SetConsumerFactory(videoSet, (byte) 5));
        // Reward listeners depend on the impression listener set: it is mapped, then projected,
        // and the projection is the first single provider of the reward set.
        CachedProvider impressionMappedFuture = CachedProvider.memoize(new MappedFactory(impressionListenersFuture, (byte) 12));
        ProjectionFactory impressionProjection = new ProjectionFactory(impressionMappedFuture, (byte) 2);
        CachedProvider rewardExecutorProvider = appComponent.executorProvider;
        CachedProvider rewardPairFuture = CachedProvider.memoize(new PairFactory(sharedFuture, rewardExecutorProvider, (byte) 8));
        List rewardProviders = new ArrayList<>(2);
        List rewardSetProviders = new ArrayList<>(1);
        rewardSetProviders.add(singleImpl.rewardListenerSets);
        rewardProviders.add(impressionProjection);
        rewardProviders.add(rewardPairFuture);
        SetProvider rewardSet = new SetProvider(rewardProviders, rewardSetProviders);
        // Used by both the listener bundle and the secondary bundle.
        CachedProvider rewardListenersFuture = CachedProvider.memoize(new SetConsumerFactory(rewardSet, (byte) 9));
        List closeListeners = Collections.EMPTY_LIST;
        new ArrayList<>(1).add(singleImpl.closeListenerSets);
        CachedProvider gmsgCloseFuture = CachedProvider.memoize(new ProjectionFactory(gmsgComponentFuture, (byte) 5));
        List clickThroughListeners = new ArrayList<>(1);
        List clickThroughSets = Collections.EMPTY_LIST;
        clickThroughListeners.add(gmsgCloseFuture);
        CachedProvider openExecutorProvider = appComponent.executorProvider;
        CachedProvider openPairFuture = CachedProvider.memoize(new PairFactory(sharedFuture, openExecutorProvider, (byte) 5));
        MappedFactory assetsOpenMapper = new MappedFactory(extendedCustomClickDataFuture, (byte) 26);
        List openListeners = new ArrayList<>(2);
        new ArrayList<>(1).add(singleImpl.openListenerSets);
        openListeners.add(openPairFuture);
        openListeners.add(assetsOpenMapper);
        CachedProvider gmsgDismissFuture = CachedProvider.memoize(new ProjectionFactory(gmsgComponentFuture, (byte) 1));
        List dismissListeners = new ArrayList<>(1);
        List dismissSets = Collections.EMPTY_LIST;
        dismissListeners.add(gmsgDismissFuture);
        RequestModuleFactory listenerFactory = new RequestModuleFactory(requestModule, (byte) 1);
        CachedProvider positionProvider = singleImpl.positionProvider;
        CachedProvider layoutProvider = singleImpl.layoutProvider;
        // Combines request, listener and map factories with singleImpl's position and layout
        // providers; it is handed unmemoized to nativeAdFactory.
        MultiDependencyFactory layoutFactory = new MultiDependencyFactory(requestFactory, listenerFactory, positionProvider, mapFactory, layoutProvider, (byte) 3);
        List firstPartyProviders = new ArrayList<>(1);
        List firstPartySetProviders = new ArrayList<>(1);
        firstPartySetProviders.add(singleImpl.firstPartyListenerSets);
        firstPartyProviders.add(singleImpl.firstPartyListener);
        SetProvider firstPartySet = new SetProvider(firstPartyProviders, firstPartySetProviders);
        // Unlike most sets here this consumer is not memoized before being passed on.
        SetConsumerFactory firstPartyListeners = new SetConsumerFactory(firstPartySet, (byte) 6);
        ViewProvider viewProvider = singleImpl.viewProvider;
        CachedProvider reportingProvider = appComponent.reportingProvider;
        // Eleven inputs, among them the click listener set, video and metadata listeners, the
        // layout factory and sharedFuture; its only consumer is the native ad view factory.
        NativeAdFactory nativeAdFactory = new NativeAdFactory(slotFactory, requestFactory, clickListenersFuture,
                videoListenersFuture, viewProvider, layoutFactory, sharedFuture, firstPartyListeners,
                metadataListenersFuture, bannerAdAdapterVersionFuture, reportingProvider);
        NativeModuleFactory nativeBridgeFactory = new NativeModuleFactory(nativeModule, (byte) 1);
        CachedProvider adapterClockProvider = appComponent.clockProvider;
        // Pairs the native module view under byte 1 with the clock; the memoized adapter is an
        // input of the renderer factory.
        CachedProvider adapterFuture = CachedProvider.memoize(new AdapterFactory(nativeBridgeFactory, adapterClockProvider));
        CachedProvider activeViewCallbackFuture = CachedProvider.memoize(new CombiningFactory(mediationExtrasCallbackFuture, nativeAdDataMapFuture, (byte) 6));
        List activeViewProviders = Collections.EMPTY_LIST;
        List activeViewSetProviders = new ArrayList<>(2);
        activeViewSetProviders.add(singleImpl.activeViewListenerSets);
        activeViewSetProviders.add(activeViewCallbackFuture);
        // This set has no single providers: it holds only singleImpl's active view listener sets
        // and the mediation callback combined under byte 6.
        SetProvider activeViewSet = new SetProvider(activeViewProviders, activeViewSetProviders);
        CachedProvider rendererActivityProvider = singleImpl.activityProvider;
        // Binds the activity provider, the active view set and request data; the result is another
        // renderer factory input.
        CachedProvider activeViewFuture = CachedProvider.memoize(new BindingFactory(rendererActivityProvider, activeViewSet, requestFactory, (byte) 5));
        CachedProvider nativeConfigFuture = CachedProvider.memoize(new NativeModuleFactory(nativeModule, (byte) 2));
        CachedProvider nativeOptionsFuture = CachedProvider.memoize(new NativeModuleFactory(nativeModule, (byte) 3));
        GmsgRegistry gmsgRegistry = singleImpl.gmsgRegistry;
        CachedProvider adLoaderProvider = appComponent.adLoaderProvider;
        ConfigProvider rendererConfigProvider = appComponent.configProvider;
        HostProvider hostProvider = singleImpl.hostProvider;
        CachedProvider rendererClockProvider = appComponent.clockProvider;
        CachedProvider rendererWebViewFactory = appComponent.webViewFactoryProvider;
        CachedProvider rendererAdConfig = singleImpl.adConfigProvider;
        CachedProvider rendererProvider = appComponent.rendererProvider;
        CachedProvider consentProvider = appComponent.consentProvider;
        // The renderer factory takes twenty-five inputs, covering the load, ad event and app event
        // listener sets, the adapter and active view providers and both native module views under
        // bytes 2 and 3.
        RendererFactory rendererFactory = new RendererFactory(rendererActivityProvider, gmsgRegistry, nativeFactory,
                nativeBridgeFactory, webViewDerivedFactory, adLoaderProvider, loadListenersFuture, adEventListenersFuture,
                appEventListenersFuture, requestFactory, rendererConfigProvider, hostProvider,
                mediationExtrasCallbackFuture, adapterFuture, rendererClockProvider, activeViewFuture,
                rendererWebViewFactory, rendererAdConfig, rendererProvider, defaultValueFuture, consentProvider,
                nativeBannerAdAdapterVersionFuture, nativeConfigFuture, nativeOptionsFuture, bannerAdAdapterVersionFuture);
        CachedProvider rendererFuture = CachedProvider.memoize(rendererFactory);
        // The wrapped renderer is used twice: by scriptRenderer and directly by the native
        // ad view factory.
        WrappingFactory rendererWrapper = new WrappingFactory(rendererFuture, (byte) 2);
        CachedProvider urlGeneratorFuture = CachedProvider.memoize(new UnaryFactory(rendererConfigProvider, (byte) 18));
        CachedProvider scriptExecutorProvider = appComponent.executorProvider;
        // The URL generator is derived from the config provider under byte 18; adapterMapFuture
        // feeds scriptRenderer and the active view configurator.
        CachedProvider adapterMapFuture = CachedProvider.memoize(new ScriptFactory(urlGeneratorFuture, scriptExecutorProvider, rendererActivityProvider, rendererClockProvider, (byte) 0));
        CachedProvider scriptProvider = singleImpl.scriptProvider;
        // scriptRenderer combines the script provider, the native module view, the adapter
        // map and the renderer wrapper; it is passed on unmemoized into scriptComponents.
        CompositeFactory scriptRenderer = new CompositeFactory(scriptProvider, nativeBridgeFactory, adapterMapFuture, rendererWrapper);
        AdapterFactory scriptAdapterFactory = new AdapterFactory(scriptProvider, nativeBridgeFactory);
        InitializerFactory initializerFactory = new InitializerFactory(webViewDerivedFactory, (byte) 0);
        // Memoized derivation of the web view initializer; scriptComponents and the native ad view
        // factory both use it.
        CachedProvider adapterScriptFuture = CachedProvider.memoize(new DerivedFactory(initializerFactory, (byte) 13));
        SourceProvider componentSourceProvider = appComponent.sourceProvider;
        // scriptComponents is read by the review facade provider and the native ad view factory.
        ComponentFactory scriptComponents = new ComponentFactory(componentSourceProvider, hostProvider, loadNativeDataFuture,
                webViewDerivedFactory, scriptRenderer, scriptAdapterFactory, scriptExecutorProvider, adapterScriptFuture);
        // Stands in for the finished ad until the view factory below is set.
        DelegatingProvider stateHolder = new DelegatingProvider();
        // gmaStateReady and nativeMediationAdapterReady get identical inputs and differ only by
        // byte argument. Like the three providers below, they take the holder object, not the ad,
        // because the ad's own provider (nativeAdFuture) is built from them and cannot exist yet.
        CachedProvider gmaStateReady = CachedProvider.memoize(new StateFactory(listenerFactory, stateHolder, webViewDerivedFactory, (byte) 1));
        CachedProvider nativeMediationAdapterReady = CachedProvider.memoize(new StateFactory(listenerFactory, stateHolder, webViewDerivedFactory, (byte) 0));
        CachedProvider stateExecutorProvider = appComponent.uiExecutorProvider;
        // Runs on the UI executor provider, unlike the two state providers above.
        CachedProvider loadAdHelperFuture = CachedProvider.memoize(new CompositeFactory(listenerFactory, stateHolder, webViewDerivedFactory, stateExecutorProvider, (byte) 10));
        CachedProvider segment2ConsentFuture = CachedProvider.memoize(new BinaryFactory(stateHolder, webViewDerivedFactory, (byte) 17));
        ContextProvider stateContext = appComponent.contextProvider;
        // The review facade needs the holder and scriptComponents; it reaches the click handler
        // below only through a LazyRef.
        CachedProvider inAppReviewFacadeFuture = CachedProvider.memoize(new CompositeFactory(stateContext, webViewDerivedFactory, scriptComponents, stateHolder, (byte) 9));
        BridgeFactory bridgeFactory = new BridgeFactory(stateContext, hostProvider);
        CachedProvider client = appComponent.clientProvider;
        // Nineteen inputs, including nativeAdFactory, scriptComponents, the four state providers
        // above and the review facade. The memoized result is what setFuture installs into the
        // holder.
        CachedProvider nativeAdFuture = CachedProvider.memoize(new NativeAdViewFactory(
                nativeAdFactory,
                scriptExecutorProvider,
                webViewDerivedFactory,
                rendererWrapper,
                scriptComponents,
                loadNativeDataFuture,
                gmsgRegistry,
                gmaStateReady,
                nativeMediationAdapterReady,
                loadAdHelperFuture,
                segment2ConsentFuture,
                inAppReviewFacadeFuture,
                bridgeFactory,
                adLoaderProvider,
                rendererConfigProvider,
                stateContext,
                adapterScriptFuture,
                fixedFuture,
                client));

        // Closes the cycle between the holder and the ad provider. It must run before anything
        // reads stateHolder, which includes the final get at the end of call().
        DelegatingProvider.setFuture(
                stateHolder,
                nativeAdFuture
        );

        CachedProvider adapterListenerSet = singleImpl.adapterListenerSet;
        CachedProvider requestListenerSet = singleImpl.requestListenerSet;
        // Gathers the ad event, impression, adapter, reward and request listener sets with
        // request, map and environment data; resolved once below to fill the bridge's listener
        // registry.
        final CachedProvider listenerBundleFuture = CachedProvider.memoize(new ComponentFactory(adEventListenersFuture, impressionListenersFuture, adapterListenerSet, rewardListenersFuture, requestListenerSet, requestFactory, mapFactory, environmentFuture));

        CachedProvider offerActivityProvider = singleImpl.activityProvider;
        final CachedProvider getOfferParamsFuture = CachedProvider.memoize(new LinkFactory(offerActivityProvider, requestFactory));
        CachedProvider configuratorExecutor = appComponent.executorProvider;
        // The configurator combines the app executor, adapter map, offer params, environment and
        // banner adapter version; its executor, view dispatcher and listeners drive the primary
        // web view wiring.
        final CachedProvider activeViewConfiguratorFuture = CachedProvider.memoize(new MultiDependencyFactory(configuratorExecutor, adapterMapFuture, getOfferParamsFuture, environmentFuture, bannerAdAdapterVersionFuture));
        CachedProvider secondaryUiExecutor = appComponent.uiExecutorProvider;
        CachedProvider secondaryWebViewFactory = appComponent.webViewFactoryProvider;
        CachedProvider secondaryUrlProvider = appComponent.urlProvider;
        // Same listener inputs as the primary bundle plus app event listeners, UI executor, web
        // view factory and URL provider; resolved later for the secondary web view.
        final CachedProvider secondaryBundleFuture = CachedProvider.memoize(new SecondaryBindingFactory(adEventListenersFuture, impressionListenersFuture, adapterListenerSet, rewardListenersFuture, requestListenerSet, appEventListenersFuture, secondaryUiExecutor, secondaryWebViewFactory, secondaryUrlProvider, environmentFuture));

        if (flags.values.get(timingFlag)) {
            // One timestamp is written for both marks, so the end of component creation and the
            // start of web view configuration coincide exactly.
            long currentTimeMillis = System.currentTimeMillis();
            TimingLogger logger = session.timingLogger;
            logger.record(currentTimeMillis, "rendering-ad-component-creation-end");
            logger.record(currentTimeMillis, "rendering-configure-webview-start");
        }

        // The native context comes from the owner of the parent component and is cast without a
        // type check.
        NativeContext nativeContext = (NativeContext) singleImpl.owner.context;
        Checks.notNull(nativeContext);
        Checks.notNull(webViews);
        Checks.notNull(bridge);
        // The handler gets a LazyRef built from the review facade provider rather than a resolved
        // facade.
        LazyRef lazyReviewFacade = CachedProvider.lazy(inAppReviewFacadeFuture);
        CustomClickHandler customClickHandler = new CustomClickHandler(nativeContext, webViews, bridge, lazyReviewFacade);
        // The custom click handler is registered on the bridge under "/nativeAdCustomClick" only
        // when it holds a non-null click listener; otherwise no such route is added.
        if (customClickHandler.clickListener != null) {
            customClickHandler.bridge.registerHandler("/nativeAdCustomClick", customClickHandler);
        }

        // Resolving the bundle is the first get on the listener graph built above.
        NativeListenerBundle listenerBundle = (NativeListenerBundle) listenerBundleFuture.get();
        EventDispatcher dispatcher = listenerBundle.dispatcher;
        ListenerRegistry registry = bridge.listenerRegistry;
        // Throws before the registry is touched if the bundle carries no dispatcher, so the
        // registry is never left half-updated by this step.
        Objects.requireNonNull(dispatcher);
        DispatcherAdapter dispatcherAdapter = new DispatcherAdapter(dispatcher, (byte) 0);
        ClickEventListener clickListener = listenerBundle.clickListener;
        ImpressionEventListener impressionListener = listenerBundle.impressionListener;
        LoadEventListener loadListener = listenerBundle.loadListener;
        VisibilityEventListener visibilityListener = listenerBundle.visibilityListener;
        // All five registry fields are assigned under the registry's monitor, so code that reads
        // them while locking the registry sees the full group.
        synchronized (registry) {
            registry.clickListener = clickListener;
            registry.impressionListener = impressionListener;
            registry.loadListener = loadListener;
            registry.visibilityListener = visibilityListener;
            registry.dispatcher = dispatcherAdapter;
        }
        AdSlotConfig adSlot = listenerBundle.adSlot;
        MediationAdapter nativeMediationAdapter = listenerBundle.mediationAdapter;
        ClickSignalCollector clickSignalCollector = listenerBundle.signalCollector;
        // Under the bridge's monitor: with no pending future nothing is attached. Otherwise a
        // BoundCall carrying the bridge, ad slot, mediation adapter and signal collector is added
        // as a listener of that future on the bridge's executor.
        synchronized (bridge) {
            ObservableFuture pendingFuture = bridge.pendingFuture;
            if (pendingFuture != null) {
                BoundCall boundCall = new BoundCall(bridge, adSlot, nativeMediationAdapter, clickSignalCollector, (byte) 14, false);
                Executor executor = bridge.executor;
                pendingFuture.addListener(new ListenerTask(pendingFuture, boundCall, (byte) 0), executor);
            }
        }

        // Resolved even when there is no primary web view, in which case the whole block below is
        // skipped.
        ActiveViewConfigurator configurator = (ActiveViewConfigurator) activeViewConfiguratorFuture.get();
        AdWebView webView = webViews.getWebView();
        if (webView != null) {
            ViewEventDispatcher viewDispatcher = configurator.viewDispatcher;
            // The dispatcher is attached to the web view's view first. Two forwarders (byte 1,
            // then 0) and the configurator's active view listener are then added on the same
            // configurator executor.
            viewDispatcher.attachView(webView.getView());
            WebViewEventForwarder forwarder = new WebViewEventForwarder(webView, (byte) 1);
            Executor executor = configurator.executor;
            viewDispatcher.addListener(forwarder, executor);
            viewDispatcher.addListener(new WebViewEventForwarder(webView, (byte) 0), executor);
            VideoActiveViewTracker activeViewTracker = configurator.activeViewListener;
            viewDispatcher.addListener(activeViewTracker, executor);
            // The web view reference is given to the active view listener after it has been
            // registered with the dispatcher.
            activeViewTracker.webView = webView;
            WebViewClientAdapter clientAdapter = webView.getClientAdapter();
            Flag clickHandlerFlag = Flags.PRIMARY_CLICK_HANDLER;
            // Needs both the primary click handler flag and a client adapter. Existing "/click"
            // handlers are removed before the new ClickGmsgHandler is added, so only the new one
            // serves that route.
            if (flags.values.get(clickHandlerFlag) && clientAdapter != null) {
                ClickSignalCollector signalCollector = configurator.signalCollector;
                clientAdapter.removeHandlers("/click");
                ClickUrlResolver urlResolver = clientAdapter.urlResolver;
                clientAdapter.addHandler("/click", new ClickGmsgHandler(urlResolver, signalCollector, (byte) 0));
                // On this path the click listeners get only the signal collector; the tracker and
                // callback arguments are null.
                clientAdapter.bindClickListeners(signalCollector, null, null);
            }
            // Track and untrack share the same configurator and differ by byte 0 versus 1.
            webView.registerGmsgHandler("/trackActiveViewUnit", new ActiveViewGmsgHandler(configurator, (byte) 0));
            webView.registerGmsgHandler("/untrackActiveViewUnit", new ActiveViewGmsgHandler(configurator, (byte) 1));
            // The client adapter, when the view has one, takes the configurator's active view config
            // once the handlers are in place.
            if (clientAdapter != null) {
                clientAdapter.activeViewConfig = configurator.activeViewConfig;
            }
        }

        SecondaryListenerBundle secondaryBundle = (SecondaryListenerBundle) secondaryBundleFuture.get();
        SecondaryListenerHolder secondaryHolder = session.secondaryListeners;
        // May be null; it is only checked inside the flag-gated branch below.
        AdWebView secondaryWebView = webViews.getSecondaryWebView();
        SecondaryListenerRegistry secondaryRegistry = secondaryHolder.registry;
        EventDispatcher secondaryDispatcher = secondaryBundle.dispatcher;
        // As with the primary bundle, a missing dispatcher throws before any secondary registry
        // field changes.
        Objects.requireNonNull(secondaryDispatcher);
        DispatcherAdapter secondaryAdapter = new DispatcherAdapter(secondaryDispatcher, (byte) 1);
        ClickEventListener secondaryClickListener = secondaryBundle.clickListener;
        ImpressionEventListener secondaryImpressionListener = secondaryBundle.impressionListener;
        LoadEventListener secondaryLoadListener = secondaryBundle.loadListener;
        VisibilityEventListener secondaryVisibilityListener = secondaryBundle.visibilityListener;
        AppEventListener appEventListener = secondaryBundle.appEventListener;
        // Java monitors are reentrant, so the inner block on the same registry does not block; the
        // app event listener is assigned while the outer lock is still held.
        synchronized (secondaryRegistry) {
            synchronized (secondaryRegistry) {
                secondaryRegistry.clickListener = secondaryClickListener;
                secondaryRegistry.impressionListener = secondaryImpressionListener;
                secondaryRegistry.loadListener = secondaryLoadListener;
                secondaryRegistry.visibilityListener = secondaryVisibilityListener;
                secondaryRegistry.dispatcher = secondaryAdapter;
            }
            secondaryRegistry.appEventListener = appEventListener;
        }
        Flag secondaryClickFlag = Flags.SECONDARY_CLICK_LISTENERS;
        // The checks short-circuit left to right: the flag, then a non-null secondary web view,
        // then a non-null client adapter, so getClientAdapter is only called on an existing view.
        if (flags.values.get(secondaryClickFlag) && secondaryWebView != null && secondaryWebView.getClientAdapter() != null) {
            WebViewClientAdapter clientAdapter = secondaryWebView.getClientAdapter();
            ClickSignalCollector signalCollector = secondaryBundle.signalCollector;
            ClickTracker clickTracker = secondaryBundle.clickTracker;
            // Event listeners are bound before click listeners; both use the bundle's signal
            // collector and click tracker but take different callbacks.
            clientAdapter.bindEventListeners(signalCollector, clickTracker, secondaryBundle.eventCallback);
            clientAdapter.bindClickListeners(signalCollector, clickTracker, secondaryBundle.clickCallback);
        }
        if (flags.values.get(timingFlag)) {
            TimingLogger logger = session.timingLogger;
            // Closes the web view configuration interval after both the primary and secondary
            // wiring.
            TimingHelper.recordNow(ServiceLocator.INSTANCE, logger, "rendering-configure-webview-end");
        }
        // Reads the ad from the holder that setFuture linked to nativeAdFuture; the result is
        // cast to NativeAd.
        return (NativeAd) stateHolder.get();
    }
}
