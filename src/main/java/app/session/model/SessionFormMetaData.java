/*
 * Holds one session record that carries a forms.FormMeta payload "d", a long timestamp "o" and a
 * type string "t", and converts it to and from kotlinx.serialization formats.
 * Companion.serializer() returns the single Serializer instance. Its serialize writes the
 * SessionData part through SessionData.writeSelf and then the three elements in index order. Its
 * deserialize gathers elements in any order, records their presence in a bitmask, and builds the
 * record through the bitmask constructor, which throws unless all three arrived. The two-argument
 * constructor serves code that builds records directly and rejects a null payload.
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






import forms.FormMeta;

import kotlinx.serialization.UnknownFieldException;


public final class SessionFormMetaData extends SessionData {
    public static final Companion Companion = new Companion();
    public final FormMeta data;
    public final long timestamp;
    public final String type;

    public static final class Companion {
        public final KSerializer<SessionFormMetaData> serializer() {
            return Serializer.INSTANCE;
        }
    }

    /**
     * The single instance and its descriptor are built once and shared. The indices 0 = d, 1 = o,
     * 2 = t used by every method below come from the order of the addElement calls.
     */
    @Deprecated
    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // The serial name matches the literal that the two-argument constructor assigns to
            // type.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("form-meta", serializer, 3);
            // All three elements are declared required, in line with the 7 mask checked by the
            // constructor.
            pluginDescriptor.addElement("d", false);
            pluginDescriptor.addElement("o", false);
            pluginDescriptor.addElement("t", false);
            descriptor = pluginDescriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Lists the element serializers by index; the payload uses FormMeta's companion
            // serializer.
            return new KSerializer[]{FormMeta.Companion.serializer(), LongSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            SessionFormMetaData self = (SessionFormMetaData) obj;
            Intrinsics.checkNotNullParameter(self, "value");
            PluginGeneratedSerialDescriptor serialDesc = descriptor;
            CompositeEncoder encoder2 = encoder.beginStructure(serialDesc);
            Companion companion = SessionFormMetaData.Companion;
            // The SessionData part is written before this class's own elements, within the same
            // structure.
            SessionData.writeSelf(self, encoder2, serialDesc);
            // No element has a default, so each one is written on every call.
            encoder2.encodeSerializableElement(serialDesc, 0, FormMeta.Companion.serializer(), self.data);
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
            // The loop ends on -1 from the decoder. Bits 1, 2 and 4 of seen record that d, o and t
            // have arrived.
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDesc);
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex == 0) {
                    // The previously decoded payload, or null at first, is passed back as the old
                    // value when d repeats.
                    data = beginStructure.decodeSerializableElement(serialDesc, 0, FormMeta.Companion.serializer(), data);
                    seen |= 1;
                } else if (decodeElementIndex == 1) {
                    timestamp = beginStructure.decodeLongElement(serialDesc, 1);
                    seen |= 2;
                } else if (decodeElementIndex == 2) {
                    type = beginStructure.decodeStringElement(serialDesc, 2);
                    seen |= 4;
                } else {
                    // An index outside 0 to 2 stops decoding with an exception.
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            beginStructure.endStructure(serialDesc);
            // data is null here if d never arrived; the constructor's bitmask check throws before
            // any field is set.
            return new SessionFormMetaData(seen, (FormMeta) data, timestamp, type);
        }
    }

    @Deprecated
    public SessionFormMetaData(int seen, FormMeta formMeta, long timestamp, String type) {
        super(0);
        // all three fields are required
        if (7 != (seen & 7)) {
            // Example: seen = 4 (only t) gives 4 & 7 = 4, which is not 7, so the exception lists d
            // and o as missing.
            PluginExceptionsKt.throwMissingFieldException(seen, 7, Serializer.descriptor);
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

    /**
     * All three fields, including type, must match for two records to be equal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionFormMetaData)) {
            return false;
        }
        SessionFormMetaData sessionFormMetaData = (SessionFormMetaData) obj;
        return Intrinsics.areEqual(this.data, sessionFormMetaData.data) && this.timestamp == sessionFormMetaData.timestamp && Intrinsics.areEqual(this.type, sessionFormMetaData.type);
    }

    public final int hashCode() {
        // Works out to 31*31*hash(d) + 31*hash(o) + hash(t). Example: hash(d) = 0, timestamp 3 and
        // hash(t) = 4 give (0 + 3)*31 + 4 = 97.
        return this.type.hashCode() + (this.data.hashCode() * 31 + Long.hashCode(this.timestamp)) * 31;
    }

    /**
     * The labels are the serial element names d, o and t.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("SessionDataTypeFormMeta(d=");
        sb.append(this.data);
        sb.append(", o=");
        sb.append(this.timestamp);
        sb.append(", t=");
        return sb.append(this.type).append(')').toString();
    }

    /**
     * A null payload is rejected under the name d. The type is fixed to the descriptor's serial
     * name, so the record round-trips through the serializer with the same t.
     */
    public SessionFormMetaData(FormMeta formMeta, long timestamp) {
        super();
        Intrinsics.checkNotNullParameter(formMeta, "d");
        this.data = formMeta;
        this.timestamp = timestamp;
        this.type = "form-meta";
    }
}
