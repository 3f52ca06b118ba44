package app.session.model;

import B0.L_2;

import H9.d_2;

import Lb.G0_2;
import Lb.I_2;
import Lb.c0_2;
import Lb.s0_2;

import W.t0_2;

import W9.n_2;

import forms.FormView;

import kotlinx.serialization.UnknownFieldException;

import app.state.u0_2;

/**
 * Session entry with serial name "form-view". It carries a FormView payload "d", a long "o" and a
 * string "t", and all three are required.
 */
@Hb.j_2
public final class SessionFormViewData extends SessionData {
    public static final Companion Companion = new Companion();
    public final FormView data;
    public final long timestamp;
    public final String type;

    public static final class Companion {
        public final Hb.b_2<SessionFormViewData> serializer() {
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
            s0_2 pluginDescriptor = new s0_2("form-view", serializer, 3);
            pluginDescriptor.b("d", false);
            pluginDescriptor.b("o", false);
            pluginDescriptor.b("t", false);
            descriptor = pluginDescriptor;
        }

        @Override
        public final Hb.b_2<?>[] c() {
            // The serializers are ordered by element index. The payload uses FormView's own
            // serializer.
            return new Hb.b_2[]{FormView.Serializer.INSTANCE, c0_2.a, G0_2.a};
        }

        @Override
        public final void a(B7.f_2 encoder, Object obj) {
            SessionFormViewData self = (SessionFormViewData) obj;
            n_2.g("value", self);
            s0_2 serialDesc = descriptor;
            Kb.b_2 encoder2 = encoder.b(serialDesc);
            Companion companion = SessionFormViewData.Companion;
            // The superclass writes its part before this class's elements.
            SessionData.writeSelf(self, encoder2, serialDesc);
            // "d" is always written; there is no default for it.
            encoder2.a0(serialDesc, 0, FormView.Serializer.INSTANCE, self.data);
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
                    data = beginStructure.B(serialDesc, 0, FormView.Serializer.INSTANCE, data);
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
            return new SessionFormViewData(seen, (FormView) data, timestamp, type);
        }
    }

    @d_2
    public SessionFormViewData(int seen, FormView formView, long timestamp, String type) {
        super(0);
        // all three fields are required
        if (7 != (seen & 7)) {
            // Reached when any element is missing. For example, seen = 1 (only "d") gives 1 & 7 =
            // 1, which is not 7.
            L_2.j(seen, 7, Serializer.descriptor);
            // If the call above returns, throw null still aborts with a NullPointerException.
            throw null;
        }
        this.data = formView;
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
        if (!(obj instanceof SessionFormViewData)) {
            return false;
        }
        SessionFormViewData sessionFormViewData = (SessionFormViewData) obj;
        // Only d, timestamp and type take part in equality.
        return n_2.b(this.data, sessionFormViewData.data) && this.timestamp == sessionFormViewData.timestamp && n_2.b(this.type, sessionFormViewData.type);
    }

    public final int hashCode() {
        // Calls hashCode on type and data, so a null in either throws.
        return this.type.hashCode() + u0_2.a(this.data.hashCode() * 31, 31, this.timestamp);
    }

    public final String toString() {
        // The printed keys are the serial names d, o, t, not the field names.
        StringBuilder sb = new StringBuilder("SessionDataTypeFormView(d=");
        sb.append(this.data);
        sb.append(", o=");
        sb.append(this.timestamp);
        sb.append(", t=");
        return t0_2.d(sb, this.type, ')');
    }

    /**
     * Direct constructor with no presence mask. type is fixed to "form-view", matching the serial
     * name.
     */
    public SessionFormViewData(FormView formView, long timestamp) {
        super();
        n_2.g("d", formView);
        this.data = formView;
        this.timestamp = timestamp;
        this.type = "form-view";
    }
}
