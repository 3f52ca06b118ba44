package app.session.model;

import B0.L_2;

import H9.d_2;

import Lb.G0_2;
import Lb.I_2;
import Lb.c0_2;
import Lb.s0_2;

import W.t0_2;

import W9.n_2;

import kotlinx.serialization.UnknownFieldException;

import app.state.u0_2;

/**
 * Session entry with serial name "aE": a string payload "d", a long "o" held in timestamp, and a
 * string "t" held in type. "d" may be absent on the wire.
 */
@Hb.j_2
public final class SessionEndScreenData extends SessionData {
    public static final Companion Companion = new Companion();
    public final String data;
    public final long timestamp;
    public final String type;

    public static final class Companion {
        public final Hb.b_2<SessionEndScreenData> serializer() {
            return Serializer.INSTANCE;
        }
    }

    @d_2
    public static final class Serializer implements I_2 {
        public static final Serializer INSTANCE;
        public static final s0_2 descriptor;

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // Element indices 0, 1 and 2 stand for "d", "o" and "t". The serializer list in c(),
            // the writes in a() and the reads in d() must all keep this order.
            s0_2 pluginDescriptor = new s0_2("aE", serializer, 3);
            // Only "d" is flagged true here. This matches the encoder skipping it and the
            // constructor filling in "".
            pluginDescriptor.b("d", true);
            pluginDescriptor.b("o", false);
            pluginDescriptor.b("t", false);
            descriptor = pluginDescriptor;
        }

        @Override
        public final Hb.b_2<?>[] c() {
            // The serializers follow the element indices: a string at 0, a long at 1 and a string
            // at 2.
            return new Hb.b_2[]{G0_2.a, c0_2.a, G0_2.a};
        }

        @Override
        public final void a(B7.f_2 encoder, Object obj) {
            SessionEndScreenData self = (SessionEndScreenData) obj;
            n_2.g("value", self);
            s0_2 serialDesc = descriptor;
            Kb.b_2 encoder2 = encoder.b(serialDesc);
            Companion companion = SessionEndScreenData.Companion;
            // The superclass writes its part before any element of this class.
            SessionData.writeSelf(self, encoder2, serialDesc);
            // "d" is only written when forced or when it differs from its default
            if (encoder2.r(serialDesc) || !n_2.b(self.data, "")) {
                encoder2.E(serialDesc, 0, self.data);
            }
            encoder2.t(serialDesc, 1, self.timestamp);
            encoder2.E(serialDesc, 2, self.type);
            encoder2.c(serialDesc);
        }

        @Override
        public final Jb.e_2 b() {
            return descriptor;
        }

        @Override
        public final Object d(Kb.c_2 decoder) {
            s0_2 serialDesc = descriptor;
            Kb.a_2 beginStructure = decoder.b_5(serialDesc);
            String data = null;
            String type = null;
            long timestamp = 0;
            boolean reading = true;
            // One bit per element read: 1 for "d", 2 for "o", 4 for "t".
            int seen = 0;
            while (reading) {
                // -1 ends the loop. Any index other than 0 to 2 throws UnknownFieldException.
                int decodeElementIndex = beginStructure.h0(serialDesc);
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex == 0) {
                    data = beginStructure.W(serialDesc, 0);
                    seen |= 1;
                } else if (decodeElementIndex == 1) {
                    timestamp = beginStructure.x(serialDesc, 1);
                    seen |= 2;
                } else if (decodeElementIndex == 2) {
                    type = beginStructure.W(serialDesc, 2);
                    seen |= 4;
                } else {
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            beginStructure.c(serialDesc);
            // Missing elements are not checked here. The constructor checks them against the mask.
            return new SessionEndScreenData(seen, timestamp, data, type);
        }
    }

    @d_2
    public SessionEndScreenData(int seen, long timestamp, String data, String type) {
        super(0);
        // "o" and "t" are required; "d" falls back to an empty string
        if (6 != (seen & 6)) {
            // Reached when "o" or "t" was not read. For example, seen = 5 ("d" and "t" only) gives
            // 5 & 6 = 4, which is not 6.
            L_2.j(seen, 6, Serializer.descriptor);
            // If the call above ever returns, throw null still stops construction with a
            // NullPointerException.
            throw null;
        }
        // A clear bit 1 means "d" was absent. It gets "", the same value the encoder leaves out,
        // so a round trip keeps it.
        if ((seen & 1) == 0) {
            this.data = "";
        } else {
            this.data = data;
        }
        this.timestamp = timestamp;
        this.type = type;
    }

    @Override // app.session.model.SessionData
    public final long getTimestamp() {
        return this.timestamp;
    }

    @Override // app.session.model.SessionData
    public final String getType() {
        return this.type;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionEndScreenData)) {
            return false;
        }
        SessionEndScreenData sessionEndScreenData = (SessionEndScreenData) obj;
        // Equality uses only d, timestamp and type. Nothing from SessionData is compared.
        return n_2.b(this.data, sessionEndScreenData.data) && this.timestamp == sessionEndScreenData.timestamp && n_2.b(this.type, sessionEndScreenData.type);
    }

    public final int hashCode() {
        // Calls hashCode on type and data, so a null in either throws.
        return this.type.hashCode() + u0_2.a(this.data.hashCode() * 31, 31, this.timestamp);
    }

    public final String toString() {
        // The label differs from the class name, and the keys printed are the serial names d, o,
        // t.
        StringBuilder sb = new StringBuilder("SessionDataTypeEndScreen(d=");
        sb.append(this.data);
        sb.append(", o=");
        sb.append(this.timestamp);
        sb.append(", t=");
        return t0_2.d(sb, this.type, ')');
    }

    /**
     * Direct constructor with no presence mask. type is fixed to "aE", the serial name, and data
     * starts as "", so a() omits it unless forced.
     */
    public SessionEndScreenData(long timestamp) {
        super();
        this.data = "";
        this.timestamp = timestamp;
        this.type = "aE";
    }
}
