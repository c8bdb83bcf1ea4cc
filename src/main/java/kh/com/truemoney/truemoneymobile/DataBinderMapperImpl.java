package kh.com.truemoney.truemoneymobile;
import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

/**
 * Data binding mapper for this package. It numbers each bound layout with a private int constant,
 * and keeps a table, INTERNAL_LAYOUT_ID_LOOKUP, keyed by int and sized for exactly that set of
 * layouts.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Numbering starts at 1, not 0. SparseIntArray.get returns 0 for a missing key, so a 0 from the
   * lookup can only mean "not one of these layouts" and is never a real entry. Keep 0 unused if
   * the list changes.
   */
  private static final int LAYOUT_ACTIVITYABOUTUSWEB = 1;

  /**
   * The values are dense and gapless from 1 to 216, one per layout, and each is unique. A
   * duplicate would make two layouts share one index, so whatever is stored under it last would
   * shadow the other.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTDETAIL = 2;

  /**
   * The constants follow the alphabetical order of their names, and the value is just the position
   * in that order. Inserting a layout in the middle means adding one to every later value, not
   * appending a new number at the end.
   */
  private static final int LAYOUT_ACTIVITYACTIVATECARD = 3;

  private static final int LAYOUT_ACTIVITYACTIVATEPIN = 4;

  private static final int LAYOUT_ACTIVITYADDMONEYBYCODEINPUT = 5;

  private static final int LAYOUT_ACTIVITYADDMONEYBYCODESUCCESS = 6;

  private static final int LAYOUT_ACTIVITYADDMONEYNEW = 7;

  private static final int LAYOUT_ACTIVITYADDMONEYWITHQR = 8;

  private static final int LAYOUT_ACTIVITYBAKONGWALLETLINK = 9;

  private static final int LAYOUT_ACTIVITYCARDINFORMATION = 10;

  private static final int LAYOUT_ACTIVITYCHANGEPIN = 11;

  private static final int LAYOUT_ACTIVITYCLOSEACCOUNTINTRODUCTION = 12;

  private static final int LAYOUT_ACTIVITYCLOSEACCOUNTREASONNEW = 13;

  private static final int LAYOUT_ACTIVITYCONFIRMPIN = 14;

  private static final int LAYOUT_ACTIVITYCUSTOMERHOME = 15;

  private static final int LAYOUT_ACTIVITYCUSTOMERHOMENEW = 16;

  private static final int LAYOUT_ACTIVITYEDITFAVORITE = 17;

  private static final int LAYOUT_ACTIVITYEDITINFORMATION = 18;

  private static final int LAYOUT_ACTIVITYFAVORITE = 19;

  private static final int LAYOUT_ACTIVITYFRONTSIDEOFIDCARD = 20;

  private static final int LAYOUT_ACTIVITYINAPPFEEDBACK = 21;

  private static final int LAYOUT_ACTIVITYINAPPFEEDBACKSUCCESS = 22;

  private static final int LAYOUT_ACTIVITYINPUTNAME = 23;

  private static final int LAYOUT_ACTIVITYKYCBENEFIT = 24;

  private static final int LAYOUT_ACTIVITYKYCINFORMATIONINPUT = 25;

  private static final int LAYOUT_ACTIVITYKYCPHOTO = 26;

  private static final int LAYOUT_ACTIVITYKYCPHOTOCONFIRM = 27;

  private static final int LAYOUT_ACTIVITYKYCPHOTOSELFIE = 28;

  private static final int LAYOUT_ACTIVITYKYCPHOTOSELFIECONFIRM = 29;

  private static final int LAYOUT_ACTIVITYKYCSELFIEINSTRUCTION = 30;

  private static final int LAYOUT_ACTIVITYKYCUPGRADEACCOUNT = 31;

  private static final int LAYOUT_ACTIVITYLANGUAGESELECTION = 32;

  private static final int LAYOUT_ACTIVITYLEARNMORE = 33;

  private static final int LAYOUT_ACTIVITYLINKWALLET = 34;

  private static final int LAYOUT_ACTIVITYLINKWALLETINTRODUCTION = 35;

  private static final int LAYOUT_ACTIVITYLINKWALLETLOADING = 36;

  private static final int LAYOUT_ACTIVITYLINKWALLETSETDAILYLIMIT = 37;

  private static final int LAYOUT_ACTIVITYLINKWALLETSUCCESS = 38;

  private static final int LAYOUT_ACTIVITYLOANREQUESTSUBMITTED = 39;

  private static final int LAYOUT_ACTIVITYLOANSTATUSVIEWER = 40;

  private static final int LAYOUT_ACTIVITYLOCKPASSWORD = 41;

  private static final int LAYOUT_ACTIVITYLOGINPINCODE = 42;

  private static final int LAYOUT_ACTIVITYLOGINSESSIONEXPIRE = 43;

  private static final int LAYOUT_ACTIVITYMAIN = 44;

  private static final int LAYOUT_ACTIVITYMERCHANTLOADINGSKELETON = 45;

  private static final int LAYOUT_ACTIVITYMINIAPP = 46;

  private static final int LAYOUT_ACTIVITYMISSIONGAME = 47;

  private static final int LAYOUT_ACTIVITYMONEYDROPCONFIRM = 48;

  private static final int LAYOUT_ACTIVITYMONEYDROPFILLUP = 49;

  private static final int LAYOUT_ACTIVITYMONEYDROPGIFTHISTORY = 50;

  private static final int LAYOUT_ACTIVITYMONEYDROPGIFTREVEAL = 51;

  private static final int LAYOUT_ACTIVITYMONEYDROPRESULT = 52;

  private static final int LAYOUT_ACTIVITYMONEYDROPTOUR = 53;

  private static final int LAYOUT_ACTIVITYMONEYEXCHANGE = 54;

  private static final int LAYOUT_ACTIVITYMONEYEXCHANGECONFIRM = 55;

  private static final int LAYOUT_ACTIVITYMONEYEXCHANGESUCCESS = 56;

  private static final int LAYOUT_ACTIVITYMYKHQRCODE = 57;

  private static final int LAYOUT_ACTIVITYOPERATIONCOMPLETED = 58;

  private static final int LAYOUT_ACTIVITYOTPSCREEN = 59;

  private static final int LAYOUT_ACTIVITYPERSONALLOANDASHBOARD = 60;

  private static final int LAYOUT_ACTIVITYPERSONALLOANONBOARDING = 61;

  private static final int LAYOUT_ACTIVITYPROFILEIMAGE = 62;

  private static final int LAYOUT_ACTIVITYRECENTADVANCE = 63;

  private static final int LAYOUT_ACTIVITYRECENTLOAN = 64;

  private static final int LAYOUT_ACTIVITYRECENTQR = 65;

  private static final int LAYOUT_ACTIVITYREGISTERPHONE = 66;

  private static final int LAYOUT_ACTIVITYREGISTRATIONCOMPLETED = 67;

  private static final int LAYOUT_ACTIVITYREPAYLOANCONFIRM = 68;

  private static final int LAYOUT_ACTIVITYREPAYLOANINPUT = 69;

  private static final int LAYOUT_ACTIVITYREPAYLOANSUCCESS = 70;

  private static final int LAYOUT_ACTIVITYREQUESTAPPROVED = 71;

  private static final int LAYOUT_ACTIVITYREQUESTINGLOAN = 72;

  private static final int LAYOUT_ACTIVITYREVIEWINFORMATION = 73;

  private static final int LAYOUT_ACTIVITYSALARYADVANCELOANDETAIL = 74;

  private static final int LAYOUT_ACTIVITYSALARYADVANCEREQUEST = 75;

  private static final int LAYOUT_ACTIVITYSALARYADVANCETOUR = 76;

  private static final int LAYOUT_ACTIVITYSCAN = 77;

  private static final int LAYOUT_ACTIVITYSENDANDTRANSFER = 78;

  private static final int LAYOUT_ACTIVITYSERVICESUCCESS = 79;

  private static final int LAYOUT_ACTIVITYSETUPPINACTIVITY = 80;

  private static final int LAYOUT_ACTIVITYSKIPVERIFICATION = 81;

  private static final int LAYOUT_ACTIVITYSPLASH = 82;

  /**
   * The trailing digit is part of the name as it stands and sorts straight after
   * LAYOUT_ACTIVITYSPLASH, so it takes the next value, 83.
   */
  private static final int LAYOUT_ACTIVITYSPLASH2 = 83;

  private static final int LAYOUT_ACTIVITYTRANSACTION = 84;

  private static final int LAYOUT_ACTIVITYUPGRADEKYCSCREEN = 85;

  private static final int LAYOUT_ACTIVITYVIRTUALCARD = 86;

  private static final int LAYOUT_ACTIVITYVOUCHERLIST = 87;

  /**
   * The ACTIVITY group ends at 87. The prefixes that follow (BOTTOMSHEET, DIALOG, FRAGMENT, ITEM,
   * LAYOUT, then the rest) continue the same single count rather than starting their own ranges.
   * An index alone does not tell you which group a layout is in.
   */
  private static final int LAYOUT_BOTTOMSHEETCREATEFAVORITE = 88;

  private static final int LAYOUT_BOTTOMSHEETFAVORITE = 89;

  private static final int LAYOUT_BOTTOMSHEETPROVINCEINFO = 90;

  private static final int LAYOUT_BOTTOMSHEETRECENTQR = 91;

  private static final int LAYOUT_BOTTOMSHEETVOUCHERDETAIL = 92;

  private static final int LAYOUT_BOTTOMSHEETVOUCHERSERVICE = 93;

  private static final int LAYOUT_DIALOGFRAGMENTWONINSTANTPRIZE = 94;

  private static final int LAYOUT_DIALOGHIGHLIGHTDETAIL = 95;

  private static final int LAYOUT_DIALOGTRUECUSTOM = 96;

  private static final int LAYOUT_FRAGMENTEXCHANGE = 97;

  private static final int LAYOUT_FRAGMENTHOME = 98;

  private static final int LAYOUT_FRAGMENTINBOX = 99;

  private static final int LAYOUT_FRAGMENTKYCPHOTO = 100;

  private static final int LAYOUT_FRAGMENTPROFILE = 101;

  private static final int LAYOUT_FRAGMENTRATE = 102;

  private static final int LAYOUT_FRAGMENTRECENTADVANCE = 103;

  private static final int LAYOUT_FRAGMENTRECENTLOAN = 104;

  private static final int LAYOUT_FRAGMENTTRANSACTIONRECEIPT = 105;

  private static final int LAYOUT_FRAGMENTVOUCHERAPPLY = 106;

  private static final int LAYOUT_FRAGMENTVOUCHERAPPLYNOUI = 107;

  /**
   * ITEM names start at 108. Every ITEM value depends on how many ACTIVITY, BOTTOMSHEET, DIALOG
   * and FRAGMENT layouts come before it, so adding any earlier layout moves this whole block.
   */
  private static final int LAYOUT_ITEMADDMONEY = 108;

  private static final int LAYOUT_ITEMADDMONEYKHQR = 109;

  private static final int LAYOUT_ITEMAVAILABLECONNECTAPP = 110;

  private static final int LAYOUT_ITEMBLANK = 111;

  private static final int LAYOUT_ITEMCATEGORY = 112;

  private static final int LAYOUT_ITEMCLOSEACCOUNTDESCRIPTION = 113;

  private static final int LAYOUT_ITEMCLOSEACCOUNTREASON = 114;

  private static final int LAYOUT_ITEMDISPLAYINFOREVIEWINFORMATION = 115;

  private static final int LAYOUT_ITEMDOMORE = 116;

  private static final int LAYOUT_ITEMEXPAND = 117;

  private static final int LAYOUT_ITEMFAVORITE = 118;

  private static final int LAYOUT_ITEMFAVORITEHEADER = 119;

  private static final int LAYOUT_ITEMHOMEHIGHLIGHT = 120;

  private static final int LAYOUT_ITEMHOMEHIGHLIGHTSKELETON = 121;

  private static final int LAYOUT_ITEMHOMESERVICE = 122;

  private static final int LAYOUT_ITEMHOMESERVICESKELETON = 123;

  private static final int LAYOUT_ITEMHORIZONTALRECENTQR = 124;

  private static final int LAYOUT_ITEMINSTANTWINPRIZE = 125;

  private static final int LAYOUT_ITEMKHQRBANK = 126;

  private static final int LAYOUT_ITEMLANGUAGESELECTION = 127;

  private static final int LAYOUT_ITEMOCCUPATION = 128;

  private static final int LAYOUT_ITEMPARTNERBANK = 129;

  private static final int LAYOUT_ITEMRECEIPT = 130;

  private static final int LAYOUT_ITEMRECENTADVANCESKELETON = 131;

  private static final int LAYOUT_ITEMRECENTADVANCES = 132;

  private static final int LAYOUT_ITEMSELECTPROVINCE = 133;

  private static final int LAYOUT_ITEMSERVICESUCCESS = 134;

  private static final int LAYOUT_ITEMSPECIALSERVICESUCCESSADDITIONTRUECODE = 135;

  private static final int LAYOUT_ITEMSPECIALSERVICESUCCESSEXCHANGEDEDUCTION = 136;

  private static final int LAYOUT_ITEMSPECIALSERVICESUCCESSTRUECODE = 137;

  private static final int LAYOUT_ITEMSPINNERREVIEWINFORMATION = 138;

  private static final int LAYOUT_ITEMTRANSACTION = 139;

  private static final int LAYOUT_ITEMTRANSACTIONLOADINGFOOTER = 140;

  private static final int LAYOUT_ITEMVERIFICATIONTYPE = 141;

  private static final int LAYOUT_ITEMVERTICALRECENTQR = 142;

  private static final int LAYOUT_ITEMVIRTUALCARDINFO = 143;

  private static final int LAYOUT_ITEMVOUCHER = 144;

  private static final int LAYOUT_ITEMVOUCHERPOPUP = 145;

  private static final int LAYOUT_ITEMVOUCHERSERVICE = 146;

  /**
   * The constants whose names repeat the LAYOUT prefix run from 147 to 211. Their place in the
   * sorted order comes from the full name, so they come after ITEM and before TRUEACTIONBAR.
   */
  private static final int LAYOUT_LAYOUTACCOUNTCLOSECONFIRMATION = 147;

  private static final int LAYOUT_LAYOUTACCOUNTRESTRICTIONS = 148;

  private static final int LAYOUT_LAYOUTACTIONDIALOG = 149;

  private static final int LAYOUT_LAYOUTADDMONEYBYCODETYPE = 150;

  private static final int LAYOUT_LAYOUTALERTACTIONDIALOG = 151;

  private static final int LAYOUT_LAYOUTBOTTOMSHEETTRANSACTION = 152;

  private static final int LAYOUT_LAYOUTBTNLOADINGLAYOUT = 153;

  private static final int LAYOUT_LAYOUTCONFIRMTRUECODEORIRTHBOTTOMSHEET = 154;

  private static final int LAYOUT_LAYOUTDIALOGCROSSCURRENCY = 155;

  private static final int LAYOUT_LAYOUTEDITTEXTAMOUNTMONEYDROP = 156;

  private static final int LAYOUT_LAYOUTEDITTEXTPHONENUMBER = 157;

  private static final int LAYOUT_LAYOUTERRORDIALOG = 158;

  private static final int LAYOUT_LAYOUTGIFTHISTORYITEM = 159;

  private static final int LAYOUT_LAYOUTGIFTHISTORYITEMSKELETON = 160;

  private static final int LAYOUT_LAYOUTINSTANTWINBOX = 161;

  private static final int LAYOUT_LAYOUTINSTANTWINFLOATINGBUTTON = 162;

  private static final int LAYOUT_LAYOUTINSTANTWINPRIZELIST = 163;

  private static final int LAYOUT_LAYOUTINTERNETCONNECTION = 164;

  private static final int LAYOUT_LAYOUTINTERNETCONNECTIVITY = 165;

  private static final int LAYOUT_LAYOUTITEMADDMONEYBYCODETYPE = 166;

  private static final int LAYOUT_LAYOUTITEMAMOUNTREQUESTADVANCE = 167;

  private static final int LAYOUT_LAYOUTITEMCONFIRMPAYMENT = 168;

  private static final int LAYOUT_LAYOUTITEMPERSONALLOANAMOUNT = 169;

  private static final int LAYOUT_LAYOUTITEMRECENTLOAN = 170;

  private static final int LAYOUT_LAYOUTITEMSUCCESSPAYMENT = 171;

  private static final int LAYOUT_LAYOUTKHQR = 172;

  private static final int LAYOUT_LAYOUTKHQRBANKLIST = 173;

  private static final int LAYOUT_LAYOUTLATEFEESALARYADVANCE = 174;

  private static final int LAYOUT_LAYOUTLOADING = 175;

  private static final int LAYOUT_LAYOUTLUCKYDRAWANIMATEDICON = 176;

  private static final int LAYOUT_LAYOUTOCCUPATIONLIST = 177;

  private static final int LAYOUT_LAYOUTONBOARDINGQRADDMONEY = 178;

  private static final int LAYOUT_LAYOUTONBOARDINGQRCODE = 179;

  private static final int LAYOUT_LAYOUTONBOARDINGUSECASE = 180;

  private static final int LAYOUT_LAYOUTONBOARDINGUSECASEVANNDA = 181;

  private static final int LAYOUT_LAYOUTONBOARDINGWALLET = 182;

  private static final int LAYOUT_LAYOUTOPTIONDIALOG = 183;

  private static final int LAYOUT_LAYOUTOTPDIGIT = 184;

  private static final int LAYOUT_LAYOUTPARTNERBANKLIST = 185;

  private static final int LAYOUT_LAYOUTPERSONALLOANDUEDATEINFO = 186;

  private static final int LAYOUT_LAYOUTPERSONALLOANLATEFEESINFORMATION = 187;

  private static final int LAYOUT_LAYOUTPINDIGIT = 188;

  private static final int LAYOUT_LAYOUTPROFILEBLOCK = 189;

  private static final int LAYOUT_LAYOUTPROFILEBOTTOMNAVIGATIONITEM = 190;

  private static final int LAYOUT_LAYOUTRECENTLOANBOTTOMSHEET = 191;

  private static final int LAYOUT_LAYOUTRECENTQRIMAGE = 192;

  private static final int LAYOUT_LAYOUTRECIPIENTSLISTITEM = 193;

  private static final int LAYOUT_LAYOUTRECIPIENTSLISTITEMSKELETON = 194;

  private static final int LAYOUT_LAYOUTREQUESTPERSONALLOANSUMMARY = 195;

  private static final int LAYOUT_LAYOUTSALARYADVANCESUMMARY = 196;

  private static final int LAYOUT_LAYOUTSAVEKHQR = 197;

  private static final int LAYOUT_LAYOUTSELECTPROVINCE = 198;

  private static final int LAYOUT_LAYOUTSHORTINFORMATIONBOTTOMSHEET = 199;

  private static final int LAYOUT_LAYOUTTALKINGTEXTVIEW = 200;

  private static final int LAYOUT_LAYOUTTOPINFORMATIONVIEW = 201;

  private static final int LAYOUT_LAYOUTTRANSACTIONRECEIPTVIEW = 202;

  private static final int LAYOUT_LAYOUTTRUEBUTTON = 203;

  private static final int LAYOUT_LAYOUTTRUECELL = 204;

  private static final int LAYOUT_LAYOUTTRUEDROPDOWN = 205;

  private static final int LAYOUT_LAYOUTTRUEINPUT = 206;

  private static final int LAYOUT_LAYOUTTRUEOUTLINEEDITTEXT = 207;

  private static final int LAYOUT_LAYOUTTRUETOOLBAR = 208;

  private static final int LAYOUT_LAYOUTVERIFICATIONTYPE = 209;

  private static final int LAYOUT_LAYOUTVOUCHERGIFTDIALOG = 210;

  private static final int LAYOUT_LAYOUTVOUCHERVIEW = 211;

  /**
   * The remaining names have no group prefix. They still sit in alphabetical order, which is why
   * TRUEACTIONBAR, at 212, comes before the VIEW names.
   */
  private static final int LAYOUT_TRUEACTIONBAR = 212;

  private static final int LAYOUT_VIEWPINDISPLAY = 213;

  private static final int LAYOUT_VIEWPININPUT = 214;

  private static final int LAYOUT_VIEWSECURITYPROMISE = 215;

  /**
   * This is the highest value, and it equals the number of constants (216). The capacity below
   * depends on that count.
   */
  private static final int LAYOUT_VIEWSINGLEPIN = 216;

  /**
   * The initial capacity of 216 matches the number of layout constants, so filling one slot per
   * layout fits without the array growing. SparseIntArray still grows past this if more keys are
   * put, so a larger count would not fail; it would only reallocate. The field is static and
   * final, so one table is shared by every instance of the mapper. The reference cannot be
   * reassigned, but its contents can still be changed with put.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(216);
}
