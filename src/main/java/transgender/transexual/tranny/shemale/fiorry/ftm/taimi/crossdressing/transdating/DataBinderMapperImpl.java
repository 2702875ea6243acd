/*
 * Maps the app's data-binding layouts to generated binding classes for the Android data-binding
 * runtime. A static table turns each R.layout id into a local number from 1 to 43.
 * getDataBinder(View) looks the layout up in that table, checks the root view's tag against the
 * expected "layout/<name>_0" string and constructs the matching binding. getLayoutId goes the
 * other way, from a tag to an id: it reflects on R.layout and confirms that the id is in the same
 * table. convertBrIdToString scans BR's fields by reflection. The table is filled once in a static
 * initializer and only read afterwards, so every method depends on it but none changes it.
 */
package transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import app.binding.SearchFragmentBindingImpl;
import app.binding.RegisterActivityBindingImpl;
import app.binding.ChatActivityBindingImpl;
import app.binding.SearchSubFragmentBindingImpl;
import app.binding.ProfileHeaderBinding;
import app.binding.RegisterCompleteAboutMeBindingImpl;
import app.binding.ProgressBinding;
import app.binding.SettingActivityBindingImpl;
import app.binding.LayoutUserInfoBindingImpl;
import app.binding.BirthdayFragmentBindingImpl;
import app.binding.CameraStepBinding;
import app.binding.HeightPickerBinding;
import app.binding.PhoneInputBinding;
import app.binding.ProfileCardBindingImpl;
import app.binding.ItemOptionsBindingImpl;
import app.binding.SignInBindingImpl;
import app.binding.LoginBindingImpl;
import app.binding.RecyclerSaveBindingImpl;
import app.binding.RegisterNicknameBindingImpl;
import app.binding.FrameRelativeBindingImpl;
import app.binding.MainActivityBindingImpl;
import app.binding.CompleteProfileNameBindingImpl;
import app.binding.ServiceTermsBindingImpl;
import app.binding.EmptyListBindingImpl;
import app.binding.CardStackFragmentBindingImpl;
import app.binding.CompleteProfileSingleOptionFragmentBindingImpl;
import app.binding.RegisterLocationFragmentBindingImpl;
import app.binding.UpgradeListBinding;
import app.binding.TitleContainerBinding;
import app.binding.EditInputBinding;
import app.binding.StepListBinding;
import app.binding.VerifyPageBinding;
import app.binding.MineBinding;
import app.binding.ContentInputBindingImpl;
import app.binding.StepInputBindingImpl;
import app.binding.MultiSelectOptionActivityBindingImpl;
import app.binding.FeedBackActivityBindingImpl;
import app.binding.CameraPreviewBindingImpl;
import app.binding.NotificationFragmentBindingImpl;
import app.binding.FilterBindingImpl;
import app.binding.ReportActivityBindingImpl;
import app.binding.ProfileEditBindingImpl;
import app.binding.TabContainerBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Only layouts entered in layoutIds get a binding here; any other layout id yields null from both
 * getDataBinder overloads and 0 from getLayoutId.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keys are R.layout resource ids and values are the local case numbers 1..43 used by the switch
   * in getDataBinder. SparseIntArray.get returns 0 for a missing key, so local numbers start at 1
   * and 0 means the layout is not listed. The initial capacity of 43 matches the number of entries
   * put below.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(43);

  static {
    // Each layout gets a distinct local number. Adding a layout needs a new put here with the next
    // number and a matching case in getDataBinder; without the case, the lookup returns a number
    // the switch does not handle and the method falls through to null.
    layoutIds.put(transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R.layout.chat_activity, 1);
    layoutIds.put(transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R.layout.complete_profile_activity, 2);
    layoutIds.put(transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R.layout.complete_profile_birthday_fragment, 3);
    layoutIds.put(transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R.layout.complete_profile_height_fragment, 4);
    layoutIds.put(transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R.layout.complete_profile_interest_fragment, 5);
    layoutIds.put(transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R.layout.complete_profile_multi_option_fragment, 6);
    layoutIds.put(transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R.layout.complete_profile_name_fragment, 7);
    layoutIds.put(transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R.layout.complete_profile_single_option_fragment, 8);
    layoutIds.put(transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R.layout.complete_profile_summary_fragment, 9);
    layoutIds.put(transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R.layout.content_input_activity, 10);
    layoutIds.put(transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R.layout.feed_back_activity, 11);
    layoutIds.put(transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R.layout.filter_activity, 12);
    layoutIds.put(transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R.layout.home_fragment, 13);
    layoutIds.put(transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R.layout.item_search, 14);
    layoutIds.put(transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R.layout.layout_user_info, 15);
    layoutIds.put(transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R.layout.login_activity, 16);
    layoutIds.put(transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R.layout.main_activity, 17);
    layoutIds.put(transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R.layout.match_fragment, 18);
    layoutIds.put(transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R.layout.message_fragment, 19);
    layoutIds.put(transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R.layout.mine_fragment, 20);
    layoutIds.put(transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R.layout.multi_select_option_activity, 21);
    layoutIds.put(transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R.layout.notification_fragment, 22);
    layoutIds.put(transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R.layout.profile_edit_activity, 23);
    layoutIds.put(transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R.layout.register_activity, 24);
    layoutIds.put(transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R.layout.register_complete_about_me_fragment, 25);
    layoutIds.put(transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R.layout.register_complete_photo_fragment, 26);
    layoutIds.put(transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R.layout.register_complete_summary_fragment, 27);
    layoutIds.put(transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R.layout.register_first_fragment, 28);
    layoutIds.put(transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R.layout.register_fragment_account, 29);
    layoutIds.put(transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R.layout.register_fragment_personal, 30);
    layoutIds.put(transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R.layout.register_location_fragment, 31);
    layoutIds.put(transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R.layout.register_seeking_fragment, 32);
    layoutIds.put(transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R.layout.register_summary_fragment, 33);
    layoutIds.put(transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R.layout.register_upload_fragment, 34);
    layoutIds.put(transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R.layout.report_activity, 35);
    layoutIds.put(transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R.layout.search_fragment, 36);
    layoutIds.put(transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R.layout.search_sub_fragment, 37);
    layoutIds.put(transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R.layout.setting_activity, 38);
    layoutIds.put(transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R.layout.user_detail_activity, 39);
    layoutIds.put(transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R.layout.user_profile_activity, 40);
    layoutIds.put(transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R.layout.user_type_activity, 41);
    layoutIds.put(transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R.layout.user_type_fragment, 42);
    // Last entry; the number 43 must agree with case 43 in getDataBinder.
    layoutIds.put(transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R.layout.verification_activity, 43);
  }

  /**
   * Mappers for library modules whose layouts this table does not list. None: the data-binding
   * adapters and insetter-dbx modules are not in this build (their mappers hold no app layouts).
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 0 because nothing is added; the caller receives an empty, mutable list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(0);
    return result;
  }

  /**
   * Layout id for a root tag "layout/<name>_0" of a layout listed in layoutIds, else 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Rejects null and anything not shaped as a root tag. The prefix is 7 characters and the
    // suffix 2, so the shortest accepted tag has 9 characters and leaves an empty name, which
    // getField then fails on.
    if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
      return 0;
    }
    try {
      // Strips both ends to get the field name. For example, "layout/chat_activity_0" has length
      // 22, and substring(7, 20) gives "chat_activity"; getInt(null) reads that static field of
      // R.layout, which is the layout's resource id.
      int id = R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
      // The id is returned only when layoutIds knows it; a layout that exists in R but has no
      // entry maps to 0, the same as a malformed tag.
      return layoutIds.get(id) > 0 ? id : 0;
    } catch (ReflectiveOperationException e) {
      // Covers a name with no matching field in R.layout and a field that cannot be read; both
      // report 0 instead of throwing.
      return 0;
    }
  }

  /**
   * Name of a BR property id, or null when BR has none.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Linear scan over BR's public fields, so the cost grows with the number of properties. When
    // two fields hold the same value, the one met first in getFields order wins, and the
    // reflection API does not fix that order.
    for (java.lang.reflect.Field field : BR.class.getFields()) {
      try {
        // getInt(null) reads the static value, which is compared directly with localId.
        if (field.getInt(null) == localId) {
          return field.getName();
        }
      } catch (IllegalAccessException e) {
        // An unreadable field ends the whole search at once and yields null, even if a later field
        // would have matched.
        return null;
      }
    }
    // Reached when no field holds localId, including when BR declares no public fields.
    return null;
  }

  /**
   * Creates the binding for a single-root layout. layoutId is a resource id, not a local number,
   * and the view's tag decides whether the layout and the view agree.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the resource id to its local number; 0 means the layout is not in the table.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only listed layouts reach the tag check, so an unknown layout returns null without needing a
    // tag.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A listed layout whose root view has no tag cannot be matched to a variant, and is treated
      // as an error instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every local number from 1 to 43 has a case, and each case either returns a binding or
      // throws, so no listed layout gets past the switch; there is no default.
      switch(localizedLayoutId) {
        // Pattern for all cases: equals is called on the literal, so a tag that is not a String
        // fails the comparison and reaches the exception below instead of causing a
        // ClassCastException.
        case  1:
        if ("layout/chat_activity_0".equals(tag)) {
          return new ChatActivityBindingImpl(component, view);
        }
        // A tag from another variant or another layout ends here; the message includes the
        // received tag for diagnosis.
        throw new IllegalArgumentException("The tag for chat_activity is invalid. Received: " + tag);
        // The binding class constructed need not echo the layout name: complete_profile_activity
        // yields ProgressBinding, and the pairing written in each case is the one that holds.
        case  2:
        if ("layout/complete_profile_activity_0".equals(tag)) {
          return new ProgressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for complete_profile_activity is invalid. Received: " + tag);
        case  3:
        if ("layout/complete_profile_birthday_fragment_0".equals(tag)) {
          return new BirthdayFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for complete_profile_birthday_fragment is invalid. Received: " + tag);
        case  4:
        if ("layout/complete_profile_height_fragment_0".equals(tag)) {
          return new HeightPickerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for complete_profile_height_fragment is invalid. Received: " + tag);
        case  5:
        if ("layout/complete_profile_interest_fragment_0".equals(tag)) {
          return new ItemOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for complete_profile_interest_fragment is invalid. Received: " + tag);
        case  6:
        if ("layout/complete_profile_multi_option_fragment_0".equals(tag)) {
          return new RecyclerSaveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for complete_profile_multi_option_fragment is invalid. Received: " + tag);
        case  7:
        if ("layout/complete_profile_name_fragment_0".equals(tag)) {
          return new CompleteProfileNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for complete_profile_name_fragment is invalid. Received: " + tag);
        case  8:
        if ("layout/complete_profile_single_option_fragment_0".equals(tag)) {
          return new CompleteProfileSingleOptionFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for complete_profile_single_option_fragment is invalid. Received: " + tag);
        case  9:
        if ("layout/complete_profile_summary_fragment_0".equals(tag)) {
          return new EditInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for complete_profile_summary_fragment is invalid. Received: " + tag);
        case  10:
        if ("layout/content_input_activity_0".equals(tag)) {
          return new ContentInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_input_activity is invalid. Received: " + tag);
        case  11:
        if ("layout/feed_back_activity_0".equals(tag)) {
          return new FeedBackActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for feed_back_activity is invalid. Received: " + tag);
        case  12:
        if ("layout/filter_activity_0".equals(tag)) {
          return new FilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_activity is invalid. Received: " + tag);
        case  13:
        if ("layout/home_fragment_0".equals(tag)) {
          return new TabContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
        // Same rule: item_search is bound with ProfileHeaderBinding.
        case  14:
        if ("layout/item_search_0".equals(tag)) {
          return new ProfileHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search is invalid. Received: " + tag);
        case  15:
        if ("layout/layout_user_info_0".equals(tag)) {
          return new LayoutUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_user_info is invalid. Received: " + tag);
        case  16:
        if ("layout/login_activity_0".equals(tag)) {
          return new LoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_activity is invalid. Received: " + tag);
        case  17:
        if ("layout/main_activity_0".equals(tag)) {
          return new MainActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_activity is invalid. Received: " + tag);
        case  18:
        if ("layout/match_fragment_0".equals(tag)) {
          return new CardStackFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_fragment is invalid. Received: " + tag);
        case  19:
        if ("layout/message_fragment_0".equals(tag)) {
          return new TitleContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for message_fragment is invalid. Received: " + tag);
        case  20:
        if ("layout/mine_fragment_0".equals(tag)) {
          return new MineBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_fragment is invalid. Received: " + tag);
        case  21:
        if ("layout/multi_select_option_activity_0".equals(tag)) {
          return new MultiSelectOptionActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for multi_select_option_activity is invalid. Received: " + tag);
        case  22:
        if ("layout/notification_fragment_0".equals(tag)) {
          return new NotificationFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_fragment is invalid. Received: " + tag);
        case  23:
        if ("layout/profile_edit_activity_0".equals(tag)) {
          return new ProfileEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_edit_activity is invalid. Received: " + tag);
        case  24:
        if ("layout/register_activity_0".equals(tag)) {
          return new RegisterActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for register_activity is invalid. Received: " + tag);
        case  25:
        if ("layout/register_complete_about_me_fragment_0".equals(tag)) {
          return new RegisterCompleteAboutMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for register_complete_about_me_fragment is invalid. Received: " + tag);
        case  26:
        if ("layout/register_complete_photo_fragment_0".equals(tag)) {
          return new CameraStepBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for register_complete_photo_fragment is invalid. Received: " + tag);
        case  27:
        if ("layout/register_complete_summary_fragment_0".equals(tag)) {
          return new PhoneInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for register_complete_summary_fragment is invalid. Received: " + tag);
        case  28:
        if ("layout/register_first_fragment_0".equals(tag)) {
          return new SignInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for register_first_fragment is invalid. Received: " + tag);
        // register_fragment_account is bound with RegisterNicknameBindingImpl; changing a pairing
        // here changes which binding class every inflation of that layout receives.
        case  29:
        if ("layout/register_fragment_account_0".equals(tag)) {
          return new RegisterNicknameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for register_fragment_account is invalid. Received: " + tag);
        case  30:
        if ("layout/register_fragment_personal_0".equals(tag)) {
          return new ServiceTermsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for register_fragment_personal is invalid. Received: " + tag);
        case  31:
        if ("layout/register_location_fragment_0".equals(tag)) {
          return new RegisterLocationFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for register_location_fragment is invalid. Received: " + tag);
        case  32:
        if ("layout/register_seeking_fragment_0".equals(tag)) {
          return new StepListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for register_seeking_fragment is invalid. Received: " + tag);
        case  33:
        if ("layout/register_summary_fragment_0".equals(tag)) {
          return new StepInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for register_summary_fragment is invalid. Received: " + tag);
        case  34:
        if ("layout/register_upload_fragment_0".equals(tag)) {
          return new CameraPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for register_upload_fragment is invalid. Received: " + tag);
        case  35:
        if ("layout/report_activity_0".equals(tag)) {
          return new ReportActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for report_activity is invalid. Received: " + tag);
        case  36:
        if ("layout/search_fragment_0".equals(tag)) {
          return new SearchFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_fragment is invalid. Received: " + tag);
        case  37:
        if ("layout/search_sub_fragment_0".equals(tag)) {
          return new SearchSubFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_sub_fragment is invalid. Received: " + tag);
        case  38:
        if ("layout/setting_activity_0".equals(tag)) {
          return new SettingActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for setting_activity is invalid. Received: " + tag);
        case  39:
        if ("layout/user_detail_activity_0".equals(tag)) {
          return new ProfileCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_detail_activity is invalid. Received: " + tag);
        case  40:
        if ("layout/user_profile_activity_0".equals(tag)) {
          return new FrameRelativeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_profile_activity is invalid. Received: " + tag);
        case  41:
        if ("layout/user_type_activity_0".equals(tag)) {
          return new EmptyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_type_activity is invalid. Received: " + tag);
        case  42:
        if ("layout/user_type_fragment_0".equals(tag)) {
          return new UpgradeListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for user_type_fragment is invalid. Received: " + tag);
        // Highest local number; a new layout would need case 44 here and a put with 44 in the
        // static table.
        case  43:
        if ("layout/verification_activity_0".equals(tag)) {
          return new VerifyPageBinding(component, view);
        }
        // Last tag check; after this the switch ends, and every listed number has already returned
        // or thrown.
        throw new IllegalArgumentException("The tag for verification_activity is invalid. Received: " + tag);
      }
    }
    // Reached only when layoutId had no entry in layoutIds, since listed layouts return or throw
    // inside the switch.
    return null;
  }

  /**
   * Multi-root form: for a non-empty array, every path that does not throw returns null, so no
   * listed layout gets a binding from this method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup, which guarantees views[0] below exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation from resource id to local number as in the single-view form.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for unknown layouts, and for listed layouts whose first view has a tag.
    return null;
  }
}
