// Stand-in for com.medallia.digital.mobilesdk.MDResultCallback of the vendor's survey SDK (not served by
// any registry here): the outcome of a form request.
package com.medallia.digital.mobilesdk;

public interface MDResultCallback {
    void onSuccess();

    void onError(MDExternalError error);
}
