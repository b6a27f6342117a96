// Stand-in for Flutter's DartExecutor: no Dart code runs; it only hands out the in-process messenger.
package io.flutter.embedding.engine.dart

import io.flutter.plugin.common.BinaryMessenger

/**
 * Built with no arguments, while Flutter's DartExecutor requires FlutterJNI and an AssetManager.
 */
class DartExecutor {
    val binaryMessenger = BinaryMessenger()
}
