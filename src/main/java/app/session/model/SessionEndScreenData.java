/*
 * Holds one session record made of a string payload "d", a long timestamp "o" and a type string
 * "t", and converts it to and from kotlinx.serialization formats. Companion.serializer() returns
 * the single Serializer instance. Its serialize writes the SessionData part through
 * SessionData.writeSelf, then writes the three elements in index order, and leaves out "d" when it
 * is empty. Its deserialize collects elements in any order into a presence bitmask and passes them
 * to the bitmask constructor, which requires "o" and "t" and fills a missing "d" with an empty
 * string. The one-argument constructor is for building records in code.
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






import kotlinx.serialization.UnknownFieldException;


public final class SessionEndScreenData extends SessionData {
    public static final Companion Companion = new Companion();
    public final String data;
    public final long timestamp;
    public final String type;

    public static final class Companion {
        public final KSerializer<SessionEndScreenData> serializer() {
            return Serializer.INSTANCE;
        }
    }

    /**
     * One serializer instance and one descriptor are built once in the static block and shared by
     * every call. The descriptor's element order (0 = d, 1 = o, 2 = t) must match the indices that
     * serialize, deserialize and childSerializers use.
     */
    @Deprecated
    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // The serial name is the same literal that the one-argument constructor stores in
            // type. The 3 is the number of elements that the addElement calls below declare.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("aE", serializer, 3);
            // The true flag makes d optional, which is what allows serialize to skip it and the
            // constructor to accept input without it.
            pluginDescriptor.addElement("d", true);
            pluginDescriptor.addElement("o", false);
            pluginDescriptor.addElement("t", false);
            descriptor = pluginDescriptor;
        }

        /**
         * Gives the element serializers in descriptor index order: a string serializer for d, a
         * long serializer for o and a string serializer for t.
         */
        @Override
        public final KSerializer<?>[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            SessionEndScreenData self = (SessionEndScreenData) obj;
            Intrinsics.checkNotNullParameter(self, "value");
            PluginGeneratedSerialDescriptor serialDesc = descriptor;
            CompositeEncoder encoder2 = encoder.beginStructure(serialDesc);
            Companion companion = SessionEndScreenData.Companion;
            // The SessionData part is written first, inside the same structure, before this
            // class's own elements.
            SessionData.writeSelf(self, encoder2, serialDesc);
            // "d" is only written when forced or when it differs from its default
            if (encoder2.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(self.data, "")) {
                encoder2.encodeStringElement(serialDesc, 0, self.data);
            }
            // o and t have no defaults, so they are written every time.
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

        /**
         * Reads elements until the decoder returns -1, recording each one as a bit in seen (1 for
         * d, 2 for o, 4 for t). If an element repeats, the later value wins and the same bit is
         * set again.
         */
        @Override
        public final Object deserialize(Decoder decoder) {
            PluginGeneratedSerialDescriptor serialDesc = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDesc);
            // These are placeholders for elements that may never arrive; the constructor decides
            // whether each absence is an error or gets a default.
            String data = null;
            String type = null;
            long timestamp = 0;
            boolean reading = true;
            int seen = 0;
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDesc);
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex == 0) {
                    data = beginStructure.decodeStringElement(serialDesc, 0);
                    seen |= 1;
                } else if (decodeElementIndex == 1) {
                    timestamp = beginStructure.decodeLongElement(serialDesc, 1);
                    seen |= 2;
                } else if (decodeElementIndex == 2) {
                    type = beginStructure.decodeStringElement(serialDesc, 2);
                    seen |= 4;
                } else {
                    // Any index outside the three declared elements stops decoding with an
                    // exception.
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            beginStructure.endStructure(serialDesc);
            // Example: input that holds only o and t gives seen = 6, which the constructor
            // accepts, and d becomes an empty string.
            return new SessionEndScreenData(seen, timestamp, data, type);
        }
    }

    @Deprecated
    public SessionEndScreenData(int seen, long timestamp, String data, String type) {
        super(0);
        // "o" and "t" are required; "d" falls back to an empty string
        if (6 != (seen & 6)) {
            // Example: seen = 3 (d and o present) gives 3 & 6 = 2, which is not 6. The library's
            // missing-field exception then reports the absent element t, using the descriptor.
            PluginExceptionsKt.throwMissingFieldException(seen, 6, Serializer.descriptor);
            throw null;
        }
        // Bit 1 is clear when d never arrived, for instance because serialize skipped an empty
        // payload. The default empty string is stored instead of the null placeholder.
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

    /**
     * All three fields are compared, including type. Two records with the same payload and
     * timestamp but different t strings are therefore unequal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionEndScreenData)) {
            return false;
        }
        SessionEndScreenData sessionEndScreenData = (SessionEndScreenData) obj;
        return Intrinsics.areEqual(this.data, sessionEndScreenData.data) && this.timestamp == sessionEndScreenData.timestamp && Intrinsics.areEqual(this.type, sessionEndScreenData.type);
    }

    public final int hashCode() {
        // Expands to 31*31*hash(d) + 31*hash(o) + hash(t). Example: hash(d) = 1, timestamp 2 and
        // hash(t) = 3 give (1*31 + 2)*31 + 3 = 1026.
        return this.type.hashCode() + (this.data.hashCode() * 31 + Long.hashCode(this.timestamp)) * 31;
    }

    /**
     * The labels are the serial element names d, o and t.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("SessionDataTypeEndScreen(d=");
        sb.append(this.data);
        sb.append(", o=");
        sb.append(this.timestamp);
        sb.append(", t=");
        return sb.append(this.type).append(')').toString();
    }

    /**
     * Builds a record in code with an empty payload and type set to the descriptor's serial name,
     * so no presence check is needed.
     */
    public SessionEndScreenData(long timestamp) {
        super();
        this.data = "";
        this.timestamp = timestamp;
        this.type = "aE";
    }
}
