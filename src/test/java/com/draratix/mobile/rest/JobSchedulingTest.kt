/*
 * Builds a JobInfo for job id 7 aimed at the converter's component, and adds a required network,
 * battery-not-low and storage-not-low through the scheduling helpers. It then schedules the job
 * with the platform JobScheduler and reads it back. The pending job must target WorkManager's
 * SystemJobService in this package and keep each constraint, so all the helpers must write into
 * the same builder before build() is called.
 */
package com.draratix.mobile.rest

import android.app.Application
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.Context
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.background.systemjob.SystemJobService
import app.scheduling.JobNetworkHelper
import app.scheduling.JobPolicyHelper
import app.scheduling.JobStorageHelper
import app.scheduling.SystemJobInfoConverter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class JobSchedulingTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun jobWithItsConstraintsIsHandedToTheScheduler() {
        val converter = SystemJobInfoConverter(app)
        // converter.componentName is the service the job will run, and the test later checks it is
        // SystemJobService in this package.
        val builder = JobInfo.Builder(7, converter.componentName)
        val network = NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build()
        // The same NetworkRequest object is compared with the pending job's requiredNetwork by
        // equals below.
        JobNetworkHelper.applyRequiredNetwork(builder, network)
        JobPolicyHelper.applyBatteryNotLow(builder, true)
        JobStorageHelper.applyStorageNotLow(builder, true)
        val scheduler = app.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
        assertEquals(JobScheduler.RESULT_SUCCESS, scheduler.schedule(builder.build()))

        // getPendingJob returns null when no job 7 is pending, and !! turns that into a failure.
        val job = scheduler.getPendingJob(7)!!
        assertEquals(SystemJobService::class.java.name, job.service.className)
        assertEquals(app.packageName, job.service.packageName)
        assertEquals(network, job.requiredNetwork)
        assertTrue(job.isRequireBatteryNotLow && job.isRequireStorageNotLow)
    }
}
