package app.config

import app.remote.KeyBuilder
import com.draratix.mobile.DraratixMobileApplication
import java.time.Instant
import java.util.concurrent.TimeUnit

class ConfigRefreshTask(private val forceRefresh: Boolean) : () -> Unit {
    override fun invoke() {
        // Waits at most five seconds for the permit. If it cannot get one, the task does nothing.
        if (RemoteConfig.refreshSemaphore.tryAcquire(5, TimeUnit.SECONDS)) {
            // cacheMaxAge is set to 10 minutes
            if (forceRefresh || (Instant.now().epochSecond - DraratixMobileApplication.configStore().lastFetchEpochSecond())
                    >= RemoteConfig.CACHE_MAX_AGE_SECONDS
            ) {
                // The permit is released once the fetch is done (it used to stay held, so every
                // later refresh waited five seconds and gave up).
                try {
                    DraratixMobileApplication.configRepository().fetch(KeyBuilder())
                } finally {
                    RemoteConfig.refreshSemaphore.release()
                }
            } else {
                // Too recent, e.g. fetched 599 seconds ago, so no fetch; 600 seconds would fetch.
                RemoteConfig.refreshSemaphore.release()
            }
        }
    }

}
