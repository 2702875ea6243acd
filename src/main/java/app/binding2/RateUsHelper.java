/*
 * Shows a one-time "rate us" confirm popup and logs trigger, yes, no and ignore events to
 * analytics, all sharing one parameter map. Saved preferences drive it: hasPopRateUs becomes true
 * once the user answers Yes or No, after which the prompt is skipped, and rateUsTriggerTimes
 * counts every call that reaches the popup. Yes opens the Play Store listing and No opens the
 * feedback screen. Ignore only closes the popup, so a later call can show it again.
 */
package app.binding2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import app.helpers.PrefsUtils;
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.App;
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R;
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.ui.component.setting.FeedbackActivity;

public class RateUsHelper {

    /**
     * Order matters: the answer is logged and saved, cb runs, and only then does the store page
     * open.
     */
    private static void onRateYes(Map eventParams, Context context, Runnable cb) {
        MobclickAgent.onEventObject(App.instance, "rateYes", eventParams);
        // Saving the flag here makes later showRateUsDialog calls skip the prompt and run cb at
        // once.
        PrefsUtils.putBoolean(context, "hasPopRateUs",true);
        if (null != cb) {
            cb.run();
        }
        openMarket(context);
    }

    /**
     * Same order as onRateYes, ending on the feedback screen instead of the store.
     */
    private static void onRateNo(Map eventParams, Context context, Runnable cb) {
        MobclickAgent.onEventObject(App.instance, "rateNo", eventParams);
        PrefsUtils.putBoolean(context, "hasPopRateUs",true);

        if (null != cb) {
            cb.run();
        }

        //跳转反馈页面
        openFeedback(context);
    }

    /**
     * Starts FeedbackActivity from the given context; from a non-Activity context Android may
     * refuse the start because the intent has no new-task flag.
     */
    private static void openFeedback(Context context) {
        Intent intent = new Intent(context, FeedbackActivity.class);
        context.startActivity(intent);
    }

    /**
     * Failures are only printed, so a device without the store app just sees nothing open.
     */
    private static void openMarket(Context context) {
        try {
            Uri uri = Uri.parse("market://details?id="+context.getPackageName());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // Restricts the intent to the Play Store app; if it is missing, startActivity throws
            // ActivityNotFoundException, which the catch below prints.
            intent.setPackage("com.android.vending");
            context.startActivity(intent);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Same as showRateUsDialog with no callback.
     */
    public static void showRateUs(Context context, String triggerPoint) {
        showRateUsDialog(context, triggerPoint, null);
    }

    /**
     * cb runs once on each way the prompt is skipped or closed: at once when skipped or when the
     * popup fails, otherwise from Yes, No or the ignore view.
     */
    public static void showRateUsDialog(
            final Context context, final String triggerPoint, final Runnable cb) {
        // this account never sees the prompt
        if ("reviewer@sampleapp.example".equals(PrefsUtils.getString(context, "shared_email"))) {
            if (null != cb) {
                cb.run();
            }
            return;
        }

        // Once answered, the prompt never shows again; cb still runs so callers can go on.
        if (PrefsUtils.getBoolean(context, "hasPopRateUs")){
            if (null != cb) {
                cb.run();
            }
            return;
        }

        HashMap eventParams = new HashMap();
        // A negative stored value counts as 0 before being incremented.
        int times = PrefsUtils.getInt(context, "rateUsTriggerTimes");
        if (times < 0) {
            times = 0;
        }
        // e.g. a stored count of 2 is saved as 3, while the event below reports "times2", the
        // value before the increment.
        PrefsUtils.putInt(context, "rateUsTriggerTimes",times + 1);
        eventParams.put("triggerPoint", triggerPoint);
        eventParams.put("triggerTimes", "times" + times);
        MobclickAgent.onEventObject(App.instance, "rateTrigger", eventParams);
        
        try {
            Context ctx = context;


            // A non-Activity context is swapped for the current Activity. Any failure building or
            // showing the popup is caught below, printed, and then cb runs.
            if (!(ctx instanceof Activity)) {
                ctx = ActivityStack.Companion.getCurrentActivity();
            }
            final Context fCtx = ctx;
            // The popup cannot be closed by touching outside or by Back, so it is left only
            // through Yes, No or the ignore view.
            final ConfirmPopupView popupView = new XPopup.Builder(ctx)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(Boolean.FALSE)
                    .asConfirm("", "Satisfied with SampleApp?", "No , I am not satisfied", "Yes, give it 5",
                            () -> onRateYes(eventParams, fCtx, cb),
                            () -> onRateNo(eventParams, fCtx, cb), false, R.layout.dialog_rate_us);

            // The cancel button, labelled No, gets 12sp text and the confirm button, labelled Yes,
            // gets 14sp.
            popupView.getCancelTextView().setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            popupView.getConfirmTextView().setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);

            TextView tvIgnore = popupView.findViewById(R.id.tv_ignore);
            // If the dialog_rate_us layout has no tv_ignore view, only Yes and No are offered.
            if (null != tvIgnore) {
                tvIgnore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Ignore closes the popup without setting hasPopRateUs, so a later call
                        // can show the prompt again.
                        popupView.dismiss();
                        MobclickAgent.onEventObject(App.instance, "rateIgnore", eventParams);
                        if (null != cb) {
                            cb.run();
                        }
                    }
                });
            }

            // cb does not run here; it runs later from Yes, No or the ignore view.
            popupView.show();
        } catch (Exception e){
            e.printStackTrace();
            if (null != cb) {
                cb.run();
            }
        }
    }
}
