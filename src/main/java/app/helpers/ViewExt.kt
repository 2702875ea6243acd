/*
 * Extension helpers for Android views. They set up a StateLayout's empty and error screens (image,
 * tip text, button label and click callback), show or hide the soft keyboard, switch view
 * visibility, load images through Glide with a shared default head drawable as placeholder and
 * error image, and mark regex matches in a TextView with a span. Each helper works only on its
 * receiver and keeps no shared state. The two StateLayout helpers return the receiver so further
 * calls can be chained.
 */
package app.helpers

import android.content.Context.INPUT_METHOD_SERVICE
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.CharacterStyle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import app.blur2.BlurTransformation
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.ViewTarget
import com.drake.statelayout.StateLayout
import java.util.regex.Pattern
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.ImageData

fun StateLayout.showEmptyState(imageRes: Int, tipMsg: String, btnText: String, onAction: ((StateLayout) -> Unit)?): StateLayout {
    // The block runs when the layout switches to its empty state, so the views are looked up at
    // that point; a null onAction leaves the button clickable but doing nothing.
    this.onEmpty {
        findViewById<ImageView>(R.id.image).setImageResource(imageRes)
        findViewById<TextView>(R.id.tvTip).text = tipMsg
        findViewById<Button>(R.id.btnAction).text = btnText
        findViewById<Button>(R.id.btnAction).setOnClickListener {
            onAction?.invoke(this@showEmptyState)
        }
    }
    // Returning the receiver lets a caller chain the error-state setup on the same layout.
    return this
}


fun StateLayout.showErrorState(imageRes: Int = R.mipmap.img_error, tipMsg: String = "An error occur", btnText: String = "Retry", onAction: ((StateLayout) -> Unit)?): StateLayout {
    // This mirrors the empty-state setup but is registered for the error state, with a stock
    // image, tip and "Retry" label unless the caller passes others.
    this.onError {
        findViewById<ImageView>(R.id.image).setImageResource(imageRes)
        findViewById<TextView>(R.id.tvTip).text = tipMsg
        findViewById<Button>(R.id.btnAction).text = btnText
        findViewById<Button>(R.id.btnAction).setOnClickListener {
            onAction?.invoke(this@showErrorState)
        }
    }
    return this
}


/**
 * 隐藏键盘
 */
fun View.hideKeyboard(){
    // If the service is not an InputMethodManager, the cast yields null and the call is skipped.
    val imm = context.getSystemService(INPUT_METHOD_SERVICE) as? InputMethodManager
    imm?.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * 显示键盘
 */
fun View.showKeyboard() {
    // The posted task runs after the current UI work. It first requests focus, so it can still
    // show the keyboard when the immediate call below comes too early to take effect.
    post {
        requestFocusAndShowKeyboard(this)
    }
    val imm = context.getSystemService(INPUT_METHOD_SERVICE) as? InputMethodManager
    imm?.showSoftInput(this, 0)
}

private fun requestFocusAndShowKeyboard(view: View) {
    // The keyboard is requested only when the view accepts focus, with the implicit flag.
    if (view.requestFocus()) {
        view.context.getSystemService(InputMethodManager::class.java)
                .showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}

/**
 * 隐藏View
 */
fun View.setGone(){
    visibility = View.GONE
}

/**
 * 占用空间、不显示View
 */
fun View.setInvisible() {
    visibility = View.INVISIBLE
}

/**
 * 显示View
 */
fun View.setVisible(){
    visibility = View.VISIBLE
}

/** 模糊头像 */
fun ImageView.loadBlurredImage(imageData: ImageData, blurRadius: Int = 10): ViewTarget<ImageView, Drawable> = Glide.with(context)
        .load(imageData)
        .placeholder(R.drawable.default_head_img)
        .error(R.drawable.default_head_img)
        .apply(RequestOptions.bitmapTransform(BlurTransformation(context, blurRadius, 10)))
        .into(this)

/**
 * 加载资源文件图片
 */
fun ImageView.loadResourceImage(resId: Int): ViewTarget<ImageView, Drawable> = Glide.with(context)
        .load(resId)
        .into(this)

/** 加载头像 */
fun ImageView.loadHeadImage(url: String): ViewTarget<ImageView, Drawable> = Glide.with(context)
        .load(url)
        .placeholder(R.drawable.default_head_img)
        .error(R.drawable.default_head_img)
        .into(this)

/**
 * 加载头像
 */
fun ImageView.loadHeadImageFromUrl(url: String): ViewTarget<ImageView, Drawable> = Glide.with(context)
        .load(url)
        .placeholder(R.drawable.default_head_img)
        .error(R.drawable.default_head_img)
        .into(this)

/**
 * 加载CenterCrop图像
 */
fun ImageView.loadCenterCropImage(imageData: ImageData): ViewTarget<ImageView, Drawable> = Glide.with(context)
        .load(imageData)
        .placeholder(R.drawable.default_head_img)
        .error(R.drawable.default_head_img)
        .centerCrop()
        .into(this)

/**
 * 高亮文本
 */
fun TextView.highlightText(text: String, span: CharacterStyle) {
    val content = getText()
    // The builder copies the current text along with any spans it already has.
    val spannableStringBuilder = SpannableStringBuilder(content)
    // The argument is treated as a regular expression, so a character such as "." matches any
    // character, and an invalid pattern throws.
    val pattern = Pattern.compile(text) // 正则表达式，所需处理的关键字正则
    val matcher = pattern.matcher(content) //参数就是你所需要处理的文本的对象
    while (matcher.find()) {
        // With exclusive-exclusive bounds, text typed later at either edge of a match is not
        // styled.
        spannableStringBuilder.setSpan(span, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    setText(spannableStringBuilder)
}
