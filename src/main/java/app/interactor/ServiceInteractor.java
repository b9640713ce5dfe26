/*
 * Tracks interactors and in-flight requests by service name, and decides from the include_services
 * string resource whether a service is enabled. stopInteractor cancels one pending request by
 * removing its disposable from the use case found for that service. clearAll disposes every
 * interactor and empties both maps. Both maps are keyed by the service name string.
 */
package app.interactor;

import android.content.Context;
import android.util.Log;

import checks.Preconditions;
import lang.StringRules;

import domain.Interactor;
import domain.PendingRequest;
import usecase.UseCase;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import logging.AppLogger;

public final class ServiceInteractor implements ServiceContract {
    /**
     * Maps service name to Interactor; clearAll disposes each value, and StringRules.findUseCase
     * searches this map for a service's use case.
     */
    public final HashMap activeInteractors;
    public final Context context;
    public final GenericInteractor genericInteractor;
    /**
     * Maps service name to PendingRequest, which holds the disposable a stopInteractor call
     * removes; stopInteractor locks on this map.
     */
    public final HashMap pendingRequests;

    public ServiceInteractor(Context context, GenericInteractor genericInteractor) {
        Preconditions.checkNotNull(context, "context");
        Preconditions.checkNotNull(genericInteractor, "genericInteractor");
        this.context = context;
        this.genericInteractor = genericInteractor;
        this.activeInteractors = new HashMap();
        this.pendingRequests = new HashMap();
    }

    /** The interactors by service name (DownloadController reads it as serviceRegistry). */
    public final HashMap getServiceRegistry() {
        return this.activeInteractors;
    }

    @Override // interactors.ServiceContract
    public final void stopInteractor(String service) {
        synchronized (this.pendingRequests) {
            // Removing the entry first means a second stop for the same service finds nothing and
            // does nothing.
            PendingRequest pendingRequest = (PendingRequest) this.pendingRequests.remove(service);
            if (pendingRequest != null) {
                UseCase useCase = StringRules.findUseCase(this.context, service, this.activeInteractors);
                if (useCase != null) {
                    try {
                        // Takes the request's disposable out of the use case's disposables; any
                        // throwable is logged under the tag "Interactor" and swallowed, so
                        // stopInteractor never throws from here.
                        useCase.disposables.remove(pendingRequest.disposable);
                    } catch (Throwable throwable) {
                        Log.e("Interactor", throwable.getMessage(), throwable);
                    }
                }
            }
        }
    }

    @Override // interactors.ServiceContract
    public final void clearAll() {
        // Each interactor is disposed before the maps are emptied, because after clear() it could
        // no longer be reached from here.
        for (Map.Entry entry : (Set<Map.Entry>) this.activeInteractors.entrySet()) {
            ((Interactor) entry.getValue()).dispose();
        }
        this.activeInteractors.clear();
        this.pendingRequests.clear();
    }

    public final boolean isServiceIncluded(String service) {
        Context context = this.context;
        Preconditions.checkNotNull(context, "context");
        String includedServices = null;
        try {
            String packageName = context.getPackageName();
            // The resource is looked up by name at run time; getIdentifier returns 0 when no
            // string named include_services exists, and that case leaves the list null.
            int identifier = context.getResources().getIdentifier("include_services", "string", packageName);
            if (identifier != 0) {
                includedServices = context.getString(identifier);
            }
        } catch (Exception e) {
            AppLogger.instance.getClass();
            com.google.gson.a_2.l();
        }
        // A missing resource and a failed lookup both become the empty string, so the checks below
        // never see null.
        if (includedServices == null) {
            includedServices = "";
        }
        // Short-circuit OR: the first category check that accepts the service ends evaluation;
        // isDefaultService comes last and is the only check that ignores the included list.
        return StringRules.isVideoServiceIncluded(service, includedServices) || StringRules.isAudioServiceIncluded(service, includedServices) || StringRules.isImageServiceIncluded(service, includedServices) || StringRules.isStoryServiceIncluded(service, includedServices) || StringRules.isReelServiceIncluded(service, includedServices) || StringRules.isPostServiceIncluded(service, includedServices) || StringRules.isProfileServiceIncluded(service, includedServices) || StringRules.isHighlightServiceIncluded(service, includedServices) || StringRules.isFeedServiceIncluded(service, includedServices) || StringRules.isSearchServiceIncluded(service, includedServices) || StringRules.isPlaylistServiceIncluded(service, includedServices) || StringRules.isLiveServiceIncluded(service, includedServices) || StringRules.isCommentServiceIncluded(service, includedServices) || StringRules.isMessageServiceIncluded(service, includedServices) || StringRules.isDefaultService(service);
    }
}
