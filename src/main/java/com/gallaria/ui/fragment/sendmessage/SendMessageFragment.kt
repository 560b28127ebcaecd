/*
 * Composes a message with an optional photo. takePicture checks the camera permission, creates a
 * target file and starts the camera with a FileProvider URI. onActivityResult passes a camera shot
 * or a picked image through importImage and stores the resulting path in the message sender's
 * photoPath. Permission results either retry the camera or show an audio rationale, and onDestroy
 * clears the shared message text and photo.
 */
package com.gallaria.ui.fragment.sendmessage

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.exifinterface.media.ExifInterface
import app.binding.SendMessageBinding
import app.common.image.ImageLoader
import app.ui.fragment.BaseFragment
import app.sendmessage.data.HideKeyboardClickListener
import app.sendmessage.data.NavigateToSelectedImgObserver
import app.sendmessage.data.RecordPermissionClickListener
import app.sendmessage.data.SendMessageResultObserver
import app.sendmessage.data.SendMessagePickerObserver
import app.sendmessage.data.StartRecordingObserver
import app.sendmessage.image.ImageIdleState
import app.sendmessage.image.ImagePathState
import app.sendmessage.image.ImageSourceState
import app.ui.message.DialogMessage
import app.util.android.ext.createImageFile
import app.util.android.ext.rotate
import app.util.android.ext.showPermissionSnackbar
import com.gallaria.ui.activity.main.MainActivity
import cz.anywhere.radiospin.R
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

class SendMessageFragment : BaseFragment<SendMessageBinding, SendMessageVM>(), ImageLoader {
    override val viewModelClass = SendMessageVM::class
    override val layoutId = R.layout.fragment_send_message

    fun hasRecordAudioPermission(context: Context): Boolean {
        // Checks the current grant state, not the result array, so it stays correct even if the
        // user granted the permission elsewhere.
        return ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * The camera's target file, kept between starting the camera in takePicture and reading the
     * result for request code 1.
     */
    private var photoFile: File? = null

    fun takePicture() {
        val context = requireContext()
        // Without the permission, a request is made instead; a grant then comes back through
        // onRequestPermissionsResult, which calls this method again.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // If the file cannot be created, photoFile becomes null, the also block is skipped and
            // the camera is not started, with no message to the user.
            photoFile = try {
                createImageFile()
            } catch (ignored: IOException) {
                null
            }

            photoFile?.also {
                val photoUri =
                        FileProvider.getUriForFile(requireContext(), "cz.anywhere.radiospin.file_provider", it)
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)

                try {
                    // Request code 1: photo taken with the camera
                    startActivityForResult(intent, 1)
                } catch (e: Exception) {
                    // A failure to start the camera, for example when no camera app exists, is
                    // only logged.
                    Log.d("Image processing", e.message ?: "")
                }
            }
        } else {
            // Request code 3: camera permission
            requestPermissions(arrayOf(Manifest.permission.CAMERA), 3)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Photo taken with the camera
            1 -> {
                if (resultCode == Activity.RESULT_OK) {
                    // The camera's own file is imported again, so photoPath points to a new
                    // rotated and recompressed copy; an empty list from importImage leaves
                    // photoPath unchanged.
                    val file = photoFile?.let(Uri::fromFile)?.let(this::importImage)?.firstOrNull()
                    if (file != null) viewModel.messageManager.photoPath.value = file.absolutePath
                }
            }

            // Images picked from the device
            2 -> {
                if (resultCode == Activity.RESULT_OK) {
                    // A picked image arrives in data.data, or in clipData alone. clipData is read
                    // only without data.data, and its first image that imports becomes the photo.
                    data?.data?.let(this::importImage)?.firstOrNull()?.apply {
                        viewModel.messageManager.photoPath.value = absolutePath
                    }

                    // Example: three images come back in clipData; if the first cannot be read,
                    // the second becomes the photo and the third is never imported.
                    data?.clipData?.takeIf { data.data == null }?.let { clipData ->
                        clip@for (index in 0 until clipData.itemCount) {
                            val uri = clipData.getItemAt(index)?.uri ?: continue@clip
                            val file = importImage(uri).firstOrNull() ?: continue@clip
                            viewModel.messageManager.photoPath.value = file.absolutePath
                            break@clip
                        }
                    }
                }
            }
        }
    }

    /**
     * Copies an image into a new app file as an upright JPEG and returns it in a one-element list.
     * Any failure, such as a missing stream, data that does not decode to a bitmap, or a file
     * error, is logged and gives an empty list.
     */
    fun importImage(sourceUri: Uri): List<File> {
        return try {
            val imageStream = requireActivity().contentResolver.openInputStream(sourceUri)
                    ?: throw Exception("input stream cannot be null")
            // use closes the first stream after decoding, so the EXIF data below is read from a
            // second stream on the same URI.
            var selectedImage: Bitmap = imageStream.use { BitmapFactory.decodeStream(it) }
            val imageFile = createImageFile()
            val outStream = BufferedOutputStream(FileOutputStream(imageFile))

            // Fix image rotation
            val orientation: Int =
                    try {
                        val stream: InputStream? = requireActivity().contentResolver.openInputStream(sourceUri)
                        val exif = stream?.use { ExifInterface(it) }
                        // A missing orientation tag gives ORIENTATION_NORMAL and a null stream
                        // gives 0; neither matches a branch below, so the bitmap is kept as
                        // decoded.
                        exif?.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL) ?: 0
                    } catch (e: Exception) {
                        e.printStackTrace()
                        0
                    }

            // Example: a tag of ORIENTATION_ROTATE_90 rotates the bitmap by 90 degrees; mirrored
            // and transposed orientations fall through without rotation.
            when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> selectedImage = selectedImage.rotate(90f)
                ExifInterface.ORIENTATION_ROTATE_180 -> selectedImage = selectedImage.rotate(180f)
                ExifInterface.ORIENTATION_ROTATE_270 -> selectedImage = selectedImage.rotate(270f)
            }

            // Quality 70 out of 100; the copy is always JPEG, so a picked PNG is stored as JPEG
            // too.
            selectedImage.compress(Bitmap.CompressFormat.JPEG, 70, outStream)
            outStream.close()
            return listOf(imageFile)
        } catch (e: Exception) {
            Log.d("Image processing", e.message ?: "")
            listOf()
        }
    }

    override fun onDestroy() {
        // Runs in onDestroy rather than onDestroyView, so the state survives while the view is
        // replaced and is cleared only when the fragment goes away.
        with(viewModel) {
            with(messageManager) {
                // Shared message state is cleared and the view model is reset when the screen is
                // left for good (not when the preview replaces its view), so the next visit starts empty.
                messageText.postValue("")
                // postValue queues the update to the main thread, so observers see the cleared
                // values after this method returns.
                photoPath.postValue(null)
            }

            stopAndReset()
        }
        // Detaches the view model from this fragment's lifecycle before super.onDestroy, so it
        // gets no later lifecycle events from here.
        lifecycle.removeObserver(viewModel)

        super.onDestroy()
    }

    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<String>,
            grantResults: IntArray
    ) {
        when (requestCode) {
            // Record audio permission
            0 -> {
                // The rationale snackbar shows whenever audio is still not granted after the
                // prompt, whatever grantResults holds.
                if (!hasRecordAudioPermission(requireContext())) {
                    showPermissionSnackbar(
                            binding.layoutSendMessageParent,
                            getString(R.string.permission_record_audio_rationale),
                            R.string.snackbar_ok,
                            RecordPermissionClickListener(this)
                    )
                }
                return
            }

            // Camera permission
            3 -> {
                // all is true for an empty array, so a request that returns no results also
                // reaches takePicture, which checks the permission itself before using the camera.
                val isAllGranted = grantResults.all { it == PackageManager.PERMISSION_GRANTED }
                if (isAllGranted) {
                    takePicture()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val visible: Boolean = resources.getBoolean(R.bool.bool_bg_music_player_visibility)

        // The cast throws if the host is not MainActivity; when the flag is false the background
        // is left unchanged.
        if (visible) {
            (activity as MainActivity).setPlayerBackgroundVisible(false)
        }
    }

    override fun onViewCreated(
            view: View,
            savedInstanceState: Bundle?
    ) {
        // Each event type gets its own observer: choosing an image source, a ready image path, the
        // idle image state and dialog messages.
        observeEvent(ImageSourceState::class, SendMessagePickerObserver(this))
        observeEvent(ImagePathState::class, NavigateToSelectedImgObserver(this))
        observeEvent(ImageIdleState::class, StartRecordingObserver(this))
        observeEvent(DialogMessage::class, SendMessageResultObserver(this))
        binding.layoutSendMessageParent.setOnClickListener(HideKeyboardClickListener(this))
    }

    companion object {
        const val initialIndex = 0
    }
}
