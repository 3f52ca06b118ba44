// Stand-in for com.medallia.digital.mobilesdk.MDExternalError of the vendor's survey SDK (not served by any
// registry here): why a form request failed.
package com.medallia.digital.mobilesdk;

public class MDExternalError {
    private final String message;

    public MDExternalError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
