/*
 * Shows a screen with two buttons: one opens the store listing for the com.gocitypass package, the
 * other starts MainActivity. onCreate inflates the layout through data binding and gives each
 * button a click listener that calls its handler.
 */
package com.wellavel.lpg.features.forceupgrade

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil

import com.wellavel.lpg.MainActivity
import com.wellavel.lpg.features.base.BaseActivity

import app.databinding.ButtonsBarBase

import uk.co.omobile.thelondonpass.R

import util.canHandle

class GoCityRedirectActivity : BaseActivity() {

    override fun getContainerId(): Int = 0

    private fun openPlayStore() {
        val packageName = "com.gocitypass"
        val uri = Uri.parse("market://details?id=$packageName")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // The intent is started only when intent.canHandle approves it; otherwise the Play Store
        // click does nothing.
        if (intent.canHandle(this)) {
            startActivity(intent)
        }
    }

    private fun onPlayStoreClick(view: View) {
        openPlayStore()
    }

    private fun onMainClick(view: View) {
        startActivity(Intent(this, MainActivity::class.java))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding: ButtonsBarBase = DataBindingUtil.setContentView(this, R.layout.activity_redirect_go_city)
        binding.buttonPlayStore.setOnClickListener { view -> onPlayStoreClick(view) }
        binding.buttonMain.setOnClickListener { view -> onMainClick(view) }
    }
}
