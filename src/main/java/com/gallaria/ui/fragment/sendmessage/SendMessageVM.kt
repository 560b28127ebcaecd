package com.gallaria.ui.fragment.sendmessage

import android.media.MediaPlayer
import android.util.Log
import app.audio.AudioRecorder
import app.audio.CompletionListener
import app.audio.DurationEmitter
import app.audio.PlaybackState
import app.binding.BindingAdapters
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
import d.q.e_2
import d.q.p
import d.q.r
import g.a.j_2
import g.a.t.e.b.c_2
import g.a.u.b_2
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.util.Objects
import java.util.concurrent.TimeUnit
import k.l0

class SendMessageVM : BaseVM() {

    lateinit var messageManager: RadioMessageSender
    lateinit var recordService: AudioRecorder

    val recordingDuration = p<Int>().apply { k(0) }
    val recordCountdown = p<Int>().apply { k(0) }
    val sendCountdown = p<Int>().apply { k(0) }
    val playIconRes = p<Int>().apply { k(R.drawable.ic_play) }
    val state = p<PlaybackState>().apply { k(PlaybackState.InitialStart) }
    val isBusy = p<Boolean>().apply { k(false) }
    val subtitleRes = p<Int>().apply { k(R.string.sendmsgscreen_sub_description) }
    val sendButtonRes = p<Int>().apply { k(R.string.sendmsgscreen_btn_send_msg_description) }

    override val isPlayerEnabled: Boolean
        get() = backEnabled
    var backEnabled = true
    var sendTimer = object : PollingTimer(1000L, 30000L) {
        override fun onComplete() {
        }
        override fun onTick(millisUntilFinished: Long) {
            // toSeconds truncates, so adding 1 shows 30 for 29,400 ms left and 1 (not 0) during
            // the final second.
            sendCountdown.l(TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished).toInt() + 1)
        }
    }
    var recordTimer = object : PollingTimer(1000L, 30000L) {
        override fun onComplete() {}
        override fun onTick(millisUntilFinished: Long) {
            // Unlike the send countdown there is no +1, so 29,400 ms left shows 29 and the last
            // second shows 0.
            recordCountdown.l(TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished).toInt())
        }
    }

    override fun initObservables() {
        super.initObservables()
        recordCountdown.g(SendMessageCountObserver(this))
        state.g(SendMessageRecordIconObserver(this))
        recordService.isRecordingLive.g(SendMessageDescriptionObserver(this))
    }

    @r(e_2.a.ON_DESTROY)
    fun onDestroy() {
        stopAndReset()
        // The pending message is cleared on destroy after the recording is removed.
        messageManager.message.l(null)
    }

    fun stopAndReset() {
        val recorder = recordService;
        // Deleting the file, clearing the live flag and releasing the player happen only when a
        // recording file exists; counters and the send timer are reset regardless.
        recorder.outputFile?.let { file ->
            file.delete()
            recorder.isRecordingLive.k(false)
            recorder.player?.release()
        }
        recordCountdown.k(0)
        sendCountdown.k(0)
        sendTimer.stop()
    }

    fun startPlayback() {
        val recorder = recordService;
        val observer = object : j_2<Boolean> {
            override fun g(value: Boolean) {
                if (value) {
                    state.l(PlaybackState.Playing)
                    sendTimer.start()
                }
            }
            override fun b() {
                state.l(PlaybackState.Finished)
            }
            override fun a(e: Throwable) {
                e.message?.let { msg ->
                    postEvent(ErrorMessage(msg))
                }
            }
            override fun c(disposable: g.a.r.b_2) {
            }
        }

        // The observer gets its emitter first; playback then reports its start, end or failure through it.
        Objects.requireNonNull(observer, "observer is null")
        try {
            val upstream = c_2.a<Boolean>(observer)
            observer.c(upstream)
            var player: MediaPlayer? = null
            try {
                MediaPlayer().apply {
                    player = this
                    try {
                        setDataSource(recorder.outputFile?.absolutePath)
                        prepare()
                        start()
                        // Success is emitted before the completion listener is set; true moves the
                        // state to Playing and starts the send timer.
                        upstream.b(true)
                        setOnCompletionListener(CompletionListener(upstream))
                    } catch (ex: IOException) {
                        Log.e("player", "prepare() failed")
                        // An IOException from setDataSource or prepare is reported through the
                        // emitter instead of being thrown.
                        upstream.a(ex)
                    }
                }
                // The player is stored even after a failed prepare, so stopAndReset can still
                // release it.
                recorder.player = player
            } catch (ex: Throwable) {
                BindingAdapters.throwIfFatal(ex)
                upstream.a(ex);
            }
        } catch (ex: NullPointerException) {
            // NullPointerException is rethrown unchanged; any other non-fatal error below is
            // wrapped in one with the original as its cause.
            throw ex
        } catch (ex: Throwable) {
            BindingAdapters.throwIfFatal(ex)
            g.a.v.a.V(ex)
            val error = NullPointerException("Actually not, but can't throw other exceptions due to RS")
            error.initCause(ex)
            throw error
        }
    }

    fun sendMessage() {
        val file = recordService.outputFile
        val path = file?.path
        // No recording, or a missing file, leaves data null, and the send still goes ahead with
        // null.
        val data: ByteArray? = try {
             path?.let { File(it).readBytes() }
        } catch (ex: FileNotFoundException) {
            null
        }

        statusLiveData.k(LoadingState)

        subscribeSingle(
            messageManager.sendRadioMessage(data),
            object : b_2<l0>() {
                override fun d(it: l0) {
                    statusLiveData.k(EmptyState)
                    postEvent(DialogMessage(R.string.success, R.string.send_message_success))
                    val messageManager = messageManager
                    // The image path and message are cleared before stopAndReset deletes the
                    // recorded file.
                    messageManager.imagePath.l("")
                    messageManager.message.l(null)
                    stopAndReset()
                }
                override fun a(e: Throwable) {
                    e.printStackTrace()
                    statusLiveData.k(EmptyState)
                    // Input errors show their own string; every other failure is shown as a
                    // missing connection.
                    if (e is SendMessageIputError) {
                        postEvent(ErrorMessage(e.messageRes))
                    } else {
                        postEvent(ErrorMessage(R.string.error_no_internet_connection))
                    }
                }

            }
        )
    }

    fun finishRecording(send: Boolean) {
        subscribeSingle(g.a.t.e.c.a<Int>(DurationEmitter(recordService)), object : b_2<Int>() {
            override fun d(it: Int) {
                val duration = it
                // The duration arrives in milliseconds and is stored in whole seconds, e.g. 12,500
                // ms becomes 12.
                recordingDuration.k(duration / 1000)
                recordService.isRecordingLive.k(true)
                recordTimer.stop()
                // The send timer's initial delay takes the unconverted duration in milliseconds.
                sendTimer.initialDelay = duration.toLong()
                if (send) sendMessage()
            }

            override fun a(t: Throwable) {
                t.message?.let { msg ->
                    postEvent(ErrorMessage(msg))
                }
            }
        })
    }
}
