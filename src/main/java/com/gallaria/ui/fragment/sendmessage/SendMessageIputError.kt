/*
 * Exception that carries a string resource id for an input error.
 */
package com.gallaria.ui.fragment.sendmessage

data class SendMessageIputError(val messageRes: Int) : RuntimeException()
