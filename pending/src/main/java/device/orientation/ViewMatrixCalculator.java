/*
 * Fills a float matrix with the chain of offsets that place a view within its window. It walks
 * from the view up through its View parents and applies each level from the root down. a first
 * passes the output to s0_2.d and then calls applyParentTransforms. A scratch float array and a
 * two-int location array kept in fields are reused on every call.
 */
package device.orientation;

import I0.N_2;
import I0.t0_2;

import W9.n_2;

import app.background.AnalyticsTracker;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

import logging.DebugLogger;

import p0.s0_2;

public final class ViewMatrixCalculator implements t0_2 {
    public final Object location;
    public final Object matrix;

    /**
     * The fields are typed Object because the other constructor stores a logger and a provider in
     * them; applyParentTransforms casts them to float[] and int[], so only instances built here
     * can compute matrices.
     */
    public ViewMatrixCalculator(float[] tempPair) {
        this.matrix = tempPair;
        this.location = new int[2];
    }

    @Override
    public void a(View view, float[] matrix) {
        s0_2.d(matrix);
        applyParentTransforms(view, matrix);
    }

    public void applyParentTransforms(View view, float[] outMatrix) {
        ViewParent parent = view.getParent();
        float[] fArr = (float[]) this.matrix;
        if (parent instanceof View) {
            // Recursing first applies every ancestor's offsets before this view's, so the output
            // is built from the root down to the child.
            applyParentTransforms((View) parent, outMatrix);
            // Scroll is negated because scrolled content moves opposite to the scroll amount; a
            // child at left 10, top 20 with scrollY 5 passes (0, -5), then (10, 20).
            float scrollX = -(float) view.getScrollX();
            float scrollY = -(float) view.getScrollY();
            s0_2.d(fArr);
            s0_2.i(fArr, scrollX, scrollY);
            N_2.e(outMatrix, fArr);
            float left = view.getLeft();
            float top = view.getTop();
            s0_2.d(fArr);
            s0_2.i(fArr, left, top);
            N_2.e(outMatrix, fArr);
        } else {
            // Root of the hierarchy: use the view's position in the window
            int[] iArr = (int[]) this.location;
            // The top view uses its window location in place of left and top, which anchors the
            // whole chain to the window.
            view.getLocationInWindow(iArr);
            float scrollX2 = -(float) view.getScrollX();
            float scrollY2 = -(float) view.getScrollY();
            s0_2.d(fArr);
            s0_2.i(fArr, scrollX2, scrollY2);
            N_2.e(outMatrix, fArr);
            float windowX = iArr[0];
            float windowY = iArr[1];
            s0_2.d(fArr);
            s0_2.i(fArr, windowX, windowY);
            N_2.e(outMatrix, fArr);
        }
        Matrix matrix = view.getMatrix();
        // The view's own Matrix goes in last, and only when it is not the identity.
        if (!matrix.isIdentity()) {
            AnalyticsTracker.copyMatrix(matrix, fArr);
            N_2.e(outMatrix, fArr);
        }
    }

    public ViewMatrixCalculator(DebugLogger logger, NullCheckedProvider orientationEventProvider) {
        n_2.g("logger", logger);
        this.matrix = logger;
        this.location = orientationEventProvider;
    }
}
