/*
 * Turns raw touch events into per-screen gesture data, held in shared static stores keyed by
 * screen id. TouchEventStore keeps the event list, TouchMoveStore keeps the moves of the current
 * gesture and its x and y offsets, and TouchRecordStore keeps the records. Events are typed by
 * string: "tB" starts a gesture, "tM" moves it and "tE" ends it. onTouchEvent is the entry point:
 * a begin first closes any gesture left without an end, and moves are rewritten with accumulated
 * offsets. An end that follows a move is rewritten the same way and produces a record.
 * TouchWindowCallback wraps a window callback and feeds converted MotionEvents into onTouchEvent.
 */
package app.feature.replay;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;


import android.view.MotionEvent;
import android.view.Window;

import androidx.core.view.GestureDetectorCompat;

import config.Platform;

import java.util.LinkedHashMap;
import java.util.List;

import model.TouchEvent;
import model.TouchRecord;

import app.di.AppDependencies;
import app.observers.DecibelWindowCallback;
import app.observers.TouchEventFactory;

import runtime.ScreenRegistry;
import runtime.SdkState;

import touch.TouchEventStore;
import touch.TouchMoveStore;
import touch.TouchRecordStore;

public final class TouchEventTracker {
    /**
     * Gets raw MotionEvents only when the platform ordinal is 1.
     */
    public final GestureDetectorCompat eventSink;
    public final AppDependencies.DefaultAppDependencies session;

    public TouchEventTracker(AppDependencies.DefaultAppDependencies defaultAppDependencies, GestureDetectorCompat q_2Var) {
        TouchEventStore eventStore = TouchEventStore.INSTANCE;
        TouchRecordStore recordStore = TouchRecordStore.INSTANCE;
        LinkedHashMap moves = TouchMoveStore.moves;
        LinkedHashMap screens = ScreenRegistry.screens;
        SdkState sdkState = SdkState.INSTANCE;
        this.session = defaultAppDependencies;
        this.eventSink = q_2Var;
    }

    /**
     * Appends a record for screen j. First it rewrites the previous record's time as the first
     * move's timestamp minus that record's stored time. For example, a record stored at 1000 with
     * a first move at 1250 becomes 250.
     */
    public final void recordTouch(long j, TouchEvent touchEvent) {
        TouchRecordStore recordStore = TouchRecordStore.INSTANCE;
        LinkedHashMap records = TouchRecordStore.records;
        List list = (List) records.get(j);
        List empty = CollectionsKt.emptyList();
        TouchRecord lastRecord = (TouchRecord) CollectionsKt.lastOrNull(list == null ? empty : list);
        LinkedHashMap moves = TouchMoveStore.moves;
        List moveList = (List) TouchMoveStore.moves.get(j);
        TouchEvent firstMove = (TouchEvent) CollectionsKt.firstOrNull(moveList != null ? moveList : empty);
        // Skipped when the screen has no record or no move yet, so the first record keeps its raw
        // timestamp.
        if (lastRecord != null && firstMove != null) {
            long start = lastRecord.time;
            lastRecord.time = firstMove.timestamp - start;
        }
        // The new record takes the current y offset, the screen's orientation, and this event's
        // timestamp.
        TouchRecord record = new TouchRecord(TouchMoveStore.offsetY(j), this.session.getScreenContext(), touchEvent.timestamp);
        Long key = j;
        List existing = (List) records.get(j);
        List updated;
        // CollectionsKt.plus builds a new list instead of changing the old one. A screen with no
        // records starts a list of one.
        if (existing == null) {
            updated = null;
        } else {
            updated = CollectionsKt.plus(existing, record);
        }
        records.put(key, updated == null ? CollectionsKt.listOf(record) : updated);
    }

    /**
     * Closes an unfinished gesture by copying the last event into a synthetic "tE" one millisecond
     * later, then stores and records it. The copy skips the offset rewriting done in onTouchEvent,
     * and an empty list does nothing.
     */
    public final void addMissingUpEvent(List<TouchEvent> list, long j) {
        TouchEvent lastEvent = CollectionsKt.lastOrNull(list);
        if (lastEvent != null) {
            this.session.getDataComponent().log("🎯 FeatureTouch::addMissingUpEvent method called for screenId " + j + " events " + list + " ");
            TouchEvent upEvent = TouchEvent.copy(lastEvent, 0.0F, 0.0F, "tE", lastEvent.timestamp + 1L, 831);
            TouchEventStore eventStore = TouchEventStore.INSTANCE;
            TouchEventStore.addEvent(j, upEvent);
            recordTouch(j, upEvent);
        }
    }

    /**
     * An empty list gives false without logging. Otherwise the result is true unless the last
     * event is "tE".
     */
    public final boolean isUpEventMissing(List<TouchEvent> list, long j) {
        TouchEvent lastEvent = CollectionsKt.lastOrNull(list);
        boolean missing;
        if (lastEvent == null) {
            missing = false;
        } else {
            this.session.getDataComponent().log("🎯 FeatureTouch::isUpEventMissing method called for screenId " + j + " events " + list + " ");
            missing = !Intrinsics.areEqual(lastEvent.type, "tE");
        }
        return missing;
    }

    /**
     * Event types other than "tB", "tM" and "tE" are dropped without being stored.
     */
    public final void onTouchEvent(long j, TouchEvent touchEvent) {
        Intrinsics.checkNotNullParameter(touchEvent, "touchEvent");
        String type = touchEvent.type;
        boolean isBegin = Intrinsics.areEqual(type, "tB");
        TouchEventStore eventStore = TouchEventStore.INSTANCE;
        Object none = null;
        if (isBegin) {
            List list = TouchEventStore.events(j);
            // A begin that follows an unfinished gesture first appends the synthetic end and its
            // record. The begin itself is stored at the end of the method.
            if ((isUpEventMissing(list, j) ? list : none) != null) {
                addMissingUpEvent(list, j);
            }
        } else {
            boolean isMove = Intrinsics.areEqual(type, "tM");
            LinkedHashMap moves = TouchMoveStore.moves;
            float lastY = 0.0F;
            float y = touchEvent.y;
            float x = touchEvent.x;
            if (isMove) {
                TouchEvent lastEvent = (TouchEvent) CollectionsKt.lastOrNull(TouchEventStore.events(j));
                // The first move after a begin rewrites that begin. The begin is copied with the
                // current offsets and replaces the last stored event. The screen's old moves are
                // removed, so the copy becomes the only entry in a fresh move list.
                if (Intrinsics.areEqual(lastEvent != null ? lastEvent.type : none, "tB")) {
                    TouchEvent begin = TouchEvent.copy(lastEvent, TouchMoveStore.offsetX(j), TouchMoveStore.offsetY(j), null, 0L, 987);
                    TouchMoveStore.moves.remove(Long.valueOf(j));
                    List list = (List) TouchEventStore.eventsByScreen.get(j);
                    if (list != null) {
                        TouchEvent replaced = (TouchEvent) list.set(CollectionsKt.getLastIndex(list), begin);
                    }
                    TouchMoveStore.addMove(j, begin);
                }
                float offsetX = TouchMoveStore.offsetX(j);
                float directionX = Math.signum(touchEvent.dx);
                LinkedHashMap moveMap = TouchMoveStore.moves;
                List list = (List) moveMap.get(j);
                TouchEvent lastMove;
                float lastX;
                if (list != null && (lastMove = (TouchEvent) CollectionsKt.lastOrNull(list)) != null) {
                    lastX = lastMove.x;
                } else {
                    lastX = 0.0F;
                }
                // The offset grows by the distance from the x stored on the last move, signed by
                // dx. For example, offsetX 10, a last stored x of 40, an event x of 25 and a
                // negative dx give 10 + 15 * -1 = -5. A zero dx leaves the offset unchanged.
                float newX = offsetX + Math.abs(lastX - x) * directionX;
                float offsetY = TouchMoveStore.offsetY(j);
                float directionY = Math.signum(touchEvent.dy);
                List moveList = (List) moveMap.get(j);
                if (moveList != null) {
                    TouchEvent previous = (TouchEvent) CollectionsKt.lastOrNull(moveList);
                    if (previous != null) {
                        lastY = previous.y;
                    }
                }
                // y is found the same way from offsetY, the last move's y and the sign of dy. The
                // rewritten move goes into both stores but is not recorded.
                TouchEvent move = TouchEvent.copy(touchEvent, newX, offsetY + Math.abs(lastY - y) * directionY, null, 0L, 987);
                TouchEventStore.addEvent(j, move);
                TouchMoveStore.addMove(j, move);
                // Returning here means the raw move is never stored.
                return;
            }
            if (!Intrinsics.areEqual(type, "tE")) {
                return;
            }
            // An end with no earlier events for the screen is dropped.
            TouchEvent lastEvent = (TouchEvent) CollectionsKt.lastOrNull(TouchEventStore.events(j));
            if (lastEvent == null) {
                return;
            }
            String lastType = lastEvent.type;
            // An end right after a begin falls through and is stored unchanged without a record.
            // An end after a move is rewritten. An end after another end is dropped.
            if (!Intrinsics.areEqual(lastType, "tB")) {
                if (Intrinsics.areEqual(lastType, "tM")) {
                    float offsetX = TouchMoveStore.offsetX(j);
                    // Here the direction comes from the sign of the accumulated offset, not from
                    // dx or dy, so a zero offset keeps that axis at zero.
                    float directionX = Math.signum(offsetX);
                    LinkedHashMap moveMap = TouchMoveStore.moves;
                    List list = (List) moveMap.get(j);
                    TouchEvent lastMove;
                    float lastX;
                    if (list != null && (lastMove = (TouchEvent) CollectionsKt.lastOrNull(list)) != null) {
                        lastX = lastMove.x;
                    } else {
                        lastX = 0.0F;
                    }
                    float newX = offsetX + Math.abs(lastX - x) * directionX;
                    float offsetY = TouchMoveStore.offsetY(j);
                    float directionY = Math.signum(offsetY);
                    List moveList = (List) moveMap.get(j);
                    if (moveList != null) {
                        TouchEvent previous = (TouchEvent) CollectionsKt.lastOrNull(moveList);
                        if (previous != null) {
                            lastY = previous.y;
                        }
                    }
                    TouchEvent end = TouchEvent.copy(touchEvent, newX, offsetY + Math.abs(lastY - y) * directionY, null, 0L, 987);
                    TouchEventStore.addEvent(j, end);
                    TouchMoveStore.addMove(j, end);
                    // Records come only from this path and from the synthetic end.
                    recordTouch(j, end);
                }
                return;
            }
        }
        // Reached only by a begin, or by an end that directly follows a begin.
        TouchEventStore.addEvent(j, touchEvent);
    }

    /**
     * Each instance reads session and eventSink from the tracker that encloses it, and screenId
     * tags every event it converts.
     */
    public final class TouchWindowCallback extends DecibelWindowCallback {
        public final long screenId;

        public TouchWindowCallback(Window.Callback callback, long j) {
            super(callback, TouchEventTracker.this.session.getDataComponent());
            this.screenId = j;
        }

        @Override
        public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
            Intrinsics.checkNotNullParameter(motionEvent, "event");
            TouchEventTracker touchEventTracker = TouchEventTracker.this;
            SdkState sdkState = SdkState.INSTANCE;
            Platform platform = SdkState.get().config.platform;
            // Ordinal 2 is converted with zero offsets and passed to onTouchEvent, and other
            // platforms are not handled here. In every case the event still goes to the superclass
            // dispatch, whose result is returned.
            switch (platform.ordinal()) {
                case 1:
                    {
                        touchEventTracker.eventSink.onTouchEvent(motionEvent);
                        break;
                    }
                case 2:
                    {
                        TouchEvent touchEvent = TouchEventFactory.create(motionEvent, 0.0F, 0.0F);
                        touchEventTracker.onTouchEvent(screenId, touchEvent);
                        break;
                    }
                default:
                    break;
            }
            return super.dispatchTouchEvent(motionEvent);
        }
    }
}
