/*
 * Scroll listener that logs each change, emits into focusEvents when screenTracker.b() is true,
 * and emits into scrollEvents when screenTracker.a() is true.
 */
package app.feature.replay;

import H9.B_2;

import android.view.ViewTreeObserver;

public final class SessionReplayScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final SessionReplay owner;

    public SessionReplayScrollListener(SessionReplay sessionReplay) {
        this.owner = sessionReplay;
    }

    @Override
    public final void onScrollChanged() {
        SessionReplay session = this.owner;
        W9.n_2.g("this$0", session);
        session.logger.console.log("📹  FeatureSessionReplay::OnScrollChangedListener");
        Cb.d_2 tracker = session.screenTracker;
        boolean b = tracker.b();
        SessionReplay sessionReplay = null;
        if ((b ? session : null) != null) {
            session.focusEvents.b(B_2.a);
        }
        // The two checks are independent, so one scroll can emit into both flows, into one, or
        // into neither.
        if ((tracker.a() ? session : sessionReplay) != null) {
            session.scrollEvents.b(B_2.a);
        }
    }
}
