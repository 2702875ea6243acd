/*
 * Abstract data-binding class for register_activity that exposes only its ViewPager2. The inflate
 * methods create the concrete binding through ViewDataBinding.inflateInternal, with no parent and
 * no attachment, using the default component unless one is given.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R;

public abstract class RegisterActivityBinding extends ViewDataBinding {
    public final ViewPager2 viewPager;

    protected RegisterActivityBinding(Object obj, View view, int i, ViewPager2 viewPager2) {
        super(obj, view, i);
        this.viewPager = viewPager2;
    }

    public static RegisterActivityBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RegisterActivityBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // The result is detached, so the caller must set it as content or add it to a container.
        return (RegisterActivityBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.register_activity, null, false, obj);
    }
}
