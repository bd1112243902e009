package com.ps.tb.bean

/**
 * One row of the chat mock-up: messageType is "text", "image", "location" or
 * "eventNotification"; isSender tells my own messages from the friend's.
 */
class Message(val messageType: String, val isSender: Boolean, val content: String)
