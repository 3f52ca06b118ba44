package com.draratix.mobile

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import java.io.File

/** Renders a view tree into a PNG (needs @GraphicsMode(NATIVE): real Skia drawing via Robolectric's native runtime). */
object Screens {
    fun capture(view: View): Bitmap {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    fun save(view: View, name: String): File {
        val dir = File(System.getProperty("screens.dir", "target/screens")).apply { mkdirs() }
        val file = File(dir, "$name.png")
        file.outputStream().use { capture(view).compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    /** Number of distinct colours: a blank render has 1 or 2. */
    fun colours(bitmap: Bitmap): Int {
        val seen = HashSet<Int>()
        for (y in 0 until bitmap.height step 2) for (x in 0 until bitmap.width step 2) seen.add(bitmap.getPixel(x, y))
        return seen.size
    }
}
