/*
 * Checks with Robolectric that a file written under the app's external files directory keeps its
 * bytes after FileUriHelper.getUri turns it into a content Uri and uriToFile turns that Uri back
 * into a file, and that the Uri carries the content scheme and FileUriHelper.AUTHORITY.
 */
package helpers

import org.robolectric.RuntimeEnvironment
import files.FileUriHelper
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class FileUriHelperTest {

    @Test
    fun aFileTurnedIntoAContentUriAndBackHasTheSameBytes() {
        val context = RuntimeEnvironment.getApplication()
        val bytes = byteArrayOf(1, 2, 3, 42, -7)
        val file = File(context.getExternalFilesDir(null), "shared.bin").apply { writeBytes(bytes) }

        val uri = FileUriHelper.getUri(context, file)
        assertEquals("content", uri.scheme)
        assertEquals(FileUriHelper.AUTHORITY, uri.authority)

        val back = FileUriHelper.uriToFile(uri, context)
        assertArrayEquals(bytes, back.readBytes())
    }
}
