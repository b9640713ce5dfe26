// Stand-in for a shrunk Chartboost SDK internal that app/ads uses (SdkCoreFactory, ComponentContainer, SurfaceViewFactory, ViewSessionInitializer).
package app.ads;

public interface ApplicationComponent {
    default kotlin.Lazy getDownloadHolder() {
        return kotlin.LazyKt.lazy(() -> null);
    }

    default kotlin.Lazy getPlaybackControllerFactory() {
        return kotlin.LazyKt.lazy(() -> null);
    }

    default Object adUnitSource() {
        return null;
    }
}
