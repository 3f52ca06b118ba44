package app.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.draratix.mobile.R;

import model.ScreenModel;

/**
 * The base of the app's activities. Most of them set the base shell (R.layout.dpl_base: a
 * toolbar, their content in R.id.container, a sticky call-to-action bar at the bottom) and then
 * call setupToolbar() and setStickyButton(...); a tap on the sticky button comes to
 * onStickyCTAClick.
 */
public abstract class ActivityHolder extends BaseActivity<ScreenModel> {

    /**
     * NONE hides the sticky bar; PRIMARY shows one main button; TERTIARY shows the main button and,
     * under it, a second one that leaves the screen.
     */
    public enum ButtonStyle {
        NONE,
        PRIMARY,
        TERTIARY
    }

    /** The screen's model, the same object as viewModel (some screens read it under this name). */
    public ScreenModel model;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.model = this.viewModel;
    }

    /** The screen's model factory under the name some screens give it; see createViewModel. */
    public ScreenModel createModel() {
        throw new IllegalStateException(getClass().getName() + " makes no model");
    }

    @Override
    public ScreenModel createViewModel() {
        return createModel();
    }

    /** Makes the layout's toolbar the action bar, with an up arrow that goes back. */
    public void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        getOnBackPressedDispatcher().onBackPressed();
        return true;
    }

    /** The texts of the main and the second button; a null second text hides that button. */
    public void setStickyButton(ButtonStyle style, String text, String secondaryText) {
        View bar = findViewById(R.id.sticky_cta);
        if (bar == null) {
            return;
        }
        bar.setVisibility(style == ButtonStyle.NONE ? View.GONE : View.VISIBLE);
        Button button = findViewById(R.id.sticky_cta_button);
        button.setText(text);
        button.setOnClickListener(this::onStickyCTAClick);
        Button secondary = findViewById(R.id.sticky_cta_secondary_button);
        secondary.setVisibility(secondaryText == null ? View.GONE : View.VISIBLE);
        secondary.setText(secondaryText);
        secondary.setOnClickListener(v -> finish());
    }

    /** setStickyButton, as some screens call it. */
    public void setupStickyButton(ButtonStyle style, String text, String secondaryText) {
        setStickyButton(style, text, secondaryText);
    }

    public void setStickyButtonEnabled(boolean enabled) {
        Button button = findViewById(R.id.sticky_cta_button);
        if (button != null) {
            button.setEnabled(enabled);
        }
    }

    /** The sticky Next of a flow's step: enabled once the step's answers are complete. */
    public void setNextEnabled(boolean enabled) {
        setStickyButtonEnabled(enabled);
    }

    /** The sticky Continue of a flow's step: enabled once the step's answers are complete. */
    public void setContinueEnabled(boolean enabled) {
        setStickyButtonEnabled(enabled);
    }

    /** The main sticky button was tapped; screens with a sticky button override this. */
    public void onStickyCTAClick(View view) {
    }

    /** Keeps the content above the system navigation bar. */
    public void setBottomSystemPadding() {
        View root = findViewById(android.R.id.content);
        ViewCompat.setOnApplyWindowInsetsListener(root, (view, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), bars.bottom);
            return insets;
        });
    }

    public final void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }
}
