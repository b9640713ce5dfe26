/*
 * Holds two executors that are created from their factories only on first access. Only the
 * background executor has a getter, which casts the lazy value to ScheduledExecutorService.
 */
package app.ads;

import com.google.android.gms.internal.ads.qb_2;
import checks.Preconditions;

import java.util.concurrent.ScheduledExecutorService;

import vk.Lazy;

public final class ExecutorProvider implements Marker2 {
    public final Lazy foregroundExecutor = qb_2.u(ExecutorFactory.INSTANCE);
    public final Lazy backgroundExecutor = qb_2.u(ThreadPoolFactory.INSTANCE);

    public final ScheduledExecutorService getBackgroundExecutor() {
        Object value = this.backgroundExecutor.getValue();
        Preconditions.checkNotNullExpressionValue(value, "<get-backgroundExecutor>(...)");
        return (ScheduledExecutorService) value;
    }
}
