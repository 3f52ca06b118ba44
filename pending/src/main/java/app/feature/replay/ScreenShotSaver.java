/*
 * Coroutine block that writes one bitmap to disk as a screenshot and adds it as a frame to the
 * screen's recording batch. C builds a fresh instance bound to the given continuation through m,
 * then runs its body o. o does all its work without suspending. Screenshots go into a folder named
 * "<screenId>-<screenName>" under the session's recordings directory, and each file is named by
 * the current wall-clock millis with a .webp extension. The frame goes into the shared
 * RecordingStore.batches map, keyed by screen id.
 */
package app.feature.replay;

import android.graphics.Bitmap;

import config.Platform;

import core.SdkContext;

import model.RecordingBatch;
import model.ScreenshotFrame;

import recording.RecordingStore;

import runtime.ConsoleLogger;
import runtime.SdkState;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import pb.B_2;

@O9.e_2(c = "com.decibel.core.features.FeatureSessionReplay$saveScreenShot$1", f = "FeatureSessionReplay.kt", l = {}, m = "invokeSuspend")
public final class ScreenShotSaver extends O9.i_2 implements V9.p_2 {
    public final SessionReplay session;
    public final long screenId;
    public final String screenName;
    public final Bitmap bitmap;
    public final long timestamp;

    public ScreenShotSaver(SessionReplay sessionReplay, long screenId, String screenName, Bitmap bitmap, long timestamp, M9.d_2<? super ScreenShotSaver> continuation) {
        super(2, (M9.d_2) continuation);
        this.session = sessionReplay;
        this.screenId = screenId;
        this.screenName = screenName;
        this.bitmap = bitmap;
        this.timestamp = timestamp;
    }

    @Override
    public final Object C(Object obj, Object obj2) {
        B_2 scope = (B_2) obj;
        return ((ScreenShotSaver) m((M9.d_2) obj2, scope)).o(H9.B_2.a);
    }

    @Override
    public final M9.d_2 m(M9.d_2 continuation, Object obj) {
        return new ScreenShotSaver(session, screenId, screenName, bitmap, timestamp, continuation);
    }

    @Override
    public final Object o(Object obj) {
        N9.a_2 state = N9.a_2.COROUTINE_SUSPENDED;
        H9.o_2.b(obj);
        SessionReplay sessionReplay = session;
        long id = screenId;
        String name = screenName;
        // For example, screenId 42 and name "Home" give recordings/42-Home. mkdir creates only
        // this last level, so recordingsDir must already exist.
        File file = new File(sessionReplay.recordingsDir, id + "-" + name);
        File missingDir = file.exists() ? null : file;
        if (missingDir != null) {
            missingDir.mkdir();
        }
        // The file name uses the time of saving, while the frame below carries the timestamp
        // passed in.
        File screenshotFile = new File(file, System.currentTimeMillis() + ".webp");
        SdkContext logger = sessionReplay.logger;
        logger.console.log("📹 FeatureSessionReplay::Saving screenshot " + screenshotFile.getName() + " for screenId " + id
                + " with name " + name + " at: " + screenshotFile.getPath());
        Cb.d_2.j(screenshotFile, bitmap, 10);
        RecordingStore store = RecordingStore.INSTANCE;
        long time = timestamp;
        // The passed timestamp fills both time values of the frame.
        ScreenshotFrame frame = new ScreenshotFrame(screenshotFile, time, time);
        LinkedHashMap batches = RecordingStore.batches;
        RecordingBatch batch = (RecordingBatch) batches.get(id);
        Boolean added;
        // With no batch for this screen, added stays null, and the next step creates a batch that
        // holds only this frame.
        if (batch == null) {
            added = null;
        } else {
            SdkState sdkState = SdkState.INSTANCE;
            Platform platform = SdkState.get().config.platform;
            Platform flutter = Platform.FLUTTER;
            ArrayList frames = batch.frames;
            // The existing frames go through RecordingStore.prune with this frame's time before
            // the new frame is appended.
            RecordingStore.prune(frames, time);
            added = frames.add(frame);
        }
        // Only a missing batch reaches this branch, because ArrayList.add always returns true.
        if (added == null) {
            batches.put(id, new RecordingBatch(file, I9.r_2.n(new ScreenshotFrame[]{frame})));
        }
        ConsoleLogger console = logger.console;
        StringBuilder sb = new StringBuilder("📹 FeatureSessionReplay::Saving screenshot ")
                .append((Object) screenshotFile.getName()).append(" recordings ");
        // The log reads the batch again through RecordingStore.find and prints its frames, or null
        // if none is found.
        RecordingBatch current = RecordingStore.find(id);
        console.log(sb.append(current != null ? current.frames : null).toString());
        return H9.B_2.a;
    }
}
