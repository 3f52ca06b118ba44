/*
 * Holds the state and wiring for session replay. It has two event flows, focusEvents and
 * scrollEvents, and three view-tree listeners that each get this instance and emit into those
 * flows when they fire. It also keeps the directory where ScreenShotSaver writes screenshots. The
 * scroll flow is fed into recorder, which is started in its own scope, separate from the scope
 * passed in. The constructor creates the recordings folder under the app's files directory when it
 * is missing.
 */
package app.feature.replay;

import H9.B_2;

import app.outage.storm.MaskingCollector;

import android.app.Application;
import android.content.Context;

import config.RecordingOption;

import core.SdkContext;

import lifecycle.AppContextHolder;
import lifecycle.AppLifecycle;

import persistence.SessionStore;

import recording.RecordingDefaults;
import recording.RecordingIndex;
import recording.RecordingStore;

import java.io.File;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

import pb.A0_2;
import pb.C_2;
import pb.D_2;
import pb.Q_2;

import sb.I_2;
import sb.J_2;
import sb.U_2;
import sb.Y_2;
import sb.a0_2;
import sb.d0_2;
import sb.e0_2;
import sb.g0_2;

public final class SessionReplay {
    /**
     * Emitted into by the layout, focus and scroll listeners whenever screenTracker.b() is true.
     */
    public final Y_2 focusEvents;
    public final SessionReplayFocusListener focusListener;
    public final SessionReplayLayoutListener layoutListener;
    public final SdkContext logger;
    public final ub.f_2 scope;
    public final MaskingCollector uploader;
    public final U_2 recorder;
    public final File recordingsDir;
    public final SessionStore sessionStore;
    public final Cb.d_2 screenTracker;
    /**
     * Emitted into only by the scroll listener, when screenTracker.a() is true; it is also the
     * source of recorder.
     */
    public final Y_2 scrollEvents;
    public final SessionReplayScrollListener scrollListener;

    public SessionReplay(SdkContext sdkContext, ub.f_2 scope, MaskingCollector maskingCollector, SessionStore sessionStore, Cb.d_2 screenTracker) {
        RecordingStore recordingStore = RecordingStore.INSTANCE;
        RecordingIndex recordingIndex = RecordingIndex.INSTANCE;
        List<RecordingOption> options = RecordingDefaults.options;
        this.logger = sdkContext;
        this.scope = scope;
        this.uploader = maskingCollector;
        this.sessionStore = sessionStore;
        this.screenTracker = screenTracker;
        File file = null;
        this.focusEvents = a0_2.b(1, 0, null, 6);
        this.scrollEvents = a0_2.b(1, 0, null, 6);
        sb.f_2 flow = A.w_2.h(this.scrollEvents);
        wb.c_2 dispatcher = Q_2.a;
        ub.f_2 recorderScope = C_2.a(ub.q_2.a.C0());
        g0_2 started = e0_2.a_2.a(0L, 3);
        d0_2 config = J_2.a(flow, 0);
        Y_2 shared = a0_2.a(0, config.b, config.c);
        h6.e_2 marker = a0_2.a;
        D_2 start = started.equals(e0_2.a_2.a) ? D_2.DEFAULT : D_2.UNDISPATCHED;
        sb.f_2 upstream = config.a;
        I_2 i_2 = new I_2(started, upstream, shared, marker, null);
        // The job runs in recorderScope rather than in the scope given to the constructor, and its
        // handle is kept with the shared flow in recorder.
        A0_2 job = X7.b_2.h(recorderScope, config.d, start, i_2);
        this.recorder = new U_2<>(shared, job);
        // Each listener holds this instance and reads its fields only when it fires, not while it
        // is being built.
        this.layoutListener = new SessionReplayLayoutListener(this);
        this.focusListener = new SessionReplayFocusListener(this);
        this.scrollListener = new SessionReplayScrollListener(this);
        sdkContext.console.log("📹 FeatureSessionReplay::init method called");
        ConcurrentLinkedQueue<V9.l_2<Application, B_2>> callbacks = AppLifecycle.callbacks;
        Context context = AppContextHolder.context;
        // Without a stored application context, filesDir is null, and new File(null, "recordings")
        // becomes the relative path "recordings".
        File filesDir = context == null ? null : context.getFilesDir();
        this.recordingsDir = new File(filesDir, "recordings");
        // The folder is made only when it does not yet exist.
        if (!this.recordingsDir.exists()) {
            file = this.recordingsDir;
        }
        if (file != null) {
            file.mkdir();
        }
    }
}
