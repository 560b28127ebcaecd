/*
 * Extends FirebaseMessagingService with no overrides, keeping the library's default handling.
 */
package com.gallaria.service

import com.google.firebase.messaging.FirebaseMessagingService

class FirebaseCloudMessagingService : FirebaseMessagingService() {
}
