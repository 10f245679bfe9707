/*
 * Shows the upgrade-required layout through data binding. launchGooglePlayStore has the public
 * (View) signature that an android:onClick layout attribute needs, since no listener is set in
 * code, and it opens this app's own store listing.
 */
package com.wellavel.lpg.features.forceupgrade

import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.wellavel.lpg.features.base.BaseActivity

import uk.co.omobile.thelondonpass.R

import util.openPlayStore

class UpgradeRequiredActivity : BaseActivity() {

    override fun getContainerId(): Int = 0

    fun launchGooglePlayStore(view: View) {
        openPlayStore("uk.co.omobile.thelondonpass")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_upgrade_required)
    }
}
