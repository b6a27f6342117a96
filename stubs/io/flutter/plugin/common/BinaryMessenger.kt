// Stand-in for Flutter's BinaryMessenger: with no Dart VM, calls pass in-process as MethodCall objects
// instead of encoded bytes. The platform side registers a handler per channel; a caller playing the Dart
// app sends calls with send() and receives the platform's calls through dartHandler.
package io.flutter.plugin.common

/**
 * A class here, while Flutter's BinaryMessenger is an interface that passes encoded ByteBuffer
 * messages.
 */
class BinaryMessenger {
    private val handlers = HashMap<String, MethodChannel.MethodCallHandler>()

    /** The Dart app's side: receives each call the platform invokes, with its channel. */
    var dartHandler: ((channel: String, call: MethodCall) -> Unit)? = null

    fun setMethodCallHandler(channel: String, handler: MethodChannel.MethodCallHandler?) {
        if (handler == null) handlers.remove(channel) else handlers[channel] = handler
    }

    /** Sends a call from Dart; a channel with no handler answers not implemented, as in Flutter. */
    fun send(channel: String, call: MethodCall, result: MethodChannel.Result) {
        handlers[channel]?.onMethodCall(call, result) ?: result.notImplemented()
    }

    fun invokeDart(channel: String, call: MethodCall) {
        dartHandler?.invoke(channel, call)
    }
}
