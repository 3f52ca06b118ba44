/*
 * Holds one session record that carries a forms.FormView payload "d", a long timestamp "o" and a
 * type string "t", and converts it to and from kotlinx.serialization formats.
 * Companion.serializer() returns the single Serializer instance. Its serialize writes the
 * SessionData part through SessionData.writeSelf and then the three elements in index order. Its
 * deserialize reads elements in decoder order, marks each one in a bitmask, and calls the bitmask
 * constructor, which throws when any element is absent. The two-argument constructor builds
 * records in code, checks the payload for null and sets the type string.
 */
package app.session.model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;






import forms.FormView;

import kotlinx.serialization.UnknownFieldException;


public final class SessionFormViewData extends SessionData {
    public static final Companion Companion = new Companion();
    public final FormView data;
    public final long timestamp;
    public final String type;

    public static final class Companion {
        public final KSerializer<SessionFormViewData> serializer() {
            return Serializer.INSTANCE;
        }
    }

    /**
     * One instance and one descriptor serve every call. The element order d, o, t set in the
     * static block fixes the indices 0, 1 and 2 used below.
     */
    @Deprecated
    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // This serial name is the literal that the two-argument constructor puts into type.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("form-view", serializer, 3);
            // The false flag makes each element required, which is why the constructor checks the
            // full 7 mask.
            pluginDescriptor.addElement("d", false);
            pluginDescriptor.addElement("o", false);
            pluginDescriptor.addElement("t", false);
            descriptor = pluginDescriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Gives the serializers per index; FormView's companion supplies the payload
            // serializer.
            return new KSerializer[]{FormView.Companion.serializer(), LongSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            SessionFormViewData self = (SessionFormViewData) obj;
            Intrinsics.checkNotNullParameter(self, "value");
            PluginGeneratedSerialDescriptor serialDesc = descriptor;
            CompositeEncoder encoder2 = encoder.beginStructure(serialDesc);
            Companion companion = SessionFormViewData.Companion;
            // The SessionData part is written first, inside the structure opened above.
            SessionData.writeSelf(self, encoder2, serialDesc);
            // All elements are written every time, since none of them has a default.
            encoder2.encodeSerializableElement(serialDesc, 0, FormView.Companion.serializer(), self.data);
            encoder2.encodeLongElement(serialDesc, 1, self.timestamp);
            encoder2.encodeStringElement(serialDesc, 2, self.type);
            encoder2.endStructure(serialDesc);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return new KSerializer[0];
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            PluginGeneratedSerialDescriptor serialDesc = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDesc);
            long timestamp = 0;
            String type = null;
            Object data = null;
            int seen = 0;
            boolean reading = true;
            // The loop ends when the decoder returns -1. d, o and t set bits 1, 2 and 4 of seen as
            // they arrive.
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDesc);
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex == 0) {
                    // The payload decoded so far, or null on the first pass, is given back as the
                    // old value when d appears again.
                    data = beginStructure.decodeSerializableElement(serialDesc, 0, FormView.Companion.serializer(), data);
                    seen |= 1;
                } else if (decodeElementIndex == 1) {
                    timestamp = beginStructure.decodeLongElement(serialDesc, 1);
                    seen |= 2;
                } else if (decodeElementIndex == 2) {
                    type = beginStructure.decodeStringElement(serialDesc, 2);
                    seen |= 4;
                } else {
                    // An undeclared index stops decoding with an exception.
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            beginStructure.endStructure(serialDesc);
            // If d was never read, data is null, but the constructor's bitmask check fails before
            // the null is stored.
            return new SessionFormViewData(seen, (FormView) data, timestamp, type);
        }
    }

    @Deprecated
    public SessionFormViewData(int seen, FormView formView, long timestamp, String type) {
        super(0);
        // all three fields are required
        if (7 != (seen & 7)) {
            // Example: seen = 1 (only d) gives 1 & 7 = 1, which is not 7, so the exception reports
            // o and t as missing.
            PluginExceptionsKt.throwMissingFieldException(seen, 7, Serializer.descriptor);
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

    /**
     * Records are equal only when payload, timestamp and type string all match.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionFormViewData)) {
            return false;
        }
        SessionFormViewData sessionFormViewData = (SessionFormViewData) obj;
        return Intrinsics.areEqual(this.data, sessionFormViewData.data) && this.timestamp == sessionFormViewData.timestamp && Intrinsics.areEqual(this.type, sessionFormViewData.type);
    }

    public final int hashCode() {
        // Equals 31*31*hash(d) + 31*hash(o) + hash(t). Example: hash(d) = 3, timestamp 1 and
        // hash(t) = 2 give (93 + 1)*31 + 2 = 2916.
        return this.type.hashCode() + (this.data.hashCode() * 31 + Long.hashCode(this.timestamp)) * 31;
    }

    /**
     * The labels are the serial element names d, o and t.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("SessionDataTypeFormView(d=");
        sb.append(this.data);
        sb.append(", o=");
        sb.append(this.timestamp);
        sb.append(", t=");
        return sb.append(this.type).append(')').toString();
    }

    /**
     * Rejects a null payload under the name d and sets type to the descriptor's serial name, so no
     * presence mask is involved.
     */
    public SessionFormViewData(FormView formView, long timestamp) {
        super();
        Intrinsics.checkNotNullParameter(formView, "d");
        this.data = formView;
        this.timestamp = timestamp;
        this.type = "form-view";
    }
}
