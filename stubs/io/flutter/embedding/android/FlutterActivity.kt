// Stand-in for Flutter's Android embedding (FlutterActivity); no Flutter engine or Dart VM runs here.
// As the real one does, onCreate builds the engine and hands it to configureFlutterEngine; the Dart app
// is played by a caller through the engine's dartExecutor.binaryMessenger.
package io.flutter.embedding.android

import android.app.Activity
import android.content.Context
import android.os.Bundle
import io.flutter.embedding.engine.FlutterEngine

open class FlutterActivity : Activity() {
    var flutterEngine: FlutterEngine? = null
        private set

    val context: Context
        get() = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        flutterEngine = FlutterEngine().also { configureFlutterEngine(it) }
    }

    /**
     * Empty in this stub; Flutter's configureFlutterEngine registers the app's generated plugins.
     */
    open fun configureFlutterEngine(flutterEngine: FlutterEngine) {
    }
}
