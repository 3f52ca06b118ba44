/*
 * Adapter over one untyped source object, which each method casts to the type it needs, so one
 * instance only works for the interface its source fits. Service results are forwarded to a
 * ResponseRouter, the other interface gets the source back as a Type plus a fresh ServiceCall, and
 * logByEventType treats the source as a measurement object, picks one of its loggers from e(), and
 * logs a message with zero to three arguments.
 */
package app.registration;

import Y6.G0_2;
import Y6.M0_2;
import Y6.m0_2;
import Y6.v1_2;

import app.network.ServiceCall;

import com.google.android.gms.internal.measurement.d6_2;

import service.ResultCallback;
import service.ServiceResult;

import java.lang.reflect.Type;
import java.util.List;

public final class LoggingCallback implements ResultCallback, fc.c_2 {
    public final Object source;

    public LoggingCallback(Object source) {
        this.source = source;
    }

    @Override
    public void onResult(ServiceResult response) {
        ((ResponseRouter) source).onResult(response);
    }

    @Override
    public Type a() {
        return (Type) this.source;
    }

    @Override
    public Object b(fc.n_2 call) {
        return new ServiceCall();
    }

    public void logByEventType(final d6_2 eventType, final String str, final List list, final boolean z, final boolean z2) {
        // The switch map turns the enum ordinal into case numbers 1 to 4, and any other index
        // falls to the default logger.
        int index = M0_2.$SwitchMap$com$google$android$gms$internal$measurement$d6_2[eventType.ordinal()];
        m0_2 logger;
        v1_2 measurement = (G0_2) source;

        switch (index) {
            case 1:
                logger = measurement.e().m;
                break;
            case 2:
                // In case 2, z wins over z2, and logger h is used only when both flags are false.
                if (z) {
                    logger = measurement.e().g;
                    break;
                }
                if (!z2) {
                    logger = measurement.e().h;
                } else {
                    logger = measurement.e().f;
                }
                break;
            case 3:
                if (z) {
                    logger = measurement.e().j;
                } else if (z2) {
                    logger = measurement.e().i;
                } else {
                    logger = measurement.e().k;
                }
                break;
            case 4:
                logger = measurement.e().n;
                break;
            default:
                logger = measurement.e().l;
                break;
        }
        // One, two or three entries use the matching overload. An empty list, or one longer than
        // three, logs the message alone and drops the arguments.
        int size = list.size();
        if (size == 1) {
            logger.b(str, list.get(0));
            return;
        }
        if (size == 2) {
            logger.c(str, list.get(0), list.get(1));
            return;
        }
        if (size != 3) {
            logger.a(str);
            return;
        }
        logger.d(str, list.get(0), list.get(1), list.get(2));
    }
}
