/*
 * Declares a single no-argument callback, run.
 */
package app.review;

public interface ResultCallback {
    void run();
}
