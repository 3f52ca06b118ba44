/*
 * Sits between a window and its existing Window.Callback. Every callback first writes a line
 * naming itself to a DebugLogger, then forwards to the wrapped delegate and returns the delegate's
 * answer unchanged. Event, Menu and MenuItem arguments are null-checked with Kotlin Intrinsics
 * before logging, so a null there throws instead of reaching the delegate. Of the callbacks here,
 * only dispatchTouchEvent can be overridden by subclasses, and it is also the only one that writes
 * the event itself into the log.
 */
package app.observers;

import kotlin.jvm.internal.Intrinsics;

import android.annotation.SuppressLint;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SearchEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

import logging.DebugLogger;

public abstract class DecibelWindowCallback implements Window.Callback {
    /**
     * delegate receives every forwarded call and is not checked for null, so a null delegate fails
     * on the first callback. logger is required.
     */
    public final Window.Callback delegate; public final DebugLogger logger;

    public DecibelWindowCallback(Window.Callback window_callback, DebugLogger logger) {
        // Runs before either field is assigned, so a null logger stops construction.
        Intrinsics.checkNotNullParameter(logger, "logger");
        this.delegate = window_callback; this.logger = logger;
    }

    /**
     * SuppressLint only silences lint's API-level warning. It adds no runtime version check, so
     * the call goes straight to the delegate.
     */
    @SuppressLint("NewApi") @Override public final boolean dispatchGenericMotionEvent(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "event"); this.logger.log("\uD83E\uDE9F DecibelWindowCallback -> dispatchGenericMotionEvent");
        return this.delegate.dispatchGenericMotionEvent(motionEvent);
    }

    @Override public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        Intrinsics.checkNotNullParameter(keyEvent, "event"); this.logger.log("\uD83E\uDE9F DecibelWindowCallback -> dispatchKeyEvent");
        return this.delegate.dispatchKeyEvent(keyEvent);
    }

    @SuppressLint("NewApi") @Override public final boolean dispatchKeyShortcutEvent(KeyEvent keyEvent) {
        Intrinsics.checkNotNullParameter(keyEvent, "event"); this.logger.log("\uD83E\uDE9F DecibelWindowCallback -> dispatchKeyShortcutEvent");
        return this.delegate.dispatchKeyShortcutEvent(keyEvent);
    }
    
    @Override public final boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent accessibilityEvent) {
        Intrinsics.checkNotNullParameter(accessibilityEvent, "event"); this.logger.log("\uD83E\uDE9F DecibelWindowCallback -> dispatchPopulateAccessibilityEvent");
        return this.delegate.dispatchPopulateAccessibilityEvent(accessibilityEvent);
    }
    
    /**
     * Not final, so a subclass can intercept touches. An override that skips super bypasses both
     * the log line and the delegate.
     */
    @Override public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        // The event's toString is appended, so touch lines carry the event details, while the
        // other callbacks log fixed text only.
        String concat = "\uD83E\uDE9F DecibelWindowCallback -> dispatchTouchEvent ".concat(String.valueOf(motionEvent));
        this.logger.log(concat); return this.delegate.dispatchTouchEvent(motionEvent);
    }

    @Override public final boolean dispatchTrackballEvent(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "event"); this.logger.log("\uD83E\uDE9F DecibelWindowCallback -> dispatchTrackballEvent");
        return this.delegate.dispatchTrackballEvent(motionEvent);
    }

    /**
     * Action-mode and lifecycle callbacks do no null check, so a null ActionMode is handed to the
     * delegate as it is.
     */
    @SuppressLint("NewApi") @Override public final void onActionModeFinished(ActionMode actionMode) {
        this.logger.log("\uD83E\uDE9F DecibelWindowCallback -> onActionModeFinished"); delegate.onActionModeFinished(actionMode);
    }

    @SuppressLint("NewApi") @Override public final void onActionModeStarted(ActionMode actionMode) {
        this.logger.log("\uD83E\uDE9F DecibelWindowCallback -> onActionModeStarted"); delegate.onActionModeStarted(actionMode);
    }

    @Override public final void onAttachedToWindow() {
        this.logger.log("\uD83E\uDE9F DecibelWindowCallback -> onAttachedToWindow"); delegate.onAttachedToWindow();
    }

    @Override public final void onContentChanged() {
        this.logger.log("\uD83E\uDE9F DecibelWindowCallback -> onContentChanged"); delegate.onContentChanged();
    }

    /**
     * Menu callbacks check only the Menu or MenuItem. featureId and the view given to
     * onPreparePanel go through unchecked.
     */
    @Override public final boolean onCreatePanelMenu(int featureId, Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu"); this.logger.log("\uD83E\uDE9F DecibelWindowCallback -> onCreatePanelMenu");
        return this.delegate.onCreatePanelMenu(featureId, menu);
    }

    /**
     * Returns whatever view the delegate builds, null included.
     */
    @Override public final View onCreatePanelView(int featureId) {
        this.logger.log("\uD83E\uDE9F DecibelWindowCallback -> onCreatePanelView"); return this.delegate.onCreatePanelView(featureId);
    }

    @Override public final void onDetachedFromWindow() {
        this.logger.log("\uD83E\uDE9F DecibelWindowCallback -> onDetachedFromWindow"); delegate.onDetachedFromWindow();
    }

    @Override public final boolean onMenuItemSelected(int featureId, MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item"); this.logger.log("\uD83E\uDE9F DecibelWindowCallback -> onMenuItemSelected");
        return this.delegate.onMenuItemSelected(featureId, menuItem);
    }

    @Override public final boolean onMenuOpened(int featureId, Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu"); this.logger.log("\uD83E\uDE9F DecibelWindowCallback -> onMenuOpened");
        return this.delegate.onMenuOpened(featureId, menu);
    }

    @Override public final void onPanelClosed(int featureId, Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu"); this.logger.log("\uD83E\uDE9F DecibelWindowCallback -> onPanelClosed");
        this.delegate.onPanelClosed(featureId, menu);
    }

    @Override public final boolean onPreparePanel(int featureId, View view, Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu"); this.logger.log("\uD83E\uDE9F DecibelWindowCallback -> onPreparePanel");
        return this.delegate.onPreparePanel(featureId, view, menu);
    }

    /**
     * This overload and the SearchEvent overload log the same text, so the log alone cannot tell
     * them apart.
     */
    @Override public final boolean onSearchRequested() {
        this.logger.log("\uD83E\uDE9F DecibelWindowCallback -> onSearchRequested"); return this.delegate.onSearchRequested();
    }

    /**
     * params is not checked and is forwarded exactly as received.
     */
    @Override public final void onWindowAttributesChanged(WindowManager.LayoutParams params) {
        this.logger.log("\uD83E\uDE9F DecibelWindowCallback -> onWindowAttributesChanged");
        this.delegate.onWindowAttributesChanged(params);
    }

    @Override public final void onWindowFocusChanged(boolean hasFocus) {
        this.logger.log("\uD83E\uDE9F DecibelWindowCallback -> onWindowFocusChanged"); this.delegate.onWindowFocusChanged(hasFocus);
    }

    /**
     * Both onWindowStartingActionMode overloads log the same line. The log does not show which one
     * ran or what type was asked for.
     */
    @SuppressLint("NewApi") @Override public final ActionMode onWindowStartingActionMode(ActionMode.Callback callback) {
        this.logger.log("\uD83E\uDE9F DecibelWindowCallback -> onWindowStartingActionMode");
        return this.delegate.onWindowStartingActionMode(callback);
    }

    /**
     * The SearchEvent is not checked, so null reaches the delegate.
     */
    @Override public final boolean onSearchRequested(SearchEvent searchEvent) {
        this.logger.log("\uD83E\uDE9F DecibelWindowCallback -> onSearchRequested"); return this.delegate.onSearchRequested(searchEvent);
    }

    /**
     * The type argument is passed through unchanged to the delegate.
     */
    @Override public final ActionMode onWindowStartingActionMode(ActionMode.Callback callback, int type) {
        this.logger.log("\uD83E\uDE9F DecibelWindowCallback -> onWindowStartingActionMode"); return this.delegate.onWindowStartingActionMode(callback, type);
    }
}
