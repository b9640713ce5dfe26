/*
 * Runs network requests. execute wraps each RequestBuilder in a new RequestTask that carries the
 * scheduled executor, request sender, network checker, ad source, handler and tracker, then
 * submits the task to the executor service. All collaborators are fixed at construction, so every
 * task built by one instance shares them.
 */
package app.ads;

import android.os.Handler;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

import checks.Preconditions;

public final class RequestExecutor {

    public final Executor executor;

    public final Executor callbackExecutor;

    public final RequestSender requestSender;

    public final NetworkStatusChecker networkChecker;

    public final AdSource adSource;

    public final Handler handler;

    public final String sdkName;

    public final ResponseListener eventTracker;

    public RequestExecutor(ScheduledExecutorService scheduledExecutorService, RequestSender requestSender, NetworkStatusChecker networkStatusChecker, AdSource adSource, Handler handler, ExecutorService executorService, EventTracker eventTracker) {
        this.executor = executorService;
        this.callbackExecutor = scheduledExecutorService;
        this.requestSender = requestSender;
        this.networkChecker = networkStatusChecker;
        this.adSource = adSource;
        this.handler = handler;
        // The SDK name is read once from SdkHolder.current at construction, and a null name is
        // stored as an empty string.
        String name = SdkHolder.current.info.name;
        this.sdkName = name == null ? "" : name;
        this.eventTracker = eventTracker;
    }

    public final void execute(RequestBuilder urlBuilder) {
        Preconditions.checkParameterNotNull("Execute request: " + urlBuilder.endpoint, "msg");
        RequestTask executeImpl = new RequestTask(
                this.callbackExecutor,
                this.requestSender,
                this.networkChecker,
                this.adSource,
                this.handler,
                urlBuilder,
                this.eventTracker
        );
        // The task runs on the ExecutorService passed to the constructor, while the
        // ScheduledExecutorService goes into the task as its first argument.
        this.executor.execute(executeImpl);
    }
}
