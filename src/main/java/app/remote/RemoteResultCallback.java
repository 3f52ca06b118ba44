package app.remote;

import service.ResultCallback;

/**
 * A remote call's result callback, handed a forwarded result.
 */
public interface RemoteResultCallback extends ResultCallback {
}
