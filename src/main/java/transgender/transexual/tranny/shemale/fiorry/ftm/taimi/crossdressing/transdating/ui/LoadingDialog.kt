/*
 * A plain dialog that shows the dialog_loading layout with the dialog_loading style; it only sets
 * its content when first created.
 */
package transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.ui

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R

class LoadingDialog(context: Context) : Dialog(context, R.style.dialog_loading) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_loading)
    }
}
