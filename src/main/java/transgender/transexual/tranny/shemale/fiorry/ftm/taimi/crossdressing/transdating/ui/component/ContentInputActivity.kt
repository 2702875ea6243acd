/*
 * Shows a screen for editing one piece of text, set up from intent extras for title, hint,
 * starting value, length limit and line mode. Callers use start, which stores the result callback
 * in a shared companion field before launching. The done button passes the typed text to that
 * callback, then clears it and closes. Only one callback is held at a time, so a later start
 * replaces an earlier one.
 */
package transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.ui.component

import android.content.Context
import android.content.Intent
import android.text.InputFilter
import android.view.Gravity
import app.binding.ContentInputBinding
import base.BaseActivity
import io.rong.imkit.picture.tools.ScreenUtils

class ContentInputActivity : BaseActivity() {
    private lateinit var binding: ContentInputBinding
    companion object {
        // Receives the entered text once the user confirms; cleared after use
        private var callback: ((String) -> Unit)? = null
        fun setCallback(callback: ((String) -> Unit)?) {
            this.callback = callback
        }
        fun start(title: String, hint: String, value: String, maxLength: Int, context: Context, isMultiLine: Boolean, done: (String) -> Unit) {
            val intent = Intent(context, ContentInputActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("hint", hint)
            intent.putExtra("value", value)
            intent.putExtra("isMultiLine", isMultiLine)
            intent.putExtra("maxLength", maxLength)
            setCallback(done)
            context.startActivity(intent)
        }
    }

    override fun initViews() {
        binding = ContentInputBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnDone.setOnClickListener {
            callback?.invoke(binding.etContent.text.toString())
            callback = null
            finish()
        }
        val title = intent.getStringExtra("title")
        val hint = intent.getStringExtra("hint")
        val value = intent.getStringExtra("value")
        val isMultiLine = intent.getBooleanExtra("isMultiLine", false)
        // Falls back to 100 when the activity is launched without start's extras.
        val maxLength = intent.getIntExtra("maxLength", 100)
        // Multi-line mode gives a fixed 160dp height with up to ten lines and drops the layout's
        // gravity.
        if (isMultiLine) {
            binding.etContent.layoutParams.height = ScreenUtils.dip2px(this, 160F)
            binding.etContent.maxLines = 10
            binding.etContent.gravity = Gravity.NO_GRAVITY
        }
        // Replaces any filters set in the layout; a maxLength of 0 blocks all input.
        binding.etContent.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        binding.textTitle.text = title
        binding.etContent.hint = hint
        binding.etContent.setText(value)
        // Closing this way skips the callback, which stays stored until the next start.
        binding.ivBack.setOnClickListener { finish() }
    }

    override fun initData() {

    }
}
