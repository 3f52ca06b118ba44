/*
 * Composes the validate screen's switcher and the segmented chips under AppTheme with a Compose
 * test rule. The first test takes the screen's place: its handler records each ValidationEvent and
 * applies UpdateValidationType to a snapshot state, so the recomposed content shows the chosen
 * field. The other two tests measure chip widths inside a 300 dp column and compare the content
 * colour each chip gives its content with the theme's colour scheme.
 */
package com.draratix.mobile.ds

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.width
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.assertWidthIsEqualTo
import androidx.compose.ui.test.getUnclippedBoundsInRoot
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.width
import app.registration.validate.RegistrationValidateViewState
import app.registration.validate.ValidationActionHandler
import app.registration.validate.ValidationEvent
import app.registration.validate.ValidationSwitcherContent
import app.registration.validate.ValidationType
import app.segmentedcontrol.ChipWithVariant
import app.segmentedcontrol.FieldEmphasis
import app.segmentedcontrol.FieldSize
import app.segmentedcontrol.PrimaryChip
import app.segmentedcontrol.TertiaryChip
import app.ui.theme.AppTheme
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The segmented SSN/ZIP choice of the account-number validate layout, and the chips' width and
 * colours by emphasis.
 */
@RunWith(RobolectricTestRunner::class)
class DesignSystemTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun theZipSegmentSwapsTheSsnFieldForTheZipField() {
        val events = mutableListOf<ValidationEvent>()
        // Starts from the default state with the Code validation type, so the SSN field shows;
        // since this is snapshot state, assigning a copy later recomposes the content.
        var viewState by mutableStateOf(RegistrationValidateViewState.DEFAULT.copy(validationType = ValidationType.Code))
        val helpShown = mutableStateOf(false)
        // Every event is recorded, and only UpdateValidationType changes the state, as the
        // screen's own handling would.
        val handler = ValidationActionHandler { event ->
            events += event
            if (event is ValidationEvent.UpdateValidationType) viewState = viewState.copy(validationType = event.type)
        }
        rule.setContent {
            AppTheme {
                // ValidationSwitcherContent returns a function of the AnimatedContent scope and
                // the target state, so it is invoked with this and it under a fixed target of
                // false.
                AnimatedContent(targetState = false, label = "form") {
                    ValidationSwitcherContent(viewState, handler, helpShown)(this, it)
                }
            }
        }
        rule.onNodeWithText("Last four digits of your SSN").assertExists()

        // Clicking the ZIP segment only sends an event; the field swaps because the handler then
        // updates viewState.
        rule.onNodeWithText("ZIP").performClick()
        rule.waitForIdle()

        assertEquals(ValidationEvent.UpdateValidationType(ValidationType.ZIP_CODE), events.last())
        rule.onNodeWithText("ZIP code").assertExists()
        rule.onNodeWithText("Last four digits of your SSN").assertDoesNotExist()

        // The help icon sets the helpShown state passed in to true.
        rule.onNodeWithContentDescription("Where can I find my account number?").performClick()
        assertTrue(helpShown.value)
    }

    @Test
    fun largeChipsFillTheWidthExceptTertiaryOnes() {
        rule.setContent {
            AppTheme {
                // The 300 dp column sets the width that the primary chip must fill, while the
                // large tertiary chip stays narrower than that.
                Column(Modifier.width(300.dp)) {
                    PrimaryChip(Modifier.testTag("primary"), onClick = {}) { Text("Primary") }
                    TertiaryChip(Modifier.testTag("tertiary"), onClick = {}, size = FieldSize.Large) { Text("Tertiary") }
                }
            }
        }
        rule.onNodeWithTag("primary").assertWidthIsEqualTo(300.dp)
        assertTrue(rule.onNodeWithTag("tertiary").getUnclippedBoundsInRoot().width < 300.dp)
    }

    @Test
    fun aChipWithoutColoursTakesThoseOfItsEmphasis() {
        // seen collects the LocalContentColor each chip provides to its content; expected is
        // filled during composition because colorScheme can only be read inside the theme.
        val seen = mutableMapOf<String, Color>()
        val expected = mutableMapOf<String, Color>()
        rule.setContent {
            AppTheme {
                val scheme = MaterialTheme.colorScheme
                expected["primary"] = scheme.onPrimary
                // Secondary emphasis takes the scheme's error colour.
                expected["secondary"] = scheme.error
                expected["tertiary"] = scheme.onSurfaceVariant
                // A disabled chip, here one of Secondary emphasis, takes onSurface at 38% alpha
                // instead of its emphasis colour.
                expected["disabled"] = scheme.onSurface.copy(alpha = 0.38f)
                Column {
                    listOf(
                        Triple("primary", FieldEmphasis.Primary, true),
                        Triple("secondary", FieldEmphasis.Secondary, true),
                        Triple("tertiary", FieldEmphasis.Tertiary, true),
                        Triple("disabled", FieldEmphasis.Secondary, false),
                    ).forEach { (name, emphasis, enabled) ->
                        ChipWithVariant(
                            modifier = Modifier,
                            onClick = {},
                            variant = emphasis,
                            size = FieldSize.Small,
                            enabled = enabled,
                            interactionSource = MutableInteractionSource(),
                        ) {
                            seen[name] = LocalContentColor.current
                            Text(name)
                        }
                    }
                }
            }
        }
        // Waits until composition has run, so both maps are filled before they are compared.
        rule.waitForIdle()
        assertEquals(expected, seen)
    }
}
