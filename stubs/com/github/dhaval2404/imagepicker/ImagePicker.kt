// Stand-in for ImagePicker (com.github.dhaval2404:imagepicker), which no registry here serves.
package com.github.dhaval2404.imagepicker

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import java.io.ByteArrayOutputStream
import java.io.File

/** Picks an image through the system's picker and hands it back as a file, scaled and compressed. */
class ImagePicker {
    class Builder internal constructor(private val activity: Activity, private val fragment: Fragment?) {
        private var maxSize = 0
        private var maxWidth = 0
        private var maxHeight = 0

        /** Largest size of the result in KB. */
        fun compress(maxSize: Int) = apply { this.maxSize = maxSize }

        fun maxResultSize(width: Int, height: Int) = apply { maxWidth = width; maxHeight = height }

        private fun intent() = Intent(activity, ImagePickerActivity::class.java)
            .putExtra(EXTRA_MAX_SIZE, maxSize).putExtra(EXTRA_MAX_WIDTH, maxWidth).putExtra(EXTRA_MAX_HEIGHT, maxHeight)

        /** The result comes to onActivityResult of the fragment or activity given to with(). */
        fun start() {
            if (fragment != null) fragment.startActivityForResult(intent(), REQUEST_CODE)
            else activity.startActivityForResult(intent(), REQUEST_CODE)
        }

        fun start(completionHandler: (resultCode: Int, data: Intent?) -> Unit) {
            lateinit var launcher: androidx.activity.result.ActivityResultLauncher<Intent>
            launcher = (activity as ComponentActivity).activityResultRegistry
                .register("imagepicker", ActivityResultContracts.StartActivityForResult()) {
                    launcher.unregister()
                    completionHandler(it.resultCode, it.data)
                }
            launcher.launch(intent())
        }
    }

    companion object {
        const val REQUEST_CODE = 2404
        const val RESULT_ERROR = 64
        internal const val EXTRA_MAX_SIZE = "extra.max_size"
        internal const val EXTRA_MAX_WIDTH = "extra.max_width"
        internal const val EXTRA_MAX_HEIGHT = "extra.max_height"
        internal const val EXTRA_FILE_PATH = "extra.file_path"
        internal const val EXTRA_ERROR = "extra.error"

        fun with(activity: Activity) = Builder(activity, null)

        fun with(fragment: Fragment) = Builder(fragment.requireActivity(), fragment)

        private fun getFilePath(data: Intent?): String? = data?.getStringExtra(EXTRA_FILE_PATH)

        fun getFile(data: Intent?): File? = getFilePath(data)?.let { File(it) }

        fun getError(data: Intent?): String = data?.getStringExtra(EXTRA_ERROR) ?: "Unknown Error!"
    }
}

/** Runs the system's picker, then writes the picked image to a file within the asked size. */
class ImagePickerActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            // This stub always opens the gallery. The library, unless told to use only the camera
            // or only the gallery, first offers a choice between the two.
            startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), ImagePicker.REQUEST_CODE)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        if (resultCode != RESULT_OK || uri == null) {
            setResult(RESULT_CANCELED)
        } else try {
            setResult(RESULT_OK, save(uri))
        } catch (e: Exception) {
            setResult(ImagePicker.RESULT_ERROR, Intent().putExtra(ImagePicker.EXTRA_ERROR, e.toString()))
        }
        finish()
    }

    private fun save(uri: Uri): Intent {
        var bitmap = contentResolver.openInputStream(uri).use { BitmapFactory.decodeStream(it) }
            ?: throw IllegalArgumentException("Not an image: $uri")
        val maxWidth = intent.getIntExtra(ImagePicker.EXTRA_MAX_WIDTH, 0)
        val maxHeight = intent.getIntExtra(ImagePicker.EXTRA_MAX_HEIGHT, 0)
        if (maxWidth > 0 && maxHeight > 0 && (bitmap.width > maxWidth || bitmap.height > maxHeight)) {
            val scale = minOf(maxWidth.toFloat() / bitmap.width, maxHeight.toFloat() / bitmap.height)
            bitmap = Bitmap.createScaledBitmap(bitmap, (bitmap.width * scale).toInt(), (bitmap.height * scale).toInt(), true)
        }
        val maxBytes = intent.getIntExtra(ImagePicker.EXTRA_MAX_SIZE, 0) * 1024
        var quality = 100
        var out: ByteArrayOutputStream
        do {
            out = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)
            quality -= 10
        } while (maxBytes > 0 && out.size() > maxBytes && quality > 0)
        val file = File(cacheDir, "IMG_${System.currentTimeMillis()}.jpg")
        file.writeBytes(out.toByteArray())
        return Intent().setData(Uri.fromFile(file)).putExtra(ImagePicker.EXTRA_FILE_PATH, file.absolutePath)
    }
}
