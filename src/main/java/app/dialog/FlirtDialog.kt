/*
 * Builds a bottom dialog in code: a title, three tappable opening lines, an edit field filled in
 * with the first line, and Cancel and Send buttons. Tapping a line copies it into the field, which
 * stays editable.
 */
package app.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Offered once in an empty chat: the user picks an opening line (or writes one) and Send hands the
 * text to onSend. Cancel or Back runs onCancel.
 */
class FlirtDialog(context: Context, private val onSend: (String) -> Unit, private val onCancel: () -> Unit) : BottomDialog(context) {

    private val lines = listOf("Hi there!", "Hey, how is your day going?", "I like your profile. Want to chat?")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 16 dp in pixels; half of it pads each opening line.
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
        }
        root.addView(TextView(context).apply { text = "Send a flirt" })
        val edit = EditText(context).apply { setText(lines[0]) }
        lines.forEach { line ->
            root.addView(TextView(context).apply {
                text = line
                setPadding(0, padding / 2, 0, padding / 2)
                setOnClickListener { edit.setText(line) }
            })
        }
        root.addView(edit)
        val buttons = LinearLayout(context).apply { gravity = Gravity.END }
        buttons.addView(Button(context).apply {
            text = "Cancel"
            setOnClickListener { cancel() }
        })
        buttons.addView(Button(context).apply {
            text = "Send"
            setOnClickListener {
                val content = edit.text.toString().trim()
                // Blank or whitespace-only text leaves the dialog open and calls nothing.
                if (content.isNotEmpty()) {
                    // Dismiss, unlike cancel, does not fire the cancel listener, so a send never
                    // also runs onCancel.
                    dismiss()
                    onSend(content)
                }
            }
        })
        root.addView(buttons)
        setContentView(root)
        // Both the Cancel button's cancel() and a Back press reach onCancel through this listener.
        setOnCancelListener { onCancel() }
    }
}
