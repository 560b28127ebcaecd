/*
 * Names four playback phases, from a first start through finishing.
 */
package app.audio

enum class PlaybackState {
    InitialStart,
    Playing,
    Paused,
    Finished,
}
