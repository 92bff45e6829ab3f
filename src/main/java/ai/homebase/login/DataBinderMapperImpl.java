/*
 * Resolves this module's ten data-binding layouts to their binding classes and back. getDataBinder
 * turns an R.layout id into a local number from 1 to 10 through INTERNAL_LAYOUT_ID_LOOKUP. It then
 * checks that the root view's tag equals the expected "layout/<name>_0" string and constructs the
 * matching *BindingImpl, returning null for ids it does not own. getLayoutId runs the reverse
 * path, from tag string to R.layout id, through InnerLayoutIdLookup, and convertBrIdToString names
 * BR ids. Both tables are static and filled once, so the tag strings in the switch and in
 * InnerLayoutIdLookup must stay identical.
 */
package ai.homebase.login;

import ai.homebase.login.databinding.EmailVerificationActionSheetBindingImpl;
import ai.homebase.login.databinding.FragmentEmailVerificationBindingImpl;
import ai.homebase.login.databinding.FragmentEmailVerifiedBindingImpl;
import ai.homebase.login.databinding.FragmentLoginConfirmUserBindingImpl;
import ai.homebase.login.databinding.FragmentLoginCreateAccountBindingImpl;
import ai.homebase.login.databinding.FragmentLoginEmptyBindingImpl;
import ai.homebase.login.databinding.FragmentLoginLoginBindingImpl;
import ai.homebase.login.databinding.FragmentLoginRegisterPasswordBindingImpl;
import ai.homebase.login.databinding.FragmentLoginSsCreateAccountBindingImpl;
import ai.homebase.login.databinding.FragmentLoginWelcomeBindingImpl;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can only
   * mean the layout id belongs elsewhere; each number must match one case label in getDataBinder.
   */
  private static final int LAYOUT_EMAILVERIFICATIONACTIONSHEET = 1;

  private static final int LAYOUT_FRAGMENTEMAILVERIFICATION = 2;

  private static final int LAYOUT_FRAGMENTEMAILVERIFIED = 3;

  private static final int LAYOUT_FRAGMENTLOGINCONFIRMUSER = 4;

  private static final int LAYOUT_FRAGMENTLOGINCREATEACCOUNT = 5;

  private static final int LAYOUT_FRAGMENTLOGINEMPTY = 6;

  private static final int LAYOUT_FRAGMENTLOGINLOGIN = 7;

  private static final int LAYOUT_FRAGMENTLOGINREGISTERPASSWORD = 8;

  private static final int LAYOUT_FRAGMENTLOGINSSCREATEACCOUNT = 9;

  private static final int LAYOUT_FRAGMENTLOGINWELCOME = 10;

  /**
   * Keys are R.layout ids and values are the local numbers above; the capacity of 10 covers the
   * ten entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    // Runs once when the class loads. A layout left out here never reaches its switch case,
    // because its id then looks up as 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.homebase.login.R.layout.email_verification_action_sheet, LAYOUT_EMAILVERIFICATIONACTIONSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.homebase.login.R.layout.fragment_email_verification, LAYOUT_FRAGMENTEMAILVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.homebase.login.R.layout.fragment_email_verified, LAYOUT_FRAGMENTEMAILVERIFIED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.homebase.login.R.layout.fragment_login_confirm_user, LAYOUT_FRAGMENTLOGINCONFIRMUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.homebase.login.R.layout.fragment_login_create_account, LAYOUT_FRAGMENTLOGINCREATEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.homebase.login.R.layout.fragment_login_empty, LAYOUT_FRAGMENTLOGINEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.homebase.login.R.layout.fragment_login_login, LAYOUT_FRAGMENTLOGINLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.homebase.login.R.layout.fragment_login_register_password, LAYOUT_FRAGMENTLOGINREGISTERPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.homebase.login.R.layout.fragment_login_ss_create_account, LAYOUT_FRAGMENTLOGINSSCREATEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.homebase.login.R.layout.fragment_login_welcome, LAYOUT_FRAGMENTLOGINWELCOME);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, an R.layout id from another module is absent, so get returns 0, the if is
    // skipped and the method returns null, leaving that layout to another mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root carries no tag cannot be checked, so it fails with a
      // RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the _0 tag of its own layout; any other tag, including one naming a
      // different layout of this module or a non-String object, throws IllegalArgumentException
      // quoting the received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_EMAILVERIFICATIONACTIONSHEET: {
          if("layout/email_verification_action_sheet_0".equals(tag)) {
            return new EmailVerificationActionSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for email_verification_action_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEMAILVERIFICATION: {
          if("layout/fragment_email_verification_0".equals(tag)) {
            return new FragmentEmailVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_email_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEMAILVERIFIED: {
          if("layout/fragment_email_verified_0".equals(tag)) {
            return new FragmentEmailVerifiedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_email_verified is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINCONFIRMUSER: {
          if("layout/fragment_login_confirm_user_0".equals(tag)) {
            return new FragmentLoginConfirmUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_confirm_user is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINCREATEACCOUNT: {
          if("layout/fragment_login_create_account_0".equals(tag)) {
            return new FragmentLoginCreateAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_create_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINEMPTY: {
          if("layout/fragment_login_empty_0".equals(tag)) {
            return new FragmentLoginEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINLOGIN: {
          if("layout/fragment_login_login_0".equals(tag)) {
            return new FragmentLoginLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINREGISTERPASSWORD: {
          if("layout/fragment_login_register_password_0".equals(tag)) {
            return new FragmentLoginRegisterPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_register_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINSSCREATEACCOUNT: {
          if("layout/fragment_login_ss_create_account_0".equals(tag)) {
            return new FragmentLoginSsCreateAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_ss_create_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINWELCOME: {
          if("layout/fragment_login_welcome_0".equals(tag)) {
            return new FragmentLoginWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_welcome is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId has no entry in INTERNAL_LAYOUT_ID_LOOKUP, since every local
    // number from 1 to 10 has a case that returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and no cases follow the check. A known layout therefore
      // either throws for a missing tag or returns null, and an unknown layout returns null
      // directly.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/fragment_login_empty_0" yields R.layout.fragment_login_empty, while the
    // same name ending in _1 is absent and yields 0 through the null check.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is stored, so 0 gives "_all" and every other id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 6 matches the six mappers added below; each call builds new mapper instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new ai.homebase.auxiliary.DataBinderMapperImpl());
    result.add(new ai.homebase.essential.DataBinderMapperImpl());
    result.add(new ai.homebase.iot.DataBinderMapperImpl());
    result.add(new ai.homebase.shared_access.DataBinderMapperImpl());
    result.add(new ai.homebase.view.DataBinderMapperImpl());
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so that, under JVM class initialization rules, its table is built on
   * first access to sKeys rather than when DataBinderMapperImpl loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Inverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag string. Each key must equal the string
   * compared in the matching getDataBinder case, or a tag accepted there would map to 0 here.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/email_verification_action_sheet_0", ai.homebase.login.R.layout.email_verification_action_sheet);
      sKeys.put("layout/fragment_email_verification_0", ai.homebase.login.R.layout.fragment_email_verification);
      sKeys.put("layout/fragment_email_verified_0", ai.homebase.login.R.layout.fragment_email_verified);
      sKeys.put("layout/fragment_login_confirm_user_0", ai.homebase.login.R.layout.fragment_login_confirm_user);
      sKeys.put("layout/fragment_login_create_account_0", ai.homebase.login.R.layout.fragment_login_create_account);
      sKeys.put("layout/fragment_login_empty_0", ai.homebase.login.R.layout.fragment_login_empty);
      sKeys.put("layout/fragment_login_login_0", ai.homebase.login.R.layout.fragment_login_login);
      sKeys.put("layout/fragment_login_register_password_0", ai.homebase.login.R.layout.fragment_login_register_password);
      sKeys.put("layout/fragment_login_ss_create_account_0", ai.homebase.login.R.layout.fragment_login_ss_create_account);
      sKeys.put("layout/fragment_login_welcome_0", ai.homebase.login.R.layout.fragment_login_welcome);
    }
  }
}
