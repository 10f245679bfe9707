package util

import android.content.Context
import android.content.Intent
import android.net.Uri

/** True when an installed app can take this intent, so starting it won't throw. */
fun Intent.canHandle(context: Context): Boolean = resolveActivity(context.packageManager) != null

/** Opens the store page of [packageName], when a store app is there to open it. */
fun Context.openPlayStore(packageName: String) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
    if (intent.canHandle(this)) {
        startActivity(intent)
    }
}
