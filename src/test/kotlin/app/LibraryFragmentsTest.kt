/*
 * Robolectric tests, with native graphics so drawing produces real pixels, for five helper
 * classes. Each test builds one helper directly and checks what it does. The checks cover how many
 * source items a filter reads, when and how often a mapper runs, how pending errors are thrown and
 * cleared, how entry-set lookups go through overridable hooks, and which pixels a drawable paints.
 */
package app

import android.graphics.Bitmap
import android.graphics.Canvas
import app.collect.entries.AbstractEntrySet
import app.errors.ErrorStack
import app.sequence.FilterSequence
import app.sequence.MappingSequence
import java.util.Stack
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import records.ErrorRecord
import ui.drawable.ArrowDrawable

/** The library fragments no screen reaches, as their comments describe them. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LibraryFragmentsTest {

    @Test
    fun filterSequenceSkipsFailingItems() {
        val read = mutableListOf<Int>()
        // onEach records every item the filter pulls from the source.
        val filtered = FilterSequence(sequenceOf(2, 4, 5, 6, 8).onEach { read += it }) { it % 2 == 0 }

        assertEquals(listOf(2, 4, 6), filtered.take(3).toList())
        // take(3) stops after the third match, so 8 is never read, while 5 is read and rejected.
        assertEquals(listOf(2, 4, 5, 6), read)
        assertEquals(listOf(2, 4, 6, 8), filtered.toList())
    }

    @Test
    fun mappingSequenceMapsLazilyOnEveryPass() {
        var calls = 0
        val mapped = MappingSequence(sequenceOf(1, 2, 3)) { calls++; it * 10 }

        assertEquals(0, calls)
        assertEquals(10, mapped.first())
        assertEquals(1, calls)
        assertEquals(listOf(10, 20, 30), mapped.toList())
        assertEquals(listOf(10, 20, 30), mapped.toList())
        // One call for first(), then three for each of the two toList passes: 1 + 3 + 3 = 7, so
        // mapped values are not cached between passes.
        assertEquals(7, calls)
        // flatMap over iterators yields each mapped value followed by that value plus one.
        assertEquals(listOf(10, 11, 20, 21, 30, 31), mapped.flatMap { listOf(it, it + 1).iterator() }.toList())
    }

    @Test
    fun errorStackValidateThrowsForPendingErrorsAndClearsThem() {
        val stack = ErrorStack()
        // An empty stack validates without throwing.
        stack.validate()

        // Nothing in the app pushes errors: put one on the private stack directly.
        @Suppress("UNCHECKED_CAST")
        val pending = ErrorStack::class.java.getDeclaredField("errors")
            .apply { isAccessible = true }.get(stack) as Stack<ErrorRecord>
        pending.push(ErrorRecord("broken"))

        // validate throws while an error is pending and also empties the stack, so the later
        // validate passes.
        assertThrows(RuntimeException::class.java) { stack.validate() }
        assertTrue(pending.isEmpty())
        stack.validate()
    }

    @Test
    fun entrySetContainsAndRemovePassToMatchesEntryAndRemoveEntry() {
        val entries = RecordingEntrySet(hashMapOf("a" to 1, "b" to 2))

        assertTrue(entries.contains(entry("a", 1)))
        assertFalse(entries.contains(entry("a", 9)))
        // The cast lets a plain String reach contains; it returns false without calling
        // matchesEntry, as the call list shows.
        assertFalse((entries as Set<Any?>).contains("a"))
        assertTrue(entries.remove(entry("b", 2)))
        // Both entry lookups reach matchesEntry with key a, and remove goes through removeEntry.
        assertEquals(listOf("matches a", "matches a", "remove b"), entries.calls)
        assertEquals(1, entries.size)
    }

    @Test
    fun arrowDrawableDrawsADownArrowFillingItsBounds() {
        // A 225-pixel square makes 112 the centre row and column.
        val bitmap = Bitmap.createBitmap(225, 225, Bitmap.Config.ARGB_8888)
        ArrowDrawable().apply { setBounds(0, 0, 225, 225) }.draw(Canvas(bitmap))

        val grey = 0xFFAAAAAA.toInt() // PaintDrawable's colour
        assertEquals(grey, bitmap.getPixel(112, 10)) // stem, top centre
        assertEquals(grey, bitmap.getPixel(112, 215)) // just above the tip, bottom centre
        assertEquals(grey, bitmap.getPixel(10, 112)) // left side of the head
        // 0 is a fully transparent pixel, left untouched on the fresh bitmap.
        assertEquals(0, bitmap.getPixel(40, 40)) // beside the stem
        assertEquals(0, bitmap.getPixel(60, 100)) // inside the head's V
    }

    private fun entry(key: String, value: Int): Map.Entry<String, Int> = java.util.AbstractMap.SimpleEntry(key, value)

    private class RecordingEntrySet(private val map: MutableMap<String, Int>) :
        AbstractEntrySet<Map.Entry<String, Int>, String, Int>() {
        val calls = mutableListOf<String>()

        override val size: Int
            get() = map.size

        override fun iterator(): MutableIterator<Map.Entry<String, Int>> = map.entries.iterator()

        override fun add(element: Map.Entry<String, Int>): Boolean = throw UnsupportedOperationException()

        // Records each call and matches only when the key maps to the entry's exact value, so
        // ("a", 9) fails.
        override fun matchesEntry(element: Map.Entry<String, Int>): Boolean {
            calls += "matches ${element.key}"
            return map[element.key] == element.value
        }

        override fun removeEntry(entry: Map.Entry<*, *>): Boolean {
            calls += "remove ${entry.key}"
            val key = entry.key as String
            // A value mismatch returns false and leaves the map unchanged.
            if (map[key] != entry.value) return false
            map.remove(key)
            return true
        }
    }
}
