/*
 * Drives the screen that records, plays back and sends an audio message. finishRecording reads the
 * recording's length, raises the recorder's live flag, stops the record countdown and sizes the
 * send timer, sending at once if asked. startPlayback plays the recorded file, moving state to
 * Playing and starting the send countdown. sendMessage uploads the file's bytes and, on success,
 * clears the message fields and calls stopAndReset. The two PollingTimers post remaining seconds
 * into recordCountdown and sendCountdown, which initObservables links to observers. messageManager
 * and recordService are lateinit and must be set before initObservables or any action runs.
 */
package com.gallaria.ui.fragment.sendmessage

import android.media.MediaPlayer
import android.util.Log
import app.audio.AudioRecorder
import app.audio.CompletionListener
import app.audio.DurationEmitter
import app.audio.PlaybackState
import app.common.image.PollingTimer
import app.loading.click.EmptyState
import app.loading.click.LoadingState
import app.sendmessage.data.RadioMessageSender
import app.sendmessage.data.SendMessageCountObserver
import app.sendmessage.data.SendMessageDescriptionObserver
import app.sendmessage.data.SendMessageRecordIconObserver
import app.ui.message.DialogMessage
import app.ui.message.ErrorMessage
import com.gallaria.ui.viewmodel.BaseVM
import cz.anywhere.radiospin.R
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.exceptions.Exceptions
import io.reactivex.observers.DisposableSingleObserver
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.ResponseBody

class SendMessageVM : BaseVM() {

    lateinit var messageManager: RadioMessageSender
    lateinit var recordService: AudioRecorder

    /**
     * Whole seconds of the last finished recording, written by finishRecording.
     */
    val recordingDuration = MutableLiveData<Int>().apply { value = 0 }
    @JvmField
    val recordCountdown = MutableLiveData<Int>().apply { value = 0 }
    @JvmField
    val sendCountdown = MutableLiveData<Int>().apply { value = 0 }
    @JvmField
    val playIconRes = MutableLiveData<Int>().apply { value = R.drawable.ic_play }
    @JvmField
    val state = MutableLiveData<PlaybackState>().apply { value = PlaybackState.InitialStart }
    val isBusy = MutableLiveData<Boolean>().apply { value = false }
    val subtitleRes = MutableLiveData<Int>().apply { value = R.string.sendmsgscreen_sub_description }
    val sendButtonRes = MutableLiveData<Int>().apply { value = R.string.sendmsgscreen_btn_send_msg_description }

    /**
     * Backed by the mutable playerEnabled below, so the answer can be switched from outside.
     */
    override fun isPlayerEnabled() = playerEnabled
    var playerEnabled = true
    @JvmField
    var sendTimer = object : PollingTimer(1000L, 30000L) {
        override fun onComplete() {
        }
        override fun onTick(millisUntilFinished: Long) {
            // Adds one so the display never reaches 0 while time remains: 29 500 ms left gives 29
            // + 1 = 30.
            sendCountdown.postValue(TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished).toInt() + 1)
        }
    }
    @JvmField
    var recordTimer = object : PollingTimer(1000L, 30000L) {
        override fun onComplete() {}
        override fun onTick(millisUntilFinished: Long) {
            // Unlike sendCountdown no second is added, so 29 500 ms left shows 29.
            recordCountdown.postValue(TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished).toInt())
        }
    }

    // One instance each, so a later resume does not register them again.
    private val countObserver = SendMessageCountObserver(this)
    private val recordIconObserver = SendMessageRecordIconObserver(this)
    private val descriptionObserver = SendMessageDescriptionObserver(this)

    override fun initObservables() {
        super.initObservables()
        // observeForever has no lifecycle owner, so these observers stay registered until removed
        // explicitly; recordService must already be set here.
        recordCountdown.observeForever(countObserver)
        state.observeForever(recordIconObserver)
        recordService.isRecordingLive.observeForever(descriptionObserver)
    }

    override fun onCleared() {
        super.onCleared()
        // The timers' threads end with the view model.
        sendTimer.executor.shutdown()
        recordTimer.executor.shutdown()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // Deletes the recording and resets the countdowns first, then clears the attached photo
        // path.
        stopAndReset()
        messageManager.photoPath.postValue(null)
    }

    /**
     * Deleting the file, clearing isRecordingLive and releasing the player happen only when a
     * recording file exists; the countdowns are zeroed and the send timer stopped in every case.
     * It uses setValue, so it must run on the main thread.
     */
    fun stopAndReset() {
        val recorder = recordService;
        recorder.outputFile?.let { file ->
            file.delete()
            recorder.isRecordingLive.value = false
            recorder.player?.release()
        }
        recordCountdown.value = 0
        sendCountdown.value = 0
        sendTimer.stop()
    }

    /**
     * Without subscribeOn the create block runs on the calling thread during subscribe, so the
     * blocking prepare() runs there too.
     */
    fun startPlayback() {
        val recorder = recordService;
        val observer = object : Observer<Boolean> {
            override fun onNext(value: Boolean) {
                // Only a true value starts the send countdown; it is emitted right after start().
                if (value) {
                    state.postValue(PlaybackState.Playing)
                    sendTimer.start()
                }
            }
            override fun onComplete() {
                state.postValue(PlaybackState.Finished)
            }
            override fun onError(e: Throwable) {
                // Errors without a message post nothing.
                e.message?.let { msg ->
                    postEvent(ErrorMessage(msg))
                }
            }
            override fun onSubscribe(disposable: Disposable) {
            }
        }

        // The observer gets its emitter first; playback then reports its start, end or failure through it.
        Observable.create<Boolean> { upstream ->
            var player: MediaPlayer? = null
            // The player of an earlier playback is released before it is replaced.
            recorder.player?.release()
            try {
                MediaPlayer().apply {
                    player = this
                    try {
                        setDataSource(recorder.outputFile?.absolutePath)
                        prepare()
                        start()
                        upstream.onNext(true)
                        setOnCompletionListener(CompletionListener(upstream))
                    } catch (ex: IOException) {
                        Log.e("player", "prepare() failed")
                        upstream.onError(ex)
                    }
                }
                // Keeping the player on the recorder lets the next startPlayback or stopAndReset
                // release it.
                recorder.player = player
            } catch (ex: Throwable) {
                // Fatal JVM errors are rethrown; anything else goes to the observer's onError.
                Exceptions.throwIfFatal(ex)
                upstream.onError(ex)
            }
        }.subscribe(observer)
    }

    fun sendMessage() {
        val file = recordService.outputFile
        val path = file?.path
        // A null path or a missing file yields null data, which is still passed to
        // sendRadioMessage.
        val data: ByteArray? = try {
             path?.let { File(it).readBytes() }
        } catch (ex: FileNotFoundException) {
            null
        }

        // Both callbacks below set EmptyState again, so the loading state ends on success and on
        // failure.
        statusLiveData.value = LoadingState

        subscribeSingle(
            messageManager.sendRadioMessage(data),
            object : DisposableSingleObserver<ResponseBody>() {
                override fun onSuccess(it: ResponseBody) {
                    statusLiveData.value = EmptyState
                    postEvent(DialogMessage(R.string.success, R.string.send_message_success))
                    val messageManager = messageManager
                    messageManager.messageText.postValue("")
                    messageManager.photoPath.postValue(null)
                    // Deletes the sent recording and zeroes the countdowns.
                    stopAndReset()
                }
                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    statusLiveData.value = EmptyState
                    // Input errors carry their own string resource; every other failure is shown
                    // as a lost connection.
                    if (e is SendMessageIputError) {
                        postEvent(ErrorMessage(e.messageRes))
                    } else {
                        postEvent(ErrorMessage(R.string.error_no_internet_connection))
                    }
                }

            }
        )
    }

    /**
     * Reads the recording length through DurationEmitter; with send true the upload starts only
     * once that length is known and the send timer is sized.
     */
    fun finishRecording(send: Boolean) {
        subscribeSingle(Single.create<Int> { DurationEmitter(recordService).subscribe(it) }, object : DisposableSingleObserver<Int>() {
            override fun onSuccess(it: Int) {
                val duration = it
                // The length is treated as milliseconds and integer division drops the fraction:
                // 12 500 gives 12.
                recordingDuration.value = duration / 1000
                recordService.isRecordingLive.value = true
                recordTimer.stop()
                // The send countdown started at playback then lasts as long as the recording.
                sendTimer.duration = duration.toLong()
                if (send) sendMessage()
            }

            override fun onError(t: Throwable) {
                t.message?.let { msg ->
                    postEvent(ErrorMessage(msg))
                }
            }
        })
    }
}
