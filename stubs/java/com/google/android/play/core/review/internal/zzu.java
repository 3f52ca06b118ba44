// Stands in for the Play in-app review library's (com.google.android.play:review, not served here) internal
// exception that fails queued review requests when the review service cannot be bound.
package com.google.android.play.core.review.internal;

public class zzu extends Exception {
    public zzu() {
        super("Failed to bind to the service.");
    }
}
