/*
 * Reads a JSON object into an F_2 built from a filename string and Base64-decoded contents,
 * skipping any other keys. appendClassName appends factory.b(cls) to the builder and returns the
 * builder's full text.
 */
package app.json;

import I0.T1_2;

import W9.J_2;

import android.util.Base64;
import android.util.JsonReader;

import java.io.IOException;

import l8.F_2;

public final class FileJsonAdapter implements m8.d_2.a_2 {
    public static String appendClassName(J_2 factory, Class cls, StringBuilder builder) {
        builder.append(factory.b(cls));
        return builder.toString();
    }

    @Override
    public final Object a(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        String str = null;
        byte[] bArr = null;
        // Keys may come in any order, and a repeated key keeps its last value.
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            nextName.getClass();
            if (nextName.equals("filename")) {
                str = jsonReader.nextString();
                if (str == null) {
                    throw new NullPointerException("Null filename");
                }
            } else if (nextName.equals("contents")) {
                bArr = Base64.decode(jsonReader.nextString(), 2);
                if (bArr == null) {
                    throw new NullPointerException("Null contents");
                }
            } else {
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        if (str != null && bArr != null) {
            return new F_2(str, bArr);
        }
        // Each missing key adds its name with a leading space. An object with only filename yields
        // " contents", and one with neither key yields " filename contents".
        StringBuilder sb = new StringBuilder();
        if (str == null) {
            sb.append(" filename");
        }
        if (bArr == null) {
            sb.append(" contents");
        }
        throw new IllegalStateException(T1_2.a("Missing required properties:", sb));
    }
}
