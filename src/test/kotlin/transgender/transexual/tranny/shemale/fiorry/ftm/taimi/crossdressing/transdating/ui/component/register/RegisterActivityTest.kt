/*
 * Drives RegisterActivity's ViewPager2 through three pages: the welcome page with gender choices,
 * the city page and the account form. Location comes from Robolectric's LocationManager shadow,
 * which holds a last known network fix. The PlaceGeocoder shadow turns any coordinates into a
 * Portland address. page(i) finds a pager fragment by the "f" plus position tag that
 * FragmentStateAdapter gives, so a page is reachable only once the pager has created it. After
 * sign-up the test reads the stored token and uid and queries the backend to check the saved
 * profile and search preference. The second test checks three account-form validation toasts.
 */
package transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.ui.component.register

import android.Manifest
import android.app.Application
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import app.helpers.PrefsUtils
import app.ui.register.RegisterViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowToast
import testing.TestBackend
import testing.TestUsers
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.BR
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.ui.component.main.MainActivity
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RegisterActivityTest.PlaceGeocoder::class])
class RegisterActivityTest {
    /**
     * Reading TestBackend.server when the test instance is built runs its first-access setup
     * before either test body.
     */
    private val server = TestBackend.server
    private val context: Application get() = ApplicationProvider.getApplicationContext()

    /** The device geocoder: every location lies in Portland, Oregon. */
    @Implements(Geocoder::class)
    class PlaceGeocoder {
        @Implementation
        fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
            listOf(Address(Locale.US).also {
                it.countryName = "USA"; it.adminArea = "Oregon"; it.locality = "Portland"
                it.latitude = latitude; it.longitude = longitude
            })
    }

    private fun RegisterActivity.page(i: Int): View = supportFragmentManager.findFragmentByTag("f$i")!!.requireView()
    private val RegisterActivity.pager get() = findViewById<ViewPager2>(R.id.viewPager2)

    /**
     * Collects every TextView whose text matches exactly, in depth-first order, so a caller can
     * choose between repeated labels by index.
     */
    private fun View.withText(text: String): List<TextView> = when (this) {
        is TextView -> if (this.text.toString() == text) listOf(this) else emptyList()
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).withText(text) }
        else -> emptyList()
    }

    /**
     * Fills nickname, email and password on page 2, clears the latest toast, presses Next and
     * idles the main looper. It returns the toast raised by that press, or null when none was
     * shown.
     */
    private fun RegisterActivity.submitAccount(nickname: String, email: String, password: String): String? {
        page(2).findViewById<EditText>(R.id.etNickname).setText(nickname)
        page(2).findViewById<EditText>(R.id.etEmail).setText(email)
        page(2).findViewById<EditText>(R.id.etPwd).setText(password)
        ShadowToast.reset()
        page(2).findViewById<View>(R.id.btnNext).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return ShadowToast.getTextOfLatestToast()
    }

    @Test
    fun signsUpWithCityFromLocationAndOpensMainAndCompleteProfile() {
        // The city page gets a location to read from four things: both location permissions, an
        // enabled network provider, and a last known fix at 45.5, -122.6 stamped with the current
        // wall-clock and elapsed-realtime values.
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val locationManager = context.getSystemService(LocationManager::class.java)
        shadowOf(locationManager).setLocationEnabled(true)
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        shadowOf(locationManager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, Location(LocationManager.NETWORK_PROVIDER).apply {
            latitude = 45.5; longitude = -122.6
            time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
        val activity = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()

        // A gender code built at runtime marks its option, here and on the personal-details layout.
        val model = ViewModelProvider(activity)[RegisterViewModel::class.java]
        // setGender takes "191", the same code as the R.string.opt_191 label. The personal-details
        // layout is inflated separately with the same view model. executePendingBindings and a
        // looper idle apply the bindings before both labels are checked for the selected state.
        model.setGender(StringBuilder("19").append(1).toString())
        val personal = DataBindingUtil.inflate<ViewDataBinding>(activity.layoutInflater, R.layout.register_fragment_personal, null, false)
        personal.setVariable(BR.viewModel, model)
        personal.executePendingBindings()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.page(0).withText(context.getString(R.string.opt_191))[0].isSelected)
        assertTrue(personal.root.withText(context.getString(R.string.opt_191))[0].isSelected)

        // Welcome: "I am" a woman, seeking women (the default) and men.
        activity.page(0).withText(context.getString(R.string.opt_157))[0].performClick()
        // The label opt_156 appears twice on the welcome page. Index 1 is the second occurrence,
        // which adds 156 to the saved seek_gender "157,156".
        activity.page(0).withText(context.getString(R.string.opt_156))[1].performClick()
        activity.page(0).findViewById<View>(R.id.btnNext).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Next on the welcome page moves the pager to position 1, the city page.
        assertEquals(1, activity.pager.currentItem)

        // City: Next without a city asks for the location, which the geocoder names.
        activity.page(1).findViewById<View>(R.id.btnNext).performClick()
        // The wait covers the location lookup and geocoding. The second Next then moves to the
        // account page at position 2.
        TestBackend.waitUntil { activity.page(1).withText("USA Oregon Portland").isNotEmpty() }
        activity.page(1).findViewById<View>(R.id.btnNext).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, activity.pager.currentItem)

        val email = TestUsers.email("signup")
        activity.submitAccount("Alexa", email, "secret1")
        // A successful sign-up finishes the activity. The finish is polled rather than checked at
        // once.
        TestBackend.waitUntil { activity.isFinishing }
        // Most recent first: RegisterCompleteActivity on top of MainActivity.
        assertEquals(RegisterCompleteActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // The second call takes the next queued intent, which must be MainActivity.
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        // The token and uid written by the sign-up authenticate the backend queries that verify
        // what was saved.
        val token = PrefsUtils.getString(context, "shared_token")!!
        val uid = PrefsUtils.getInt(context, "shared_uid")
        val profile = TestUsers.api("getUserProfile", mapOf("uid" to uid), token)!!.asJsonObject
        assertEquals("Alexa", profile["alias"].asString)
        // 157 is the choice clicked on the welcome page. The city and latitude come from the
        // geocoded location.
        assertEquals(157, profile["gender"].asInt)
        assertEquals("USA Oregon Portland", profile["city"].asString)
        assertEquals(45.5, profile["latitude"].asDouble, 0.001)
        // No relationship is chosen in this flow, yet the profile must hold relationship_id 64.
        assertEquals(64, profile["relationship_id"].asInt)
        val preference = TestUsers.api("getSearchPreference", mapOf("uid" to uid), token)!!.asJsonObject
        // seek_gender is comma-separated without spaces, with 157 first and 156 second.
        assertEquals("157,156", preference["seek_gender"].asString)
    }

    @Test
    fun accountChecksShowTheirMessages() {
        val activity = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        val email = TestUsers.email("checks")
        // Each submitAccount call rewrites all three fields and resets the toast, so each
        // assertion sees only the message for its one bad field: a two-letter nickname, an email
        // with no domain, or a five-character password.
        assertEquals(context.getString(R.string.name_too_short), activity.submitAccount("Al", email, "secret1"))
        assertEquals(context.getString(R.string.emal_malformated), activity.submitAccount("Alexa", "alexa@", "secret1"))
        assertEquals(context.getString(R.string.password_too_short), activity.submitAccount("Alexa", email, "12345"))
    }
}
