/*
 * Turns a layout resource id and the root view of an inflated layout into the matching binding
 * object for the twenty-nine layouts of this payment module, and maps tag strings back to layout
 * ids. A lookup goes from the resource id through INTERNAL_LAYOUT_ID_LOOKUP to a local number from
 * 1 to 29. The switch in getDataBinder then checks the view's tag against the expected
 * "layout/<name>_0" string before building the binding. InnerLayoutIdLookup holds the reverse
 * direction, from tag string to resource id, for getLayoutId. The id constants, both lookup tables
 * and the switch must be kept in step, or a layout is either not found or rejected.
 */
package ai.homebase.payment;

import ai.homebase.payment.databinding.DialogAutopayPaymentTypeSelectionBindingImpl;
import ai.homebase.payment.databinding.FragmentAutoPayConfirm2BindingImpl;
import ai.homebase.payment.databinding.FragmentAutoPaySetupBindingImpl;
import ai.homebase.payment.databinding.FragmentAutoPayStartBindingImpl;
import ai.homebase.payment.databinding.FragmentBalanceLineItemBindingImpl;
import ai.homebase.payment.databinding.FragmentBankVerificationBlockBindingImpl;
import ai.homebase.payment.databinding.FragmentBankVerificationIntroBindingImpl;
import ai.homebase.payment.databinding.FragmentBankVerifyActionBindingImpl;
import ai.homebase.payment.databinding.FragmentDialogAutopayOptionsBindingImpl;
import ai.homebase.payment.databinding.FragmentDialogDayMonthBindingImpl;
import ai.homebase.payment.databinding.FragmentDialogDayMonthDisclaimerBindingImpl;
import ai.homebase.payment.databinding.FragmentFundingSourceBindingImpl;
import ai.homebase.payment.databinding.FragmentLoginPaymentBindingImpl;
import ai.homebase.payment.databinding.FragmentMenuMonthlyPaymentStatementBindingImpl;
import ai.homebase.payment.databinding.FragmentModalPaymentMethodCreateSelectBindingImpl;
import ai.homebase.payment.databinding.FragmentPaymentAddBankBindingImpl;
import ai.homebase.payment.databinding.FragmentPaymentAddCardBindingImpl;
import ai.homebase.payment.databinding.FragmentPaymentBalance2BindingImpl;
import ai.homebase.payment.databinding.FragmentPaymentControllerBindingImpl;
import ai.homebase.payment.databinding.FragmentPaymentLedgerBindingImpl;
import ai.homebase.payment.databinding.FragmentPaymentPolicyBindingImpl;
import ai.homebase.payment.databinding.FragmentPaymentProcessingBindingImpl;
import ai.homebase.payment.databinding.FragmentPaymentReviewBindingImpl;
import ai.homebase.payment.databinding.FragmentPaymentSearchBankBindingImpl;
import ai.homebase.payment.databinding.FragmentPaymentSettingsBindingImpl;
import ai.homebase.payment.databinding.FragmentPaymentSetupBindingImpl;
import ai.homebase.payment.databinding.FragmentStripeBankConfirmBindingImpl;
import ai.homebase.payment.databinding.ItemLedgerBalanceLineHeaderBindingImpl;
import ai.homebase.payment.databinding.ItemLedgerBalanceLineItemBindingImpl;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the data binding library's DataBinderMapper and holds no instance state, so every method
 * works only from the static tables below and its own arguments.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 29 with no gaps or repeats. 0 is left unused because
   * SparseIntArray.get returns 0 for a key it does not hold, and getDataBinder reads 0 as "not one
   * of this module's layouts".
   */
  private static final int LAYOUT_DIALOGAUTOPAYPAYMENTTYPESELECTION = 1;

  private static final int LAYOUT_FRAGMENTAUTOPAYCONFIRM2 = 2;

  private static final int LAYOUT_FRAGMENTAUTOPAYSETUP = 3;

  private static final int LAYOUT_FRAGMENTAUTOPAYSTART = 4;

  private static final int LAYOUT_FRAGMENTBALANCELINEITEM = 5;

  private static final int LAYOUT_FRAGMENTBANKVERIFICATIONBLOCK = 6;

  private static final int LAYOUT_FRAGMENTBANKVERIFICATIONINTRO = 7;

  private static final int LAYOUT_FRAGMENTBANKVERIFYACTION = 8;

  private static final int LAYOUT_FRAGMENTDIALOGAUTOPAYOPTIONS = 9;

  private static final int LAYOUT_FRAGMENTDIALOGDAYMONTH = 10;

  private static final int LAYOUT_FRAGMENTDIALOGDAYMONTHDISCLAIMER = 11;

  private static final int LAYOUT_FRAGMENTFUNDINGSOURCE = 12;

  private static final int LAYOUT_FRAGMENTLOGINPAYMENT = 13;

  private static final int LAYOUT_FRAGMENTMENUMONTHLYPAYMENTSTATEMENT = 14;

  private static final int LAYOUT_FRAGMENTMODALPAYMENTMETHODCREATESELECT = 15;

  private static final int LAYOUT_FRAGMENTPAYMENTADDBANK = 16;

  private static final int LAYOUT_FRAGMENTPAYMENTADDCARD = 17;

  private static final int LAYOUT_FRAGMENTPAYMENTBALANCE2 = 18;

  private static final int LAYOUT_FRAGMENTPAYMENTCONTROLLER = 19;

  private static final int LAYOUT_FRAGMENTPAYMENTLEDGER = 20;

  private static final int LAYOUT_FRAGMENTPAYMENTPOLICY = 21;

  private static final int LAYOUT_FRAGMENTPAYMENTPROCESSING = 22;

  private static final int LAYOUT_FRAGMENTPAYMENTREVIEW = 23;

  private static final int LAYOUT_FRAGMENTPAYMENTSEARCHBANK = 24;

  private static final int LAYOUT_FRAGMENTPAYMENTSETTINGS = 25;

  private static final int LAYOUT_FRAGMENTPAYMENTSETUP = 26;

  private static final int LAYOUT_FRAGMENTSTRIPEBANKCONFIRM = 27;

  /**
   * The two item_ layouts take the highest numbers, 28 and 29; a further layout would take 30 and
   * needs an entry in both tables and a case in the switch.
   */
  private static final int LAYOUT_ITEMLEDGERBALANCELINEHEADER = 28;

  private static final int LAYOUT_ITEMLEDGERBALANCELINEITEM = 29;

  /**
   * Keyed by the layout resource id and valued by the local number above; the initial capacity of
   * 29 matches the 29 entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(29);

  static {
    // Runs once when the class is initialized, so the table is full before any getDataBinder call
    // can read it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.homebase.payment.R.layout.dialog_autopay_payment_type_selection, LAYOUT_DIALOGAUTOPAYPAYMENTTYPESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.homebase.payment.R.layout.fragment_auto_pay_confirm2, LAYOUT_FRAGMENTAUTOPAYCONFIRM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.homebase.payment.R.layout.fragment_auto_pay_setup, LAYOUT_FRAGMENTAUTOPAYSETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.homebase.payment.R.layout.fragment_auto_pay_start, LAYOUT_FRAGMENTAUTOPAYSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.homebase.payment.R.layout.fragment_balance_line_item, LAYOUT_FRAGMENTBALANCELINEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.homebase.payment.R.layout.fragment_bank_verification_block, LAYOUT_FRAGMENTBANKVERIFICATIONBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.homebase.payment.R.layout.fragment_bank_verification_intro, LAYOUT_FRAGMENTBANKVERIFICATIONINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.homebase.payment.R.layout.fragment_bank_verify_action, LAYOUT_FRAGMENTBANKVERIFYACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.homebase.payment.R.layout.fragment_dialog_autopay_options, LAYOUT_FRAGMENTDIALOGAUTOPAYOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.homebase.payment.R.layout.fragment_dialog_day_month, LAYOUT_FRAGMENTDIALOGDAYMONTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.homebase.payment.R.layout.fragment_dialog_day_month_disclaimer, LAYOUT_FRAGMENTDIALOGDAYMONTHDISCLAIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.homebase.payment.R.layout.fragment_funding_source, LAYOUT_FRAGMENTFUNDINGSOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.homebase.payment.R.layout.fragment_login_payment, LAYOUT_FRAGMENTLOGINPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.homebase.payment.R.layout.fragment_menu_monthly_payment_statement, LAYOUT_FRAGMENTMENUMONTHLYPAYMENTSTATEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.homebase.payment.R.layout.fragment_modal_payment_method_create_select, LAYOUT_FRAGMENTMODALPAYMENTMETHODCREATESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.homebase.payment.R.layout.fragment_payment_add_bank, LAYOUT_FRAGMENTPAYMENTADDBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.homebase.payment.R.layout.fragment_payment_add_card, LAYOUT_FRAGMENTPAYMENTADDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.homebase.payment.R.layout.fragment_payment_balance2, LAYOUT_FRAGMENTPAYMENTBALANCE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.homebase.payment.R.layout.fragment_payment_controller, LAYOUT_FRAGMENTPAYMENTCONTROLLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.homebase.payment.R.layout.fragment_payment_ledger, LAYOUT_FRAGMENTPAYMENTLEDGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.homebase.payment.R.layout.fragment_payment_policy, LAYOUT_FRAGMENTPAYMENTPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.homebase.payment.R.layout.fragment_payment_processing, LAYOUT_FRAGMENTPAYMENTPROCESSING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.homebase.payment.R.layout.fragment_payment_review, LAYOUT_FRAGMENTPAYMENTREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.homebase.payment.R.layout.fragment_payment_search_bank, LAYOUT_FRAGMENTPAYMENTSEARCHBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.homebase.payment.R.layout.fragment_payment_settings, LAYOUT_FRAGMENTPAYMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.homebase.payment.R.layout.fragment_payment_setup, LAYOUT_FRAGMENTPAYMENTSETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.homebase.payment.R.layout.fragment_stripe_bank_confirm, LAYOUT_FRAGMENTSTRIPEBANKCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.homebase.payment.R.layout.item_ledger_balance_line_header, LAYOUT_ITEMLEDGERBALANCELINEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.homebase.payment.R.layout.item_ledger_balance_line_item, LAYOUT_ITEMLEDGERBALANCELINEITEM);
  }

  /**
   * Returns null for a layout id not in the table. For a known id it either returns a new binding
   * around the view or throws, so null means only that the layout is not one of this module's.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id absent from the table yields 0, for example any layout resource not listed in the
    // static block.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known, so views of unlisted layouts are never
      // required to carry a tag.
      final Object tag = view.getTag();
      // A missing tag throws a plain RuntimeException, unlike the IllegalArgumentException thrown
      // below when a tag is present but does not match.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, compared with equals, so a tag with a different
      // suffix such as "_1" or a different letter case is rejected even when the layout name is
      // right.
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGAUTOPAYPAYMENTTYPESELECTION: {
          // Worked case: for R.layout.dialog_autopay_payment_type_selection the table gives 1 and
          // this case is taken. A root view tagged
          // "layout/dialog_autopay_payment_type_selection_0" then gets a
          // DialogAutopayPaymentTypeSelectionBindingImpl. Calling equals on the constant string
          // means a tag that is not a String simply compares false.
          if ("layout/dialog_autopay_payment_type_selection_0".equals(tag)) {
            // The component and the view are passed straight to the binding's constructor; a new
            // binding object is made on every call and nothing is cached.
            return new DialogAutopayPaymentTypeSelectionBindingImpl(component, view);
          }
          // The message carries the received tag, so a mismatch between a layout and its expected
          // tag shows in the exception alone.
          throw new IllegalArgumentException("The tag for dialog_autopay_payment_type_selection is invalid. Received: " + tag);
        }
        // The 2 belongs to the layout name itself; the tag appends _0 after it, giving
        // "fragment_auto_pay_confirm2_0".
        case  LAYOUT_FRAGMENTAUTOPAYCONFIRM2: {
          if ("layout/fragment_auto_pay_confirm2_0".equals(tag)) {
            return new FragmentAutoPayConfirm2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_auto_pay_confirm2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUTOPAYSETUP: {
          if ("layout/fragment_auto_pay_setup_0".equals(tag)) {
            return new FragmentAutoPaySetupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_auto_pay_setup is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUTOPAYSTART: {
          if ("layout/fragment_auto_pay_start_0".equals(tag)) {
            return new FragmentAutoPayStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_auto_pay_start is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBALANCELINEITEM: {
          if ("layout/fragment_balance_line_item_0".equals(tag)) {
            return new FragmentBalanceLineItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_balance_line_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBANKVERIFICATIONBLOCK: {
          if ("layout/fragment_bank_verification_block_0".equals(tag)) {
            return new FragmentBankVerificationBlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bank_verification_block is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBANKVERIFICATIONINTRO: {
          if ("layout/fragment_bank_verification_intro_0".equals(tag)) {
            return new FragmentBankVerificationIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bank_verification_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBANKVERIFYACTION: {
          if ("layout/fragment_bank_verify_action_0".equals(tag)) {
            return new FragmentBankVerifyActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bank_verify_action is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGAUTOPAYOPTIONS: {
          if ("layout/fragment_dialog_autopay_options_0".equals(tag)) {
            return new FragmentDialogAutopayOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_autopay_options is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGDAYMONTH: {
          if ("layout/fragment_dialog_day_month_0".equals(tag)) {
            return new FragmentDialogDayMonthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_day_month is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGDAYMONTHDISCLAIMER: {
          if ("layout/fragment_dialog_day_month_disclaimer_0".equals(tag)) {
            return new FragmentDialogDayMonthDisclaimerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_day_month_disclaimer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFUNDINGSOURCE: {
          if ("layout/fragment_funding_source_0".equals(tag)) {
            return new FragmentFundingSourceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_funding_source is invalid. Received: " + tag);
        }
        // Tag and class names in each case follow the same layout name: fragment_login_payment
        // pairs with tag layout/fragment_login_payment_0 and class
        // FragmentLoginPaymentBindingImpl.
        case  LAYOUT_FRAGMENTLOGINPAYMENT: {
          if ("layout/fragment_login_payment_0".equals(tag)) {
            return new FragmentLoginPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMENUMONTHLYPAYMENTSTATEMENT: {
          if ("layout/fragment_menu_monthly_payment_statement_0".equals(tag)) {
            return new FragmentMenuMonthlyPaymentStatementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_menu_monthly_payment_statement is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMODALPAYMENTMETHODCREATESELECT: {
          if ("layout/fragment_modal_payment_method_create_select_0".equals(tag)) {
            return new FragmentModalPaymentMethodCreateSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_modal_payment_method_create_select is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENTADDBANK: {
          if ("layout/fragment_payment_add_bank_0".equals(tag)) {
            return new FragmentPaymentAddBankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_add_bank is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENTADDCARD: {
          if ("layout/fragment_payment_add_card_0".equals(tag)) {
            return new FragmentPaymentAddCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_add_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENTBALANCE2: {
          if ("layout/fragment_payment_balance2_0".equals(tag)) {
            return new FragmentPaymentBalance2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_balance2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENTCONTROLLER: {
          if ("layout/fragment_payment_controller_0".equals(tag)) {
            return new FragmentPaymentControllerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_controller is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENTLEDGER: {
          if ("layout/fragment_payment_ledger_0".equals(tag)) {
            return new FragmentPaymentLedgerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_ledger is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENTPOLICY: {
          if ("layout/fragment_payment_policy_0".equals(tag)) {
            return new FragmentPaymentPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENTPROCESSING: {
          if ("layout/fragment_payment_processing_0".equals(tag)) {
            return new FragmentPaymentProcessingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_processing is invalid. Received: " + tag);
        }
        // Example: R.layout.fragment_payment_review maps to 23 and reaches this case. Tag
        // "layout/fragment_payment_review_0" yields a FragmentPaymentReviewBindingImpl, while tag
        // "layout/fragment_payment_review_1" fails the equals and the exception below reports that
        // tag.
        case  LAYOUT_FRAGMENTPAYMENTREVIEW: {
          if ("layout/fragment_payment_review_0".equals(tag)) {
            return new FragmentPaymentReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_review is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENTSEARCHBANK: {
          if ("layout/fragment_payment_search_bank_0".equals(tag)) {
            return new FragmentPaymentSearchBankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_search_bank is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENTSETTINGS: {
          if ("layout/fragment_payment_settings_0".equals(tag)) {
            return new FragmentPaymentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENTSETUP: {
          if ("layout/fragment_payment_setup_0".equals(tag)) {
            return new FragmentPaymentSetupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_setup is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTRIPEBANKCONFIRM: {
          if ("layout/fragment_stripe_bank_confirm_0".equals(tag)) {
            return new FragmentStripeBankConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stripe_bank_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLEDGERBALANCELINEHEADER: {
          if ("layout/item_ledger_balance_line_header_0".equals(tag)) {
            return new ItemLedgerBalanceLineHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ledger_balance_line_header is invalid. Received: " + tag);
        }
        // The switch has no default, but every value above 0 that the table can produce has a case
        // here, and each case returns or throws, so a known id never gets past the switch.
        case  LAYOUT_ITEMLEDGERBALANCELINEITEM: {
          if ("layout/item_ledger_balance_line_item_0".equals(tag)) {
            return new ItemLedgerBalanceLineItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ledger_balance_line_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the id lookup gave 0.
    return null;
  }

  /**
   * Same lookup for a binding built from several root views; a null or empty array returns null
   * before any lookup, so views[0] below always exists.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first view's tag is checked, and a null tag there throws as in the single-view
    // method.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No binding is built from an array of views here, so once the tag check has passed this
    // returns null whether or not the id is known.
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to its layout resource id, the inverse of the tag
   * checks in the switch above.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0 rather than throwing.
    if (tag == null) {
      return 0;
    }
    // The Integer from the map is unboxed only after the null check, since unboxing null would
    // throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Example: "layout/fragment_payment_ledger_0" gives R.layout.fragment_payment_ledger, while
    // "layout/fragment_payment_ledger" without the suffix is not a key and gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding property id to its name: id 0 gives "_all", matching BR._all. Any other id
   * gives null, because SparseArray.get returns null for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists four other mappers, three from other homebase packages and one from the library's base
   * adapters, each a new instance on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 equals the number of adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new ai.homebase.auxiliary.DataBinderMapperImpl());
    result.add(new ai.homebase.essential.DataBinderMapperImpl());
    result.add(new ai.homebase.view.DataBinderMapperImpl());
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose table is built the first time convertBrIdToString touches it, not when
   * DataBinderMapperImpl itself is loaded.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 for its single entry.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holds the tag-to-id direction for getLayoutId and, like InnerBrLookup, is initialized only on
   * first use. Every key here is a tag accepted by one case of getDataBinder, and every value is a
   * key of INTERNAL_LAYOUT_ID_LOOKUP, so a tag found here leads back to the same binding.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(29);

    static {
      // Key format is "layout/" plus the layout file name plus "_0", the same string the matching
      // switch case compares against.
      sKeys.put("layout/dialog_autopay_payment_type_selection_0", ai.homebase.payment.R.layout.dialog_autopay_payment_type_selection);
      sKeys.put("layout/fragment_auto_pay_confirm2_0", ai.homebase.payment.R.layout.fragment_auto_pay_confirm2);
      sKeys.put("layout/fragment_auto_pay_setup_0", ai.homebase.payment.R.layout.fragment_auto_pay_setup);
      sKeys.put("layout/fragment_auto_pay_start_0", ai.homebase.payment.R.layout.fragment_auto_pay_start);
      sKeys.put("layout/fragment_balance_line_item_0", ai.homebase.payment.R.layout.fragment_balance_line_item);
      sKeys.put("layout/fragment_bank_verification_block_0", ai.homebase.payment.R.layout.fragment_bank_verification_block);
      sKeys.put("layout/fragment_bank_verification_intro_0", ai.homebase.payment.R.layout.fragment_bank_verification_intro);
      sKeys.put("layout/fragment_bank_verify_action_0", ai.homebase.payment.R.layout.fragment_bank_verify_action);
      sKeys.put("layout/fragment_dialog_autopay_options_0", ai.homebase.payment.R.layout.fragment_dialog_autopay_options);
      sKeys.put("layout/fragment_dialog_day_month_0", ai.homebase.payment.R.layout.fragment_dialog_day_month);
      sKeys.put("layout/fragment_dialog_day_month_disclaimer_0", ai.homebase.payment.R.layout.fragment_dialog_day_month_disclaimer);
      sKeys.put("layout/fragment_funding_source_0", ai.homebase.payment.R.layout.fragment_funding_source);
      sKeys.put("layout/fragment_login_payment_0", ai.homebase.payment.R.layout.fragment_login_payment);
      sKeys.put("layout/fragment_menu_monthly_payment_statement_0", ai.homebase.payment.R.layout.fragment_menu_monthly_payment_statement);
      sKeys.put("layout/fragment_modal_payment_method_create_select_0", ai.homebase.payment.R.layout.fragment_modal_payment_method_create_select);
      sKeys.put("layout/fragment_payment_add_bank_0", ai.homebase.payment.R.layout.fragment_payment_add_bank);
      sKeys.put("layout/fragment_payment_add_card_0", ai.homebase.payment.R.layout.fragment_payment_add_card);
      sKeys.put("layout/fragment_payment_balance2_0", ai.homebase.payment.R.layout.fragment_payment_balance2);
      sKeys.put("layout/fragment_payment_controller_0", ai.homebase.payment.R.layout.fragment_payment_controller);
      sKeys.put("layout/fragment_payment_ledger_0", ai.homebase.payment.R.layout.fragment_payment_ledger);
      sKeys.put("layout/fragment_payment_policy_0", ai.homebase.payment.R.layout.fragment_payment_policy);
      sKeys.put("layout/fragment_payment_processing_0", ai.homebase.payment.R.layout.fragment_payment_processing);
      sKeys.put("layout/fragment_payment_review_0", ai.homebase.payment.R.layout.fragment_payment_review);
      sKeys.put("layout/fragment_payment_search_bank_0", ai.homebase.payment.R.layout.fragment_payment_search_bank);
      sKeys.put("layout/fragment_payment_settings_0", ai.homebase.payment.R.layout.fragment_payment_settings);
      sKeys.put("layout/fragment_payment_setup_0", ai.homebase.payment.R.layout.fragment_payment_setup);
      sKeys.put("layout/fragment_stripe_bank_confirm_0", ai.homebase.payment.R.layout.fragment_stripe_bank_confirm);
      sKeys.put("layout/item_ledger_balance_line_header_0", ai.homebase.payment.R.layout.item_ledger_balance_line_header);
      // Last of 29 entries, matching the HashMap's initial size and the count in
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/item_ledger_balance_line_item_0", ai.homebase.payment.R.layout.item_ledger_balance_line_item);
    }
  }
}
