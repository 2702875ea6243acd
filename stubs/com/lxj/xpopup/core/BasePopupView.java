// Stand-in for XPopup (li-xiaojun/XPopup), written for this project: only the members the app uses.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.lxj.xpopup.enums.PopupAnimation;

/**
 * A popup drawn as an overlay over the activity's content view. show() adds it there, builds its
 * content once (the layout getImplLayoutId() names, else onCreateImplView()) and then calls
 * onCreate(); dismiss() takes it away. A touch outside the content, the back key and the host's
 * destruction dismiss it as the PopupInfo settings say. Being an overlay it is always in "view
 * mode"; enableDrag and isDestroyOnDismiss are kept in PopupInfo but change nothing here.
 */
public class BasePopupView extends FrameLayout {

    public PopupInfo popupInfo = new PopupInfo();
    private View implView;
    private boolean created;
    private OnBackPressedCallback backCallback;
    private Lifecycle observedLifecycle;
    private final LifecycleEventObserver hostObserver = (source, event) -> {
        if (event == Lifecycle.Event.ON_DESTROY) dismiss();
    };
    private final Runnable dismissTask = this::dismiss;

    public BasePopupView(@NonNull Context context) {
        super(context);
    }

    /** The layout shown in the popup; 0 means onCreateImplView() builds it. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Builds the content in code when getImplLayoutId() is 0. */
    protected View onCreateImplView() {
        return new View(getContext());
    }

    /** Called once, after the content is built and the popup is attached. */
    protected void onCreate() {
    }

    /** A width for the content in px; 0 keeps the default of the popup's kind. */
    protected int getPopupWidth() {
        return 0;
    }

    int getPopupGravity() {
        return Gravity.CENTER;
    }

    LayoutParams getDefaultLayoutParams() {
        return new LayoutParams((int) (getResources().getDisplayMetrics().widthPixels * 0.8f), LayoutParams.WRAP_CONTENT);
    }

    /** Builds the content once; show() calls it, and popups whose views are used before show() call it early. */
    protected void addInnerContent() {
        if (implView != null) return;
        int layoutId = getImplLayoutId();
        implView = layoutId != 0 ? LayoutInflater.from(getContext()).inflate(layoutId, this, false) : onCreateImplView();
        LayoutParams lp = implView.getLayoutParams() instanceof LayoutParams
                ? (LayoutParams) implView.getLayoutParams()
                : getDefaultLayoutParams();
        if (getPopupWidth() > 0) lp.width = getPopupWidth();
        lp.gravity = getPopupGravity();
        addView(implView, lp);
    }

    public View getPopupImplView() {
        return implView;
    }

    public boolean isShow() {
        return getParent() != null;
    }

    public BasePopupView show() {
        if (getParent() != null) return this;
        Activity activity = findActivity(getContext());
        if (activity == null) throw new IllegalStateException("XPopup needs an Activity context");
        addInnerContent();
        setBackgroundColor(Boolean.TRUE.equals(popupInfo.hasShadowBg) ? 0x7F000000 : 0);
        ViewGroup host = activity.findViewById(android.R.id.content);
        host.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        observedLifecycle = popupInfo.hostLifecycle != null ? popupInfo.hostLifecycle
                : activity instanceof LifecycleOwner ? ((LifecycleOwner) activity).getLifecycle() : null;
        if (observedLifecycle != null) observedLifecycle.addObserver(hostObserver);
        if (popupInfo.isRequestFocus) {
            setFocusableInTouchMode(true);
            requestFocus();
            if (activity instanceof ComponentActivity) {
                backCallback = new OnBackPressedCallback(true) {
                    @Override
                    public void handleOnBackPressed() {
                        if (Boolean.TRUE.equals(popupInfo.isDismissOnBackPressed)) dismiss();
                    }
                };
                ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(backCallback);
            }
        }
        if (!created) {
            created = true;
            onCreate();
        }
        if (popupInfo.popupAnimation == PopupAnimation.TranslateFromTop) {
            implView.post(() -> {
                implView.setTranslationY(-implView.getBottom());
                implView.animate().translationY(0).setDuration(300).start();
            });
        }
        return this;
    }

    public void dismiss() {
        removeCallbacks(dismissTask);
        if (backCallback != null) {
            backCallback.remove();
            backCallback = null;
        }
        if (observedLifecycle != null) {
            observedLifecycle.removeObserver(hostObserver);
            observedLifecycle = null;
        }
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
    }

    public void delayDismiss(long delay) {
        removeCallbacks(dismissTask);
        postDelayed(dismissTask, delay);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Rect rect = new Rect();
        implView.getHitRect(rect);
        if (rect.contains((int) event.getX(), (int) event.getY())) return true;
        if (event.getAction() == MotionEvent.ACTION_DOWN && Boolean.TRUE.equals(popupInfo.isDismissOnTouchOutside)) {
            dismiss();
        }
        return !popupInfo.isTouchThrough;
    }

    static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
