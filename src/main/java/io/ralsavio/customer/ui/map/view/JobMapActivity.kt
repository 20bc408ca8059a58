/*
 * Shows one job location on a Google map. The coordinates and address arrive as intent extras
 * written by newIntent and are read in init. They are used once the map fragment delivers a
 * GoogleMap to onMapReady, which centers the camera and adds a marker titled with the address. The
 * menu's direction action hands the address to an external viewer through a maps URL, and leaving
 * by up or back applies a slide transition.
 */
package io.ralsavio.customer.ui.map.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

import io.ralsavio.common.utils.Log
import io.ralsavio.customer.R
import io.ralsavio.customer.ui.base.view.BaseActivity

class JobMapActivity : BaseActivity(), OnMapReadyCallback {

    /**
     * Latitude and longitude stay null only when the intent has no extras bundle. Bundle.getDouble
     * returns 0.0 for a missing key, so a bundle without these keys centers the map on 0,0.
     */
    private var mLatitude: Double? = null

    private var mLongitude: Double? = null

    private var mAddress: String? = null

    override val mLayoutResource: Int
        get() = R.layout.activity_job_map

    override fun init(state: Bundle?) {
        Log.d(TAG, "init")
        parseExtras()
    }

    override fun onStart() {
        Log.d(TAG, "onStart")
        super.onStart()
        (supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync(this)
    }

    public override fun onCreateOptionsMenu(menu: Menu): Boolean {
        Log.d(TAG, "onCreateOptionsMenu")
        val inflater = menuInflater
        inflater.inflate(R.menu.menu_job_map, menu)
        return true
    }

    public override fun onOptionsItemSelected(item: MenuItem): Boolean {
        Log.d(TAG, "onOptionsItemSelected")
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                onFinishAnimation()
                true
            }
            R.id.action_direction -> {
                // Appends the URL-encoded address as the destination, so "1 Main St" becomes
                // daddr=1%20Main%20St, and lets the system choose an app to open it.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(MAPS_URL + Uri.encode(mAddress))))
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    public override fun onBackPressed() {
        Log.d(TAG, "onBackPressed")
        super.onBackPressed()
        onFinishAnimation()
    }

    private fun parseExtras() {
        Log.d(TAG, "parseExtras")
        intent?.let {
            it.extras?.let { extras ->
                mLatitude = extras.getDouble(INTENT_EXTRA_LATITUDE)
                mLongitude = extras.getDouble(INTENT_EXTRA_LONGITUDE)
                mAddress = extras.getString(INTENT_EXTRA_ADDRESS)
            }
        }
    }

    /**
     * Replaces the default exit transition with the two slide animations. It is called right after
     * finish or the back handling so that the replacement applies to this closing.
     */
    private fun onFinishAnimation() {
        Log.d(TAG, "onFinishAnimation")
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out)
    }

    override fun onMapReady(googleMap: GoogleMap?) {
        Log.d(TAG, "onMapReady")
        googleMap?.let {
            // Without both coordinates there is no position to show, so the map keeps its default
            // view and gets no marker.
            if (mLatitude == null || mLongitude == null) {
                return@let
            }
            val position = LatLng(mLatitude!!, mLongitude!!)
            it.moveCamera(CameraUpdateFactory.newLatLngZoom(position, MAPS_ZOOM))
            it.addMarker(MarkerOptions().position(position).title(mAddress))
        }
    }

    companion object {

        private const val TAG = "JobMapActivity"

        private const val INTENT_EXTRA_LATITUDE = "latitude"
        private const val INTENT_EXTRA_LONGITUDE = "longitude"
        private const val INTENT_EXTRA_ADDRESS = "address"

        private const val MAPS_URL = "http://maps.google.com/maps?f=d&daddr="

        private const val MAPS_ZOOM = 14f

        /**
         * JvmStatic lets Java callers use this as a static method. The keys it writes are the ones
         * parseExtras reads back.
         */
        @JvmStatic
        fun newIntent(context: Context?, latitude: Double, longitude: Double, address: String?): Intent {
            Log.d(TAG, "newIntent")
            return Intent(context, JobMapActivity::class.java)
                    .putExtra(INTENT_EXTRA_LATITUDE, latitude)
                    .putExtra(INTENT_EXTRA_LONGITUDE, longitude)
                    .putExtra(INTENT_EXTRA_ADDRESS, address)
        }
    }
}
