// Stand-in for the ad SDK's app-wide component: the app-wide providers, set by whoever builds it.
package unnamed;

public final class AppComponent {
    public ConfigProvider configProvider;
    public ContextProvider contextProvider;
    public InstanceProvider instanceProvider;
    public SourceProvider sourceProvider;
    public AuxiliaryProvider auxiliaryProvider;
    public CachedProvider viewCountProvider, executorProvider, clockProvider, uiExecutorProvider, settingsProvider,
            schedulerProvider, webViewFactoryProvider, webViewSettingsProvider, adLoaderProvider, gmsgServiceProvider,
            urlProvider, hostFlagsProvider, reportingProvider, rendererProvider, consentProvider, clientProvider;
}
