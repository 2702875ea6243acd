/*
 * View binding for a screen whose root StateLayout holds a banner, its frame, a scroll view and
 * four included sections, each bound by its own binding class. bind looks up each child in a fixed
 * order and builds the object only when all are present. inflate creates the layout, optionally
 * attaches it to a parent and hands the root to bind, so both paths end in the same lookup.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBindings;

import com.drake.statelayout.StateLayout;
import com.youth.banner.Banner;

import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R;

/**
 * View binding for user_info_fragment. The root StateLayout is also exposed as state.
 */
public final class UserInfoFragmentBinding {
    public final Banner banner;
    public final FrameLayout layoutBanner;
    public final UserInfoItemBinding layoutBaseInfo;
    public final ContainerBinding layoutDetails;
    public final EditListBinding layoutInterest;
    public final LayoutSummaryBinding layoutSummary;
    private final StateLayout rootView;
    public final ScrollView scrollView;
    public final StateLayout state;

    private UserInfoFragmentBinding(StateLayout stateLayout2, Banner banner2, FrameLayout frameLayout, UserInfoItemBinding userInfoItemBinding, ContainerBinding containerBinding, EditListBinding editListBinding, LayoutSummaryBinding layoutSummaryBinding, ScrollView scrollView2, StateLayout stateLayout3) {
        this.rootView = stateLayout2;
        this.banner = banner2;
        this.layoutBanner = frameLayout;
        this.layoutBaseInfo = userInfoItemBinding;
        this.layoutDetails = containerBinding;
        this.layoutInterest = editListBinding;
        this.layoutSummary = layoutSummaryBinding;
        this.scrollView = scrollView2;
        this.state = stateLayout3;
    }

    public static UserInfoFragmentBinding bind(View view) {
        // id always holds the id being looked up, so a failed lookup reports that view's name.
        int id = R.id.banner;
        Banner banner2 = (Banner) ViewBindings.findChildViewById(view, R.id.banner);
        if (banner2 != null) {
            id = R.id.layoutBanner;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.layoutBanner);
            if (frameLayout != null) {
                id = R.id.layoutBaseInfo;
                View baseInfoView = ViewBindings.findChildViewById(view, R.id.layoutBaseInfo);
                if (baseInfoView != null) {
                    UserInfoItemBinding userInfoItemBinding = UserInfoItemBinding.bind(baseInfoView);
                    id = R.id.layoutDetails;
                    View detailsView = ViewBindings.findChildViewById(view, R.id.layoutDetails);
                    if (detailsView != null) {
                        ContainerBinding containerBinding = ContainerBinding.bind(detailsView);
                        id = R.id.layoutInterest;
                        View interestView = ViewBindings.findChildViewById(view, R.id.layoutInterest);
                        if (interestView != null) {
                            EditListBinding editListBinding = EditListBinding.bind(interestView);
                            id = R.id.layoutSummary;
                            View summaryView = ViewBindings.findChildViewById(view, R.id.layoutSummary);
                            if (summaryView != null) {
                                // LayoutSummaryBinding.bind throws its own exception when its
                                // summary text is absent, naming that inner id instead of the one
                                // tracked here.
                                LayoutSummaryBinding layoutSummaryBinding = LayoutSummaryBinding.bind(summaryView);
                                // The scroll view id is the app's own id/scrollView.
                                id = R.id.scrollView;
                                ScrollView scrollView2 = (ScrollView) ViewBindings.findChildViewById(view, R.id.scrollView);
                                if (scrollView2 != null) {
                                    // The root is cast unchecked, so a root that is not a
                                    // StateLayout throws ClassCastException here, after every
                                    // child was found.
                                    StateLayout stateLayout = (StateLayout) view;
                                    return new UserInfoFragmentBinding(stateLayout, banner2, frameLayout, userInfoItemBinding, containerBinding, editListBinding, layoutSummaryBinding, scrollView2, stateLayout);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed null check falls through to here. Example: if layoutBanner is missing, id
        // was last set to R.id.layoutBanner, and that resource name appears in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static UserInfoFragmentBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static UserInfoFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Passing the parent with attachToParent false lets the parent supply layout parameters
        // while this method decides whether to add the view.
        View inflate = layoutInflater.inflate(R.layout.user_info_fragment, viewGroup, false);
        if (z) {
            // When z is true the view is added before binding, so a missing child throws only
            // after the view is already in the parent.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public StateLayout getRoot() {
        return this.rootView;
    }
}
