/*
 * Checks three BitmapUtils helpers with native graphics. compressBitmap scales the longer side
 * down to a limit, keeping the aspect ratio, and returns bitmaps within the limit as the same
 * object. split cuts a bitmap into indexed pieces, rows times columns, in row order.
 * saveBitmapWithPermission inserts one MediaStore image named after the given title.
 */
package helpers

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.provider.MediaStore
import org.robolectric.RuntimeEnvironment
import app.filetools.BitmapUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BitmapUtilsTest {

    @Test
    fun compressKeepsTheLongerSideWithinTheLimitAndLeavesSmallBitmaps() {
        val big = Bitmap.createBitmap(4000, 3000, Bitmap.Config.ARGB_8888)
        val compressed = BitmapUtils.compressBitmap(big, 1000)
        assertEquals(1000, compressed.width)
        // 4000 by 3000 at limit 1000: the scale is 1000 / 4000 = 0.25, so 3000 becomes 750.
        assertEquals(750, compressed.height)

        val small = Bitmap.createBitmap(800, 1000, Bitmap.Config.ARGB_8888)
        // Its longer side is 1000, equal to the limit, so the same object comes back and no copy
        // is made.
        assertSame(small, BitmapUtils.compressBitmap(small, 1000))
    }

    @Test
    fun splitGivesRowsTimesColumnsPiecesRowByRow() {
        // 3 across, 2 down: each 10x10 cell has its own colour
        val colors = intArrayOf(Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW, Color.CYAN, Color.MAGENTA)
        val source = Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(source)
        val paint = Paint()
        colors.forEachIndexed { i, color ->
            paint.color = color
            // Cell i sits at column i % 3 and row i / 3, so cell 4 covers x 10 to 20 and y 10 to
            // 20.
            canvas.drawRect((i % 3 * 10).toFloat(), (i / 3 * 10).toFloat(), (i % 3 * 10 + 10).toFloat(), (i / 3 * 10 + 10).toFloat(), paint)
        }

        // The second argument counts columns, since each piece must be 10 wide out of 30.
        val pieces = BitmapUtils.split(source, 3, 2)

        assertEquals(6, pieces.size)
        pieces.forEachIndexed { i, piece ->
            assertEquals(i, piece.index)
            assertEquals(10, piece.bitmap.width)
            assertEquals(colors[i], piece.bitmap.getPixel(5, 5))
        }
    }

    @Test
    fun savingToTheGalleryInsertsAMediaStoreImage() {
        val context = RuntimeEnvironment.getApplication()
        val bitmap = BitmapUtils.createSolidBitmap(4, 4, Color.RED)

        assertTrue(BitmapUtils.saveBitmapWithPermission(context, bitmap, "solid_1"))

        val insert = shadowOf(context.contentResolver).insertStatements.single()
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, insert.uri)
        assertEquals("solid_1.png", insert.contentValues.getAsString(MediaStore.Images.Media.DISPLAY_NAME))
    }
}
