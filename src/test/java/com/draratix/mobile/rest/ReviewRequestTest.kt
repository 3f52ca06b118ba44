/*
 * Tests ReviewManager's binding to the in-app review service. A Request is posted inside a
 * BindServiceTask to the manager's handler, the handler and main loopers are idled so the bind and
 * its callbacks run, and the test checks what the request reached. With a binder registered for
 * the intent the request runs against it; with the component declared unbindable the request never
 * runs, and its callback fails.
 */
package com.draratix.mobile.rest

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.os.Binder
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.review.BindServiceTask
import app.review.ReviewLogger
import app.review.ReviewManager
import app.review.ServiceTask
import com.google.android.gms.tasks.TaskCompletionSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ReviewRequestTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * The same component and intent are used both by the manager and by the shadow setup in each
     * test, so registering or blocking them controls the bind.
     */
    private val service = ComponentName("com.android.vending", "com.google.android.finsky.inappreviewservice.InAppReviewService")
    private val intent = Intent("com.google.android.finsky.BIND_IN_APP_REVIEW_SERVICE").setComponent(service)

    /** A request that notes the review service it reached. */
    private class Request(val manager: ReviewManager, callback: TaskCompletionSource<Any>) : ServiceTask(callback) {
        var reached: Any? = null
        override fun execute() {
            reached = manager.service.asBinder()
        }
    }

    private fun request(): Triple<ReviewManager, Request, TaskCompletionSource<Any>> {
        val manager = ReviewManager(app, ReviewLogger("ReviewTest"), intent)
        val callback = TaskCompletionSource<Any>()
        val request = Request(manager, callback)
        // The bind task carries the request as the work to run once the service is connected.
        manager.handler.post(BindServiceTask(manager, callback, request))
        // Both loopers are idled twice, so work that one posts to the other during the bind still
        // runs before the checks.
        repeat(2) {
            shadowOf(manager.handler.looper).idle()
            shadowOf(Looper.getMainLooper()).idle()
        }
        return Triple(manager, request, callback)
    }

    @Test
    fun queuedRequestReachesTheBoundReviewService() {
        // The store's review service is a device service: a plain binder stands in for it.
        val standIn = Binder()
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, service, standIn)
        val (manager, request, callback) = request()
        assertSame(standIn, request.reached)
        // After running, the manager reports not bound, and the callback stays incomplete because
        // Request's execute never completes it.
        assertFalse(manager.bound)
        assertFalse(callback.task.isComplete)
    }

    @Test
    fun requestsFailWhenTheServiceCannotBeBound() {
        shadowOf(app).declareComponentUnbindable(service)
        val (manager, request, callback) = request()
        assertEquals(null, request.reached)
        // The bind failure reaches the callback as that library exception type, and no task is
        // left queued.
        assertTrue(callback.task.exception is com.google.android.play.core.review.internal.zzu)
        assertTrue(manager.queuedTasks.isEmpty())
    }
}
