/*
 * Plain view binding for the registration activity layout, whose root view is itself a ViewPager2.
 * inflate builds the view tree, optionally adds it to a parent and hands the root to bind, which
 * wraps it. No data binding variables or dirty flags are involved.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import java.util.Objects;

import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R;

public final class RegisterCompleteBinding {
    @NonNull
    private final ViewPager2 rootPager;
    @NonNull
    public final ViewPager2 pager;

    private RegisterCompleteBinding(@NonNull ViewPager2 rootPager, @NonNull ViewPager2 pager) {
        this.rootPager = rootPager;
        this.pager = pager;
    }
    @NonNull
    public ViewPager2 getRoot(){
        return this.rootPager;
    }
    @NonNull
    public static RegisterCompleteBinding  inflate(@NonNull LayoutInflater inflater){
        return inflate(inflater,null,false);
    }
    @NonNull
    public static RegisterCompleteBinding inflate(@NonNull LayoutInflater inflater,
                              @Nullable ViewGroup parent,
                              boolean attachToParent){
        // Inflating with attachToRoot false and adding the view afterwards makes the result the
        // inflated ViewPager2 rather than the parent.
        View root = inflater.inflate(R.layout.register_complete_activity,parent,false);
         if(attachToParent){
             parent.addView(root);
         }
        return  bind(root);
    }

    @NonNull
    public  static  RegisterCompleteBinding  bind(@NonNull View rootView){
        // A null rootView throws NullPointerException with the message "rootView", and a root that
        // is not a ViewPager2 fails the next cast with ClassCastException.
        Objects.requireNonNull(rootView, "rootView");
        ViewPager2 rootPager=(ViewPager2) rootView;
        // getRoot and pager both return this same ViewPager2 instance.
        return  new RegisterCompleteBinding(rootPager,rootPager);
    }
}
