package app.session.model;

import B0.L_2;

import H9.d_2;

import Lb.G0_2;
import Lb.I_2;
import Lb.c0_2;
import Lb.s0_2;

import W.t0_2;

import W9.n_2;

import forms.FormMeta;

import kotlinx.serialization.UnknownFieldException;

import app.state.u0_2;

/**
 * Session entry with serial name "form-meta". It carries a FormMeta payload "d", a long "o" and a
 * string "t", and all three are required.
 */
@Hb.j_2
public final class SessionFormMetaData extends SessionData {
    public static final Companion Companion = new Companion();
    public final FormMeta data;
    public final long timestamp;
    public final String type;

    public static final class Companion {
        public final Hb.b_2<SessionFormMetaData> serializer() {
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
            // Every element is flagged false, so the constructor demands mask 7. Element indices
            // 0, 1, 2 stand for "d", "o", "t".
            s0_2 pluginDescriptor = new s0_2("form-meta", serializer, 3);
            pluginDescriptor.b("d", false);
            pluginDescriptor.b("o", false);
            pluginDescriptor.b("t", false);
            descriptor = pluginDescriptor;
        }

        @Override
        public final Hb.b_2<?>[] c() {
            // The serializers are ordered by element index. The payload uses FormMeta's own
            // serializer.
            return new Hb.b_2[]{FormMeta.Serializer.INSTANCE, c0_2.a, G0_2.a};
        }

        @Override
        public final void a(B7.f_2 encoder, Object obj) {
            SessionFormMetaData self = (SessionFormMetaData) obj;
            n_2.g("value", self);
            s0_2 serialDesc = descriptor;
            Kb.b_2 encoder2 = encoder.b(serialDesc);
            Companion companion = SessionFormMetaData.Companion;
            // The superclass writes its part before this class's elements.
            SessionData.writeSelf(self, encoder2, serialDesc);
            // "d" is always written; nothing defaults it on read.
            encoder2.a0(serialDesc, 0, FormMeta.Serializer.INSTANCE, self.data);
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
                    // On a repeated "d", the value read so far is passed back into the call.
                    data = beginStructure.B(serialDesc, 0, FormMeta.Serializer.INSTANCE, data);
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
            return new SessionFormMetaData(seen, (FormMeta) data, timestamp, type);
        }
    }

    @d_2
    public SessionFormMetaData(int seen, FormMeta formMeta, long timestamp, String type) {
        super(0);
        // all three fields are required
        if (7 != (seen & 7)) {
            // Reached when any element is missing. For example, seen = 5 (no "o") gives 5 & 7 = 5,
            // which is not 7.
            L_2.j(seen, 7, Serializer.descriptor);
            // If the call above returns, throw null still aborts with a NullPointerException.
            throw null;
        }
        this.data = formMeta;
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
        if (!(obj instanceof SessionFormMetaData)) {
            return false;
        }
        SessionFormMetaData sessionFormMetaData = (SessionFormMetaData) obj;
        // Only d, timestamp and type are compared.
        return n_2.b(this.data, sessionFormMetaData.data) && this.timestamp == sessionFormMetaData.timestamp && n_2.b(this.type, sessionFormMetaData.type);
    }

    public final int hashCode() {
        // Calls hashCode on type and data, so both must be non-null.
        return this.type.hashCode() + u0_2.a(this.data.hashCode() * 31, 31, this.timestamp);
    }

    public final String toString() {
        // The printed keys are the serial names d, o, t.
        StringBuilder sb = new StringBuilder("SessionDataTypeFormMeta(d=");
        sb.append(this.data);
        sb.append(", o=");
        sb.append(this.timestamp);
        sb.append(", t=");
        return t0_2.d(sb, this.type, ')');
    }

    /**
     * Direct constructor with no presence mask. type is fixed to "form-meta", matching the serial
     * name.
     */
    public SessionFormMetaData(FormMeta formMeta, long timestamp) {
        super();
        n_2.g("d", formMeta);
        this.data = formMeta;
        this.timestamp = timestamp;
        this.type = "form-meta";
    }
}
