/*
 * Hosts the signed-out part of the app: on creation it sets a Compose NavHost whose start is
 * GraphRoute.Unauth, so the splash screen appears first, and it fills the host from NavHostGraph.
 * On every resume, on devices that have ShortcutManager, it rebuilds the launcher's dynamic
 * shortcuts so that only a usage shortcut remains, pointing at ShortcutRedirectActivity.
 */
package com.draratix.mobile.ui.unauthenticated

import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import base.BaseActivity
import com.draratix.mobile.R
import com.draratix.mobile.ui.common.ShortcutRedirectActivity
import app.navigation.GraphRoute
import app.ui.AppViewModel

class UnauthenticatedActivity : BaseActivity() {

    /**
     * Must be assigned before setContent composes the graph; reading a lateinit that is still
     * unset throws UninitializedPropertyAccessException.
     */
    lateinit var appViewModel: AppViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            // rememberNavController keeps one controller across recompositions, so the back stack
            // survives redraws.
            val navController = rememberNavController()
            NavHost(
                navController = navController,
                startDestination = GraphRoute.Unauth,
            ) {
                NavHostGraph(navController, appViewModel)
            }
        }
    }


    override fun onPostResume() {
        super.onPostResume()
        // Strictly greater than N means API 25 or later, the level that introduced
        // ShortcutManager. On API 24 the block is skipped.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
            val shortcutManager = getSystemService(ShortcutManager::class.java)
            shortcutManager.removeDynamicShortcuts(listOf("shortcutUsage"))
            // Assigning dynamicShortcuts replaces the whole dynamic list, so after this line only
            // shortcutUsage is left.
            shortcutManager.dynamicShortcuts = listOf(
                ShortcutInfo.Builder(this /* context*/, "shortcutUsage")
                    .setShortLabel(resources.getString(R.string.usage_shortcut_label))
                    .setLongLabel(resources.getString(R.string.usage_shortcut_long_label))
                    .setIcon(Icon.createWithResource(this, R.drawable.ic_usage_shortcut))
                    .setIntent(
                        Intent(this, ShortcutRedirectActivity::class.java)
                        .setAction(Intent.ACTION_VIEW)
                        .putExtra("shortcutAction", 2)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
                    .build())
            shortcutManager.removeDynamicShortcuts(listOf("shortcutBill"))
        }
    }
}
