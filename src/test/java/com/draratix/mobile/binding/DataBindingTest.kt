/*
 * Checks the data-binding mapper and generated bindings directly. It covers binding fields
 * matching the inflated views, layout tags resolving to layout ids, the mapper's error for a view
 * whose tag names another layout, and a set variable reaching its view only after the pending
 * bindings run.
 */
package com.draratix.mobile.binding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import binding.HomeCardBillingBindingImpl
import binding.LandingAuthEffect
import com.draratix.mobile.DataBinderMapperImpl
import com.draratix.mobile.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataBindingTest {
    /**
     * The inflater is themed with AppTheme so the layouts inflate with their themed attributes.
     */
    private val inflater = LayoutInflater.from(
        ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme))

    @Test
    fun layoutInflatedThroughDataBindingUtilGivesItsBindingWithItsViews() {
        // activity_main's binding class is LandingAuthEffect. Its root view is the one the
        // mainLayout field holds.
        val binding: LandingAuthEffect = DataBindingUtil.inflate(inflater, R.layout.activity_main, null, false)
        assertSame(binding.root, binding.mainLayout)
        assertSame(binding.root.findViewById(R.id.bottomNavigation), binding.bottomNavigation)
        // The mapper turns the tag layout/activity_main_0 back into activity_main's layout id.
        assertEquals(R.layout.activity_main, DataBinderMapperImpl().getLayoutId("layout/activity_main_0"))
    }

    @Test
    fun viewBoundUnderAnotherLayoutsIdGetsTheMappersError() {
        // Plain inflation still leaves fragment_more's layout tag on its root view.
        val view = inflater.inflate(R.layout.fragment_more, null, false)
        val error = assertThrows(IllegalArgumentException::class.java) {
            // Asking for fragment_home's binder on that view must throw. The message names both
            // the expected layout and the tag that was received.
            DataBinderMapperImpl().getDataBinder(null, view, R.layout.fragment_home)
        }
        assertEquals("The tag for fragment_home is invalid. Received: layout/fragment_more_0", error.message)
    }

    @Test
    fun aVariableSetOnABindingIsWrittenToItsViewWhenTheBindingsRun() {
        val binding: HomeCardBillingBindingImpl = DataBindingUtil.inflate(inflater, R.layout.home_card_billing, null, false)
        // Setting the variable only schedules the change. executePendingBindings writes it to the
        // amountDue view.
        binding.setAmountDue("$5.00")
        binding.executePendingBindings()
        assertEquals("$5.00", binding.amountDue.text.toString())
    }
}
