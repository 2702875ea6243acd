/*
 * Asks the user for a piece of text. onCreate fills in the title, hint, input type and starting
 * value, and show focuses the field and raises the keyboard. Done hands the typed text to the
 * callback before dismissing, Cancel only dismisses, and every dismiss hides the keyboard.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.helpers.hideKeyboard
import app.helpers.showKeyboard
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R

class ContentInputDialog(context: Context, private val title: String, private val hint: String?, private val value: String?, private val inputType: Int) : Dialog(context, R.style.content_input_dialog) {

    /**
     * Stays null until setCallback is called; in that case Done just dismisses without delivering
     * the text.
     */
    private var confirmCallback: ((content: String) -> Unit)? = null

    private fun onDoneClick(e: View) {
        confirmCallback?.invoke(findViewById<EditText>(R.id.edit).text.toString())
        dismiss()
    }

    private fun onCancelClick(e: View) {
        dismiss()
    }

    override fun dismiss() {
        super.dismiss()
        findViewById<EditText>(R.id.edit).hideKeyboard()
    }

    /**
     * Returns this so the call chains, as in ContentInputDialog(...).setCallback { }.show().
     */
    fun setCallback(call: (content: String) -> Unit): ContentInputDialog {
        confirmCallback = call
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_content_input)
        findViewById<TextView>(R.id.done).setOnClickListener(this::onDoneClick)
        findViewById<TextView>(R.id.cancel).setOnClickListener(this::onCancelClick)
        findViewById<TextView>(R.id.tvTitle).text = title
        findViewById<EditText>(R.id.edit).run {
            inputType = this@ContentInputDialog.inputType
            hint = this@ContentInputDialog.hint
            setText(value)
        }
    }

    override fun show() {
        super.show()
        // super.show must run first because it triggers onCreate, which sets the content view.
        // Focus then comes before showKeyboard so the keyboard opens for this field.
        findViewById<EditText>(R.id.edit).requestFocus()
        findViewById<EditText>(R.id.edit).showKeyboard()
    }
}
