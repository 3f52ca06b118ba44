package app.session.model;

import B0.L_2;

import H9.d_2;

import Lb.G0_2;
import Lb.I_2;
import Lb.c0_2;
import Lb.s0_2;

import W.t0_2;

import W9.n_2;

import forms.FormViewError;

import kotlinx.serialization.UnknownFieldException;

import app.state.u0_2;

/**
 * Session entry with serial name "form-view-error". It carries a FormViewError payload "d", a long
 * "o" and a string "t", and all three are required.
 */
@Hb.j_2
public final class SessionFormViewErrorData extends SessionData {
    public static final Companion Companion = new Companion();
    public final FormViewError data;
    public final long timestamp;
    public final String type;

    public static final class Companion {
        public final Hb.b_2<SessionFormViewErrorData> serializer() {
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
            // All three elements are flagged false, which is why the constructor checks against
            // mask 7. Element indices 0, 1, 2 stand for "d", "o", "t".
            s0_2 pluginDescriptor = new s0_2("form-view-error", serializer, 3);
            pluginDescriptor.b("d", false);
            pluginDescriptor.b("o", false);
            pluginDescriptor.b("t", false);
            descriptor = pluginDescriptor;
        }

        @Override
        public final Hb.b_2<?>[] c() {
            // The serializers are ordered by element index. The payload uses FormViewError's own
            // serializer.
            return new Hb.b_2[]{FormViewError.Serializer.INSTANCE, c0_2.a, G0_2.a};
        }

        @Override
        public final void a(B7.f_2 encoder, Object obj) {
            SessionFormViewErrorData self = (SessionFormViewErrorData) obj;
            n_2.g("value", self);
            s0_2 serialDesc = descriptor;
            Kb.b_2 encoder2 = encoder.b(serialDesc);
            Companion companion = SessionFormViewErrorData.Companion;
            // The superclass writes its part before this class's elements.
            SessionData.writeSelf(self, encoder2, serialDesc);
            // "d" is written unconditionally because it has no default.
            encoder2.a0(serialDesc, 0, FormViewError.Serializer.INSTANCE, self.data);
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
            long timestamp = 0;
            String type = null;
            Object data = null;
            // One bit per element read: 1 for "d", 2 for "o", 4 for "t".
            int seen = 0;
            boolean reading = true;
            while (reading) {
                // -1 ends the loop. An index outside 0 to 2 throws UnknownFieldException.
                int decodeElementIndex = beginStructure.h0(serialDesc);
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex == 0) {
                    // On a repeated "d", the previously read value is passed back into the call.
                    data = beginStructure.B(serialDesc, 0, FormViewError.Serializer.INSTANCE, data);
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
            // Presence is validated in the constructor, not here.
            return new SessionFormViewErrorData(seen, (FormViewError) data, timestamp, type);
        }
    }

    @d_2
    public SessionFormViewErrorData(int seen, FormViewError formViewError, long timestamp, String type) {
        super(0);
        // all three fields are required
        if (7 != (seen & 7)) {
            // Reached when any element is missing. For example, seen = 3 (no "t") gives 3 & 7 = 3,
            // which is not 7.
            L_2.j(seen, 7, Serializer.descriptor);
            // If the call above returns, throw null still stops construction with a
            // NullPointerException.
            throw null;
        }
        this.data = formViewError;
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
        if (!(obj instanceof SessionFormViewErrorData)) {
            return false;
        }
        SessionFormViewErrorData sessionFormViewErrorData = (SessionFormViewErrorData) obj;
        // Equality covers d, timestamp and type only.
        return n_2.b(this.data, sessionFormViewErrorData.data) && this.timestamp == sessionFormViewErrorData.timestamp && n_2.b(this.type, sessionFormViewErrorData.type);
    }

    public final int hashCode() {
        // Calls hashCode on type and data, so both must be non-null.
        return this.type.hashCode() + u0_2.a(this.data.hashCode() * 31, 31, this.timestamp);
    }

    public final String toString() {
        // The printed keys are the serial names d, o, t rather than the field names.
        StringBuilder sb = new StringBuilder("SessionDataTypeFormViewError(d=");
        sb.append(this.data);
        sb.append(", o=");
        sb.append(this.timestamp);
        sb.append(", t=");
        return t0_2.d(sb, this.type, ')');
    }

    /**
     * Direct constructor that needs no presence mask. All three fields are set from the arguments
     * and fixed values.
     */
    public SessionFormViewErrorData(FormViewError formViewError, long timestamp) {
        super();
        n_2.g("d", formViewError);
        this.data = formViewError;
        this.timestamp = timestamp;
        this.type = "form-view";
    }
}
