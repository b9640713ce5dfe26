package app.interactor;

/** What the download screen asks of the media services: stop one link's fetch, or stop them all. */
public interface ServiceContract {
    void stopInteractor(String service);

    void clearAll();
}
