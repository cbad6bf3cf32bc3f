/*
 * Turns a layout identifier and an inflated root view into the matching data-binding object, and
 * maps tag strings and property numbers back to identifiers and names. getDataBinder converts the
 * incoming layoutId to an internal number from 1 to 198 through INTERNAL_LAYOUT_ID_LOOKUP and
 * requires a tag on the view. It then uses (number - 1) / 50 to pick one of four helpers. Each
 * helper switches on the number, accepts only the exact tag string for that layout and builds its
 * binding, or throws. getLayoutId walks the reverse path through InnerLayoutIdLookup, and every
 * table is static and filled once at class initialization.
 */
package com.elnobex.control;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elnobex.control.R;
import com.elnobex.control.databinding.BottomScheetWeekDaysDialogBindingImpl;
import com.elnobex.control.databinding.BottomSheetAirCleanerInfoBindingImpl;
import com.elnobex.control.databinding.BottomSheetAvatarChangeBindingImpl;
import com.elnobex.control.databinding.BottomSheetDashboardLpDialogBindingImpl;
import com.elnobex.control.databinding.BottomSheetDeviceInfoDialogBindingImpl;
import com.elnobex.control.databinding.BottomSheetEnergySettingsDialogBindingImpl;
import com.elnobex.control.databinding.BottomSheetIndicaotrsInfoBindingImpl;
import com.elnobex.control.databinding.CloudDeviceSubscriptionInfoBindingImpl;
import com.elnobex.control.databinding.CoLabelLayoutBindingImpl;
import com.elnobex.control.databinding.CoStatisticItemBindingImpl;
import com.elnobex.control.databinding.CommandHelpLayoutBindingImpl;
import com.elnobex.control.databinding.CurrentDeviceSheduleTimeBindingImpl;
import com.elnobex.control.databinding.DialogBaseRemoveBindingImpl;
import com.elnobex.control.databinding.DialogBleErrorLayoutBindingImpl;
import com.elnobex.control.databinding.DialogBleOfflineControlBindingImpl;
import com.elnobex.control.databinding.DialogBuildingsSelectionBindingImpl;
import com.elnobex.control.databinding.DialogCoLicenseActivationBindingImpl;
import com.elnobex.control.databinding.DialogCoOrderActivationBindingImpl;
import com.elnobex.control.databinding.DialogDeviceCreationErrorBindingImpl;
import com.elnobex.control.databinding.FragmentAboutProgrammBindingImpl;
import com.elnobex.control.databinding.FragmentAccessRequestCreationBindingImpl;
import com.elnobex.control.databinding.FragmentAccessRequestPlacesSelectBindingImpl;
import com.elnobex.control.databinding.FragmentApplicationOnBoardingBindingImpl;
import com.elnobex.control.databinding.FragmentAuthActionsBindingImpl;
import com.elnobex.control.databinding.FragmentAuthCheckBindingImpl;
import com.elnobex.control.databinding.FragmentAuthDeveloperSettingsBindingImpl;
import com.elnobex.control.databinding.FragmentBleFirmwareUpdateAndActivationBindingImpl;
import com.elnobex.control.databinding.FragmentBlePultBindingImpl;
import com.elnobex.control.databinding.FragmentBleScanBindingImpl;
import com.elnobex.control.databinding.FragmentBuildingPresetsBindingImpl;
import com.elnobex.control.databinding.FragmentBuildingSettingsBindingImpl;
import com.elnobex.control.databinding.FragmentCloudContractInfoBindingImpl;
import com.elnobex.control.databinding.FragmentCloudContractsBindingImpl;
import com.elnobex.control.databinding.FragmentCoBuildingInformationBindingImpl;
import com.elnobex.control.databinding.FragmentCoDeviceInformationBindingImpl;
import com.elnobex.control.databinding.FragmentCoErrorRecommendationBindingImpl;
import com.elnobex.control.databinding.FragmentCoPurchaseWebViewBindingImpl;
import com.elnobex.control.databinding.FragmentComforSleepBindingImpl;
import com.elnobex.control.databinding.FragmentConfigurationOptionBindingImpl;
import com.elnobex.control.databinding.FragmentConfirmAccessRequestBindingImpl;
import com.elnobex.control.databinding.FragmentCountrySelectionBindingImpl;
import com.elnobex.control.databinding.FragmentDeviceCommandControlBindingImpl;
import com.elnobex.control.databinding.FragmentDeviceControlBindingImpl;
import com.elnobex.control.databinding.FragmentDeviceControlHostBindingImpl;
import com.elnobex.control.databinding.FragmentDeviceInstallationInfoBindingImpl;
import com.elnobex.control.databinding.FragmentEnergyInfoBindingImpl;
import com.elnobex.control.databinding.FragmentEnergyPeriodDetailsBindingImpl;
import com.elnobex.control.databinding.FragmentEnergyPeriodSetupBindingImpl;
import com.elnobex.control.databinding.FragmentEnergyTarificationSetupModalBindingImpl;
import com.elnobex.control.databinding.FragmentExtendedInfoBindingImpl;
import com.elnobex.control.databinding.FragmentFunctionInfoBindingImpl;
import com.elnobex.control.databinding.FragmentGeoDebugBindingImpl;
import com.elnobex.control.databinding.FragmentGeoTriggersListBindingImpl;
import com.elnobex.control.databinding.FragmentGeolocationDashboardBindingImpl;
import com.elnobex.control.databinding.FragmentGeolocationSettingsBindingImpl;
import com.elnobex.control.databinding.FragmentGroupAndPlacesBindingImpl;
import com.elnobex.control.databinding.FragmentGroupInfoBindingImpl;
import com.elnobex.control.databinding.FragmentGroupPresetMainBindingImpl;
import com.elnobex.control.databinding.FragmentImagePickerBindingImpl;
import com.elnobex.control.databinding.FragmentManualAddressSearchBindingImpl;
import com.elnobex.control.databinding.FragmentMultisplitCreationBindingImpl;
import com.elnobex.control.databinding.FragmentObjectCreationBindingImpl;
import com.elnobex.control.databinding.FragmentOnBoardingHelperBindingImpl;
import com.elnobex.control.databinding.FragmentPlaceCreationBindingImpl;
import com.elnobex.control.databinding.FragmentPlaceCreationConfirmBindingImpl;
import com.elnobex.control.databinding.FragmentPlaceCreationFourthStepBindingImpl;
import com.elnobex.control.databinding.FragmentPlaceCreationManualBindingImpl;
import com.elnobex.control.databinding.FragmentPlaceCreationManualInstructionBindingImpl;
import com.elnobex.control.databinding.FragmentPlaceCreationSecondStepBindingImpl;
import com.elnobex.control.databinding.FragmentPlaceCreationThirdStepBindingImpl;
import com.elnobex.control.databinding.FragmentPlaceCreationTypeSelectionBindingImpl;
import com.elnobex.control.databinding.FragmentPlaceDashboardBindingImpl;
import com.elnobex.control.databinding.FragmentPlaceSelectionBindingImpl;
import com.elnobex.control.databinding.FragmentPrivacyPolicyBindingImpl;
import com.elnobex.control.databinding.FragmentQrCodeScanBindingImpl;
import com.elnobex.control.databinding.FragmentRadiusSelectionBindingImpl;
import com.elnobex.control.databinding.FragmentScheduleBindingImpl;
import com.elnobex.control.databinding.FragmentScheduleCreationBindingImpl;
import com.elnobex.control.databinding.FragmentSchedulePlaceSelectBindingImpl;
import com.elnobex.control.databinding.FragmentServiceAccountBindingImpl;
import com.elnobex.control.databinding.FragmentServiceEngineerPlacesBindingImpl;
import com.elnobex.control.databinding.FragmentSplashScreenBindingImpl;
import com.elnobex.control.databinding.FragmentStoriesSupportInfoBindingImpl;
import com.elnobex.control.databinding.FragmentStoriesViewBindingImpl;
import com.elnobex.control.databinding.FragmentSubscriptionInfoBindingImpl;
import com.elnobex.control.databinding.FragmentSubscriptionPaymentsHistoryBindingImpl;
import com.elnobex.control.databinding.FragmentTestBindingImpl;
import com.elnobex.control.databinding.FragmentTimerCreationBindingImpl;
import com.elnobex.control.databinding.FragmentUpdateRequiredBindingImpl;
import com.elnobex.control.databinding.FragmentUserCabinetBindingImpl;
import com.elnobex.control.databinding.FragmentUserEmailAndPasswordSetupBindingImpl;
import com.elnobex.control.databinding.FragmentUserListBindingImpl;
import com.elnobex.control.databinding.FragmentUserNameRequestBindingImpl;
import com.elnobex.control.databinding.FragmentUserPersonalDataBindingImpl;
import com.elnobex.control.databinding.FragmentUserSupportBindingImpl;
import com.elnobex.control.databinding.FragmentVerticalFlowDetailsBindingImpl;
import com.elnobex.control.databinding.FragmentVirtualPultBindingImpl;
import com.elnobex.control.databinding.FragmentVrfAssginBindingImpl;
import com.elnobex.control.databinding.FragmentVrfPultInstructionBindingImpl;
import com.elnobex.control.databinding.FragmentWebViewBindingImpl;
import com.elnobex.control.databinding.FragmentWiFiListBindingImpl;
import com.elnobex.control.databinding.ItemBasePresetInfoBindingImpl;
import com.elnobex.control.databinding.ItemBleDeviceBindingImpl;
import com.elnobex.control.databinding.ItemBuildingSelectBindingImpl;
import com.elnobex.control.databinding.ItemBuildingStatsBindingImpl;
import com.elnobex.control.databinding.ItemCardChildGroupBindingImpl;
import com.elnobex.control.databinding.ItemCardDeviceBindingImpl;
import com.elnobex.control.databinding.ItemCardGeoPlaceSettingBindingImpl;
import com.elnobex.control.databinding.ItemCardGroupBindingImpl;
import com.elnobex.control.databinding.ItemCardGroupPresetBindingImpl;
import com.elnobex.control.databinding.ItemCardPresetBindingImpl;
import com.elnobex.control.databinding.ItemCardScheduleBindingImpl;
import com.elnobex.control.databinding.ItemCoActivationInfoBindingImpl;
import com.elnobex.control.databinding.ItemCoCardRecommendationBindingImpl;
import com.elnobex.control.databinding.ItemCoDeviceBindingImpl;
import com.elnobex.control.databinding.ItemCoErrorBindingImpl;
import com.elnobex.control.databinding.ItemCoFullScreenActivationInfoBindingImpl;
import com.elnobex.control.databinding.ItemCoLableBindingImpl;
import com.elnobex.control.databinding.ItemCoLandingInformationBindingImpl;
import com.elnobex.control.databinding.ItemCoRecommendationsBindingImpl;
import com.elnobex.control.databinding.ItemCoStatisticsBindingImpl;
import com.elnobex.control.databinding.ItemConfigurationOptionsBindingImpl;
import com.elnobex.control.databinding.ItemContractCheckPointBindingImpl;
import com.elnobex.control.databinding.ItemContractHeaderBindingImpl;
import com.elnobex.control.databinding.ItemCountryPreviewBindingImpl;
import com.elnobex.control.databinding.ItemCustomOnboardingWithLottieBindingImpl;
import com.elnobex.control.databinding.ItemDevicePresetBindingImpl;
import com.elnobex.control.databinding.ItemDividerBindingImpl;
import com.elnobex.control.databinding.ItemEnergyDeviceBindingImpl;
import com.elnobex.control.databinding.ItemEnergyDeviceHederBindingImpl;
import com.elnobex.control.databinding.ItemEnergyGraphBindingImpl;
import com.elnobex.control.databinding.ItemEnergyPeriodDetailsBindingImpl;
import com.elnobex.control.databinding.ItemEnergySummaryBindingImpl;
import com.elnobex.control.databinding.ItemFunctionAirCleamerLayoutBindingImpl;
import com.elnobex.control.databinding.ItemFunctionCardLayoutBindingImpl;
import com.elnobex.control.databinding.ItemFunctionFanSpeedLayoutBindingImpl;
import com.elnobex.control.databinding.ItemFunctionHumidifierLayoutBindingImpl;
import com.elnobex.control.databinding.ItemFunctionIconLayoutBindingImpl;
import com.elnobex.control.databinding.ItemFunctionTemperatureLayoutBindingImpl;
import com.elnobex.control.databinding.ItemGeoDebugBindingImpl;
import com.elnobex.control.databinding.ItemGeoGroupPresetBindingImpl;
import com.elnobex.control.databinding.ItemGropPresetContentBindingImpl;
import com.elnobex.control.databinding.ItemGroupBindingImpl;
import com.elnobex.control.databinding.ItemGroupPresetBindingImpl;
import com.elnobex.control.databinding.ItemHeaderBindingImpl;
import com.elnobex.control.databinding.ItemIndicatorBindingImpl;
import com.elnobex.control.databinding.ItemPaymentsHistoryBindingImpl;
import com.elnobex.control.databinding.ItemPlaceBindingImpl;
import com.elnobex.control.databinding.ItemPlaceCtreationConditionerBindingImpl;
import com.elnobex.control.databinding.ItemPlaceCtreationTypeSelectBindingImpl;
import com.elnobex.control.databinding.ItemPlacePreviewBindingImpl;
import com.elnobex.control.databinding.ItemPlaceSelectBindingImpl;
import com.elnobex.control.databinding.ItemPropertyBindingImpl;
import com.elnobex.control.databinding.ItemScheduleBindingImpl;
import com.elnobex.control.databinding.ItemScheduleTimeBindingImpl;
import com.elnobex.control.databinding.ItemScheduleTimeSetupBindingImpl;
import com.elnobex.control.databinding.ItemScheduleViewBindingImpl;
import com.elnobex.control.databinding.ItemScheduleWeekdaysTitleBindingImpl;
import com.elnobex.control.databinding.ItemSelectableItemBindingImpl;
import com.elnobex.control.databinding.ItemSimpleHeaderBindingImpl;
import com.elnobex.control.databinding.ItemStateDetailsContentBindingImpl;
import com.elnobex.control.databinding.ItemStoryBaseLayoutBindingImpl;
import com.elnobex.control.databinding.ItemStoryBindingImpl;
import com.elnobex.control.databinding.ItemStoryCoLayoutBindingImpl;
import com.elnobex.control.databinding.ItemStoryPreviewBindingImpl;
import com.elnobex.control.databinding.ItemStorySaveBindingImpl;
import com.elnobex.control.databinding.ItemSubscriptionBaseBindingImpl;
import com.elnobex.control.databinding.ItemSubscriptionMenuBindingImpl;
import com.elnobex.control.databinding.ItemSubscriptionPaymentsInfoBindingImpl;
import com.elnobex.control.databinding.ItemSubscriptionPaymentsProgressBindingImpl;
import com.elnobex.control.databinding.ItemSubscriptionTitleBindingImpl;
import com.elnobex.control.databinding.ItemTarificationBageBindingImpl;
import com.elnobex.control.databinding.ItemTarificationPeriodBindingImpl;
import com.elnobex.control.databinding.ItemTarificationPriceInputBindingImpl;
import com.elnobex.control.databinding.ItemTimerSettingsBindingImpl;
import com.elnobex.control.databinding.ItemTitleBindingImpl;
import com.elnobex.control.databinding.ItemTitleSubtitleBindingImpl;
import com.elnobex.control.databinding.ItemUserBindingImpl;
import com.elnobex.control.databinding.ItemUserHeaderBindingImpl;
import com.elnobex.control.databinding.ItemUserHelloBindingImpl;
import com.elnobex.control.databinding.ItemUserInviteBindingImpl;
import com.elnobex.control.databinding.ItemWifiNetworkBindingImpl;
import com.elnobex.control.databinding.LayoutAirCleanerInfoBindingImpl;
import com.elnobex.control.databinding.LayoutBlePultBindingImpl;
import com.elnobex.control.databinding.LayoutCardDeviceRedesignBindingImpl;
import com.elnobex.control.databinding.LayoutCloudCreationPlaceholderBindingImpl;
import com.elnobex.control.databinding.LayoutCloudMultiSplitCreationPlaceholderBindingImpl;
import com.elnobex.control.databinding.LayoutControlActionButtonBindingImpl;
import com.elnobex.control.databinding.LayoutControlActionButtonBindingV28Impl;
import com.elnobex.control.databinding.LayoutEnergyTariffSetupDoneBindingImpl;
import com.elnobex.control.databinding.LayoutFastCommandPlaceHolderBindingImpl;
import com.elnobex.control.databinding.LayoutLoadingBindingImpl;
import com.elnobex.control.databinding.LayoutPhoneInputBindingImpl;
import com.elnobex.control.databinding.LayoutSignInRootBindingImpl;
import com.elnobex.control.databinding.LayoutTarificationPeriodTimesInfoBindingImpl;
import com.elnobex.control.databinding.SchedulesListFragmentBindingImpl;
import com.elnobex.control.databinding.ServiceEngineerPlacesEmptyLayoutBindingImpl;
import com.elnobex.control.databinding.TestBindingImpl;
import com.elnobex.control.databinding.WeekDaysLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Four tables in this class must stay in step: the numbered LAYOUT_ constants, the
 * INTERNAL_LAYOUT_ID_LOOKUP entries that point at them, the switch cases in the four helpers, and
 * the tag strings in InnerLayoutIdLookup. Adding, renaming or removing a layout means touching all
 * four. A layout that is in the lookup but has no case in the helper covering its number makes
 * getDataBinder return null instead of a binding. A tag that is missing from InnerLayoutIdLookup
 * makes getLayoutId return 0 for it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold, and getDataBinder treats any value not above 0 as a layout this mapper does not know.
   * The numbers follow ascending character order of the layout names, so
   * bottom_scheet_week_days_dialog comes first: its 'c' sorts before the 'h' of bottom_sheet. Each
   * field is a static final int set from a literal, which makes it a compile-time constant usable
   * as a case label. The value 1 gives (1 - 1) / 50 = 0, so helper 0 builds it.
   */
  private static final int LAYOUT_BOTTOMSCHEETWEEKDAYSDIALOG = 1;

  private static final int LAYOUT_BOTTOMSHEETAIRCLEANERINFO = 2;

  /**
   * bottom_sheet_avatar_change (3) follows bottom_sheet_air_cleaner_info (2) because, after the
   * shared 'a', 'i' sorts before 'v'. Only the numeric value is used at run time; the name order
   * just determines which numbers the layouts receive.
   */
  private static final int LAYOUT_BOTTOMSHEETAVATARCHANGE = 3;

  private static final int LAYOUT_BOTTOMSHEETDASHBOARDLPDIALOG = 4;

  private static final int LAYOUT_BOTTOMSHEETDEVICEINFODIALOG = 5;

  private static final int LAYOUT_BOTTOMSHEETENERGYSETTINGSDIALOG = 6;

  /**
   * The constant name copies the layout name letter for letter, including the indicaotrs spelling.
   * At run time only the value 7 matters, but the tag literal it is checked against in helper 0
   * must keep the layout's exact spelling.
   */
  private static final int LAYOUT_BOTTOMSHEETINDICAOTRSINFO = 7;

  private static final int LAYOUT_CLOUDDEVICESUBSCRIPTIONINFO = 8;

  /**
   * co_label_layout (9) sorts before command_help_layout (11) because the underscore after 'co'
   * has a lower character code than 'm'. The same rule puts fragment_co_purchase_web_view (37)
   * ahead of fragment_comfor_sleep (38). Correct behaviour does not depend on this order. It
   * depends on each number having exactly one case, and that case must sit in the helper whose
   * range of 50 covers the number.
   */
  private static final int LAYOUT_COLABELLAYOUT = 9;

  private static final int LAYOUT_COSTATISTICITEM = 10;

  private static final int LAYOUT_COMMANDHELPLAYOUT = 11;

  /**
   * current_device_shedule_time keeps its spelling in the constant name. Its case in helper 0
   * checks the exact tag layout/current_device_shedule_time_0, so that spelling must not change in
   * the literal unless the view's tag changes with it.
   */
  private static final int LAYOUT_CURRENTDEVICESHEDULETIME = 12;

  private static final int LAYOUT_DIALOGBASEREMOVE = 13;

  private static final int LAYOUT_DIALOGBLEERRORLAYOUT = 14;

  private static final int LAYOUT_DIALOGBLEOFFLINECONTROL = 15;

  private static final int LAYOUT_DIALOGBUILDINGSSELECTION = 16;

  private static final int LAYOUT_DIALOGCOLICENSEACTIVATION = 17;

  private static final int LAYOUT_DIALOGCOORDERACTIVATION = 18;

  private static final int LAYOUT_DIALOGDEVICECREATIONERROR = 19;

  /**
   * 20 is the first fragment layout. Its routing value is (20 - 1) / 50 = 0, so it is still inside
   * helper 0, which covers every number from 1 to 50.
   */
  private static final int LAYOUT_FRAGMENTABOUTPROGRAMM = 20;

  /**
   * 21 and 22 share the fragment_access_request_ prefix. creation (21) comes before places_select
   * (22) because 'c' sorts before 'p'.
   */
  private static final int LAYOUT_FRAGMENTACCESSREQUESTCREATION = 21;

  private static final int LAYOUT_FRAGMENTACCESSREQUESTPLACESSELECT = 22;

  private static final int LAYOUT_FRAGMENTAPPLICATIONONBOARDING = 23;

  private static final int LAYOUT_FRAGMENTAUTHACTIONS = 24;

  private static final int LAYOUT_FRAGMENTAUTHCHECK = 25;

  private static final int LAYOUT_FRAGMENTAUTHDEVELOPERSETTINGS = 26;

  private static final int LAYOUT_FRAGMENTBLEFIRMWAREUPDATEANDACTIVATION = 27;

  private static final int LAYOUT_FRAGMENTBLEPULT = 28;

  private static final int LAYOUT_FRAGMENTBLESCAN = 29;

  private static final int LAYOUT_FRAGMENTBUILDINGPRESETS = 30;

  private static final int LAYOUT_FRAGMENTBUILDINGSETTINGS = 31;

  private static final int LAYOUT_FRAGMENTCLOUDCONTRACTINFO = 32;

  private static final int LAYOUT_FRAGMENTCLOUDCONTRACTS = 33;

  private static final int LAYOUT_FRAGMENTCOBUILDINGINFORMATION = 34;

  private static final int LAYOUT_FRAGMENTCODEVICEINFORMATION = 35;

  private static final int LAYOUT_FRAGMENTCOERRORRECOMMENDATION = 36;

  private static final int LAYOUT_FRAGMENTCOPURCHASEWEBVIEW = 37;

  private static final int LAYOUT_FRAGMENTCOMFORSLEEP = 38;

  private static final int LAYOUT_FRAGMENTCONFIGURATIONOPTION = 39;

  private static final int LAYOUT_FRAGMENTCONFIRMACCESSREQUEST = 40;

  private static final int LAYOUT_FRAGMENTCOUNTRYSELECTION = 41;

  private static final int LAYOUT_FRAGMENTDEVICECOMMANDCONTROL = 42;

  /**
   * fragment_device_control (43) comes before fragment_device_control_host (44) because a name
   * that is a prefix of another sorts first. Both give (n - 1) / 50 = 0 and live in helper 0.
   */
  private static final int LAYOUT_FRAGMENTDEVICECONTROL = 43;

  private static final int LAYOUT_FRAGMENTDEVICECONTROLHOST = 44;

  private static final int LAYOUT_FRAGMENTDEVICEINSTALLATIONINFO = 45;

  private static final int LAYOUT_FRAGMENTENERGYINFO = 46;

  private static final int LAYOUT_FRAGMENTENERGYPERIODDETAILS = 47;

  private static final int LAYOUT_FRAGMENTENERGYPERIODSETUP = 48;

  private static final int LAYOUT_FRAGMENTENERGYTARIFICATIONSETUPMODAL = 49;

  /**
   * 50 is the last number helper 0 covers: (50 - 1) / 50 = 0. If a new layout is inserted earlier
   * in name order, this entry shifts to 51, and its case must then move into
   * internalGetViewDataBinding1. If the case stays in helper 0, getDataBinder returns null for
   * this layout.
   */
  private static final int LAYOUT_FRAGMENTEXTENDEDINFO = 50;

  /**
   * 51 starts helper 1's range: (51 - 1) / 50 = 50 / 50 = 1. Helper 1 covers 51 through 100.
   */
  private static final int LAYOUT_FRAGMENTFUNCTIONINFO = 51;

  private static final int LAYOUT_FRAGMENTGEODEBUG = 52;

  /**
   * fragment_geo_triggers_list (53) sorts before fragment_geolocation_dashboard (54) because the
   * underscore after 'geo' has a lower code than 'l'.
   */
  private static final int LAYOUT_FRAGMENTGEOTRIGGERSLIST = 53;

  private static final int LAYOUT_FRAGMENTGEOLOCATIONDASHBOARD = 54;

  private static final int LAYOUT_FRAGMENTGEOLOCATIONSETTINGS = 55;

  private static final int LAYOUT_FRAGMENTGROUPANDPLACES = 56;

  private static final int LAYOUT_FRAGMENTGROUPINFO = 57;

  private static final int LAYOUT_FRAGMENTGROUPPRESETMAIN = 58;

  private static final int LAYOUT_FRAGMENTIMAGEPICKER = 59;

  private static final int LAYOUT_FRAGMENTMANUALADDRESSSEARCH = 60;

  private static final int LAYOUT_FRAGMENTMULTISPLITCREATION = 61;

  private static final int LAYOUT_FRAGMENTOBJECTCREATION = 62;

  private static final int LAYOUT_FRAGMENTONBOARDINGHELPER = 63;

  /**
   * 64 to 71 are the fragment_place_creation layouts. For example, 69 gives (69 - 1) / 50 = 68 /
   * 50 = 1, so helper 1 builds all of them.
   */
  private static final int LAYOUT_FRAGMENTPLACECREATION = 64;

  private static final int LAYOUT_FRAGMENTPLACECREATIONCONFIRM = 65;

  private static final int LAYOUT_FRAGMENTPLACECREATIONFOURTHSTEP = 66;

  private static final int LAYOUT_FRAGMENTPLACECREATIONMANUAL = 67;

  private static final int LAYOUT_FRAGMENTPLACECREATIONMANUALINSTRUCTION = 68;

  private static final int LAYOUT_FRAGMENTPLACECREATIONSECONDSTEP = 69;

  private static final int LAYOUT_FRAGMENTPLACECREATIONTHIRDSTEP = 70;

  private static final int LAYOUT_FRAGMENTPLACECREATIONTYPESELECTION = 71;

  private static final int LAYOUT_FRAGMENTPLACEDASHBOARD = 72;

  private static final int LAYOUT_FRAGMENTPLACESELECTION = 73;

  private static final int LAYOUT_FRAGMENTPRIVACYPOLICY = 74;

  private static final int LAYOUT_FRAGMENTQRCODESCAN = 75;

  private static final int LAYOUT_FRAGMENTRADIUSSELECTION = 76;

  private static final int LAYOUT_FRAGMENTSCHEDULE = 77;

  private static final int LAYOUT_FRAGMENTSCHEDULECREATION = 78;

  private static final int LAYOUT_FRAGMENTSCHEDULEPLACESELECT = 79;

  private static final int LAYOUT_FRAGMENTSERVICEACCOUNT = 80;

  private static final int LAYOUT_FRAGMENTSERVICEENGINEERPLACES = 81;

  private static final int LAYOUT_FRAGMENTSPLASHSCREEN = 82;

  private static final int LAYOUT_FRAGMENTSTORIESSUPPORTINFO = 83;

  private static final int LAYOUT_FRAGMENTSTORIESVIEW = 84;

  private static final int LAYOUT_FRAGMENTSUBSCRIPTIONINFO = 85;

  private static final int LAYOUT_FRAGMENTSUBSCRIPTIONPAYMENTSHISTORY = 86;

  /**
   * LAYOUT_FRAGMENTTEST (87) and LAYOUT_TEST (197) are separate layouts with separate tags,
   * layout/fragment_test_0 and layout/test_0. Only 197 is built from an array of views.
   */
  private static final int LAYOUT_FRAGMENTTEST = 87;

  private static final int LAYOUT_FRAGMENTTIMERCREATION = 88;

  private static final int LAYOUT_FRAGMENTUPDATEREQUIRED = 89;

  private static final int LAYOUT_FRAGMENTUSERCABINET = 90;

  private static final int LAYOUT_FRAGMENTUSEREMAILANDPASSWORDSETUP = 91;

  private static final int LAYOUT_FRAGMENTUSERLIST = 92;

  private static final int LAYOUT_FRAGMENTUSERNAMEREQUEST = 93;

  private static final int LAYOUT_FRAGMENTUSERPERSONALDATA = 94;

  private static final int LAYOUT_FRAGMENTUSERSUPPORT = 95;

  private static final int LAYOUT_FRAGMENTVERTICALFLOWDETAILS = 96;

  private static final int LAYOUT_FRAGMENTVIRTUALPULT = 97;

  private static final int LAYOUT_FRAGMENTVRFASSGIN = 98;

  private static final int LAYOUT_FRAGMENTVRFPULTINSTRUCTION = 99;

  /**
   * 100 is helper 1's last number: (100 - 1) / 50 = 1. The next number, 101, is the only fragment
   * layout that falls into helper 2.
   */
  private static final int LAYOUT_FRAGMENTWEBVIEW = 100;

  /**
   * 101 gives (101 - 1) / 50 = 2, so fragment_wi_fi_list is built by internalGetViewDataBinding2
   * together with the item layouts numbered 102 to 150.
   */
  private static final int LAYOUT_FRAGMENTWIFILIST = 101;

  private static final int LAYOUT_ITEMBASEPRESETINFO = 102;

  private static final int LAYOUT_ITEMBLEDEVICE = 103;

  private static final int LAYOUT_ITEMBUILDINGSELECT = 104;

  private static final int LAYOUT_ITEMBUILDINGSTATS = 105;

  private static final int LAYOUT_ITEMCARDCHILDGROUP = 106;

  private static final int LAYOUT_ITEMCARDDEVICE = 107;

  private static final int LAYOUT_ITEMCARDGEOPLACESETTING = 108;

  private static final int LAYOUT_ITEMCARDGROUP = 109;

  private static final int LAYOUT_ITEMCARDGROUPPRESET = 110;

  private static final int LAYOUT_ITEMCARDPRESET = 111;

  private static final int LAYOUT_ITEMCARDSCHEDULE = 112;

  /**
   * 113 to 121 are the item_co_ layouts. Both (113 - 1) / 50 and (121 - 1) / 50 equal 2, so every
   * one of them sits in helper 2.
   */
  private static final int LAYOUT_ITEMCOACTIVATIONINFO = 113;

  private static final int LAYOUT_ITEMCOCARDRECOMMENDATION = 114;

  private static final int LAYOUT_ITEMCODEVICE = 115;

  private static final int LAYOUT_ITEMCOERROR = 116;

  private static final int LAYOUT_ITEMCOFULLSCREENACTIVATIONINFO = 117;

  /**
   * item_co_lable (118) is a different layout from co_label_layout (9). The two spellings lead to
   * two constants, two tags and two binding classes, and neither case accepts the other's tag.
   */
  private static final int LAYOUT_ITEMCOLABLE = 118;

  private static final int LAYOUT_ITEMCOLANDINGINFORMATION = 119;

  private static final int LAYOUT_ITEMCORECOMMENDATIONS = 120;

  private static final int LAYOUT_ITEMCOSTATISTICS = 121;

  /**
   * item_configuration_options (122) follows the item_co_ group because the underscore after 'co'
   * sorts before 'n'.
   */
  private static final int LAYOUT_ITEMCONFIGURATIONOPTIONS = 122;

  private static final int LAYOUT_ITEMCONTRACTCHECKPOINT = 123;

  private static final int LAYOUT_ITEMCONTRACTHEADER = 124;

  private static final int LAYOUT_ITEMCOUNTRYPREVIEW = 125;

  private static final int LAYOUT_ITEMCUSTOMONBOARDINGWITHLOTTIE = 126;

  private static final int LAYOUT_ITEMDEVICEPRESET = 127;

  private static final int LAYOUT_ITEMDIVIDER = 128;

  private static final int LAYOUT_ITEMENERGYDEVICE = 129;

  private static final int LAYOUT_ITEMENERGYDEVICEHEDER = 130;

  private static final int LAYOUT_ITEMENERGYGRAPH = 131;

  private static final int LAYOUT_ITEMENERGYPERIODDETAILS = 132;

  private static final int LAYOUT_ITEMENERGYSUMMARY = 133;

  /**
   * 134 to 139 are the item_function_ layouts; 134 keeps the cleamer spelling of its layout name.
   * All six route to helper 2.
   */
  private static final int LAYOUT_ITEMFUNCTIONAIRCLEAMERLAYOUT = 134;

  private static final int LAYOUT_ITEMFUNCTIONCARDLAYOUT = 135;

  private static final int LAYOUT_ITEMFUNCTIONFANSPEEDLAYOUT = 136;

  private static final int LAYOUT_ITEMFUNCTIONHUMIDIFIERLAYOUT = 137;

  private static final int LAYOUT_ITEMFUNCTIONICONLAYOUT = 138;

  private static final int LAYOUT_ITEMFUNCTIONTEMPERATURELAYOUT = 139;

  private static final int LAYOUT_ITEMGEODEBUG = 140;

  private static final int LAYOUT_ITEMGEOGROUPPRESET = 141;

  private static final int LAYOUT_ITEMGROPPRESETCONTENT = 142;

  /**
   * item_grop_preset_content (142) sorts before item_group (143) because, after 'gro', 'p' comes
   * before 'u'. item_group is a prefix of item_group_preset, so it precedes 144.
   */
  private static final int LAYOUT_ITEMGROUP = 143;

  private static final int LAYOUT_ITEMGROUPPRESET = 144;

  private static final int LAYOUT_ITEMHEADER = 145;

  private static final int LAYOUT_ITEMINDICATOR = 146;

  private static final int LAYOUT_ITEMPAYMENTSHISTORY = 147;

  private static final int LAYOUT_ITEMPLACE = 148;

  /**
   * 149 and 150 keep the ctreation spelling of their layout names, and their tag literals in
   * helper 2 use the same spelling.
   */
  private static final int LAYOUT_ITEMPLACECTREATIONCONDITIONER = 149;

  /**
   * 150 closes helper 2's range: (150 - 1) / 50 = 149 / 50 = 2.
   */
  private static final int LAYOUT_ITEMPLACECTREATIONTYPESELECT = 150;

  /**
   * 151 opens helper 3's range: (151 - 1) / 50 = 3. Helper 3 covers 151 to 198 today. Numbers 199
   * and 200 would also route to it; 201 would need a case 4 in getDataBinder and a fifth helper.
   */
  private static final int LAYOUT_ITEMPLACEPREVIEW = 151;

  private static final int LAYOUT_ITEMPLACESELECT = 152;

  private static final int LAYOUT_ITEMPROPERTY = 153;

  /**
   * 154 to 158 are the item_schedule layouts, all in helper 3 because (154 - 1) / 50 = 3.
   * item_schedule (154) precedes item_schedule_time (155) as its prefix.
   */
  private static final int LAYOUT_ITEMSCHEDULE = 154;

  private static final int LAYOUT_ITEMSCHEDULETIME = 155;

  private static final int LAYOUT_ITEMSCHEDULETIMESETUP = 156;

  private static final int LAYOUT_ITEMSCHEDULEVIEW = 157;

  private static final int LAYOUT_ITEMSCHEDULEWEEKDAYSTITLE = 158;

  private static final int LAYOUT_ITEMSELECTABLEITEM = 159;

  private static final int LAYOUT_ITEMSIMPLEHEADER = 160;

  private static final int LAYOUT_ITEMSTATEDETAILSCONTENT = 161;

  /**
   * item_story (162) comes before item_story_base_layout (163) because a name that is a prefix of
   * another sorts first. Tag comparison is exact, so these neighbours never accept each other's
   * views.
   */
  private static final int LAYOUT_ITEMSTORY = 162;

  private static final int LAYOUT_ITEMSTORYBASELAYOUT = 163;

  private static final int LAYOUT_ITEMSTORYCOLAYOUT = 164;

  private static final int LAYOUT_ITEMSTORYPREVIEW = 165;

  private static final int LAYOUT_ITEMSTORYSAVE = 166;

  /**
   * 167 to 171 are the item_subscription_ layouts. base, menu, payments_info, payments_progress
   * and title follow in character order.
   */
  private static final int LAYOUT_ITEMSUBSCRIPTIONBASE = 167;

  private static final int LAYOUT_ITEMSUBSCRIPTIONMENU = 168;

  private static final int LAYOUT_ITEMSUBSCRIPTIONPAYMENTSINFO = 169;

  private static final int LAYOUT_ITEMSUBSCRIPTIONPAYMENTSPROGRESS = 170;

  private static final int LAYOUT_ITEMSUBSCRIPTIONTITLE = 171;

  /**
   * 172 to 174 are the item_tarification_ layouts; 172 keeps the bage spelling, which its tag
   * literal in helper 3 repeats.
   */
  private static final int LAYOUT_ITEMTARIFICATIONBAGE = 172;

  private static final int LAYOUT_ITEMTARIFICATIONPERIOD = 173;

  private static final int LAYOUT_ITEMTARIFICATIONPRICEINPUT = 174;

  private static final int LAYOUT_ITEMTIMERSETTINGS = 175;

  private static final int LAYOUT_ITEMTITLE = 176;

  private static final int LAYOUT_ITEMTITLESUBTITLE = 177;

  private static final int LAYOUT_ITEMUSER = 178;

  private static final int LAYOUT_ITEMUSERHEADER = 179;

  private static final int LAYOUT_ITEMUSERHELLO = 180;

  private static final int LAYOUT_ITEMUSERINVITE = 181;

  private static final int LAYOUT_ITEMWIFINETWORK = 182;

  /**
   * 183 to 194 are the layout_-prefixed layouts. They come after every item_ name because 'l'
   * sorts after 'i'.
   */
  private static final int LAYOUT_LAYOUTAIRCLEANERINFO = 183;

  private static final int LAYOUT_LAYOUTBLEPULT = 184;

  private static final int LAYOUT_LAYOUTCARDDEVICEREDESIGN = 185;

  private static final int LAYOUT_LAYOUTCLOUDCREATIONPLACEHOLDER = 186;

  private static final int LAYOUT_LAYOUTCLOUDMULTISPLITCREATIONPLACEHOLDER = 187;

  /**
   * 188 is the only number with two accepted tags. The helper builds
   * LayoutControlActionButtonBindingV28Impl for the layout-v28 tag and
   * LayoutControlActionButtonBindingImpl for the plain layout tag, both under this single internal
   * number.
   */
  private static final int LAYOUT_LAYOUTCONTROLACTIONBUTTON = 188;

  private static final int LAYOUT_LAYOUTENERGYTARIFFSETUPDONE = 189;

  private static final int LAYOUT_LAYOUTFASTCOMMANDPLACEHOLDER = 190;

  private static final int LAYOUT_LAYOUTLOADING = 191;

  private static final int LAYOUT_LAYOUTPHONEINPUT = 192;

  private static final int LAYOUT_LAYOUTSIGNINROOT = 193;

  private static final int LAYOUT_LAYOUTTARIFICATIONPERIODTIMESINFO = 194;

  /**
   * 195 to 198 are the last four names in character order, starting with 's', 't' and 'w'. All
   * give (n - 1) / 50 = 3.
   */
  private static final int LAYOUT_SCHEDULESLISTFRAGMENT = 195;

  private static final int LAYOUT_SERVICEENGINEERPLACESEMPTYLAYOUT = 196;

  /**
   * 197 is the only layout handled by both getDataBinder overloads. The single-view path wraps its
   * view in a one-element array, and the array path passes the caller's views through.
   */
  private static final int LAYOUT_TEST = 197;

  /**
   * 198 is the highest number and equals the SparseIntArray capacity below: (198 - 1) / 50 = 3.
   */
  private static final int LAYOUT_WEEKDAYSLAYOUT = 198;

  /**
   * Maps each layoutId to its internal number. The capacity of 198 matches the 198 puts below, one
   * per constant. SparseIntArray keeps its keys sorted, answers get with a binary search and
   * returns 0 for an absent key, which is the value getDataBinder reads as unknown.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(198);

  static {
    // Java runs static initializers in textual order, so the field initializer above has already
    // created the array before this first put. Keys are the layoutId values that callers pass to
    // getDataBinder, and values are the internal numbers. If two puts ever used the same key,
    // SparseIntArray.put would replace the earlier value, leaving the first layout unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_scheet_week_days_dialog, LAYOUT_BOTTOMSCHEETWEEKDAYSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_air_cleaner_info, LAYOUT_BOTTOMSHEETAIRCLEANERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_avatar_change, LAYOUT_BOTTOMSHEETAVATARCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_dashboard_lp_dialog, LAYOUT_BOTTOMSHEETDASHBOARDLPDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_device_info_dialog, LAYOUT_BOTTOMSHEETDEVICEINFODIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_energy_settings_dialog, LAYOUT_BOTTOMSHEETENERGYSETTINGSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_indicaotrs_info, LAYOUT_BOTTOMSHEETINDICAOTRSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cloud_device_subscription_info, LAYOUT_CLOUDDEVICESUBSCRIPTIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.co_label_layout, LAYOUT_COLABELLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.co_statistic_item, LAYOUT_COSTATISTICITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.command_help_layout, LAYOUT_COMMANDHELPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.current_device_shedule_time, LAYOUT_CURRENTDEVICESHEDULETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_base_remove, LAYOUT_DIALOGBASEREMOVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ble_error_layout, LAYOUT_DIALOGBLEERRORLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ble_offline_control, LAYOUT_DIALOGBLEOFFLINECONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_buildings_selection, LAYOUT_DIALOGBUILDINGSSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_co_license_activation, LAYOUT_DIALOGCOLICENSEACTIVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_co_order_activation, LAYOUT_DIALOGCOORDERACTIVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_device_creation_error, LAYOUT_DIALOGDEVICECREATIONERROR);
    // The fragment layouts start here, still in name order. Each value must equal the number whose
    // case builds the layout; for example, fragment_about_programm maps to 20 and is built in
    // helper 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about_programm, LAYOUT_FRAGMENTABOUTPROGRAMM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_access_request_creation, LAYOUT_FRAGMENTACCESSREQUESTCREATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_access_request_places_select, LAYOUT_FRAGMENTACCESSREQUESTPLACESSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_application_on_boarding, LAYOUT_FRAGMENTAPPLICATIONONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auth_actions, LAYOUT_FRAGMENTAUTHACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auth_check, LAYOUT_FRAGMENTAUTHCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auth_developer_settings, LAYOUT_FRAGMENTAUTHDEVELOPERSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ble_firmware_update_and_activation, LAYOUT_FRAGMENTBLEFIRMWAREUPDATEANDACTIVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ble_pult, LAYOUT_FRAGMENTBLEPULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ble_scan, LAYOUT_FRAGMENTBLESCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_building_presets, LAYOUT_FRAGMENTBUILDINGPRESETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_building_settings, LAYOUT_FRAGMENTBUILDINGSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cloud_contract_info, LAYOUT_FRAGMENTCLOUDCONTRACTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cloud_contracts, LAYOUT_FRAGMENTCLOUDCONTRACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_co_building_information, LAYOUT_FRAGMENTCOBUILDINGINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_co_device_information, LAYOUT_FRAGMENTCODEVICEINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_co_error_recommendation, LAYOUT_FRAGMENTCOERRORRECOMMENDATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_co_purchase_web_view, LAYOUT_FRAGMENTCOPURCHASEWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_comfor_sleep, LAYOUT_FRAGMENTCOMFORSLEEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_configuration_option, LAYOUT_FRAGMENTCONFIGURATIONOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_confirm_access_request, LAYOUT_FRAGMENTCONFIRMACCESSREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_country_selection, LAYOUT_FRAGMENTCOUNTRYSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_command_control, LAYOUT_FRAGMENTDEVICECOMMANDCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_control, LAYOUT_FRAGMENTDEVICECONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_control_host, LAYOUT_FRAGMENTDEVICECONTROLHOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_installation_info, LAYOUT_FRAGMENTDEVICEINSTALLATIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_energy_info, LAYOUT_FRAGMENTENERGYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_energy_period_details, LAYOUT_FRAGMENTENERGYPERIODDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_energy_period_setup, LAYOUT_FRAGMENTENERGYPERIODSETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_energy_tarification_setup_modal, LAYOUT_FRAGMENTENERGYTARIFICATIONSETUPMODAL);
    // fragment_extended_info maps to 50, the last value whose (value - 1) / 50 is 0. The next put
    // maps fragment_function_info to 51, which crosses into helper 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_extended_info, LAYOUT_FRAGMENTEXTENDEDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_function_info, LAYOUT_FRAGMENTFUNCTIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_geo_debug, LAYOUT_FRAGMENTGEODEBUG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_geo_triggers_list, LAYOUT_FRAGMENTGEOTRIGGERSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_geolocation_dashboard, LAYOUT_FRAGMENTGEOLOCATIONDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_geolocation_settings, LAYOUT_FRAGMENTGEOLOCATIONSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group_and_places, LAYOUT_FRAGMENTGROUPANDPLACES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group_info, LAYOUT_FRAGMENTGROUPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group_preset_main, LAYOUT_FRAGMENTGROUPPRESETMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image_picker, LAYOUT_FRAGMENTIMAGEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manual_address_search, LAYOUT_FRAGMENTMANUALADDRESSSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_multisplit_creation, LAYOUT_FRAGMENTMULTISPLITCREATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_object_creation, LAYOUT_FRAGMENTOBJECTCREATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_on_boarding_helper, LAYOUT_FRAGMENTONBOARDINGHELPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_place_creation, LAYOUT_FRAGMENTPLACECREATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_place_creation_confirm, LAYOUT_FRAGMENTPLACECREATIONCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_place_creation_fourth_step, LAYOUT_FRAGMENTPLACECREATIONFOURTHSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_place_creation_manual, LAYOUT_FRAGMENTPLACECREATIONMANUAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_place_creation_manual_instruction, LAYOUT_FRAGMENTPLACECREATIONMANUALINSTRUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_place_creation_second_step, LAYOUT_FRAGMENTPLACECREATIONSECONDSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_place_creation_third_step, LAYOUT_FRAGMENTPLACECREATIONTHIRDSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_place_creation_type_selection, LAYOUT_FRAGMENTPLACECREATIONTYPESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_place_dashboard, LAYOUT_FRAGMENTPLACEDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_place_selection, LAYOUT_FRAGMENTPLACESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_privacy_policy, LAYOUT_FRAGMENTPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qr_code_scan, LAYOUT_FRAGMENTQRCODESCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_radius_selection, LAYOUT_FRAGMENTRADIUSSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_schedule, LAYOUT_FRAGMENTSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_schedule_creation, LAYOUT_FRAGMENTSCHEDULECREATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_schedule_place_select, LAYOUT_FRAGMENTSCHEDULEPLACESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_service_account, LAYOUT_FRAGMENTSERVICEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_service_engineer_places, LAYOUT_FRAGMENTSERVICEENGINEERPLACES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash_screen, LAYOUT_FRAGMENTSPLASHSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stories_support_info, LAYOUT_FRAGMENTSTORIESSUPPORTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stories_view, LAYOUT_FRAGMENTSTORIESVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subscription_info, LAYOUT_FRAGMENTSUBSCRIPTIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subscription_payments_history, LAYOUT_FRAGMENTSUBSCRIPTIONPAYMENTSHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_test, LAYOUT_FRAGMENTTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_timer_creation, LAYOUT_FRAGMENTTIMERCREATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_update_required, LAYOUT_FRAGMENTUPDATEREQUIRED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_cabinet, LAYOUT_FRAGMENTUSERCABINET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_email_and_password_setup, LAYOUT_FRAGMENTUSEREMAILANDPASSWORDSETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_list, LAYOUT_FRAGMENTUSERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_name_request, LAYOUT_FRAGMENTUSERNAMEREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_personal_data, LAYOUT_FRAGMENTUSERPERSONALDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_support, LAYOUT_FRAGMENTUSERSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vertical_flow_details, LAYOUT_FRAGMENTVERTICALFLOWDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_virtual_pult, LAYOUT_FRAGMENTVIRTUALPULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vrf_assgin, LAYOUT_FRAGMENTVRFASSGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vrf_pult_instruction, LAYOUT_FRAGMENTVRFPULTINSTRUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_view, LAYOUT_FRAGMENTWEBVIEW);
    // fragment_wi_fi_list maps to 101, the first value handled by helper 2. The item layouts start
    // at 102 on the next line.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wi_fi_list, LAYOUT_FRAGMENTWIFILIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_base_preset_info, LAYOUT_ITEMBASEPRESETINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ble_device, LAYOUT_ITEMBLEDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_building_select, LAYOUT_ITEMBUILDINGSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_building_stats, LAYOUT_ITEMBUILDINGSTATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card_child_group, LAYOUT_ITEMCARDCHILDGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card_device, LAYOUT_ITEMCARDDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card_geo_place_setting, LAYOUT_ITEMCARDGEOPLACESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card_group, LAYOUT_ITEMCARDGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card_group_preset, LAYOUT_ITEMCARDGROUPPRESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card_preset, LAYOUT_ITEMCARDPRESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card_schedule, LAYOUT_ITEMCARDSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_co_activation_info, LAYOUT_ITEMCOACTIVATIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_co_card_recommendation, LAYOUT_ITEMCOCARDRECOMMENDATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_co_device, LAYOUT_ITEMCODEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_co_error, LAYOUT_ITEMCOERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_co_full_screen_activation_info, LAYOUT_ITEMCOFULLSCREENACTIVATIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_co_lable, LAYOUT_ITEMCOLABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_co_landing_information, LAYOUT_ITEMCOLANDINGINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_co_recommendations, LAYOUT_ITEMCORECOMMENDATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_co_statistics, LAYOUT_ITEMCOSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_configuration_options, LAYOUT_ITEMCONFIGURATIONOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contract_check_point, LAYOUT_ITEMCONTRACTCHECKPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contract_header, LAYOUT_ITEMCONTRACTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_country_preview, LAYOUT_ITEMCOUNTRYPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_custom_onboarding_with_lottie, LAYOUT_ITEMCUSTOMONBOARDINGWITHLOTTIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_preset, LAYOUT_ITEMDEVICEPRESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_divider, LAYOUT_ITEMDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_energy_device, LAYOUT_ITEMENERGYDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_energy_device_heder, LAYOUT_ITEMENERGYDEVICEHEDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_energy_graph, LAYOUT_ITEMENERGYGRAPH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_energy_period_details, LAYOUT_ITEMENERGYPERIODDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_energy_summary, LAYOUT_ITEMENERGYSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_function_air_cleamer_layout, LAYOUT_ITEMFUNCTIONAIRCLEAMERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_function_card_layout, LAYOUT_ITEMFUNCTIONCARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_function_fan_speed_layout, LAYOUT_ITEMFUNCTIONFANSPEEDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_function_humidifier_layout, LAYOUT_ITEMFUNCTIONHUMIDIFIERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_function_icon_layout, LAYOUT_ITEMFUNCTIONICONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_function_temperature_layout, LAYOUT_ITEMFUNCTIONTEMPERATURELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_geo_debug, LAYOUT_ITEMGEODEBUG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_geo_group_preset, LAYOUT_ITEMGEOGROUPPRESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_grop_preset_content, LAYOUT_ITEMGROPPRESETCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group, LAYOUT_ITEMGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_preset, LAYOUT_ITEMGROUPPRESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_header, LAYOUT_ITEMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_indicator, LAYOUT_ITEMINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payments_history, LAYOUT_ITEMPAYMENTSHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_place, LAYOUT_ITEMPLACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_place_ctreation_conditioner, LAYOUT_ITEMPLACECTREATIONCONDITIONER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_place_ctreation_type_select, LAYOUT_ITEMPLACECTREATIONTYPESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_place_preview, LAYOUT_ITEMPLACEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_place_select, LAYOUT_ITEMPLACESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_property, LAYOUT_ITEMPROPERTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_schedule, LAYOUT_ITEMSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_schedule_time, LAYOUT_ITEMSCHEDULETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_schedule_time_setup, LAYOUT_ITEMSCHEDULETIMESETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_schedule_view, LAYOUT_ITEMSCHEDULEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_schedule_weekdays_title, LAYOUT_ITEMSCHEDULEWEEKDAYSTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_selectable_item, LAYOUT_ITEMSELECTABLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_simple_header, LAYOUT_ITEMSIMPLEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_state_details_content, LAYOUT_ITEMSTATEDETAILSCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_story, LAYOUT_ITEMSTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_story_base_layout, LAYOUT_ITEMSTORYBASELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_story_co_layout, LAYOUT_ITEMSTORYCOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_story_preview, LAYOUT_ITEMSTORYPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_story_save, LAYOUT_ITEMSTORYSAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subscription_base, LAYOUT_ITEMSUBSCRIPTIONBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subscription_menu, LAYOUT_ITEMSUBSCRIPTIONMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subscription_payments_info, LAYOUT_ITEMSUBSCRIPTIONPAYMENTSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subscription_payments_progress, LAYOUT_ITEMSUBSCRIPTIONPAYMENTSPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subscription_title, LAYOUT_ITEMSUBSCRIPTIONTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tarification_bage, LAYOUT_ITEMTARIFICATIONBAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tarification_period, LAYOUT_ITEMTARIFICATIONPERIOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tarification_price_input, LAYOUT_ITEMTARIFICATIONPRICEINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_timer_settings, LAYOUT_ITEMTIMERSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_title, LAYOUT_ITEMTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_title_subtitle, LAYOUT_ITEMTITLESUBTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user, LAYOUT_ITEMUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_header, LAYOUT_ITEMUSERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_hello, LAYOUT_ITEMUSERHELLO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_invite, LAYOUT_ITEMUSERINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wifi_network, LAYOUT_ITEMWIFINETWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_air_cleaner_info, LAYOUT_LAYOUTAIRCLEANERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ble_pult, LAYOUT_LAYOUTBLEPULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_card_device_redesign, LAYOUT_LAYOUTCARDDEVICEREDESIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_cloud_creation_placeholder, LAYOUT_LAYOUTCLOUDCREATIONPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_cloud_multi_split_creation_placeholder, LAYOUT_LAYOUTCLOUDMULTISPLITCREATIONPLACEHOLDER);
    // layout_control_action_button has a single entry. Its layout and layout-v28 variants share
    // this key and the internal number 188, and the tag on the view, not this table, picks the
    // binding class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_control_action_button, LAYOUT_LAYOUTCONTROLACTIONBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_energy_tariff_setup_done, LAYOUT_LAYOUTENERGYTARIFFSETUPDONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fast_command_place_holder, LAYOUT_LAYOUTFASTCOMMANDPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_loading, LAYOUT_LAYOUTLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_phone_input, LAYOUT_LAYOUTPHONEINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sign_in_root, LAYOUT_LAYOUTSIGNINROOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tarification_period_times_info, LAYOUT_LAYOUTTARIFICATIONPERIODTIMESINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.schedules_list_fragment, LAYOUT_SCHEDULESLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.service_engineer_places_empty_layout, LAYOUT_SERVICEENGINEERPLACESEMPTYLAYOUT);
    // test maps to 197, the only number that the View[] overload of getDataBinder turns into a
    // binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.test, LAYOUT_TEST);
    // week_days_layout maps to 198. Every value here must stay at or below 200, because
    // getDataBinder's switch only has cases for routing values 0 to 3, and (200 - 1) / 50 = 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.week_days_layout, LAYOUT_WEEKDAYSLAYOUT);
  }

  /**
   * Builds the binding for internal numbers 1 to 50. getDataBinder has already checked that tag is
   * not null. A matching case returns a new binding built from the component and the root view. A
   * case whose tag differs throws IllegalArgumentException, and a number with no case here falls
   * through to null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_BOTTOMSCHEETWEEKDAYSDIALOG: {
        // equals is called on the string literal, so a tag of any type can be passed. A non-String
        // tag simply fails the comparison and reaches the throw below. The whole string must
        // match: the layout/ prefix, the layout name and the _0 suffix.
        if ("layout/bottom_scheet_week_days_dialog_0".equals(tag)) {
          // This method never reads component itself; it only hands it to the binding constructor,
          // as every case in the four helpers does.
          return new BottomScheetWeekDaysDialogBindingImpl(component, view);
        }
        // Reached when the layoutId belongs to this layout but the view carries some other tag.
        // The message includes the received tag through string concatenation, which uses the tag's
        // toString.
        throw new IllegalArgumentException("The tag for bottom_scheet_week_days_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETAIRCLEANERINFO: {
        if ("layout/bottom_sheet_air_cleaner_info_0".equals(tag)) {
          return new BottomSheetAirCleanerInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_air_cleaner_info is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETAVATARCHANGE: {
        if ("layout/bottom_sheet_avatar_change_0".equals(tag)) {
          return new BottomSheetAvatarChangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_avatar_change is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETDASHBOARDLPDIALOG: {
        if ("layout/bottom_sheet_dashboard_lp_dialog_0".equals(tag)) {
          return new BottomSheetDashboardLpDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_dashboard_lp_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETDEVICEINFODIALOG: {
        if ("layout/bottom_sheet_device_info_dialog_0".equals(tag)) {
          return new BottomSheetDeviceInfoDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_device_info_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETENERGYSETTINGSDIALOG: {
        if ("layout/bottom_sheet_energy_settings_dialog_0".equals(tag)) {
          return new BottomSheetEnergySettingsDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_energy_settings_dialog is invalid. Received: " + tag);
      }
      // The literal keeps the indicaotrs spelling. It must equal the view's tag exactly and also
      // the matching key in InnerLayoutIdLookup, so the two must change together.
      case  LAYOUT_BOTTOMSHEETINDICAOTRSINFO: {
        if ("layout/bottom_sheet_indicaotrs_info_0".equals(tag)) {
          return new BottomSheetIndicaotrsInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_indicaotrs_info is invalid. Received: " + tag);
      }
      case  LAYOUT_CLOUDDEVICESUBSCRIPTIONINFO: {
        if ("layout/cloud_device_subscription_info_0".equals(tag)) {
          return new CloudDeviceSubscriptionInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cloud_device_subscription_info is invalid. Received: " + tag);
      }
      case  LAYOUT_COLABELLAYOUT: {
        if ("layout/co_label_layout_0".equals(tag)) {
          return new CoLabelLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for co_label_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_COSTATISTICITEM: {
        if ("layout/co_statistic_item_0".equals(tag)) {
          return new CoStatisticItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for co_statistic_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMANDHELPLAYOUT: {
        if ("layout/command_help_layout_0".equals(tag)) {
          return new CommandHelpLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for command_help_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CURRENTDEVICESHEDULETIME: {
        if ("layout/current_device_shedule_time_0".equals(tag)) {
          return new CurrentDeviceSheduleTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for current_device_shedule_time is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBASEREMOVE: {
        if ("layout/dialog_base_remove_0".equals(tag)) {
          return new DialogBaseRemoveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_base_remove is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBLEERRORLAYOUT: {
        if ("layout/dialog_ble_error_layout_0".equals(tag)) {
          return new DialogBleErrorLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ble_error_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBLEOFFLINECONTROL: {
        if ("layout/dialog_ble_offline_control_0".equals(tag)) {
          return new DialogBleOfflineControlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ble_offline_control is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBUILDINGSSELECTION: {
        if ("layout/dialog_buildings_selection_0".equals(tag)) {
          return new DialogBuildingsSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_buildings_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOLICENSEACTIVATION: {
        if ("layout/dialog_co_license_activation_0".equals(tag)) {
          return new DialogCoLicenseActivationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_co_license_activation is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOORDERACTIVATION: {
        if ("layout/dialog_co_order_activation_0".equals(tag)) {
          return new DialogCoOrderActivationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_co_order_activation is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDEVICECREATIONERROR: {
        if ("layout/dialog_device_creation_error_0".equals(tag)) {
          return new DialogDeviceCreationErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_device_creation_error is invalid. Received: " + tag);
      }
      // Case 20 is the first fragment case. Like every case except 188, it accepts exactly one tag
      // string.
      case  LAYOUT_FRAGMENTABOUTPROGRAMM: {
        if ("layout/fragment_about_programm_0".equals(tag)) {
          return new FragmentAboutProgrammBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_about_programm is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCESSREQUESTCREATION: {
        if ("layout/fragment_access_request_creation_0".equals(tag)) {
          return new FragmentAccessRequestCreationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_access_request_creation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCESSREQUESTPLACESSELECT: {
        if ("layout/fragment_access_request_places_select_0".equals(tag)) {
          return new FragmentAccessRequestPlacesSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_access_request_places_select is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAPPLICATIONONBOARDING: {
        if ("layout/fragment_application_on_boarding_0".equals(tag)) {
          return new FragmentApplicationOnBoardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_application_on_boarding is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAUTHACTIONS: {
        if ("layout/fragment_auth_actions_0".equals(tag)) {
          return new FragmentAuthActionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_auth_actions is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAUTHCHECK: {
        if ("layout/fragment_auth_check_0".equals(tag)) {
          return new FragmentAuthCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_auth_check is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAUTHDEVELOPERSETTINGS: {
        if ("layout/fragment_auth_developer_settings_0".equals(tag)) {
          return new FragmentAuthDeveloperSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_auth_developer_settings is invalid. Received: " + tag);
      }
      // This case shows the full tag pattern: the prefix layout/, the layout name
      // fragment_ble_firmware_update_and_activation, then _0. The exception message names only the
      // layout, without the prefix or suffix.
      case  LAYOUT_FRAGMENTBLEFIRMWAREUPDATEANDACTIVATION: {
        if ("layout/fragment_ble_firmware_update_and_activation_0".equals(tag)) {
          return new FragmentBleFirmwareUpdateAndActivationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ble_firmware_update_and_activation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBLEPULT: {
        if ("layout/fragment_ble_pult_0".equals(tag)) {
          return new FragmentBlePultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ble_pult is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBLESCAN: {
        if ("layout/fragment_ble_scan_0".equals(tag)) {
          return new FragmentBleScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ble_scan is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBUILDINGPRESETS: {
        if ("layout/fragment_building_presets_0".equals(tag)) {
          return new FragmentBuildingPresetsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_building_presets is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBUILDINGSETTINGS: {
        if ("layout/fragment_building_settings_0".equals(tag)) {
          return new FragmentBuildingSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_building_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLOUDCONTRACTINFO: {
        if ("layout/fragment_cloud_contract_info_0".equals(tag)) {
          return new FragmentCloudContractInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cloud_contract_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLOUDCONTRACTS: {
        if ("layout/fragment_cloud_contracts_0".equals(tag)) {
          return new FragmentCloudContractsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cloud_contracts is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOBUILDINGINFORMATION: {
        if ("layout/fragment_co_building_information_0".equals(tag)) {
          return new FragmentCoBuildingInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_co_building_information is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCODEVICEINFORMATION: {
        if ("layout/fragment_co_device_information_0".equals(tag)) {
          return new FragmentCoDeviceInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_co_device_information is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOERRORRECOMMENDATION: {
        if ("layout/fragment_co_error_recommendation_0".equals(tag)) {
          return new FragmentCoErrorRecommendationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_co_error_recommendation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOPURCHASEWEBVIEW: {
        if ("layout/fragment_co_purchase_web_view_0".equals(tag)) {
          return new FragmentCoPurchaseWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_co_purchase_web_view is invalid. Received: " + tag);
      }
      // The literal repeats the comfor spelling of the layout name. It matches the key used in
      // InnerLayoutIdLookup, and correcting it here alone would make getLayoutId and getDataBinder
      // disagree about which tag this layout uses.
      case  LAYOUT_FRAGMENTCOMFORSLEEP: {
        if ("layout/fragment_comfor_sleep_0".equals(tag)) {
          return new FragmentComforSleepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_comfor_sleep is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONFIGURATIONOPTION: {
        if ("layout/fragment_configuration_option_0".equals(tag)) {
          return new FragmentConfigurationOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_configuration_option is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONFIRMACCESSREQUEST: {
        if ("layout/fragment_confirm_access_request_0".equals(tag)) {
          return new FragmentConfirmAccessRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_confirm_access_request is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOUNTRYSELECTION: {
        if ("layout/fragment_country_selection_0".equals(tag)) {
          return new FragmentCountrySelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_country_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEVICECOMMANDCONTROL: {
        if ("layout/fragment_device_command_control_0".equals(tag)) {
          return new FragmentDeviceCommandControlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_command_control is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEVICECONTROL: {
        if ("layout/fragment_device_control_0".equals(tag)) {
          return new FragmentDeviceControlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_control is invalid. Received: " + tag);
      }
      // Case 44 checks layout/fragment_device_control_host_0, which differs from case 43's tag
      // only by the _host part. Because the comparison is exact, a view from one layout never
      // matches the other's case.
      case  LAYOUT_FRAGMENTDEVICECONTROLHOST: {
        if ("layout/fragment_device_control_host_0".equals(tag)) {
          return new FragmentDeviceControlHostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_control_host is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEVICEINSTALLATIONINFO: {
        if ("layout/fragment_device_installation_info_0".equals(tag)) {
          return new FragmentDeviceInstallationInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_installation_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTENERGYINFO: {
        if ("layout/fragment_energy_info_0".equals(tag)) {
          return new FragmentEnergyInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_energy_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTENERGYPERIODDETAILS: {
        if ("layout/fragment_energy_period_details_0".equals(tag)) {
          return new FragmentEnergyPeriodDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_energy_period_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTENERGYPERIODSETUP: {
        if ("layout/fragment_energy_period_setup_0".equals(tag)) {
          return new FragmentEnergyPeriodSetupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_energy_period_setup is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTENERGYTARIFICATIONSETUPMODAL: {
        if ("layout/fragment_energy_tarification_setup_modal_0".equals(tag)) {
          return new FragmentEnergyTarificationSetupModalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_energy_tarification_setup_modal is invalid. Received: " + tag);
      }
      // Case 50 is the last one this helper serves. No number above 50 reaches this method,
      // because getDataBinder routes 51 and up to other helpers by (number - 1) / 50.
      case  LAYOUT_FRAGMENTEXTENDEDINFO: {
        if ("layout/fragment_extended_info_0".equals(tag)) {
          return new FragmentExtendedInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_extended_info is invalid. Received: " + tag);
      }
    }
    // Reached only for a number that has no case above. With the current constants, every value
    // from 1 to 50 has a case, so a null here means a constant and its case have drifted apart.
    // getDataBinder hands this null straight back to its caller.
    return null;
  }

  /**
   * Same contract as internalGetViewDataBinding0, for internal numbers 51 to 100. The tag is
   * already known to be non-null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Case 51 lives here and not in helper 0 because (51 - 1) / 50 = 1.
      case  LAYOUT_FRAGMENTFUNCTIONINFO: {
        if ("layout/fragment_function_info_0".equals(tag)) {
          return new FragmentFunctionInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_function_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGEODEBUG: {
        if ("layout/fragment_geo_debug_0".equals(tag)) {
          return new FragmentGeoDebugBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_geo_debug is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGEOTRIGGERSLIST: {
        if ("layout/fragment_geo_triggers_list_0".equals(tag)) {
          return new FragmentGeoTriggersListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_geo_triggers_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGEOLOCATIONDASHBOARD: {
        if ("layout/fragment_geolocation_dashboard_0".equals(tag)) {
          return new FragmentGeolocationDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_geolocation_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGEOLOCATIONSETTINGS: {
        if ("layout/fragment_geolocation_settings_0".equals(tag)) {
          return new FragmentGeolocationSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_geolocation_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGROUPANDPLACES: {
        if ("layout/fragment_group_and_places_0".equals(tag)) {
          return new FragmentGroupAndPlacesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group_and_places is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGROUPINFO: {
        if ("layout/fragment_group_info_0".equals(tag)) {
          return new FragmentGroupInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGROUPPRESETMAIN: {
        if ("layout/fragment_group_preset_main_0".equals(tag)) {
          return new FragmentGroupPresetMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group_preset_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTIMAGEPICKER: {
        if ("layout/fragment_image_picker_0".equals(tag)) {
          return new FragmentImagePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_image_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMANUALADDRESSSEARCH: {
        if ("layout/fragment_manual_address_search_0".equals(tag)) {
          return new FragmentManualAddressSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_manual_address_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMULTISPLITCREATION: {
        if ("layout/fragment_multisplit_creation_0".equals(tag)) {
          return new FragmentMultisplitCreationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_multisplit_creation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOBJECTCREATION: {
        if ("layout/fragment_object_creation_0".equals(tag)) {
          return new FragmentObjectCreationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_object_creation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONBOARDINGHELPER: {
        if ("layout/fragment_on_boarding_helper_0".equals(tag)) {
          return new FragmentOnBoardingHelperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_on_boarding_helper is invalid. Received: " + tag);
      }
      // Cases 64 to 71 cover the fragment_place_creation layouts. There is one binding class per
      // layout name, and each is checked against its own tag.
      case  LAYOUT_FRAGMENTPLACECREATION: {
        if ("layout/fragment_place_creation_0".equals(tag)) {
          return new FragmentPlaceCreationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_place_creation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLACECREATIONCONFIRM: {
        if ("layout/fragment_place_creation_confirm_0".equals(tag)) {
          return new FragmentPlaceCreationConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_place_creation_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLACECREATIONFOURTHSTEP: {
        if ("layout/fragment_place_creation_fourth_step_0".equals(tag)) {
          return new FragmentPlaceCreationFourthStepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_place_creation_fourth_step is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLACECREATIONMANUAL: {
        if ("layout/fragment_place_creation_manual_0".equals(tag)) {
          return new FragmentPlaceCreationManualBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_place_creation_manual is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLACECREATIONMANUALINSTRUCTION: {
        if ("layout/fragment_place_creation_manual_instruction_0".equals(tag)) {
          return new FragmentPlaceCreationManualInstructionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_place_creation_manual_instruction is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLACECREATIONSECONDSTEP: {
        if ("layout/fragment_place_creation_second_step_0".equals(tag)) {
          return new FragmentPlaceCreationSecondStepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_place_creation_second_step is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLACECREATIONTHIRDSTEP: {
        if ("layout/fragment_place_creation_third_step_0".equals(tag)) {
          return new FragmentPlaceCreationThirdStepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_place_creation_third_step is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLACECREATIONTYPESELECTION: {
        if ("layout/fragment_place_creation_type_selection_0".equals(tag)) {
          return new FragmentPlaceCreationTypeSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_place_creation_type_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLACEDASHBOARD: {
        if ("layout/fragment_place_dashboard_0".equals(tag)) {
          return new FragmentPlaceDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_place_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLACESELECTION: {
        if ("layout/fragment_place_selection_0".equals(tag)) {
          return new FragmentPlaceSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_place_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRIVACYPOLICY: {
        if ("layout/fragment_privacy_policy_0".equals(tag)) {
          return new FragmentPrivacyPolicyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_privacy_policy is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQRCODESCAN: {
        if ("layout/fragment_qr_code_scan_0".equals(tag)) {
          return new FragmentQrCodeScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_qr_code_scan is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRADIUSSELECTION: {
        if ("layout/fragment_radius_selection_0".equals(tag)) {
          return new FragmentRadiusSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_radius_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCHEDULE: {
        if ("layout/fragment_schedule_0".equals(tag)) {
          return new FragmentScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_schedule is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCHEDULECREATION: {
        if ("layout/fragment_schedule_creation_0".equals(tag)) {
          return new FragmentScheduleCreationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_schedule_creation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCHEDULEPLACESELECT: {
        if ("layout/fragment_schedule_place_select_0".equals(tag)) {
          return new FragmentSchedulePlaceSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_schedule_place_select is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSERVICEACCOUNT: {
        if ("layout/fragment_service_account_0".equals(tag)) {
          return new FragmentServiceAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_service_account is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSERVICEENGINEERPLACES: {
        if ("layout/fragment_service_engineer_places_0".equals(tag)) {
          return new FragmentServiceEngineerPlacesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_service_engineer_places is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPLASHSCREEN: {
        if ("layout/fragment_splash_screen_0".equals(tag)) {
          return new FragmentSplashScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_splash_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTORIESSUPPORTINFO: {
        if ("layout/fragment_stories_support_info_0".equals(tag)) {
          return new FragmentStoriesSupportInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_stories_support_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTORIESVIEW: {
        if ("layout/fragment_stories_view_0".equals(tag)) {
          return new FragmentStoriesViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_stories_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUBSCRIPTIONINFO: {
        if ("layout/fragment_subscription_info_0".equals(tag)) {
          return new FragmentSubscriptionInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subscription_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUBSCRIPTIONPAYMENTSHISTORY: {
        if ("layout/fragment_subscription_payments_history_0".equals(tag)) {
          return new FragmentSubscriptionPaymentsHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subscription_payments_history is invalid. Received: " + tag);
      }
      // Case 87 expects layout/fragment_test_0 and builds FragmentTestBindingImpl from a single
      // view. It is unrelated to case 197, which expects layout/test_0.
      case  LAYOUT_FRAGMENTTEST: {
        if ("layout/fragment_test_0".equals(tag)) {
          return new FragmentTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_test is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTIMERCREATION: {
        if ("layout/fragment_timer_creation_0".equals(tag)) {
          return new FragmentTimerCreationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_timer_creation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUPDATEREQUIRED: {
        if ("layout/fragment_update_required_0".equals(tag)) {
          return new FragmentUpdateRequiredBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_update_required is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERCABINET: {
        if ("layout/fragment_user_cabinet_0".equals(tag)) {
          return new FragmentUserCabinetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_cabinet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSEREMAILANDPASSWORDSETUP: {
        if ("layout/fragment_user_email_and_password_setup_0".equals(tag)) {
          return new FragmentUserEmailAndPasswordSetupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_email_and_password_setup is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERLIST: {
        if ("layout/fragment_user_list_0".equals(tag)) {
          return new FragmentUserListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERNAMEREQUEST: {
        if ("layout/fragment_user_name_request_0".equals(tag)) {
          return new FragmentUserNameRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_name_request is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERPERSONALDATA: {
        if ("layout/fragment_user_personal_data_0".equals(tag)) {
          return new FragmentUserPersonalDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_personal_data is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERSUPPORT: {
        if ("layout/fragment_user_support_0".equals(tag)) {
          return new FragmentUserSupportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_support is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVERTICALFLOWDETAILS: {
        if ("layout/fragment_vertical_flow_details_0".equals(tag)) {
          return new FragmentVerticalFlowDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vertical_flow_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIRTUALPULT: {
        if ("layout/fragment_virtual_pult_0".equals(tag)) {
          return new FragmentVirtualPultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_virtual_pult is invalid. Received: " + tag);
      }
      // The literal keeps the assgin spelling. It must equal both the view's tag and the key in
      // InnerLayoutIdLookup.
      case  LAYOUT_FRAGMENTVRFASSGIN: {
        if ("layout/fragment_vrf_assgin_0".equals(tag)) {
          return new FragmentVrfAssginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vrf_assgin is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVRFPULTINSTRUCTION: {
        if ("layout/fragment_vrf_pult_instruction_0".equals(tag)) {
          return new FragmentVrfPultInstructionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vrf_pult_instruction is invalid. Received: " + tag);
      }
      // Case 100 ends this helper's range: (100 - 1) / 50 = 1.
      case  LAYOUT_FRAGMENTWEBVIEW: {
        if ("layout/fragment_web_view_0".equals(tag)) {
          return new FragmentWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
      }
    }
    // As in helper 0, reached only when a number from 51 to 100 has no case. With the current
    // constants, all 50 numbers have one.
    return null;
  }

  /**
   * Same contract, for internal numbers 101 to 150: one fragment layout followed by 49 item
   * layouts.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Case 101 is here, not in helper 1, because (101 - 1) / 50 = 2.
      case  LAYOUT_FRAGMENTWIFILIST: {
        if ("layout/fragment_wi_fi_list_0".equals(tag)) {
          return new FragmentWiFiListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wi_fi_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBASEPRESETINFO: {
        if ("layout/item_base_preset_info_0".equals(tag)) {
          return new ItemBasePresetInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_base_preset_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBLEDEVICE: {
        if ("layout/item_ble_device_0".equals(tag)) {
          return new ItemBleDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ble_device is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBUILDINGSELECT: {
        if ("layout/item_building_select_0".equals(tag)) {
          return new ItemBuildingSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_building_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBUILDINGSTATS: {
        if ("layout/item_building_stats_0".equals(tag)) {
          return new ItemBuildingStatsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_building_stats is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARDCHILDGROUP: {
        if ("layout/item_card_child_group_0".equals(tag)) {
          return new ItemCardChildGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_child_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARDDEVICE: {
        if ("layout/item_card_device_0".equals(tag)) {
          return new ItemCardDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_device is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARDGEOPLACESETTING: {
        if ("layout/item_card_geo_place_setting_0".equals(tag)) {
          return new ItemCardGeoPlaceSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_geo_place_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARDGROUP: {
        if ("layout/item_card_group_0".equals(tag)) {
          return new ItemCardGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARDGROUPPRESET: {
        if ("layout/item_card_group_preset_0".equals(tag)) {
          return new ItemCardGroupPresetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_group_preset is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARDPRESET: {
        if ("layout/item_card_preset_0".equals(tag)) {
          return new ItemCardPresetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_preset is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARDSCHEDULE: {
        if ("layout/item_card_schedule_0".equals(tag)) {
          return new ItemCardScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_schedule is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOACTIVATIONINFO: {
        if ("layout/item_co_activation_info_0".equals(tag)) {
          return new ItemCoActivationInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_co_activation_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOCARDRECOMMENDATION: {
        if ("layout/item_co_card_recommendation_0".equals(tag)) {
          return new ItemCoCardRecommendationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_co_card_recommendation is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCODEVICE: {
        if ("layout/item_co_device_0".equals(tag)) {
          return new ItemCoDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_co_device is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOERROR: {
        if ("layout/item_co_error_0".equals(tag)) {
          return new ItemCoErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_co_error is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOFULLSCREENACTIVATIONINFO: {
        if ("layout/item_co_full_screen_activation_info_0".equals(tag)) {
          return new ItemCoFullScreenActivationInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_co_full_screen_activation_info is invalid. Received: " + tag);
      }
      // Case 118 checks layout/item_co_lable_0, not the layout/co_label_layout_0 tag of case 9. A
      // view inflated from one of these layouts is rejected by the other's case.
      case  LAYOUT_ITEMCOLABLE: {
        if ("layout/item_co_lable_0".equals(tag)) {
          return new ItemCoLableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_co_lable is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOLANDINGINFORMATION: {
        if ("layout/item_co_landing_information_0".equals(tag)) {
          return new ItemCoLandingInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_co_landing_information is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCORECOMMENDATIONS: {
        if ("layout/item_co_recommendations_0".equals(tag)) {
          return new ItemCoRecommendationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_co_recommendations is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOSTATISTICS: {
        if ("layout/item_co_statistics_0".equals(tag)) {
          return new ItemCoStatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_co_statistics is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONFIGURATIONOPTIONS: {
        if ("layout/item_configuration_options_0".equals(tag)) {
          return new ItemConfigurationOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_configuration_options is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONTRACTCHECKPOINT: {
        if ("layout/item_contract_check_point_0".equals(tag)) {
          return new ItemContractCheckPointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_contract_check_point is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONTRACTHEADER: {
        if ("layout/item_contract_header_0".equals(tag)) {
          return new ItemContractHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_contract_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOUNTRYPREVIEW: {
        if ("layout/item_country_preview_0".equals(tag)) {
          return new ItemCountryPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_country_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCUSTOMONBOARDINGWITHLOTTIE: {
        if ("layout/item_custom_onboarding_with_lottie_0".equals(tag)) {
          return new ItemCustomOnboardingWithLottieBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_custom_onboarding_with_lottie is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDEVICEPRESET: {
        if ("layout/item_device_preset_0".equals(tag)) {
          return new ItemDevicePresetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_device_preset is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDIVIDER: {
        if ("layout/item_divider_0".equals(tag)) {
          return new ItemDividerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_divider is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMENERGYDEVICE: {
        if ("layout/item_energy_device_0".equals(tag)) {
          return new ItemEnergyDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_energy_device is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMENERGYDEVICEHEDER: {
        if ("layout/item_energy_device_heder_0".equals(tag)) {
          return new ItemEnergyDeviceHederBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_energy_device_heder is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMENERGYGRAPH: {
        if ("layout/item_energy_graph_0".equals(tag)) {
          return new ItemEnergyGraphBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_energy_graph is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMENERGYPERIODDETAILS: {
        if ("layout/item_energy_period_details_0".equals(tag)) {
          return new ItemEnergyPeriodDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_energy_period_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMENERGYSUMMARY: {
        if ("layout/item_energy_summary_0".equals(tag)) {
          return new ItemEnergySummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_energy_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFUNCTIONAIRCLEAMERLAYOUT: {
        if ("layout/item_function_air_cleamer_layout_0".equals(tag)) {
          return new ItemFunctionAirCleamerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_function_air_cleamer_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFUNCTIONCARDLAYOUT: {
        if ("layout/item_function_card_layout_0".equals(tag)) {
          return new ItemFunctionCardLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_function_card_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFUNCTIONFANSPEEDLAYOUT: {
        if ("layout/item_function_fan_speed_layout_0".equals(tag)) {
          return new ItemFunctionFanSpeedLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_function_fan_speed_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFUNCTIONHUMIDIFIERLAYOUT: {
        if ("layout/item_function_humidifier_layout_0".equals(tag)) {
          return new ItemFunctionHumidifierLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_function_humidifier_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFUNCTIONICONLAYOUT: {
        if ("layout/item_function_icon_layout_0".equals(tag)) {
          return new ItemFunctionIconLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_function_icon_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFUNCTIONTEMPERATURELAYOUT: {
        if ("layout/item_function_temperature_layout_0".equals(tag)) {
          return new ItemFunctionTemperatureLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_function_temperature_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGEODEBUG: {
        if ("layout/item_geo_debug_0".equals(tag)) {
          return new ItemGeoDebugBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_geo_debug is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGEOGROUPPRESET: {
        if ("layout/item_geo_group_preset_0".equals(tag)) {
          return new ItemGeoGroupPresetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_geo_group_preset is invalid. Received: " + tag);
      }
      // Case 142 keeps the grop spelling. Its tag, layout/item_grop_preset_content_0, is distinct
      // from item_group_0 and item_group_preset_0 in the next two cases.
      case  LAYOUT_ITEMGROPPRESETCONTENT: {
        if ("layout/item_grop_preset_content_0".equals(tag)) {
          return new ItemGropPresetContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_grop_preset_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGROUP: {
        if ("layout/item_group_0".equals(tag)) {
          return new ItemGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGROUPPRESET: {
        if ("layout/item_group_preset_0".equals(tag)) {
          return new ItemGroupPresetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_preset is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHEADER: {
        if ("layout/item_header_0".equals(tag)) {
          return new ItemHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINDICATOR: {
        if ("layout/item_indicator_0".equals(tag)) {
          return new ItemIndicatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_indicator is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAYMENTSHISTORY: {
        if ("layout/item_payments_history_0".equals(tag)) {
          return new ItemPaymentsHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payments_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPLACE: {
        if ("layout/item_place_0".equals(tag)) {
          return new ItemPlaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_place is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPLACECTREATIONCONDITIONER: {
        if ("layout/item_place_ctreation_conditioner_0".equals(tag)) {
          return new ItemPlaceCtreationConditionerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_place_ctreation_conditioner is invalid. Received: " + tag);
      }
      // Case 150 is the last number this helper serves.
      case  LAYOUT_ITEMPLACECTREATIONTYPESELECT: {
        if ("layout/item_place_ctreation_type_select_0".equals(tag)) {
          return new ItemPlaceCtreationTypeSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_place_ctreation_type_select is invalid. Received: " + tag);
      }
    }
    // Reached only when a number from 101 to 150 has no case; with the current constants none is
    // missing.
    return null;
  }

  /**
   * Same contract, for internal numbers 151 to 198, with two cases of a different shape: 188
   * accepts either of two tags, and 197 passes the view wrapped in an array.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Case 151 is here because (151 - 1) / 50 = 3.
      case  LAYOUT_ITEMPLACEPREVIEW: {
        if ("layout/item_place_preview_0".equals(tag)) {
          return new ItemPlacePreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_place_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPLACESELECT: {
        if ("layout/item_place_select_0".equals(tag)) {
          return new ItemPlaceSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_place_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROPERTY: {
        if ("layout/item_property_0".equals(tag)) {
          return new ItemPropertyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_property is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCHEDULE: {
        if ("layout/item_schedule_0".equals(tag)) {
          return new ItemScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_schedule is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCHEDULETIME: {
        if ("layout/item_schedule_time_0".equals(tag)) {
          return new ItemScheduleTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_schedule_time is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCHEDULETIMESETUP: {
        if ("layout/item_schedule_time_setup_0".equals(tag)) {
          return new ItemScheduleTimeSetupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_schedule_time_setup is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCHEDULEVIEW: {
        if ("layout/item_schedule_view_0".equals(tag)) {
          return new ItemScheduleViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_schedule_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCHEDULEWEEKDAYSTITLE: {
        if ("layout/item_schedule_weekdays_title_0".equals(tag)) {
          return new ItemScheduleWeekdaysTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_schedule_weekdays_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTABLEITEM: {
        if ("layout/item_selectable_item_0".equals(tag)) {
          return new ItemSelectableItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_selectable_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSIMPLEHEADER: {
        if ("layout/item_simple_header_0".equals(tag)) {
          return new ItemSimpleHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_simple_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTATEDETAILSCONTENT: {
        if ("layout/item_state_details_content_0".equals(tag)) {
          return new ItemStateDetailsContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_state_details_content is invalid. Received: " + tag);
      }
      // Case 162 accepts only layout/item_story_0. The comparison is exact, so this case never
      // accepts layout/item_story_base_layout_0, and case 163 never accepts this case's tag.
      case  LAYOUT_ITEMSTORY: {
        if ("layout/item_story_0".equals(tag)) {
          return new ItemStoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_story is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTORYBASELAYOUT: {
        if ("layout/item_story_base_layout_0".equals(tag)) {
          return new ItemStoryBaseLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_story_base_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTORYCOLAYOUT: {
        if ("layout/item_story_co_layout_0".equals(tag)) {
          return new ItemStoryCoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_story_co_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTORYPREVIEW: {
        if ("layout/item_story_preview_0".equals(tag)) {
          return new ItemStoryPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_story_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTORYSAVE: {
        if ("layout/item_story_save_0".equals(tag)) {
          return new ItemStorySaveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_story_save is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBSCRIPTIONBASE: {
        if ("layout/item_subscription_base_0".equals(tag)) {
          return new ItemSubscriptionBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subscription_base is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBSCRIPTIONMENU: {
        if ("layout/item_subscription_menu_0".equals(tag)) {
          return new ItemSubscriptionMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subscription_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBSCRIPTIONPAYMENTSINFO: {
        if ("layout/item_subscription_payments_info_0".equals(tag)) {
          return new ItemSubscriptionPaymentsInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subscription_payments_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBSCRIPTIONPAYMENTSPROGRESS: {
        if ("layout/item_subscription_payments_progress_0".equals(tag)) {
          return new ItemSubscriptionPaymentsProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subscription_payments_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBSCRIPTIONTITLE: {
        if ("layout/item_subscription_title_0".equals(tag)) {
          return new ItemSubscriptionTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subscription_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTARIFICATIONBAGE: {
        if ("layout/item_tarification_bage_0".equals(tag)) {
          return new ItemTarificationBageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tarification_bage is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTARIFICATIONPERIOD: {
        if ("layout/item_tarification_period_0".equals(tag)) {
          return new ItemTarificationPeriodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tarification_period is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTARIFICATIONPRICEINPUT: {
        if ("layout/item_tarification_price_input_0".equals(tag)) {
          return new ItemTarificationPriceInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tarification_price_input is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTIMERSETTINGS: {
        if ("layout/item_timer_settings_0".equals(tag)) {
          return new ItemTimerSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_timer_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTITLE: {
        if ("layout/item_title_0".equals(tag)) {
          return new ItemTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTITLESUBTITLE: {
        if ("layout/item_title_subtitle_0".equals(tag)) {
          return new ItemTitleSubtitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_title_subtitle is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSER: {
        if ("layout/item_user_0".equals(tag)) {
          return new ItemUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERHEADER: {
        if ("layout/item_user_header_0".equals(tag)) {
          return new ItemUserHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERHELLO: {
        if ("layout/item_user_hello_0".equals(tag)) {
          return new ItemUserHelloBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_hello is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERINVITE: {
        if ("layout/item_user_invite_0".equals(tag)) {
          return new ItemUserInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_invite is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWIFINETWORK: {
        if ("layout/item_wifi_network_0".equals(tag)) {
          return new ItemWifiNetworkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wifi_network is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTAIRCLEANERINFO: {
        if ("layout/layout_air_cleaner_info_0".equals(tag)) {
          return new LayoutAirCleanerInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_air_cleaner_info is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBLEPULT: {
        if ("layout/layout_ble_pult_0".equals(tag)) {
          return new LayoutBlePultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ble_pult is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCARDDEVICEREDESIGN: {
        if ("layout/layout_card_device_redesign_0".equals(tag)) {
          return new LayoutCardDeviceRedesignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_card_device_redesign is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCLOUDCREATIONPLACEHOLDER: {
        if ("layout/layout_cloud_creation_placeholder_0".equals(tag)) {
          return new LayoutCloudCreationPlaceholderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cloud_creation_placeholder is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCLOUDMULTISPLITCREATIONPLACEHOLDER: {
        if ("layout/layout_cloud_multi_split_creation_placeholder_0".equals(tag)) {
          return new LayoutCloudMultiSplitCreationPlaceholderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cloud_multi_split_creation_placeholder is invalid. Received: " + tag);
      }
      // Case 188 is the only one in the class with two tags, one for each variant of the same
      // layout, and each tag maps to its own binding class.
      case  LAYOUT_LAYOUTCONTROLACTIONBUTTON: {
        // The two tag strings differ, so at most one of these comparisons can succeed, and their
        // order does not change the result. A view tagged with the layout-v28 string gets the V28
        // binding class, and a view tagged with the plain string gets the other.
        if ("layout-v28/layout_control_action_button_0".equals(tag)) {
          return new LayoutControlActionButtonBindingV28Impl(component, view);
        }
        if ("layout/layout_control_action_button_0".equals(tag)) {
          return new LayoutControlActionButtonBindingImpl(component, view);
        }
        // Thrown only when the tag matches neither variant.
        throw new IllegalArgumentException("The tag for layout_control_action_button is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTENERGYTARIFFSETUPDONE: {
        if ("layout/layout_energy_tariff_setup_done_0".equals(tag)) {
          return new LayoutEnergyTariffSetupDoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_energy_tariff_setup_done is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFASTCOMMANDPLACEHOLDER: {
        if ("layout/layout_fast_command_place_holder_0".equals(tag)) {
          return new LayoutFastCommandPlaceHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_fast_command_place_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLOADING: {
        if ("layout/layout_loading_0".equals(tag)) {
          return new LayoutLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPHONEINPUT: {
        if ("layout/layout_phone_input_0".equals(tag)) {
          return new LayoutPhoneInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_phone_input is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSIGNINROOT: {
        if ("layout/layout_sign_in_root_0".equals(tag)) {
          return new LayoutSignInRootBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_sign_in_root is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTARIFICATIONPERIODTIMESINFO: {
        if ("layout/layout_tarification_period_times_info_0".equals(tag)) {
          return new LayoutTarificationPeriodTimesInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_tarification_period_times_info is invalid. Received: " + tag);
      }
      case  LAYOUT_SCHEDULESLISTFRAGMENT: {
        if ("layout/schedules_list_fragment_0".equals(tag)) {
          return new SchedulesListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for schedules_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SERVICEENGINEERPLACESEMPTYLAYOUT: {
        if ("layout/service_engineer_places_empty_layout_0".equals(tag)) {
          return new ServiceEngineerPlacesEmptyLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_engineer_places_empty_layout is invalid. Received: " + tag);
      }
      // Case 197 as reached through the single-view overload of getDataBinder.
      case  LAYOUT_TEST: {
        if ("layout/test_0".equals(tag)) {
          // TestBindingImpl takes an array of root views, so the single view is wrapped in a
          // one-element array. The View[] overload of getDataBinder builds the same class from the
          // caller's whole array.
          return new TestBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for test is invalid. Received: " + tag);
      }
      // Case 198, the highest internal number: (198 - 1) / 50 = 3.
      case  LAYOUT_WEEKDAYSLAYOUT: {
        if ("layout/week_days_layout_0".equals(tag)) {
          return new WeekDaysLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for week_days_layout is invalid. Received: " + tag);
      }
    }
    // Reached only when a number from 151 to 200 has no case. Numbers 199 and 200 would route here
    // and end at this null until cases exist for them.
    return null;
  }

  /**
   * Returns the binding for a single root view inflated from layoutId, or null when layoutId is
   * not in INTERNAL_LAYOUT_ID_LOOKUP. For a known layout, the view must carry a non-null tag, and
   * a wrong tag throws from the helper. Worked example: a layoutId mapped to 119 routes through
   * (119 - 1) / 50 = 2 to internalGetViewDataBinding2, which compares the tag with
   * layout/item_co_landing_information_0 and returns an ItemCoLandingInformationBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0 here, the absent-key default of SparseIntArray.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only numbers from 1 up are real entries, so 0 goes straight to the null at the end and the
    // view is never read.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so the helper compares exactly the object read here.
      final Object tag = view.getTag();
      // A known layout whose view has no tag is an error, not an unknown layout. This throws
      // RuntimeException rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division splits the 1-based numbers into blocks of 50: 1 to 50 give 0, 51 to 100
      // give 1, 101 to 150 give 2, and 151 to 200 give 3. For 188: (188 - 1) / 50 = 187 / 50 = 3,
      // so helper 3 handles it. Subtracting 1 first keeps 50, 100 and 150 in the lower block.
      switch((localizedLayoutId - 1) / 50) {
        // Numbers 1 to 50.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Numbers 51 to 100.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Numbers 101 to 150.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        // Numbers 151 to 198, including the two-variant case 188 and the array-wrapped case 197.
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned for unknown layouts, and for a routing value above 3, which no current number
    // produces. A helper's null also passes through unchanged through the returns above.
    return null;
  }

  /**
   * Array form of getDataBinder. It builds a binding only for layout 197. It returns null for
   * every other layoutId, whether known or not, and for a null or empty array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so an empty array returns null instead of throwing
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload; 0 means the layoutId is not in this table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the tags of the remaining views are not read here.
      final Object tag = views[0].getTag();
      // A known layout with an untagged first view throws here, even when the switch below would
      // have returned null for that layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has a single case. Any other known layout, such as 188, passes the tag check
      // above and still ends at null.
      switch(localizedLayoutId) {
        case  LAYOUT_TEST: {
          if ("layout/test_0".equals(tag)) {
            // The whole array, not just views[0], goes to the binding constructor.
            return new TestBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for test is invalid. Received: " + tag);
        }
      }
    }
    // Returned for a layoutId that is not 197, including every unknown layoutId.
    return null;
  }

  /**
   * Maps a tag string back to its layoutId and returns 0 for a null or unrecognised tag. Both
   * layout_control_action_button tags return the same layoutId, so the mapping is many-to-one.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without reading InnerLayoutIdLookup.sKeys, so such a call does not
    // initialize that nested class.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that class's static block, so the 199-entry
    // map is built on the first call with a non-null tag, not when this mapper's own class
    // initializes.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null, which becomes 0. A found Integer is unboxed to the layoutId.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name registered for localId. It returns null for any number outside 0 to
   * 20, because SparseArray.get returns null for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call reads InnerBrLookup.sKeys and so runs that class's static block.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call returns a new one-element list holding a fresh base-adapters mapper. This class's
   * own tables cover only the layouts listed in it.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single add below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Because the table lives in a separate nested class, it is built when convertBrIdToString first
   * reads sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * 21 entries, with keys 0 to 20 and no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(21);

    static {
      // Key 0 maps to _all. Keys 1 to 20 follow in ascending alphabetical order of the names,
      // btnEnable through wifi.
      sKeys.put(0, "_all");
      sKeys.put(1, "btnEnable");
      sKeys.put(2, "building");
      sKeys.put(3, "data");
      sKeys.put(4, "function");
      sKeys.put(5, "group");
      sKeys.put(6, "groupPreview");
      sKeys.put(7, "item");
      sKeys.put(8, "listItem");
      sKeys.put(9, "place");
      sKeys.put(10, "placePreview");
      sKeys.put(11, "preset");
      sKeys.put(12, "schedule");
      sKeys.put(13, "state");
      sKeys.put(14, "story");
      sKeys.put(15, "storyItem");
      sKeys.put(16, "subscription");
      sKeys.put(17, "title");
      sKeys.put(18, "user");
      sKeys.put(19, "weekDays");
      // wifi has the highest key, 20. Any larger number gets null from convertBrIdToString.
      sKeys.put(20, "wifi");
    }
  }

  /**
   * Reverse table from tag string to layoutId, read only by getLayoutId and built on its first
   * read of sKeys.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 199 entries for 198 layouts, because layout_control_action_button contributes two tags.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(199);

    static {
      // Each key is the exact tag string that the helpers compare against. Each value is the
      // layoutId used as the key in INTERNAL_LAYOUT_ID_LOOKUP for the same layout. If a key here
      // differed from the helper's literal, getLayoutId would recognise a tag that getDataBinder
      // then rejects with IllegalArgumentException.
      sKeys.put("layout/bottom_scheet_week_days_dialog_0", com.elnobex.control.R.layout.bottom_scheet_week_days_dialog);
      sKeys.put("layout/bottom_sheet_air_cleaner_info_0", com.elnobex.control.R.layout.bottom_sheet_air_cleaner_info);
      sKeys.put("layout/bottom_sheet_avatar_change_0", com.elnobex.control.R.layout.bottom_sheet_avatar_change);
      sKeys.put("layout/bottom_sheet_dashboard_lp_dialog_0", com.elnobex.control.R.layout.bottom_sheet_dashboard_lp_dialog);
      sKeys.put("layout/bottom_sheet_device_info_dialog_0", com.elnobex.control.R.layout.bottom_sheet_device_info_dialog);
      sKeys.put("layout/bottom_sheet_energy_settings_dialog_0", com.elnobex.control.R.layout.bottom_sheet_energy_settings_dialog);
      sKeys.put("layout/bottom_sheet_indicaotrs_info_0", com.elnobex.control.R.layout.bottom_sheet_indicaotrs_info);
      sKeys.put("layout/cloud_device_subscription_info_0", com.elnobex.control.R.layout.cloud_device_subscription_info);
      sKeys.put("layout/co_label_layout_0", com.elnobex.control.R.layout.co_label_layout);
      sKeys.put("layout/co_statistic_item_0", com.elnobex.control.R.layout.co_statistic_item);
      sKeys.put("layout/command_help_layout_0", com.elnobex.control.R.layout.command_help_layout);
      sKeys.put("layout/current_device_shedule_time_0", com.elnobex.control.R.layout.current_device_shedule_time);
      sKeys.put("layout/dialog_base_remove_0", com.elnobex.control.R.layout.dialog_base_remove);
      sKeys.put("layout/dialog_ble_error_layout_0", com.elnobex.control.R.layout.dialog_ble_error_layout);
      sKeys.put("layout/dialog_ble_offline_control_0", com.elnobex.control.R.layout.dialog_ble_offline_control);
      sKeys.put("layout/dialog_buildings_selection_0", com.elnobex.control.R.layout.dialog_buildings_selection);
      sKeys.put("layout/dialog_co_license_activation_0", com.elnobex.control.R.layout.dialog_co_license_activation);
      sKeys.put("layout/dialog_co_order_activation_0", com.elnobex.control.R.layout.dialog_co_order_activation);
      sKeys.put("layout/dialog_device_creation_error_0", com.elnobex.control.R.layout.dialog_device_creation_error);
      sKeys.put("layout/fragment_about_programm_0", com.elnobex.control.R.layout.fragment_about_programm);
      sKeys.put("layout/fragment_access_request_creation_0", com.elnobex.control.R.layout.fragment_access_request_creation);
      sKeys.put("layout/fragment_access_request_places_select_0", com.elnobex.control.R.layout.fragment_access_request_places_select);
      sKeys.put("layout/fragment_application_on_boarding_0", com.elnobex.control.R.layout.fragment_application_on_boarding);
      sKeys.put("layout/fragment_auth_actions_0", com.elnobex.control.R.layout.fragment_auth_actions);
      sKeys.put("layout/fragment_auth_check_0", com.elnobex.control.R.layout.fragment_auth_check);
      sKeys.put("layout/fragment_auth_developer_settings_0", com.elnobex.control.R.layout.fragment_auth_developer_settings);
      sKeys.put("layout/fragment_ble_firmware_update_and_activation_0", com.elnobex.control.R.layout.fragment_ble_firmware_update_and_activation);
      sKeys.put("layout/fragment_ble_pult_0", com.elnobex.control.R.layout.fragment_ble_pult);
      sKeys.put("layout/fragment_ble_scan_0", com.elnobex.control.R.layout.fragment_ble_scan);
      sKeys.put("layout/fragment_building_presets_0", com.elnobex.control.R.layout.fragment_building_presets);
      sKeys.put("layout/fragment_building_settings_0", com.elnobex.control.R.layout.fragment_building_settings);
      sKeys.put("layout/fragment_cloud_contract_info_0", com.elnobex.control.R.layout.fragment_cloud_contract_info);
      sKeys.put("layout/fragment_cloud_contracts_0", com.elnobex.control.R.layout.fragment_cloud_contracts);
      sKeys.put("layout/fragment_co_building_information_0", com.elnobex.control.R.layout.fragment_co_building_information);
      sKeys.put("layout/fragment_co_device_information_0", com.elnobex.control.R.layout.fragment_co_device_information);
      sKeys.put("layout/fragment_co_error_recommendation_0", com.elnobex.control.R.layout.fragment_co_error_recommendation);
      sKeys.put("layout/fragment_co_purchase_web_view_0", com.elnobex.control.R.layout.fragment_co_purchase_web_view);
      sKeys.put("layout/fragment_comfor_sleep_0", com.elnobex.control.R.layout.fragment_comfor_sleep);
      sKeys.put("layout/fragment_configuration_option_0", com.elnobex.control.R.layout.fragment_configuration_option);
      sKeys.put("layout/fragment_confirm_access_request_0", com.elnobex.control.R.layout.fragment_confirm_access_request);
      sKeys.put("layout/fragment_country_selection_0", com.elnobex.control.R.layout.fragment_country_selection);
      sKeys.put("layout/fragment_device_command_control_0", com.elnobex.control.R.layout.fragment_device_command_control);
      sKeys.put("layout/fragment_device_control_0", com.elnobex.control.R.layout.fragment_device_control);
      sKeys.put("layout/fragment_device_control_host_0", com.elnobex.control.R.layout.fragment_device_control_host);
      sKeys.put("layout/fragment_device_installation_info_0", com.elnobex.control.R.layout.fragment_device_installation_info);
      sKeys.put("layout/fragment_energy_info_0", com.elnobex.control.R.layout.fragment_energy_info);
      sKeys.put("layout/fragment_energy_period_details_0", com.elnobex.control.R.layout.fragment_energy_period_details);
      sKeys.put("layout/fragment_energy_period_setup_0", com.elnobex.control.R.layout.fragment_energy_period_setup);
      sKeys.put("layout/fragment_energy_tarification_setup_modal_0", com.elnobex.control.R.layout.fragment_energy_tarification_setup_modal);
      sKeys.put("layout/fragment_extended_info_0", com.elnobex.control.R.layout.fragment_extended_info);
      sKeys.put("layout/fragment_function_info_0", com.elnobex.control.R.layout.fragment_function_info);
      sKeys.put("layout/fragment_geo_debug_0", com.elnobex.control.R.layout.fragment_geo_debug);
      sKeys.put("layout/fragment_geo_triggers_list_0", com.elnobex.control.R.layout.fragment_geo_triggers_list);
      sKeys.put("layout/fragment_geolocation_dashboard_0", com.elnobex.control.R.layout.fragment_geolocation_dashboard);
      sKeys.put("layout/fragment_geolocation_settings_0", com.elnobex.control.R.layout.fragment_geolocation_settings);
      sKeys.put("layout/fragment_group_and_places_0", com.elnobex.control.R.layout.fragment_group_and_places);
      sKeys.put("layout/fragment_group_info_0", com.elnobex.control.R.layout.fragment_group_info);
      sKeys.put("layout/fragment_group_preset_main_0", com.elnobex.control.R.layout.fragment_group_preset_main);
      sKeys.put("layout/fragment_image_picker_0", com.elnobex.control.R.layout.fragment_image_picker);
      sKeys.put("layout/fragment_manual_address_search_0", com.elnobex.control.R.layout.fragment_manual_address_search);
      sKeys.put("layout/fragment_multisplit_creation_0", com.elnobex.control.R.layout.fragment_multisplit_creation);
      sKeys.put("layout/fragment_object_creation_0", com.elnobex.control.R.layout.fragment_object_creation);
      sKeys.put("layout/fragment_on_boarding_helper_0", com.elnobex.control.R.layout.fragment_on_boarding_helper);
      sKeys.put("layout/fragment_place_creation_0", com.elnobex.control.R.layout.fragment_place_creation);
      sKeys.put("layout/fragment_place_creation_confirm_0", com.elnobex.control.R.layout.fragment_place_creation_confirm);
      sKeys.put("layout/fragment_place_creation_fourth_step_0", com.elnobex.control.R.layout.fragment_place_creation_fourth_step);
      sKeys.put("layout/fragment_place_creation_manual_0", com.elnobex.control.R.layout.fragment_place_creation_manual);
      sKeys.put("layout/fragment_place_creation_manual_instruction_0", com.elnobex.control.R.layout.fragment_place_creation_manual_instruction);
      sKeys.put("layout/fragment_place_creation_second_step_0", com.elnobex.control.R.layout.fragment_place_creation_second_step);
      sKeys.put("layout/fragment_place_creation_third_step_0", com.elnobex.control.R.layout.fragment_place_creation_third_step);
      sKeys.put("layout/fragment_place_creation_type_selection_0", com.elnobex.control.R.layout.fragment_place_creation_type_selection);
      sKeys.put("layout/fragment_place_dashboard_0", com.elnobex.control.R.layout.fragment_place_dashboard);
      sKeys.put("layout/fragment_place_selection_0", com.elnobex.control.R.layout.fragment_place_selection);
      sKeys.put("layout/fragment_privacy_policy_0", com.elnobex.control.R.layout.fragment_privacy_policy);
      sKeys.put("layout/fragment_qr_code_scan_0", com.elnobex.control.R.layout.fragment_qr_code_scan);
      sKeys.put("layout/fragment_radius_selection_0", com.elnobex.control.R.layout.fragment_radius_selection);
      sKeys.put("layout/fragment_schedule_0", com.elnobex.control.R.layout.fragment_schedule);
      sKeys.put("layout/fragment_schedule_creation_0", com.elnobex.control.R.layout.fragment_schedule_creation);
      sKeys.put("layout/fragment_schedule_place_select_0", com.elnobex.control.R.layout.fragment_schedule_place_select);
      sKeys.put("layout/fragment_service_account_0", com.elnobex.control.R.layout.fragment_service_account);
      sKeys.put("layout/fragment_service_engineer_places_0", com.elnobex.control.R.layout.fragment_service_engineer_places);
      sKeys.put("layout/fragment_splash_screen_0", com.elnobex.control.R.layout.fragment_splash_screen);
      sKeys.put("layout/fragment_stories_support_info_0", com.elnobex.control.R.layout.fragment_stories_support_info);
      sKeys.put("layout/fragment_stories_view_0", com.elnobex.control.R.layout.fragment_stories_view);
      sKeys.put("layout/fragment_subscription_info_0", com.elnobex.control.R.layout.fragment_subscription_info);
      sKeys.put("layout/fragment_subscription_payments_history_0", com.elnobex.control.R.layout.fragment_subscription_payments_history);
      // layout/fragment_test_0 here and layout/test_0 further down are separate keys that lead to
      // separate layoutIds.
      sKeys.put("layout/fragment_test_0", com.elnobex.control.R.layout.fragment_test);
      sKeys.put("layout/fragment_timer_creation_0", com.elnobex.control.R.layout.fragment_timer_creation);
      sKeys.put("layout/fragment_update_required_0", com.elnobex.control.R.layout.fragment_update_required);
      sKeys.put("layout/fragment_user_cabinet_0", com.elnobex.control.R.layout.fragment_user_cabinet);
      sKeys.put("layout/fragment_user_email_and_password_setup_0", com.elnobex.control.R.layout.fragment_user_email_and_password_setup);
      sKeys.put("layout/fragment_user_list_0", com.elnobex.control.R.layout.fragment_user_list);
      sKeys.put("layout/fragment_user_name_request_0", com.elnobex.control.R.layout.fragment_user_name_request);
      sKeys.put("layout/fragment_user_personal_data_0", com.elnobex.control.R.layout.fragment_user_personal_data);
      sKeys.put("layout/fragment_user_support_0", com.elnobex.control.R.layout.fragment_user_support);
      sKeys.put("layout/fragment_vertical_flow_details_0", com.elnobex.control.R.layout.fragment_vertical_flow_details);
      sKeys.put("layout/fragment_virtual_pult_0", com.elnobex.control.R.layout.fragment_virtual_pult);
      sKeys.put("layout/fragment_vrf_assgin_0", com.elnobex.control.R.layout.fragment_vrf_assgin);
      sKeys.put("layout/fragment_vrf_pult_instruction_0", com.elnobex.control.R.layout.fragment_vrf_pult_instruction);
      sKeys.put("layout/fragment_web_view_0", com.elnobex.control.R.layout.fragment_web_view);
      sKeys.put("layout/fragment_wi_fi_list_0", com.elnobex.control.R.layout.fragment_wi_fi_list);
      sKeys.put("layout/item_base_preset_info_0", com.elnobex.control.R.layout.item_base_preset_info);
      sKeys.put("layout/item_ble_device_0", com.elnobex.control.R.layout.item_ble_device);
      sKeys.put("layout/item_building_select_0", com.elnobex.control.R.layout.item_building_select);
      sKeys.put("layout/item_building_stats_0", com.elnobex.control.R.layout.item_building_stats);
      sKeys.put("layout/item_card_child_group_0", com.elnobex.control.R.layout.item_card_child_group);
      sKeys.put("layout/item_card_device_0", com.elnobex.control.R.layout.item_card_device);
      sKeys.put("layout/item_card_geo_place_setting_0", com.elnobex.control.R.layout.item_card_geo_place_setting);
      sKeys.put("layout/item_card_group_0", com.elnobex.control.R.layout.item_card_group);
      sKeys.put("layout/item_card_group_preset_0", com.elnobex.control.R.layout.item_card_group_preset);
      sKeys.put("layout/item_card_preset_0", com.elnobex.control.R.layout.item_card_preset);
      sKeys.put("layout/item_card_schedule_0", com.elnobex.control.R.layout.item_card_schedule);
      sKeys.put("layout/item_co_activation_info_0", com.elnobex.control.R.layout.item_co_activation_info);
      sKeys.put("layout/item_co_card_recommendation_0", com.elnobex.control.R.layout.item_co_card_recommendation);
      sKeys.put("layout/item_co_device_0", com.elnobex.control.R.layout.item_co_device);
      sKeys.put("layout/item_co_error_0", com.elnobex.control.R.layout.item_co_error);
      sKeys.put("layout/item_co_full_screen_activation_info_0", com.elnobex.control.R.layout.item_co_full_screen_activation_info);
      sKeys.put("layout/item_co_lable_0", com.elnobex.control.R.layout.item_co_lable);
      sKeys.put("layout/item_co_landing_information_0", com.elnobex.control.R.layout.item_co_landing_information);
      sKeys.put("layout/item_co_recommendations_0", com.elnobex.control.R.layout.item_co_recommendations);
      sKeys.put("layout/item_co_statistics_0", com.elnobex.control.R.layout.item_co_statistics);
      sKeys.put("layout/item_configuration_options_0", com.elnobex.control.R.layout.item_configuration_options);
      sKeys.put("layout/item_contract_check_point_0", com.elnobex.control.R.layout.item_contract_check_point);
      sKeys.put("layout/item_contract_header_0", com.elnobex.control.R.layout.item_contract_header);
      sKeys.put("layout/item_country_preview_0", com.elnobex.control.R.layout.item_country_preview);
      sKeys.put("layout/item_custom_onboarding_with_lottie_0", com.elnobex.control.R.layout.item_custom_onboarding_with_lottie);
      sKeys.put("layout/item_device_preset_0", com.elnobex.control.R.layout.item_device_preset);
      sKeys.put("layout/item_divider_0", com.elnobex.control.R.layout.item_divider);
      sKeys.put("layout/item_energy_device_0", com.elnobex.control.R.layout.item_energy_device);
      sKeys.put("layout/item_energy_device_heder_0", com.elnobex.control.R.layout.item_energy_device_heder);
      sKeys.put("layout/item_energy_graph_0", com.elnobex.control.R.layout.item_energy_graph);
      sKeys.put("layout/item_energy_period_details_0", com.elnobex.control.R.layout.item_energy_period_details);
      sKeys.put("layout/item_energy_summary_0", com.elnobex.control.R.layout.item_energy_summary);
      sKeys.put("layout/item_function_air_cleamer_layout_0", com.elnobex.control.R.layout.item_function_air_cleamer_layout);
      sKeys.put("layout/item_function_card_layout_0", com.elnobex.control.R.layout.item_function_card_layout);
      sKeys.put("layout/item_function_fan_speed_layout_0", com.elnobex.control.R.layout.item_function_fan_speed_layout);
      sKeys.put("layout/item_function_humidifier_layout_0", com.elnobex.control.R.layout.item_function_humidifier_layout);
      sKeys.put("layout/item_function_icon_layout_0", com.elnobex.control.R.layout.item_function_icon_layout);
      sKeys.put("layout/item_function_temperature_layout_0", com.elnobex.control.R.layout.item_function_temperature_layout);
      sKeys.put("layout/item_geo_debug_0", com.elnobex.control.R.layout.item_geo_debug);
      sKeys.put("layout/item_geo_group_preset_0", com.elnobex.control.R.layout.item_geo_group_preset);
      sKeys.put("layout/item_grop_preset_content_0", com.elnobex.control.R.layout.item_grop_preset_content);
      sKeys.put("layout/item_group_0", com.elnobex.control.R.layout.item_group);
      sKeys.put("layout/item_group_preset_0", com.elnobex.control.R.layout.item_group_preset);
      sKeys.put("layout/item_header_0", com.elnobex.control.R.layout.item_header);
      sKeys.put("layout/item_indicator_0", com.elnobex.control.R.layout.item_indicator);
      sKeys.put("layout/item_payments_history_0", com.elnobex.control.R.layout.item_payments_history);
      sKeys.put("layout/item_place_0", com.elnobex.control.R.layout.item_place);
      sKeys.put("layout/item_place_ctreation_conditioner_0", com.elnobex.control.R.layout.item_place_ctreation_conditioner);
      sKeys.put("layout/item_place_ctreation_type_select_0", com.elnobex.control.R.layout.item_place_ctreation_type_select);
      sKeys.put("layout/item_place_preview_0", com.elnobex.control.R.layout.item_place_preview);
      sKeys.put("layout/item_place_select_0", com.elnobex.control.R.layout.item_place_select);
      sKeys.put("layout/item_property_0", com.elnobex.control.R.layout.item_property);
      sKeys.put("layout/item_schedule_0", com.elnobex.control.R.layout.item_schedule);
      sKeys.put("layout/item_schedule_time_0", com.elnobex.control.R.layout.item_schedule_time);
      sKeys.put("layout/item_schedule_time_setup_0", com.elnobex.control.R.layout.item_schedule_time_setup);
      sKeys.put("layout/item_schedule_view_0", com.elnobex.control.R.layout.item_schedule_view);
      sKeys.put("layout/item_schedule_weekdays_title_0", com.elnobex.control.R.layout.item_schedule_weekdays_title);
      sKeys.put("layout/item_selectable_item_0", com.elnobex.control.R.layout.item_selectable_item);
      sKeys.put("layout/item_simple_header_0", com.elnobex.control.R.layout.item_simple_header);
      sKeys.put("layout/item_state_details_content_0", com.elnobex.control.R.layout.item_state_details_content);
      sKeys.put("layout/item_story_0", com.elnobex.control.R.layout.item_story);
      sKeys.put("layout/item_story_base_layout_0", com.elnobex.control.R.layout.item_story_base_layout);
      sKeys.put("layout/item_story_co_layout_0", com.elnobex.control.R.layout.item_story_co_layout);
      sKeys.put("layout/item_story_preview_0", com.elnobex.control.R.layout.item_story_preview);
      sKeys.put("layout/item_story_save_0", com.elnobex.control.R.layout.item_story_save);
      sKeys.put("layout/item_subscription_base_0", com.elnobex.control.R.layout.item_subscription_base);
      sKeys.put("layout/item_subscription_menu_0", com.elnobex.control.R.layout.item_subscription_menu);
      sKeys.put("layout/item_subscription_payments_info_0", com.elnobex.control.R.layout.item_subscription_payments_info);
      sKeys.put("layout/item_subscription_payments_progress_0", com.elnobex.control.R.layout.item_subscription_payments_progress);
      sKeys.put("layout/item_subscription_title_0", com.elnobex.control.R.layout.item_subscription_title);
      sKeys.put("layout/item_tarification_bage_0", com.elnobex.control.R.layout.item_tarification_bage);
      sKeys.put("layout/item_tarification_period_0", com.elnobex.control.R.layout.item_tarification_period);
      sKeys.put("layout/item_tarification_price_input_0", com.elnobex.control.R.layout.item_tarification_price_input);
      sKeys.put("layout/item_timer_settings_0", com.elnobex.control.R.layout.item_timer_settings);
      sKeys.put("layout/item_title_0", com.elnobex.control.R.layout.item_title);
      sKeys.put("layout/item_title_subtitle_0", com.elnobex.control.R.layout.item_title_subtitle);
      sKeys.put("layout/item_user_0", com.elnobex.control.R.layout.item_user);
      sKeys.put("layout/item_user_header_0", com.elnobex.control.R.layout.item_user_header);
      sKeys.put("layout/item_user_hello_0", com.elnobex.control.R.layout.item_user_hello);
      sKeys.put("layout/item_user_invite_0", com.elnobex.control.R.layout.item_user_invite);
      sKeys.put("layout/item_wifi_network_0", com.elnobex.control.R.layout.item_wifi_network);
      sKeys.put("layout/layout_air_cleaner_info_0", com.elnobex.control.R.layout.layout_air_cleaner_info);
      sKeys.put("layout/layout_ble_pult_0", com.elnobex.control.R.layout.layout_ble_pult);
      sKeys.put("layout/layout_card_device_redesign_0", com.elnobex.control.R.layout.layout_card_device_redesign);
      sKeys.put("layout/layout_cloud_creation_placeholder_0", com.elnobex.control.R.layout.layout_cloud_creation_placeholder);
      sKeys.put("layout/layout_cloud_multi_split_creation_placeholder_0", com.elnobex.control.R.layout.layout_cloud_multi_split_creation_placeholder);
      // The layout-v28 and plain tags map to the same layoutId, so getLayoutId cannot tell the
      // variants apart. Only the tag comparison in case 188 distinguishes them.
      sKeys.put("layout-v28/layout_control_action_button_0", com.elnobex.control.R.layout.layout_control_action_button);
      sKeys.put("layout/layout_control_action_button_0", com.elnobex.control.R.layout.layout_control_action_button);
      sKeys.put("layout/layout_energy_tariff_setup_done_0", com.elnobex.control.R.layout.layout_energy_tariff_setup_done);
      sKeys.put("layout/layout_fast_command_place_holder_0", com.elnobex.control.R.layout.layout_fast_command_place_holder);
      sKeys.put("layout/layout_loading_0", com.elnobex.control.R.layout.layout_loading);
      sKeys.put("layout/layout_phone_input_0", com.elnobex.control.R.layout.layout_phone_input);
      sKeys.put("layout/layout_sign_in_root_0", com.elnobex.control.R.layout.layout_sign_in_root);
      sKeys.put("layout/layout_tarification_period_times_info_0", com.elnobex.control.R.layout.layout_tarification_period_times_info);
      sKeys.put("layout/schedules_list_fragment_0", com.elnobex.control.R.layout.schedules_list_fragment);
      sKeys.put("layout/service_engineer_places_empty_layout_0", com.elnobex.control.R.layout.service_engineer_places_empty_layout);
      // The tag for layout 197, which both getDataBinder overloads accept.
      sKeys.put("layout/test_0", com.elnobex.control.R.layout.test);
      // HashMap keeps no ordering, so the name-sorted sequence of these puts has no effect on
      // lookups.
      sKeys.put("layout/week_days_layout_0", com.elnobex.control.R.layout.week_days_layout);
    }
  }
}
