/*
 * Holds recording and playback state in mutable fields; isRecordingLive starts at false and is
 * updated apart from isRecording.
 */
package app.audio

import android.media.MediaPlayer
import android.media.MediaRecorder
import androidx.lifecycle.MutableLiveData
import java.io.File

class AudioRecorder() {
    @JvmField
    var recorder: MediaRecorder? = null
    @JvmField
    var player: MediaPlayer? = null
    var isRecording: Boolean = false
    @JvmField
    var outputFile: File? = null
    val isRecordingLive: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }
}
