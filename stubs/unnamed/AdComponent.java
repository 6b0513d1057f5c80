// Stand-in for the ad SDK's per-ad component: its parent, owner, context and per-ad providers, set by whoever builds it.
package unnamed;

public final class AdComponent {
    public AppComponent appComponent;
    public AdComponent parentComponent;
    public AdComponent owner;
    public Object context;
    public HostProvider hostProvider;
    public ViewProvider viewProvider;
    public GmsgRegistry gmsgRegistry;
    public CachedProvider activityProvider, adConfigProvider, mediaProvider, optionsProvider, assetProvider,
            assetSetProvider, eventProvider, positionProvider, layoutProvider, scriptProvider, adapterListenerSet,
            requestListenerSet, clickListenerSets, clickListenerExtras, bannerListenerSets, impressionListener,
            impressionListenerSets, impressionListenerExtras, adEventListener, adEventListenerAlt,
            adEventListenerSets, adEventListenerExtras, loadListener, loadListenerAlt, loadListenerSets,
            loadListenerExtras, metadataListenerSets, overlayListenerSets, appEventListenerSets, videoStartListener,
            videoPlayListener, videoPauseListener, videoEndListener, videoMuteListener, videoListenerSets,
            videoListenerExtras, videoListenerDefaults, videoListenerOverrides, rewardListenerSets,
            closeListenerSets, openListenerSets, firstPartyListener, firstPartyListenerSets, activeViewListenerSets;
}
