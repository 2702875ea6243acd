/*
 * Shows a bottom wheel over a caller-supplied list, reports the item under the wheel when Done is
 * tapped, then dismisses. The wheel adapter reads straight from items, so the list passed to the
 * constructor decides both what is shown and what the callback receives.
 */
package app.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.contrarywind.interfaces.IPickerViewData
import com.contrarywind.adapter.WheelAdapter
import com.contrarywind.view.WheelView
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R

class SinglePickerDialog<T : IPickerViewData>(context: Context, private val items: List<T>, private val callback: (item: T) -> Unit) :
        BottomDialog(context) {

    private lateinit var wheel: WheelView

    private fun onDoneClick(v: View) {
        // The cast back to T holds because the adapter set in onCreate only returns entries of
        // items.
        callback.invoke(wheel.adapter.getItem(wheel.currentItem) as T)
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_option_picker)

        wheel = findViewById(R.id.wheel)
        wheel.adapter = object : WheelAdapter<T> {
            override fun getItemsCount(): Int {
                return items.size
            }

            override fun getItem(index: Int): T {
                return items[index]
            }

            override fun indexOf(o: T): Int {
                return items.indexOf(o)
            }
        }
        findViewById<TextView>(R.id.btnDone).setOnClickListener(this::onDoneClick)
    }
}
