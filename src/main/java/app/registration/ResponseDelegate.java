/*
 * Either a forwarder of service results to RegisterAccountCallback or a transfer function over an
 * Rgb colour space, with kind choosing the direction.
 */
package app.registration;

import android.graphics.ColorSpace;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;

import service.ResultCallback;
import service.ServiceResult;

public final class ResponseDelegate implements ResultCallback, DoubleFunction {
    public final int kind;
    public final Object delegate;

    public ResponseDelegate(int kind, Object obj) {
        this.kind = kind;
        this.delegate = obj;
    }

    /**
     * Ignores kind and always forwards to the delegate.
     */
    @Override
    public void onResult(ServiceResult response) {
        ((RegisterAccountCallback) this.delegate).onResult(response);
    }

    @Override
    public double invoke(final double d3) {
        // Kind 1 uses the platform ColorSpace.Rgb EOTF, encoded to linear. Any other kind uses the
        // Compose Rgb OETF, linear to encoded.
        switch (this.kind) {
            case 1:
                return ((ColorSpace.Rgb) delegate).getEotf().applyAsDouble(d3);
            default: {
                final Rgb rgb = (Rgb) this.delegate;
                return rgb.getOetf().invoke(d3);
            }
        }
    }
}
