package app.http;

import W.t0_2;

import W9.n_2;

public final class ScreenHttpError {

    public final String statusCode;

    public final String endpointUrl;

    public ScreenHttpError(String statusCode, String endpointUrl) {
        n_2.g("statusCode", statusCode);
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
        // Equal only when both statusCode and endpointUrl match.
        if (n_2.b(str, str2)) {
            return n_2.b(this.endpointUrl, screenHttpError.endpointUrl);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // endpointUrl must be non-null to hash. E.g. statusCode "a" (97) and endpointUrl "b" (98)
        // give 97 * 31 + 98 = 3105.
        return this.endpointUrl.hashCode() + (this.statusCode.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return t0_2.d(new StringBuilder("ScreenHttpError(statusCode=").append(this.statusCode).append(", endpointUrl="), this.endpointUrl, ')');
    }
}
