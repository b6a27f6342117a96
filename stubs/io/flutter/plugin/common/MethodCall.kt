// Stand-in for Flutter's MethodCall: a method name and its arguments, passed as they are.
package io.flutter.plugin.common

/**
 * Lacks Flutter's argument(key) and hasArgument(key) helpers.
 */
class MethodCall(@JvmField val method: String, @JvmField val arguments: Any?)
