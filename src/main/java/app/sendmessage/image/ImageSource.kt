/*
 * The two origins a picture can come from: camera or gallery.
 */
package app.sendmessage.image

enum class ImageSource {
    CAMERA, GALLERY
}
