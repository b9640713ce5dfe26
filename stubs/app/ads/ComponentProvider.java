// Stand-in for a shrunk Chartboost SDK internal that app/ads/ComponentContainer.java implements.
package app.ads;

public interface ComponentProvider {
    CoreServices getComponent();
}
