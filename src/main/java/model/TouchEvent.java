package model;

import java.util.Objects;

/**
 * One touch of a screen as recorded: its type ("tB" begin, "tM" move, "tE" end), where it is (x, y, in the
 * screen's content, and rawX, rawY on the display), how far it moved since the event before it (dx, dy),
 * its pointer and its time.
 */
public final class TouchEvent {
    public final int pointerId;
    public final int pointerCount;
    public final float x;
    public final float rawX;
    public final float dx;
    public final float y;
    public final String type;
    public final long timestamp;
    public final float rawY;
    public final float dy;

    public TouchEvent(int pointerId, int pointerCount, float x, float rawX, float dx, float y, String type, long timestamp,
                      float rawY, float dy) {
        this.pointerId = pointerId;
        this.pointerCount = pointerCount;
        this.x = x;
        this.rawX = rawX;
        this.dx = dx;
        this.y = y;
        this.type = type;
        this.timestamp = timestamp;
        this.rawY = rawY;
        this.dy = dy;
    }

    /**
     * A copy of event with x, y, type and timestamp replaced, except those whose bit is set in mask (the
     * components in declaration order, bit 0 for pointerId): a set bit keeps the event's own value.
     */
    public static TouchEvent copy(TouchEvent event, float x, float y, String type, long timestamp, int mask) {
        return new TouchEvent(event.pointerId, event.pointerCount,
                (mask & 4) != 0 ? event.x : x, event.rawX, event.dx,
                (mask & 32) != 0 ? event.y : y,
                (mask & 64) != 0 ? event.type : type,
                (mask & 128) != 0 ? event.timestamp : timestamp,
                event.rawY, event.dy);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TouchEvent)) {
            return false;
        }
        TouchEvent e = (TouchEvent) o;
        return pointerId == e.pointerId && pointerCount == e.pointerCount && x == e.x && rawX == e.rawX && dx == e.dx
                && y == e.y && Objects.equals(type, e.type) && timestamp == e.timestamp && rawY == e.rawY && dy == e.dy;
    }

    @Override
    public int hashCode() {
        return Objects.hash(pointerId, pointerCount, x, rawX, dx, y, type, timestamp, rawY, dy);
    }

    @Override
    public String toString() {
        return "TouchEvent(t=" + type + ", x=" + x + ", y=" + y + ", dx=" + dx + ", dy=" + dy + ", o=" + timestamp + ")";
    }
}
