/*
 * Compares two bitmaps as a two-argument function and returns whether the new bitmap matches the
 * old one.
 */
package app.feature.replay;

import android.graphics.Bitmap;

public final class BitmapSameAsComparator extends W9.p_2 implements V9.p_2 {
    public static final BitmapSameAsComparator INSTANCE = new BitmapSameAsComparator(2);

    @Override
    public final Object C(Object obj, Object obj2) {
        Bitmap oldBitmap = (Bitmap) obj;
        Bitmap newBitmap = (Bitmap) obj2;
        W9.n_2.g("old", oldBitmap);
        W9.n_2.g("new", newBitmap);
        // Bitmap.sameAs gives true only when size, config and pixel data all match.
        return newBitmap.sameAs(oldBitmap);
    }

    public BitmapSameAsComparator(int arity) {
        super(arity);
    }
}
