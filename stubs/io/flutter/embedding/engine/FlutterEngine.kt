// Stand-in for Flutter's FlutterEngine: holds only the DartExecutor whose messenger carries channel calls.
package io.flutter.embedding.engine

import io.flutter.embedding.engine.dart.DartExecutor

class FlutterEngine {
    /**
     * Takes no Context here, while Flutter's FlutterEngine constructors require one.
     */
    val dartExecutor = DartExecutor()
}
