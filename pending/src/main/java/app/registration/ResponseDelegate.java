package app.registration;

import android.graphics.ColorSpace;

import service.ResultCallback;
import service.ServiceResult;

public final class ResponseDelegate implements ResultCallback, q0.j_2 {
    public final int kind;
    public final Object delegate;

    public ResponseDelegate(int kind, Object obj) {
        this.kind = kind;
        this.delegate = obj;
    }

    /**
     * Forwards every result to the wrapped callback, whatever the kind.
     */
    @Override
    public void onResult(ServiceResult response) {
        ((RegisterAccountCallback) this.delegate).onResult(response);
    }

    @Override
    public double b(final double d3) {
        // Kind 1 applies the colour space's electro-optical transfer function; other kinds need
        // the delegate type cast in the default branch.
        switch (this.kind) {
            case 1:
                return ((ColorSpace.Rgb) delegate).getEotf().applyAsDouble(d3);
            default: {
                final q0.r_2 rgb = (q0.r_2) this.delegate;
                return ca.h_2.u(rgb.k.b(d3), rgb.e, rgb.f);
            }
        }
    }
}
