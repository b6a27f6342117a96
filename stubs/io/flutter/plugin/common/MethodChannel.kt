// Stand-in for Flutter's MethodChannel over the in-process BinaryMessenger of stubs/.
package io.flutter.plugin.common

class MethodChannel(private val messenger: BinaryMessenger, private val name: String) {

    fun setMethodCallHandler(handler: MethodCallHandler?) {
        messenger.setMethodCallHandler(name, handler)
    }

    /** Calls into Dart; the reply, if any, is not awaited. */
    fun invokeMethod(method: String, arguments: Any?) {
        messenger.invokeDart(name, MethodCall(method, arguments))
    }

    fun interface MethodCallHandler {
        fun onMethodCall(call: MethodCall, result: Result)
    }

    /**
     * Has no error() method, unlike Flutter's MethodChannel.Result.
     */
    interface Result {
        fun success(result: Any?)
        fun notImplemented()
    }
}
