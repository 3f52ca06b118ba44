/*
 * Window-focus listener that logs each change. It emits into the session's focusEvents only when
 * screenTracker.b() is true, whether focus was gained or lost, because the boolean argument is not
 * read.
 */
package app.feature.replay;

import H9.B_2;

import android.view.ViewTreeObserver;

public final class SessionReplayFocusListener implements ViewTreeObserver.OnWindowFocusChangeListener {
    public final SessionReplay owner;

    public SessionReplayFocusListener(SessionReplay sessionReplay) {
        this.owner = sessionReplay;
    }

    @Override
    public final void onWindowFocusChanged(boolean z) {
        SessionReplay session = this.owner;
        W9.n_2.g("this$0", session);
        session.logger.console.log("📹  FeatureSessionReplay::OnWindowFocusChangeListener");
        if ((session.screenTracker.b() ? session : null) != null) {
            session.focusEvents.b(B_2.a);
        }
    }
}
