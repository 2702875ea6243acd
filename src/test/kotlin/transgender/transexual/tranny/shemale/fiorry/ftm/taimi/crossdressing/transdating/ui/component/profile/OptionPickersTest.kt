/*
 * Tests SingleOptionActivity, MultiSelectOptionActivity and InterestSelectActivity. Each picker is
 * opened with its start extras, rows are tapped by their label, and the result intent is read from
 * the activity's shadow. The @Before step waits for MainViewModel's options load to succeed before
 * any picker is built. Row lookup walks the view tree for an exact label and then climbs to the
 * view that carries the click listener. The tests therefore do not depend on which view of a row
 * the adapter wires.
 */
package transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.ui.component.profile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.flow.Result
import app.main.MainViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.TestBackend
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.ui.component.user.InterestSelectActivity

@RunWith(RobolectricTestRunner::class)
class OptionPickersTest {
    private val context: Context get() = ApplicationProvider.getApplicationContext()

    /**
     * Depth-first search that returns the first TextView whose text equals [text] exactly, or null
     * when nothing in the subtree matches.
     */
    private fun View.find(text: String): View? {
        if (this is TextView && this.text.toString() == text) return this
        if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).find(text)?.let { return it }
        return null
    }

    /** Waits for the row showing [text] and taps it (the view that holds its click listener). */
    private fun Activity.tap(text: String) {
        val list = findViewById<View>(R.id.recyclerView)
        // The label is polled until it appears in the list, then looked up again for the tap.
        TestBackend.waitUntil { list.find(text) != null }
        var row = list.find(text)!!
        // Climbs parents until one has a click listener. If no view up to the root has one, the
        // cast of the root's parent fails.
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
    }

    /**
     * Builds an intent for [type], lets [extras] add the start extras, and runs the activity
     * through setup so it is created, started and resumed.
     */
    private fun <T : Activity> open(type: Class<T>, extras: Intent.() -> Unit) =
        Robolectric.buildActivity(type, Intent(context, type).apply(extras)).setup().get()

    /** The option catalog in the local database, as MainActivity stores it. */
    @Before
    fun loadCatalog() {
        // The step only constructs the view model and waits for optionsResult to become Success.
        val main = MainViewModel()
        TestBackend.waitUntil { main.optionsResult.value is Result.Success }
    }

    @Test
    fun singleOptionReturnsTheTappedId() {
        // Option 10, titled Smoking, opens with 1001 selected. Tapping Social smoker finishes the
        // picker at once with RESULT_OK, returning its id 1002 and echoing optionId.
        val picker = open(SingleOptionActivity::class.java) { putExtra("optionId", 10); putExtra("selectedId", 1001) }
        assertEquals("Smoking", picker.findViewById<TextView>(R.id.tvTitle).text.toString())
        picker.tap("Social smoker")
        assertTrue(picker.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        val result = shadowOf(picker).resultIntent
        assertEquals(1002, result.getIntExtra("id", 0))
        assertEquals(10, result.getIntExtra("optionId", 0))
    }

    @Test
    fun multiSelectReturnsTheChosenIds() {
        // Starting from "601, 602", the two taps leave "601, 603": one tap clears a selected id
        // and the other adds a new one. The ids come back joined by a comma and a space after
        // Done.
        val picker = open(MultiSelectOptionActivity::class.java) { putExtra("optionId", 6); putExtra("ids", "601, 602") }
        picker.tap("Spanish")
        picker.tap("French")
        picker.findViewById<View>(R.id.btnDone).performClick()
        assertTrue(picker.isFinishing)
        val result = shadowOf(picker).resultIntent
        assertEquals(6, result.getIntExtra("optionId", 0))
        assertEquals("601, 603", result.getStringExtra("ids"))
    }

    @Test
    fun interestSelectReturnsTheChosenIdsOnBack() {
        // Here the back arrow, not a done button, returns RESULT_OK. The preselected "101" plus
        // the tapped Travel row becomes "101, 103".
        val picker = open(InterestSelectActivity::class.java) { putExtra("ids", "101") }
        picker.tap("Travel")
        picker.findViewById<View>(R.id.ivBack).performClick()
        assertTrue(picker.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        assertEquals("101, 103", shadowOf(picker).resultIntent.getStringExtra("ids"))
    }
}
