/*
 * Holds one session record that carries a forms.FieldViewError payload "d", a long timestamp "o"
 * and a type string "t", and converts it to and from kotlinx.serialization formats.
 * Companion.serializer() returns the single Serializer instance. Its serialize writes the
 * SessionData part through SessionData.writeSelf and then each element in index order. Its
 * deserialize reads elements in whatever order the decoder reports them, tracks which ones arrived
 * in a bitmask, and passes everything to the bitmask constructor, which throws unless all three
 * are present. The two-argument constructor is the in-code path and requires a non-null payload.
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






import forms.FieldViewError;

import kotlinx.serialization.UnknownFieldException;


public final class SessionFieldViewErrorData extends SessionData {
    public static final Companion Companion = new Companion();
    public final FieldViewError data;
    public final long timestamp;
    public final String type;

    public static final class Companion {
        public final KSerializer<SessionFieldViewErrorData> serializer() {
            return Serializer.INSTANCE;
        }
    }

    /**
     * One serializer instance and one descriptor are created once in the static block. The
     * descriptor's order 0 = d, 1 = o, 2 = t is the contract that the serialize, deserialize and
     * childSerializers indices rely on.
     */
    @Deprecated
    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // This serial name is the literal that the two-argument constructor writes into type,
            // so records built in code carry it as t.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("field-view-error", serializer, 3);
            // The false flags make every element required, which matches the full 7 mask the
            // constructor checks.
            pluginDescriptor.addElement("d", false);
            pluginDescriptor.addElement("o", false);
            pluginDescriptor.addElement("t", false);
            descriptor = pluginDescriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Lists the element serializers in index order; the payload uses FieldViewError's
            // companion serializer.
            return new KSerializer[]{FieldViewError.Companion.serializer(), LongSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            SessionFieldViewErrorData self = (SessionFieldViewErrorData) obj;
            Intrinsics.checkNotNullParameter(self, "value");
            PluginGeneratedSerialDescriptor serialDesc = descriptor;
            CompositeEncoder encoder2 = encoder.beginStructure(serialDesc);
            Companion companion = SessionFieldViewErrorData.Companion;
            // The SessionData part is written into the open structure ahead of d, o and t.
            SessionData.writeSelf(self, encoder2, serialDesc);
            // None of the elements has a default, so all three are written every time.
            encoder2.encodeSerializableElement(serialDesc, 0, FieldViewError.Companion.serializer(), self.data);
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
            // The loop ends when the decoder returns -1. Each element that arrives sets its bit in
            // seen: 1 for d, 2 for o, 4 for t.
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDesc);
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex == 0) {
                    // The earlier decoded payload, or null on first sight, is handed back as the
                    // old value when d appears again.
                    data = beginStructure.decodeSerializableElement(serialDesc, 0, FieldViewError.Companion.serializer(), data);
                    seen |= 1;
                } else if (decodeElementIndex == 1) {
                    timestamp = beginStructure.decodeLongElement(serialDesc, 1);
                    seen |= 2;
                } else if (decodeElementIndex == 2) {
                    type = beginStructure.decodeStringElement(serialDesc, 2);
                    seen |= 4;
                } else {
                    // Any undeclared index stops decoding with an exception.
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            beginStructure.endStructure(serialDesc);
            // The payload is cast back from Object. If it never arrived it is null, but the
            // bitmask check in the constructor fails first.
            return new SessionFieldViewErrorData(seen, (FieldViewError) data, timestamp, type);
        }
    }

    @Deprecated
    public SessionFieldViewErrorData(int seen, FieldViewError fieldViewError, long timestamp, String type) {
        super(0);
        // all three fields are required
        if (7 != (seen & 7)) {
            // Example: seen = 5 (d and t present, o absent) gives 5 & 7 = 5, which is not 7. The
            // exception names o as missing, using the descriptor.
            PluginExceptionsKt.throwMissingFieldException(seen, 7, Serializer.descriptor);
            throw null;
        }
        this.data = fieldViewError;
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
     * Records are equal only when payload, timestamp and type all match; the payloads are compared
     * with their own equals.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionFieldViewErrorData)) {
            return false;
        }
        SessionFieldViewErrorData sessionFieldViewErrorData = (SessionFieldViewErrorData) obj;
        return Intrinsics.areEqual(this.data, sessionFieldViewErrorData.data) && this.timestamp == sessionFieldViewErrorData.timestamp && Intrinsics.areEqual(this.type, sessionFieldViewErrorData.type);
    }

    public final int hashCode() {
        // Evaluates to 31*31*hash(d) + 31*hash(o) + hash(t). Example: hash(d) = 1, timestamp 1 and
        // hash(t) = 1 give (31 + 1)*31 + 1 = 993.
        return this.type.hashCode() + (this.data.hashCode() * 31 + Long.hashCode(this.timestamp)) * 31;
    }

    /**
     * The labels are the serial element names d, o and t.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("SessionDataTypeFieldViewError(d=");
        sb.append(this.data);
        sb.append(", o=");
        sb.append(this.timestamp);
        sb.append(", t=");
        return sb.append(this.type).append(')').toString();
    }

    /**
     * The payload is checked for null first and reported as d. The type is set to the descriptor's
     * serial name, so the record serializes with the expected t.
     */
    public SessionFieldViewErrorData(FieldViewError fieldViewError, long timestamp) {
        super();
        Intrinsics.checkNotNullParameter(fieldViewError, "d");
        this.data = fieldViewError;
        this.timestamp = timestamp;
        this.type = "field-view-error";
    }
}
