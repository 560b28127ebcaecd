/*
 * Declares an empty interface with no members.
 */
package app.common.image

interface ImageLoader
