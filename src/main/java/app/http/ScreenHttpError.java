/*
 * Immutable value pairing an HTTP status code with the endpoint that returned it. Two instances
 * are equal when both strings match, and hashCode combines the same two fields so equal instances
 * hash alike.
 */
package app.http;

import kotlin.jvm.internal.Intrinsics;

public final class ScreenHttpError {

    public final String statusCode;

    public final String endpointUrl;

    public ScreenHttpError(String statusCode, String endpointUrl) {
        // statusCode must be non-null, which lets hashCode call statusCode.hashCode() directly;
        // endpointUrl may be null.
        Intrinsics.checkNotNullParameter(statusCode, "statusCode");
        this.statusCode = statusCode;
        this.endpointUrl = endpointUrl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ScreenHttpError)) {
            return false;
        }
        ScreenHttpError screenHttpError = (ScreenHttpError) obj;
        String str = this.statusCode;
        String str2 = screenHttpError.statusCode;
        if (Intrinsics.areEqual(str, str2)) {
            // areEqual treats two null URLs as equal, so errors without an endpoint compare by
            // status code alone.
            return Intrinsics.areEqual(this.endpointUrl, screenHttpError.endpointUrl);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A null endpointUrl hashes as 0. E.g. statusCode "a" (97) and endpointUrl "b" (98)
        // give 97 * 31 + 98 = 3105.
        return (this.endpointUrl == null ? 0 : this.endpointUrl.hashCode()) + (this.statusCode.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return new StringBuilder("ScreenHttpError(statusCode=").append(this.statusCode).append(", endpointUrl=").append(this.endpointUrl).append(')').toString();
    }
}
