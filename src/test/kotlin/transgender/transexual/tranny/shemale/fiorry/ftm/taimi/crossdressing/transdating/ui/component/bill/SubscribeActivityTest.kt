/*
 * Checks the subscription screen: the plan list loaded from the backend, and the order flow behind
 * Continue when no billing store is present. open waits for exactly three plans and then lets half
 * a second of main-looper time pass before any rows are read. The second test reaches the
 * activity's private purchases listener by reflection and hands it a purchase, as the store would.
 * It then follows this user's order on the server from failed to reported and checks that the VIP
 * expiry stays in the past.
 */
package transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.ui.component.bill

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.helpers.PrefsUtils
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import testing.TestBackend
import testing.TestUsers
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SubscribeActivityTest {
    /**
     * The server is held to read the orders it recorded.
     */
    private val server = TestBackend.server
    private val context: Context get() = ApplicationProvider.getApplicationContext()

    private fun open(): Pair<SubscribeActivity, RecyclerView> {
        val activity = Robolectric.buildActivity(SubscribeActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // The count of 3 matches the plans the test backend serves; with a different plan list
        // this wait never passes.
        TestBackend.waitUntil { list.adapter!!.itemCount == 3 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        return activity to list
    }

    /**
     * Reads the TextView with this id from each attached row; only rows on screen are covered, and
     * all three plans are expected to be on screen.
     */
    private fun RecyclerView.texts(id: Int) = (0 until childCount).map { getChildAt(it).findViewById<TextView>(id) }

    @Test
    fun plansShowWithTheirPricesAndSavings() {
        TestUsers.signIn()
        val (_, list) = open()
        assertEquals(listOf("1 Month", "3 Months", "12 Months"), list.texts(R.id.tvTotalMonth).map { it.text.toString() })
        assertEquals(listOf("$29.99", "$59.99", "$143.99"), list.texts(R.id.tvPriceTotal).map { it.text.toString() })
        assertEquals(listOf("$29.99 / month", "$19.99 / month", "$11.99 / month"), list.texts(R.id.tvPricePerMonth).map { it.text.toString() })
        // The first plan is selected and marked best sell; it has no discount, so it shows no saving.
        assertEquals(listOf(View.VISIBLE, View.INVISIBLE, View.INVISIBLE), list.texts(R.id.tvBestSell).map { it.visibility })
        val savings = list.texts(R.id.tvDiscountPercent)
        assertNotEquals(View.VISIBLE, savings[0].visibility)
        // The savings follow from the per-month price against the first plan's $29.99. 1 −
        // 19.99/29.99 ≈ 0.333 gives 33%, and 1 − 11.99/29.99 ≈ 0.600 gives 60%.
        assertEquals(listOf("Save 33%", "Save 60%"), savings.drop(1).map { it.text.toString() })
    }

    @Test
    fun continueOrdersAndFailsWithoutAStoreAndAReportedPurchaseGivesNoVip() {
        val uid = TestUsers.signIn()
        val (activity, list) = open()
        // Child 2 is the 12 Months plan at $143.99, which the order checks below expect as pid 3.
        list.getChildAt(2).performClick()
        activity.findViewById<View>(R.id.btnContinue).performClick()
        // createOrder(pid, price); the billing client finds no store, so the order is reported failed (code 3).
        fun order() = server.orders().map { it.asJsonObject }.single { it["uid"].asInt == uid }
        // The first condition guards order(), which would throw while no order exists yet for this
        // uid.
        TestBackend.waitUntil { server.orders().any { it.asJsonObject["uid"].asInt == uid } && order()["status"].asString == "failed" }
        assertEquals(3, order()["pid"].asInt)
        assertEquals(143.99, order()["price"].asDouble, 0.001)
        assertEquals(3, order()["failCode"].asInt)
        // The toast carries the billing client's disconnection message shown for the failed order.
        assertEquals("Service connection is disconnected.", ShadowToast.getTextOfLatestToast())

        // A purchase handed to the activity's purchases listener (as the store would) is reported to the server ...
        val listener = SubscribeActivity::class.java.getDeclaredField("purchasesUpdatedListener")
            .apply { isAccessible = true }.get(activity) as PurchasesUpdatedListener
        // Purchase is built from its JSON and a signature, and the orderId becomes the order's
        // transactionId on the server, as checked below.
        val purchase = Purchase("""{"orderId":"GPA.1234-5678","packageName":"${context.packageName}","productId":"vip_12_months",
            "purchaseTime":1700000000000,"purchaseState":0,"purchaseToken":"purchase-token"}""", "signature")
        listener.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(), mutableListOf(purchase))
        TestBackend.waitUntil { order()["status"].asString == "reported" }
        assertEquals("GPA.1234-5678", order()["transactionId"].asString)
        TestBackend.waitUntil { ShadowDialog.getLatestDialog() is AlertDialog }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(context.getString(R.string.recharge_success), dialog.findViewById<TextView>(android.R.id.message).text.toString())
        // ... but the server cannot verify it, so the user does not become VIP.
        val profile = TestUsers.api("getUserProfile", token = PrefsUtils.getString(context, "shared_token"))!!.asJsonObject
        // vip_expire_time is in epoch seconds, so a value at or before now means the user is not
        // VIP.
        assertTrue(profile["vip_expire_time"].asLong <= System.currentTimeMillis() / 1000)
    }
}
