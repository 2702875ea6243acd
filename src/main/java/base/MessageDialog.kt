package base

import androidx.appcompat.app.AlertDialog

/** The message dialogs of BaseActivity and SettingActivity are AppCompat alert dialogs. */
typealias MessageDialog = AlertDialog.Builder
typealias MessageDialogBuilder = AlertDialog.Builder
