package J5;

import service.ResultCallback;

/**
 * Receives the stop-service review's confirmation (an ISUMConfirmationEntity) after
 * app.galberel.ResponseCallback has stored it on the review's model.
 */
public interface ReviewCallback extends ResultCallback {
}
