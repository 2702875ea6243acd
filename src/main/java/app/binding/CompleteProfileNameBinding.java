/*
 * Abstract view binding for the complete_profile_name_fragment layout that exposes its save
 * TextView and name EditText as public final fields. Callers get an instance from inflate, which
 * has ViewDataBinding.inflateInternal inflate that layout with no parent and no attachment. A
 * concrete subclass supplies both view references through the protected constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R;

public abstract class CompleteProfileNameBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnSave;
    @NonNull
    public final EditText editName;

    protected CompleteProfileNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btnSave, EditText edit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        // The parameter called edit is stored as editName; the concrete binding passes the view it
        // found under the edit id.
        this.editName = edit;
    }

    @NonNull
    public static CompleteProfileNameBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes on whatever default component DataBindingUtil currently holds, then defers to the
        // two-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CompleteProfileNameBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<CompleteProfileNameBinding>inflateInternal(inflater, R.layout.complete_profile_name_fragment, null, false, component);
    }
}
