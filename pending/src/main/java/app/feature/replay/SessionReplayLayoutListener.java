/*
 * Global-layout listener that logs each layout pass. When screenTracker.b() is true, it emits into
 * the same focusEvents flow that the focus and scroll listeners use.
 */
package app.feature.replay;

import H9.B_2;

import android.view.ViewTreeObserver;

public final class SessionReplayLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final SessionReplay owner;

    public SessionReplayLayoutListener(SessionReplay sessionReplay) {
        this.owner = sessionReplay;
    }

    @Override
    public final void onGlobalLayout() {
        SessionReplay session = this.owner;
        W9.n_2.g("this$0", session);
        session.logger.console.log("📹 FeatureSessionReplay::OnGlobalLayoutListener");
        if ((session.screenTracker.b() ? session : null) != null) {
            session.focusEvents.b(B_2.a);
        }
    }
}
