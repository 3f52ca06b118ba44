/*
 * Bundles several unrelated callbacks that share one untyped target: the constructor picks the
 * target, and each instance method casts it to the type it needs (G_2 for get, StormViewModel for
 * onResult, t3.c_2 for collectMaskRects). collectMaskRects logs each visible view and turns it
 * into a screen rectangle through toScreenRect. Calling a method on an instance built with a
 * different constructor fails with ClassCastException.
 */
package app.outage.storm;

import H9.B_2;

import android.graphics.Rect;
import android.view.View;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import v4.StormSummary;

import service.ResultCallback;
import service.ServiceResult;

import z.F_2;
import z.G_2;
import z.u_2;

import z3.s_2;

public final class MaskingCollector implements ResultCallback, u_2 {
    public final Object target;

    public MaskingCollector(Object obj) {
        this.target = obj;
    }

    /**
     * Stores the logger that collectMaskRects writes one line to per masked view.
     */
    public MaskingCollector(t3.c_2 logger) {
        List<q3.b_2> list = N3.a_2.a;
        N3.c_2 instance = N3.c_2.a;
        this.target = logger;
    }

    /**
     * Wraps the two floats in a G_2 that get returns for any index.
     */
    public MaskingCollector(float f, float f2) {
        this.target = new G_2(f, f2, 4);
    }

    /**
     * Starts from the view's locally visible part. A WebView is moved to its window position with
     * offsetTo, while other views are shifted by their screen position with offset. Example:
     * visible rect (0,10,100,50) at screen (20,300) becomes (20,310,120,350), but a WebView at
     * window (20,300) becomes (20,300,120,340).
     */
    public static s_2 toScreenRect(View view) {
        Rect rect = new Rect();
        view.getLocalVisibleRect(rect);
        if (view instanceof WebView) {
            int[] iArr = new int[2];
            view.getLocationInWindow(iArr);
            rect.offsetTo(iArr[0], iArr[1]);
            B_2 unit = B_2.a;
        } else {
            int[] iArr2 = new int[2];
            view.getLocationOnScreen(iArr2);
            rect.offset(iArr2[0], iArr2[1]);
            B_2 unit2 = B_2.a;
        }
        return new s_2(rect.left, rect.top, rect.right, rect.bottom);
    }

    @Override
    public final F_2 get(int i) {
        return (G_2) this.target;
    }

    @Override
    public final void onResult(ServiceResult serviceResult) {
        // Used as the fetchStormSummary callback: the result value replaces stormSummary, then
        // q(974) is called.
        StormViewModel stormViewModel = (StormViewModel) this.target;
        stormViewModel.stormSummary = (StormSummary) serviceResult.value;
        stormViewModel.q(974);
    }

    // Logs each visible view and returns its on-screen rectangle for masking.
    public final ArrayList collectMaskRects(List list) {
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            View view = (View) next;
            // A view passes only if its own visibility is VISIBLE (0) and isShown also holds, so
            // views inside hidden parents are skipped.
            if (view.getVisibility() == 0 && view.isShown()) {
                arrayList.add(next);
            }
        }
        ArrayList arrayList2 = new ArrayList(I9.s_2.r(arrayList, 10));
        // Each view kept by the filter gets one log line before its rectangle is added, so the
        // output keeps the input order.
        for (View view : (ArrayList<View>) arrayList) {
            ((t3.c_2) this.target).a("\ud83c\udfad FeatureMasking manual-masking: added view " + view + " to masking list");
            arrayList2.add(toScreenRect(view));
        }
        return arrayList2;
    }
}
