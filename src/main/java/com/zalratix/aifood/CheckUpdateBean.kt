/*
 * Holds the update details sent from Dart that drive the upgrade dialog and download.
 */
package com.zalratix.aifood

data class CheckUpdateBean(var download_link: String, val version: String, val content: String, val type: Int, var status: Int) {

}
