package com.fenvanor.base.utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.InputStream

object ImagUtilss {

    /**
     * The bitmap as PNG bytes, so nothing is lost before the album picks its own format.
     */
    fun bitmapToInputStream(bitmap: Bitmap): InputStream {
        val out = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
        return ByteArrayInputStream(out.toByteArray())
    }

    /**
     * Adds the image in inputStream to the photo album through MediaStore (Pictures from Android
     * 10 on), written in compressFormat. Returns the new image's uri, or null when MediaStore
     * refused it or the stream held no image.
     */
    fun addInputStreamToAlbum(
        context: Context,
        inputStream: InputStream,
        displayName: String,
        mimeType: String,
        compressFormat: Bitmap.CompressFormat
    ): Uri? {
        val bitmap = inputStream.use { BitmapFactory.decodeStream(it) } ?: return null
        val values = ContentValues()
        values.put(MediaStore.Images.Media.DISPLAY_NAME, displayName)
        values.put(MediaStore.Images.Media.MIME_TYPE, mimeType)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
        }
        val resolver = context.contentResolver
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return null
        resolver.openOutputStream(uri)?.use { bitmap.compress(compressFormat, 100, it) }
        return uri
    }
}
