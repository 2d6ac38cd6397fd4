/*
 * Creates the data-binding object for each of the app's layouts and converts between layout tags,
 * layout ids and binding-variable names. A static SparseIntArray first turns each R.layout
 * resource id into a gapless local index from 1 to 52. getDataBinder splits that index into groups
 * of at most fifty, and a per-group switch checks the root view's tag and constructs the matching
 * binding class. getLayoutId and convertBrIdToString read two holder classes whose static tables
 * are built on first use. collectDependencies returns the base adapters mapper so the framework
 * can consult it as well.
 */
package com.belravel.nba.mobileapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belravel.nba.mobileapp.databinding.ActivityOnboardingBindingImpl;
import com.belravel.nba.mobileapp.databinding.ActivityPartnerOfferCodeBindingImpl;
import com.belravel.nba.mobileapp.databinding.ActivityPartnerOfferDetailBindingImpl;
import com.belravel.nba.mobileapp.databinding.BasicPlayerHeaderViewBindingImpl;
import com.belravel.nba.mobileapp.databinding.BasicPlayerViewBindingImpl;
import com.belravel.nba.mobileapp.databinding.CardEventH1BindingImpl;
import com.belravel.nba.mobileapp.databinding.CardEventH2BindingImpl;
import com.belravel.nba.mobileapp.databinding.CardEventH7BindingImpl;
import com.belravel.nba.mobileapp.databinding.CardMediaA1BindingImpl;
import com.belravel.nba.mobileapp.databinding.CardMediaB12BindingImpl;
import com.belravel.nba.mobileapp.databinding.CardMediaB13BindingImpl;
import com.belravel.nba.mobileapp.databinding.CardMediaB14BindingImpl;
import com.belravel.nba.mobileapp.databinding.CardMediaB15BindingImpl;
import com.belravel.nba.mobileapp.databinding.CardMediaB16BindingImpl;
import com.belravel.nba.mobileapp.databinding.CardMediaB17BindingImpl;
import com.belravel.nba.mobileapp.databinding.CardMediaB1BindingImpl;
import com.belravel.nba.mobileapp.databinding.CardMediaB23BindingImpl;
import com.belravel.nba.mobileapp.databinding.CardMediaB24BindingImpl;
import com.belravel.nba.mobileapp.databinding.CardMediaB2BindingImpl;
import com.belravel.nba.mobileapp.databinding.CardMediaB4BindingImpl;
import com.belravel.nba.mobileapp.databinding.CardMediaB6BindingImpl;
import com.belravel.nba.mobileapp.databinding.CardMediaB7BindingImpl;
import com.belravel.nba.mobileapp.databinding.CardMediaNflA3BindingImpl;
import com.belravel.nba.mobileapp.databinding.CardStatsE8BindingImpl;
import com.belravel.nba.mobileapp.databinding.FragmentOnboardingDetailPageBindingImpl;
import com.belravel.nba.mobileapp.databinding.FragmentOnboardingHtmlPageBindingImpl;
import com.belravel.nba.mobileapp.databinding.FragmentOnboardingPageBindingImpl;
import com.belravel.nba.mobileapp.databinding.ItemPartnerLocationsButtonBindingImpl;
import com.belravel.nba.mobileapp.databinding.ItemPartnerOfferButtonBindingImpl;
import com.belravel.nba.mobileapp.databinding.ItemPartnerOfferMapDetailBindingImpl;
import com.belravel.nba.mobileapp.databinding.ItemPartnerRemoveButtonBindingImpl;
import com.belravel.nba.mobileapp.databinding.ItemPartnersListBindingImpl;
import com.belravel.nba.mobileapp.databinding.LayoutSsoPersonalizationCellBindingImpl;
import com.belravel.nba.mobileapp.databinding.LayoutSsoPersonalizationSelectionBindingImpl;
import com.belravel.nba.mobileapp.databinding.LayoutSsoSignupBindingImpl;
import com.belravel.nba.mobileapp.databinding.LfpClubFragmentTocSetupBindingImpl;
import com.belravel.nba.mobileapp.databinding.LfpConsentsLandingFragmentBindingImpl;
import com.belravel.nba.mobileapp.databinding.LfpFavoritePlayerBindingImpl;
import com.belravel.nba.mobileapp.databinding.LfpFluzoConsentsFragmentBindingImpl;
import com.belravel.nba.mobileapp.databinding.LfpFragmentFavPlayerListBindingImpl;
import com.belravel.nba.mobileapp.databinding.LfpNotificationSettingsRowBindingImpl;
import com.belravel.nba.mobileapp.databinding.LfpOnboardingActivityBindingImpl;
import com.belravel.nba.mobileapp.databinding.LfpOnboardingNotificationsFragmentBindingImpl;
import com.belravel.nba.mobileapp.databinding.LfpOptionalConsentsFragmentBindingImpl;
import com.belravel.nba.mobileapp.databinding.LfpProfilingConsentsFragmentBindingImpl;
import com.belravel.nba.mobileapp.databinding.LfpSubscriptionCenterActivityBindingImpl;
import com.belravel.nba.mobileapp.databinding.MediaCarouselCardBindingImpl;
import com.belravel.nba.mobileapp.databinding.OnboardingFavPlayerActivityBindingImpl;
import com.belravel.nba.mobileapp.databinding.PushMediaActivityBindingImpl;
import com.belravel.nba.mobileapp.databinding.SubscriptionCenterConsentItemBindingImpl;
import com.belravel.nba.mobileapp.databinding.TermsConditionsActivityBindingImpl;
import com.belravel.nba.mobileapp.databinding.TocConsentItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; every instance reads the same static tables and behaves identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices run from 1 to 52 with no gaps, in the same order as the static block below. 0 is
   * left unused because SparseIntArray.get returns 0 for an absent key, and getDataBinder treats 0
   * as "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYONBOARDING = 1;

  private static final int LAYOUT_ACTIVITYPARTNEROFFERCODE = 2;

  private static final int LAYOUT_ACTIVITYPARTNEROFFERDETAIL = 3;

  private static final int LAYOUT_BASICPLAYERHEADERVIEW = 4;

  private static final int LAYOUT_BASICPLAYERVIEW = 5;

  /**
   * Event cards take indices 6 to 8 and media cards 9 to 23, following the alphabetical order of
   * the layout names.
   */
  private static final int LAYOUT_CARDEVENTH1 = 6;

  private static final int LAYOUT_CARDEVENTH2 = 7;

  private static final int LAYOUT_CARDEVENTH7 = 8;

  private static final int LAYOUT_CARDMEDIAA1 = 9;

  /**
   * Names sort character by character, so b12 through b17 (indices 11 to 16) come before b2 (17),
   * and b23 and b24 come before b4 (20).
   */
  private static final int LAYOUT_CARDMEDIAB1 = 10;

  private static final int LAYOUT_CARDMEDIAB12 = 11;

  private static final int LAYOUT_CARDMEDIAB13 = 12;

  private static final int LAYOUT_CARDMEDIAB14 = 13;

  private static final int LAYOUT_CARDMEDIAB15 = 14;

  private static final int LAYOUT_CARDMEDIAB16 = 15;

  private static final int LAYOUT_CARDMEDIAB17 = 16;

  private static final int LAYOUT_CARDMEDIAB2 = 17;

  private static final int LAYOUT_CARDMEDIAB23 = 18;

  private static final int LAYOUT_CARDMEDIAB24 = 19;

  private static final int LAYOUT_CARDMEDIAB4 = 20;

  private static final int LAYOUT_CARDMEDIAB6 = 21;

  private static final int LAYOUT_CARDMEDIAB7 = 22;

  private static final int LAYOUT_CARDMEDIANFLA3 = 23;

  private static final int LAYOUT_CARDSTATSE8 = 24;

  private static final int LAYOUT_FRAGMENTONBOARDINGDETAILPAGE = 25;

  private static final int LAYOUT_FRAGMENTONBOARDINGHTMLPAGE = 26;

  private static final int LAYOUT_FRAGMENTONBOARDINGPAGE = 27;

  private static final int LAYOUT_ITEMPARTNERLOCATIONSBUTTON = 28;

  private static final int LAYOUT_ITEMPARTNEROFFERBUTTON = 29;

  private static final int LAYOUT_ITEMPARTNEROFFERMAPDETAIL = 30;

  private static final int LAYOUT_ITEMPARTNERREMOVEBUTTON = 31;

  private static final int LAYOUT_ITEMPARTNERSLIST = 32;

  /**
   * The doubled LAYOUT_LAYOUT prefix comes from layout names that themselves start with "layout_",
   * such as layout_sso_signup.
   */
  private static final int LAYOUT_LAYOUTSSOPERSONALIZATIONCELL = 33;

  private static final int LAYOUT_LAYOUTSSOPERSONALIZATIONSELECTION = 34;

  private static final int LAYOUT_LAYOUTSSOSIGNUP = 35;

  private static final int LAYOUT_LFPCLUBFRAGMENTTOCSETUP = 36;

  private static final int LAYOUT_LFPCONSENTSLANDINGFRAGMENT = 37;

  private static final int LAYOUT_LFPFAVORITEPLAYER = 38;

  private static final int LAYOUT_LFPFLUZOCONSENTSFRAGMENT = 39;

  private static final int LAYOUT_LFPFRAGMENTFAVPLAYERLIST = 40;

  private static final int LAYOUT_LFPNOTIFICATIONSETTINGSROW = 41;

  private static final int LAYOUT_LFPONBOARDINGACTIVITY = 42;

  private static final int LAYOUT_LFPONBOARDINGNOTIFICATIONSFRAGMENT = 43;

  private static final int LAYOUT_LFPOPTIONALCONSENTSFRAGMENT = 44;

  private static final int LAYOUT_LFPPROFILINGCONSENTSFRAGMENT = 45;

  private static final int LAYOUT_LFPSUBSCRIPTIONCENTERACTIVITY = 46;

  private static final int LAYOUT_MEDIACAROUSELCARD = 47;

  private static final int LAYOUT_ONBOARDINGFAVPLAYERACTIVITY = 48;

  private static final int LAYOUT_PUSHMEDIAACTIVITY = 49;

  /**
   * Index 50 is the last one the first group handles: (50 - 1) / 50 = 0 sends it to
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_SUBSCRIPTIONCENTERCONSENTITEM = 50;

  /**
   * Index 51 starts the second group: (51 - 1) / 50 = 1, so this layout and the next are built by
   * internalGetViewDataBinding1. Any index added past 52 needs its own case in that method as well
   * as a put below.
   */
  private static final int LAYOUT_TERMSCONDITIONSACTIVITY = 51;

  private static final int LAYOUT_TOCCONSENTITEM = 52;

  /**
   * Maps an R.layout resource id to its local index. The capacity of 52 matches the number of puts
   * in the static block, so the array need not grow while they run.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(52);

  static {
    // Each put pairs a resource id with its constant. A layout missing here stays unknown to
    // getDataBinder even if a switch has a case for it, because the lookup returns 0 and the
    // method returns null. If two puts used the same key, only the later value would remain.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onboarding, LAYOUT_ACTIVITYONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_partner_offer_code, LAYOUT_ACTIVITYPARTNEROFFERCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_partner_offer_detail, LAYOUT_ACTIVITYPARTNEROFFERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.basic_player_header_view, LAYOUT_BASICPLAYERHEADERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.basic_player_view, LAYOUT_BASICPLAYERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_event_h1, LAYOUT_CARDEVENTH1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_event_h2, LAYOUT_CARDEVENTH2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_event_h7, LAYOUT_CARDEVENTH7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_media_a1, LAYOUT_CARDMEDIAA1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_media_b1, LAYOUT_CARDMEDIAB1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_media_b12, LAYOUT_CARDMEDIAB12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_media_b13, LAYOUT_CARDMEDIAB13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_media_b14, LAYOUT_CARDMEDIAB14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_media_b15, LAYOUT_CARDMEDIAB15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_media_b16, LAYOUT_CARDMEDIAB16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_media_b17, LAYOUT_CARDMEDIAB17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_media_b2, LAYOUT_CARDMEDIAB2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_media_b23, LAYOUT_CARDMEDIAB23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_media_b24, LAYOUT_CARDMEDIAB24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_media_b4, LAYOUT_CARDMEDIAB4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_media_b6, LAYOUT_CARDMEDIAB6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_media_b7, LAYOUT_CARDMEDIAB7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_media_nfl_a3, LAYOUT_CARDMEDIANFLA3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_stats_e8, LAYOUT_CARDSTATSE8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_detail_page, LAYOUT_FRAGMENTONBOARDINGDETAILPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_html_page, LAYOUT_FRAGMENTONBOARDINGHTMLPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_page, LAYOUT_FRAGMENTONBOARDINGPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_partner_locations_button, LAYOUT_ITEMPARTNERLOCATIONSBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_partner_offer_button, LAYOUT_ITEMPARTNEROFFERBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_partner_offer_map_detail, LAYOUT_ITEMPARTNEROFFERMAPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_partner_remove_button, LAYOUT_ITEMPARTNERREMOVEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_partners_list, LAYOUT_ITEMPARTNERSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sso_personalization_cell, LAYOUT_LAYOUTSSOPERSONALIZATIONCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sso_personalization_selection, LAYOUT_LAYOUTSSOPERSONALIZATIONSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sso_signup, LAYOUT_LAYOUTSSOSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lfp_club_fragment_toc_setup, LAYOUT_LFPCLUBFRAGMENTTOCSETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lfp_consents_landing_fragment, LAYOUT_LFPCONSENTSLANDINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lfp_favorite_player, LAYOUT_LFPFAVORITEPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lfp_fluzo_consents_fragment, LAYOUT_LFPFLUZOCONSENTSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lfp_fragment_fav_player_list, LAYOUT_LFPFRAGMENTFAVPLAYERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lfp_notification_settings_row, LAYOUT_LFPNOTIFICATIONSETTINGSROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lfp_onboarding_activity, LAYOUT_LFPONBOARDINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lfp_onboarding_notifications_fragment, LAYOUT_LFPONBOARDINGNOTIFICATIONSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lfp_optional_consents_fragment, LAYOUT_LFPOPTIONALCONSENTSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lfp_profiling_consents_fragment, LAYOUT_LFPPROFILINGCONSENTSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lfp_subscription_center_activity, LAYOUT_LFPSUBSCRIPTIONCENTERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.media_carousel_card, LAYOUT_MEDIACAROUSELCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onboarding_fav_player_activity, LAYOUT_ONBOARDINGFAVPLAYERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.push_media_activity, LAYOUT_PUSHMEDIAACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subscription_center_consent_item, LAYOUT_SUBSCRIPTIONCENTERCONSENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.terms_conditions_activity, LAYOUT_TERMSCONDITIONSACTIVITY);
    // After this last put the array holds 52 entries, and no two layouts share an index.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toc_consent_item, LAYOUT_TOCCONSENTITEM);
  }

  /**
   * Builds the binding for a layout with a single root view. It translates layoutId to a local
   * index, requires a tag on the root view, routes by index group, and lets the group method match
   * the tag and construct the binding. Any layoutId not in the lookup returns null without the
   * view's tag being read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any id not put in the static block yields 0, the SparseIntArray default, so only positive
    // indices 1 to 52 pass the check below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Without a tag, the root cannot be compared with the expected tag string. A known layout
      // therefore fails at once with an unchecked exception rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division groups the indices into blocks of fifty. Index 1 gives 0 / 50 = 0 and
      // index 50 gives 49 / 50 = 0, so both go to group 0, while 51 gives 50 / 50 = 1 and 52 gives
      // 51 / 50 = 1. Subtracting 1 first keeps index 50 in the first block; otherwise 50 / 50
      // would send it to group 1, which has no case for it and would return null.
      switch((localizedLayoutId-1)/50) {
        case 0: {
          // The tag already read is passed along, so the group method compares the same object
          // that passed the null check.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unknown layouts, and for a group number with no case, which indices 1 to 52
    // never produce.
    return null;
  }

  /**
   * Handles local indices 1 to 50. Every case follows one pattern: it compares the root view's tag
   * with the exact string "layout/<layout name>_0", constructs that layout's binding class on a
   * match, and otherwise throws IllegalArgumentException naming the layout and echoing the tag it
   * received.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYONBOARDING: {
        // Calling equals on the literal keeps the comparison defined for any tag object. A
        // non-String tag, or a String differing in case or suffix, is simply unequal and falls
        // through to the throw.
        if ("layout/activity_onboarding_0".equals(tag)) {
          return new ActivityOnboardingBindingImpl(component, view);
        }
        // A mismatched tag throws instead of returning null, so the caller gets the received value
        // in the message rather than a missing binding.
        throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPARTNEROFFERCODE: {
        if ("layout/activity_partner_offer_code_0".equals(tag)) {
          return new ActivityPartnerOfferCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_partner_offer_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPARTNEROFFERDETAIL: {
        if ("layout/activity_partner_offer_detail_0".equals(tag)) {
          return new ActivityPartnerOfferDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_partner_offer_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_BASICPLAYERHEADERVIEW: {
        if ("layout/basic_player_header_view_0".equals(tag)) {
          return new BasicPlayerHeaderViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for basic_player_header_view is invalid. Received: " + tag);
      }
      case  LAYOUT_BASICPLAYERVIEW: {
        if ("layout/basic_player_view_0".equals(tag)) {
          return new BasicPlayerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for basic_player_view is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDEVENTH1: {
        if ("layout/card_event_h1_0".equals(tag)) {
          return new CardEventH1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_event_h1 is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDEVENTH2: {
        if ("layout/card_event_h2_0".equals(tag)) {
          return new CardEventH2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_event_h2 is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDEVENTH7: {
        if ("layout/card_event_h7_0".equals(tag)) {
          return new CardEventH7BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_event_h7 is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDMEDIAA1: {
        if ("layout/card_media_a1_0".equals(tag)) {
          return new CardMediaA1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_media_a1 is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDMEDIAB1: {
        if ("layout/card_media_b1_0".equals(tag)) {
          return new CardMediaB1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_media_b1 is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDMEDIAB12: {
        if ("layout/card_media_b12_0".equals(tag)) {
          return new CardMediaB12BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_media_b12 is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDMEDIAB13: {
        if ("layout/card_media_b13_0".equals(tag)) {
          return new CardMediaB13BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_media_b13 is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDMEDIAB14: {
        if ("layout/card_media_b14_0".equals(tag)) {
          return new CardMediaB14BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_media_b14 is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDMEDIAB15: {
        if ("layout/card_media_b15_0".equals(tag)) {
          return new CardMediaB15BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_media_b15 is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDMEDIAB16: {
        if ("layout/card_media_b16_0".equals(tag)) {
          return new CardMediaB16BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_media_b16 is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDMEDIAB17: {
        if ("layout/card_media_b17_0".equals(tag)) {
          return new CardMediaB17BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_media_b17 is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDMEDIAB2: {
        if ("layout/card_media_b2_0".equals(tag)) {
          return new CardMediaB2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_media_b2 is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDMEDIAB23: {
        if ("layout/card_media_b23_0".equals(tag)) {
          return new CardMediaB23BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_media_b23 is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDMEDIAB24: {
        if ("layout/card_media_b24_0".equals(tag)) {
          return new CardMediaB24BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_media_b24 is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDMEDIAB4: {
        if ("layout/card_media_b4_0".equals(tag)) {
          return new CardMediaB4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_media_b4 is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDMEDIAB6: {
        if ("layout/card_media_b6_0".equals(tag)) {
          return new CardMediaB6BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_media_b6 is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDMEDIAB7: {
        if ("layout/card_media_b7_0".equals(tag)) {
          return new CardMediaB7BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_media_b7 is invalid. Received: " + tag);
      }
      // The switch constant and the class constructed must refer to the same layout; nothing else
      // in this method checks that pairing.
      case  LAYOUT_CARDMEDIANFLA3: {
        if ("layout/card_media_nfl_a3_0".equals(tag)) {
          return new CardMediaNflA3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_media_nfl_a3 is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDSTATSE8: {
        if ("layout/card_stats_e8_0".equals(tag)) {
          return new CardStatsE8BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_stats_e8 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONBOARDINGDETAILPAGE: {
        if ("layout/fragment_onboarding_detail_page_0".equals(tag)) {
          return new FragmentOnboardingDetailPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding_detail_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONBOARDINGHTMLPAGE: {
        if ("layout/fragment_onboarding_html_page_0".equals(tag)) {
          return new FragmentOnboardingHtmlPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding_html_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONBOARDINGPAGE: {
        if ("layout/fragment_onboarding_page_0".equals(tag)) {
          return new FragmentOnboardingPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding_page is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPARTNERLOCATIONSBUTTON: {
        if ("layout/item_partner_locations_button_0".equals(tag)) {
          return new ItemPartnerLocationsButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_partner_locations_button is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPARTNEROFFERBUTTON: {
        if ("layout/item_partner_offer_button_0".equals(tag)) {
          return new ItemPartnerOfferButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_partner_offer_button is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPARTNEROFFERMAPDETAIL: {
        if ("layout/item_partner_offer_map_detail_0".equals(tag)) {
          return new ItemPartnerOfferMapDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_partner_offer_map_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPARTNERREMOVEBUTTON: {
        if ("layout/item_partner_remove_button_0".equals(tag)) {
          return new ItemPartnerRemoveButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_partner_remove_button is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPARTNERSLIST: {
        if ("layout/item_partners_list_0".equals(tag)) {
          return new ItemPartnersListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_partners_list is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSSOPERSONALIZATIONCELL: {
        if ("layout/layout_sso_personalization_cell_0".equals(tag)) {
          return new LayoutSsoPersonalizationCellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_sso_personalization_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSSOPERSONALIZATIONSELECTION: {
        if ("layout/layout_sso_personalization_selection_0".equals(tag)) {
          return new LayoutSsoPersonalizationSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_sso_personalization_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSSOSIGNUP: {
        if ("layout/layout_sso_signup_0".equals(tag)) {
          return new LayoutSsoSignupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_sso_signup is invalid. Received: " + tag);
      }
      case  LAYOUT_LFPCLUBFRAGMENTTOCSETUP: {
        if ("layout/lfp_club_fragment_toc_setup_0".equals(tag)) {
          return new LfpClubFragmentTocSetupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lfp_club_fragment_toc_setup is invalid. Received: " + tag);
      }
      case  LAYOUT_LFPCONSENTSLANDINGFRAGMENT: {
        if ("layout/lfp_consents_landing_fragment_0".equals(tag)) {
          return new LfpConsentsLandingFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lfp_consents_landing_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LFPFAVORITEPLAYER: {
        if ("layout/lfp_favorite_player_0".equals(tag)) {
          return new LfpFavoritePlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lfp_favorite_player is invalid. Received: " + tag);
      }
      case  LAYOUT_LFPFLUZOCONSENTSFRAGMENT: {
        if ("layout/lfp_fluzo_consents_fragment_0".equals(tag)) {
          return new LfpFluzoConsentsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lfp_fluzo_consents_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LFPFRAGMENTFAVPLAYERLIST: {
        if ("layout/lfp_fragment_fav_player_list_0".equals(tag)) {
          return new LfpFragmentFavPlayerListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lfp_fragment_fav_player_list is invalid. Received: " + tag);
      }
      case  LAYOUT_LFPNOTIFICATIONSETTINGSROW: {
        if ("layout/lfp_notification_settings_row_0".equals(tag)) {
          return new LfpNotificationSettingsRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lfp_notification_settings_row is invalid. Received: " + tag);
      }
      case  LAYOUT_LFPONBOARDINGACTIVITY: {
        if ("layout/lfp_onboarding_activity_0".equals(tag)) {
          return new LfpOnboardingActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lfp_onboarding_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_LFPONBOARDINGNOTIFICATIONSFRAGMENT: {
        if ("layout/lfp_onboarding_notifications_fragment_0".equals(tag)) {
          return new LfpOnboardingNotificationsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lfp_onboarding_notifications_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LFPOPTIONALCONSENTSFRAGMENT: {
        if ("layout/lfp_optional_consents_fragment_0".equals(tag)) {
          return new LfpOptionalConsentsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lfp_optional_consents_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LFPPROFILINGCONSENTSFRAGMENT: {
        if ("layout/lfp_profiling_consents_fragment_0".equals(tag)) {
          return new LfpProfilingConsentsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lfp_profiling_consents_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LFPSUBSCRIPTIONCENTERACTIVITY: {
        if ("layout/lfp_subscription_center_activity_0".equals(tag)) {
          return new LfpSubscriptionCenterActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lfp_subscription_center_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MEDIACAROUSELCARD: {
        if ("layout/media_carousel_card_0".equals(tag)) {
          return new MediaCarouselCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for media_carousel_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ONBOARDINGFAVPLAYERACTIVITY: {
        if ("layout/onboarding_fav_player_activity_0".equals(tag)) {
          return new OnboardingFavPlayerActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for onboarding_fav_player_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_PUSHMEDIAACTIVITY: {
        if ("layout/push_media_activity_0".equals(tag)) {
          return new PushMediaActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for push_media_activity is invalid. Received: " + tag);
      }
      // Index 50 is the highest handled here; the two indices above it belong to
      // internalGetViewDataBinding1.
      case  LAYOUT_SUBSCRIPTIONCENTERCONSENTITEM: {
        if ("layout/subscription_center_consent_item_0".equals(tag)) {
          return new SubscriptionCenterConsentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for subscription_center_consent_item is invalid. Received: " + tag);
      }
    }
    // Reached only when an index outside 1 to 50 is passed. getDataBinder never passes one,
    // because its division sends 51 and 52 to the other group.
    return null;
  }

  /**
   * Handles the second block, indices 51 and 52, with the same exact-tag check and exception
   * message format as the first group.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_TERMSCONDITIONSACTIVITY: {
        if ("layout/terms_conditions_activity_0".equals(tag)) {
          return new TermsConditionsActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for terms_conditions_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_TOCCONSENTITEM: {
        if ("layout/toc_consent_item_0".equals(tag)) {
          return new TocConsentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toc_consent_item is invalid. Received: " + tag);
      }
    }
    // An index of 51 or 52 always matches a case above, so this null is reached only with other
    // values.
    return null;
  }

  /**
   * Overload for bindings whose layout spans several root views. A null or empty array returns
   * null at once. Otherwise a known layout still requires a tag on the first view, but the switch
   * below has no cases, so every listed layout reaches the final return null once the tag check
   * passes.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, which would throw on an empty array or on a null reference.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the tags of the remaining views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no cases, control always falls through to the return below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverses the tag check: a tag such as "layout/card_event_h1_0" gives R.layout.card_event_h1.
   * Null and unknown tags both return 0, the same "none" value that INTERNAL_LAYOUT_ID_LOOKUP
   * returns for absent keys.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early for null means InnerLayoutIdLookup is not even initialized for such a call,
    // since that class is first touched on the next line.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing entry is turned into
    // 0 before the conversion.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name through InnerBrLookup; for example, 6 gives "player"
   * and 0 gives "_all". An id outside 0 to 7 returns null, because SparseArray.get yields null for
   * an absent key and no default is substituted here.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The caller receives this value unchanged, including null for an unknown id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new one-element list on each call, holding a new instance of the base adapters
   * mapper. The framework can then search that mapper for ids this class does not cover.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is required because that class has the same simple name as this
    // one, and importing it would clash.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: the JVM initializes a nested class's static fields on first use, so this table
   * is built when convertBrIdToString first runs, not when DataBinderMapperImpl is loaded.
   */
  private static class InnerBrLookup {
    /**
     * Keys are small ints, so a SparseArray stores them without boxing them into Integer objects.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      // Ids are dense from 0 to 7, so any negative id or any id above 7 has no entry.
      sKeys.put(0, "_all");
      sKeys.put(1, "offer");
      sKeys.put(2, "item");
      sKeys.put(3, "slide");
      sKeys.put(4, "style");
      sKeys.put(5, "page");
      sKeys.put(6, "player");
      sKeys.put(7, "playerData");
    }
  }

  /**
   * Uses the same on-demand holder pattern as InnerBrLookup and is initialized only when
   * getLayoutId first looks up a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keyed by the full tag string. Each key must match, character for character, the literal that
     * internalGetViewDataBinding0 or internalGetViewDataBinding1 compares for the same layout;
     * otherwise getLayoutId and getDataBinder would disagree about that tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(52);

    static {
      sKeys.put("layout/activity_onboarding_0", R.layout.activity_onboarding);
      sKeys.put("layout/activity_partner_offer_code_0", R.layout.activity_partner_offer_code);
      sKeys.put("layout/activity_partner_offer_detail_0", R.layout.activity_partner_offer_detail);
      sKeys.put("layout/basic_player_header_view_0", R.layout.basic_player_header_view);
      sKeys.put("layout/basic_player_view_0", R.layout.basic_player_view);
      sKeys.put("layout/card_event_h1_0", R.layout.card_event_h1);
      sKeys.put("layout/card_event_h2_0", R.layout.card_event_h2);
      sKeys.put("layout/card_event_h7_0", R.layout.card_event_h7);
      sKeys.put("layout/card_media_a1_0", R.layout.card_media_a1);
      sKeys.put("layout/card_media_b1_0", R.layout.card_media_b1);
      sKeys.put("layout/card_media_b12_0", R.layout.card_media_b12);
      sKeys.put("layout/card_media_b13_0", R.layout.card_media_b13);
      sKeys.put("layout/card_media_b14_0", R.layout.card_media_b14);
      sKeys.put("layout/card_media_b15_0", R.layout.card_media_b15);
      sKeys.put("layout/card_media_b16_0", R.layout.card_media_b16);
      sKeys.put("layout/card_media_b17_0", R.layout.card_media_b17);
      sKeys.put("layout/card_media_b2_0", R.layout.card_media_b2);
      sKeys.put("layout/card_media_b23_0", R.layout.card_media_b23);
      sKeys.put("layout/card_media_b24_0", R.layout.card_media_b24);
      sKeys.put("layout/card_media_b4_0", R.layout.card_media_b4);
      sKeys.put("layout/card_media_b6_0", R.layout.card_media_b6);
      sKeys.put("layout/card_media_b7_0", R.layout.card_media_b7);
      sKeys.put("layout/card_media_nfl_a3_0", R.layout.card_media_nfl_a3);
      sKeys.put("layout/card_stats_e8_0", R.layout.card_stats_e8);
      sKeys.put("layout/fragment_onboarding_detail_page_0", R.layout.fragment_onboarding_detail_page);
      sKeys.put("layout/fragment_onboarding_html_page_0", R.layout.fragment_onboarding_html_page);
      sKeys.put("layout/fragment_onboarding_page_0", R.layout.fragment_onboarding_page);
      sKeys.put("layout/item_partner_locations_button_0", R.layout.item_partner_locations_button);
      sKeys.put("layout/item_partner_offer_button_0", R.layout.item_partner_offer_button);
      sKeys.put("layout/item_partner_offer_map_detail_0", R.layout.item_partner_offer_map_detail);
      sKeys.put("layout/item_partner_remove_button_0", R.layout.item_partner_remove_button);
      sKeys.put("layout/item_partners_list_0", R.layout.item_partners_list);
      sKeys.put("layout/layout_sso_personalization_cell_0", R.layout.layout_sso_personalization_cell);
      sKeys.put("layout/layout_sso_personalization_selection_0", R.layout.layout_sso_personalization_selection);
      sKeys.put("layout/layout_sso_signup_0", R.layout.layout_sso_signup);
      sKeys.put("layout/lfp_club_fragment_toc_setup_0", R.layout.lfp_club_fragment_toc_setup);
      sKeys.put("layout/lfp_consents_landing_fragment_0", R.layout.lfp_consents_landing_fragment);
      sKeys.put("layout/lfp_favorite_player_0", R.layout.lfp_favorite_player);
      sKeys.put("layout/lfp_fluzo_consents_fragment_0", R.layout.lfp_fluzo_consents_fragment);
      sKeys.put("layout/lfp_fragment_fav_player_list_0", R.layout.lfp_fragment_fav_player_list);
      sKeys.put("layout/lfp_notification_settings_row_0", R.layout.lfp_notification_settings_row);
      sKeys.put("layout/lfp_onboarding_activity_0", R.layout.lfp_onboarding_activity);
      sKeys.put("layout/lfp_onboarding_notifications_fragment_0", R.layout.lfp_onboarding_notifications_fragment);
      sKeys.put("layout/lfp_optional_consents_fragment_0", R.layout.lfp_optional_consents_fragment);
      sKeys.put("layout/lfp_profiling_consents_fragment_0", R.layout.lfp_profiling_consents_fragment);
      sKeys.put("layout/lfp_subscription_center_activity_0", R.layout.lfp_subscription_center_activity);
      sKeys.put("layout/media_carousel_card_0", R.layout.media_carousel_card);
      sKeys.put("layout/onboarding_fav_player_activity_0", R.layout.onboarding_fav_player_activity);
      sKeys.put("layout/push_media_activity_0", R.layout.push_media_activity);
      sKeys.put("layout/subscription_center_consent_item_0", R.layout.subscription_center_consent_item);
      // The last two entries are the group-1 layouts. A HashMap has no ordering, so their position
      // here has no effect on lookups.
      sKeys.put("layout/terms_conditions_activity_0", R.layout.terms_conditions_activity);
      sKeys.put("layout/toc_consent_item_0", R.layout.toc_consent_item);
    }
  }
}
