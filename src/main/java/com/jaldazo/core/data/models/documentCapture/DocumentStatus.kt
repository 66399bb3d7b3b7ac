/*
 * States a capture session passes through, each with a status string; SessionStartError's string
 * is "SessionStartedError", not its constant name.
 */
package com.jaldazo.core.data.models.documentCapture

enum class DocumentStatus(val status: String) {
  ImageCaptured("ImageCaptured"),
  SessionStarted("SessionStarted"),
  SessionStartError("SessionStartedError"),
  NetworkError("NetworkError"),
  UploadSuccessful("UploadSuccessful"),
  UploadFailed("UploadFailed"),
  Sending("Sending"),
  Received("Received"),
  ReceivedError("ReceivedError"),
  False("False");
}
